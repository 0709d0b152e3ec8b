/*
 * Reads screen sizes for layout code. Width comes from DisplayUtil, height from display metrics,
 * physical height from the real display size, and status bar height from the window's visible
 * frame. isShowNavBar combines the last two: it judges a navigation bar present when the visible
 * frame's height differs from real height minus status bar height.
 */
package com.dalbenex.storemobile.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 获取屏幕相关参数
 */
public class ScreenUtils {

    /**
     * 获取屏幕宽度
     * @param context
     * @return
     */
    public static int getScreenWidth(Context context) {
        // The context argument is not used; the width comes from DisplayUtil.
        return DisplayUtil.getScreenWidth();
    }

    /**
     * 获取屏幕高度
     * @param context
     * @return
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // These metrics describe the app area, so this can be smaller than getRealHeight, which
        // includes system decor.
        return outMetrics.heightPixels;
    }

    /**
     * 是否显示虚拟导航栏
     *
     * @param context
     * @return true 显示
     * false 隐藏
     */
    public static boolean isShowNavBar(Context context) {
        boolean hasNavBar = false;
        // A null context, or one that is not an Activity, returns false instead of throwing.
        if (context == null) {
            return hasNavBar;
        }
        Rect rect = new Rect();
        try {
            ((Activity) context).getWindow().getDecorView()
                    .getWindowVisibleDisplayFrame(rect);
        } catch (ClassCastException e) {
            e.printStackTrace();
            return hasNavBar;
        }
        // Suppose the real height is 2340 and the status bar is 80. A visible frame 2260 tall then
        // means no bar, and any other height, such as 2130, counts as a bar shown.
        if (rect.height() != getRealHeight((Activity) context)
                - getStatusHeight((Activity) context)) {
            hasNavBar = true;// 显示
        }
        return hasNavBar;
    }


    /**
     * 获取屏幕的高度
     *
     * @param activity
     * @return
     */
    public static int getRealHeight(Activity activity) {
        WindowManager windowManager = (WindowManager) activity
                .getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        // getRealSize exists from API 17. Below that, getSize gives the app area, which can leave
        // out the navigation bar.
        if (Build.VERSION.SDK_INT >= 17) {
            windowManager.getDefaultDisplay().getRealSize(point);
        } else {
            windowManager.getDefaultDisplay().getSize(point);
        }
        return point.y;
    }

    /**
     * 获取状态栏高度
     *
     * @param activity
     * @return
     */
    public static int getStatusHeight(Activity activity) {
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusHeight = frame.top;
        // frame.top can be 0, for example before the window is laid out. The height is then read
        // by reflection from the internal status_bar_height dimension, and if that fails, 0 is
        // returned.
        if (statusHeight == 0) {
            try {
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                Object object = clazz.newInstance();
                int statusResourceId = Integer.parseInt(clazz
                        .getField("status_bar_height").get(object).toString());
                statusHeight = activity.getResources()
                        .getDimensionPixelSize(statusResourceId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return statusHeight;
    }

}
