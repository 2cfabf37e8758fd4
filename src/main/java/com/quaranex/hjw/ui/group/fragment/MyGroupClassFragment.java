/*
 * Hosts a row of level tabs over a ViewPager of group lists and, for the recommend type, a second
 * row of filter tabs. initView attaches the presenter, passes it the id and requests the levels
 * for the type. The presenter answers through loadGroupClass, which builds the pager adapter and
 * the tab views once. Picking a filter tab maps its position to a relation type string, stores it
 * in the adapter for pages made later, and posts a GroupFilterEvent so pages that already exist
 * reload with it. checkedID is shared between the filter listener and initView to track which
 * filter title is drawn large.
 */
package com.quaranex.hjw.ui.group.fragment;

import android.os.Bundle;
import android.support.annotation.Dimension;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseFragment;
import com.quaranex.hjw.bean.GroupClassBean;
import com.quaranex.hjw.event.GroupFilterEvent;
import com.quaranex.hjw.ui.group.adapter.MyGroupClassAdapter;
import com.quaranex.hjw.ui.group.contract.MyGroupClassContract;
import com.quaranex.hjw.ui.group.model.MyGroupClassModel;
import com.quaranex.hjw.ui.group.presenter.MyGroupClassPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyGroupClassFragment extends BaseFragment<MyGroupClassModel, MyGroupClassPresenter>
        implements MyGroupClassContract.View {

    @BindView(R.id.tl_group_relative)
    TabLayout tabLayout;

    @BindView(R.id.vp_group_class)
    ViewPager viewPager;

    @BindView(R.id.ctl_filter)
    CommonTabLayout commonTabLayout;


    /**
     * Values for the type argument; only GROUP_RECOMMEND is tested here, and it is the case that
     * makes the filter row visible.
     */
    public static final int GROUP_ALL = 0;
    public static final int GROUP_RECOMMEND = 1;

    /**
     * type and id are read from the arguments in initView and handed to the adapter when it is
     * built.
     */
    private int type;
    private String id;

    /**
     * Built once in initAdapter; later results do not replace it.
     */
    private MyGroupClassAdapter myGroupClassAdapter;


    /**
     * Stores type and id in the arguments so they survive fragment recreation and can be read back
     * in initView.
     */
    public static MyGroupClassFragment newInstance(int type, String id) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("id", id);

        MyGroupClassFragment myGroupClassFragment = new MyGroupClassFragment();
        myGroupClassFragment.setArguments(bundle);
        return myGroupClassFragment;
    }

    @Override
    public int getRootViewID() {
        return R.layout.group_fragment_group_class;
    }

    @Override
    public void initView() {
        presenter.attachView(model, this);
        type = getArguments().getInt("type");
        id = getArguments().getString("id");
        // setID runs before getData so the id is in place when the request is made.
        presenter.setID(id);
        presenter.getData(type);

        // The filter tab titles come from the presenter rather than from resources.
        commonTabLayout.setTabData(presenter.getTabData());
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Shrinks the previously chosen title back to 12sp, then records the new position
                // and enlarges that title to 16sp.
                commonTabLayout.getTitleView(checkedID).setTextSize(Dimension.SP, 12);
                checkedID = position;
                commonTabLayout.getTitleView(position).setTextSize(Dimension.SP, 16);

                // Position 0 leaves the filter empty, position 1 sends "1" and position 2 sends
                // "0", and any other position also stays empty; for example, tapping the third tab
                // posts GroupFilterEvent("0").
                String type = "";
                if (position == 1) {
                    type = "1";
                } else if (position == 2) {
                    type = "0";
                }
                // The adapter keeps the value for pages it creates from now on, while the event
                // reaches pages that already exist.
                myGroupClassAdapter.setRelationType(type);
                EventBus.getDefault().post(new GroupFilterEvent(type));
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // checkedID still holds its default 0 here, so the first filter title starts enlarged.
        commonTabLayout.getTitleView(checkedID).setTextSize(Dimension.SP, 16);

    }

    /**
     * Index of the filter tab whose title is drawn at 16sp; it starts at 0.
     */
    private int checkedID;

    private void initAdapter(List<GroupClassBean> groupClassBean) {
        // The null check makes the setup run once, so later loadGroupClass calls keep the first
        // list.
        if (null == myGroupClassAdapter) {
            myGroupClassAdapter = new MyGroupClassAdapter(getChildFragmentManager(),
                    groupClassBean, type);
            myGroupClassAdapter.setId(id);
            // Starts with no relation filter, which matches filter tab 0.
            myGroupClassAdapter.setRelationType("");
            viewPager.setAdapter(myGroupClassAdapter);
            if (type == MyGroupClassFragment.GROUP_RECOMMEND) {
                commonTabLayout.setVisibility(View.VISIBLE);
            }
            // setupWithViewPager makes one tab per adapter page; the loop reads
            // groupClassBean.get(i) for each of them, so it relies on the adapter count not
            // exceeding the list size.
            tabLayout.setupWithViewPager(viewPager);
            for (int i = 0; i < myGroupClassAdapter.getCount(); i++) {

                TabLayout.Tab tabAt = tabLayout.getTabAt(i);
                tabAt.setCustomView(R.layout.group_item_tab_view);
                TextView tvLevelName = tabAt.getCustomView().findViewById(R.id.tv_level_name);
                GroupClassBean beans = groupClassBean.get(i);
                tvLevelName.setText(beans.getName());
                TextView tvPeopleNum = tabAt.getCustomView().findViewById(R.id.tv_people_num);
                tvPeopleNum.setText(String.valueOf(beans.getCount()));
                // Only the first tab is styled as selected at setup, matching the page the pager
                // shows first.
                if (i == 0) {
                    tvLevelName.setTextSize(Dimension.SP, 14);
                    tvLevelName.setSelected(true);
                    tvPeopleNum.setTextSize(Dimension.SP, 14);
                    tvPeopleNum.setSelected(true);
                }

                // A selected tab's name and count are drawn at 14sp and marked selected; an
                // unselected tab drops back to 12sp and loses the mark.
                tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        TextView tvLevelName = tab.getCustomView().findViewById(R.id.tv_level_name);
                        TextView tvPeopleNum = tab.getCustomView().findViewById(R.id.tv_people_num);
                        tvLevelName.setTextSize(Dimension.SP, 14);
                        tvLevelName.setSelected(true);
                        tvPeopleNum.setTextSize(Dimension.SP, 14);
                        tvPeopleNum.setSelected(true);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        TextView tvLevelName = tab.getCustomView().findViewById(R.id.tv_level_name);
                        TextView tvPeopleNum = tab.getCustomView().findViewById(R.id.tv_people_num);
                        tvLevelName.setTextSize(Dimension.SP, 12);
                        tvLevelName.setSelected(false);
                        tvPeopleNum.setTextSize(Dimension.SP, 12);
                        tvPeopleNum.setSelected(false);
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
            }


        }
    }


    @Override
    public void loadGroupClass(List<GroupClassBean> groupClassBean) {
        initAdapter(groupClassBean);
    }

    @Override
    public void loadFailure() {

    }


    @Override
    public void showLoading(@Nullable String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void noData() {

    }
}
