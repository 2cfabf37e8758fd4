/*
 * Hosts a tabbed pager of result lists for one account, with a time-range filter in the title bar.
 * When no id is passed, the signed-in user's account is used. initView reads the launch extras,
 * builds the pager adapter with the id and the starting range, and selects the requested tab. Only
 * the selected page's fragment has this activity as its callback, and the count it reports is
 * written into tvCount. Picking a range from the drop-down updates the adapter's time and posts a
 * ProxyResultFilterEvent carrying the new range on the default EventBus.
 */
package com.quaranex.hjw.ui.group.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.widget.TextView;

import butterknife.BindView;

import com.zenlenix.f.frame.App;
import com.zenlenix.f.frame.utils.EmptyUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.quaranex.hjw.Constant;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseActivity;
import com.quaranex.hjw.event.ProxyResultFilterEvent;
import com.quaranex.hjw.ui.group.adapter.ProxyResultPagerAdapter;
import com.quaranex.hjw.ui.group.fragment.ProxyResultFragment;
import com.quaranex.hjw.ui.group.listener.OnFragmentCallback;
import com.quaranex.hjw.widget.TitleBar;
import com.quaranex.hjw.widget.dialog.PickerDatePopWindow;

import org.greenrobot.eventbus.EventBus;

/**
 * 战绩
 */
public class ProxyResultActivity extends BaseActivity implements OnFragmentCallback {

    /**
     * position selects the starting tab and type the starting time range. type is also the key
     * used to look up the right-hand label in Constant.PARAM_TIMES_TEXT_RES.
     */
    public static void startIntent(Context context, String id, int position, String type, String name) {
        Intent intent = new Intent(context, ProxyResultActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("index", position);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }
    @BindView(R.id.tl_group_type)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_group_list)
    ViewPager viewPager;
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.tv_count)
    public TextView tvCount;

    private ProxyResultPagerAdapter proxyResultPagerAdapter;
    private PickerDatePopWindow personalWindow;
    /**
     * Index of the page that holds the fragment callback and the enlarged tab title.
     * onPageSelected reads it as the previous page before overwriting it.
     */
    private int checkedPager;
    private String id, type;
    private int index;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_activity_proxy_result);
    }

    @Override
    public void initView() {
        titleBar.setBack().setOnClickListener(v -> finish());
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        id = intent.getStringExtra("id");
        type = intent.getStringExtra("type");
        index = intent.getIntExtra("index", 0);
        // An empty or missing id falls back to the signed-in user's account, so the adapter and
        // every page work on that account.
        if (EmptyUtil.isEmpty(id)) id = App.getUserBean().getAccount();
        if (EmptyUtil.isEmpty(name)) {
            titleBar.setTitle(R.string.my_result_title);
        } else {
            // For another user, the name is formatted into the he_result_title string.
            titleBar.setTitle(getString(R.string.he_result_title, EmptyUtil.checkString(name, "TA")));
        }
        titleBar.setRightText(Constant.PARAM_TIMES_TEXT_RES.get(type))
                .setOnClickListener(v -> showFilterWindow());
        titleBar.getTvRight().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_white_down_arrow, 0);
        proxyResultPagerAdapter = new ProxyResultPagerAdapter(getSupportFragmentManager(), id);
        // The adapter gets the launch range, the same value whose label the title bar shows.
        proxyResultPagerAdapter.setTime(type);
        viewPager.setAdapter(proxyResultPagerAdapter);
        tabLayout.setViewPager(viewPager);
        // The starting item is selected before the page-change listener is added, so
        // onPageSelected does not run for it. The calls after the listener set the enlarged title
        // and the callback on that first page by hand.
        viewPager.setCurrentItem(index);
        checkedPager = index;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The previous tab title goes back to 14sp and the new one grows to 16sp, matching
                // the 16sp given to the starting page in initView.
                tabLayout.getTitleView(checkedPager).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tabLayout.getTitleView(position).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                ((ProxyResultFragment) proxyResultPagerAdapter.getItem(checkedPager)).removeListener();
                // checkedPager must still hold the old index while the previous title shrinks and
                // the previous fragment's listener is removed, so it is updated only here.
                checkedPager = position;
                ProxyResultFragment fragment = (ProxyResultFragment) proxyResultPagerAdapter.getItem(position);
                // The new page refreshes from its cached data and takes this activity as callback,
                // so its count replaces the previous page's in tvCount.
                fragment.setCacheData();
                fragment.setOnFragmentCallback(ProxyResultActivity.this);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        tabLayout.getTitleView(checkedPager).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        ((ProxyResultFragment) proxyResultPagerAdapter.getItem(checkedPager)).setOnFragmentCallback(this);
    }

    /**
     * 根据选中的时间范围更新标题栏并发送筛选事件
     */
    public void pickData(int viewId) {
        // Maps a radio button id from the picker to an entry of Constant.PARAM_TIMES and a
        // right-hand label. The 7-day button uses index 0, 30 days index 1 and all index 2, and
        // any other id falls to the default branch.
        String time;
        switch (viewId) {
            case R.id.rb_7_day:
                time = Constant.PARAM_TIMES[0];
                titleBar.setRightText(R.string.day_7);
                break;
            case R.id.rb_30_day:
                time = Constant.PARAM_TIMES[1];
                titleBar.setRightText(R.string.day_30);
                break;
            case R.id.rb_all_day:
                time = Constant.PARAM_TIMES[2];
                titleBar.setRightText(R.string.all);
                break;
            default:
                time = Constant.PARAM_TIMES[0];
                titleBar.setRightText(R.string.all);
                break;
        }
        // The range goes both to the adapter and, as an event, to the default EventBus.
        proxyResultPagerAdapter.setTime(time);
        EventBus.getDefault().post(new ProxyResultFilterEvent(time));
    }

    private void showFilterWindow() {
        // The popup is created on first open and reused afterwards, so its listener is set only
        // once.
        if (personalWindow == null) {
            personalWindow = PickerDatePopWindow.getInstance(activity);
            personalWindow.setOnPickerDateListener(viewId -> pickData(viewId));
        }
        // Drops down under the title bar's right text, which shows the current range.
        personalWindow.showAsDropDown(titleBar.getTvRight());
    }

    @Override
    public void onFragmentCallback(String... args) {
        // Only args[0] is read. A call with no arguments throws ArrayIndexOutOfBoundsException.
        tvCount.setText(args[0]);
    }
}
