/*
 * Shows a short toast through the application context, so callers need no Activity.
 */
package com.dalbenex.storemobile.utils;

import android.widget.Toast;

import com.dalbenex.storemobile.MyApplication;

/**
 * 吐司
 */
public final class ToastUtil {

    public static void showShort(String msg) {
        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
