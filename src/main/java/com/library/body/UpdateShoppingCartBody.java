/*
 * Request body that nests a cart entry under shoppingCart. The entry holds its own id, a quantity
 * and the goods SKU, where the SKU is an object holding only its id.
 */
package com.library.body;

public class UpdateShoppingCartBody {

    private ShoppingCartBean shoppingCart;

    public void setShoppingCart(ShoppingCartBean shoppingCart) {
        this.shoppingCart = shoppingCart;
    }

    public static class ShoppingCartBean {

        private String id;
        private GoodsSkuBean goodsSku;
        /**
         * num is a String, so the quantity is sent as text.
         */
        private String num;

        public void setId(String id) {
            this.id = id;
        }

        public void setGoodsSku(GoodsSkuBean goodsSku) {
            this.goodsSku = goodsSku;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public static class GoodsSkuBean {

            private String id;

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
