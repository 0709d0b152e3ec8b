/*
 * Looks up the five bound views of WeiXinActivity in a root view and assigns them to its fields;
 * unbind clears those fields again.
 */
package com.dalbenex.storemobile.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.widget.AppTitleBar;

public class WeiXinActivity_ViewBinding implements Unbinder {
  private WeiXinActivity target;

  public WeiXinActivity_ViewBinding(WeiXinActivity target) {
    // With no root given, the window's decor view is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public WeiXinActivity_ViewBinding(WeiXinActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or has the wrong view type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvMerchantNo = Utils.findRequiredViewAsType(source, R.id.tv_merchant_no, "field 'tvMerchantNo'", TextView.class);
    target.tv_fz = Utils.findRequiredViewAsType(source, R.id.tv_fz, "field 'tv_fz'", TextView.class);
    target.tv_ms = Utils.findRequiredViewAsType(source, R.id.tv_ms, "field 'tv_ms'", TextView.class);
    target.ivDianyinPhoto = Utils.findRequiredViewAsType(source, R.id.iv_dianyin_photo, "field 'ivDianyinPhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    WeiXinActivity target = this.target;
    // A second unbind call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvMerchantNo = null;
    target.tv_fz = null;
    target.tv_ms = null;
    target.ivDianyinPhoto = null;
  }
}
