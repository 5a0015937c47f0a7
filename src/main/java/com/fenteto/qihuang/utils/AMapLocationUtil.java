/*
 * Runs a single location fix through the AMap location client and keeps the result for later reads
 * through getters. start builds a client with high-accuracy, address-resolving options and starts
 * it, and the listener calls stop on the first result, so each start yields at most one callback.
 * On success the listener copies coordinates, city, province, address and derived display text
 * into fields and reports true to the LocationCallback. On failure it stores the error code and
 * text and reports false. Getters are meant to be read once the callback has run.
 */
package com.fenteto.qihuang.utils;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.library.utils2.CheckUtil;
import com.library.utils2.LogUtil;

public class AMapLocationUtil {
    private static final String TAG = "AMapLocationUtil";

    /**
     * Latitude and longitude stay at -1.0 until a successful fix, and a failed fix leaves earlier
     * values in place.
     */
    private double geoLat = -1.0;
    private double geoLng = -1.0;
    private String  aoiName;
    private String  city;
    private String  cityCode;
    private String  locationDescribe;
    private String  province;
    private String  address;
    private int errorCode;
    private String errorInfo;

    private Context mContext;

    /**
     * Holds this instance so the anonymous listener can pass the utility itself to the callback.
     */
    private AMapLocationUtil locationUtil = null;
    private  LocationCallback locationCallback;


    private AMapLocationClient mLocationClient = null;


    private AMapLocationClientOption mLocationOption = null;



    public AMapLocationUtil(Context mContext, LocationCallback callback) {
        this.mContext = mContext;
        this.locationCallback = callback;
        this.locationUtil = this;
    }

    /**
     * Each call creates a new client and option set. The 2000 ms interval matters little, because
     * the listener stops the client after its first result.
     */
    public void start(){
        Log.e(TAG,"开始定位");
        mLocationClient = new AMapLocationClient(mContext);
        mLocationOption = new AMapLocationClientOption();
        mLocationClient.setLocationListener(aMapLocationListener);  //定位监听
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);  //高精度定位模式
        mLocationOption.setInterval(2000);  //定位时间隔
        mLocationOption.setNeedAddress(true);  //地址信息
        mLocationOption.setGpsFirst(false);  //是否优先使用GPS定位
        mLocationOption.setLocationCacheEnable(true);  //是否使用缓存定位

        mLocationClient.setLocationOption(mLocationOption); //设置定位参数
        mLocationClient.startLocation(); //启动定位请求
    }

    /**
     * 停止定位
     */
    private void stop(){
        Log.e(TAG,"停止定位");
        // Stopping, unregistering and destroying the client, then dropping both references, lets a
        // later start build a new client. The null check turns a repeated stop into a no-op.
        if(mLocationClient != null){
            mLocationClient.stopLocation(); //停止定位
            mLocationClient.unRegisterLocationListener(aMapLocationListener); //取消定位监听
            mLocationClient.onDestroy();  //销毁定位
            mLocationClient = null;
            mLocationOption = null;
        }
    }

    /**
     * 定位回调
     */
    private  AMapLocationListener aMapLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Stopping first makes this a one-shot request. Even when no callback is set, the
            // client is already torn down before the early return.
            stop();
            LogUtil.e("dafsfas",amapLocation);

            if(locationCallback==null){
                LogUtil.e("dasdfd","为空");
                return;
            }
            // 0 表示定位成功
            if (amapLocation.getErrorCode() == 0) {
                geoLat = amapLocation.getLatitude();
                geoLng = amapLocation.getLongitude();
                // The AOI name is preferred, and when CheckUtil.isNull reports it as empty, the
                // full address stands in.
                if (!CheckUtil.isNull(amapLocation.getAoiName() ) ) {
                    aoiName = amapLocation.getAoiName();
                }else {
                    aoiName = amapLocation.getAddress();
                }
                city = amapLocation.getCity();

                // locationDescribe falls back to 我的位置 when there is no address, so after a success
                // it always holds display text.
                if(CheckUtil.isNull(amapLocation.getAddress())  ){
                    locationDescribe = "我的位置";
                }else {
                    locationDescribe = amapLocation.getAddress();
                }
                cityCode = amapLocation.getCityCode();

                province = amapLocation.getProvince();
                address = amapLocation.getAddress();
                // Every field is assigned before the callback runs, so the callback can read them
                // through the getters of the instance it receives.
                locationCallback.onLocationCallback(locationUtil,true);
            } else {
                LogUtil.e("dfasfdsf","为空");
                // On failure only the error fields change, and the location fields keep whatever
                // an earlier success set.
                errorCode = amapLocation.getErrorCode();
                errorInfo = amapLocation.getErrorInfo();
                locationCallback.onLocationCallback(locationUtil,false);
                LogUtil.e("dfasfdsf","为空2222222222");


            }
        }
    };






    /* getter */

    public String getAoiName() {
        return aoiName;
    }

    /**
     * The primitive field is boxed on return, and -1.0 means no successful fix yet.
     */
    public Double getGeoLat() {
        return geoLat;
    }

    public Double getGeoLng() {
        return geoLng;
    }

    /**
     * city and locationDescribe come back as an empty string instead of null, while the other
     * string getters can return null.
     */
    public String getCity() {
        return city == null ? "" : city;
    }

    public String getLocationDescribe() {
        return locationDescribe == null ? "" : locationDescribe;
    }

    public String getCityCode() {
        return cityCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getProvince() {
        return province;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Receives the utility instance and whether the fix succeeded. It is called at most once per
     * start, from the client's listener.
     */
    public interface LocationCallback {
        void onLocationCallback(AMapLocationUtil AMapLocationUtil, boolean isSuccess);
    }

}
