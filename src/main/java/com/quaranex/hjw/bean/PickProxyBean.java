/*
 * Groups the lower-level agents that stock can be moved to under one initial letter. Each group
 * holds ItemsBean entries that carry an account, a name, a level name and a head image.
 */
package com.quaranex.hjw.bean;

import java.util.List;

/**
 * 可移仓的下级，按首字母分组
 */
public class PickProxyBean {
    /**
     * This is the grouping key. Nothing here checks that each item belongs under it.
     */
    private String initial;
    /**
     * The list has no initial value, so it stays null until set.
     */
    private List<ItemsBean> items;

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Static nested, so it can be created without a PickProxyBean. It carries display fields only,
     * and account is the only identifying value.
     */
    public static class ItemsBean {
        private String account;
        private String renzhengName;
        private String agencyLevelName;
        private String headImg;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getRenzhengName() {
            return renzhengName;
        }

        public void setRenzhengName(String renzhengName) {
            this.renzhengName = renzhengName;
        }

        public String getAgencyLevelName() {
            return agencyLevelName;
        }

        public void setAgencyLevelName(String agencyLevelName) {
            this.agencyLevelName = agencyLevelName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }
    }
}
