/*
 * Looks up the banner ViewPager and LinearLayout by id into the holder in the constructor and
 * clears both in unbind. unbind nulls target first, so a second call throws IllegalStateException.
 */
package com.quaranex.hjw.ui.main.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaranex.hjw.R;

public class MainHomeBannerHolder_ViewBinding implements Unbinder {
  private MainHomeBannerHolder target;

  @UiThread
  public MainHomeBannerHolder_ViewBinding(MainHomeBannerHolder target, View source) {
    this.target = target;

    // Both lookups throw if the view is absent or of another class, so a layout mismatch fails
    // here rather than later.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.newsflash_pager, "field 'viewPager'", ViewPager.class);
    target.llBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'llBanner'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainHomeBannerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.llBanner = null;
  }
}
