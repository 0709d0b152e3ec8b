/*
 * Connects WithdrawDetailsActivity's six view fields to their layout ids and sets them back to
 * null on unbind. Views are looked up under the given root, or under the activity's decor view
 * when the one-argument constructor is used. A missing id or a view of the wrong type throws an
 * exception, and the quoted text names the field involved. No listeners are attached, so unbinding
 * only clears references.
 */
package com.dalbenex.storemobile.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.widget.AppTitleBar;

public class WithdrawDetailsActivity_ViewBinding implements Unbinder {
  private WithdrawDetailsActivity target;

  public WithdrawDetailsActivity_ViewBinding(WithdrawDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawDetailsActivity_ViewBinding(WithdrawDetailsActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawDetailsActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvId = null;
    target.tvStatus = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.tvRemark = null;
  }
}
