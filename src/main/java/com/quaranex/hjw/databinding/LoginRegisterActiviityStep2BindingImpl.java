/*
 * Binds the second registration step's layout to a VerifiedParamBean model and a
 * RegisterStep2Presenter. Three text fields mirror the model's renzhengName, renzhengNo and
 * renzhengType in both directions, and five clickable views pass taps to presenter actions. The
 * setters and the model's change notices only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes just the affected
 * values into the views. Typed text flows back to the model through the inverse listeners, and
 * clicks reach _internalCallbackOnClick keyed by the source id each listener was built with.
 */
package com.quaranex.hjw.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quaranex.hjw.BR;
import com.quaranex.hjw.R;

public class LoginRegisterActiviityStep2BindingImpl extends LoginRegisterActiviityStep2Binding implements com.quaranex.hjw.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has no binding expression to its slot in the array that mapBindings
        // fills. Slots 0 to 8 hold the bound views, so these run from 9 to 19, which is why 20 is
        // passed as the array size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 9);
        sViewsWithIds.put(R.id.iv_card_positive, 10);
        sViewsWithIds.put(R.id.tv_add_mark1, 11);
        sViewsWithIds.put(R.id.tv_card_positive, 12);
        sViewsWithIds.put(R.id.rl_process_front, 13);
        sViewsWithIds.put(R.id.tv_process_front, 14);
        sViewsWithIds.put(R.id.iv_card_negative, 15);
        sViewsWithIds.put(R.id.tv_add_mark2, 16);
        sViewsWithIds.put(R.id.tv_card_negative, 17);
        sViewsWithIds.put(R.id.rl_process_back, 18);
        sViewsWithIds.put(R.id.tv_process_bcak, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.renzhengNo
            //         is model.setRenzhengNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // model
            com.quaranex.hjw.bean.VerifiedParamBean model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // With no model set, the typed text is dropped. After setModel, flag 0x1 makes the
            // next executeBindings overwrite etPassword with the model's renzhengNo.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // If the setter raises a BR.renzhengNo notice, onChangeModel sets 0x10 and
                // etPassword is rebound to the text just read from it.
                model.setRenzhengNo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Keeps model.renzhengName in step with etPhone: each text change reads the field's current
     * string and stores it through setRenzhengName, and is skipped while mModel is null.
     */
    private android.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.renzhengName
            //         is model.setRenzhengName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.quaranex.hjw.bean.VerifiedParamBean model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setRenzhengName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same two-way path for mboundView6 and model.renzhengType. The view is a TextView, so its
     * text normally changes through the 0x29 binding or through code rather than typing.
     */
    private android.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.renzhengType
            //         is model.setRenzhengType((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // model
            com.quaranex.hjw.bean.VerifiedParamBean model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setRenzhengType(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Combined Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public LoginRegisterActiviityStep2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 to 8 are the views carrying binding expressions; 9 to 19 are the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LoginRegisterActiviityStep2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which setModel fills through
        // updateRegistration so the model's property changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.quaranex.hjw.widget.TitleBar) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            );
        // Each bound view's tag is reset to null once it has been looked up; setRootTag then
        // stores this binding on the root so a later bind of the same root can return it.
        this.btnRegisterSubmit.setTag(null);
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.llArea.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvGetCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.quaranex.hjw.generated.callback.OnClickListener(this, 3);
        // The number given to each listener is the source id that _internalCallbackOnClick
        // switches on: 1 pickFront, 2 pickBack, 3 intelligentRecognition, 4 pickType, 5
        // verifiedSubmit. These ids must stay matched to those cases.
        mCallback28 = new com.quaranex.hjw.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.quaranex.hjw.generated.callback.OnClickListener(this, 5);
        mCallback31 = new com.quaranex.hjw.generated.callback.OnClickListener(this, 4);
        mCallback29 = new com.quaranex.hjw.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so all earlier bits are replaced by 0x20 alone. The
                // text bindings still run on this pass because their masks 0x25, 0x29 and 0x31
                // each contain 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag waits for executeBindings. sIncludes is null, so there are no
            // child bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than presenter or model changes nothing and returns false.
        boolean variableSet = true;
        // 3: presenter, 17: model
        if (BR.presenter == variableId) {
            setPresenter((com.quaranex.hjw.ui.login.presenter.RegisterStep2Presenter) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.quaranex.hjw.bean.VerifiedParamBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.quaranex.hjw.ui.login.presenter.RegisterStep2Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2, so a presenter change alone reads and
            // writes no view. It still takes effect because clicks read mPresenter at the moment
            // of the tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.quaranex.hjw.bean.VerifiedParamBean Model) {
        // Moves the change listener in slot 0 from the old model to the new one, so property
        // notices from the new bean arrive in onFieldChange. A null model just drops the
        // registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so every other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.quaranex.hjw.bean.VerifiedParamBean) object, fieldId);
        }
        return false;
    }
    // fieldId 0: whole model, 13: renzhengName, 14: renzhengType, 20: renzhengNo
    private boolean onChangeModel(com.quaranex.hjw.bean.VerifiedParamBean Model, int fieldId) {
        // Returning true asks for a rebind; any fieldId not listed returns false and updates
        // nothing. For example, a renzhengType notice sets 0x8, and among the view blocks only the
        // 0x29 one for mboundView6 matches it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.renzhengName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.renzhengType) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.renzhengNo) {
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
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change that lands
            // during this pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaranex.hjw.ui.login.presenter.RegisterStep2Presenter Presenter = mPresenter;
        java.lang.String modelRenzhengName = null;
        java.lang.String modelRenzhengType = null;
        com.quaranex.hjw.bean.VerifiedParamBean model = mModel;
        java.lang.String modelRenzhengNo = null;

        // 0x3d joins every bit a text binding depends on (0x1, 0x4, 0x8, 0x10 and 0x20), so a pass
        // with only the presenter bit 0x2 set skips all model reads.
        if ((dirtyFlags & 0x3dL) != 0) {


            // Each getter is read only when its own bit, the whole-model bit 0x1 or the setup bit
            // 0x20 is set. A null model leaves the value null, and the matching setText below then
            // applies that null.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (model != null) {
                        // read model.renzhengType
                        modelRenzhengType = model.getRenzhengType();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.renzhengNo
                        modelRenzhengNo = model.getRenzhengNo();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (model != null) {
                        // read model.renzhengName
                        modelRenzhengName = model.getRenzhengName();
                    }
            }
        }
        // Runs only on the 0x20 pass started by invalidateAll. The click listeners and text
        // watchers hold no model or presenter of their own; they read mModel and mPresenter when
        // they fire, so they are attached once.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnRegisterSubmit.setOnClickListener(mCallback32);
            // The three null arguments leave the before, on and after change callbacks unset, so
            // only the inverse listener is attached and each edit writes into the model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null
            , etPasswordandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null
            , etPhoneandroidTextAttrChanged);
            this.llArea.setOnClickListener(mCallback31);
            this.mboundView1.setOnClickListener(mCallback28);
            this.mboundView2.setOnClickListener(mCallback29);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null
            , mboundView6androidTextAttrChanged);
            this.tvGetCode.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // This is the model-to-view half of etPassword's two-way binding;
            // etPasswordandroidTextAttrChanged is the view-to-model half.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, modelRenzhengNo);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, modelRenzhengName);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelRenzhengType);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean mPresenterJavaLangObjectNull = false;
        // The presenter and model are read once per click, so the action uses whatever is bound at
        // that moment, even if executeBindings has not yet run.
        com.quaranex.hjw.ui.login.presenter.RegisterStep2Presenter mPresenter = this.mPresenter;
        com.quaranex.hjw.bean.VerifiedParamBean model = mModel;



        // A source id with no case falls through and does nothing.
        switch(sourceId) {
            case 3: {
                // Presenter != null
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {


                    mPresenter.intelligentRecognition();
                }
                break;
            }
            case 1: {
                // Presenter != null
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {


                    mPresenter.pickFront();
                }
                break;
            }
            case 5: {
                // Presenter != null
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {


                    // Passes the current model as it is, which may be null; only the presenter is
                    // null-checked.
                    mPresenter.verifiedSubmit(model);
                }
                break;
            }
            case 4: {
                // Presenter != null
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {


                    mPresenter.pickType();
                }
                break;
            }
            case 2: {
                // Presenter != null
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {


                    mPresenter.pickBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): Presenter
        flag 2 (0x4L): model.renzhengName
        flag 3 (0x8L): model.renzhengType
        flag 4 (0x10L): model.renzhengNo
        flag 5 (0x20L): null
    flag mapping end*/
}
