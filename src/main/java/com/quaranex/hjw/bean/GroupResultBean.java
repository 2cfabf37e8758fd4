/*
 * Holds one team-summary result: a type kept as a String, though the sample above shows 0, and
 * four int counters for sales, gains, new agencies and upgrades.
 */
package com.quaranex.hjw.bean;

import com.zenlenix.f.frame.bean.CommonBean;

public class GroupResultBean extends CommonBean {

    /**
     * type : 0
     * salesNum : 累积销售
     * getNum : 累积获得
     * newAgencyNum : 新增团队
     * upgradeNum : 团队升级
     */

    private String type;
    /**
     * The sample lists label text for the counters, but they are ints and default to 0 when not
     * set.
     */
    private int salesNum;
    private int getNum;
    private int newAgencyNum;
    private int upgradeNum;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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
