/*
 * Binds the edit-address screen to an AddressBean model and an EditAddressPresenter. Setting the
 * model registers it as observed field 0, so its property notifications reach onFieldChange and
 * then onChangeModel, which set bits in mDirtyFlags. The setters and invalidateAll also set bits
 * and request a rebind. executeBindings then takes and clears those bits under the lock and pushes
 * only the affected model fields into the views. Text typed into the four edit fields flows back
 * into the model through the inverse listeners, and the four click callbacks forward to the
 * presenter, which is read at click time.
 */
package com.quaranex.hjw.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaranex.hjw.BR;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.AddressBean;
import com.quaranex.hjw.generated.callback.OnClickListener;
import com.quaranex.hjw.ui.mine.presenter.EditAddressPresenter;
import com.quaranex.hjw.widget.PasteEditText;
import com.quaranex.hjw.widget.TitleBar;

public class MineActivityEditAddressBindingImpl extends MineActivityEditAddressBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tb_title, 10);
        sViewsWithIds.put(R.id.ll_type, 11);
        sViewsWithIds.put(R.id.rg_type, 12);
        sViewsWithIds.put(R.id.rb_mine, 13);
        sViewsWithIds.put(R.id.rb_client, 14);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final EditText mboundView5;
    @NonNull
    private final EditText mboundView8;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback39;
    @Nullable
    private final View.OnClickListener mCallback42;
    @Nullable
    private final View.OnClickListener mCallback40;
    @Nullable
    private final View.OnClickListener mCallback41;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAddressDiscernandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.content
            //         is model.setContent((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAddressDiscern);
            // localize variables for thread safety
            AddressBean model = mModel;

            if (model != null) {
                model.setContent(callbackArg_0);
            }
        }
    };
    /**
     * Same write-back, from the ship-to field in slot 4 into model.shipTo.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.shipTo
            //         is model.setShipTo((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            AddressBean model = mModel;

            if (model != null) {
                model.setShipTo(callbackArg_0);
            }
        }
    };
    /**
     * Same write-back, from the phone field in slot 5 into model.phone.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phone
            //         is model.setPhone((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            AddressBean model = mModel;

            if (model != null) {
                model.setPhone(callbackArg_0);
            }
        }
    };
    /**
     * Same write-back, from the field in slot 8 into model.addr.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.addr
            //         is model.setAddr((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            AddressBean model = mModel;

            if (model != null) {
                model.setAddr(callbackArg_0);
            }
        }
    };
    // End Inverse Binding Event Handlers


    public MineActivityEditAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the 15 views of the inflated layout, either by tag or through the id table above,
        // and hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MineActivityEditAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the model registered as field 0
        // in setModel. The casts pick the id-bearing views out of the bindings array by slot.
        super(bindingComponent, root, 1
            , (Button) bindings[9]
            , (PasteEditText) bindings[2]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[11]
            , (RadioButton) bindings[14]
            , (RadioButton) bindings[13]
            , (RadioGroup) bindings[12]
            , (TitleBar) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // Clears the tag each bound view carried so that mapBindings could find it.
        this.btnNewAddress.setTag(null);
        this.etAddressDiscern.setTag(null);
        this.llPickAddress.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCameraDiscern.setTag(null);
        this.tvEnter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 1);
        mCallback42 = new OnClickListener(this, 4);
        mCallback40 = new OnClickListener(this, 2);
        mCallback41 = new OnClickListener(this, 3);
        // Sets only the 0x20 bit, which replaces the all-ones initial value of mDirtyFlags. The
        // first executeBindings therefore wires the listeners and reads every model field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every text mask in executeBindings includes it,
                // and only this bit wires the click listeners and text watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the presenter bit 0x2, which updates no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout has no variable for, so the caller can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.prsenter == variableId) {
            setPrsenter((EditAddressPresenter) variable);
        }
        else if (BR.model == variableId) {
            setModel((AddressBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrsenter(@Nullable EditAddressPresenter Prsenter) {
        this.mPrsenter = Prsenter;
        synchronized(this) {
            // Bit 0x2 matches none of the masks in executeBindings, so a new presenter changes no
            // view. The click callbacks read mPrsenter at the moment a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.prsenter);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable AddressBean Model) {
        // Registers the new model as observed field 0 so that its property notifications come back
        // through onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of every text mask, so a new model refreshes all five text views. A
            // null model sets them all to null text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((AddressBean) object, fieldId);
        }
        return false;
    }
    // field id 0 marks the whole model as changed
    private boolean onChangeModel(AddressBean Model, int fieldId) {
        // Bit map: 0x1 is the whole model, 0x4 is shipTo, 0x8 is phone and 0x10 is addr. Content
        // and address have no bit of their own, so a notification for either of them alone returns
        // false. Their views refresh only on BR._all, a new model or invalidateAll.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.shipTo) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.phone) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.addr) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so changes arriving during this pass set fresh
        // bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // prsenter
        EditAddressPresenter Prsenter = mPrsenter;
        // model
        AddressBean Model = mModel;
        // model.address
        String modelAddress = null;
        // model.shipTo
        String modelShipTo = null;
        // model.content
        String modelContent = null;
        // model.phone
        String modelPhone = null;
        // model.addr
        String modelAddr = null;

        // 0x3d is every bit except the presenter bit 0x2, and each inner mask is the field's own
        // bit plus 0x1 and 0x20. Example: a phone notification leaves only 0x8, which passes 0x29
        // alone, so only getPhone is read and only mboundView5 is set.
        if ((dirtyFlags & 0x3dL) != 0) {
                // When Model is null the strings stay null, so the matching views are cleared
                // below.
                if (((dirtyFlags & 0x25L) != 0) && (Model != null)) {
                    // read model.shipTo
                    modelShipTo = Model.getShipTo();
                }
                if (((dirtyFlags & 0x21L) != 0) && (Model != null)) {
                    // read model.content
                    modelContent = Model.getContent();
                    // read model.address
                    modelAddress = Model.getAddress();
                }
                if (((dirtyFlags & 0x29L) != 0) && (Model != null)) {
                    // read model.phone
                    modelPhone = Model.getPhone();
                }
                if (((dirtyFlags & 0x31L) != 0) && (Model != null)) {
                    // read model.addr
                    modelAddr = Model.getAddr();
                }
        }
        // Runs on the first pass and after invalidateAll. It installs the click callbacks and
        // attaches the inverse listeners as text watchers, and those watchers are what carry typed
        // text into the model.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnNewAddress.setOnClickListener(mCallback42);
            TextViewBindingAdapter.setTextWatcher(this.etAddressDiscern, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAddressDiscernandroidTextAttrChanged);
            this.llPickAddress.setOnClickListener(mCallback41);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            this.tvCameraDiscern.setOnClickListener(mCallback39);
            this.tvEnter.setOnClickListener(mCallback40);
        }
        // Content and address share one mask, so both are written together whenever the whole
        // model refreshes.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.etAddressDiscern, modelContent);
            TextViewBindingAdapter.setText(this.tvAddress, modelAddress);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, modelShipTo);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, modelPhone);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, modelAddr);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // model
        AddressBean model = mModel;
        // prsenter
        EditAddressPresenter prsenter = mPrsenter;

        // Model and presenter are read once per click. With no presenter, every click does
        // nothing. The enter click (id 2) also needs a model, while the pick-address click (id 3)
        // and the new-address click (id 4) pass a possibly null model on.
        switch(sourceId) {
            case 1: {
                if (prsenter != null) {
                    prsenter.addressDiscern();
                }
                break;
            }
            case 4: {
                if (prsenter != null) {
                    prsenter.editAddress(model);
                }
                break;
            }
            case 2: {
                if (prsenter != null) {
                    if (model != null) {
                        // Passes the current discern text from the model, which the inverse
                        // listener keeps in step with etAddressDiscern.
                        prsenter.getAddress(model.getContent(), model);
                    }
                }
                break;
            }
            case 3: {
                if (prsenter != null) {
                    // Hands over the clicked view, llPickAddress, together with the model.
                    prsenter.pickAddress(callbackArg_0, model);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
