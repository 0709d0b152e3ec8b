/*
 * A dialog builder whose constructor already creates the untitled Dialog and inflates
 * dialog_common, so the setters write straight into live views and show and dismiss act on that
 * same Dialog. Both buttons dismiss by default. setPositiveButton and setNegativeButton replace
 * that listener, after which the caller's listener must call dismiss itself. The fields are
 * protected so that subclasses such as CommonNoTitleDialog.Builder can change them.
 */
package com.dalbenex.storemobile.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dalbenex.storemobile.R;

/**
 * 通用提示框：标题、内容、取消与确定按钮，按钮点击后由调用方关闭
 */
public class CommonDialog {

    public static class Builder {
        protected Dialog dialog;
        protected TextView tvTitle;
        protected TextView tvMessage;
        protected TextView tvNegative;
        protected TextView tvPositive;

        public Builder(Context context) {
            dialog = new Dialog(context);
            // Must come before setContentView; the visible title comes from the layout's own
            // tv_title.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = View.inflate(context, R.layout.dialog_common, null);
            tvTitle = view.findViewById(R.id.tv_title);
            tvMessage = view.findViewById(R.id.tv_message);
            tvNegative = view.findViewById(R.id.tv_negative);
            tvPositive = view.findViewById(R.id.tv_positive);
            tvNegative.setOnClickListener(v -> dismiss());
            tvPositive.setOnClickListener(v -> dismiss());
            dialog.setContentView(view);
        }

        public Builder setTitle(String title) {
            tvTitle.setText(title);
            return this;
        }

        public Builder setMessage(String message) {
            tvMessage.setText(message);
            return this;
        }

        /**
         * The setters return this, so calls chain up to show.
         */
        public Builder setPositiveButton(String text, View.OnClickListener listener) {
            tvPositive.setText(text);
            tvPositive.setOnClickListener(listener);
            return this;
        }

        public Builder setNegativeButton(String text, View.OnClickListener listener) {
            tvNegative.setText(text);
            tvNegative.setOnClickListener(listener);
            return this;
        }

        /**
         * False keeps back presses and outside taps from closing the dialog.
         */
        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public void show() {
            dialog.show();
        }

        public void dismiss() {
            dialog.dismiss();
        }
    }
}
