/*
 * Keeps a login form's views and a LoginParamBean model in two-way sync and sends four kinds of
 * click to a LoginPresenter. Setters and model notifications set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, then refreshes only
 * the views whose bits are set. Text edited in etCode, etPhone, mboundView2 and mboundView3 flows
 * back into the model through the inverse listeners, which are attached on the first pass along
 * with the click listeners. Clicks reach _internalCallbackOnClick with a source id from 1 to 4,
 * and presenter and model are read at click time.
 */
package com.quaranex.hjw.databinding;

import android.databinding.InverseBindingListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quaranex.hjw.BR;
import com.quaranex.hjw.R;

/**
 * Implements the generated click Listener so that each OnClickListener built in the constructor
 * calls back into _internalCallbackOnClick with its own source id.
 */
public class LoginActivityWxLoginBindingImpl extends LoginActivityWxLoginBinding implements com.quaranex.hjw.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to fixed slots 9 to 13 of the bindings
     * array, so the superclass constructor can receive them next to the bound views in slots 0 to
     * 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_login_logo, 9);
        sViewsWithIds.put(R.id.v_code_line, 10);
        sViewsWithIds.put(R.id.ll_code, 11);
        sViewsWithIds.put(R.id.v_line, 12);
        sViewsWithIds.put(R.id.tb_title, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etCode's text changes and copies it into model.code; with no model set the
        // text is dropped, so typing before setModel is not kept.
        @Override
        public void onChange() {
            // Inverse of model.code
            //         is model.setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // model
            com.quaranex.hjw.bean.LoginParamBean model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for etPhone, writing into model.account.
        @Override
        public void onChange() {
            // Inverse of model.account
            //         is model.setAccount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // model
            com.quaranex.hjw.bean.LoginParamBean model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setAccount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Text of mboundView2 goes into model.area, which is also the field this view displays
        // when flag 0x4 or 0x1 is set.
        @Override
        public void onChange() {
            // Inverse of model.area
            //         is model.setArea((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // model
            com.quaranex.hjw.bean.LoginParamBean model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setArea(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Text of mboundView3 goes into model.phoneArea, the field shown when flag 0x8 or 0x1 is
        // set.
        @Override
        public void onChange() {
            // Inverse of model.phoneArea
            //         is model.setPhoneArea((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // model
            com.quaranex.hjw.bean.LoginParamBean model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setPhoneArea(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    public LoginActivityWxLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array with the layout's views, and the private constructor
        // casts each slot to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LoginActivityWxLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the model is field 0, registered in
        // setModel and handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (com.quaranex.hjw.widget.TitleBar) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            );
        this.btnLogin.setTag(null);
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvGetCode.setTag(null);
        this.tvGetVoiceCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.quaranex.hjw.generated.callback.OnClickListener(this, 3);
        // Each listener carries the source id that _internalCallbackOnClick switches on:
        // mCallback13 is 1, mCallback14 is 2, mCallback15 is 3 and mCallback16 is 4, so the number
        // in a field name is not its id.
        mCallback16 = new com.quaranex.hjw.generated.callback.OnClickListener(this, 4);
        mCallback13 = new com.quaranex.hjw.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.quaranex.hjw.generated.callback.OnClickListener(this, 2);
        // Forces the first executeBindings to attach every listener and fill every text.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 instead of OR-ing it in. Every mask in executeBindings includes
     * 0x10, so the next pass reattaches the listeners and rewrites all four texts from the model.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Stays true until the first executeBindings clears the flags: mDirtyFlags starts at -1, and
     * the constructor then sets it to 0x10.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.presenter and BR.model. A value of the wrong type
     * makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.quaranex.hjw.ui.login.presenter.LoginPresenter) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.quaranex.hjw.bean.LoginParamBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2, but no mask in executeBindings contains 0x2, so a new presenter changes no view;
     * the click cases read mPresenter only when they run.
     */
    public void setPresenter(@Nullable com.quaranex.hjw.ui.login.presenter.LoginPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setModel(@Nullable com.quaranex.hjw.bean.LoginParamBean Model) {
        // Registers this model as observed field 0, replacing any earlier one, so its property
        // notifications arrive in onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is part of each model mask (0x11, 0x15 and 0x19), so all four texts are
            // rewritten from the new model, or from null values when Model is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Local field 0 is the model; any other id returns false, meaning no flag was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.quaranex.hjw.bean.LoginParamBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a notification to a dirty bit: BR._all gives 0x1 (reread everything), BR.area gives 0x4
     * and BR.phoneArea gives 0x8. Other ids, including code and account, set nothing and return
     * false, so those fields reach the EditTexts only through BR._all or a new setModel.
     */
    private boolean onChangeModel(com.quaranex.hjw.bean.LoginParamBean Model, int fieldId) {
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
        // Flags are copied and zeroed in one locked step, so a setter that runs during this pass
        // sets bits for a later pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaranex.hjw.ui.login.presenter.LoginPresenter presenter = mPresenter;
        java.lang.String modelPhoneArea = null;
        com.quaranex.hjw.bean.LoginParamBean model = mModel;
        java.lang.String modelCode = null;
        java.lang.String modelAccount = null;
        java.lang.String modelArea = null;

        // 0x1d joins every bit that needs a model read (0x1, 0x4, 0x8, 0x10). Example: a BR.area
        // notification sets 0x4, which matches 0x1d and 0x15 but not 0x19 or 0x11, so only getArea
        // runs and only mboundView2 is rewritten.
        if ((dirtyFlags & 0x1dL) != 0) {


            if (((dirtyFlags & 0x19L) != 0)) {

                    // With a null model the value stays null, and that null is what the matching
                    // setText later receives.
                    if (model != null) {
                        // read model.phoneArea
                        modelPhoneArea = model.getPhoneArea();
                    }
            }
            if (((dirtyFlags & 0x15L) != 0)) {

                    if (model != null) {
                        // read model.area
                        modelArea = model.getArea();
                    }
            }
            if (((dirtyFlags & 0x11L) != 0)) {

                    if (model != null) {
                        // read model.code
                        modelCode = model.getCode();
                        // read model.account
                        modelAccount = model.getAccount();
                    }
            }
        }
        // Only invalidateAll sets 0x10, so listeners and text watchers are installed on the first
        // pass and after each invalidateAll, never on a model or presenter change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnLogin.setOnClickListener(mCallback16);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback13);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.tvGetCode.setOnClickListener(mCallback14);
            this.tvGetVoiceCode.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, modelCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, modelAccount);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelArea);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelPhoneArea);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id given to each listener in the constructor; an id outside 1 to 4
        // does nothing.
        switch(sourceId) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.quaranex.hjw.ui.login.presenter.LoginPresenter presenter = mPresenter;
                // presenter.pickArea()


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.pickArea();
                }
                break;
            }
            // Voice-code request: runs only when both presenter and model are set, and passes the
            // model's phoneArea and account as they are at click time.
            case 3: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.quaranex.hjw.bean.LoginParamBean model = mModel;
                // model.phoneArea
                java.lang.String modelPhoneArea = null;
                // model.account
                java.lang.String modelAccount = null;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.quaranex.hjw.ui.login.presenter.LoginPresenter presenter = mPresenter;



                modelJavaLangObjectNull = (model) != (null);
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull && modelJavaLangObjectNull) {



                        // read model.phoneArea
                        modelPhoneArea = model.getPhoneArea();
                        // read model.account
                        modelAccount = model.getAccount();

                    presenter.getVoiceCode(modelPhoneArea, modelAccount);
                }
                break;
            }
            // Login button: needs only a presenter, and passes the model even when it is null.
            case 4: {
                // model
                com.quaranex.hjw.bean.LoginParamBean model = mModel;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.quaranex.hjw.ui.login.presenter.LoginPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.wxBinding(model);
                }
                break;
            }
            // Code request: same null checks and arguments as case 3, but calls getCode.
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.quaranex.hjw.bean.LoginParamBean model = mModel;
                // model.phoneArea
                java.lang.String modelPhoneArea = null;
                // model.account
                java.lang.String modelAccount = null;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.quaranex.hjw.ui.login.presenter.LoginPresenter presenter = mPresenter;



                modelJavaLangObjectNull = (model) != (null);
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull && modelJavaLangObjectNull) {



                        // read model.phoneArea
                        modelPhoneArea = model.getPhoneArea();
                        // read model.account
                        modelAccount = model.getAccount();

                    presenter.getCode(modelPhoneArea, modelAccount);
                }
                break;
            }
        }
    }
    // Listeners
    @Nullable
    private final View.OnClickListener mCallback15;
    /**
     * Created once in the constructor; executeBindings attaches these same instances each time
     * flag 0x10 is set.
     */
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback14;
}
