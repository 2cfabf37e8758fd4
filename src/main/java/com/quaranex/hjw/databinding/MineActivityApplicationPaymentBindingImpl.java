/*
 * Two-way binding for the payment application form. Text views and edit fields are filled from an
 * ApplicationPaymentParamBean, four InverseBindingListeners push typed text back into its setters,
 * and four click callbacks forward to ApplicationPaymentPresenter. setModel registers the bean as
 * observed local field 0, so its property notifications arrive in onChangeModel and set one dirty
 * bit each. executeBindings then reads and rewrites only the views whose bits are set. The bits
 * are 0x1 whole model, 0x2 presenter, 0x4 to 0x100 single properties and 0x200 initial binding.
 */
package com.quaranex.hjw.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaranex.hjw.BR;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.ApplicationPaymentParamBean;
import com.quaranex.hjw.generated.callback.OnClickListener;
import com.quaranex.hjw.ui.mine.presenter.ApplicationPaymentPresenter;
import com.quaranex.hjw.widget.TitleBar;

public class MineActivityApplicationPaymentBindingImpl extends MineActivityApplicationPaymentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tb_title, 12);
        sViewsWithIds.put(R.id.nsv_view, 13);
        sViewsWithIds.put(R.id.ll_content, 14);
        sViewsWithIds.put(R.id.rv_content, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final EditText mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final EditText mboundView8;
    @NonNull
    private final EditText mboundView9;
    @NonNull
    private final EditText mboundView10;
    @NonNull
    private final Button mboundView11;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.name
            //         is model.setName((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            ApplicationPaymentParamBean model = mModel;

            if (model != null) {
                model.setName(callbackArg_0);
            }
        }
    };
    /**
     * Same write-back, from mboundView8 into setBankNo.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.bankNo
            //         is model.setBankNo((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            ApplicationPaymentParamBean model = mModel;

            if (model != null) {
                model.setBankNo(callbackArg_0);
            }
        }
    };
    /**
     * Writes mboundView9 into setMoney. This view is also set from getMoney under bit 0x40, and
     * the adapter's setText leaves unchanged text alone, so the round trip does not loop.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.money
            //         is model.setMoney((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            ApplicationPaymentParamBean model = mModel;

            if (model != null) {
                model.setMoney(callbackArg_0);
            }
        }
    };
    /**
     * Same write-back, from mboundView10 into setMoneyTitle.
     */
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.moneyTitle
            //         is model.setMoneyTitle((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView10);
            ApplicationPaymentParamBean model = mModel;

            if (model != null) {
                model.setMoneyTitle(callbackArg_0);
            }
        }
    };
    // End Inverse Binding Event Handlers

    public MineActivityApplicationPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover indexes 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MineActivityApplicationPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, the model, which setModel registers under id
        // 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[14]
            , (NestedScrollView) bindings[13]
            , (RecyclerView) bindings[15]
            , (TitleBar) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (Button) bindings[11];
        this.mboundView11.setTag(null);
        this.tvReceiptAccount.setTag(null);
        this.tvReceiptBank.setTag(null);
        this.tvReceiptName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial bit 0x200. Every mask below includes it, so the first pass
                // reads all getters, sets all texts and installs the listeners and watchers.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the presenter bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((ApplicationPaymentPresenter) variable);
        }
        else if (BR.model == variableId) {
            setModel((ApplicationPaymentParamBean) variable);
        }
        else {
            // Other ids are refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ApplicationPaymentPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 is in none of the masks, so a presenter change redraws nothing; the callbacks
            // read mPresenter when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable ApplicationPaymentParamBean Model) {
        // Swaps the observed object at local id 0 and drops the listener on any previous model, so
        // later notifications from this bean reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model, or null, refreshes every bound text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registered field, and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ApplicationPaymentParamBean) object, fieldId);
        }
        return false;
    }
    // field id 0 marks the whole model as changed
    private boolean onChangeModel(ApplicationPaymentParamBean Model, int fieldId) {
        long flag;
        // For example, the bean notifies BR.money, flag 0x40 is set, and the next pass matches
        // only mask 0x241, so just mboundView9 is reread and reset. Unlisted ids return false and
        // request no rebind.
        switch (fieldId) {
            // BR._all means every property changed, so it maps to the same bit as replacing the
            // model.
            case BR._all: flag = 0x1L; break;
            case BR.receiptName: flag = 0x4L; break;
            case BR.modelName: flag = 0x8L; break;
            case BR.bank: flag = 0x10L; break;
            case BR.receiptAccount: flag = 0x20L; break;
            case BR.money: flag = 0x40L; break;
            case BR.timeText: flag = 0x80L; break;
            case BR.receiptBank: flag = 0x100L; break;
            default: return false;
        }
        synchronized(this) {
                mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed under the lock, so a notification arriving during the
            // pass sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        ApplicationPaymentParamBean Model = mModel;
        String modelReceiptName = null;
        String modelModelName = null;
        String modelBank = null;
        String modelReceiptAccount = null;
        String modelMoney = null;
        String modelTimeText = null;
        String modelReceiptBank = null;
        String modelName = null;
        String modelBankNo = null;
        String modelMoneyTitle = null;

        // With a null model all reads are skipped, so each view whose mask matches gets null text.
        if (Model != null) {
            // Each mask is the property's own bit plus 0x1 and 0x200; for example, 0x205 = 0x4
            // receiptName | 0x1 model | 0x200 initial.
            if ((dirtyFlags & 0x205L) != 0) {
                // read model.receiptName
                modelReceiptName = Model.getReceiptName();
            }
            if ((dirtyFlags & 0x209L) != 0) {
                // read model.modelName
                modelModelName = Model.getModelName();
            }
            if ((dirtyFlags & 0x211L) != 0) {
                // read model.bank
                modelBank = Model.getBank();
            }
            if ((dirtyFlags & 0x221L) != 0) {
                // read model.receiptAccount
                modelReceiptAccount = Model.getReceiptAccount();
            }
            if ((dirtyFlags & 0x241L) != 0) {
                // read model.money
                modelMoney = Model.getMoney();
            }
            if ((dirtyFlags & 0x281L) != 0) {
                // read model.timeText
                modelTimeText = Model.getTimeText();
            }
            if ((dirtyFlags & 0x301L) != 0) {
                // read model.receiptBank
                modelReceiptBank = Model.getReceiptBank();
            }
            // name, bankNo and moneyTitle have no bits of their own, so they are reread only on a
            // new model, BR._all or the initial pass; any other notification falls to default and
            // is ignored.
            if ((dirtyFlags & 0x201L) != 0) {
                // read model.name, model.bankNo, model.moneyTitle
                modelName = Model.getName();
                modelBankNo = Model.getBankNo();
                modelMoneyTitle = Model.getMoneyTitle();
            }
        }
        // Listeners and text watchers are installed once, during the initial pass; they read the
        // current model and presenter at event time, so they never need reinstalling.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
            this.mboundView11.setOnClickListener(mCallback4);
            // The watcher's only non-null argument is the InverseBindingListener, which fires
            // after each text change.
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
        }
        // tvReceiptName and the other receipt views are one-way: nothing writes their text back to
        // the bean.
        if ((dirtyFlags & 0x205L) != 0) {
            TextViewBindingAdapter.setText(this.tvReceiptName, modelReceiptName);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modelModelName);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, modelBank);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            TextViewBindingAdapter.setText(this.tvReceiptAccount, modelReceiptAccount);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, modelMoney);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, modelTimeText);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.tvReceiptBank, modelReceiptBank);
        }
        // These three edit fields are written only here, so a single property notification does
        // not overwrite what the user is typing in them.
        if ((dirtyFlags & 0x201L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, modelName);
            TextViewBindingAdapter.setText(this.mboundView8, modelBankNo);
            TextViewBindingAdapter.setText(this.mboundView10, modelMoneyTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // model
        ApplicationPaymentParamBean model = mModel;
        // presenter
        ApplicationPaymentPresenter presenter = mPresenter;

        // Each case matches a callback id from the constructor. A null presenter makes the click
        // do nothing, while model is passed on even if it is null.
        switch(sourceId) {
            case 1: {
                if (presenter != null) {
                    presenter.showPaymentModelDialog(callbackArg_0, model);
                }
                break;
            }
            case 2: {
                if (presenter != null) {
                    presenter.showStartTimePicker(callbackArg_0, model);
                }
                break;
            }
            // pickBlank takes no arguments, unlike the other three calls.
            case 3: {
                if (presenter != null) {
                    presenter.pickBlank();
                }
                break;
            }
            case 4: {
                if (presenter != null) {
                    presenter.submitApplication(model);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
