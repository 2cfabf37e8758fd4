/*
 * Shows one group member's profile. The id from the launching intent goes to the presenter, and
 * the view callbacks either fill the data-bound layout with the returned user or turn the blank
 * view into a retry control. The presenter must be attached before the first request so that its
 * results can reach loadGroupInfo or loadFailure.
 */
package com.quaranex.hjw.ui.group.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.zenlenix.f.frame.bean.UserBean;
import com.zenlenix.f.frame.net.image.ImageLoader;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.databinding.GroupActivityProxyInfoBinding;
import com.quaranex.hjw.ui.group.contract.ProxyInfoContract;
import com.quaranex.hjw.ui.group.model.ProxyInfoModel;
import com.quaranex.hjw.ui.group.presenter.ProxyInfoPresenter;

public class ProxyInfoActivity extends BaseActivity<ProxyInfoModel, ProxyInfoPresenter> implements ProxyInfoContract.View {


    /**
     * Launches this screen. initDataBinding reads the id extra and sends it to the presenter as it
     * is.
     */
    public static void startIntent(Context context, String id) {
        Intent intent = new Intent(context, ProxyInfoActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    private GroupActivityProxyInfoBinding binding;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initDataBinding() {
        // Kept in a field because the retry click in loadFailure sends the same id again.
        id = getIntent().getStringExtra("id");
        binding = DataBindingUtil.setContentView(activity, R.layout.group_activity_proxy_info);
        // Attaching comes before getGroupInfo so the presenter has this view to report its result
        // to.
        presenter.attachView(model, this);
        presenter.getGroupInfo(id);
        binding.tbTitle.setBack().setOnClickListener(v -> finish());
    }

    @Override
    public void showLoading(@Nullable String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void loadGroupInfo(UserBean userBean) {
        binding.setModel(userBean);
        binding.rlContent.setVisibility(View.VISIBLE);
        binding.bvBlankView.setVisibility(View.GONE);
        // The head image URL is passed through EmptyUtil.checkString before loading and is drawn
        // with the circular config.
        ImageLoader.load(binding.ivHeader, EmptyUtil.checkString(userBean.getHeadImg()), ImageLoader.circleConfig);
    }

    @Override
    public void loadFailure() {
        // 2: failure state, 3: loading state
        binding.bvBlankView.setStatus(2);
        // Tapping the failed blank view repeats the request with the stored id and switches the
        // view to status 3 until the next result arrives.
        binding.bvBlankView.setOnClickListener(v -> {
            presenter.getGroupInfo(id);
            binding.bvBlankView.setStatus(3);
        });
    }
}
