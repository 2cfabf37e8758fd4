/*
 * Declares the abstract binding for the login_activity_wx_login layout. It holds ten view
 * references and two bindable variables, a LoginParamBean model and a LoginPresenter. The fields
 * are set once in the constructor and never change. Subclasses implement setModel and
 * setPresenter. The getters return the stored references unchanged. The static inflate overloads
 * forward to DataBindingUtil with this layout id. The bind overloads cast the binding found for an
 * existing view.
 */
package com.quaranex.hjw.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quaranex.hjw.R;

/**
 * Every view field is final and non-null, so each one must exist in the layout for construction to
 * succeed.
 */
public abstract class LoginActivityWxLoginBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.Button btnLogin;
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.EditText etPhone;
    /**
     * Although the name suggests an image, this field is declared as a TextView, and callers must
     * treat it as one.
     */
    @NonNull
    public final android.widget.TextView ivLoginLogo;
    @NonNull
    public final android.widget.LinearLayout llCode;
    @NonNull
    public final com.quaranex.hjw.widget.TitleBar tbTitle;
    @NonNull
    public final android.widget.TextView tvGetCode;
    @NonNull
    public final android.widget.TextView tvGetVoiceCode;
    /**
     * vCodeLine and vLine are declared as plain Views, with no widget-specific API available.
     */
    @NonNull
    public final android.view.View vCodeLine;
    @NonNull
    public final android.view.View vLine;
    // variables
    @Bindable
    protected com.quaranex.hjw.bean.LoginParamBean mModel;
    @Bindable
    protected com.quaranex.hjw.ui.login.presenter.LoginPresenter mPresenter;

    protected LoginActivityWxLoginBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button btnLogin
        , android.widget.EditText etCode
        , android.widget.EditText etPhone
        , android.widget.TextView ivLoginLogo
        , android.widget.LinearLayout llCode
        , com.quaranex.hjw.widget.TitleBar tbTitle
        , android.widget.TextView tvGetCode
        , android.widget.TextView tvGetVoiceCode
        , android.view.View vCodeLine
        , android.view.View vLine
        ) {
        // The local field count is the number of observable fields the concrete subclass watches.
        super(bindingComponent, root, localFieldCount);
        this.btnLogin = btnLogin;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.ivLoginLogo = ivLoginLogo;
        this.llCode = llCode;
        this.tbTitle = tbTitle;
        this.tvGetCode = tvGetCode;
        this.tvGetVoiceCode = tvGetVoiceCode;
        this.vCodeLine = vCodeLine;
        this.vLine = vLine;
    }
    /**
     * The subclass stores the model in mModel and schedules a rebind.
     */
    public abstract void setModel(@Nullable com.quaranex.hjw.bean.LoginParamBean Model);
    @Nullable
    public com.quaranex.hjw.bean.LoginParamBean getModel() {
        return mModel;
    }
    /**
     * The subclass stores the presenter in mPresenter. A null value is allowed.
     */
    public abstract void setPresenter(@Nullable com.quaranex.hjw.ui.login.presenter.LoginPresenter Presenter);
    @Nullable
    public com.quaranex.hjw.ui.login.presenter.LoginPresenter getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static LoginActivityWxLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default binding component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginActivityWxLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null root with attach false yields a detached view and no parent layout params.
        return android.databinding.DataBindingUtil.<LoginActivityWxLoginBinding>inflate(inflater, R.layout.login_activity_wx_login, null, false, bindingComponent);
    }
    @NonNull
    public static LoginActivityWxLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged, adding the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginActivityWxLoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root before it is returned.
        return android.databinding.DataBindingUtil.<LoginActivityWxLoginBinding>inflate(inflater, R.layout.login_activity_wx_login, root, attachToRoot, bindingComponent);
    }
    public static LoginActivityWxLoginBinding bind(@NonNull android.view.View view) {
        // Uses the default component for binding an already inflated view.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LoginActivityWxLoginBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast is only valid for views inflated from login_activity_wx_login.
        return (LoginActivityWxLoginBinding)bind(bindingComponent, view, R.layout.login_activity_wx_login);
    }
}
