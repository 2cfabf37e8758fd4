/*
 * Declares the typed binding for the first registration step layout. It holds public final fields
 * for the views that have ids, plus bindable slots for a RegisterParamBean model and a
 * RegisterStep1Presenter. Its static inflate and bind factories all go through DataBindingUtil
 * with R.layout.login_register_activiity_step1. The setters are abstract and must come from a
 * subclass; the getters only return the stored fields.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.RegisterParamBean;
import com.quaranex.hjw.ui.login.presenter.RegisterStep1Presenter;
import com.quaranex.hjw.widget.TitleBar;

public abstract class LoginRegisterActiviityStep1Binding extends ViewDataBinding {
    @NonNull
    public final Button btnRegisterSubmit;
    @NonNull
    public final CheckBox cbAgreeProtocol;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etRecommendNumber;
    @NonNull
    public final LinearLayout llArea;
    @NonNull
    public final TitleBar tbTitle;
    @NonNull
    public final TextView tvAgreeProtocol;
    @NonNull
    public final TextView tvGetCode;
    @NonNull
    public final TextView tvGetVoiceCode;
    /**
     * Protected so a subclass setter can store the value; the getters return null until a setter
     * has run.
     */
    @Bindable
    protected RegisterParamBean mModel;
    @Bindable
    protected RegisterStep1Presenter mPresenter;

    /**
     * Only stores the views handed in by the subclass; _localFieldCount is passed to the base as
     * the number of observable slots.
     */
    protected LoginRegisterActiviityStep1Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnRegisterSubmit, CheckBox cbAgreeProtocol, EditText etCode, EditText etPassword, EditText etPhone, EditText etRecommendNumber, LinearLayout llArea, TitleBar tbTitle, TextView tvAgreeProtocol, TextView tvGetCode, TextView tvGetVoiceCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegisterSubmit = btnRegisterSubmit;
        this.cbAgreeProtocol = cbAgreeProtocol;
        this.etCode = etCode;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.etRecommendNumber = etRecommendNumber;
        this.llArea = llArea;
        this.tbTitle = tbTitle;
        this.tvAgreeProtocol = tvAgreeProtocol;
        this.tvGetCode = tvGetCode;
        this.tvGetVoiceCode = tvGetVoiceCode;
    }
    /**
     * Abstract, so each subclass decides how storing the model triggers a rebind.
     */
    public abstract void setModel(@Nullable RegisterParamBean Model);
    @Nullable
    public RegisterParamBean getModel() {
        return mModel;
    }
    public abstract void setPresenter(@Nullable RegisterStep1Presenter Presenter);
    @Nullable
    public RegisterStep1Presenter getPresenter() {
        return mPresenter;
    }
    /**
     * Overloads without a component use DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static LoginRegisterActiviityStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginRegisterActiviityStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id decides which binding DataBindingUtil creates, and the result is cast to
        // this type.
        return (LoginRegisterActiviityStep1Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.login_register_activiity_step1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoginRegisterActiviityStep1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent with attachToRoot false, so the inflated view is detached and the
     * caller must add it to a hierarchy.
     */
    @NonNull
    public static LoginRegisterActiviityStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (LoginRegisterActiviityStep1Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.login_register_activiity_step1, null, false, bindingComponent);
    }
    public static LoginRegisterActiviityStep1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that was already inflated from this layout, rather than inflating a new one.
     */
    public static LoginRegisterActiviityStep1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (LoginRegisterActiviityStep1Binding)bind(bindingComponent, view, R.layout.login_register_activiity_step1);
    }
}
