/*
 * Connects WarehouseFragment's nine view fields and its onClick handler to the inflated layout,
 * and undoes that in unbind. The constructor fills the fields by id, and for btn_exchange_stock
 * and btn_move_stock it sets debouncing listeners that forward to target.onClick. btn_move_stock
 * has no fragment field, so its view is held only here so that its listener can be removed. unbind
 * clears target first; a second call throws, then it nulls the fields and detaches both listeners.
 */
package com.quaranex.hjw.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.hjw.R;

public class WarehouseFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the binding has already
     * been released.
     */
    private WarehouseFragment target;

    /**
     * Kept so unbind can remove the listeners; without them the move button would be unreachable.
     */
    private View btnExchangeStockView;
    private View btnMoveStockView;

    @UiThread
    public WarehouseFragment_ViewBinding(final WarehouseFragment target, View source) {
        this.target = target;

        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'recyclerView'", RecyclerView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
        target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
        target.tvSum2 = Utils.findRequiredViewAsType(source, R.id.tv_sum2, "field 'tvSum2'", TextView.class);
        View view;
        // Found once for both the btnExchangeStock field and its click, then checked as a Button.
        view = Utils.findRequiredView(source, R.id.btn_exchange_stock, "field 'btnExchangeStock' and method 'onClick'");
        target.btnExchangeStock = Utils.castView(view, R.id.btn_exchange_stock, "field 'btnExchangeStock'", Button.class);
        btnExchangeStockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.lkBottom1 = Utils.findRequiredViewAsType(source, R.id.ll_bottom1, "field 'lkBottom1'", LinearLayout.class);
        target.lkBottom2 = Utils.findRequiredViewAsType(source, R.id.ll_bottom2, "field 'lkBottom2'", LinearLayout.class);
        // Click binding only, with no fragment field.
        view = Utils.findRequiredView(source, R.id.btn_move_stock, "method 'onClick'");
        btnMoveStockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A repeated unbind finds target null and throws instead of touching views that are
        // already released.
        WarehouseFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.swipeRefreshLayout = null;
        target.recyclerView = null;
        target.tvNum = null;
        target.tvSum = null;
        target.tvNum2 = null;
        target.tvSum2 = null;
        target.btnExchangeStock = null;
        target.lkBottom1 = null;
        target.lkBottom2 = null;

        // The listeners capture target, so detaching them stops the old views from keeping the
        // fragment alive.
        btnExchangeStockView.setOnClickListener(null);
        btnExchangeStockView = null;
        btnMoveStockView.setOnClickListener(null);
        btnMoveStockView = null;
    }
}
