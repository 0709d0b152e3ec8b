/*
 * Keeps at most one loading dialog, held in a static field. showProgress closes any dialog already
 * held before building a new one with the given message, and dismissProgress closes and forgets
 * it. Every caller therefore shares and replaces the same dialog.
 */
package com.dalbenex.storemobile.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalbenex.storemobile.R;

/**
 * 全局加载框，每次请求返回时关闭
 */
public class ViewLoading {
    private static Dialog progress;

    public static void showProgress(Context context) {
        showProgress(context, "加载中...");
    }

    public static void showProgress(Context context, String message) {
        // Without this, the earlier dialog would lose its only reference and stay on screen.
        dismissProgress();
        progress = new Dialog(context, R.style.ShowProgressUtils);
        View root = View.inflate(context, R.layout.dialog_view_loading, null);
        TextView msgView = root.findViewById(R.id.loadingText);
        msgView.setText(message);
        progress.setContentView(root);
        progress.setCanceledOnTouchOutside(false);
        // The back key can close the dialog but a touch outside it cannot; closing by back leaves
        // the field set until the next dismissProgress.
        progress.setCancelable(true);
        try {
            progress.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dismissProgress() {
        if (progress == null) {
            return;
        }
        try {
            progress.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared even when dismiss threw, so the next call starts from no dialog.
        progress = null;
    }
}
