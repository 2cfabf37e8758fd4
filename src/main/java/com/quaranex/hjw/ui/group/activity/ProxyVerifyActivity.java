/*
 * Loads one subordinate's verification record and lets the user approve it at a chosen level or
 * reject it with a reason. initDataBinding reads the extras, inflates the bound layout, attaches
 * the presenter and wires the level grid, reject button and retry button, then calls getData.
 * loadProxyVerifyData stores the response in verifyBean, which later steps depend on. pickLevel
 * writes the chosen level into it, and the reject dialog reads its account. A successful approve
 * or reject closes the screen.
 */
package com.quaranex.hjw.ui.group.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.zenlenix.f.frame.net.image.ImageLoader;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.ToastUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.bean.ProxyVerifyBean;
import com.quaranex.hjw.databinding.GroupActivityProxyVerifyBinding;
import com.quaranex.hjw.ui.group.adapter.GroupVerifyProxyNameAdapter;
import com.quaranex.hjw.ui.group.contract.ProxyVerifyContract;
import com.quaranex.hjw.ui.group.model.ProxyVerifyModel;
import com.quaranex.hjw.ui.group.presenter.ProxyVerifyPresenter;
import com.quaranex.hjw.widget.dialog.OutReasonDialog;

import java.util.List;

/**
 * 代理审核：查看下级的实名信息，待审核（2）时选级别通过或填原因拒绝
 */
public class ProxyVerifyActivity extends BaseActivity<ProxyVerifyModel, ProxyVerifyPresenter> implements ProxyVerifyContract.View {

    private GroupActivityProxyVerifyBinding binding;
    private GroupVerifyProxyNameAdapter levelAdapter;
    private OutReasonDialog outReasonDialog;
    /**
     * Stays null until the first successful load; level picks and the reject dialog both depend on
     * it.
     */
    private ProxyVerifyBean verifyBean;
    private String id;
    /**
     * State passed in from the list; used when the response reports 0.
     */
    private int state;

    /**
     * @param id    下级账号
     * @param state 列表中的认证状态 renzhengState
     */
    public static void startIntent(Context context, String id, int state) {
        Intent intent = new Intent(context, ProxyVerifyActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("state", state);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initDataBinding() {
        id = getIntent().getStringExtra("id");
        // Defaults to 0 when the extra is missing, which then leaves the response's own state
        // unchanged.
        state = getIntent().getIntExtra("state", 0);
        // The content view is set here through data binding; onCreate only calls super.
        binding = DataBindingUtil.setContentView(activity, R.layout.group_activity_proxy_verify);
        presenter.attachView(model, this);
        binding.setPresenter(presenter);
        binding.tbTitle.setBack().setOnClickListener(v -> finish());
        levelAdapter = new GroupVerifyProxyNameAdapter();
        // Levels are laid out three per row.
        binding.rvContent.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.rvContent.setAdapter(levelAdapter);
        levelAdapter.setOnItemClickListener((adapter, view, position) -> pickLevel(position));
        binding.btnOut.setOnClickListener(v -> showOutDialog());
        binding.bvBlankView.getButton().setOnClickListener(v -> getData());
        getData();
    }

    private void getData() {
        // The blank view is shown in status 3 while loading. loadProxyVerifyData hides it on
        // success and loadFailure switches it to status 2.
        binding.bvBlankView.setVisibility(View.VISIBLE);
        binding.bvBlankView.setStatus(3);
        presenter.getProxyVerifyData(id);
    }

    /**
     * 选中级别，通过时提交该级别
     */
    private void pickLevel(int position) {
        // Only the tapped item ends up checked. For example, a tap on position 1 of three levels
        // unchecks items 0 and 2 and checks item 1.
        List<ProxyVerifyBean.ItemsBean> items = levelAdapter.getData();
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setChecked(i == position);
        }
        levelAdapter.setCheckedItem(position);
        levelAdapter.notifyDataSetChanged();
        // The grid is filled only from bean.getItems() after verifyBean is set, so a tap always
        // has a bean to write to. The level is stored as a string.
        verifyBean.setLevel(String.valueOf(items.get(position).getLevel()));
    }

    /**
     * 拒绝：填写原因后提交
     */
    private void showOutDialog() {
        // Rejecting before the record has loaded is ignored.
        if (verifyBean == null) return;
        // The dialog is built once and reused. Its listener reads the verifyBean field when
        // confirmed, so it always uses the latest loaded account.
        if (outReasonDialog == null) {
            outReasonDialog = new OutReasonDialog(activity);
            outReasonDialog.setOnConfirmListener(reason -> {
                outReasonDialog.dismiss();
                presenter.outVerify(verifyBean.getAccount(), reason);
            });
        }
        outReasonDialog.show();
    }

    @Override
    public void loadProxyVerifyData(ProxyVerifyBean bean) {
        verifyBean = bean;
        // If the response has no account, the id from the intent is used. A state of 0 is replaced
        // by the state from the list, so the screen can still tell whether the record is pending.
        if (EmptyUtil.isEmpty(bean.getAccount())) bean.setAccount(id);
        if (bean.getRenzhengState() == 0) bean.setRenzhengState(state);
        binding.setModel(bean);
        levelAdapter.setNewData(bean.getItems());
        // checkString guards the image URL before it is passed to the circular image loader.
        ImageLoader.load(binding.ivHeader, EmptyUtil.checkString(bean.getHeadImg()), ImageLoader.circleConfig);
        binding.svContent.setVisibility(View.VISIBLE);
        binding.bvBlankView.setVisibility(View.GONE);
    }

    @Override
    public void loadPassVerify() {
        // Approving and rejecting both show a toast and close the screen; nothing is reloaded
        // here.
        ToastUtil.showCenterSingleMsg(R.string.verify_pass_succeed);
        finish();
    }

    @Override
    public void loadOutVerify() {
        ToastUtil.showCenterSingleMsg(R.string.verify_out_succeed);
        finish();
    }

    @Override
    public void showLoading(@Nullable String msg) {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void loadFailure() {
        // Hides the content and shows the failure blank view; its button, wired in
        // initDataBinding, runs getData again.
        binding.svContent.setVisibility(View.GONE);
        binding.bvBlankView.setVisibility(View.VISIBLE);
        binding.bvBlankView.setStatus(2);
    }
}
