/*
 * Holds the banner ViewPager and its LinearLayout container as public fields; the holder itself
 * sets no data or listeners.
 */
package com.quaranex.hjw.ui.main.viewholder;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseViewHolder;

public class MainHomeBannerHolder extends BaseViewHolder {
    @BindView(R.id.newsflash_pager)
    public ViewPager viewPager;
    @BindView(R.id.ll_banner)
    public LinearLayout llBanner;

    public MainHomeBannerHolder(View view, Context context) {
        super(view, context);
    }
}
