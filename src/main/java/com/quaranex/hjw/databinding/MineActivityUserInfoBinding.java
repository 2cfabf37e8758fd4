/*
 * Declares the binding for the mine_activity_user_info layout. It exposes the llVerifyCard and
 * tbTitle views, holds a UserBean model as a bindable property and leaves setModel abstract. The
 * static inflate and bind methods all go through DataBindingUtil and use the default binding
 * component when none is given.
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

import com.zenlenix.f.frame.bean.UserBean;
import com.quaranex.hjw.R;
import com.quaranex.hjw.widget.TitleBar;

public abstract class MineActivityUserInfoBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llVerifyCard;
    @NonNull
    public final TitleBar tbTitle;
    /**
     * Written only through setModel; getModel returns it as is, so it is null until a model is
     * set.
     */
    @Bindable
    protected UserBean mModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and the views come
     * from the subclass's bindings array.
     */
    protected MineActivityUserInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llVerifyCard
        , TitleBar tbTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llVerifyCard = llVerifyCard;
        this.tbTitle = tbTitle;
    }
    public abstract void setModel(@Nullable UserBean Model);
    @Nullable
    public UserBean getModel() {
        return mModel;
    }

    @NonNull
    public static MineActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MineActivityUserInfoBinding>inflate(inflater, R.layout.mine_activity_user_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MineActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * container itself.
     */
    @NonNull
    public static MineActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MineActivityUserInfoBinding>inflate(inflater, R.layout.mine_activity_user_info, null, false, bindingComponent);
    }
    public static MineActivityUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes this layout's id so that the binding created for the view matches this class.
     */
    public static MineActivityUserInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (MineActivityUserInfoBinding)bind(bindingComponent, view, R.layout.mine_activity_user_info);
    }
}
