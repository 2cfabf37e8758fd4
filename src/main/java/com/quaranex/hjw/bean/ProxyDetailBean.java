/*
 * Holds one agent's detail page: identity, level, superior, last login, total stock, two balances,
 * a disabled flag, and lists of authorized products, recent new agents, personal and team business
 * figures and team members. Only getPayment and getPersonal substitute "0" for null. Every other
 * getter returns the field as set, and the lists stay null until set. business and teamBusiness
 * are positional: an entry's period comes only from its index 0, 1 or 2, so both lists must keep
 * that order.
 */
package com.quaranex.hjw.bean;

import java.util.List;

/**
 * 代理人详情：business、teamBusiness 各 3 项，依次为近7天、近30天、全部
 */
public class ProxyDetailBean {

    private String account;
    private String headImg;
    private String renzhengName;
    /**
     * The numeric level sits beside its display name agencyLevelName. The two are set separately,
     * and nothing here keeps them in step.
     */
    private int agencyLevel;
    private String agencyLevelName;
    // 上级姓名
    private String higherLevelName;
    // 最后登录时间
    private String lastlogin;
    // 库存总数
    private int totalStock;
    // 货款余额
    private String payment;
    // 账户余额
    private String personal;
    // 1 封存
    private int isDisabled;
    // 授权商品
    private List<AuthListBean> authList;
    // 最近新增的代理
    private List<NewAgencyListBean> newAgencyList;
    /**
     * Index 0, 1 and 2 select the period. Each BusinessBean keeps counts as int and money amounts
     * as double.
     */
    private List<BusinessBean> business;
    /**
     * Uses the same three-period index order as business. TeamBusinessBean holds team counts only
     * and has no money amounts.
     */
    private List<TeamBusinessBean> teamBusiness;
    // 团队成员
    private List<GroupListBean> teamList;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getRenzhengName() {
        return renzhengName;
    }

    public void setRenzhengName(String renzhengName) {
        this.renzhengName = renzhengName;
    }

    public int getAgencyLevel() {
        return agencyLevel;
    }

    public void setAgencyLevel(int agencyLevel) {
        this.agencyLevel = agencyLevel;
    }

    public String getAgencyLevelName() {
        return agencyLevelName;
    }

    public void setAgencyLevelName(String agencyLevelName) {
        this.agencyLevelName = agencyLevelName;
    }

    public String getHigherLevelName() {
        return higherLevelName;
    }

    public void setHigherLevelName(String higherLevelName) {
        this.higherLevelName = higherLevelName;
    }

    public String getLastlogin() {
        return lastlogin;
    }

    public void setLastlogin(String lastlogin) {
        this.lastlogin = lastlogin;
    }

    public int getTotalStock() {
        return totalStock;
    }

    public void setTotalStock(int totalStock) {
        this.totalStock = totalStock;
    }

    /**
     * Returns "0" when payment was never set or was set to null. An empty string is returned
     * unchanged.
     */
    public String getPayment() {
        return payment == null ? "0" : payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    /**
     * Works the same way as getPayment: null reads as "0", and any other string, including an
     * empty one, is returned as set.
     */
    public String getPersonal() {
        return personal == null ? "0" : personal;
    }

    public void setPersonal(String personal) {
        this.personal = personal;
    }

    /**
     * Returned as an int rather than a boolean, so callers test the value against 1 for the sealed
     * case.
     */
    public int getIsDisabled() {
        return isDisabled;
    }

    public void setIsDisabled(int isDisabled) {
        this.isDisabled = isDisabled;
    }

    public List<AuthListBean> getAuthList() {
        return authList;
    }

    public void setAuthList(List<AuthListBean> authList) {
        this.authList = authList;
    }

    public List<NewAgencyListBean> getNewAgencyList() {
        return newAgencyList;
    }

    public void setNewAgencyList(List<NewAgencyListBean> newAgencyList) {
        this.newAgencyList = newAgencyList;
    }

    public List<BusinessBean> getBusiness() {
        return business;
    }

    public void setBusiness(List<BusinessBean> business) {
        this.business = business;
    }

    public List<TeamBusinessBean> getTeamBusiness() {
        return teamBusiness;
    }

    public void setTeamBusiness(List<TeamBusinessBean> teamBusiness) {
        this.teamBusiness = teamBusiness;
    }

    public List<GroupListBean> getTeamList() {
        return teamList;
    }

    public void setTeamList(List<GroupListBean> teamList) {
        this.teamList = teamList;
    }

    /**
     * 授权商品
     */
    public static class AuthListBean {

        /**
         * Carries only a name and an image. There is no id, so two products with the same name
         * cannot be told apart here.
         */
        private String productName;
        private String productImg;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductImg() {
            return productImg;
        }

        public void setProductImg(String productImg) {
            this.productImg = productImg;
        }
    }

    /**
     * 最近新增的代理
     */
    public static class NewAgencyListBean {

        /**
         * Carries only an account and a head image per new agent.
         */
        private String account;
        private String headImg;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }
    }

    /**
     * 个人业务：进货、零售、提货、移仓数量，进货、零售金额
     */
    public static class BusinessBean {

        /**
         * Counts are int and read 0 when unset.
         */
        private int buyNum;
        private int salesNum;
        private int getNum;
        private int moveNum;
        /**
         * Amounts are double, so sums can carry binary rounding, e.g. 0.1 + 0.2 gives
         * 0.30000000000000004. Round them before display.
         */
        private double buyPrice;
        private double salesPrice;

        public int getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }

        public int getSalesNum() {
            return salesNum;
        }

        public void setSalesNum(int salesNum) {
            this.salesNum = salesNum;
        }

        public int getGetNum() {
            return getNum;
        }

        public void setGetNum(int getNum) {
            this.getNum = getNum;
        }

        public int getMoveNum() {
            return moveNum;
        }

        public void setMoveNum(int moveNum) {
            this.moveNum = moveNum;
        }

        public double getBuyPrice() {
            return buyPrice;
        }

        public void setBuyPrice(double buyPrice) {
            this.buyPrice = buyPrice;
        }

        public double getSalesPrice() {
            return salesPrice;
        }

        public void setSalesPrice(double salesPrice) {
            this.salesPrice = salesPrice;
        }
    }

    /**
     * 团队业务：零售、提货数量，新增代理、升级人数
     */
    public static class TeamBusinessBean {

        /**
         * All four fields are int counts and default to 0, so a zero count cannot be told apart
         * from a missing one.
         */
        private int salesNum;
        private int getNum;
        private int newAgencyNum;
        private int upgradeNum;

        public int getSalesNum() {
            return salesNum;
        }

        public void setSalesNum(int salesNum) {
            this.salesNum = salesNum;
        }

        public int getGetNum() {
            return getNum;
        }

        public void setGetNum(int getNum) {
            this.getNum = getNum;
        }

        public int getNewAgencyNum() {
            return newAgencyNum;
        }

        public void setNewAgencyNum(int newAgencyNum) {
            this.newAgencyNum = newAgencyNum;
        }

        public int getUpgradeNum() {
            return upgradeNum;
        }

        public void setUpgradeNum(int upgradeNum) {
            this.upgradeNum = upgradeNum;
        }
    }
}
