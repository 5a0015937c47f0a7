/*
 * Models a record made of msg, an int status, a list of DataBean rows and a list of strings under
 * spenameList. Each DataBean carries stock counts, prices, ids and two specification objects,
 * SP1Bean and SP2Bean, which share the same five fields but are separate classes. Every class here
 * only stores and returns values, and nothing checks, converts or links them.
 */
package com.library.dto2;

import java.util.List;

public class Test {

    private String msg;
    /**
     * status is a primitive int, so an unset value reads as 0 rather than null.
     */
    private int status;
    /**
     * data and spenameList stay null until set, and the setters keep the caller's list itself, not
     * a copy.
     */
    private List<DataBean> data;
    private List<String> spenameList;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<String> getSpenameList() {
        return spenameList;
    }

    public void setSpenameList(List<String> spenameList) {
        this.spenameList = spenameList;
    }

    /**
     * Field and accessor names keep their capitals. Under the JavaBeans rule, a name whose first
     * two letters are capitals is left as written, so the property reads LOCK_STOCK, not
     * lOCK_STOCK.
     */
    public static class DataBean {

        /**
         * LOCK_STOCK and STOCK are separate int counts, and nothing here enforces a link between
         * them. Both default to 0.
         */
        private int LOCK_STOCK;
        private String OPEN_STATUS;
        private String SKU_CODE;
        /**
         * PRICE and PROMOTION_PRICE are doubles, which store most decimal fractions only
         * approximately, so 0.1 + 0.2 yields 0.30000000000000004 rather than 0.3.
         */
        private double PRICE;
        /**
         * SP2 and SP1 are object references that stay null until set, so callers must check them
         * before reading their fields.
         */
        private SP2Bean SP2;
        private SP1Bean SP1;
        /**
         * ID is an int, capped at 2147483647, while PRODUCT_ID is a long, so the two are not
         * interchangeable without a cast.
         */
        private int ID;
        private long PRODUCT_ID;
        private int STOCK;
        private double PROMOTION_PRICE;

        public int getLOCK_STOCK() {
            return LOCK_STOCK;
        }

        public void setLOCK_STOCK(int LOCK_STOCK) {
            this.LOCK_STOCK = LOCK_STOCK;
        }

        public String getOPEN_STATUS() {
            return OPEN_STATUS;
        }

        public void setOPEN_STATUS(String OPEN_STATUS) {
            this.OPEN_STATUS = OPEN_STATUS;
        }

        public String getSKU_CODE() {
            return SKU_CODE;
        }

        public void setSKU_CODE(String SKU_CODE) {
            this.SKU_CODE = SKU_CODE;
        }

        public double getPRICE() {
            return PRICE;
        }

        public void setPRICE(double PRICE) {
            this.PRICE = PRICE;
        }

        public SP2Bean getSP2() {
            return SP2;
        }

        public void setSP2(SP2Bean SP2) {
            this.SP2 = SP2;
        }

        public SP1Bean getSP1() {
            return SP1;
        }

        public void setSP1(SP1Bean SP1) {
            this.SP1 = SP1;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public long getPRODUCT_ID() {
            return PRODUCT_ID;
        }

        public void setPRODUCT_ID(long PRODUCT_ID) {
            this.PRODUCT_ID = PRODUCT_ID;
        }

        public int getSTOCK() {
            return STOCK;
        }

        public void setSTOCK(int STOCK) {
            this.STOCK = STOCK;
        }

        public double getPROMOTION_PRICE() {
            return PROMOTION_PRICE;
        }

        public void setPROMOTION_PRICE(double PROMOTION_PRICE) {
            this.PROMOTION_PRICE = PROMOTION_PRICE;
        }

        /**
         * SP2Bean repeats SP1Bean's five fields, but as distinct types neither can be assigned to
         * the other, so copying between them goes field by field.
         */
        public static class SP2Bean {

            private String VAL_CN;
            /**
             * SPECIFICATION_ID is a String while ID is an int, so the two ids are compared
             * differently: equals for one and == for the other.
             */
            private String SPECIFICATION_ID;
            private int ID;
            private String VAL_EN;
            private String NAME;

            public String getVAL_CN() {
                return VAL_CN;
            }

            public void setVAL_CN(String VAL_CN) {
                this.VAL_CN = VAL_CN;
            }

            public String getSPECIFICATION_ID() {
                return SPECIFICATION_ID;
            }

            public void setSPECIFICATION_ID(String SPECIFICATION_ID) {
                this.SPECIFICATION_ID = SPECIFICATION_ID;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getVAL_EN() {
                return VAL_EN;
            }

            public void setVAL_EN(String VAL_EN) {
                this.VAL_EN = VAL_EN;
            }

            public String getNAME() {
                return NAME;
            }

            public void setNAME(String NAME) {
                this.NAME = NAME;
            }
        }

        /**
         * Has the same shape as SP2Bean, but changes to one class's fields do not carry over to
         * the other.
         */
        public static class SP1Bean {

            private String VAL_CN;
            private String SPECIFICATION_ID;
            private int ID;
            private String VAL_EN;
            private String NAME;

            public String getVAL_CN() {
                return VAL_CN;
            }

            public void setVAL_CN(String VAL_CN) {
                this.VAL_CN = VAL_CN;
            }

            public String getSPECIFICATION_ID() {
                return SPECIFICATION_ID;
            }

            public void setSPECIFICATION_ID(String SPECIFICATION_ID) {
                this.SPECIFICATION_ID = SPECIFICATION_ID;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getVAL_EN() {
                return VAL_EN;
            }

            public void setVAL_EN(String VAL_EN) {
                this.VAL_EN = VAL_EN;
            }

            public String getNAME() {
                return NAME;
            }

            public void setNAME(String NAME) {
                this.NAME = NAME;
            }
        }
    }
}
