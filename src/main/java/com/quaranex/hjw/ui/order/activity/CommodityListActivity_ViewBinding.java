/*
 * Looks up the three views that CommodityListActivity marks with @BindView, assigns them to its
 * fields, and clears them again on unbind. Every lookup uses findRequiredViewAsType, so the layout
 * must contain each id with a matching view type, or binding fails.
 */
package com.quaranex.hjw.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.quaranex.hjw.R;
import com.quaranex.hjw.widget.TitleBar;

public class CommodityListActivity_ViewBinding implements Unbinder {
    private CommodityListActivity target;

    @UiThread
    public CommodityListActivity_ViewBinding(CommodityListActivity target) {
        // Searching from the window's decor view covers the whole activity content, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommodityListActivity_ViewBinding(CommodityListActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_group_type, "field 'tabLayout'", SlidingTabLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommodityListActivity target = this.target;
        // Unbinding works only once: a second call finds target null and throws instead of
        // silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.viewPager = null;
        target.tabLayout = null;
        target.titleBar = null;
    }
}
