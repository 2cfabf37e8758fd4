/*
 * A fragment that inflates the enter-warehouse layout and binds its list and pull-to-refresh views
 * but loads no data, since initView is empty.
 */
package com.quaranex.hjw.ui.warehouse.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.quaranex.hjw.R;
import com.quaranex.hjw.base.BaseFragment;

public class EnterWareHouseFragment extends BaseFragment {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The arguments bundle is empty, so nothing is read back from it.
     */
    public static EnterWareHouseFragment newInstance() {
        Bundle bundle = new Bundle();
        EnterWareHouseFragment fragment = new EnterWareHouseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getRootViewID() {
        return R.layout.warehouse_framgnet_enter;
    }

    @Override
    public void initView() {

    }
}
