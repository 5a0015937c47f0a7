// Stand-in for AMap's location SDK (com.amap.api.location.AMapLocation): one fix, as the stand-in
// AMapLocationClient reports it from the location of the setting.
package com.amap.api.location;

public class AMapLocation {
    private final int errorCode;
    private final double latitude;
    private final double longitude;
    private final String province;
    private final String city;
    private final String cityCode;
    private final String address;

    AMapLocation(int errorCode, double latitude, double longitude, String province, String city,
                 String cityCode, String address) {
        this.errorCode = errorCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
        this.cityCode = cityCode;
        this.address = address;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /** Why the fix failed, or "success". */
    public String getErrorInfo() {
        return errorCode == 0 ? "success" : "no location (error " + errorCode + ")";
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** The setting gives no area of interest: empty, so callers fall back to the address. */
    public String getAoiName() {
        return "";
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getProvince() {
        return province;
    }

    @Override
    public String toString() {
        return "errorCode=" + errorCode + "#latitude=" + latitude + "#longitude=" + longitude
                + "#province=" + province + "#city=" + city + "#cityCode=" + cityCode + "#address=" + address;
    }
}
