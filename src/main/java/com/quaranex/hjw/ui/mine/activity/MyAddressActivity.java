/*
 * Shows the user's addresses in a swipeable pager whose tabs are in the title bar, and opens the
 * address editor for the current tab. startIntent launches the screen for a result with request
 * code 1000 and an isPick flag, which initView passes on to the pager adapter. The page listener
 * keeps index equal to the selected page, and the new-address button passes that index to
 * EditAddressActivity.
 */
package com.quaranex.hjw.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.ui.mine.adapter.MyAddressPagerAdapter;
import com.quaranex.hjw.widget.TitleBar;

public class MyAddressActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.vp_content)
    ViewPager viewPager;
    private MyAddressPagerAdapter myAddressPagerAdapter;
    private SlidingTabLayout slidingTabLayout;

    /**
     * Defaults to 0, the pager's first page; onPageSelected is not called for the first page when
     * the pager is set up, so this default covers it.
     */
    int index;

    public static void startIntent(Activity activity, boolean isPick) {
        Intent intent = new Intent(activity, MyAddressActivity.class);
        intent.putExtra("isPick", isPick);
        // Request code 1000 is the value this launch returns with in the caller's
        // onActivityResult.
        activity.startActivityForResult(intent, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_address);
    }

    @Override
    public void initView() {
        titleBar.setBack().setOnClickListener(v -> finish());
        slidingTabLayout = titleBar.getSlidingTabLayout();
        // A missing isPick extra is read as false.
        myAddressPagerAdapter = new MyAddressPagerAdapter(getSupportFragmentManager(), getIntent().getBooleanExtra("isPick", false));
        viewPager.setAdapter(myAddressPagerAdapter);
        // The tab strip is taken from the title bar and follows the pager's pages and swipes.
        slidingTabLayout.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the selected page is kept; scroll events are ignored.
                index = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.btn_new_address})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_new_address:
                // For example, after swiping to the second tab index is 1, so the editor opens
                // with 1.
                EditAddressActivity.startIntent(activity, index);
                break;
        }
    }
}
