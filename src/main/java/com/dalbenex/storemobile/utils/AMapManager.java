/*
 * Wraps the AMap location client to fetch a single high-accuracy fix with an address.
 * getOnceLocation configures and starts the client. The callback stops the client, saves longitude
 * and latitude as strings through SPManager on success, and passes the result on. After onDestroy,
 * or if construction failed, getOnceLocation returns without ever calling the listener.
 */
package com.dalbenex.storemobile.utils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.orhanobut.logger.Logger;
import com.dalbenex.storemobile.MyApplication;

public class AMapManager {
    private AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * 定位回调
     */
    private OnLocationListener onLocationListener;
    public interface OnLocationListener{
        void onLocationInfo(AMapLocation amapLoc);
    }

    public AMapManager(){
        try {
            // Creating the client can throw. The failure is only logged, leaving the client null
            // so later calls do nothing.
            mLocationClient= new AMapLocationClient(MyApplication.getContext());
        }catch (Exception e){
            Logger.e(e, "AMapLocationClient init failed");
        }

    }

    public void getOnceLocation( OnLocationListener onLocationListener){
        if(mLocationClient == null){
            return;
        }
        mLocationOption = new AMapLocationClientOption();
        //高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //单次定位
        mLocationOption.setOnceLocation(true);
        //返回地址信息
        mLocationOption.setNeedAddress(true);
        //启用定位缓存
        mLocationOption.setLocationCacheEnable(true);

        mLocationClient.setLocationOption(mLocationOption);
        // Each call replaces the previous listener and options on the shared client.
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLoc) {
                Logger.i("onLocationChanged==");
                //在定位成功后及时停止定位
                mLocationClient.stopLocation();
                // Coordinates are stored only on success, but the listener is called either way,
                // so it must check getErrorCode itself.
                if(amapLoc.getErrorCode() == AMapLocation.LOCATION_SUCCESS){
                    SPManager.getInstance().saveLongitude(""+amapLoc.getLongitude());
                    SPManager.getInstance().saveLatitude(""+amapLoc.getLatitude());
                }
                if(onLocationListener!=null){
                    onLocationListener.onLocationInfo(amapLoc);
                }
            }
        });

        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * 销毁定位
     */
    public void  onDestroy(){
        // Nulling the client makes later getOnceLocation calls return early instead of using a
        // destroyed client.
        if(mLocationClient!=null){
            mLocationClient.onDestroy();

            mLocationClient = null;
            mLocationOption = null;
        }
    }
}
