/*
 * Reuses CommonDialog.Builder with the title view hidden at construction. setPositiveVersionButton
 * returns this subclass type, so a chain can continue to setNegativeButtonGONE, which returns
 * nothing and so ends the chain.
 */
package com.dalbenex.storemobile.widget;

import android.content.Context;
import android.view.View;

/**
 * 无标题的通用提示框，另有升级按钮与隐藏取消按钮（强制升级）
 */
public class CommonNoTitleDialog {

    public static class Builder extends CommonDialog.Builder {

        public Builder(Context context) {
            super(context);
            tvTitle.setVisibility(View.GONE);
        }

        //升级按钮
        public Builder setPositiveVersionButton(String text, View.OnClickListener listener) {
            setPositiveButton(text, listener);
            return this;
        }

        public void setNegativeButtonGONE() {
            tvNegative.setVisibility(View.GONE);
        }
    }
}
