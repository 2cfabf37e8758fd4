/*
 * Shows a paged, filterable list of action records and hands all loading to a presenter, which
 * reports back through this activity's view methods. initView attaches the presenter, wires the
 * title bar, adapter, load-more and pull-to-refresh, then asks for the first page. The filter
 * picker turns a chosen position into a type code, sets it on the presenter and reloads. Results
 * come back as loadActionList for a fresh page and addActionList for later pages. The loadMore,
 * noData and loadFailure callbacks drive the adapter's footer and empty view.
 */
package com.quaranex.hjw.ui.main.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.zenlenix.f.frame.App;
import com.zenlenix.f.frame.utils.ScreenUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.bean.ActionRecordBean;
import com.quaranex.hjw.bean.IntentBean;
import com.quaranex.hjw.ui.main.adapter.HomeAdapter;
import com.quaranex.hjw.ui.main.contract.ActionContract;
import com.quaranex.hjw.ui.main.model.ActionModel;
import com.quaranex.hjw.ui.main.presenter.ActionPresenter;
import com.quaranex.hjw.utils.IntentUtil;
import com.quaranex.hjw.widget.BlankView;
import com.quaranex.hjw.widget.TitleBar;
import com.quaranex.hjw.widget.dialog.CommonPickerWindow;

import java.util.List;

public class ActionActivity extends BaseActivity<ActionModel, ActionPresenter> implements ActionContract.View {


    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView recyclerView;
    HomeAdapter homeAdapter;
    CommonPickerWindow commonPickerWindow;
    ImageView ivRight;
    /**
     * Picker labels, filled at the end of initView. They reach the picker only when it is first
     * created in showPicker, so the label order must match the switch there.
     */
    private String fiiterType[];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_list);
    }

    @Override
    public void initView() {
        // Must run before the getActionList call below, so the presenter has its model and view
        // when the first request starts.
        presenter.attachView(model,this);
        titleBar.setBack().setOnClickListener(v -> finish());
        ivRight = titleBar.setRightRes(R.drawable.ic_filter);
        ivRight.setOnClickListener(v ->{
            showPicker();
        });
        titleBar.setTitle(R.string.recently_action);
        homeAdapter = new HomeAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(homeAdapter);
        // true is used for the first load, refresh, retry and filter changes, while load-more
        // passes false.
        presenter.getActionList(true);
        homeAdapter.setOnItemClickListener((adapter, view, position) ->{
            ActionRecordBean actionRecordBean = homeAdapter.getItem(position);
            IntentUtil.intentToPage(activity,new IntentBean.Builder(actionRecordBean.getClickType()).setClickUrl(actionRecordBean.getClickParameter()).build());
        });
        // Each scroll to the end asks for the next page. The presenter answers with addActionList
        // plus loadMoreComplete, loadMoreFail or loadMoreEnd.
        homeAdapter.setOnLoadMoreListener(() -> {
            presenter.getActionList(false);
        },recyclerView);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            presenter.getActionList(true);
        });

        // Shareholders get a twelfth label at index 11, so case 11 in showPicker can only be
        // picked by them.
        if (App.isShareholder()) {
            fiiterType = new String[]{"全部", "进仓", "返仓", "移仓", "提货", "零售", "运费充值", "运费退款", "开通代理", "代理审核通过", "代理审核拒绝","货款申请"};
        }else {
            fiiterType = new String[]{"全部","进仓", "返仓",  "移仓", "提货", "零售","运费充值", "运费退款", "开通代理", "代理审核通过", "代理审核拒绝"};
        }
    }

    private void showPicker() {
        // Built once, half the screen wide, and reused on every later tap of the filter icon.
        if(commonPickerWindow==null){
            commonPickerWindow = CommonPickerWindow.getInstance(activity,fiiterType
                    ,ScreenUtil.getScreenWidth(activity)/2,0);
            // maps the picked filter position to the record type sent to the server
            commonPickerWindow.setOnPickerListener((position, s) -> {
                // Example: picking position 2 sets type "8", then the list reloads from the first
                // page. Position 0 sends an empty type.
                String type = "1";
                switch (position){
                    case 0:
                        type ="";
                        break;
                    case 1:
                        type = "4";
                        break;
                    case 2:
                        type = "8";
                        break;
                    case 3:
                        type = "3";
                        break;
                    case 4:
                        type = "1";
                        break;
                    case 5:
                        type = "2";
                        break;
                    case 6:
                        type = "6";
                        break;
                    case 7:
                        type = "5";
                        break;
                    case 8:
                        type = "7";
                        break;
                    case 9:
                        type = "71";
                        break;
                    case 10:
                        type = "72";
                        break;
                    case 11:
                        type = "9";
                        break;
                }
                // The type is set before the reload so the new request already carries it.
                presenter.setType(type);
                presenter.getActionList(true);
            });
        }
        commonPickerWindow.showAsDropDown(ivRight);

    }


    @Override
    public void loadActionList(List<ActionRecordBean> list) {
         // Replaces the whole list. If this first page does not fill the screen, the load-more
         // footer is turned off so it does not fire again at once.
         homeAdapter.setNewData(list);
         homeAdapter .disableLoadMoreIfNotFullPage();
    }

    @Override
    public void addActionList(List<ActionRecordBean> list) {
        homeAdapter.addData(list);
    }

    @Override
    public void loadFailure() {
        // Status 2 blank view with a retry button; tapping it hides the view and reloads from the
        // first page.
        BlankView blankView =  BlankView.newInstance(activity,2);
        blankView.getButton().setOnClickListener(v ->{
            blankView.setVisibility(View.GONE);
            presenter.getActionList(true);
        });
        homeAdapter.setEmptyView(blankView);
    }

    @Override
    public void loadMoreComplete() {
        homeAdapter.loadMoreComplete();
    }

    @Override
    public void loadMoreFail() {
       homeAdapter.loadMoreFail();
    }

    @Override
    public void loadMoreEnd() {
        homeAdapter.loadMoreEnd();
    }

    @Override
    public void noData(boolean first){
        // Shows the status 1 empty view whatever first is.
        homeAdapter.setEmptyView(BlankView.newInstance(activity,1));
     }

    @Override
    public void showLoading(@Nullable String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showRefresh() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void dismissRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }
}
