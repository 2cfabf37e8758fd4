/*
 * Declares the abstract binding for the group_activity_proxy_verify layout. It exposes six views
 * (a button, blank view, header image, list, scroll view and title bar) and two bindable
 * variables: a ProxyVerifyBean model and a ProxyVerifyPresenter. Subclasses implement both
 * setters. The getters just return the stored fields. The inflate and bind overloads all load or
 * attach the same layout id through DataBindingUtil. Overloads without a component use the default
 * one.
 */
package com.quaranex.hjw.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.ProxyVerifyBean;
import com.quaranex.hjw.ui.group.presenter.ProxyVerifyPresenter;
import com.quaranex.hjw.widget.BlankView;
import com.quaranex.hjw.widget.TitleBar;

public abstract class GroupActivityProxyVerifyBinding extends ViewDataBinding {

    @NonNull
    public final Button btnOut;
    @NonNull
    public final BlankView bvBlankView;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final ScrollView svContent;
    @NonNull
    public final TitleBar tbTitle;
    /**
     * Bound data for the layout. The subclass writes it in setModel.
     */
    @Bindable
    protected ProxyVerifyBean mModel;
    /**
     * The presenter is kept as a variable so layout expressions can call into it.
     */
    @Bindable
    protected ProxyVerifyPresenter mPresenter;

    protected GroupActivityProxyVerifyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnOut
        , BlankView bvBlankView
        , ImageView ivHeader
        , RecyclerView rvContent
        , ScrollView svContent
        , TitleBar tbTitle
    ) {
        // The base class receives the component, the root view and the count of observable fields
        // the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOut = btnOut;
        this.bvBlankView = bvBlankView;
        this.ivHeader = ivHeader;
        this.rvContent = rvContent;
        this.svContent = svContent;
        this.tbTitle = tbTitle;
    }

    /**
     * Null is accepted. The implementation decides which bindings it invalidates.
     */
    public abstract void setModel(@Nullable ProxyVerifyBean model);

    @Nullable
    public ProxyVerifyBean getModel() {
        return mModel;
    }

    /**
     * Same contract as setModel, for the presenter variable.
     */
    public abstract void setPresenter(@Nullable ProxyVerifyPresenter presenter);

    @Nullable
    public ProxyVerifyPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static GroupActivityProxyVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupActivityProxyVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The root is used for layout params. The view is attached to it only when attachToRoot is
        // true.
        return DataBindingUtil.<GroupActivityProxyVerifyBinding>inflate(inflater, R.layout.group_activity_proxy_verify, root, attachToRoot, component);
    }
    @NonNull
    public static GroupActivityProxyVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupActivityProxyVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates detached, with no parent, so the caller must add the root view itself.
        return DataBindingUtil.<GroupActivityProxyVerifyBinding>inflate(inflater, R.layout.group_activity_proxy_verify, null, false, component);
    }
    public static GroupActivityProxyVerifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GroupActivityProxyVerifyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Works only on a view whose layout is group_activity_proxy_verify, otherwise the cast
        // fails.
        return (GroupActivityProxyVerifyBinding)bind(component, view, R.layout.group_activity_proxy_verify);
    }
}
