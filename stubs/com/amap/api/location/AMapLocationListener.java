// Stand-in for AMap's location SDK (com.amap.api.location.AMapLocationListener): see AMapLocationClient,
// which reports the location of the setting.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
