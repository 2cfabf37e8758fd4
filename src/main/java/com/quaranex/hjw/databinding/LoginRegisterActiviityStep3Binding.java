/*
 * Declares the typed view fields and bindable variables for the login_register_activiity_step3
 * layout, plus the static factories that inflate that layout or bind it to an existing view. Each
 * overload without a component argument passes DataBindingUtil's default component, and every path
 * uses the same layout id. The subclass behind these factories implements the abstract setters.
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
import com.quaranex.hjw.ui.login.presenter.RegisterSucceedPresenter;
import com.quaranex.hjw.widget.TitleBar;

public abstract class LoginRegisterActiviityStep3Binding extends ViewDataBinding {
    @NonNull
    public final TitleBar tbTitle;
    @NonNull
    public final TextView tvRecommendVerified;
    @Bindable
    protected UserBean mModel;
    @Bindable
    protected RegisterSucceedPresenter mPresenter;

    /**
     * localFieldCount tells the base class how many observable slots to reserve for variables
     * whose property changes are tracked.
     */
    protected LoginRegisterActiviityStep3Binding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TitleBar tbTitle
        , TextView tvRecommendVerified
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tbTitle = tbTitle;
        this.tvRecommendVerified = tvRecommendVerified;
    }
    public abstract void setModel(@Nullable UserBean Model);
    @Nullable
    public UserBean getModel() {
        return mModel;
    }
    public abstract void setPresenter(@Nullable RegisterSucceedPresenter Presenter);
    @Nullable
    public RegisterSucceedPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static LoginRegisterActiviityStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginRegisterActiviityStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LoginRegisterActiviityStep3Binding)DataBindingUtil.<LoginRegisterActiviityStep3Binding>inflate(inflater, R.layout.login_register_activiity_step3, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoginRegisterActiviityStep3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginRegisterActiviityStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root view.
        return (LoginRegisterActiviityStep3Binding)DataBindingUtil.<LoginRegisterActiviityStep3Binding>inflate(inflater, R.layout.login_register_activiity_step3, null, false, bindingComponent);
    }
    public static LoginRegisterActiviityStep3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the binding that the base bind returns for this view and layout id; the view is
     * expected to be the root of this layout.
     */
    public static LoginRegisterActiviityStep3Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (LoginRegisterActiviityStep3Binding)bind(bindingComponent, view, R.layout.login_register_activiity_step3);
    }
}
