/*
 * Opens and closes the soft keyboard through the system InputMethodManager, and reports whether an
 * activity has a focused view while input is active.
 */
package com.dalbenex.storemobile.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 键盘
 */

public class KeybordUtil {
    /**
     * 打开软键盘
     */
    public static void openKeybord(EditText mEditText, Context mContext) {

        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // 接受软键盘输入的编辑文本或其它视图
        if (!imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED)) {

            //将软键盘显示状态 重置
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY);
        }

    }

    /**
     * 关闭软键盘（edittext）
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {

        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token identifies the view's window; flag 0 hides the keyboard however it was
        // opened.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }


    /**
     * 关闭软键盘（view）
     */
    public static void closeKeybord(View mView, Context mContext) {

        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mView.getWindowToken(), 0);
    }

    /**
     * 判断是否打开了键盘
     */
    public static boolean isSoftInputShow(Activity activity) {
        // Needs all three: a created decor view, an active input method and a focused view in the
        // window; the keyboard itself is not measured.
        return activity.getWindow().peekDecorView() != null && ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).isActive() && activity.getWindow().getCurrentFocus() != null;
    }
}
