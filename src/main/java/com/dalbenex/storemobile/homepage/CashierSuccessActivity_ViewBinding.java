/*
 * ButterKnife binding for CashierSuccessActivity: it assigns titleBar and tvMoney from source and
 * attaches a debouncing click listener to tv_commit that calls onViewClicked with the clicked
 * view. tv_commit has no field in the activity, so only its view is kept here for unbinding.
 */
package com.dalbenex.storemobile.homepage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.widget.AppTitleBar;

public class CashierSuccessActivity_ViewBinding implements Unbinder {
  private CashierSuccessActivity target;

  private View tvCommitView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public CashierSuccessActivity_ViewBinding(CashierSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CashierSuccessActivity_ViewBinding(final CashierSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CashierSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvMoney = null;

    // Detaches the listener, which still holds the activity through the captured target.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
