/*
 * Describes one page of warehouse-transfer history. The framework's generic list base is
 * parameterized with ItemsBean, and three summary ints, recordCount, stockCount and totalPrice,
 * sit beside that list. Each ItemsBean is one transfer with its time, depot number, two parties
 * with their agency levels, a depotType code, a totalCount and a list of ProdsBean products. The
 * nested types only store values: nothing here checks that recordCount matches the list length or
 * that totalCount equals the sum of the product numbers.
 */
package com.quaranex.hjw.bean;

import com.zenlenix.f.frame.bean.CommonListBean;

import java.util.List;

public class MoveWarehouseHistoryBean extends CommonListBean<MoveWarehouseHistoryBean.ItemsBean> {

    /**
     * recordCount : 98
     * stockCount : 1345
     * totalPrice : 286120
     */

    private int recordCount;
    /**
     * stockCount and totalPrice are ints, so a total above 2147483647 cannot be held and any
     * fractional part of a price cannot be stored.
     */
    private int stockCount;
    private int totalPrice;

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

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * One transfer record; its fields follow the sample below, with createTime held as a long so
     * millisecond-sized values beyond the int range fit.
     */
    public static class ItemsBean {
        /**
         * createTime : 1527735110000
         * depotNumber :
         * userAccount :
         * consignee :
         * lowLevelAccount :
         * lowLevelName :
         * lowAgencyLevel :
         * lowAgencyLevelName :
         * higherLevelAccount :
         * higherLevelName :
         * higherAgencyLevel : 7
         * higherAgencyLevelName : 认证会员
         * depotType : 8
         * totalCount : 1345
         */

        private long createTime;
        /**
         * depotNumber is a String, so leading zeros or letters are kept exactly as given and an
         * empty value stays empty.
         */
        private String depotNumber;
        private String userAccount;
        private String consignee;
        /**
         * The low* and higher* fields form two parallel groups of account, name, level and level
         * name; lowAgencyLevel is a String where higherAgencyLevel is an int, so comparing the two
         * levels needs a parse first.
         */
        private String lowLevelAccount;
        private String lowLevelName;
        private String lowAgencyLevel;
        private String lowAgencyLevelName;
        private String higherLevelAccount;
        private String higherLevelName;
        /**
         * A primitive int, so a missing level reads as 0, the same value an unset field has.
         */
        private int higherAgencyLevel;
        private String higherAgencyLevelName;
        /**
         * depotType and totalCount are ints that default to 0; totalCount is stored as given, e.g.
         * 1345 in the sample, not summed from prods.
         */
        private int depotType;
        private int totalCount;
        /**
         * prods is null until set, and getProds returns the stored list itself, so changes made
         * through it reach this record.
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

        public String getUserAccount() {
            return userAccount;
        }

        public void setUserAccount(String userAccount) {
            this.userAccount = userAccount;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getLowLevelAccount() {
            return lowLevelAccount;
        }

        public void setLowLevelAccount(String lowLevelAccount) {
            this.lowLevelAccount = lowLevelAccount;
        }

        public String getLowLevelName() {
            return lowLevelName;
        }

        public void setLowLevelName(String lowLevelName) {
            this.lowLevelName = lowLevelName;
        }

        public String getLowAgencyLevel() {
            return lowAgencyLevel;
        }

        public void setLowAgencyLevel(String lowAgencyLevel) {
            this.lowAgencyLevel = lowAgencyLevel;
        }

        public String getLowAgencyLevelName() {
            return lowAgencyLevelName;
        }

        public void setLowAgencyLevelName(String lowAgencyLevelName) {
            this.lowAgencyLevelName = lowAgencyLevelName;
        }

        public String getHigherLevelAccount() {
            return higherLevelAccount;
        }

        public void setHigherLevelAccount(String higherLevelAccount) {
            this.higherLevelAccount = higherLevelAccount;
        }

        public String getHigherLevelName() {
            return higherLevelName;
        }

        public void setHigherLevelName(String higherLevelName) {
            this.higherLevelName = higherLevelName;
        }

        public int getHigherAgencyLevel() {
            return higherAgencyLevel;
        }

        public void setHigherAgencyLevel(int higherAgencyLevel) {
            this.higherAgencyLevel = higherAgencyLevel;
        }

        public String getHigherAgencyLevelName() {
            return higherAgencyLevelName;
        }

        public void setHigherAgencyLevelName(String higherAgencyLevelName) {
            this.higherAgencyLevelName = higherAgencyLevelName;
        }

        public int getDepotType() {
            return depotType;
        }

        public void setDepotType(int depotType) {
            this.depotType = depotType;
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
         * One product line inside a transfer; every field except productNumber is a String,
         * including productUnit and productSpecs, which the sample shows as 0.
         */
        public static class ProdsBean {
            /**
             * productItemId : 166
             * productName : 新梦龙生物有机液肥450ml
             * productCode :
             * productUnit : 0
             * productSpecs : 0
             * productNumber : 100
             * productPrice :
             */

            private String productItemId;
            /**
             * productImg does not appear in the sample above, and like the other Strings it stays
             * null when not supplied.
             */
            private String productImg;
            private String productName;
            private String productCode;
            private String productUnit;
            private String productSpecs;
            /**
             * productNumber is the only int field here, so a missing quantity reads as 0 rather
             * than null.
             */
            private int productNumber;
            /**
             * The price is kept as text and may be empty, as in the sample; no numeric conversion
             * happens here.
             */
            private String getProductPrice;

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

            public String getProductCode() {
                return productCode;
            }

            public void setProductCode(String productCode) {
                this.productCode = productCode;
            }

            public String getProductUnit() {
                return productUnit;
            }

            public void setProductUnit(String productUnit) {
                this.productUnit = productUnit;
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

            public String getProductPrice() {
                return getProductPrice;
            }

            public void setProductPrice(String getProductPrice) {
                this.getProductPrice = getProductPrice;
            }
        }
    }
}
