/*
 * Opens the dialer with the given number filled in. ACTION_DIAL leaves it to the user to place the
 * call, so no call is made from here.
 */
package com.dalbenex.storemobile.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 拨打电话（打开拨号页）
 */
public class CallPhoneUtil {

    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }
}
