/*
 * Feeds a three-page pager of home statistics: business figures on page 0, inventory on page 1 and
 * team on page 2, each page built by its own holder when the pager asks for it. Data can arrive
 * before or after a page exists. Each setter stores its list in a field and, if that page's holder
 * already exists, pushes the list to it. instantiateItem in turn replays any stored non-empty list
 * into a freshly built holder. Pages are plain views added to the container and matched by
 * reference, so destroyItem only removes the view.
 */
package com.quaranex.hjw.ui.main.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.f.frame.utils.EmptyUtil;
import com.zenlenix.f.frame.utils.LogUtil;
import com.quaranex.hjw.R;
import com.quaranex.hjw.bean.BusinessBean;
import com.quaranex.hjw.bean.GroupBean;
import com.quaranex.hjw.bean.InventoryBean;
import com.quaranex.hjw.ui.group.activity.MyGroupListActivity;
import com.quaranex.hjw.ui.group.activity.ProxyStockActivity;
import com.quaranex.hjw.ui.main.viewholder.DataStatisticsBusinessHolder;
import com.quaranex.hjw.ui.main.viewholder.DataStatisticsGroupHolder;
import com.quaranex.hjw.ui.main.viewholder.DataStatisticsInventoryHolder;

import java.util.List;

/**
 * 文件描述：数据统计的适配器
 */

public class DataStatisticsAdapter extends PagerAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Lists are kept here so that a page built after its data arrived can still show that data.
     */
    private List<BusinessBean> businessData;
    private List<GroupBean> groupData;
    /**
     * Holds the last holder built for each page. Each stays null until its position is first
     * instantiated, and the setters check it before forwarding.
     */
    private DataStatisticsInventoryHolder dataStatisticsInventoryHolder;
    private DataStatisticsBusinessHolder dataStatisticsBusinessHolder;
    private List<InventoryBean> inventoryBeans;
    private DataStatisticsGroupHolder dataStatisticsGroupHolder;

    public DataStatisticsAdapter(Context mContext) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Builds the page for the position, attaches it to the container and returns the root view
     * itself as the page key.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View rootView;
        LogUtil.i("getView", "instantiateItem==" + position);
        if (position == 0) {//第一页数据
            dataStatisticsBusinessHolder = new DataStatisticsBusinessHolder(
                    inflater.inflate(R.layout.main_item_home_data_statistics_business, container, false), mContext);
            rootView = dataStatisticsBusinessHolder.rootView;
            //若已有数据就显示
            if (!EmptyUtil.isEmpty(businessData)) {
                dataStatisticsBusinessHolder.setList(businessData);
            }
        } else if (position == 1) {//第二页数据
            dataStatisticsInventoryHolder = new DataStatisticsInventoryHolder(
                    inflater.inflate(R.layout.main_item_home_data_statistics_inventory, container, false), mContext);
            rootView = dataStatisticsInventoryHolder.rootView;
            // Tapping the inventory page opens ProxyStockActivity with both extra arguments null.
            rootView.setOnClickListener((view) ->
                    ProxyStockActivity.startIntent(mContext, null, null));
            //若已有数据就显示
            if (!EmptyUtil.isEmpty(inventoryBeans)) {
                dataStatisticsInventoryHolder.setData(inventoryBeans);
            }
        } else if (position == 2) {//第三页数据
            dataStatisticsGroupHolder = new DataStatisticsGroupHolder(
                    inflater.inflate(R.layout.main_item_home_data_group, container, false), mContext);
            rootView = dataStatisticsGroupHolder.rootView;
            // Tapping the team page opens MyGroupListActivity with both extra arguments null.
            rootView.setOnClickListener((view) ->
                    MyGroupListActivity.startIntent(mContext, null, null));
            //若已有数据就显示
            if (!EmptyUtil.isEmpty(groupData)) {
                // Goes through setGroupData, which stores the same list again and forwards it to
                // the holder assigned just above.
                setGroupData(groupData);
            }
        } else {
            rootView = inflater.inflate(R.layout.main_item_home_data_statistics, container, false);
        }
        // The view has to be added here, because destroyItem later removes this same object from
        // the container.
        container.addView(rootView);
        return rootView;
    }

    /**
     * 设置业务数据
     */
    public void setBusinessData(List<BusinessBean> data) {
        // Stored first so that a page instantiated later picks up the list; it is forwarded only
        // when the business holder already exists.
        this.businessData = data;
        if (dataStatisticsBusinessHolder != null) {
            dataStatisticsBusinessHolder.setList(data);
        }
    }

    /**
     * 库存数据
     */
    public void setInventoryData(List<InventoryBean> inventoryBeans) {
        // The same store-then-forward pattern, aimed at the inventory holder.
        this.inventoryBeans = inventoryBeans;
        if (dataStatisticsInventoryHolder != null) {
            dataStatisticsInventoryHolder.setData(inventoryBeans);
        }
    }


    /**
     * 设置团队数据
     */
    public void setGroupData(List<GroupBean> groupData) {
        this.groupData = groupData;
        if (dataStatisticsGroupHolder != null) {
            dataStatisticsGroupHolder.setData(groupData);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is keyed by its own root view, so the view and the key are the same object.
        return view == object;
    }
}
