/*
 * Accepts exactly 11 digits, starting with 1 then one of 3 to 9; null or empty gives false.
 */
package com.dalbenex.storemobile.utils;

import android.text.TextUtils;

/**
 * 验证手机号码
 */

public class MobileUtils {

    public static  boolean isMobileNO(String mobiles){
        if (TextUtils.isEmpty(mobiles)) return false;
        return mobiles.matches("^[1][3456789]\\d{9}$");
    }
}
