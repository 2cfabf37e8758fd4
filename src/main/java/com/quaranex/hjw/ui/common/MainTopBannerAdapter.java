/*
 * Pages one CENTER_CROP ImageView per BannerBean and keeps a row of dots in sync through its own
 * OnPageChangeListener. A main-looper Handler reposts scrollTask every INTERVAL milliseconds to
 * advance the pager. The running flag stops onResume from posting the task twice. onPause clears
 * the flag and removes the pending task, and it also runs when the ViewPager detaches from its
 * window. setList swaps the data, and the overridden notifyDataSetChanged rebuilds the dots after
 * the pager refreshes its pages.
 */
package com.quaranex.hjw.ui.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenlenix.f.frame.net.image.ImageLoader;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.ScreenUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.BannerBean;
import com.quaranex.hjw.bean.IntentBean;
import com.quaranex.hjw.utils.IntentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页顶部轮播图：自动轮播（onPause 暂停，onResume 继续），底部圆点指示，点击按 clickType 跳转
 */
public class MainTopBannerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

    /**
     * The delay in milliseconds between automatic page advances.
     */
    private static final long INTERVAL = 3000;

    private final Context context;
    private List<BannerBean> list;
    private final ViewPager viewPager;
    private final LinearLayout llIndicator;
    /**
     * Tied to the main looper, so scrollTask always touches the ViewPager on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True while scrollTask is scheduled. It is set in onResume and cleared in onPause.
     */
    private boolean running;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (getCount() > 1) {
                // The modulo wraps the last page back to the first. With 3 banners on page 2, (2 +
                // 1) % 3 = 0. With 0 or 1 banners, no move is made.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % getCount(), true);
            }
            // The task reposts itself even when it did not move, so rotation starts on its own
            // once setList supplies more than one banner.
            handler.postDelayed(this, INTERVAL);
        }
    };

    public MainTopBannerAdapter(Context context, List<BannerBean> list, ViewPager viewPager, LinearLayout llIndicator) {
        this.context = context;
        // A null list becomes an empty one, so getCount returns 0.
        this.list = list == null ? new ArrayList<>() : list;
        this.viewPager = viewPager;
        this.llIndicator = llIndicator;
        viewPager.addOnPageChangeListener(this);
        viewPager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Stops the timer when the pager leaves the window. Nothing restarts it on
                // re-attach, so the owner must call onResume.
                onPause();
            }
        });
        // The dots are built before the timer starts, and the constructor begins auto-scrolling
        // immediately.
        initIndicator();
        onResume();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        BannerBean bean = list.get(position);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Image loading uses the shared bannerConfig options, with the URL passed through
        // EmptyUtil.checkString first.
        ImageLoader.load(imageView, EmptyUtil.checkString(bean.getImgUrl()), ImageLoader.bannerConfig);
        // Only banners with a non-empty clickType get a listener. The others show an image that
        // does nothing when tapped.
        if (!EmptyUtil.isEmpty(bean.getClickType())) {
            // The bean's clickParameter becomes the click URL of the IntentBean that IntentUtil
            // routes.
            imageView.setOnClickListener(v -> IntentUtil.intentToPage(context,
                    new IntentBean.Builder(bean.getClickType()).setClickUrl(bean.getClickParameter()).build()));
        }
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The ImageView itself is the page key, which is why isViewFromObject compares by
        // identity.
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager destroy and recreate every page on
        // notifyDataSetChanged, so refreshed banners appear even at unchanged positions.
        return POSITION_NONE;
    }

    /**
     * 换成刷新后的轮播图
     */
    public void setList(List<BannerBean> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // The dots are rebuilt on every data change so their count matches getCount.
        initIndicator();
    }

    /**
     * 停止轮播
     */
    public void onPause() {
        running = false;
        // Removes the queued scrollTask so no more advances happen until onResume.
        handler.removeCallbacks(scrollTask);
    }

    /**
     * 开始轮播
     */
    public void onResume() {
        // Without this check, a second call would queue another chain of scrollTask, and the pages
        // would advance twice per interval.
        if (running) return;
        running = true;
        handler.postDelayed(scrollTask, INTERVAL);
    }

    private void initIndicator() {
        llIndicator.removeAllViews();
        // The dot row is hidden when there are 0 or 1 banners.
        llIndicator.setVisibility(getCount() > 1 ? View.VISIBLE : View.GONE);
        // Dots are 6dp square. Every dot after the first gets a 6dp left gap, so 3 dots span 30dp.
        int size = ScreenUtil.dp2px(context, 6);
        for (int i = 0; i < getCount(); i++) {
            ImageView dot = new ImageView(context);
            dot.setImageResource(R.drawable.bg_guild_view_pager_selector);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            if (i > 0) lp.leftMargin = size;
            dot.setLayoutParams(lp);
            // The initial selection follows the pager's current item, which may be out of range
            // after a shrinking setList.
            dot.setSelected(i == viewPager.getCurrentItem());
            llIndicator.addView(dot);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Marks only the dot at position as selected, leaving the selector drawable to draw the
        // difference.
        for (int i = 0; i < llIndicator.getChildCount(); i++) {
            llIndicator.getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
