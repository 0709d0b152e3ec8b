// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push.CloudPushService): the push channel of this device.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {

    void register(Context context, CommonCallback callback);

    String getDeviceId();
}
