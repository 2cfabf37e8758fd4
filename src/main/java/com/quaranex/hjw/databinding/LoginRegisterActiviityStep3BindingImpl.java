/*
 * Binds the registration success layout to a RegisterSucceedPresenter, with three clickable views
 * passing taps to rewrite, msgNotification and wxNotification. Only the presenter takes part in
 * the dirty-flag cycle. The UserBean model is stored but is not observed or displayed, because no
 * binding or click handler reads it. Listeners are attached once on the 0x4 pass that
 * invalidateAll sets, and they look up mPresenter when tapped, so replacing the presenter needs no
 * rebind to take effect.
 */
package com.quaranex.hjw.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zenlenix.f.frame.bean.UserBean;
import com.quaranex.hjw.BR;
import com.quaranex.hjw.R;
import com.quaranex.hjw.ui.login.presenter.RegisterSucceedPresenter;

public class LoginRegisterActiviityStep3BindingImpl extends LoginRegisterActiviityStep3Binding implements com.quaranex.hjw.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 hold the bound views, and tb_title and tv_recommend_verified take 4 and 5,
        // which gives the array size of 6 passed to mapBindings.
        sViewsWithIds.put(R.id.tb_title, 4);
        sViewsWithIds.put(R.id.tv_recommend_verified, 5);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    // Combined Listeners
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback18;

    public LoginRegisterActiviityStep3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LoginRegisterActiviityStep3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
                , (com.quaranex.hjw.widget.TitleBar) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.quaranex.hjw.generated.callback.OnClickListener(this, 3);
        // Source ids here are 1 for msgNotification on mboundView1, 2 for wxNotification on
        // mboundView2 and 3 for rewrite on mboundView3; they must match the cases in
        // _internalCallbackOnClick.
        mCallback17 = new com.quaranex.hjw.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.quaranex.hjw.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x4, the only bit executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3: presenter, 17: model
        if (BR.presenter == variableId) {
            setPresenter((RegisterSucceedPresenter) variable);
        } else if (BR.model == variableId) {
            setModel((UserBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable RegisterSucceedPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x1 starts a rebind pass, but no view depends on it, so that pass changes
            // nothing on screen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable UserBean Model) {
        // Unlike setPresenter, this sets no flag, sends no BR.model notice and requests no rebind;
        // getModel simply returns this value.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaranex.hjw.ui.login.presenter.RegisterSucceedPresenter Presenter = mPresenter;

        // True on the first pass after construction or after any invalidateAll; a pass started
        // only by setPresenter skips it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback17);
            this.mboundView2.setOnClickListener(mCallback18);
            this.mboundView3.setOnClickListener(mCallback19);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        boolean mPresenterJavaLangObjectNull = false;
        com.quaranex.hjw.ui.login.presenter.RegisterSucceedPresenter mPresenter = this.mPresenter;


        // An id with no case does nothing, and each action is skipped while no presenter is set.
        switch (sourceId) {
            case 3: {
                // Presenter != null
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {


                    mPresenter.rewrite();
                }
                break;
            }
            case 1: {
                // Presenter != null
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {


                    mPresenter.msgNotification();
                }
                break;
            }
            case 2: {
                // Presenter != null
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {


                    mPresenter.wxNotification();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
