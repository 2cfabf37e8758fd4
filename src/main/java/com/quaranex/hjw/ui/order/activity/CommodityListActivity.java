/*
 * Shows commodity lists in a tabbed ViewPager and puts a scan button in the title bar. The scan
 * button opens the capture screen once storage and camera permissions are granted. The tab strip
 * is wired to the pager, and a page listener enlarges the selected tab's title to 16sp while
 * setting the previous one back to 14sp. checkedPager remembers which tab is currently enlarged,
 * so each page change only has to touch two titles.
 */
package com.quaranex.hjw.ui.order.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;

import butterknife.BindView;

import com.zenlenix.f.frame.listener.OnPermissionListener;
import com.flyco.tablayout.SlidingTabLayout;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.ui.order.adapter.CommodityListPagerAdapter;
import com.quaranex.hjw.ui.scan.android.CaptureActivity;
import com.quaranex.hjw.ui.scan.bean.ZxingConfig;
import com.quaranex.hjw.widget.TitleBar;

public class CommodityListActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.tl_group_type)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_content)
    ViewPager viewPager;
    private CommodityListPagerAdapter commodityListPagerAdapter;
    /**
     * Index of the tab whose title is at 16sp; it starts at 0, which is why initView enlarges the
     * first tab.
     */
    private int checkedPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_activity_commodity_list);
    }

    @Override
    public void initView() {
        titleBar.setBack().setOnClickListener(v -> finish());
        // Storage read and camera permissions are requested first. Only the granted callback
        // starts the scanner, a denial shows the permission management dialog, and the rationale
        // callback does nothing.
        titleBar.setRightRes(R.drawable.nav_scan).setOnClickListener(v ->
                requestPermissions(new OnPermissionListener() {
                    @Override
                    public void permissionsGranted() {
                        Intent intent = new Intent(activity, CaptureActivity.class);
                        // Full-screen scanning is turned off, the config travels under the
                        // "zxingConfig" extra, and request code 1000 marks the result as coming
                        // from this scan.
                        ZxingConfig config = new ZxingConfig();
                        config.setFullScreenScan(false);
                        intent.putExtra("zxingConfig", config);
                        startActivityForResult(intent, 1000);
                    }

                    @Override
                    public void permissionsRationale() {

                    }

                    @Override
                    public void permissionsDenied() {
                        showPermissionManagerDialog(getString(R.string.permission_camera_storage));
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA));

        commodityListPagerAdapter = new CommodityListPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(commodityListPagerAdapter);
        // Called after setAdapter so the tab strip has pages to build its titles from;
        // getTitleView below relies on those titles existing.
        tabLayout.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The old title shrinks before the new one grows, and then the index is recorded.
                // Example: moving from page 0 to page 2 sets tab 0 to 14sp, tab 2 to 16sp, and
                // checkedPager to 2.
                tabLayout.getTitleView(checkedPager).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tabLayout.getTitleView(position).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                checkedPager = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //默认选中第一个页面
        tabLayout.getTitleView(checkedPager).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    }
}
