/*
 * Declares the binding for the mine_edit_user_info layout. It exposes the header ImageView and the
 * title bar, and it holds a UserBean model and an EditUserInfoPresenter as bindable properties
 * whose setters are abstract here. The inflate and bind methods route through DataBindingUtil with
 * this layout's id and fall back to the default binding component when none is given.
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

import com.zenlenix.f.frame.bean.UserBean;
import com.quaranex.hjw.R;
import com.quaranex.hjw.ui.mine.presenter.EditUserInfoPresenter;
import com.quaranex.hjw.widget.TitleBar;

public abstract class MineEditUserInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final TitleBar tbTitle;
    /**
     * Both bindable fields stay null until their setters run, and the getters return them as is.
     */
    @Bindable
    protected UserBean mModel;
    @Bindable
    protected EditUserInfoPresenter mPresenter;

    /**
     * The view arguments are taken from the subclass's bindings array, and _localFieldCount sets
     * how many observable fields the binding tracks.
     */
    protected MineEditUserInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivHeader
        , TitleBar tbTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeader = ivHeader;
        this.tbTitle = tbTitle;
    }
    public abstract void setModel(@Nullable UserBean Model);
    @Nullable
    public UserBean getModel() {
        return mModel;
    }
    public abstract void setPresenter(@Nullable EditUserInfoPresenter Presenter);
    @Nullable
    public EditUserInfoPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static MineEditUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineEditUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MineEditUserInfoBinding>inflate(inflater, R.layout.mine_edit_user_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MineEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineEditUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Creates a root with no parent and does not attach it, so the caller adds it to a view
        // hierarchy.
        return DataBindingUtil.<MineEditUserInfoBinding>inflate(inflater, R.layout.mine_edit_user_info, null, false, bindingComponent);
    }
    public static MineEditUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses this layout's id so that the binding created for the view matches the cast to this
     * class.
     */
    public static MineEditUserInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (MineEditUserInfoBinding)bind(bindingComponent, view, R.layout.mine_edit_user_info);
    }
}
