/*
 * Declares the abstract binding for the group_activity_proxy_info layout. It exposes four views as
 * final fields and one UserBean model variable. A subclass supplies setModel, and getModel returns
 * whatever was last stored in mModel. The static inflate overloads and bind overloads all resolve
 * to DataBindingUtil calls for the same layout id. The overloads that take no component fill it in
 * with DataBindingUtil.getDefaultComponent().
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zenlenix.f.frame.bean.UserBean;
import com.quaranex.hjw.R;
import com.quaranex.hjw.widget.BlankView;
import com.quaranex.hjw.widget.TitleBar;

public abstract class GroupActivityProxyInfoBinding extends ViewDataBinding {

    @NonNull
    public final BlankView bvBlankView;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final TitleBar tbTitle;
    @Bindable
    protected UserBean mModel;

    protected GroupActivityProxyInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , BlankView bvBlankView
        , ImageView ivHeader
        , RelativeLayout rlContent
        , TitleBar tbTitle
    ) {
        // The local field count tells the base class how many observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bvBlankView = bvBlankView;
        this.ivHeader = ivHeader;
        this.rlContent = rlContent;
        this.tbTitle = tbTitle;
    }

    /**
     * Implementations store the model and schedule a rebind. A null model is allowed.
     */
    public abstract void setModel(@Nullable UserBean model);

    @Nullable
    public UserBean getModel() {
        return mModel;
    }

    @NonNull
    public static GroupActivityProxyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupActivityProxyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it.
        return DataBindingUtil.<GroupActivityProxyInfoBinding>inflate(inflater, R.layout.group_activity_proxy_info, root, attachToRoot, component);
    }
    @NonNull
    public static GroupActivityProxyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupActivityProxyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null root and false, so the view is created detached and without parent layout
        // params.
        return DataBindingUtil.<GroupActivityProxyInfoBinding>inflate(inflater, R.layout.group_activity_proxy_info, null, false, component);
    }
    public static GroupActivityProxyInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GroupActivityProxyInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only if the view was inflated from group_activity_proxy_info.
        return (GroupActivityProxyInfoBinding)bind(component, view, R.layout.group_activity_proxy_info);
    }
}
