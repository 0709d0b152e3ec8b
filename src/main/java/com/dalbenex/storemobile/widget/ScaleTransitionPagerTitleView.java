/*
 * Scales a pager tab title between minScale and full size. Selecting or deselecting sets the scale
 * at once, while onEnter and onLeave follow the scroll percent the indicator reports. setScale
 * applies one factor to both axes.
 */
package com.dalbenex.storemobile.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 选中时放大的标题，滑动时随进度缩放
 */
public class ScaleTransitionPagerTitleView extends SimplePagerTitleView {
    /**
     * Smallest scale, used by an unselected title; full size is 1.0.
     */
    private float minScale = 0.9f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setScale(1.0f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setScale(minScale);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // Grows linearly from minScale to 1 as the tab comes in. For example, enterPercent 0.5
        // gives 0.9 + 0.1 × 0.5 = 0.95.
        setScale(minScale + (1.0f - minScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Shrinks linearly from 1 to minScale as the tab goes out. For example, leavePercent 0.25
        // gives 1 − 0.1 × 0.25 = 0.975.
        setScale(1.0f + (minScale - 1.0f) * leavePercent);
    }

    private void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }
}
