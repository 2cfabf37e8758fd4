/*
 * Declares the typed view fields, the bindable UserBean model and the VerifiedPresenter variable
 * for the login_register_activity_verified_state layout, plus static factories that inflate that
 * layout or attach to an existing view. Every factory goes through DataBindingUtil with the same
 * layout id, and the overloads without a component pass the default one. Setting the model or
 * presenter is left to the subclass, which decides what to flag and rebind, while the getters
 * return the stored fields.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenix.f.frame.bean.UserBean;
import com.quaranex.hjw.R;
import com.quaranex.hjw.ui.login.presenter.VerifiedPresenter;
import com.quaranex.hjw.widget.TitleBar;

public abstract class LoginRegisterActivityVerifiedStateBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llVerifyCard;
    @NonNull
    public final RelativeLayout rlAction;
    @NonNull
    public final TitleBar tbTitle;
    @NonNull
    public final TextView tvDial;
    @NonNull
    public final TextView tvSucceedLogo;
    @NonNull
    public final TextView tvVerifiedLevelTips;
    @NonNull
    public final TextView tvWaitLogo;
    /**
     * Protected so the implementing subclass can assign it from setModel; getModel returns
     * whatever that subclass stored, or null before any set.
     */
    @Bindable
    protected UserBean mModel;
    @Bindable
    protected VerifiedPresenter mPresenter;

    /**
     * The seven views arrive already looked up from the layout and are kept in final fields, so
     * callers can reach them directly after inflate or bind.
     */
    protected LoginRegisterActivityVerifiedStateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout llVerifyCard
            , RelativeLayout rlAction
            , TitleBar tbTitle
            , TextView tvDial
            , TextView tvSucceedLogo
            , TextView tvVerifiedLevelTips
            , TextView tvWaitLogo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llVerifyCard = llVerifyCard;
        this.rlAction = rlAction;
        this.tbTitle = tbTitle;
        this.tvDial = tvDial;
        this.tvSucceedLogo = tvSucceedLogo;
        this.tvVerifiedLevelTips = tvVerifiedLevelTips;
        this.tvWaitLogo = tvWaitLogo;
    }

    /**
     * Abstract so the implementation can register observers, set flags and request rebinds as its
     * layout needs.
     */
    public abstract void setModel(@Nullable UserBean Model);

    @Nullable
    public UserBean getModel() {
        return mModel;
    }

    public abstract void setPresenter(@Nullable VerifiedPresenter Presenter);

    @Nullable
    public VerifiedPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static LoginRegisterActivityVerifiedStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginRegisterActivityVerifiedStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on this layout id producing a binding of this type. With attachToRoot
        // false, root only supplies layout params.
        return (LoginRegisterActivityVerifiedStateBinding) DataBindingUtil.<LoginRegisterActivityVerifiedStateBinding>inflate(inflater, R.layout.login_register_activity_verified_state, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LoginRegisterActivityVerifiedStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginRegisterActivityVerifiedStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return (LoginRegisterActivityVerifiedStateBinding) DataBindingUtil.<LoginRegisterActivityVerifiedStateBinding>inflate(inflater, R.layout.login_register_activity_verified_state, null, false, bindingComponent);
    }

    public static LoginRegisterActivityVerifiedStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LoginRegisterActivityVerifiedStateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding for a view that is the root of this layout, using the given
        // component for any binding adapters it needs.
        return (LoginRegisterActivityVerifiedStateBinding) bind(bindingComponent, view, R.layout.login_register_activity_verified_state);
    }
}
