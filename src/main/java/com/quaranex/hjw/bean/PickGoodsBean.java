/*
 * Holds one product line (identifiers, name, image, code, specs, price, a count and a pick number)
 * and lets it travel between Android components as a Parcel. writeToParcel and the Parcel
 * constructor form a pair: the constructor reads back exactly the eight values writeToParcel
 * writes, in the same order and with the same types. Any field added to one must be added to the
 * other at the same position.
 */
package com.quaranex.hjw.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PickGoodsBean implements Parcelable {
    private String productItemId;
    private String productName;
    private String productImg;
    private String productCode;

    private String productSpecs;

    /**
     * The price is a double and is reached only through getGetProductPrice and setGetProductPrice.
     */
    private double getProductPrice;

    private int count;
    /**
     * Public and without accessors, so callers read and set it directly; it is still parceled, as
     * the last int.
     */
    public int pickNum;


    /**
     * Leaves strings null and numbers zero until setters run.
     */
    public PickGoodsBean() {

    }

    /**
     * Reads five strings, one double, then two ints. Swapping any two reads would put values into
     * the wrong fields; for example, swapping the last two would give count the value of pickNum.
     */
    protected PickGoodsBean(Parcel in) {
        productItemId = in.readString();
        productName = in.readString();
        productImg = in.readString();
        productCode = in.readString();
        productSpecs = in.readString();
        getProductPrice = in.readDouble();
        count = in.readInt();
        pickNum = in.readInt();
    }

    /**
     * The framework uses CREATOR to rebuild single instances through the Parcel constructor and to
     * allocate arrays of the requested size.
     */
    public static final Creator<PickGoodsBean> CREATOR = new Creator<PickGoodsBean>() {
        @Override
        public PickGoodsBean createFromParcel(Parcel in) {
            return new PickGoodsBean(in);
        }

        @Override
        public PickGoodsBean[] newArray(int size) {
            return new PickGoodsBean[size];
        }
    };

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

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductSpecs() {
        return productSpecs;
    }

    public void setProductSpecs(String productSpecs) {
        this.productSpecs = productSpecs;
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
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is not used; the write order here is the format the Parcel constructor
     * depends on.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(productItemId);
        parcel.writeString(productName);
        parcel.writeString(productImg);
        parcel.writeString(productCode);

        parcel.writeString(productSpecs);
        parcel.writeDouble(getProductPrice);

        parcel.writeInt(count);

        parcel.writeInt(pickNum);
    }
}
