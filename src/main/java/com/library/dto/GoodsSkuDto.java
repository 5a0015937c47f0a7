/*
 * Holds a goods item's SKU data in two parallel shapes: specList groups selectable values under
 * each specification name, and goodsSkuList lists each concrete SKU with its price, old price,
 * stock, SKU text and the ids of the specification values it is made of. Every field is private
 * with only a getter except ValueListBean.check, so that selection mark is the one thing callers
 * can change once the object is filled.
 */
package com.library.dto;

import java.util.List;

public class GoodsSkuDto {

    private String thumbnail;
    private String name;
    /**
     * Prices and stock are strings, not numbers, so comparing or adding them needs parsing first;
     * as text "12.50" sorts before "9.00".
     */
    private String minPrice;
    private String minOldPrice;
    private String stock;
    private List<SpecListBean> specList;
    private List<GoodsSkuListBean> goodsSkuList;

    public String getThumbnail() {
        return thumbnail;
    }

    public String getName() {
        return name;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getMinOldPrice() {
        return minOldPrice;
    }

    public String getStock() {
        return stock;
    }

    public List<SpecListBean> getSpecList() {
        return specList;
    }

    public List<GoodsSkuListBean> getGoodsSkuList() {
        return goodsSkuList;
    }

    public static class SpecListBean {

        private List<ValueListBean> valueList;
        private String name;

        public List<ValueListBean> getValueList() {
            return valueList;
        }

        public String getName() {
            return name;
        }

        public static class ValueListBean {

            /**
             * The only mutable field in the whole tree; a new instance starts as false.
             */
            private boolean check;
            private String id;
            private String value;

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getId() {
                return id;
            }

            public String getValue() {
                return value;
            }
        }
    }

    public static class GoodsSkuListBean {

        private List<GoodsSpecificationValuesBean> goodsSpecificationValues;
        private String price;
        private String oldPrice;
        private String stock;
        private String skuInfo;
        private String id;

        public List<GoodsSpecificationValuesBean> getGoodsSpecificationValues() {
            return goodsSpecificationValues;
        }

        public String getPrice() {
            return price;
        }

        public String getOldPrice() {
            return oldPrice;
        }

        public String getStock() {
            return stock;
        }

        public String getSkuInfo() {
            return skuInfo;
        }

        public String getId() {
            return id;
        }

        /**
         * Carries only an id; nothing in this class ties it to a ValueListBean, so matching a SKU
         * to the chosen values is left to the caller.
         */
        public static class GoodsSpecificationValuesBean {

            private String id;

            public String getId() {
                return id;
            }
        }
    }
}
