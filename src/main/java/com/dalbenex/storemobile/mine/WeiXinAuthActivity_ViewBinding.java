/*
 * Connects WeiXinAuthActivity's six view fields to their layout ids and clears them on unbind.
 * Views are looked up under the given root, or under the activity's decor view when the
 * one-argument constructor is used. A missing id or a view of the wrong type throws, and the
 * quoted text names the field for that error. Unlike WithdrawActivity's binding, this one attaches
 * no click listeners; the activity sets those itself.
 */
package com.dalbenex.storemobile.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.widget.AppTitleBar;

public class WeiXinAuthActivity_ViewBinding implements Unbinder {
  private WeiXinAuthActivity target;

  public WeiXinAuthActivity_ViewBinding(WeiXinAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeiXinAuthActivity_ViewBinding(WeiXinAuthActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvMerchantNo = Utils.findRequiredViewAsType(source, R.id.tv_merchant_no, "field 'tvMerchantNo'", TextView.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    target.tv_fz = Utils.findRequiredViewAsType(source, R.id.tv_fz, "field 'tv_fz'", TextView.class);
    target.ivDianyinPhoto = Utils.findRequiredViewAsType(source, R.id.iv_dianyin_photo, "field 'ivDianyinPhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    WeiXinAuthActivity target = this.target;
    // Unbinding twice is an error, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields marks this binding as used, so any later unbind
    // fails at the check above.
    this.target = null;

    target.titleBar = null;
    target.ivPhoto = null;
    target.tvMerchantNo = null;
    target.tvTishi = null;
    target.tv_fz = null;
    target.ivDianyinPhoto = null;
  }
}
