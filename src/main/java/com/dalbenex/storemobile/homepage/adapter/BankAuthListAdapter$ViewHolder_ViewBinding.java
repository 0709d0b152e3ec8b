/*
 * Fills a BankAuthListAdapter row holder's bank name, holder name and card number labels from the
 * row view, and unbind nulls them. Each lookup throws when its id is missing or the view is not a
 * TextView, and unbind throws if the bindings were already cleared.
 */
package com.dalbenex.storemobile.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;

public class BankAuthListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BankAuthListAdapter.ViewHolder target;

  public BankAuthListAdapter$ViewHolder_ViewBinding(BankAuthListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
  }

  @Override
  public void unbind() {
    BankAuthListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankName = null;
    target.tvName = null;
    target.tvCardNo = null;
  }
}
