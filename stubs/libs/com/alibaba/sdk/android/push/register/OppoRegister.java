// Stand-in for Aliyun mobile push vendor channel (com.alibaba.sdk.android.push.register.OppoRegister): no vendor push
// service is reachable here, so registering does nothing.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class OppoRegister {

    public static void register(Context context, String appKey, String appSecret) {
    }
}
