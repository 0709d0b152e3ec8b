/*
 * A title bar built entirely in code. The constructor adds back, title and right-hand TextViews to
 * the RelativeLayout, then fills the title and right text from the barTitle and barRightText XML
 * attributes. Back finishes the hosting Activity. The right view forwards taps to a listener that
 * can be set at any time, because the click lambda reads the field on each tap.
 */
package com.dalbenex.storemobile.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalbenex.storemobile.R;

/**
 * 页面标题栏：返回、标题（barTitle）、右侧文字（barRightText）
 */
public class AppTitleBar extends RelativeLayout {
    private TextView tvTitle;
    private TextView tvRight;
    private OnRightClickListener rightClickListener;

    public interface OnRightClickListener {
        void onRightClick();
    }

    public AppTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Padding is 12dp converted to pixels: at density 2.0 it is 24 px on each side of every
        // label.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        TextView tvBack = addText("返回", ALIGN_PARENT_START, padding);
        tvBack.setOnClickListener(v -> {
            // When the context is not itself an Activity, such as a wrapper around one, the back
            // tap does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        tvTitle = addText("", CENTER_IN_PARENT, padding);
        // setTextSize with a bare number is in sp.
        tvTitle.setTextSize(18);
        tvRight = addText("", ALIGN_PARENT_END, padding);
        tvRight.setOnClickListener(v -> {
            if (rightClickListener != null) {
                rightClickListener.onRightClick();
            }
        });

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AppTitleBar);
        tvTitle.setText(array.getString(R.styleable.AppTitleBar_barTitle));
        String right = array.getString(R.styleable.AppTitleBar_barRightText);
        tvRight.setText(right);
        // An absent or empty barRightText hides the right view, so it takes neither space nor
        // taps.
        tvRight.setVisibility(TextUtils.isEmpty(right) ? GONE : VISIBLE);
        array.recycle();
    }

    private TextView addText(String text, int rule, int padding) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(getResources().getColor(R.color.text_color_2));
        textView.setPadding(padding, padding, padding, padding);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Each label combines its horizontal rule with CENTER_VERTICAL and wraps its text.
        params.addRule(rule);
        params.addRule(CENTER_VERTICAL);
        addView(textView, params);
        return textView;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setRightClickListener(OnRightClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }
}
