/*
 * Connects MineFragment's bound fields and its onClick handler to the views of an inflated layout,
 * and removes those links again. The constructor looks up each view by id and stores it in the
 * fragment's fields. For each of the fourteen clickable ids it sets a listener that forwards the
 * tap to target.onClick, keeping the view in a field of its own. unbind uses those kept views to
 * take the listeners off. After unbind the object cannot be used again, and a second call throws.
 */
package com.quaranex.hjw.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaranex.hjw.R;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind; unbind reads it to detect a repeated call.
     */
    private MineFragment target;

    /**
     * Only ll_address is also a field on the fragment, so these references are the only way unbind
     * can reach the other clickable views to remove their listeners.
     */
    private View llAddressView;
    private View llBalanceView;
    private View rlMineInfoView;
    private View tvVerifyView;
    private View llOrderHistoryView;
    private View lleStockView;
    private View llCertificateView;
    private View llHelpCenterView;
    private View llLegalView;
    private View llAboutUsView;
    private View llPriceListView;
    private View llExchangeStockView;
    private View llShareWxView;
    private View llWaitVerifyView;

    /**
     * Must run on the main thread. Each findRequired call throws if the id is missing from source
     * or has the wrong type, and the quoted text names the field or method in that error.
     */
    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'tvLevelName'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_mine_balance, "field 'tvBalance'", TextView.class);
        target.tvExchangeStock = Utils.findRequiredViewAsType(source, R.id.tv_exchange_stock, "field 'tvExchangeStock'", TextView.class);
        View view;
        // One lookup serves both the llAddress field and the click binding; castView then checks
        // that it is a LinearLayout.
        view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClick'");
        target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        llAddressView = view;
        // Butter Knife's debouncing listener ignores further clicks until the current one has been
        // handled, so a quick double tap does not start a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // No fragment field here; the view is only given a listener and kept for unbind.
        view = Utils.findRequiredView(source, R.id.ll_balance, "method 'onClick'");
        llBalanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_info, "method 'onClick'");
        rlMineInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_verify, "method 'onClick'");
        tvVerifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_order_history, "method 'onClick'");
        llOrderHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lle_stock, "method 'onClick'");
        lleStockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_certificate, "method 'onClick'");
        llCertificateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_help_center, "method 'onClick'");
        llHelpCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_legal, "method 'onClick'");
        llLegalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_about_us, "method 'onClick'");
        llAboutUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_price_list, "method 'onClick'");
        llPriceListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The click is bound to the ll_exchange_stock row, while the label that initView changes
        // is the separate tv_exchange_stock field.
        view = Utils.findRequiredView(source, R.id.ll_exchange_stock, "method 'onClick'");
        llExchangeStockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share_wx, "method 'onClick'");
        llShareWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wait_verify, "method 'onClick'");
        llWaitVerifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Subclasses overriding this must call it, or the listeners and field references below stay in
     * place.
     */
    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        // A second unbind finds target already cleared and fails fast.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the rest so that even a partial run marks the binding as used.
        this.target = null;

        // Drops the fragment's references to views of a destroyed layout.
        target.ivHeader = null;
        target.tvName = null;
        target.tvLevelName = null;
        target.tvBalance = null;
        target.tvExchangeStock = null;
        target.llAddress = null;

        // Each anonymous listener captures target, so removing it breaks the path from the old
        // views back to the fragment.
        llAddressView.setOnClickListener(null);
        llAddressView = null;
        llBalanceView.setOnClickListener(null);
        llBalanceView = null;
        rlMineInfoView.setOnClickListener(null);
        rlMineInfoView = null;
        tvVerifyView.setOnClickListener(null);
        tvVerifyView = null;
        llOrderHistoryView.setOnClickListener(null);
        llOrderHistoryView = null;
        lleStockView.setOnClickListener(null);
        lleStockView = null;
        llCertificateView.setOnClickListener(null);
        llCertificateView = null;
        llHelpCenterView.setOnClickListener(null);
        llHelpCenterView = null;
        llLegalView.setOnClickListener(null);
        llLegalView = null;
        llAboutUsView.setOnClickListener(null);
        llAboutUsView = null;
        llPriceListView.setOnClickListener(null);
        llPriceListView = null;
        llExchangeStockView.setOnClickListener(null);
        llExchangeStockView = null;
        llShareWxView.setOnClickListener(null);
        llShareWxView = null;
        llWaitVerifyView.setOnClickListener(null);
        llWaitVerifyView = null;
    }
}
