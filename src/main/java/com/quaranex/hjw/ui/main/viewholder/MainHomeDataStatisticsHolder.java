/*
 * Exposes the statistics ViewPager as a public field; the holder sets no adapter, data or
 * listeners of its own.
 */
package com.quaranex.hjw.ui.main.viewholder;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseViewHolder;

public class MainHomeDataStatisticsHolder extends BaseViewHolder {
    @BindView(R.id.vp_data_statistics)
    public ViewPager viewPager;

    public MainHomeDataStatisticsHolder(View view, Context context) {
        super(view, context);
    }
}
