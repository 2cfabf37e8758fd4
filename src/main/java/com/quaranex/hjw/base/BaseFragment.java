/*
 * Base fragment that builds its model and presenter from its generic type arguments, binds views
 * on the inflated layout and runs lazyLoad once for each created view, the first time that view
 * exists while the fragment is marked visible. onAttach stores the host activity, and onCreate
 * then hands it to the presenter as context. The flags isInitView and isLoaded link onCreateView,
 * onActivityCreated and setUserVisibleHint through tryLazyLoad, and onDestroyView clears both so a
 * recreated view loads again. It registers on EventBus only when a subclass declares a @Subscribe
 * method.
 */
package com.quaranex.hjw.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quaranex.hjw.net.ApiServiceFactory;
import com.zenlenix.f.frame.base.AppBaseActivity;
import com.zenlenix.f.frame.base.BaseModel;
import com.zenlenix.f.frame.base.BasePresenter;
import com.zenlenix.f.frame.utils.ClassUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment 基类：按泛型创建 Model、Presenter，绑定控件，第一次可见时懒加载
 */
public abstract class BaseFragment<M extends BaseModel, P extends BasePresenter> extends Fragment implements View.OnClickListener {
    public P presenter;
    public M model;
    public Activity activity;
    private Unbinder unbinder;
    /**
     * Set once onCreateView has bound the views and run initView; cleared in onDestroyView.
     */
    private boolean isInitView;
    /**
     * Limits lazyLoad to one run per created view; it is reset together with isInitView.
     */
    private boolean isLoaded;

    public abstract int getRootViewID();

    public abstract void initView();

    /**
     * 第一次可见时加载数据
     */
    public void lazyLoad() {
    }

    public boolean isInitView() {
        return isInitView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the host is an Activity; the loading-dialog helpers further cast it to
        // AppBaseActivity.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = ClassUtil.getT(this, 0);
        presenter = ClassUtil.getT(this, 1);
        if (model != null) {
            model.setService(ApiServiceFactory.getApiServiceInstance());
        }
        if (presenter != null) {
            // activity is already set because onAttach runs before onCreate in the fragment
            // lifecycle.
            presenter.mContext = activity;
        }
        // Registration depends on hasSubscriber because EventBus throws for a class with no
        // @Subscribe method, and this base declares none.
        if (hasSubscriber()) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getRootViewID(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        // The flag is set only after initView, so a visibility hint that arrives earlier cannot
        // start lazyLoad.
        isInitView = true;
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Handles a hint that arrived before the view existed: a pager's current page gets
        // setUserVisibleHint(true) before onCreateView, so the load happens here. A fragment
        // outside a pager keeps the default hint of true and also loads here.
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints can arrive before the view exists; the checks in tryLazyLoad turn such an early
        // call into a no-op.
        tryLazyLoad();
    }

    private void tryLazyLoad() {
        // All three must hold. Example: a hint of true before the view exists is skipped;
        // onActivityCreated then finds all three true and loads; a later hint of false and then
        // true does nothing, because isLoaded is set.
        if (isInitView && !isLoaded && getUserVisibleHint()) {
            isLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onClick(View v) {
    }

    public void showLoadingDialog() {
        ((AppBaseActivity) activity).showLoadingDialog();
    }

    public void dismissLoadingDialog() {
        ((AppBaseActivity) activity).dismissLoadingDialog();
    }

    private boolean hasSubscriber() {
        // Walks from the concrete class up to, but not including, BaseFragment, so @Subscribe
        // methods declared in intermediate subclasses count. getDeclaredMethods also returns
        // private methods.
        for (Class<?> c = getClass(); c != BaseFragment.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing both flags lets the next onCreateView and visible hint run lazyLoad again, for
        // example after a pager destroys and recreates this page's view.
        isInitView = false;
        isLoaded = false;
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        // The check matches the conditional registration in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
