/*
 * Shows three UserBean values, renzhengName, renzhengType and renzhengNo, in three TextViews, and
 * writes edits in those views back into the model. setModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind, and executeBindings takes the bits and refreshes the views.
 * The model is never registered for observation, and onFieldChange always returns false. A change
 * made inside the UserBean after it is set therefore does not reach the views until setModel or
 * invalidateAll runs again.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenix.f.frame.bean.UserBean;
import com.quaranex.hjw.BR;
import com.quaranex.hjw.R;
import com.quaranex.hjw.widget.TitleBar;

public class MineActivityUserInfoBindingImpl extends MineActivityUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tb_title, 4);
        sViewsWithIds.put(R.id.ll_verify_card, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.renzhengName
            //         is model.setRenzhengName((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            UserBean model = mModel;

            if (model != null) {
                model.setRenzhengName(callbackArg_0);
            }
        }
    };
    /**
     * Same write-back, from mboundView2 into renzhengType.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.renzhengType
            //         is model.setRenzhengType((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            UserBean model = mModel;

            if (model != null) {
                model.setRenzhengType(callbackArg_0);
            }
        }
    };
    /**
     * Same write-back, from mboundView3 into renzhengNo.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.renzhengNo
            //         is model.setRenzhengNo((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            UserBean model = mModel;

            if (model != null) {
                model.setRenzhengNo(callbackArg_0);
            }
        }
    };
    // End Inverse Binding Event Handlers


    public MineActivityUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MineActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields means nothing is ever registered, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (TitleBar) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2, so the first pass sets the texts and
        // attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit, and bit 0x1 means a new model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable UserBean Model) {
        // No registration is made for the new model, so later property changes on this UserBean
        // are not heard by the binding.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setModel during the pass leaves a bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.renzhengType
        String modelRenzhengType = null;
        // model
        UserBean model = mModel;
        // model.renzhengName
        String modelRenzhengName = null;
        // model.renzhengNo
        String modelRenzhengNo = null;

        // Either bit refreshes all three texts, and a null model sets them to null, which clears
        // the views. Example: setModel alone gives 0x1, which passes 0x3 but not 0x2, so the texts
        // change while the watchers stay as they were.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.renzhengType
                    modelRenzhengType = model.getRenzhengType();
                    // read model.renzhengNo
                    modelRenzhengNo = model.getRenzhengNo();
                    // read model.renzhengName
                    modelRenzhengName = model.getRenzhengName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modelRenzhengName);
            TextViewBindingAdapter.setText(this.mboundView2, modelRenzhengType);
            TextViewBindingAdapter.setText(this.mboundView3, modelRenzhengNo);
        }
        // Watchers are attached only on a full refresh, and attaching them is what lets typed text
        // reach the model.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
