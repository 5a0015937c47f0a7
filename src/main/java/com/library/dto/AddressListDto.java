/*
 * Holds one address as read: receiver, phone, the detail line, a full address string, an id, a
 * default flag, and the province, city and area, each as a name and id pair. It has getters only,
 * so shown code never changes it.
 */
package com.library.dto;

import java.io.Serializable;

public class AddressListDto implements Serializable {

    private String receiver;
    private String phone;
    private String detailAddress;
    private ProvinceBean province;
    private CityBean city;
    private AreaBean area;
    private boolean isDefault;
    private String id;
    /**
     * fullAddress is its own string, separate from the province, city, area and detail parts, and
     * nothing here builds it from them.
     */
    private String fullAddress;

    public String getReceiver() {
        return receiver;
    }

    public String getPhone() {
        return phone;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public ProvinceBean getProvince() {
        return province;
    }

    public CityBean getCity() {
        return city;
    }

    public AreaBean getArea() {
        return area;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public String getId() {
        return id;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    /**
     * Each nested bean also implements Serializable, because Java serialisation of an
     * AddressListDto fails with NotSerializableException if any non-transient field holds an
     * object whose class does not.
     */
    public static class ProvinceBean implements Serializable {

        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }

    public static class CityBean implements Serializable {

        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }

    public static class AreaBean implements Serializable {

        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
