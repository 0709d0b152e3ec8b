/*
 * Tells whether the device has a network and whether it is Wi-Fi or one of two mobile kinds, using
 * the active NetworkInfo from the system ConnectivityManager. Both methods go through the
 * application context. If there is no manager or no active network, they report false or type 0.
 */
package com.dalbenex.storemobile.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

public class NetworkUtil {
    /**
     * These are the codes getNetworkType returns. It returns 0 when there is no active network, or
     * when the type is neither mobile nor Wi-Fi.
     */
    public static final int NETTYPE_WIFI = 0x01;
    public static final int NETTYPE_CMWAP = 0x02;
    public static final int NETTYPE_CMNET = 0x03;


    //判断网络连接
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                .getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = mConnectivityManager != null ? mConnectivityManager.getActiveNetworkInfo() : null;
        if (mNetworkInfo != null) {
            // Returns true while a connection is still being set up, not only once it is fully
            // connected.
            return mNetworkInfo.isConnectedOrConnecting();
        }
        return false;
    }


    //获取网络连接类型
    public static int getNetworkType(Context context) {
        int netType = 0;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        if (networkInfo == null) {
            return netType;
        }
        int nType = networkInfo.getType();
        if (nType == ConnectivityManager.TYPE_MOBILE) {
            // A mobile network is classed by its extra info. The value "cmnet" in any case gives
            // NETTYPE_CMNET. Any other non-empty value gives NETTYPE_CMWAP. Null or empty leaves
            // 0.
            String extraInfo = networkInfo.getExtraInfo();
            if (!TextUtils.isEmpty(extraInfo)) {
                if (extraInfo.toLowerCase().equals("cmnet")) {
                    netType = NETTYPE_CMNET;
                } else {
                    netType = NETTYPE_CMWAP;
                }
            }
        } else if (nType == ConnectivityManager.TYPE_WIFI) {
            netType = NETTYPE_WIFI;
        }
        return netType;
    }
}
