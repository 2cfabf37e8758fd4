/*
 * Lookup tables shared across the app: the three time-range values sent as the statistics
 * parameter, their display string resources, and code-to-name tables for stock record types and
 * order states. Every map is filled once in the static initializer, which runs the first time the
 * class is used.
 */
package com.quaranex.hjw;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用常量
 */
public class Constant {

    /**
     * 统计时间段（接口参数 time）：0 近7天，1 近30天，2 全部
     */
    public static final String[] PARAM_TIMES = {"7", "30", "all"};

    /**
     * 时间段 → 显示文字
     */
    public static final Map<String, Integer> PARAM_TIMES_TEXT_RES = new HashMap<>();

    /**
     * 库存记录类型 depotType → 名称（首字用作标签）
     */
    public static final Map<Integer, String> WAREHOUSE_DETAIL = new HashMap<>();

    /**
     * 订单状态 orderStatus → 名称
     */
    public static final Map<Integer, String> ORDER_STATUS = new HashMap<>();

    static {
        // Keys are the PARAM_TIMES entries, but HashMap compares keys with equals, so any "7",
        // "30" or "all" string finds its resource id.
        PARAM_TIMES_TEXT_RES.put(PARAM_TIMES[0], R.string.day_7);
        PARAM_TIMES_TEXT_RES.put(PARAM_TIMES[1], R.string.day_30);
        PARAM_TIMES_TEXT_RES.put(PARAM_TIMES[2], R.string.all);

        // Only codes 1 to 6 and 8 are filled; any other code, such as 7, makes get return null, so
        // a caller needs a fallback before taking a label from the name.
        WAREHOUSE_DETAIL.put(1, "移仓");
        WAREHOUSE_DETAIL.put(2, "进仓");
        WAREHOUSE_DETAIL.put(3, "提货");
        WAREHOUSE_DETAIL.put(4, "零售");
        WAREHOUSE_DETAIL.put(5, "返仓");
        WAREHOUSE_DETAIL.put(6, "兑换");
        WAREHOUSE_DETAIL.put(8, "初始库存");

        // Only statuses 1 to 5 have names; any other value returns null.
        ORDER_STATUS.put(1, "待发货");
        ORDER_STATUS.put(2, "已取消");
        ORDER_STATUS.put(3, "配货中");
        ORDER_STATUS.put(4, "已发货");
        ORDER_STATUS.put(5, "已签收");
    }
}
