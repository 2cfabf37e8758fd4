/*
 * Binds a layout's views to a UserBean model and a VerifiedPresenter. Three text views show the
 * model's renzhengName, renzhengType and renzhengNo and write edits back to it, and two views send
 * clicks to presenter.continueAction() and presenter.dial(). Each setter stores its value, sets a
 * bit in mDirtyFlags and asks for a rebind; executeBindings later takes and clears those bits
 * under the object's lock and updates only the views they select. Text watchers and click
 * listeners are attached only on a pass that carries the 0x4 bit, which invalidateAll sets from
 * the constructor.
 */
package com.quaranex.hjw.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quaranex.hjw.BR;
import com.quaranex.hjw.R;

/**
 * Implementing the listener interface lets one method, _internalCallbackOnClick, serve both
 * clickable views, told apart by the id each click wrapper was built with.
 */
public class LoginRegisterActivityVerifiedStateBindingImpl extends LoginRegisterActivityVerifiedStateBinding implements com.quaranex.hjw.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tb_title, 6);
        sViewsWithIds.put(R.id.tv_wait_logo, 7);
        sViewsWithIds.put(R.id.tv_succeed_logo, 8);
        sViewsWithIds.put(R.id.ll_verify_card, 9);
        sViewsWithIds.put(R.id.tv_verified_level_tips, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback37;
    @Nullable
    private final View.OnClickListener mCallback38;

    public LoginRegisterActivityVerifiedStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array, slots 0 to 10, which matches the highest index,
        // 10, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LoginRegisterActivityVerifiedStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        // Each cast assumes the view type at that slot, so changing a view's type in the layout
        // makes the cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.quaranex.hjw.widget.TitleBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags are cleared after mapBindings has used them to find the views, which leaves
        // each view's tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlAction.setTag(null);
        this.tvDial.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback37 = new com.quaranex.hjw.generated.callback.OnClickListener(this, 1);
        mCallback38 = new com.quaranex.hjw.generated.callback.OnClickListener(this, 2);
        // The field initializers of the three inverse listeners run before this constructor body,
        // so the watchers exist by the time executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Because the mask 0x6 includes 0x4, the next pass
                // both refreshes the three texts and attaches the watchers and listeners again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this reports true from construction until a pass
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, so the caller learns the variable is not part of this
        // layout. A value of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        // 3: presenter, 17: model
        if (BR.presenter == variableId) {
            setPresenter((com.quaranex.hjw.ui.login.presenter.VerifiedPresenter) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.zenlenix.f.frame.bean.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.quaranex.hjw.ui.login.presenter.VerifiedPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 lies outside both masks, 0x6 and 0x4, so a new presenter alone updates no
            // view. The click handlers read mPresenter at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setModel(@Nullable com.zenlenix.f.frame.bean.UserBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // After setModel, mDirtyFlags holds 0x2. Then 0x2 & 0x6 = 0x2 refreshes the three
            // texts, while 0x2 & 0x4 = 0 leaves the watchers and listeners as they are.
            mDirtyFlags |= 0x2L;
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
        // Copying and clearing under the lock means a setter that runs during this pass marks its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaranex.hjw.ui.login.presenter.VerifiedPresenter presenter = mPresenter;
        java.lang.String modelRenzhengType = null;
        com.zenlenix.f.frame.bean.UserBean model = mModel;
        java.lang.String modelRenzhengNo = null;
        java.lang.String modelRenzhengName = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model the three strings stay null, and the text views are set to
                // null.
                if (model != null) {
                    // read model.renzhengType
                    modelRenzhengType = model.getRenzhengType();
                    // read model.renzhengNo
                    modelRenzhengNo = model.getRenzhengNo();
                    // read model.renzhengName
                    modelRenzhengName = model.getRenzhengName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, modelRenzhengName);
            TextViewBindingAdapter.setText(this.mboundView2, modelRenzhengType);
            TextViewBindingAdapter.setText(this.mboundView3, modelRenzhengNo);
        }
        // This runs only on a full pass, so model or presenter changes do not attach the watchers
        // and listeners again.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.rlAction.setOnClickListener(mCallback37);
            this.tvDial.setOnClickListener(mCallback38);
        }
    }
    /**
     * Runs when the text of mboundView1 changes after its watcher is attached. It writes the text
     * into the current model but sets no dirty bit, so the edit causes no rebind. If mModel is
     * null, the edit is dropped.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.renzhengName
            //         is model.setRenzhengName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.zenlenix.f.frame.bean.UserBean model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setRenzhengName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same as the listener above, but it copies the text of mboundView2 into renzhengType.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.renzhengType
            //         is model.setRenzhengType((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.zenlenix.f.frame.bean.UserBean model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setRenzhengType(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern again: it copies the text of mboundView3 into renzhengNo, and drops the edit
     * when there is no model.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.renzhengNo
            //         is model.setRenzhengNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.zenlenix.f.frame.bean.UserBean model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setRenzhengNo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.quaranex.hjw.ui.login.presenter.VerifiedPresenter presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.continueAction();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.quaranex.hjw.ui.login.presenter.VerifiedPresenter presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.dial();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1L presenter, 0x2L model, 0x4L initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
