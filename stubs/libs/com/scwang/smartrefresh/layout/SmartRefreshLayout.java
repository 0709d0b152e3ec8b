// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.SmartRefreshLayout): pull-down refresh and
// pull-up load-more around one content view, driven by the drag distance.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int NONE = 0, REFRESHING = 1, LOADING = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int minTrigger;
    private View content;
    private RefreshHeader header;
    private RefreshFooter footer;
    private OnRefreshLoadMoreListener listener;
    private boolean headerTranslationContent = true;
    private boolean enableLoadMore;
    private boolean noMoreData;
    private int state = NONE;
    // 内容偏移：正数为下拉，负数为上拉
    private float spinner;
    private float downY;
    private boolean dragging;
    private boolean pullDown;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        minTrigger = (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (content == null && (header == null || child != header.getView()) && (footer == null || child != footer.getView())) {
            content = child;
        }
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (this.header != null) {
            removeView(this.header.getView());
        }
        this.header = header;
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (this.footer != null) {
            removeView(this.footer.getView());
        }
        this.footer = footer;
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        footer.setNoMoreData(noMoreData);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        enableLoadMore = true;
        return this;
    }

    @Override
    public RefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        headerTranslationContent = enabled;
        moveSpinner(spinner);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 刷新回到第一页，重新允许加载更多
                setNoMoreData(false);
                if (state == REFRESHING) {
                    state = NONE;
                    if (header != null) {
                        header.onFinish(SmartRefreshLayout.this);
                    }
                    animateSpinner(0);
                }
            }
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finishLoading();
            }
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        setNoMoreData(true);
        finishLoading();
        return this;
    }

    private void finishLoading() {
        if (state == LOADING) {
            state = NONE;
            if (footer != null) {
                footer.onFinish(this);
            }
            animateSpinner(0);
        }
    }

    private void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (footer != null) {
            footer.setNoMoreData(noMoreData);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacksAndMessages(null);
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                height = content.getMeasuredHeight();
            }
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                width = content.getMeasuredWidth();
            }
        }
        setMeasuredDimension(width, height);
        int exactWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int anyHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (content != null) {
            content.measure(exactWidth, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        if (header != null) {
            header.getView().measure(exactWidth, anyHeight);
        }
        if (footer != null) {
            footer.getView().measure(exactWidth, anyHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l, height = b - t;
        if (content != null) {
            content.layout(0, 0, width, height);
        }
        if (header != null) {
            View v = header.getView();
            v.layout(0, -v.getMeasuredHeight(), width, 0);
        }
        if (footer != null) {
            View v = footer.getView();
            v.layout(0, height, width, height + v.getMeasuredHeight());
        }
        moveSpinner(spinner);
    }

    private int headerHeight() {
        return header == null ? minTrigger : Math.max(header.getView().getMeasuredHeight(), minTrigger);
    }

    private int footerHeight() {
        return footer == null ? minTrigger : Math.max(footer.getView().getMeasuredHeight(), minTrigger);
    }

    private void moveSpinner(float value) {
        spinner = value;
        if (content != null) {
            content.setTranslationY(value > 0 && !headerTranslationContent ? 0 : value);
        }
        if (header != null) {
            header.getView().setTranslationY(Math.max(value, 0));
        }
        if (footer != null) {
            footer.getView().setTranslationY(Math.min(value, 0));
        }
    }

    private void animateSpinner(float to) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(spinner, to);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    // 内容中真正滚动的视图（内容本身或其中第一个可滚动的子视图）
    private View scrollTarget(View view) {
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = scrollTarget(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private boolean canPull(float dy) {
        if (state != NONE || content == null) {
            return false;
        }
        View target = scrollTarget(content);
        if (target == null) {
            target = content;
        }
        if (dy > 0) {
            return !target.canScrollVertically(-1);
        }
        // Load-more starts here only when the user pulls past the footer. SmartRefreshLayout, with
        // its default auto load-more, also starts it when the content reaches its end through
        // ordinary scrolling, which this stub never does.
        return enableLoadMore && !target.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!dragging && Math.abs(dy) > touchSlop && canPull(dy)) {
                    dragging = true;
                    pullDown = dy > 0;
                    downY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return state == NONE;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!dragging && Math.abs(dy) > touchSlop && canPull(dy)) {
                    dragging = true;
                    pullDown = dy > 0;
                    downY = ev.getY();
                    dy = 0;
                }
                if (dragging) {
                    // 阻尼：手指移动距离的一半
                    moveSpinner(pullDown ? Math.max(dy / 2, 0) : Math.min(dy / 2, 0));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private void release() {
        if (spinner >= headerHeight()) {
            state = REFRESHING;
            animateSpinner(headerHeight());
            if (header != null) {
                header.onStart(this);
            }
            if (listener != null) {
                listener.onRefresh(this);
            }
        } else if (spinner <= -footerHeight() && !noMoreData) {
            state = LOADING;
            animateSpinner(-footerHeight());
            if (footer != null) {
                footer.onStart(this);
            }
            if (listener != null) {
                listener.onLoadMore(this);
            }
        } else {
            animateSpinner(0);
        }
    }
}
