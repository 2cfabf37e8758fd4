/*
 * Lets the user open an agent account. A three-column grid of group levels is fetched through the
 * presenter and shown. The user picks one level, an area code, a phone number and a name, and the
 * confirm button sends them to the presenter. initView must run after the views are bound, because
 * it attaches the presenter and starts the level request. A successful submit comes back through
 * submitSucceed, which shows a dialog whose confirm button opens a share window with two share
 * targets. The adapter's checked position is the state shared by the item click handler and the
 * confirm button.
 */
package com.quaranex.hjw.ui.group.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlenix.f.frame.App;
import com.zenlenix.f.frame.common.BaseConstant;
import com.zenlenix.f.frame.utils.AndroidBug5497Workaround;
import com.zenlenix.f.frame.view.widget.GridDividerDecoration;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.bean.AreaBean;
import com.quaranex.hjw.bean.GroupLevelBean;
import com.quaranex.hjw.ui.common.activity.H5Activity;
import com.quaranex.hjw.ui.group.adapter.OpenProxyAdapter;
import com.quaranex.hjw.ui.group.contract.OpenProxyContract;
import com.quaranex.hjw.ui.group.model.OpenProxyModel;
import com.quaranex.hjw.ui.group.presenter.OpenProxyPresenter;
import com.quaranex.hjw.ui.login.activity.PickAreaActivity;
import com.quaranex.hjw.utils.WXApiHelper;
import com.quaranex.hjw.widget.BlankView;
import com.quaranex.hjw.widget.TitleBar;
import com.quaranex.hjw.widget.dialog.CommonDialog;
import com.quaranex.hjw.widget.dialog.ShareWindow;

import java.util.List;

/**
 * 开通代理
 */
