/*
 * Shared click throttle for the whole app: one static timestamp, updated only when a click is let
 * through. Clicks at 0, 500 and 1000 ms are passed, blocked and passed.
 */
package com.dalbenex.storemobile.utils;

/**
 * 防止重复点击
 */
public class FastClickUtils {
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    //距上次点击不到1秒返回true
    public static boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        if (curClickTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = curClickTime;
        return false;
    }
}
