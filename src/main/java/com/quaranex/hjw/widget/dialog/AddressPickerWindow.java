/*
 * Shows a bottom popup for picking a three-level address, one level per tab. The tab bar holds the
 * picks made so far plus a prompt tab. Selecting a tab sets pickLevel and asks the presenter for
 * that level's list, keyed by the code of the parent pick. Replies arrive through loadAreaList and
 * loadFailure tagged with their level, so a late reply is cached but only shown if its level is
 * still open. Picking an item at level 0 or 1 records it through setTab, which moves to the next
 * tab and so starts the next load; picking at level 2 dismisses the window and hands all three
 * picks to OnPickerListener.
 */
package com.quaranex.hjw.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.f.frame.base.AppBaseActivity;
import com.zenlenix.f.frame.utils.ScreenUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BasePopupWindow;
import com.quaranex.hjw.bean.AddressNameBean;
import com.quaranex.hjw.ui.order.activity.ConfirmOrderActivity;
import com.quaranex.hjw.widget.BlankView;
import com.quaranex.hjw.widget.dialog.adapter.AddressPickerAdapter;
import com.quaranex.hjw.widget.dialog.contract.PickerAddressContract;
import com.quaranex.hjw.widget.dialog.model.PickerAddressModel;
import com.quaranex.hjw.widget.dialog.presenter.PickerAddressPresenter;

import java.util.List;

