/*
 * Binds the login screen's layout to a LoginParamBean model and a LoginPresenter. It finds the
 * views by slot index, copies model fields into text views, writes edited text back into the
 * model, and sends eight click sources to presenter methods. The shared state is one dirty-flag
 * word, guarded by synchronized(this). Setters and model change notifications set bits in it and
 * request a rebind. executeBindings later reads and clears the bits and updates only the views
 * those bits cover. Click listeners and text watchers are attached only when a full invalidation
 * has been requested.
 */
package com.quaranex.hjw.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quaranex.hjw.BR;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.LoginParamBean;
import com.quaranex.hjw.ui.login.presenter.LoginPresenter;

public class LoginLoginActivityBindingImpl extends LoginLoginActivityBinding implements com.quaranex.hjw.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 14–18 so mapBindings can place views that carry an id but no
        // bound expression; with slots 0–13 this makes the 19 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_login_logo, 14);
        sViewsWithIds.put(R.id.v_code_line, 15);
        sViewsWithIds.put(R.id.ll_password, 16);
        sViewsWithIds.put(R.id.ll_code, 17);
        sViewsWithIds.put(R.id.v_line, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN holds the view found at slot N of the bindings array; these bound views
     * have no public field in the base class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each mCallbackN forwards clicks to _internalCallbackOnClick with source id N;
     * executeBindings decides which view gets which one.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root view and fills a 19-element array with views indexed by their
     * layout tag or by sViewsWithIds.
     */
    public LoginLoginActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed as local field count reserves one observable slot, id 0, which setModel
     * registers the model in; the views are passed to the base at their fixed slot indices.
     */
    private LoginLoginActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            );
        // Bound views are found through layout tags, so each tag is reset to null once the view
        // has been picked out of the array.
        this.btnLogin.setTag(null);
        this.etCode.setTag(null);
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvGetCode.setTag(null);
        this.tvGetVoiceCode.setTag(null);
        this.tvRegister.setTag(null);
        this.tvSwitchLogin.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can find the existing binding
        // for that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.quaranex.hjw.generated.callback.OnClickListener(this, 2);
        // The id given to each listener is the sourceId that _internalCallbackOnClick switches on.
        mCallback1 = new com.quaranex.hjw.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.quaranex.hjw.generated.callback.OnClickListener(this, 8);
        mCallback7 = new com.quaranex.hjw.generated.callback.OnClickListener(this, 7);
        mCallback6 = new com.quaranex.hjw.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.quaranex.hjw.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.quaranex.hjw.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.quaranex.hjw.generated.callback.OnClickListener(this, 3);
        // Runs last so the callbacks, and the inverse listeners built by field initializers,
        // already exist when the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit layout: 0x1 model, 0x2 presenter, 0x4 model.area, 0x8 model.phoneArea, 0x10 full
        // rebind. Plain assignment drops other pending bits, but each mask tested in
        // executeBindings includes 0x10, so this one bit refreshes all texts and also attaches the
        // listeners.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a setter or notification sets a bit until executeBindings
            // clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The result stays true only for the presenter and model ids, so a caller learns whether
        // this layout declares the variable.
        boolean variableSet = true;
        // 3: presenter, 17: model
        if (BR.presenter == variableId) {
            setPresenter((LoginPresenter) variable);
        }
        else if (BR.model == variableId) {
            setModel((LoginParamBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable LoginPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 is in none of the masks executeBindings tests, so a new presenter changes no
            // view. Click handlers read mPresenter when the click happens, so the new presenter
            // still takes effect at once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable LoginParamBean Model) {
        // Registers the new model under local field id 0, which onFieldChange switches on. Its
        // property changes then reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 matches the 0x11, 0x15 and 0x19 masks, so a new model refreshes all five
            // text views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is observed. A true result tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((LoginParamBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(LoginParamBean Model, int fieldId) {
        // whole model changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // model.area changed
        else if (fieldId == BR.area) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // model.phoneArea changed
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
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A bit set by another thread while
        // the views below are being updated stays for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPhoneArea = null;
        java.lang.String modelArea = null;
        com.quaranex.hjw.ui.login.presenter.LoginPresenter presenter = mPresenter;
        com.quaranex.hjw.bean.LoginParamBean model = mModel;
        java.lang.String modelAccount = null;
        java.lang.String modelCode = null;
        java.lang.String modelPwd = null;

        // 0x1d is 0x1|0x4|0x8|0x10, so the model is not read when only the presenter bit is set.
        // Example: after an area notification the flags are 0x4; 0x11 and 0x19 miss, 0x15 hits,
        // and only getArea is called. If the model is null, the locals stay null and the matching
        // views receive null text.
        if ((dirtyFlags & 0x1dL) != 0) {
            // 0x11 covers a new or wholly changed model and a full rebind.
            if ((dirtyFlags & 0x11L) != 0) {
                if (model != null) {
                    // read model.account
                    modelAccount = model.getAccount();
                    // read model.code
                    modelCode = model.getCode();
                    // read model.pwd
                    modelPwd = model.getPwd();
                }
            }
            // 0x19 adds the phoneArea bit 0x8 to the model and full-rebind bits.
            if ((dirtyFlags & 0x19L) != 0) {
                if (model != null) {
                    // read model.phoneArea
                    modelPhoneArea = model.getPhoneArea();
                }
            }
            // 0x15 adds the area bit 0x4 to the model and full-rebind bits.
            if ((dirtyFlags & 0x15L) != 0) {
                if (model != null) {
                    // read model.area
                    modelArea = model.getArea();
                }
            }
        }
        // Listeners are attached only for bit 0x10. That happens once from the constructor, and
        // again only if invalidateAll is called.
        if ((dirtyFlags & 0x10L) != 0) {

            // Callback ids by view: 1 mboundView1, 2 tvGetCode, 3 mboundView7, 4 tvGetVoiceCode, 5
            // btnLogin, 6 tvRegister, 7 tvSwitchLogin, 8 mboundView13.
            this.btnLogin.setOnClickListener(mCallback5);
            // Only the after-change slot gets a listener: the InverseBindingListener that copies
            // each edit back into the model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView13.setOnClickListener(mCallback8);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback3);
            this.tvGetCode.setOnClickListener(mCallback2);
            this.tvGetVoiceCode.setOnClickListener(mCallback4);
            this.tvRegister.setOnClickListener(mCallback6);
            this.tvSwitchLogin.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // etPhone shows model.account, while etCode and etPassword show code and pwd.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, modelCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, modelPwd);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, modelAccount);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // mboundView2 shows model.area, and mboundView3 shows model.phoneArea.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelArea);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelPhoneArea);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies mPresenter, and where needed mModel, into locals, so the null check and
        // the call use the same reference even if a setter runs at the same moment. When the
        // presenter is null, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.quaranex.hjw.ui.login.presenter.LoginPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.pickArea();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.quaranex.hjw.bean.LoginParamBean model = mModel;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.quaranex.hjw.ui.login.presenter.LoginPresenter presenter = mPresenter;
                // model != null
                boolean modelJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                modelJavaLangObjectNull = (model) != (null);
                // Both presenter and model must be non-null, because the model supplies the
                // phoneArea and account arguments.
                if (presenterJavaLangObjectNull && modelJavaLangObjectNull) {




                    // The first argument is 1 here and 2 for tvGetVoiceCode (case 4); the other
                    // arguments are the same.
                    presenter.verifyCode(1, model.getPhoneArea(), model.getAccount());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.quaranex.hjw.ui.login.presenter.LoginPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.forgotPassword();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model
                com.quaranex.hjw.bean.LoginParamBean model = mModel;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.quaranex.hjw.ui.login.presenter.LoginPresenter presenter = mPresenter;
                // model != null
                boolean modelJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                modelJavaLangObjectNull = (model) != (null);
                if (presenterJavaLangObjectNull && modelJavaLangObjectNull) {




                    presenter.verifyCode(2, model.getPhoneArea(), model.getAccount());
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model
                com.quaranex.hjw.bean.LoginParamBean model = mModel;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.quaranex.hjw.ui.login.presenter.LoginPresenter presenter = mPresenter;


                // Only the presenter is checked. mModel is passed as is and can be null.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.login(model);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.quaranex.hjw.ui.login.presenter.LoginPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.register();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.quaranex.hjw.ui.login.presenter.LoginPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.switchModel();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.quaranex.hjw.ui.login.presenter.LoginPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.wxLogin();
                }
                break;
            }
        }
    }
    // Listeners
    private android.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Each inverse listener reads the view's current text with getTextString and writes it
        // into the model field that the forward binding fills. Nothing happens when no model is
        // set.
        @Override
        public void onChange() {
            // Inverse of model.code
            java.lang.String modelCode = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // model
            com.quaranex.hjw.bean.LoginParamBean model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setCode(modelCode);
            }
        }
    };
    /**
     * Copies etPassword's text into model.pwd.
     */
    private android.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.pwd
            java.lang.String modelPwd = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // model
            com.quaranex.hjw.bean.LoginParamBean model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setPwd(modelPwd);
            }
        }
    };
    /**
     * Copies etPhone's text into model.account, the field that the forward binding shows in
     * etPhone.
     */
    private android.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.account
            java.lang.String modelAccount = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // model
            com.quaranex.hjw.bean.LoginParamBean model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setAccount(modelAccount);
            }
        }
    };
    /**
     * Copies mboundView2's text into model.area. The forward binding fills the same view from
     * area, so this pair binds in both directions.
     */
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.area
            java.lang.String modelArea = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // model
            com.quaranex.hjw.bean.LoginParamBean model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setArea(modelArea);
            }
        }
    };
    /**
     * Copies mboundView3's text into model.phoneArea, which case 2 and case 4 read as the area
     * argument.
     */
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phoneArea
            java.lang.String modelPhoneArea = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // model
            com.quaranex.hjw.bean.LoginParamBean model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setPhoneArea(modelPhoneArea);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1;
}
