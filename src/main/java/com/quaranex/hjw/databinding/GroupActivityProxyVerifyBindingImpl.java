/*
 * Binding class for the verification review screen. It fills five text views and a button label
 * from a ProxyVerifyBean, and shows or hides btnOut and a LinearLayout by whether renzhengState
 * equals 2. Clicks on one Button go to ProxyVerifyPresenter.passVerify. Flags are 0x1 presenter,
 * 0x2 model and 0x4 initial binding; setters OR in their bit and request a rebind, and
 * executeBindings snapshots and clears the flags under a lock. The presenter is read only when a
 * click arrives, so setting it alone changes nothing on screen.
 */
package com.quaranex.hjw.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaranex.hjw.BR;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.ProxyVerifyBean;
import com.quaranex.hjw.ui.group.presenter.ProxyVerifyPresenter;
import com.quaranex.hjw.utils.StatusToViewUtils;

public class GroupActivityProxyVerifyBindingImpl extends GroupActivityProxyVerifyBinding implements com.quaranex.hjw.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tb_title, 9);
        sViewsWithIds.put(R.id.sv_content, 10);
        sViewsWithIds.put(R.id.iv_header, 11);
        sViewsWithIds.put(R.id.rv_content, 12);
        sViewsWithIds.put(R.id.bv_blank_view, 13);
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
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final Button mboundView7;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public GroupActivityProxyVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indexes 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private GroupActivityProxyVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (com.quaranex.hjw.widget.BlankView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.widget.ScrollView) bindings[10]
            , (com.quaranex.hjw.widget.TitleBar) bindings[9]
            );
        // btnOut comes from the parent class and its visibility is bound below, so its tag is
        // cleared as well.
        this.btnOut.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quaranex.hjw.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial-binding bit, replacing the all-ones initializer, so the
                // first pass runs both the 0x6 branch and the 0x4 branch.
                mDirtyFlags = 0x4L;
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
        // 3: presenter, 17: model
        if (BR.presenter == variableId) {
            setPresenter((ProxyVerifyPresenter) variable);
        }
        else if (BR.model == variableId) {
            setModel((ProxyVerifyBean) variable);
        }
        else {
            // Ids other than presenter and model are refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ProxyVerifyPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 appears in neither mask in executeBindings, so the requested pass redraws
            // nothing; the new presenter takes effect at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable ProxyVerifyBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // There is no updateRegistration call, so fields changed inside the bean later are not
            // observed; only a new setModel or invalidateAll redraws.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        ProxyVerifyBean model = mModel;
        // model.renzhengName
        String modelRenzhengName = null;
        // model.phone
        String modelPhone = null;
        // model.renzhengType
        String modelRenzhengType = null;
        // model.renzhengNo
        String modelRenzhengNo = null;
        // model.renzhengState
        int modelRenzhengState = 0;
        // model.renzhengState == 2
        boolean modelRenzhengStateInt2 = false;
        // StatusToViewUtils.getAuthStateText(model.renzhengState)
        CharSequence statusToViewUtilsGetAuthStateTextModelRenzhengState = null;
        // model.renzhengState == 2 ? View.VISIBLE : View.GONE
        int modelRenzhengStateInt2ViewVISIBLEViewGONE = 0;
        // model.renzhengState == 2 ? @string/verify_pass : @string/dialog_confirm
        String modelRenzhengStateInt2VerifyPassDialogConfirm = null;

        // 0x6 means model or initial binding. With a null model the state stays 0, so both views
        // are hidden and the button shows dialog_confirm.
        if ((dirtyFlags & 0x6L) != 0) {
                if (model != null) {
                    // read model.renzhengName
                    modelRenzhengName = model.getRenzhengName();
                    // read model.phone
                    modelPhone = model.getPhone();
                    // read model.renzhengType
                    modelRenzhengType = model.getRenzhengType();
                    // read model.renzhengNo
                    modelRenzhengNo = model.getRenzhengNo();
                    // read model.renzhengState
                    modelRenzhengState = model.getRenzhengState();
                }
                // read model.renzhengState == 2
                modelRenzhengStateInt2 = (modelRenzhengState) == (2);
                // read StatusToViewUtils.getAuthStateText(model.renzhengState)
                statusToViewUtilsGetAuthStateTextModelRenzhengState = StatusToViewUtils.getAuthStateText(modelRenzhengState);
                // For example, renzhengState 2 gives VISIBLE and the verify_pass label; 1, or any
                // other value, gives GONE and dialog_confirm.
                modelRenzhengStateInt2ViewVISIBLEViewGONE = ((modelRenzhengStateInt2) ? (View.VISIBLE) : (View.GONE));
                // The strings come from the resources of mboundView7, so they follow that view's
                // current configuration.
                modelRenzhengStateInt2VerifyPassDialogConfirm = ((modelRenzhengStateInt2) ? (mboundView7.getResources().getString(R.string.verify_pass)) : (mboundView7.getResources().getString(R.string.dialog_confirm)));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // One visibility value drives both btnOut and mboundView6, so they always show and
            // hide together.
            this.btnOut.setVisibility(modelRenzhengStateInt2ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView1, modelRenzhengName);
            TextViewBindingAdapter.setText(this.mboundView2, modelPhone);
            TextViewBindingAdapter.setText(this.mboundView3, modelRenzhengType);
            TextViewBindingAdapter.setText(this.mboundView4, modelRenzhengNo);
            TextViewBindingAdapter.setText(this.mboundView5, statusToViewUtilsGetAuthStateTextModelRenzhengState);
            this.mboundView6.setVisibility(modelRenzhengStateInt2ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView7, modelRenzhengStateInt2VerifyPassDialogConfirm);
        }
        // The click listener is attached only on the initial pass; it never needs rebinding
        // because the callback reads mPresenter and mModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView7.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        ProxyVerifyPresenter presenter = mPresenter;
        // model
        ProxyVerifyBean model = mModel;
        // presenter != null
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull && model != null) {
            // presenter.passVerify(model.level, model.account, model.renzhengState)：级别在前，账号在后（与 ProxyVerifyModel 的字段顺序一致）
            presenter.passVerify(model.getLevel(), model.getAccount(), model.getRenzhengState());
        }
    }
    // dirty flag: 0x1L presenter, 0x2L model, 0x4L initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
