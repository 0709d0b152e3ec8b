/*
 * ButterKnife binding for HuaBeiStagesDialog: the constructor looks up tv_money, iv_code and
 * tv_order_no in source and assigns them to the dialog's fields, failing if any is missing or of
 * the wrong type. unbind() nulls the three fields and the target, and a second call throws.
 */
package com.dalbenex.storemobile.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;

public class HuaBeiStagesDialog_ViewBinding implements Unbinder {
  private HuaBeiStagesDialog target;

  public HuaBeiStagesDialog_ViewBinding(HuaBeiStagesDialog target, View source) {
    this.target = target;

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
  }

  @Override
  public void unbind() {
    HuaBeiStagesDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.ivCode = null;
    target.tvOrderNo = null;
  }
}
