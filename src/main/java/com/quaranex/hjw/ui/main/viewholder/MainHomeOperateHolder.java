/*
 * Makes the whole item view open ActionActivity when tapped, using the context passed to the
 * constructor.
 */
package com.quaranex.hjw.ui.main.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quaranex.hjw.base.BaseViewHolder;
import com.quaranex.hjw.ui.main.activity.ActionActivity;

public class MainHomeOperateHolder extends BaseViewHolder {
    public MainHomeOperateHolder(View view, Context context) {
        super(view, context);
        view.setOnClickListener(v ->
                context.startActivity(new Intent(context, ActionActivity.class)));
    }
}
