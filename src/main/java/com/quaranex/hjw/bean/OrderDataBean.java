/*
 * Order confirmation data in two shapes: a single product described by the flat product fields, or
 * a mixed batch whose lines arrive in the JSON array named products. Freight cost, freight balance
 * and a default address come with either shape. No field records which shape applies, so callers
 * tell them apart by which part is filled.
 */
package com.quaranex.hjw.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 确认订单数据：单品为商品字段，混批为商品列表 products；默认地址、运费、运费余额
 */
public class OrderDataBean {
    /**
     * These flat fields describe the single product; they stay null or 0 when the response fills
     * only products.
     */
    private String productItemId;
    private String productCode;
    private String productImg;
    private String productName;
    private String productSpecs;
    private double productWeight;
    /**
     * SerializedName binds this field to the JSON key products. Renaming the Java field leaves
     * parsing unchanged, while changing the annotation value changes which key is read.
     */
    @SerializedName("products")
    private List<OrderCommodityListBean> orderCommodityListBeans;
    /**
     * 运费
     */
    private double expMoney;
    /**
     * 运费余额
     */
    private double expbalance;
    /**
     * The default address, left null by parsing when the response has no addr key.
     */
    private AddressBean addr;

    public String getProductItemId() {
        return productItemId;
    }

    public void setProductItemId(String productItemId) {
        this.productItemId = productItemId;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductSpecs() {
        return productSpecs;
    }

    public void setProductSpecs(String productSpecs) {
        this.productSpecs = productSpecs;
    }

    public double getProductWeight() {
        return productWeight;
    }

    public void setProductWeight(double productWeight) {
        this.productWeight = productWeight;
    }

    /**
     * May return null rather than an empty list for single-product data, since nothing initializes
     * the field.
     */
    public List<OrderCommodityListBean> getOrderCommodityListBeans() {
        return orderCommodityListBeans;
    }

    public void setOrderCommodityListBeans(List<OrderCommodityListBean> orderCommodityListBeans) {
        this.orderCommodityListBeans = orderCommodityListBeans;
    }

    /**
     * The class holds expMoney and expbalance unchanged; comparing them, for example 12.0 due
     * against a balance of 10.0, is left to callers.
     */
    public double getExpMoney() {
        return expMoney;
    }

    public void setExpMoney(double expMoney) {
        this.expMoney = expMoney;
    }

    public double getExpbalance() {
        return expbalance;
    }

    public void setExpbalance(double expbalance) {
        this.expbalance = expbalance;
    }

    public AddressBean getAddr() {
        return addr;
    }

    public void setAddr(AddressBean addr) {
        this.addr = addr;
    }
}
