/*
 * Base screen that, in onCreate, builds its model and presenter from the subclass's generic type
 * arguments, gives the model the shared API service and the presenter this screen as context, and
 * registers on the default EventBus. Setting a layout through setContentView binds ButterKnife
 * views and then calls initView. onDestroy undoes the event registration, the view binding and the
 * presenter's view link, in that order.
 */
package com.quaranex.hjw.base;

import android.app.Activity;
import android.os.Bundle;

import com.quaranex.hjw.event.LoginSucceedEvent;
import com.quaranex.hjw.net.ApiServiceFactory;
import com.zenlenix.f.frame.base.AppBaseActivity;
import com.zenlenix.f.frame.base.BaseModel;
import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.utils.ClassUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 页面基类：按泛型创建 Model、Presenter，绑定控件，注册事件
 */
public class BaseActivity<M extends BaseModel, P extends BasePresenter> extends AppBaseActivity {
    public P presenter;
    public M model;
    public Activity activity;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // ClassUtil.getT reads type argument 0 for M and 1 for P; the null checks below cover the
        // case where nothing is created.
        model = ClassUtil.getT(this, 0);
        presenter = ClassUtil.getT(this, 1);
        if (model != null) {
            model.setService(ApiServiceFactory.getApiServiceInstance());
        }
        if (presenter != null) {
            presenter.mContext = this;
        }
        // Registration is unconditional. EventBus throws for a class that has no @Subscribe
        // method, and the empty loginSucceed below gives every subclass one.
        EventBus.getDefault().register(this);
        // Runs after the model, the presenter and the event registration are ready, so a
        // data-bound subclass can set its layout here.
        initDataBinding();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding happens right after inflation, so initView can use the bound fields; a second
        // setContentView call binds again and replaces the stored Unbinder.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    /**
     * 数据绑定的页面在这里设置布局
     */
    public void initDataBinding() {
    }

    public void initView() {
    }

    /**
     * 登录成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSucceed(LoginSucceedEvent event) {
    }

    @Override
    protected void onDestroy() {
        // Unregistering first means no event reaches the views that are unbound next.
        EventBus.getDefault().unregister(this);
        // unbinder stays null when setContentView(int) was never called, for example for a layout
        // set up in initDataBinding.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
