// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.header.ClassicsHeader): a text + spinner header.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    private final ProgressBar progress;
    private final TextView title;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) (60 * getResources().getDisplayMetrics().density));
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        progress = new ProgressBar(context);
        progress.setVisibility(GONE);
        addView(progress, new LayoutParams(size, size));
        title = new TextView(context);
        title.setTextColor(Color.GRAY);
        title.setTextSize(14);
        title.setPadding(size / 2, 0, 0, 0);
        title.setText("下拉可以刷新");
        addView(title);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStart(RefreshLayout layout) {
        progress.setVisibility(VISIBLE);
        title.setText("正在刷新...");
    }

    /**
     * Unlike the library's ClassicsHeader, no finished or failed text and no last-update time are
     * shown here; the header goes straight back to its pull text.
     */
    @Override
    public void onFinish(RefreshLayout layout) {
        progress.setVisibility(GONE);
        title.setText("下拉可以刷新");
    }
}
