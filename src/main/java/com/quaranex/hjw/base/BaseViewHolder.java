/*
 * Base for view holders: ButterKnife binds annotated fields against the root view at construction,
 * and onDestroy releases that binding when called.
 */
package com.quaranex.hjw.base;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseViewHolder {
    public View rootView;
    protected Context mContext;
    protected Unbinder unbinder;

    public BaseViewHolder(View view, Context mContext) {
        this.rootView = view;
        this.mContext = mContext;
        this.unbinder = ButterKnife.bind(this, view);
    }

    public void onDestroy(){
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
