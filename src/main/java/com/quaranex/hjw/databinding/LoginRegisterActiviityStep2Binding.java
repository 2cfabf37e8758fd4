/*
 * Declares the view references and the bindable presenter and model for the step-two registration
 * layout, with the binding logic left to a subclass that implements setPresenter and setModel.
 * Every static inflate and bind overload goes through DataBindingUtil or ViewDataBinding with
 * R.layout.login_register_activiity_step2. When no component is passed, the default
 * DataBindingComponent is used, and the result is returned typed as this base class.
 */
package com.quaranex.hjw.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.VerifiedParamBean;
import com.quaranex.hjw.ui.login.presenter.RegisterStep2Presenter;
import com.quaranex.hjw.widget.TitleBar;

public abstract class LoginRegisterActiviityStep2Binding extends ViewDataBinding {
    @NonNull
    public final Button btnRegisterSubmit;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivCardNegative;
    @NonNull
    public final ImageView ivCardPositive;
    @NonNull
    public final LinearLayout llArea;
    @NonNull
    public final RelativeLayout rlProcessBack;
    @NonNull
    public final RelativeLayout rlProcessFront;
    @NonNull
    public final TitleBar tbTitle;
    @NonNull
    public final TextView tvAddMark1;
    @NonNull
    public final TextView tvAddMark2;
    @NonNull
    public final TextView tvCardNegative;
    @NonNull
    public final TextView tvCardPositive;
    @NonNull
    public final TextView tvGetCode;
    @NonNull
    public final TextView tvProcessBcak;
    @NonNull
    public final TextView tvProcessFront;
    /**
     * mPresenter and mModel are written only by the subclass's setters. The getters below return
     * whatever was last set, possibly null.
     */
    @Bindable
    protected RegisterStep2Presenter mPresenter;
    @Bindable
    protected VerifiedParamBean mModel;

    protected LoginRegisterActiviityStep2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnRegisterSubmit
        , EditText etPassword
        , EditText etPhone
        , ImageView ivCardNegative
        , ImageView ivCardPositive
        , LinearLayout llArea
        , RelativeLayout rlProcessBack
        , RelativeLayout rlProcessFront
        , TitleBar tbTitle
        , TextView tvAddMark1
        , TextView tvAddMark2
        , TextView tvCardNegative
        , TextView tvCardPositive
        , TextView tvGetCode
        , TextView tvProcessBcak
        , TextView tvProcessFront
    ) {
        // _localFieldCount tells ViewDataBinding how many observable slots to reserve for the
        // subclass's updateRegistration calls.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegisterSubmit = btnRegisterSubmit;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.ivCardNegative = ivCardNegative;
        this.ivCardPositive = ivCardPositive;
        this.llArea = llArea;
        this.rlProcessBack = rlProcessBack;
        this.rlProcessFront = rlProcessFront;
        this.tbTitle = tbTitle;
        this.tvAddMark1 = tvAddMark1;
        this.tvAddMark2 = tvAddMark2;
        this.tvCardNegative = tvCardNegative;
        this.tvCardPositive = tvCardPositive;
        this.tvGetCode = tvGetCode;
        this.tvProcessBcak = tvProcessBcak;
        this.tvProcessFront = tvProcessFront;
    }
    public abstract void setPresenter(@Nullable com.quaranex.hjw.ui.login.presenter.RegisterStep2Presenter Presenter);
    @Nullable
    public com.quaranex.hjw.ui.login.presenter.RegisterStep2Presenter getPresenter() {
        return mPresenter;
    }
    public abstract void setModel(@Nullable com.quaranex.hjw.bean.VerifiedParamBean Model);
    @Nullable
    public com.quaranex.hjw.bean.VerifiedParamBean getModel() {
        return mModel;
    }
    @NonNull
    public static LoginRegisterActiviityStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so a custom component set there also
        // applies here.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginRegisterActiviityStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root and attachToRoot follow LayoutInflater rules: with attachToRoot true, the new
        // layout is added to root as it is inflated.
        return android.databinding.DataBindingUtil.<LoginRegisterActiviityStep2Binding>inflate(inflater, R.layout.login_register_activiity_step2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoginRegisterActiviityStep2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginRegisterActiviityStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, leaving the caller to add the root view
        // to a container.
        return android.databinding.DataBindingUtil.<LoginRegisterActiviityStep2Binding>inflate(inflater, R.layout.login_register_activiity_step2, null, false, bindingComponent);
    }
    public static LoginRegisterActiviityStep2Binding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LoginRegisterActiviityStep2Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view's binding was created for this layout. The layout id is passed
        // so the lookup resolves against login_register_activiity_step2.
        return (LoginRegisterActiviityStep2Binding)bind(bindingComponent, view, R.layout.login_register_activiity_step2);
    }
}
