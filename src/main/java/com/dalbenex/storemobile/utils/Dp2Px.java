/*
 * Converts dp to pixels by multiplying by the screen density and adding 0.5, e.g. 10 dp at density
 * 2 gives 20.5; one overload reads density from a passed context, the other from
 * MyApplication.getContext().
 */
package com.dalbenex.storemobile.utils;

import android.content.Context;

import com.dalbenex.storemobile.MyApplication;

public class Dp2Px {

    /**
     * 需要传入上下文，获取当前分辨率
     */

    public static float dp2Px(Context context, float dp){

        //附着在应用程序上的上下文的全局信息
        final float scale = context.getApplicationContext().getResources()
                .getDisplayMetrics().density;
        return dp * scale + 0.5f;

    }

    public static float dp2Px(float dp){

        final float scale = MyApplication.getContext().getResources().getDisplayMetrics().density;
        return dp * scale + 0.5f;

    }

}
