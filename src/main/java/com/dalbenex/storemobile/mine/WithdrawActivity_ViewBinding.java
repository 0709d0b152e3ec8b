/*
 * Connects WithdrawActivity's view fields and routes taps on the commit view to onViewClicked, and
 * undoes both on unbind. Views are looked up under the given root, or under the activity's decor
 * view with the one-argument constructor. A missing id or a view of the wrong type throws with the
 * quoted field name. The commit view is also kept here so its listener can be removed later.
 */
package com.dalbenex.storemobile.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.widget.AppTitleBar;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  /**
   * Held separately because unbind has to clear this view's listener after it has already nulled
   * the activity's tvCommit field.
   */
  private View tvCommitView;

  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'tvBankCard'", TextView.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    View view;
    // The view is found once and then cast, so the same instance fills the tvCommit field and
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // The debouncing listener ignores a click that comes too soon after the previous one, then
    // calls the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvMoney = null;
    target.tvBankCard = null;
    target.editMoney = null;
    target.tvCommit = null;

    // Removing the listener means the view no longer keeps a reference to the unbound activity
    // through this inner class.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
