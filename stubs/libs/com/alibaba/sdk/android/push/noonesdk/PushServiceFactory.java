// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push.noonesdk.PushServiceFactory). No push server is
// reachable here, so registration always succeeds locally: the device id is a random id made once and kept in the
// app's SharedPreferences (in memory only until init is called). Messages arrive as MessageReceiver's broadcast.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public class PushServiceFactory {
    private static final LocalPushService SERVICE = new LocalPushService();
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    private static class LocalPushService implements CloudPushService {
        private String deviceId;
        private boolean saved;

        @Override
        public void register(Context context, final CommonCallback callback) {
            // 与真实服务一样异步回调，在主线程
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess("success");
                }
            });
        }

        @Override
        public synchronized String getDeviceId() {
            SharedPreferences sp = appContext == null ? null : appContext.getSharedPreferences("push_service", Context.MODE_PRIVATE);
            if (deviceId == null && sp != null) {
                deviceId = sp.getString("device_id", null);
            }
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString().replace("-", "");
            }
            if (sp != null && !saved) {
                sp.edit().putString("device_id", deviceId).apply();
                saved = true;
            }
            return deviceId;
        }
    }
}
