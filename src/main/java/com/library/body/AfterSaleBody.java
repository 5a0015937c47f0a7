/*
 * Asks for after-sale service on a consultation: consultAfterSale holds the consult order by id, a
 * description and an images string.
 */
package com.library.body;

public class AfterSaleBody {

    private ConsultAfterSaleBean consultAfterSale;

    public void setConsultAfterSale(ConsultAfterSaleBean consultAfterSale) {
        this.consultAfterSale = consultAfterSale;
    }

    public static class ConsultAfterSaleBean {

        private ConsultOrderBean consultOrder;
        private String content;
        /**
         * All pictures share one String, so the caller has to pack them together.
         */
        private String images;

        public void setConsultOrder(ConsultOrderBean consultOrder) {
            this.consultOrder = consultOrder;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public static class ConsultOrderBean {

            private String id;

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
