/*
 * Binds a recharge-config row's title, its two amount inputs and its cancel view by id onto the
 * holder. The cancel view is looked up as a plain View, so any view type with that id will do.
 * unbind releases all four fields and throws if it is called a second time.
 */
package com.dalbenex.storemobile.merchant.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;

public class ReConfigListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReConfigListAdapter.ViewHolder target;

  public ReConfigListAdapter$ViewHolder_ViewBinding(ReConfigListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editRechargeMoney = Utils.findRequiredViewAsType(source, R.id.edit_recharge_money, "field 'editRechargeMoney'", EditText.class);
    target.editSendMoney = Utils.findRequiredViewAsType(source, R.id.edit_send_money, "field 'editSendMoney'", EditText.class);
    target.viewCancel = Utils.findRequiredView(source, R.id.view_cancel, "field 'viewCancel'");
  }

  @Override
  public void unbind() {
    ReConfigListAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.editRechargeMoney = null;
    target.editSendMoney = null;
    target.viewCancel = null;
  }
}
