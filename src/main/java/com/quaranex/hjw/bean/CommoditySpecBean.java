/*
 * One specification of a product for single-item ordering: item id, name, spec text and image from
 * the server, plus a local selected flag for the picker. Unlike the spec cache in
 * CommodityListBean, selected is not transient, so a serializer writes it out with the other
 * fields.
 */
package com.quaranex.hjw.bean;

/**
 * 商品规格（单品下单选规格）
 */
public class CommoditySpecBean {
    private String productItemId;
    private String productName;
    private String productSpecs;
    private String productImg;
    /**
     * 是否选中（本地）
     */
    private boolean selected;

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

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Selecting one spec does not clear the others; any single-choice rule has to be kept by the
     * caller.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
