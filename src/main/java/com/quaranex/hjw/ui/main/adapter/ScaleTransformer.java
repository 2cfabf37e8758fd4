/*
 * Gives pager pages a depth effect by lowering each card's elevation as the page moves away from
 * the centre.
 */
package com.quaranex.hjw.ui.main.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.util.TypedValue;
import android.view.View;

public class ScaleTransformer implements ViewPager.PageTransformer {

    private float elevation;
    private Context context;

    public ScaleTransformer(Context context) {
        this.context = context;
        // The maximum of 26dp is converted to pixels once.
        elevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26f, context.getResources().getDisplayMetrics());
    }

    @Override
    public void transformPage(View page, float position) {
        // Pages further than one page width from the centre keep their last elevation.
        if (position < -1 || position > 1) {
            return;
        }
        // Every page must be a CardView. Elevation falls linearly: position 0 gets the full 26dp,
        // positions -0.5 and 0.5 get half, and -1 and 1 get zero.
        if (position < 0) {
            ((CardView)page).setCardElevation((position + 1) * elevation);
        } else {
            ((CardView) page).setCardElevation((1 - position) * elevation);
        }
    }

}
