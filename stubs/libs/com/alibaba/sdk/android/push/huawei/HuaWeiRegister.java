// Stand-in for Aliyun mobile push vendor channel (com.alibaba.sdk.android.push.huawei.HuaWeiRegister): no vendor
// push service is reachable here, so registering does nothing and reports false.
package com.alibaba.sdk.android.push.huawei;

import android.app.Application;

public class HuaWeiRegister {

    public static boolean register(Application application) {
        return false;
    }
}