public class OpenProxyActivity extends BaseActivity<OpenProxyModel, OpenProxyPresenter> implements OpenProxyContract.View {


    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.rv_content)
    RecyclerView recyclerView;
    @BindView(R.id.bv_blank_view)
    BlankView blankView;
    @BindView(R.id.tv_phone)
    EditText etPhone;
    /**
     * Despite its name, this field is bound to the et_password view; its text is sent to
     * submitData as the third argument, after the area and the phone number.
     */
    @BindView(R.id.et_password)
    EditText etName;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_area_num)
    TextView tvAreaNum;

    private ShareWindow shareWindow;
    private WXApiHelper wxApiHelper;
    private OpenProxyAdapter openProxyAdapter;
    private CommonDialog commonDialog;
    /**
     * Area code passed to submitData; it starts as "+86" and is replaced by the code returned from
     * the area picker, while tvAreaNum shows that code with a "+" in front.
     */
    private String area = "+86";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_activity_open_proxy);
    }

    @Override
    public void initView() {
        AndroidBug5497Workaround.assistActivity(activity);
        titleBar.setBack().setOnClickListener(v -> finish());
        // The right-hand title action opens an in-app web page whose path ends with the current
        // token from App.
        titleBar.setRightText(R.string.share).setOnClickListener(v ->
                H5Activity.startIntent(activity, BaseConstant.getUrl("share/list/" + App.getToken())));
        wxApiHelper = WXApiHelper.newInstance(activity);
        // The presenter must be attached before getGroupLevel below, since its results come back
        // through this view's loadGroupLevel or loadFailure.
        presenter.attachView(model, this);
        recyclerView.addItemDecoration(new GridDividerDecoration(activity, 12, R.color.transparent, 0));
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        openProxyAdapter = new OpenProxyAdapter();
        recyclerView.setAdapter(openProxyAdapter);
        presenter.getGroupLevel();
        // Moves the selection. Tapping the already checked item does nothing; otherwise the tapped
        // item's level label is selected and the old one is deselected. Only then is the checked
        // position updated, so the second lookup still finds the old item.
        openProxyAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position == openProxyAdapter.getCheckedItem()) return;
            ((TextView) openProxyAdapter.getViewByPosition(recyclerView, position, R.id.tv_level_name))
                    .setSelected(true);
            ((TextView) openProxyAdapter.getViewByPosition(recyclerView, openProxyAdapter.getCheckedItem(), R.id
                    .tv_level_name)).setSelected(false);
            openProxyAdapter.setCheckedItem(position);
        });
    }

    /**
     * Built once on first use and reused. Position 0 shares to wxApiHelper's session scene, 1 to
     * its timeline scene, and any other position does nothing; the window is shown at the bottom,
     * anchored on the recycler view.
     */
    private void showShareWindow() {
        if (shareWindow == null) {
            shareWindow = ShareWindow.getInstance(activity);
            shareWindow.setOnPickerListener((position, text) -> {
                switch (position) {
                    case 0:
                        wxApiHelper.shareH5(activity, BaseConstant.getUrl("share/down"),
                                getString(R.string.share_invite_title),
                                getString(R.string.share_invite_content),
                                R.mipmap.ic_launcher,
                                wxApiHelper.mWXSceneSession);
                        break;
                    case 1:
                        wxApiHelper.shareH5(activity, BaseConstant.getUrl("share/down"),
                                getString(R.string.share_invite_title),
                                getString(R.string.share_invite_content),
                                R.mipmap.ic_launcher,
                                wxApiHelper.mWXSceneTimeline);
                        break;
                }
            });
        }
        shareWindow.showAtLocation(recyclerView, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void loadGroupLevel(List<GroupLevelBean> data) {
        // A successful load hides the blank view and replaces the grid's data with the new list.
        blankView.setVisibility(View.GONE);
        openProxyAdapter.setNewData(data);
    }


    @OnClick({R.id.btn_confirm, R.id.ll_area})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // Skips the submit when the checked index is outside the loaded list, for example
                // when no levels have loaded yet (size 0), or a checked index of 3 with three
                // levels.
                if (openProxyAdapter.getCheckedItem() >= openProxyAdapter.getData().size()) break;
                presenter.submitData(area, etPhone.getText().toString(), etName.getText().toString(),
                        String.valueOf(openProxyAdapter.getData().get(openProxyAdapter
                                .getCheckedItem()).getLevel()));
                break;
            case R.id.ll_area:
                // Request code 1000 is the only one onActivityResult accepts.
                startActivityForResult(new Intent(activity, PickAreaActivity.class), 1000);
                break;
        }
    }

    private void showShareDialog() {
        // The success dialog is created once; its confirm button opens the share window and then
        // dismisses the dialog.
        if (commonDialog == null) {
            commonDialog = new CommonDialog(activity, 0, getString(R.string.open_succeed),
                    getString(R.string.open_succeed_tips), false);
            commonDialog.setOnConfirmListener(() -> {
                showShareWindow();
                commonDialog.dismiss();
            });
            commonDialog.setRightRes(R.string.now_share);
            commonDialog.setLeftRes(R.string.no_share);
        }
        commonDialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores other requests and cancelled picks; a picked area updates both labels and the
        // area value used by the next submit.
        if (requestCode != 1000 || resultCode != RESULT_OK) return;
        AreaBean areaBean = (AreaBean) data.getSerializableExtra("intent_area_code");
        tvArea.setText(areaBean.getArea());
        tvAreaNum.setText("+" + areaBean.getAreaCode());
        area = areaBean.getAreaCode();
    }

    @Override
    public void submitSucceed() {
        showShareDialog();
    }

    @Override
    public void showLoading(@Nullable String text) {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showRefresh() {
        // Sets the blank view to status 3 while levels load; loadGroupLevel hides it on success.
        blankView.setStatus(3);
    }

    @Override
    public void dismissRefresh() {

    }

    @Override
    public void loadFailure() {
        // On failure the blank view shows status 2, and a tap on it repeats the level request.
        blankView.setStatus(2);
        blankView.setOnClickListener(v -> presenter.getGroupLevel());
    }

    @Override
    public void loadMoreComplete() {

    }

    @Override
    public void loadMoreEnd() {

    }

    @Override
    public void loadMoreFail() {

    }

    @Override
    public void noData(boolean data) {

    }
}
