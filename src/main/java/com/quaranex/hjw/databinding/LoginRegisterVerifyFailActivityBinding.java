/*
 * Declares the typed handle for the login_register_verify_fail_activity layout. It exposes three
 * views as final fields, plus a bindable UserBean model and SuperiorFailPresenter presenter. Every
 * inflate and bind overload ends in DataBindingUtil with that layout id, and overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). A subclass must supply setModel and
 * setPresenter, while the getters return the stored fields as they are.
 */
package com.quaranex.hjw.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenlenix.f.frame.bean.UserBean;
import com.quaranex.hjw.R;
import com.quaranex.hjw.ui.login.presenter.SuperiorFailPresenter;
import com.quaranex.hjw.widget.TitleBar;

public abstract class LoginRegisterVerifyFailActivityBinding extends ViewDataBinding {
    @NonNull
    public final TitleBar tbTitle;
    @NonNull
    public final TextView tvRegisterDate;
    @NonNull
    public final TextView tvVerifyDate;
    @Bindable
    protected UserBean mModel;
    @Bindable
    protected SuperiorFailPresenter mPresenter;

    /**
     * Stores the views the subclass has already found in the bindings array, and passes
     * _localFieldCount to the base class unchanged.
     */
    protected LoginRegisterVerifyFailActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TitleBar tbTitle, TextView tvRegisterDate, TextView tvVerifyDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tbTitle = tbTitle;
        this.tvRegisterDate = tvRegisterDate;
        this.tvVerifyDate = tvVerifyDate;
    }

    public abstract void setModel(@Nullable UserBean model);

    @Nullable
    public UserBean getModel() {
        // Returns whatever the subclass setter last stored, or null before any call.
        return mModel;
    }

    public abstract void setPresenter(@Nullable SuperiorFailPresenter presenter);

    @Nullable
    public SuperiorFailPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static LoginRegisterVerifyFailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginRegisterVerifyFailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root and attachToRoot act as in LayoutInflater.inflate: when attachToRoot is true, the
        // new view tree is added to root.
        return DataBindingUtil.<LoginRegisterVerifyFailActivityBinding>inflate(inflater, R.layout.login_register_verify_fail_activity, root, attachToRoot, component);
    }

    @NonNull
    public static LoginRegisterVerifyFailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginRegisterVerifyFailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // This uses no parent and does not attach, so the caller must add the returned binding's
        // root view itself.
        return DataBindingUtil.<LoginRegisterVerifyFailActivityBinding>inflate(inflater, R.layout.login_register_verify_fail_activity, null, false, component);
    }

    public static LoginRegisterVerifyFailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LoginRegisterVerifyFailActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // For a view already inflated from this layout without binding; the layout id tells the
        // library which binding to build for it.
        return (LoginRegisterVerifyFailActivityBinding)bind(component, view, R.layout.login_register_verify_fail_activity);
    }
}
