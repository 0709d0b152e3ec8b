/*
 * Connects ScanCodeActivity's view fields to the layout and routes taps on the commit view to its
 * onViewClicked, and unbind undoes this. Each required lookup throws if its id is missing from the
 * source view.
 */
package com.dalbenex.storemobile.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.widget.AppTitleBar;

public class ScanCodeActivity_ViewBinding implements Unbinder {
  private ScanCodeActivity target;

  private View tvCommitView;

  public ScanCodeActivity_ViewBinding(ScanCodeActivity target) {
    // Uses the window's decor view, so the lookups search the whole content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  public ScanCodeActivity_ViewBinding(final ScanCodeActivity target, View source) {
    this.target = target;

    View view;
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // The debouncing listener drops a second tap that lands in the same frame, before the
    // activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
  }

  @Override
  public void unbind() {
    ScanCodeActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editMoney = null;
    target.tvCommit = null;
    target.titleBar = null;

    // Removes the listener so the view no longer holds the activity.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
