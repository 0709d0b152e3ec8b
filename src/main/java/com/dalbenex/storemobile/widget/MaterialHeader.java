/*
 * A refresh header holding one centered progress bar. The bar is hidden while idle, shown when the
 * refresh layout calls onStart, and hidden again on onFinish. getView hands this FrameLayout
 * itself to the refresh layout.
 */
package com.dalbenex.storemobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Material 风格刷新头：只有一个圆形进度条，刷新时盖在列表上方
 */
public class MaterialHeader extends FrameLayout implements RefreshHeader {
    private ProgressBar progressBar;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes scale with density: at 3.0 the header is at least 180 px tall and the bar is 108
        // px square.
        float density = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (60 * density));
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(INVISIBLE);
        int size = (int) (36 * density);
        addView(progressBar, new LayoutParams(size, size, Gravity.CENTER));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStart(RefreshLayout layout) {
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void onFinish(RefreshLayout layout) {
        progressBar.setVisibility(INVISIBLE);
    }
}
