/*
 * Binding class that shows a UserBean's verification name, nickname, sex, phone, agency level and
 * province-plus-city in six text views. setModel stores the bean and marks flag 0x1, and
 * invalidateAll marks 0x2; either one schedules executeBindings. That method copies and clears the
 * flags under a lock and rewrites all six texts if either bit is set. The bean is not registered
 * for observation, so later changes inside it show only after setModel or invalidateAll is called
 * again.
 */
package com.quaranex.hjw.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenix.f.frame.bean.UserBean;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.quaranex.hjw.BR;
import com.quaranex.hjw.R;

public class GroupActivityProxyInfoBindingImpl extends GroupActivityProxyInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tb_title, 7);
        sViewsWithIds.put(R.id.rl_content, 8);
        sViewsWithIds.put(R.id.iv_header, 9);
        sViewsWithIds.put(R.id.bv_blank_view, 10);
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
    private final TextView mboundView6;

    public GroupActivityProxyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an 11-slot array, indexes 0 to 10, matching the
        // highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GroupActivityProxyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quaranex.hjw.widget.BlankView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.quaranex.hjw.widget.TitleBar) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared, since mapBindings only needed it to find the view.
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
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Marks the initial-binding flag so the first pass fills every text even before a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing whatever was pending, including the all-ones
                // field initializer, with the initial-binding bit.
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
        // 17: model
        if (BR.model == variableId) {
            setModel((UserBean) variable);
        }
        else {
            // Any id other than BR.model is ignored and reported back as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable UserBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flags are touched only inside synchronized(this), matching the snapshot in
            // executeBindings, so a change arriving mid-pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: setModel never calls updateRegistration, so no field of the model is
        // observed.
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
        UserBean model = mModel;
        // model.renzhengName
        String modelRenzhengName = null;
        // model.nick
        String modelNick = null;
        // model.userSex
        String modelUserSex = null;
        // model.phone
        String modelPhone = null;
        // model.agencyLevelName
        String modelAgencyLevelName = null;
        // model.province
        String modelProvince = null;
        // model.city
        String modelCity = null;
        // EmptyUtil.checkString(model.province) + EmptyUtil.checkString(model.city)
        String modelProvinceModelCity = null;

        // 0x3 covers both the model bit and the initial bit; with a null model every read is
        // skipped and the texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.renzhengName
                    modelRenzhengName = model.getRenzhengName();
                    // read model.nick
                    modelNick = model.getNick();
                    // read model.userSex
                    modelUserSex = model.getUserSex();
                    // read model.phone
                    modelPhone = model.getPhone();
                    // read model.agencyLevelName
                    modelAgencyLevelName = model.getAgencyLevelName();
                    // read model.province
                    modelProvince = model.getProvince();
                    // read model.city
                    modelCity = model.getCity();
                }
                // Computed even when model is null, from EmptyUtil.checkString of the two parts
                // joined with no separator.
                modelProvinceModelCity = (EmptyUtil.checkString(modelProvince)) + (EmptyUtil.checkString(modelCity));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modelRenzhengName);
            TextViewBindingAdapter.setText(this.mboundView2, modelNick);
            TextViewBindingAdapter.setText(this.mboundView3, modelUserSex);
            TextViewBindingAdapter.setText(this.mboundView4, modelPhone);
            TextViewBindingAdapter.setText(this.mboundView5, modelAgencyLevelName);
            TextViewBindingAdapter.setText(this.mboundView6, modelProvinceModelCity);
        }
    }
    // dirty flag: 0x1L model, 0x2L initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
