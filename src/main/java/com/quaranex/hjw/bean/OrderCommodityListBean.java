/*
 * Product line shown when confirming an order: code, image, item id, name, specs, weight and
 * quantity. It has setters, so lines can be filled in code or by parsing.
 */
package com.quaranex.hjw.bean;

/**
 * 确认订单里的商品
 */
public class OrderCommodityListBean {
    private String productCode;
    private String productImg;
    private String productItemId;
    private String productName;
    private String productSpecs;
    /**
     * Weight as a double; no total weight is computed here.
     */
    private double productWeight;
    /**
     * 数量，单品下单为 1
     */
    private int productNumber = 1;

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

    public String getProductItemId() {
        return productItemId;
    }

    public void setProductItemId(String productItemId) {
        this.productItemId = productItemId;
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
     * The value defaults to 1 through its field initializer. The class has an implicit no-arg
     * constructor, so a parser such as Gson that calls it leaves 1 in place when the JSON has no
     * productNumber key, while a value that is present replaces it.
     */
    public int getProductNumber() {
        return productNumber;
    }

    /**
     * No range check is made: zero or negative values are stored as given.
     */
    public void setProductNumber(int productNumber) {
        this.productNumber = productNumber;
    }
}
