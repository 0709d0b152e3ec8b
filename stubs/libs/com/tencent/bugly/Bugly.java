/*
 * Stand-in for Tencent Bugly (crash reporting and in-app upgrade), a remote service: the served library
 * contacts Tencent's servers as soon as it is initialised, and there is no network here. init does nothing;
 * no crash is uploaded and no upgrade is ever offered.
 */
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static void init(Context context, String appId, boolean debug) {
    }
}
