/*
 * Fills the eleven view fields of the recharge detail activity from its view tree and clears them
 * again on unbind. Each lookup requires the view to exist with the expected widget type. A layout
 * missing one of these ids, or using another class, therefore fails at bind time rather than at
 * first use.
 */
package com.dalbenex.storemobile.merchant;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.widget.AppTitleBar;

public class MerchantRechargeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as spent.
   */
  private MerchantRechargeDetailsActivity target;

  @UiThread
  public MerchantRechargeDetailsActivity_ViewBinding(MerchantRechargeDetailsActivity target) {
    // Binds against the window's decor view, so it must run after setContentView has inflated the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantRechargeDetailsActivity_ViewBinding(MerchantRechargeDetailsActivity target,
      View source) {
    this.target = target;

    // The quoted text names the field in the exception thrown when the id is absent or the view
    // has the wrong type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvRechargeMoney = Utils.findRequiredViewAsType(source, R.id.tv_recharge_money, "field 'tvRechargeMoney'", TextView.class);
    target.tvSendMoney = Utils.findRequiredViewAsType(source, R.id.tv_send_money, "field 'tvSendMoney'", TextView.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    target.tvShopType = Utils.findRequiredViewAsType(source, R.id.tv_shop_type, "field 'tvShopType'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvRechargeNo = Utils.findRequiredViewAsType(source, R.id.tv_recharge_no, "field 'tvRechargeNo'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantRechargeDetailsActivity target = this.target;
    // Calling unbind twice throws rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views so they can be collected
    // with the window.
    target.titleBar = null;
    target.tvRechargeMoney = null;
    target.tvSendMoney = null;
    target.tvPayStatus = null;
    target.tvShopType = null;
    target.tvStoreName = null;
    target.tvPayTime = null;
    target.tvPayType = null;
    target.tvRechargeNo = null;
    target.tvTotalMoney = null;
    target.tvName = null;
  }
}
