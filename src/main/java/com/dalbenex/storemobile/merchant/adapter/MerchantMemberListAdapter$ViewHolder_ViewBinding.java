/*
 * Looks up the six text views of a member row by id in the given view and stores them on the
 * holder's fields. The constructor fails if any id is missing or names a view that is not a
 * TextView. unbind clears the fields and may run only once per binding.
 */
package com.dalbenex.storemobile.merchant.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;

public class MerchantMemberListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views. unbind sets this to null to mark the binding as released.
   */
  private MerchantMemberListAdapter.ViewHolder target;

  public MerchantMemberListAdapter$ViewHolder_ViewBinding(MerchantMemberListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvAccounMoney = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvAccounMoney'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvUpdate'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading the field into a local before clearing it lets the null check act as a once-only
    // guard, so a second call finds null and throws.
    MerchantMemberListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvId = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvAccounMoney = null;
    target.tvUpdate = null;
    target.tvDelete = null;
  }
}
