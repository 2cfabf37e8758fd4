/*
 * Describes one scanned product: image, serial number, name, format name, product number and a
 * stored count, plus dealer query fields. Identity is defined by productno alone. equals and
 * hashCode therefore treat two scans with the same product number as the same entry even when
 * their serial numbers or counts differ. addStoragecount raises the count on an existing entry.
 */
package com.quaranex.hjw.bean;

import com.zenlenix.f.frame.utils.ObjectUtil;

/**
 * @Class: ScanGoodsBean
 * @Description: 扫描列表
 */
public class ScanGoodsBean {

    private String productImg;
    private String serialnumber;
    private String productname;
    private String productformatname;
    private String productno;
    /**
     * Starts at 0 and changes only through setStoragecount or addStoragecount.
     */
    private int storagecount;

    /**
     * The int flag and message from the dealer query are stored as given, with no link enforced
     * between them.
     */
    private int isquerydealerinfo;
    private String querydealerinfomessage;
    private String dealerno;
    private String dealername;
    private String levelno;
    private String levelname;

    public String getSerialnumber() {
        return serialnumber;
    }

    public void setSerialnumber(String serialnumber) {
        this.serialnumber = serialnumber;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getProductformatname() {
        return productformatname;
    }

    public void setProductformatname(String productformatname) {
        this.productformatname = productformatname;
    }

    public String getProductno() {
        return productno;
    }

    public void setProductno(String productno) {
        this.productno = productno;
    }

    public int getStoragecount() {
        return storagecount;
    }

    public void setStoragecount(int storagecount) {
        this.storagecount = storagecount;
    }

    /**
     * Adds one per call, so 2 becomes 3. There is no upper bound; past Integer.MAX_VALUE the int
     * would wrap to a negative value.
     */
    public void addStoragecount() {
        storagecount++;
    }

    public int getIsquerydealerinfo() {
        return isquerydealerinfo;
    }

    public void setIsquerydealerinfo(int isquerydealerinfo) {
        this.isquerydealerinfo = isquerydealerinfo;
    }

    public String getQuerydealerinfomessage() {
        return querydealerinfomessage;
    }

    public void setQuerydealerinfomessage(String querydealerinfomessage) {
        this.querydealerinfomessage = querydealerinfomessage;
    }

    public String getDealerno() {
        return dealerno;
    }

    public void setDealerno(String dealerno) {
        this.dealerno = dealerno;
    }

    public String getDealername() {
        return dealername;
    }

    public void setDealername(String dealername) {
        this.dealername = dealername;
    }

    public String getLevelno() {
        return levelno;
    }

    public void setLevelno(String levelno) {
        this.levelno = levelno;
    }

    public String getLevelname() {
        return levelname;
    }

    public void setLevelname(String levelname) {
        this.levelname = levelname;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    /**
     * Compares only productno, through ObjectUtil.equals. The class test uses instanceof, so a
     * subclass instance can compare equal to this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScanGoodsBean)) return false;
        ScanGoodsBean scanGoodsBean = (ScanGoodsBean) o;
        return ObjectUtil.equals(this.getProductno(), scanGoodsBean.getProductno());
    }

    /**
     * Built from the same single field as equals, so equal beans get equal hash codes; if equals
     * ever compares more fields, this must change with it. Changing productno while the bean is
     * inside a hash-based collection leaves it stored under its old hash.
     */
    @Override
    public int hashCode() {
        return ObjectUtil.hash(getProductno());
    }


}
