/*
 * Maps the app's numeric status codes to display resources. Authentication and refund states
 * become strings read through the application context; order status becomes an icon and a
 * background color. Each mapping is a switch with its own fallback, so an unmapped value still
 * gets a result.
 */
package com.quaranex.hjw.utils;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;

import com.quaranex.hjw.R;
import com.zenlenix.f.frame.App;

/**
 * 各种状态值 → 文字、图标、背景
 */
public class StatusToViewUtils {

    /**
     * 认证状态 renzhengState：1 未实名，2 待审核，3 已认证待审批，4 已认证，5 审核通过，6 审核未通过
     */
    public static CharSequence getAuthStateText(int renzhengState) {
        int res;
        switch (renzhengState) {
            case 1:
                res = R.string.auth_state_1;
                break;
            case 2:
                res = R.string.auth_state_2;
                break;
            case 3:
                res = R.string.auth_state_3;
                break;
            case 4:
                res = R.string.auth_state_4;
                break;
            case 5:
                res = R.string.auth_state_5;
                break;
            case 6:
                res = R.string.auth_state_6;
                break;
            // Unknown states give an empty string without any lookup, so callers can show the
            // result without checking it.
            default:
                return "";
        }
        // Reads the string through App.appContext, which must already be set.
        return App.appContext.getString(res);
    }

    /**
     * 订单状态图标（状态值见 Constant.ORDER_STATUS）
     */
    @DrawableRes
    public static int getOrderStatusLogo(int orderStatus) {
        // Only 2, 4 and 5 have their own icon; any other status, including unknown ones, shows the
        // waiting icon.
        switch (orderStatus) {
            case 2:
                return R.drawable.ic_order_status_cancel;
            case 4:
                return R.drawable.ic_order_status_send;
            case 5:
                return R.drawable.ic_order_status_finish;
            default:
                return R.drawable.ic_order_status_wait;
        }
    }

    /**
     * 订单状态栏背景色
     */
    @ColorRes
    public static int getOrderStatusColor(int orderStatus) {
        // Uses the same grouping as getOrderStatusLogo, so the icon and the color stay paired for
        // every status.
        switch (orderStatus) {
            case 2:
                return R.color.order_status_cancel;
            case 4:
                return R.color.order_status_send;
            case 5:
                return R.color.order_status_finish;
            default:
                return R.color.order_status_wait;
        }
    }

    /**
     * 退款状态 moneyState：1 可退款，2 退款中，3 已退款，其他 不可退款
     */
    public static CharSequence getRefundText(int moneyState) {
        int res;
        switch (moneyState) {
            case 1:
                res = R.string.refund_state_enable;
                break;
            case 2:
                res = R.string.refund_state_refunding;
                break;
            case 3:
                res = R.string.refund_state_refunded;
                break;
            // 0, negative and unknown values all read as not refundable.
            default:
                res = R.string.refund_state_unable;
                break;
        }
        return App.appContext.getString(res);
    }
}
