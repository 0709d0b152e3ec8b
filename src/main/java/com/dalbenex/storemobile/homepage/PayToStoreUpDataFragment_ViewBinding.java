/*
 * Connects the upload-step fragment to its layout. The constructor finds twelve views under the
 * given root and assigns them to the fragment's fields. Clicks on six of them, including both text
 * actions, go to the fragment's single onViewClicked, which has to tell them apart by the View
 * passed in. References to those six clickable views are kept so that unbind can detach their
 * listeners, and unbind then clears every field and can run only once.
 */
package com.dalbenex.storemobile.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;

public class PayToStoreUpDataFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by the first unbind, which is how a second call is
     * detected.
     */
    private PayToStoreUpDataFragment target;

    /**
     * Kept only so unbind can remove the listener installed on this view; the other ...ClickView
     * fields do the same for their views.
     */
    private View icPrcture1ClickView;

    private View icPrcture7ClickView;

    private View tvCommitClickView;

    private View icPrcture2ClickView;

    private View icPrcture3ClickView;

    private View tvSignClickView;

    /**
     * target is final so the listeners below can capture it. A missing id under source, or a view
     * of the wrong class for a cast, throws at once with the quoted field name in the message, so
     * the layout must contain all twelve ids.
     */
    public PayToStoreUpDataFragment_ViewBinding(final PayToStoreUpDataFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ic_prcture_1, "field 'icPrcture1' and method 'onViewClicked'");
        target.icPrcture1 = Utils.castView(view, R.id.ic_prcture_1, "field 'icPrcture1'", ImageView.class);
        icPrcture1ClickView = view;
        // Debounced: a second tap arriving before the first has been processed is dropped, so a
        // quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivPictureDemo1 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_1, "field 'ivPictureDemo1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ic_prcture_7, "field 'icPrcture7' and method 'onViewClicked'");
        target.icPrcture7 = Utils.castView(view, R.id.ic_prcture_7, "field 'icPrcture7'", ImageView.class);
        icPrcture7ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivPictureDemo7 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_7, "field 'ivPictureDemo7'", ImageView.class);
        // llHandPhoto, and llCompanyData further down, are bound as fields only and get no
        // listener.
        target.llHandPhoto = Utils.findRequiredViewAsType(source, R.id.ll_hand_photo, "field 'llHandPhoto'", LinearLayout.class);
        // tvCommit shares onViewClicked with the image views, so that handler must check which
        // View it received to tell this tap from a picture tap.
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        tvCommitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ic_prcture_2, "field 'icPrcture2' and method 'onViewClicked'");
        target.icPrcture2 = Utils.castView(view, R.id.ic_prcture_2, "field 'icPrcture2'", ImageView.class);
        icPrcture2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivPictureDemo2 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_2, "field 'ivPictureDemo2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ic_prcture_3, "field 'icPrcture3' and method 'onViewClicked'");
        target.icPrcture3 = Utils.castView(view, R.id.ic_prcture_3, "field 'icPrcture3'", ImageView.class);
        icPrcture3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivPictureDemo3 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_3, "field 'ivPictureDemo3'", ImageView.class);
        target.llCompanyData = Utils.findRequiredViewAsType(source, R.id.ll_company_data, "field 'llCompanyData'", LinearLayout.class);
        // tvSign is the sixth and last view wired to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
        target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
        tvSignClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading the field into a local and nulling it first makes a repeated call fail on the
        // null check.
        PayToStoreUpDataFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references means the fragment no longer holds any view from this layout
        // after unbind.
        target.icPrcture1 = null;
        target.ivPictureDemo1 = null;
        target.icPrcture7 = null;
        target.ivPictureDemo7 = null;
        target.llHandPhoto = null;
        target.tvCommit = null;
        target.icPrcture2 = null;
        target.ivPictureDemo2 = null;
        target.icPrcture3 = null;
        target.ivPictureDemo3 = null;
        target.llCompanyData = null;
        target.tvSign = null;

        // Each listener holds the fragment, so clearing it stops these views from keeping the
        // fragment reachable; the view references are dropped afterwards.
        icPrcture1ClickView.setOnClickListener(null);
        icPrcture1ClickView = null;
        icPrcture7ClickView.setOnClickListener(null);
        icPrcture7ClickView = null;
        tvCommitClickView.setOnClickListener(null);
        tvCommitClickView = null;
        icPrcture2ClickView.setOnClickListener(null);
        icPrcture2ClickView = null;
        icPrcture3ClickView.setOnClickListener(null);
        icPrcture3ClickView = null;
        tvSignClickView.setOnClickListener(null);
        tvSignClickView = null;
    }
}
