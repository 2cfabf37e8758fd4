/*
 * Product row that can be shipped or exchanged. It mixes server fields (item id, code, name,
 * specs, image, price and stock count) with local-only state: the quantity the user picks and a
 * cached list of the product's specs. The cache field is transient, so Gson's default settings
 * neither read nor write it, and it starts as null after parsing.
 */
package com.quaranex.hjw.bean;

import java.util.List;

/**
 * 可发货/可兑换的商品（单品、混批、兑换库存列表）
 */
public class CommodityListBean {
    private String productItemId;
    private String productCode;
    private String productName;
    private String productSpecs;
    private String productImg;
    /**
     * Price held as a double; any rounding for display is left to the caller.
     */
    private double getProductPrice;
    /**
     * Server-side quantity available for this product. pickNum is tracked separately, and nothing
     * in this class keeps pickNum within count.
     */
    private int count;
    /**
     * 选择的数量（本地）
     */
    public int pickNum;
    /**
     * 已取得的规格（本地缓存）
     */
    private transient List<CommoditySpecBean> commoditySpecBeans;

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

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public double getGetProductPrice() {
        return getProductPrice;
    }

    public void setGetProductPrice(double getProductPrice) {
        this.getProductPrice = getProductPrice;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns null until a caller stores specs, since the field is neither parsed nor initialized.
     */
    public List<CommoditySpecBean> getCommoditySpecBeans() {
        return commoditySpecBeans;
    }

    /**
     * Stores the list reference given; later changes to that list show through this getter.
     */
    public void setCommoditySpecBeans(List<CommoditySpecBean> commoditySpecBeans) {
        this.commoditySpecBeans = commoditySpecBeans;
    }
}
