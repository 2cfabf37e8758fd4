/*
 * Declares the abstract binding for the login_login_activity layout. It holds a final public
 * reference to each view the subclass passes in, plus the model and presenter variables, whose
 * setters the subclass must implement. The static inflate and bind methods go through
 * DataBindingUtil with R.layout.login_login_activity. When no component is given, they use the
 * default DataBindingComponent.
 */
package com.quaranex.hjw.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quaranex.hjw.R;

public abstract class LoginLoginActivityBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.Button btnLogin;
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.EditText etPassword;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.ImageView ivLoginLogo;
    @NonNull
    public final android.widget.LinearLayout llCode;
    @NonNull
    public final android.widget.LinearLayout llPassword;
    @NonNull
    public final android.widget.TextView tvGetCode;
    @NonNull
    public final android.widget.TextView tvGetVoiceCode;
    @NonNull
    public final android.widget.TextView tvRegister;
    @NonNull
    public final android.widget.TextView tvSwitchLogin;
    @NonNull
    public final android.view.View vCodeLine;
    @NonNull
    public final android.view.View vLine;
    // variables
    @Bindable
    protected com.quaranex.hjw.bean.LoginParamBean mModel;
    /**
     * Both variables are protected and written by the subclass setters; getModel and getPresenter
     * return them as last stored, null before any set.
     */
    @Bindable
    protected com.quaranex.hjw.ui.login.presenter.LoginPresenter mPresenter;

    /**
     * localFieldCount is handed straight to ViewDataBinding and sizes how many observable fields
     * the subclass can register; each view argument is stored in the field of the same name.
     */
    protected LoginLoginActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button btnLogin
        , android.widget.EditText etCode
        , android.widget.EditText etPassword
        , android.widget.EditText etPhone
        , android.widget.ImageView ivLoginLogo
        , android.widget.LinearLayout llCode
        , android.widget.LinearLayout llPassword
        , android.widget.TextView tvGetCode
        , android.widget.TextView tvGetVoiceCode
        , android.widget.TextView tvRegister
        , android.widget.TextView tvSwitchLogin
        , android.view.View vCodeLine
        , android.view.View vLine
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnLogin = btnLogin;
        this.etCode = etCode;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.ivLoginLogo = ivLoginLogo;
        this.llCode = llCode;
        this.llPassword = llPassword;
        this.tvGetCode = tvGetCode;
        this.tvGetVoiceCode = tvGetVoiceCode;
        this.tvRegister = tvRegister;
        this.tvSwitchLogin = tvSwitchLogin;
        this.vCodeLine = vCodeLine;
        this.vLine = vLine;
    }
    /**
     * Implemented by the concrete subclass, which decides how a new model is observed and when
     * views are refreshed.
     */
    public abstract void setModel(@Nullable com.quaranex.hjw.bean.LoginParamBean Model);
    @Nullable
    public com.quaranex.hjw.bean.LoginParamBean getModel() {
        return mModel;
    }
    public abstract void setPresenter(@Nullable com.quaranex.hjw.ui.login.presenter.LoginPresenter Presenter);
    @Nullable
    public com.quaranex.hjw.ui.login.presenter.LoginPresenter getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static LoginLoginActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which stays null unless one was installed.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginLoginActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a hierarchy.
        return android.databinding.DataBindingUtil.<LoginLoginActivityBinding>inflate(inflater, R.layout.login_login_activity, null, false, bindingComponent);
    }
    @NonNull
    public static LoginLoginActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginLoginActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated root is added to root; the binding is returned
        // either way.
        return android.databinding.DataBindingUtil.<LoginLoginActivityBinding>inflate(inflater, R.layout.login_login_activity, root, attachToRoot, bindingComponent);
    }
    public static LoginLoginActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LoginLoginActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes the layout id so ViewDataBinding can pick the binding for login_login_activity;
        // the cast assumes the view came from that layout.
        return (LoginLoginActivityBinding)bind(bindingComponent, view, R.layout.login_login_activity);
    }
}
