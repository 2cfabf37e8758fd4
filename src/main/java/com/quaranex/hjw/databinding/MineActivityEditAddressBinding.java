/*
 * Declares the abstract binding for the mine_activity_edit_address layout. It exposes eleven view
 * fields, including a PasteEditText, two RadioButtons and a RadioGroup, plus two bindable
 * variables: an AddressBean model and an EditAddressPresenter stored as mPrsenter. Subclasses
 * implement setModel and setPrsenter. The getters return the stored values. The static inflate and
 * bind overloads all target the same layout through DataBindingUtil. Overloads without a component
 * pass the default component.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.AddressBean;
import com.quaranex.hjw.ui.mine.presenter.EditAddressPresenter;
import com.quaranex.hjw.widget.PasteEditText;
import com.quaranex.hjw.widget.TitleBar;

public abstract class MineActivityEditAddressBinding extends ViewDataBinding {

    /**
     * The fields are final and assigned once in the constructor in parameter order, so the
     * argument order must match this list.
     */
    @NonNull
    public final Button btnNewAddress;
    @NonNull
    public final PasteEditText etAddressDiscern;
    @NonNull
    public final LinearLayout llPickAddress;
    @NonNull
    public final LinearLayout llType;
    @NonNull
    public final RadioButton rbClient;
    @NonNull
    public final RadioButton rbMine;
    @NonNull
    public final RadioGroup rgType;
    @NonNull
    public final TitleBar tbTitle;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCameraDiscern;
    @NonNull
    public final TextView tvEnter;
    /**
     * The model is read by layout expressions. The subclass writes it in setModel.
     */
    @Bindable
    protected AddressBean mModel;
    /**
     * The presenter variable's name is mPrsenter, so layout expressions and the accessor pair
     * below use that exact spelling.
     */
    @Bindable
    protected EditAddressPresenter mPrsenter;

    protected MineActivityEditAddressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnNewAddress
        , PasteEditText etAddressDiscern
        , LinearLayout llPickAddress
        , LinearLayout llType
        , RadioButton rbClient
        , RadioButton rbMine
        , RadioGroup rgType
        , TitleBar tbTitle
        , TextView tvAddress
        , TextView tvCameraDiscern
        , TextView tvEnter
    ) {
        // The base class records the component, root and observable field count for rebinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNewAddress = btnNewAddress;
        this.etAddressDiscern = etAddressDiscern;
        this.llPickAddress = llPickAddress;
        this.llType = llType;
        this.rbClient = rbClient;
        this.rbMine = rbMine;
        this.rgType = rgType;
        this.tbTitle = tbTitle;
        this.tvAddress = tvAddress;
        this.tvCameraDiscern = tvCameraDiscern;
        this.tvEnter = tvEnter;
    }
    /**
     * Implementations store the model and request a rebind. Null is permitted.
     */
    public abstract void setModel(@Nullable AddressBean Model);
    @Nullable
    public AddressBean getModel() {
        return mModel;
    }
    /**
     * Implementations store the presenter in mPrsenter.
     */
    public abstract void setPrsenter(@Nullable EditAddressPresenter Prsenter);
    @Nullable
    public EditAddressPresenter getPrsenter() {
        return mPrsenter;
    }

    @NonNull
    public static MineActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies layout params. The view is attached only if attachToRoot is true.
        return DataBindingUtil.<MineActivityEditAddressBinding>inflate(inflater, R.layout.mine_activity_edit_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MineActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root.
        return DataBindingUtil.<MineActivityEditAddressBinding>inflate(inflater, R.layout.mine_activity_edit_address, null, false, bindingComponent);
    }
    public static MineActivityEditAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MineActivityEditAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails with a cast error if the view came from a different layout.
        return (MineActivityEditAddressBinding)bind(bindingComponent, view, R.layout.mine_activity_edit_address);
    }
}
