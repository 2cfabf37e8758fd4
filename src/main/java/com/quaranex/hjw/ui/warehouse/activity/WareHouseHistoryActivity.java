/*
 * Hosts a tabbed pager of warehouse history pages, with a search button that opens
 * SearchWareHouseHistoryActivity. initView builds the pager from an id extra, links the title
 * bar's tab strip to it and selects the tab given by the "index" extra. The search button converts
 * the current page into the search screen's type, so the search starts on the same record kind.
 */
package com.quaranex.hjw.ui.warehouse.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.ui.warehouse.adapter.WarehouseHistoryPagerAdapter;
import com.quaranex.hjw.widget.TitleBar;

public class WareHouseHistoryActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.vp_history)
    ViewPager viewPager;

    private WarehouseHistoryPagerAdapter warehouseHistoryPagerAdapter;
    SlidingTabLayout tabLayout;
    private String id;

    /**
     * The int is stored as "index", the page selected when initView runs.
     */
    public static void startIntent(Context context, int type) {
        Intent intent = new Intent(context, WareHouseHistoryActivity.class);
        intent.putExtra("index", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.warehouse_activity_history);
    }

    @Override
    public void initView() {
        // This activity's startIntent does not put "id", so id is null unless another caller
        // supplies it; it is passed on to the pager adapter.
        id = getIntent().getStringExtra("id");
        titleBar.setBack().setOnClickListener(v -> finish());
        // Page 0 becomes type "1" and page 1 becomes type "2", matching the picker order in the
        // search screen.
        titleBar.setRightRes(R.drawable.ic_search).setOnClickListener(v ->
                SearchWareHouseHistoryActivity.startIntent(activity, String.valueOf(viewPager.getCurrentItem() + 1))
        );
        tabLayout = titleBar.getSlidingTabLayout();
        warehouseHistoryPagerAdapter = new WarehouseHistoryPagerAdapter(getSupportFragmentManager());
        warehouseHistoryPagerAdapter.setId(id);
        viewPager.setAdapter(warehouseHistoryPagerAdapter);
        // The tab strip is linked after the adapter is set so it can build one tab per page.
        tabLayout.setViewPager(viewPager);
        // Defaults to page 0 when no index was passed.
        viewPager.setCurrentItem(getIntent().getIntExtra("index", 0));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