public class AddressPickerWindow extends BasePopupWindow<PickerAddressModel, PickerAddressPresenter>
        implements View.OnClickListener, PickerAddressContract.View {

    private AddressPickerAdapter addressPickerAdapter;
    /**
     * The last list loaded for each level, indexed like the tabs; setTab reuses level2 and level3
     * when the same parent is picked again.
     */
    private List<AddressNameBean> level1;
    private List<AddressNameBean> level2;
    private List<AddressNameBean> level3;
    private TabLayout commonTabLayout;
    OnPickerListener onPickerListener;
    /**
     * The pick at each level; selectedBean1's code is the parent key for the level 1 request, and
     * selectedBean2's code for level 2.
     */
    private AddressNameBean selectedBean1;
    private AddressNameBean selectedBean2;
    private AddressNameBean selectedBean3;
    /**
     * 选择的等级
     */
    private int pickLevel;
    private Context context;

    public static AddressPickerWindow getInstance(Context context) {
        return new AddressPickerWindow(context);
    }

    private AddressPickerWindow(Context context) {
        // The cast means the context must be an AppBaseActivity; the window is full width and
        // 260dp tall.
        super((AppBaseActivity) context,
                LayoutInflater.from(context).inflate(R.layout.dialog_picker_address, null), ViewGroup.LayoutParams.MATCH_PARENT
                , ScreenUtil.dp2px(context, 260));
        this.context = context;
        initView();
    }

    @Override
    protected void initView() {
        // The presenter must be attached before the first request further down in this method.
        presenter.attachView(model, this);
        View contentView = getContentView();
        RecyclerView rvContent = contentView.findViewById(R.id.rv_content);
        commonTabLayout = contentView.findViewById(R.id.ctl_filter);
        commonTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab index is the level: 0, 1 or 2.
                pickLevel = tab.getPosition();
                if (pickLevel == 0) {
                    // Level 0 shows its cached list again without a new request.
                    addressPickerAdapter.setNewData(level1);
                    addressPickerAdapter.setSelectedBean(selectedBean1);
                } else if (pickLevel == 1) {
                    // The old list is cleared first so entries from another level never show under
                    // this tab while the request runs.
                    addressPickerAdapter.setNewData(null);
                    presenter.getAreaList(selectedBean1.getCode(), pickLevel);

                } else {
                    addressPickerAdapter.setNewData(null);
                    presenter.getAreaList(selectedBean2.getCode(), pickLevel);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        rvContent.setLayoutManager(new LinearLayoutManager(activity));
        addressPickerAdapter = new AddressPickerAdapter();
        rvContent.setAdapter(addressPickerAdapter);
        setLoading();
        // pickLevel is still its default 0 here, so the reply is tagged as level 0 and fills
        // level1.
        presenter.getProvinceList(pickLevel);
        addressPickerAdapter.setOnItemClickListener((adapter, view, position) -> {
            AddressNameBean item = (AddressNameBean) adapter.getItem(position);
            int tab = 0;
            // At levels 0 and 1 the list is emptied and the loading view is put in place; the tab
            // that setTab selects next triggers the request.
            if (pickLevel == 0) {
                addressPickerAdapter.setNewData(null);
                setLoading();
            } else if (pickLevel == 1) {
                tab = 1;
                addressPickerAdapter.setNewData(null);
                setLoading();
            } else if (pickLevel == 2) {
                tab = 2;
                // At level 2 the window closes and the listener gets the tapped item directly,
                // before setTab stores it in selectedBean3.
                dismiss();
                if (onPickerListener != null) {
                    onPickerListener.onPickerListener(selectedBean1, selectedBean2, item);
                }
            }
            setTab(tab, item);
            addressPickerAdapter.setSelectedBean(item);
        });
        // Before any pick the bar holds a single prompt tab.
        commonTabLayout.removeAllTabs();
        commonTabLayout.addTab(commonTabLayout.newTab().setText(context.getString(R.string.please_pick)));
    }

    /**
     * Rebuilds the tab bar after a pick and selects the next tab. For example, picking a level-0
     * item whose code equals selectedBean1's keeps the tabs and shows the cached level2; a
     * different code resets the bar to [item, prompt], which drops any deeper picks from it.
     */
    private void setTab(int index, AddressNameBean item) {
        if (index == 0) {
            if (selectedBean1 != null && TextUtils.equals(selectedBean1.getCode(), item.getCode())) {
                addressPickerAdapter.setNewData(level2);
            } else {
                commonTabLayout.removeAllTabs();
                commonTabLayout.addTab(commonTabLayout.newTab().setText(item.getName()));
                commonTabLayout.addTab(commonTabLayout.newTab().setText(context.getString(R.string.please_pick)));
            }
            selectedBean1 = item;
            commonTabLayout.getTabAt(1).select();
        } else if (index == 1) {
            if (selectedBean2 != null && TextUtils.equals(selectedBean2.getCode(), item.getCode())) {
                addressPickerAdapter.setNewData(level3);
            } else {
                // A new level-1 pick gives three tabs: the level-0 name, this item and the prompt.
                commonTabLayout.removeAllTabs();
                commonTabLayout.addTab(commonTabLayout.newTab().setText(selectedBean1.getName()));
                commonTabLayout.addTab(commonTabLayout.newTab().setText(item.getName()));
                commonTabLayout.addTab(commonTabLayout.newTab().setText(context.getString(R.string.please_pick)));
            }
            selectedBean2 = item;
            commonTabLayout.getTabAt(2).select();
        } else {
            // Level 2 has no prompt tab; the bar ends with the three chosen names and the last tab
            // is selected.
            commonTabLayout.removeAllTabs();
            commonTabLayout.addTab(commonTabLayout.newTab().setText(selectedBean1.getName()));
            commonTabLayout.addTab(commonTabLayout.newTab().setText(selectedBean2.getName()));
            commonTabLayout.addTab(commonTabLayout.newTab().setText(item.getName()));
            selectedBean3 = item;
            commonTabLayout.getTabAt(2).select();
        }
    }

    private void setLoading() {
        // The list is emptied so the adapter shows the status-3 BlankView until data arrives.
        addressPickerAdapter.setNewData(null);
        BlankView blankView = new BlankView(activity);
        blankView.setStatus(3);
        addressPickerAdapter.setEmptyView(blankView);
    }

    public void show(View parent) {
        // Dims the host window to half alpha before showing, so the context must be an Activity.
        backgroundAlpha(((Activity) context), 0.5f);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void setOnPickerListener(OnPickerListener onPickerListener) {
        this.onPickerListener = onPickerListener;
    }

    @Override
    public void onClick(View v) {
        // Starts ConfirmOrderActivity from the stored context.
        context.startActivity(new Intent(context, ConfirmOrderActivity.class));
    }

    @Override
    public void loadAreaList(List<AddressNameBean> areaBeans, int pickLevel) {
        if (pickLevel == 0) {
            level1 = areaBeans;
        } else if (pickLevel == 1) {
            level2 = areaBeans;
        } else {
            level3 = areaBeans;
        }
        // A reply for another level is cached but not shown; for example, a level 1 reply that
        // arrives after the user went back to tab 0 fills level2 and leaves the list alone.
        if (pickLevel == this.pickLevel) {
            addressPickerAdapter.setNewData(areaBeans);
        }
    }

    @Override
    public void loadFailure(int pickLevel) {
        // Failures for a level that is no longer open are ignored.
        if (pickLevel == this.pickLevel) {
            BlankView blankView = new BlankView(activity);
            blankView.setStatus(2);
            blankView.getButton().setOnClickListener(v -> {
                        // Retry reads pickLevel when the button is tapped, not when the failure
                        // came in, and uses the matching parent code.
                        if (AddressPickerWindow.this.pickLevel == 0) {
                            presenter.getProvinceList(AddressPickerWindow.this.pickLevel);
                        } else if (AddressPickerWindow.this.pickLevel == 1) {
                            presenter.getAreaList(selectedBean1.getCode(), AddressPickerWindow.this.pickLevel);
                        } else {
                            presenter.getAreaList(selectedBean2.getCode(), AddressPickerWindow.this.pickLevel);
                        }
                        // The view goes back to status 3, the same status setLoading uses, while
                        // the retry runs.
                        blankView.setStatus(3);
                    }
            );
            addressPickerAdapter.setEmptyView(blankView);
        }
    }

    /**
     * The remaining contract callbacks have empty bodies; list state changes only through
     * loadAreaList and loadFailure(int).
     */
    @Override
    public void loadFailure() {

    }

    @Override
    public void showRefresh() {

    }

    @Override
    public void dismissRefresh() {

    }

    @Override
    public void noData(boolean isRefresh) {

    }

    @Override
    public void loadMoreComplete() {

    }

    @Override
    public void loadMoreFail() {

    }

    @Override
    public void loadMoreEnd() {

    }

    @Override
    public void showLoading(@Nullable String msg) {

    }

    @Override
    public void hideLoading() {

    }

    public interface OnPickerListener {
        /**
         * Receives the three picks in level order.
         */
        void onPickerListener(AddressNameBean bean1, AddressNameBean bean2, AddressNameBean bean3);
    }
}
