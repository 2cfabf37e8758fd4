/*
 * Describes one stocked product for an agent: item id, image, name, specification, count on hand
 * and two prices. Each is a plain field with a getter and setter.
 */
package com.quaranex.hjw.bean;

/**
 * 库存商品：数量、进货价、零售价
 */
public class ProxyStockListBean {

    private String productItemId;
    private String productImg;
    private String productName;
    private String productSpecs;
    /**
     * An int count that reads 0 when unset.
     */
    private int count;
    // 进货价
    private double getProductPrice;
    // 零售价
    private double retailPrice;

    public String getProductItemId() {
        return productItemId;
    }

    public void setProductItemId(String productItemId) {
        this.productItemId = productItemId;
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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * The field itself is named getProductPrice, so its getter doubles the prefix. It returns the
     * stored purchase price and computes nothing.
     */
    public double getGetProductPrice() {
        return getProductPrice;
    }

    public void setGetProductPrice(double getProductPrice) {
        this.getProductPrice = getProductPrice;
    }

    /**
     * Both prices are double, so a count times a price can pick up binary rounding, e.g. 3 × 0.1
     * gives 0.30000000000000004. Round the result before display.
     */
    public double getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(double retailPrice) {
        this.retailPrice = retailPrice;
    }
}
