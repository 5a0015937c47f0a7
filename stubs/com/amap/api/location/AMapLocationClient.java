// Stand-in for AMap's location SDK (com.amap.api.location.AMapLocationClient). The served client
// never gets a fix here, so this one reports the location of the setting: startLocation answers the
// listener once, on the main looper, with errorCode 0 and the place in the Java system property
// qihuang.location = "lat,lng,province,city,cityCode,address" (default a place in Beijing).
// stopLocation / onDestroy drop an answer not yet given.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    public static final String LOCATION_PROPERTY = "qihuang.location";
    static final String DEFAULT_LOCATION = "39.9087,116.3975,北京市,北京市,010,北京市东城区东长安街1号";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable answer = this::answer;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        handler.removeCallbacks(answer);
        handler.post(answer);
    }

    public void stopLocation() {
        handler.removeCallbacks(answer);
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void answer() {
        if (listener == null) {
            return;
        }
        String[] place = System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION).split(",", 6);
        listener.onLocationChanged(new AMapLocation(0, Double.parseDouble(place[0].trim()),
                Double.parseDouble(place[1].trim()), place[2], place[3], place[4], place[5]));
    }
}
