/*
 * Connects the step-one registration layout to a RegisterParamBean model and a
 * RegisterStep1Presenter through Android data binding. Setters and model property notifications
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and pushes only the affected model strings into the six text views. In the other direction, text
 * watchers installed on a full rebind copy each edited text back into the matching model setter.
 * Four click listeners route taps through _internalCallbackOnClick to presenter methods. Presenter
 * and model may each be null; reads then yield null text, and clicks or edits that need them are
 * ignored.
 */
package com.quaranex.hjw.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quaranex.hjw.BR;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.RegisterParamBean;

/**
 * Bits of mDirtyFlags as used below: 0x1 means the model was replaced or reported all properties
 * changed, 0x2 the presenter was replaced, 0x4 model.area changed, 0x8 model.phoneArea changed,
 * and 0x10 means everything must be rebound, including listener setup.
 */
public class LoginRegisterActiviityStep1BindingImpl extends LoginRegisterActiviityStep1Binding implements com.quaranex.hjw.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the 14-slot bindings array filled by mapBindings. Slots 11 to
        // 13 hold the title bar, area row and agree checkbox, which are only passed to the
        // superclass and never bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 11);
        sViewsWithIds.put(R.id.ll_area, 12);
        sViewsWithIds.put(R.id.cb_agree_protocol, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 shows model.area and mboundView2 shows model.phoneArea. They are kept here
     * because the superclass has no public fields for them, and both also feed edits back through
     * their inverse listeners.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs after each text change of etCode once executeBindings has installed the watcher.
        // With a null model the typed text is kept only in the view.
        @Override
        public void onChange() {
            // Inverse of model.code
            //         is model.setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // model
            com.quaranex.hjw.bean.RegisterParamBean model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                // code, pwd, account and inviteAccount are written back here, but onChangeModel
                // ignores notifications for these properties. A change made to them elsewhere
                // reaches the views only after setModel or an all-properties notification.
                model.setCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back pattern as for etCode, storing etPassword's text into model.pwd when a model
     * is set.
     */
    private android.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.pwd
            //         is model.setPwd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.quaranex.hjw.bean.RegisterParamBean model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setPwd(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Stores etPhone's text as model.account, the value later passed to verifyCode on the code
     * buttons.
     */
    private android.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.account
            //         is model.setAccount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.quaranex.hjw.bean.RegisterParamBean model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setAccount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Stores etRecommendNumber's text as model.inviteAccount.
     */
    private android.databinding.InverseBindingListener etRecommendNumberandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.inviteAccount
            //         is model.setInviteAccount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etRecommendNumber);
            // localize variables for thread safety
            // model
            com.quaranex.hjw.bean.RegisterParamBean model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setInviteAccount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * mboundView1 is a plain TextView, so this runs whenever its text is set, including by
     * executeBindings, and writes that text into model.area.
     */
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.area
            //         is model.setArea((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.quaranex.hjw.bean.RegisterParamBean model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setArea(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Stores mboundView2's text into model.phoneArea, the first string argument later passed to
     * verifyCode.
     */
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phoneArea
            //         is model.setPhoneArea((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // model
            com.quaranex.hjw.bean.RegisterParamBean model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setPhoneArea(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Stale state flags for reading on mutable view models
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the inflated root and fills a 14-element array: slots 0 to 10 with the
     * views bound below, and slots 11 to 13 from sViewsWithIds.
     */
    public LoginRegisterActiviityStep1BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LoginRegisterActiviityStep1BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots: slot 0 holds the model registered in setModel.
        // The array indices must line up with the order of the superclass constructor's
        // parameters.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (com.quaranex.hjw.widget.TitleBar) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // These views were located through their tags during mapBindings; the tags are cleared
        // once references are held.
        this.btnRegisterSubmit.setTag(null);
        this.etCode.setTag(null);
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.etRecommendNumber.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAgreeProtocol.setTag(null);
        this.tvGetCode.setTag(null);
        this.tvGetVoiceCode.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback23 = new com.quaranex.hjw.generated.callback.OnClickListener(this, 4);
        // Source ids 1 to 4 are the case labels in _internalCallbackOnClick. executeBindings
        // attaches id 1 to tvGetCode, 2 to tvAgreeProtocol, 3 to btnRegisterSubmit and 4 to
        // tvGetVoiceCode.
        mCallback21 = new com.quaranex.hjw.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.quaranex.hjw.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.quaranex.hjw.generated.callback.OnClickListener(this, 3);
        // Replaces the initial -1 with 0x10, so the first executeBindings installs every listener
        // and fills every text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending bits are replaced by 0x10, which every mask
                // in executeBindings includes, so no pending update is dropped.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, whether from a setter, a model notification or
            // invalidateAll, until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // value was not taken.
        if (BR.presenter == variableId) {
            setPresenter((com.quaranex.hjw.ui.login.presenter.RegisterStep1Presenter) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.quaranex.hjw.bean.RegisterParamBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.quaranex.hjw.ui.login.presenter.RegisterStep1Presenter Presenter) {
        // Bit 0x2 is tested by no branch of executeBindings. The click handler reads mPresenter at
        // tap time, so a new presenter takes effect on the next tap without any view update.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable RegisterParamBean Model) {
        // Moves observable slot 0 from the previous model to this one, so notifications from the
        // old model no longer reach onFieldChange; passing null only unregisters.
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
        // Only slot 0, the model, is ever registered; any other slot id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.quaranex.hjw.bean.RegisterParamBean) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true asks for a rebind. For example, a BR.area notification sets 0x4, and on the
     * next pass only mboundView1 is refreshed. Properties other than area and phoneArea return
     * false and leave the flags untouched.
     */
    private boolean onChangeModel(RegisterParamBean Model, int fieldId) {
        // fieldId 0 means all properties of the model changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.area) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.phoneArea) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives while this pass runs
        // sets fresh bits and is handled by a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaranex.hjw.ui.login.presenter.RegisterStep1Presenter presenter = mPresenter;
        java.lang.String modelInviteAccount = null;
        java.lang.String modelArea = null;
        java.lang.String modelCode = null;
        java.lang.String modelPhoneArea = null;
        java.lang.String modelAccount = null;
        com.quaranex.hjw.bean.RegisterParamBean model = mModel;
        java.lang.String modelPwd = null;

        // 0x1d combines 0x1, 0x4, 0x8 and 0x10, every bit that needs a model read. A pass caused
        // only by setPresenter (0x2) skips all reads and all text updates.
        if ((dirtyFlags & 0x1dL) != 0) {


            // Worked case: a phoneArea notification leaves dirtyFlags at 0x8. 0x8 & 0x19 is
            // nonzero, while 0x11 and 0x15 give zero, so only getPhoneArea runs and only
            // mboundView2 is updated.
            if (((dirtyFlags & 0x19L) != 0)) {

                    if (model != null) {
                        // read model.phoneArea
                        modelPhoneArea = model.getPhoneArea();
                    }
            }
            // The four properties read here have no flag of their own, so only a replaced model
            // (0x1) or a full rebind (0x10) refreshes them.
            if (((dirtyFlags & 0x11L) != 0)) {

                    if (model != null) {
                        // read model.inviteAccount
                        modelInviteAccount = model.getInviteAccount();
                        // read model.account
                        modelAccount = model.getAccount();
                        // read model.code
                        modelCode = model.getCode();
                        // read model.pwd
                        modelPwd = model.getPwd();
                    }
            }
            if (((dirtyFlags & 0x15L) != 0)) {

                    if (model != null) {
                        // read model.area
                        modelArea = model.getArea();
                    }
            }
        }
        // Only a full rebind attaches listeners; setModel does not. The watchers and click handler
        // read mModel when they fire, so they keep working after the model is swapped.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnRegisterSubmit.setOnClickListener(mCallback22);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRecommendNumber, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRecommendNumberandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.tvAgreeProtocol.setOnClickListener(mCallback21);
            this.tvGetCode.setOnClickListener(mCallback20);
            this.tvGetVoiceCode.setOnClickListener(mCallback23);
        }
        // With a null model the strings stay null, so the views are set to empty text and lose the
        // previous model's values.
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, modelCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, modelPwd);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, modelAccount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etRecommendNumber, modelInviteAccount);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelArea);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelPhoneArea);
        }
    }
    /**
     * Receives taps from the four callbacks, with sourceId saying which view was tapped. Model and
     * presenter are copied to locals once, so every check and call in a case uses the same
     * objects.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            // model
        com.quaranex.hjw.bean.RegisterParamBean model = mModel;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        boolean presenterJavaLangObjectNull1 = false;
        // presenter
        com.quaranex.hjw.ui.login.presenter.RegisterStep1Presenter presenter = mPresenter;
        // model != null
        boolean modelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull1 = (presenter) != (null);
                // model != null
                modelJavaLangObjectNull = (model) != (null);


                // Both presenter and model are needed because the call reads two model properties.
                // If either is null, the tap does nothing.
                presenterJavaLangObjectNull = ((presenterJavaLangObjectNull1) && (modelJavaLangObjectNull));
                if (presenterJavaLangObjectNull) {



                    presenter.verifyCode(((int) 1), model.getPhoneArea(), model.getAccount());
                }
                break;
            }
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull2 = false;
                // presenter != null
                presenterJavaLangObjectNull2 = (presenter) != (null);
                if (presenterJavaLangObjectNull2) {

                    presenter.readProtocol();
                }
                break;
            }
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull3 = false;
                // presenter != null
                presenterJavaLangObjectNull3 = (presenter) != (null);
                if (presenterJavaLangObjectNull3) {

                    // Only the presenter is checked, so registerSubmit can receive a null model.
                    presenter.registerSubmit(model);
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull1 = (presenter) != (null);
                // model != null
                modelJavaLangObjectNull = (model) != (null);


                presenterJavaLangObjectNull = ((presenterJavaLangObjectNull1) && (modelJavaLangObjectNull));
                if (presenterJavaLangObjectNull) {



                    // Same guard and arguments as case 1, differing only in the first argument, 2
                    // instead of 1.
                    presenter.verifyCode(((int) 2), model.getPhoneArea(), model.getAccount());
                }
                break;
            }
        }
    }
}
