/*
 * Shipping order returned by the server, split into an order header and a list of item lines. The
 * header holds the order number, status code, time, recipient name and phone, an address in four
 * parts, shipping name and number, a remark, freight as text and an item count. Each line holds a
 * product code, title, specs, image, quantity and a deduct value. Both nested classes are static,
 * so each can be created without an outer instance.
 */
package com.quaranex.hjw.bean;

import java.util.List;

/**
 * 发货订单：订单信息 order 与商品 items（列表、详情、物流共用）
 */
public class OrderHistoryListBean {
    /**
     * One header per order; its item lines are in items.
     */
    private OrderBean order;
    /**
     * Each line has its own orderItemNum, separate from the header's orderNum, and nothing here
     * checks that the two agree.
     */
    private List<ItemsBean> items;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Static, so a parser can create it without an enclosing OrderHistoryListBean.
     */
    public static class OrderBean {
        /**
         * Server id of the order, kept separately from orderNo.
         */
        private String id;
        private String orderNo;
        /**
         * 状态，见 Constant.ORDER_STATUS
         */
        private int orderStatus;
        /**
         * Creation time held as a long; this class does no unit conversion.
         */
        private long createTime;
        private String orderName;
        private String orderTel;
        /**
         * The address comes in four parts (province, city, area and street line); joining them for
         * display is up to the caller.
         */
        private String orderProvince;
        private String orderCity;
        private String orderArea;
        private String orderAddr;
        /**
         * orderExpName and orderExpNum1 are plain strings with no format enforced here.
         */
        private String orderExpName;
        private String orderExpNum1;
        private String orderMark;
        /**
         * 运费
         */
        private String orderExpMoney;
        /**
         * 商品件数
         */
        private int orderNum;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        /**
         * Status code; a value with no entry in Constant.ORDER_STATUS, such as 0 or 6, has no name
         * there.
         */
        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getOrderName() {
            return orderName;
        }

        public void setOrderName(String orderName) {
            this.orderName = orderName;
        }

        public String getOrderTel() {
            return orderTel;
        }

        public void setOrderTel(String orderTel) {
            this.orderTel = orderTel;
        }

        public String getOrderProvince() {
            return orderProvince;
        }

        public void setOrderProvince(String orderProvince) {
            this.orderProvince = orderProvince;
        }

        public String getOrderCity() {
            return orderCity;
        }

        public void setOrderCity(String orderCity) {
            this.orderCity = orderCity;
        }

        public String getOrderArea() {
            return orderArea;
        }

        public void setOrderArea(String orderArea) {
            this.orderArea = orderArea;
        }

        public String getOrderAddr() {
            return orderAddr;
        }

        public void setOrderAddr(String orderAddr) {
            this.orderAddr = orderAddr;
        }

        public String getOrderExpName() {
            return orderExpName;
        }

        public void setOrderExpName(String orderExpName) {
            this.orderExpName = orderExpName;
        }

        public String getOrderExpNum1() {
            return orderExpNum1;
        }

        public void setOrderExpNum1(String orderExpNum1) {
            this.orderExpNum1 = orderExpNum1;
        }

        public String getOrderMark() {
            return orderMark;
        }

        public void setOrderMark(String orderMark) {
            this.orderMark = orderMark;
        }

        /**
         * Freight arrives as a String, not a number, so arithmetic needs parsing first, and
         * Double.parseDouble throws on empty or non-numeric text.
         */
        public String getOrderExpMoney() {
            return orderExpMoney;
        }

        public void setOrderExpMoney(String orderExpMoney) {
            this.orderExpMoney = orderExpMoney;
        }

        /**
         * Item count of the order as sent by the server; it is not derived from items.
         */
        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }
    }

    /**
     * Static nested line type, one per product in the order.
     */
    public static class ItemsBean {
        private String productItemCode;
        private String orderItemTitle;
        private String orderItemSpecs;
        private String orderItemImg;
        /**
         * Quantity on this line; summing it across items is left to callers.
         */
        private int orderItemNum;
        /**
         * 扣减的库存
         */
        private String deduct;

        /**
         * Field names map to their JSON keys, so productItemCode here cannot be renamed to
         * productCode, as used in other beans, without breaking parsing.
         */
        public String getProductItemCode() {
            return productItemCode;
        }

        public void setProductItemCode(String productItemCode) {
            this.productItemCode = productItemCode;
        }

        public String getOrderItemTitle() {
            return orderItemTitle;
        }

        public void setOrderItemTitle(String orderItemTitle) {
            this.orderItemTitle = orderItemTitle;
        }

        public String getOrderItemSpecs() {
            return orderItemSpecs;
        }

        public void setOrderItemSpecs(String orderItemSpecs) {
            this.orderItemSpecs = orderItemSpecs;
        }

        public String getOrderItemImg() {
            return orderItemImg;
        }

        public void setOrderItemImg(String orderItemImg) {
            this.orderItemImg = orderItemImg;
        }

        public int getOrderItemNum() {
            return orderItemNum;
        }

        public void setOrderItemNum(int orderItemNum) {
            this.orderItemNum = orderItemNum;
        }

        /**
         * deduct is text, not a number; any numeric use must parse it first.
         */
        public String getDeduct() {
            return deduct;
        }

        public void setDeduct(String deduct) {
            this.deduct = deduct;
        }
    }
}
