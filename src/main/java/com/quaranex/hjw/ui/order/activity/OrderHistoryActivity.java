/*
 * Shows the shipment history as two swipeable tabs and opens the search screen for whichever tab
 * is current.
 */
package com.quaranex.hjw.ui.order.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.ui.order.adapter.OrderHistoryPagerAdapter;
import com.quaranex.hjw.widget.TitleBar;

/**
 * 发货记录：我的提货、发货客户（extra "index" 为默认页）
 */
public class OrderHistoryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_activity_history);
    }

    @Override
    public void initView() {
        TitleBar titleBar = findViewById(R.id.tb_title);
        ViewPager viewPager = findViewById(R.id.vp_history);
        titleBar.setBack().setOnClickListener(v -> finish());
        //搜索当前页的记录：1 我的提货，2 发货客户
        titleBar.setRightRes(R.drawable.ic_search).setOnClickListener(v ->
                SearchOrderHistoryActivity.startIntent(activity, String.valueOf(viewPager.getCurrentItem() + 1)));
        viewPager.setAdapter(new OrderHistoryPagerAdapter(getSupportFragmentManager()));
        titleBar.getSlidingTabLayout().setViewPager(viewPager);
        // A missing extra opens page 0. The search button maps page 0 to type "1" and page 1 to
        // "2", so a start index of 1 followed by a search sends "2".
        viewPager.setCurrentItem(getIntent().getIntExtra("index", 0));
    }
}
