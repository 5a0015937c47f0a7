/*
 * Builds an address as a nested object: shippingAddress holds the receiver, phone, detail and full
 * address text, the default flag, and the province, city and area, each given only by id. Every
 * field has a setter but no getter.
 */
package com.library.body;

public class AddAddressBody {

    private ShippingAddressBean shippingAddress;

    public void setShippingAddress(ShippingAddressBean shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public static class ShippingAddressBean {

        private String id;
        private String receiver;
        private String phone;
        /**
         * Province, city and area each wrap only an id, so they nest as small objects under the
         * address rather than as plain strings.
         */
        private ProvinceBean province;
        private CityBean city;
        private AreaBean area;
        private String detailAddress;
        /**
         * Nothing here joins detailAddress into fullAddress, so the caller has to set both.
         */
        private String fullAddress;
        // "default" is a keyword, so the field (and JSON key) is isDefault.
        private boolean isDefault;

        public void setId(String id) {
            this.id = id;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProvince(ProvinceBean province) {
            this.province = province;
        }

        public void setCity(CityBean city) {
            this.city = city;
        }

        public void setArea(AreaBean area) {
            this.area = area;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public void setFullAddress(String fullAddress) {
            this.fullAddress = fullAddress;
        }

        /**
         * The setter is named setDefault, but it fills the isDefault field.
         */
        public void setDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }

        public static class ProvinceBean {

            private String id;

            /**
             * The id can be given only through the constructor, since there is no setter.
             */
            public ProvinceBean(String id) {
                this.id = id;
            }
        }

        public static class CityBean {

            private String id;

            public CityBean(String id) {
                this.id = id;
            }
        }

        public static class AreaBean {

            private String id;

            public AreaBean(String id) {
                this.id = id;
            }
        }
    }
}
