/*
 * Declares the typed handle for the mine_activity_application_payment layout. It exposes seven
 * views as final fields, including a NestedScrollView, a RecyclerView and three receipt text
 * views, along with a bindable ApplicationPaymentParamBean model and ApplicationPaymentPresenter.
 * Every inflate and bind overload reaches DataBindingUtil with that layout id, and the default
 * component is used when none is passed. A subclass supplies setModel and setPresenter; the
 * getters only return the stored fields.
 */
package com.quaranex.hjw.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.ApplicationPaymentParamBean;
import com.quaranex.hjw.ui.mine.presenter.ApplicationPaymentPresenter;
import com.quaranex.hjw.widget.TitleBar;

public abstract class MineActivityApplicationPaymentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final NestedScrollView nsvView;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final TitleBar tbTitle;
    @NonNull
    public final TextView tvReceiptAccount;
    @NonNull
    public final TextView tvReceiptBank;
    @NonNull
    public final TextView tvReceiptName;
    @Bindable
    protected ApplicationPaymentParamBean mModel;
    @Bindable
    protected ApplicationPaymentPresenter mPresenter;

    /**
     * Takes the views already located by the subclass and keeps them as final fields;
     * _localFieldCount goes to the base class unchanged.
     */
    protected MineActivityApplicationPaymentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout llContent, NestedScrollView nsvView, RecyclerView rvContent, TitleBar tbTitle, TextView tvReceiptAccount, TextView tvReceiptBank, TextView tvReceiptName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.nsvView = nsvView;
        this.rvContent = rvContent;
        this.tbTitle = tbTitle;
        this.tvReceiptAccount = tvReceiptAccount;
        this.tvReceiptBank = tvReceiptBank;
        this.tvReceiptName = tvReceiptName;
    }

    public abstract void setModel(@Nullable ApplicationPaymentParamBean model);

    @Nullable
    public ApplicationPaymentParamBean getModel() {
        // Returns the last stored model, or null if none has been set.
        return mModel;
    }

    public abstract void setPresenter(@Nullable ApplicationPaymentPresenter presenter);

    @Nullable
    public ApplicationPaymentPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static MineActivityApplicationPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; root and attachToRoot then behave as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineActivityApplicationPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<MineActivityApplicationPaymentBinding>inflate(inflater, R.layout.mine_activity_application_payment, root, attachToRoot, component);
    }

    @NonNull
    public static MineActivityApplicationPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineActivityApplicationPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the root view's layout parameters are not resolved against a container,
        // and the caller must attach the root view itself.
        return DataBindingUtil.<MineActivityApplicationPaymentBinding>inflate(inflater, R.layout.mine_activity_application_payment, null, false, component);
    }

    public static MineActivityApplicationPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MineActivityApplicationPaymentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must come from mine_activity_application_payment, because the layout id passed
        // here selects which binding is built for it.
        return (MineActivityApplicationPaymentBinding)bind(component, view, R.layout.mine_activity_application_payment);
    }
}
