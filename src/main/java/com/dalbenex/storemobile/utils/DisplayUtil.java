/*
 * Caches the display metrics once. init must run before getScreenWidth, which otherwise
 * dereferences a null field.
 */
package com.dalbenex.storemobile.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕参数，Application中初始化
 */
public class DisplayUtil {
    private static DisplayMetrics metrics;

    public static void init(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return metrics.widthPixels;
    }
}
