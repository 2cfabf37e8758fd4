/*
 * Team size statistics: a total plus per-level items, each holding a level name, a count and a
 * rate string. All fields are read-only and set by parsing.
 */
package com.quaranex.hjw.bean;

import com.zenlenix.f.frame.bean.CommonBean;

import java.util.List;

/**
 * 团队人数统计：总人数与各级人数
 */
public class GroupDataStatisticsBean extends CommonBean {
    private int total;
    private List<ItemsBean> items;

    public int getTotal() {
        return total;
    }

    /**
     * Returns null if the parsed data had no items key.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        private String agencyLevelName;
        private int count;
        /**
         * The rate is kept as text ready for display; no numeric conversion is done.
         */
        private String rate;

        public String getAgencyLevelName() {
            return agencyLevelName;
        }

        public int getCount() {
            return count;
        }

        public String getRate() {
            return rate;
        }
    }
}
