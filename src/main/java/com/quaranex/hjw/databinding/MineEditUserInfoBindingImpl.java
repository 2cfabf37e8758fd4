/*
 * Shows a UserBean's nick, sex and joined province, city and area in three text views, and sends
 * taps on four other views to an EditUserInfoPresenter. The setters record which variable changed
 * as bits in mDirtyFlags and then request a rebind. executeBindings later takes a snapshot of
 * those bits and refreshes only the parts they cover. Each click target gets its own
 * OnClickListener holding a numeric source id, and that id comes back to _internalCallbackOnClick,
 * which reads the model and presenter current at tap time.
 */
package com.quaranex.hjw.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenix.f.frame.bean.UserBean;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.quaranex.hjw.BR;
import com.quaranex.hjw.R;
import com.quaranex.hjw.generated.callback.OnClickListener;
import com.quaranex.hjw.ui.mine.presenter.EditUserInfoPresenter;
import com.quaranex.hjw.widget.TitleBar;

public class MineEditUserInfoBindingImpl extends MineEditUserInfoBinding implements OnClickListener.Listener {

    /**
     * The layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expressions to their slots in the bindings array;
     * slots 8 and 9 become the superclass's title bar and header image fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tb_title, 8);
        sViewsWithIds.put(R.id.iv_header, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Views 1, 2, 4 and 6 are click targets; 3, 5 and 7 display nick, sex and area.
     */
    @NonNull
    private final View mboundView1;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final View mboundView6;
    @NonNull
    private final TextView mboundView7;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;

    public MineEditUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 slots (indexes 0 to 9) covering both the tagged bound
        // views and the id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MineEditUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, matching onFieldChange, which tracks
        // none.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (TitleBar) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate each bound view, so later tag lookups don't
        // see it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // Runs after the callbacks exist, because the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value with only the
                // full-refresh bit 0x4, which both the listener block and the text block in
                // executeBindings test.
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
        // Unknown variable ids return false and change nothing.
        if (BR.model == variableId) {
            setModel((UserBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((EditUserInfoPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable UserBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model; it falls inside the 0x5 mask that refreshes the three
            // texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable EditUserInfoPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 marks the presenter; no block in executeBindings tests it, because the
            // presenter is only read when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during binding sets a fresh
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        UserBean model = mModel;
        // model.nick
        String modelNick = null;
        // model.userSex
        String modelUserSex = null;
        // model.province + model.city + model.area
        String modelArea = null;

        // 0x5 is model bit or full refresh; for example setPresenter alone leaves flags at 0x2, so
        // the texts are not touched.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null model leaves all three strings null, and null is what the text views then
                // receive; the area is the three checked parts joined with no separator, so "A",
                // "B", "C" gives "ABC".
                if (model != null) {
                    // read model.nick
                    modelNick = model.getNick();
                    // read model.userSex
                    modelUserSex = model.getUserSex();
                    // read model.province, model.city, model.area
                    modelArea = EmptyUtil.checkString(model.getProvince()) + EmptyUtil.checkString(model.getCity()) + EmptyUtil.checkString(model.getArea());
                }
        }
        // Listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, modelNick);
            TextViewBindingAdapter.setText(this.mboundView5, modelUserSex);
            TextViewBindingAdapter.setText(this.mboundView7, modelArea);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // model
        UserBean model = mModel;
        // presenter
        EditUserInfoPresenter presenter = mPresenter;

        // A null presenter makes the tap a no-op; the model is passed as it is, possibly null, and
        // cases 3 and 4 also pass the tapped view (view 4 or view 6).
        switch(sourceId) {
            case 1: {
                if (presenter != null) {
                    presenter.editHeader(model);
                }
                break;
            }
            case 2: {
                if (presenter != null) {
                    presenter.editNick(model);
                }
                break;
            }
            case 3: {
                if (presenter != null) {
                    presenter.pickerGender(callbackArg_0, model);
                }
                break;
            }
            case 4: {
                if (presenter != null) {
                    presenter.pickerArea(callbackArg_0, model);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
