/*
 * Shows stock movement records on swipeable tabs, one ProxyWarehouseFragment per type, with a
 * shared filter bar and a totals bar at the bottom. The filter is a product keyword plus start and
 * end dates. search and reset push it to every page: pages whose view already exists reload at
 * once, and the others just store it for their first load. Only the page in view is registered as
 * the OnFragmentCallback, so the bottom totals always belong to it. When pages change, the old
 * page is unregistered before the new one is registered and asked to show its cached data.
 */
package com.quaranex.hjw.ui.group.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.ui.group.adapter.ProxyWarehousePagerAdapter;
import com.quaranex.hjw.ui.group.fragment.ProxyWarehouseFragment;
import com.quaranex.hjw.ui.group.listener.OnFragmentCallback;
import com.quaranex.hjw.widget.TitleBar;
import com.quaranex.hjw.widget.dialog.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 库存明细：全部 / 进仓 / 移仓 / 返仓 / 提货 / 零售，可按商品名和日期（yyyy-MM-dd）筛选；
 * 不传 id 时为自己的库存
 */
public class ProxyWarehouseActivity extends BaseActivity implements OnFragmentCallback {

    private ViewPager viewPager;
    private EditText etSearch;
    private TextView tvStartTime;
    private TextView tvEndTime;
    private TextView tvNum;
    private TextView tvSum;
    private ProxyWarehousePagerAdapter pagerAdapter;
    /**
     * Index of the page currently registered for callbacks; onPageSelected uses it to unregister
     * the previous page.
     */
    private int checkedPager;
    /**
     * An empty string means no date bound; reset puts both bounds back to this.
     */
    private String startTime = "";
    private String endTime = "";

    /**
     * @param index 初始标签
     * @param name  代理姓名
     * @param id    代理账号，为空时查看自己的库存明细
     */
    public static void startIntent(Context context, int index, String name, String id) {
        Intent intent = new Intent(context, ProxyWarehouseActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("name", name);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_activity_proxy_warehouse);
    }

    @Override
    public void initView() {
        String id = getIntent().getStringExtra("id");
        String name = getIntent().getStringExtra("name");
        TitleBar titleBar = findViewById(R.id.tb_title);
        titleBar.setBack().setOnClickListener(v -> finish());
        // An empty id shows the user's own title. Otherwise the agent's name is used, with "TA"
        // when the name is empty.
        if (EmptyUtil.isEmpty(id)) {
            titleBar.setTitle(R.string.warehouse_detail);
        } else {
            titleBar.setTitle(getString(R.string.he_warehouse_detail, EmptyUtil.checkString(name, "TA")));
        }
        etSearch = findViewById(R.id.et_search);
        tvStartTime = findViewById(R.id.tv_start_time);
        tvEndTime = findViewById(R.id.tv_end_time);
        tvNum = findViewById(R.id.tv_num);
        tvSum = findViewById(R.id.tv_sum);
        tvStartTime.setOnClickListener(v -> pickTime(true));
        tvEndTime.setOnClickListener(v -> pickTime(false));
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
        findViewById(R.id.tv_reset).setOnClickListener(v -> reset());
        // Only the keyboard's search action triggers a search and consumes the event; other
        // actions fall through to default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });

        viewPager = findViewById(R.id.vp_group_list);
        pagerAdapter = new ProxyWarehousePagerAdapter(getSupportFragmentManager(), id, name);
        viewPager.setAdapter(pagerAdapter);
        SlidingTabLayout tabLayout = findViewById(R.id.tl_group_type);
        tabLayout.setViewPager(viewPager);
        // The first page comes from the "index" extra, 0 by default, and is registered for
        // callbacks before any page change can happen.
        checkedPager = getIntent().getIntExtra("index", 0);
        viewPager.setCurrentItem(checkedPager);
        getFragment(checkedPager).setOnFragmentCallback(this);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The old page is unregistered first, so a late result from it cannot overwrite
                // the new page's totals.
                getFragment(checkedPager).setOnFragmentCallback(null);
                checkedPager = position;
                ProxyWarehouseFragment fragment = getFragment(position);
                fragment.setOnFragmentCallback(ProxyWarehouseActivity.this);
                // Lets the newly selected page push its totals into the bottom bar right away.
                fragment.setCacheData();
            }
        });
        // The bottom bar starts at zero counts and a zero amount until a page reports its totals.
        setBottomText(getString(R.string.stock_all_sum, "0", "0"), getString(R.string.sum_price, "0"));
    }

    private ProxyWarehouseFragment getFragment(int position) {
        // Each page is expected to be a ProxyWarehouseFragment; any other type here would fail the
        // cast.
        return (ProxyWarehouseFragment) pagerAdapter.getItem(position);
    }

    private void pickTime(boolean isStart) {
        // The picker ranges from "2010-01-01 00:00" up to the current minute, formatted
        // "yyyy-MM-dd HH:mm".
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        CustomDatePicker datePicker = new CustomDatePicker(activity, time -> {
            // The first 10 characters of a "yyyy-MM-dd HH:mm" value are the "yyyy-MM-dd" date, so
            // only the day is kept as a filter bound.
            String date = time.substring(0, 10);
            if (isStart) {
                startTime = date;
                tvStartTime.setText(date);
            } else {
                endTime = date;
                tvEndTime.setText(date);
            }
        }, "2010-01-01 00:00", now);
        datePicker.showSpecificTime(false);
        datePicker.show(now);
    }

    /**
     * 按商品名和日期筛选所有标签；未显示过的标签在首次加载时使用筛选条件
     */
    private void search() {
        // The keyword is trimmed, so a keyword of only spaces filters on "".
        String keyword = etSearch.getText().toString().trim();
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            ProxyWarehouseFragment fragment = getFragment(i);
            // Pages whose view already exists search now; the others only store the filter and
            // apply it on first load.
            if (fragment.isInitView()) {
                fragment.search(keyword, startTime, endTime);
            } else {
                fragment.setName(keyword);
                fragment.setStartTime(startTime);
                fragment.setEndTime(endTime);
            }
        }
    }

    private void reset() {
        // The text and both stored bounds are cleared before the pages are told, so a later search
        // starts from an empty filter.
        etSearch.setText("");
        startTime = "";
        endTime = "";
        tvStartTime.setText("");
        tvEndTime.setText("");
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            ProxyWarehouseFragment fragment = getFragment(i);
            if (fragment.isInitView()) {
                fragment.removeSearch();
            } else {
                fragment.setName("");
                fragment.setStartTime("");
                fragment.setEndTime("");
            }
        }
    }

    /**
     * 底部合计：记录数和件数、总金额
     */
    public void setBottomText(String num, String sum) {
        // num is the record and piece count and sum is the total amount; both are already
        // formatted strings.
        tvNum.setText(num);
        tvSum.setText(sum);
    }

    @Override
    public void onFragmentCallback(String... args) {
        // Callbacks with fewer than two arguments are ignored. Otherwise args[0] is the count text
        // and args[1] the amount text.
        if (args.length > 1) {
            setBottomText(args[0], args[1]);
        }
    }
}
