/*
 * Binds HuaBeiStagesActivity's amount field and commit button, and routes commit-button clicks to
 * its no-argument onViewClicked through a debounced listener. unbind() nulls both fields and
 * removes the listener, and may run only once; a second call throws IllegalStateException.
 */
package com.dalbenex.storemobile.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;

public class HuaBeiStagesActivity_ViewBinding implements Unbinder {
    private HuaBeiStagesActivity target;

    private View commitClickView;

    /**
     * Uses the window's decor view as the root, so it must run after setContentView or the lookups
     * fail.
     */
    public HuaBeiStagesActivity_ViewBinding(HuaBeiStagesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HuaBeiStagesActivity_ViewBinding(HuaBeiStagesActivity target, View source) {
        this.target = target;

        target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        commitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Calls the no-argument handler, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        HuaBeiStagesActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.editMoney = null;
        target.tvCommit = null;

        // The listener is removed before its reference is dropped, so a late tap cannot reach the
        // now-unbound activity.
        commitClickView.setOnClickListener(null);
        commitClickView = null;
    }
}
