/*
 * Puts the status, amount and time TextViews of a withdrawal row into
 * WithdrawListAdapter.ViewHolder and clears them on unbind. ButterKnife.bind in the holder's
 * constructor finds this class by the holder's class name and calls this constructor with the
 * holder and the row view.
 */
package com.dalbenex.storemobile.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;

public class WithdrawListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WithdrawListAdapter.ViewHolder target;

  @UiThread
  public WithdrawListAdapter$ViewHolder_ViewBinding(WithdrawListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if item_withdraw_list lacks the id or the view is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws here, since the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMoney = null;
    target.tvTime = null;
  }
}
