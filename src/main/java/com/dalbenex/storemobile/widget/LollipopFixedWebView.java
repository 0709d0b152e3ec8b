/*
 * Builds the WebView on a context created from an empty Configuration instead of on the caller's
 * context; the XML attributes are still passed through.
 */
package com.dalbenex.storemobile.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Android 5.x 上 WebView 的资源冲突修正：使用独立的 Configuration 创建 Context
 */
public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(context.createConfigurationContext(new Configuration()), attrs);
    }
}
