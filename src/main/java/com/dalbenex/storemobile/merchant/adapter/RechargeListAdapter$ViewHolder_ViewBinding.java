/*
 * Finds a recharge-record row's four text views by id and stores them on the holder. It fails if
 * an id is missing or does not name a TextView. unbind sets the fields to null and allows only one
 * call.
 */
package com.dalbenex.storemobile.merchant.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;

public class RechargeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, and the check in unbind relies on that.
   */
  private RechargeListAdapter.ViewHolder target;

  public RechargeListAdapter$ViewHolder_ViewBinding(RechargeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // Each id must match the @BindView id on the same holder field, for example tv_pay_moded for
    // tvPayModed.
    target.tvPayModed = Utils.findRequiredViewAsType(source, R.id.tv_pay_moded, "field 'tvPayModed'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.tvDate = null;
    target.tvMoney = null;
    target.tvPayModed = null;
  }
}
