// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.footer.ClassicsFooter): a text + spinner footer.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ClassicsFooter extends LinearLayout implements RefreshFooter {
    private final ProgressBar progress;
    private final TextView title;
    private boolean noMoreData;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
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
        title.setText("上拉加载更多");
        addView(title);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStart(RefreshLayout layout) {
        progress.setVisibility(VISIBLE);
        title.setText("正在加载...");
    }

    /**
     * Unlike the library's ClassicsFooter, no finished or failed text is shown here; the footer
     * goes straight back to its pull text, or to the no-more-data text once that is set.
     */
    @Override
    public void onFinish(RefreshLayout layout) {
        progress.setVisibility(GONE);
        title.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        onFinish(null);
    }
}
