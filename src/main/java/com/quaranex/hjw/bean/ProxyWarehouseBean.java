/*
 * Holds one page of stock movement records, with totals beside the page: record count, piece count
 * and total amount. Each ItemsBean is one record with a time, a number, a type code, counterparty
 * fields that apply by type, a total count and its product lines. Each ProdsBean is a product line
 * with a signed quantity. Paging comes from CommonListBean, typed here to the nested ItemsBean.
 */
package com.quaranex.hjw.bean;

import com.zenlenix.f.frame.bean.CommonListBean;

import java.util.List;

/**
 * 库存明细（分页）：记录数、件数、总金额
 */
public class ProxyWarehouseBean extends CommonListBean<ProxyWarehouseBean.ItemsBean> {

    /**
     * Both counts are stored as set and are not derived from the page's items. An unset count
     * reads 0.
     */
    private int recordCount;
    private int stockCount;
    /**
     * The money total is kept as a string, so no arithmetic or rounding happens here.
     */
    private String totalPrice;

    public int getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public int getStockCount() {
        return stockCount;
    }

    public void setStockCount(int stockCount) {
        this.stockCount = stockCount;
    }

    /**
     * Null becomes "0". An empty or non-numeric string is returned unchanged.
     */
    public String getTotalPrice() {
        return totalPrice == null ? "0" : totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * 一条库存记录
     */
    public static class ItemsBean {

        /**
         * A long timestamp that reads 0 when unset. Format it before display.
         */
        private long createTime;
        private String depotNumber;
        // 类型，见 Constant.WAREHOUSE_DETAIL
        private int depotType;
        // 收货人（提货、零售）
        private String consignee;
        // 对方代理（移仓、返仓）
        private String lowLevelName;
        private String lowAgencyLevelName;
        /**
         * Read as set and not computed from prods. A sum over prods comes out negative for
         * outgoing records, e.g. lines of -2 and -3 give -5.
         */
        private int totalCount;
        /**
         * Null until set. Each entry is one product line of this record.
         */
        private List<ProdsBean> prods;

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getDepotNumber() {
            return depotNumber;
        }

        public void setDepotNumber(String depotNumber) {
            this.depotNumber = depotNumber;
        }

        /**
         * The type code decides which counterparty field applies: consignee for pickup and retail,
         * lowLevelName for move and return.
         */
        public int getDepotType() {
            return depotType;
        }

        public void setDepotType(int depotType) {
            this.depotType = depotType;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getLowLevelName() {
            return lowLevelName;
        }

        public void setLowLevelName(String lowLevelName) {
            this.lowLevelName = lowLevelName;
        }

        public String getLowAgencyLevelName() {
            return lowAgencyLevelName;
        }

        public void setLowAgencyLevelName(String lowAgencyLevelName) {
            this.lowAgencyLevelName = lowAgencyLevelName;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<ProdsBean> getProds() {
            return prods;
        }

        public void setProds(List<ProdsBean> prods) {
            this.prods = prods;
        }

        /**
         * 记录中的商品，productNumber 出库为负
         */
        public static class ProdsBean {

            private String productItemId;
            private String productImg;
            private String productName;
            private String productSpecs;
            /**
             * Signed, so a display count takes Math.abs, e.g. -4 shows as 4. The sign tells
             * outgoing lines from incoming ones.
             */
            private int productNumber;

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

            public int getProductNumber() {
                return productNumber;
            }

            public void setProductNumber(int productNumber) {
                this.productNumber = productNumber;
            }
        }
    }
}
