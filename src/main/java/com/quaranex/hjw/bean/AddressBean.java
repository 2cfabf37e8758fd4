/*
 * Observable, parcelable address record. Setters of the six @Bindable text properties notify bound
 * views through BR ids, and getAddress and getFullAddress join the parts into display strings.
 * writeToParcel and the Parcel constructor carry every field except content between screens. Both
 * must list fields in the same order, because a Parcel is read back by position.
 */
package com.quaranex.hjw.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.quaranex.hjw.BR;
import com.zenlenix.f.frame.utils.EmptyUtil;

/**
 * 收货地址（我的地址 addrType=1，客户地址 addrType=2）；新建/编辑地址页面双向绑定
 */
public class AddressBean extends BaseObservable implements Parcelable {
    private String id;
    private int addrType;
    private String shipTo;
    private String phone;
    private String province;
    private String city;
    private String area;
    private String addr;
    /*智能识别的文字，只在编辑页面使用*/
    private transient String content;

    public AddressBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getAddrType() {
        return addrType;
    }

    public void setAddrType(int addrType) {
        this.addrType = addrType;
    }

    @Bindable
    public String getShipTo() {
        return shipTo;
    }

    /**
     * Each bindable setter stores the value and then fires notifyPropertyChanged with the matching
     * BR id, so a bound view refreshes; shipTo, phone, province, city, area and addr all follow
     * this pattern.
     */
    public void setShipTo(String shipTo) {
        this.shipTo = shipTo;
        notifyPropertyChanged(BR.shipTo);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
    }

    @Bindable
    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
        notifyPropertyChanged(BR.province);
    }

    @Bindable
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(BR.city);
    }

    @Bindable
    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
        notifyPropertyChanged(BR.area);
    }

    @Bindable
    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
        notifyPropertyChanged(BR.addr);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * 省市区
     */
    public String getAddress() {
        // Concatenates province, city and area, each passed through EmptyUtil.checkString, with no
        // separator between the parts.
        return EmptyUtil.checkString(province) + EmptyUtil.checkString(city) + EmptyUtil.checkString(area);
    }

    /**
     * 省市区 + 详细地址
     */
    public String getFullAddress() {
        // Appends the detail address to getAddress, again without a separator.
        return getAddress() + EmptyUtil.checkString(addr);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order (id, addrType, shipTo, phone, province, city, area, addr) must match the
        // reads in the Parcel constructor exactly.
        dest.writeString(id);
        dest.writeInt(addrType);
        dest.writeString(shipTo);
        dest.writeString(phone);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(area);
        dest.writeString(addr);
    }

    protected AddressBean(Parcel in) {
        // Reads in the same order writeToParcel wrote; content is never read, so a rebuilt copy
        // always has it null.
        id = in.readString();
        addrType = in.readInt();
        shipTo = in.readString();
        phone = in.readString();
        province = in.readString();
        city = in.readString();
        area = in.readString();
        addr = in.readString();
    }

    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel source) {
            return new AddressBean(source);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };
}
