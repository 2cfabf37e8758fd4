/*
 * Shows team results for one account as four tabs over a ViewPager. It opens on the index and time
 * filter passed to startIntent, and falls back to the logged-in user's account when no id is
 * given. Each page selection enlarges that tab's title, shrinks the previous one and calls
 * setCacheData on the page's fragment, which is recorded in checkedFragment. The right text of the
 * title bar opens a date popup. pickData turns the choice into a PARAM_TIMES value, stores it on
 * the pager adapter and posts ProxyGroupResultFilterEvent on EventBus. The @BindView fields are
 * assigned by ProxyGroupResultActivity_ViewBinding.
 */
package com.quaranex.hjw.ui.group.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import com.quaranex.hjw.event.ProxyGroupResultFilterEvent;
import com.quaranex.hjw.ui.group.adapter.ProxyGroupResultPagerAdapter;
import com.quaranex.hjw.ui.group.fragment.NewProxyFragment;
import com.quaranex.hjw.ui.group.fragment.ProxyUpLevelFragment;
import com.quaranex.hjw.ui.group.fragment.RetailFragment;
import com.quaranex.hjw.widget.TitleBar;
import com.quaranex.hjw.widget.dialog.PickerDatePopWindow;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 团队成绩
 */
public class ProxyGroupResultActivity extends BaseActivity {
    @BindView(R.id.tl_group_type)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_group_list)
    ViewPager viewPager;
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.tv_count)
    public TextView tvCount;
    /**
     * The fragment most recently passed to setCacheData.
     */
    public Fragment checkedFragment;
    /**
     * The currently selected tab, kept so that onPageSelected can shrink the previous title back
     * to 14sp.
     */
    public int checkedPager;
    /**
     * type holds the time filter key from the intent; pickData updates the adapter and title but
     * not this field.
     */
    private String id, type;
    private int index;
    private ProxyGroupResultPagerAdapter proxyResultPagerAdapter;
    /**
     * Created on the first showFilterWindow and reused afterwards.
     */
    private PickerDatePopWindow personalWindow;

    /**
     * 打开界面
     *
     * @param context
     * @param id
     * @param index
     * @param type
     */
    public static void startIntent(Context context, String id, int index, String type, String name) {
        // The extra keys must match those read in initView.
        Intent intent = new Intent(context, ProxyGroupResultActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("index", index);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set here so the views bound by the generated binding exist.
        setContentView(R.layout.group_activity_proxy_group_result);
    }

    @Override
    public void initView() {
        titleBar.setBack().setOnClickListener(view -> finish());
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        id = intent.getStringExtra("id");
        // An empty or missing id falls back to the account of App's current user.
        if (EmptyUtil.isEmpty(id)) {
            id = App.getUserBean().getAccount();
        }
        type = intent.getStringExtra("type");
        index = intent.getIntExtra("index", 0);
        if (EmptyUtil.isEmpty(id)) {
            id = App.getUserBean().getAccount();
        }
        // Without a name the title reads as the user's own results; otherwise the name is
        // formatted into he_group_result.
        if (EmptyUtil.isEmpty(name)) {
            titleBar.setTitle(R.string.my_group_result);
        } else {
            titleBar.setTitle(getString(R.string.he_group_result, name));
        }
        // The right text comes from PARAM_TIMES_TEXT_RES for the initial type, and tapping it
        // opens the filter popup.
        titleBar.setRightText(Constant.PARAM_TIMES_TEXT_RES.get(type)).setOnClickListener(view -> showFilterWindow());
        titleBar.getTvRight().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_white_down_arrow, 0);
        // setTime runs before setAdapter so the first pages are created with the initial filter.
        proxyResultPagerAdapter = new ProxyGroupResultPagerAdapter(getSupportFragmentManager(), id);
        proxyResultPagerAdapter.setTime(type);
        viewPager.setAdapter(proxyResultPagerAdapter);
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(index);
        checkedPager = index;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // For example, moving from tab 0 to tab 2 sets tab 0 to 14sp and tab 2 to 16sp,
                // then records 2 as checked.
                tabLayout.getTitleView(checkedPager).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tabLayout.getTitleView(position).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                checkedPager = position;
                setCacheData(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.getTitleView(index).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        setCacheData(index);
    }

    /**
     * 设置缓存
     *
     * @param position
     */
    private void setCacheData(int position) {
        // The casts follow the adapter's page order: 0 and 1 are RetailFragment, 2 is
        // NewProxyFragment, and any other position is treated as ProxyUpLevelFragment.
        if (position == 1 || position == 0) {
            RetailFragment retail = (RetailFragment) proxyResultPagerAdapter.getItem(position);
            retail.setCacheData();
            checkedFragment = retail;
        } else if (position == 2) {
            NewProxyFragment newProxyFragment = (NewProxyFragment) proxyResultPagerAdapter.getItem(position);
            newProxyFragment.setCacheData();
            checkedFragment = newProxyFragment;
        } else {
            ProxyUpLevelFragment proxyUpLevelFragment = (ProxyUpLevelFragment) proxyResultPagerAdapter.getItem(position);
            proxyUpLevelFragment.setCacheData();
            checkedFragment = proxyUpLevelFragment;
        }
    }

    /**
     * 选择日期
     *
     * @param checkedId
     */
    public void pickData(int checkedId) {
        // Maps the checked radio id from the popup to a PARAM_TIMES value and its title label; 7
        // days is index 0, 30 days is index 1 and all is index 2.
        String time;
        switch (checkedId) {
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
        }
        // The adapter keeps the time for pages created later, while the event reaches subscribers
        // that already exist.
        proxyResultPagerAdapter.setTime(time);
        EventBus.getDefault().post(new ProxyGroupResultFilterEvent(time));
    }

    /**
     * 显示时间筛选弹窗
     */
    private void showFilterWindow() {
        // The listener is registered only once, when the popup is first created; it forwards the
        // checked id to pickData.
        if (personalWindow == null) {
            personalWindow = PickerDatePopWindow.getInstance(activity);
            personalWindow.setOnPickerDateListener(this::pickData);
        }
        personalWindow.showAsDropDown(titleBar.getTvRight());
    }
}
