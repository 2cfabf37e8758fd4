/*
 * Pages through group categories, one page per GroupClassBean, creating each page's fragment
 * lazily and caching it in an array sized from the list at construction. In mode 0 the first page
 * is a MyGroupTreeFragment. Every other page is a list fragment built from type, the bean's level,
 * relationType and id.
 */
package com.quaranex.hjw.ui.group.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.quaranex.hjw.bean.GroupClassBean;
import com.quaranex.hjw.ui.group.fragment.MyGroupListContentFragment;
import com.quaranex.hjw.ui.group.fragment.MyGroupTreeFragment;

import java.util.List;

public class MyGroupClassAdapter extends FragmentStatePagerAdapter {
    private List<GroupClassBean> groupClassBeans;
    private Fragment[] fragments;
    private int type;//0-我的消费者管理 1-发货管理
    private String relationType;
    private String id;

    public MyGroupClassAdapter(FragmentManager fm, List<GroupClassBean> groupClassBeans, int type) {
        super(fm);
        this.groupClassBeans = groupClassBeans;
        this.type = type;
        // The array length is fixed here, so the list must not grow later or getItem would index
        // past its end.
        fragments = new Fragment[groupClassBeans.size()];
    }

    @Override
    public Fragment getItem(int position) {
        // id and relationType are read only when a page is first created, so setId and
        // setRelationType must run before the pager asks for pages.
        if (fragments[position] == null) {
            if (type == 0 && position == 0) {
                fragments[position] = MyGroupTreeFragment.newInstance(id);
            } else {
                fragments[position] = MyGroupListContentFragment.newInstance(type, groupClassBeans.get(position).getLevel(),relationType, id);
            }
        }
        return fragments[position];
    }

    @Override
    public int getCount() {
        return groupClassBeans.size();
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public void setId(String id) {
        this.id = id;
    }
}
