/*
 * Connects MerchantHomePageFragment to its inflated layout. The constructor looks up two name and
 * mobile TextViews, the amount TextView and six clickable rows by id, failing if any required id
 * is absent. It stores the views in the fragment's fields and routes every row's click to the
 * fragment's single onViewClicked(View). It also keeps each clickable view privately, so that
 * unbind can clear the fragment's fields, detach all six listeners and drop the fragment
 * reference. unbind can run only once.
 */
package com.dalbenex.storemobile.merchant;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;

public class MerchantHomePageFragment_ViewBinding implements Unbinder {
  private MerchantHomePageFragment target;

  /**
   * Each of these six fields holds one clickable row and exists only so unbind can later remove
   * that row's listener.
   */
  private View view7f080173;

  private View view7f080148;

  private View view7f08017d;

  private View view7f08017c;

  private View view7f080192;

  private View view7f080147;

  /**
   * There is only one constructor, taking an explicit root. The fragment passes the view it has
   * just inflated, because it has no window of its own to search.
   */
  public MerchantHomePageFragment_ViewBinding(final MerchantHomePageFragment target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    // The required lookup fails if the layout lacks this id; the description string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.ll_order, "field 'llOrder' and method 'onViewClicked'");
    target.llOrder = Utils.castView(view, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    view7f080173 = view;
    // Every row forwards the clicked view itself, so the fragment's switch on getId decides the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_store, "field 'llAllStore' and method 'onViewClicked'");
    target.llAllStore = Utils.castView(view, R.id.ll_all_store, "field 'llAllStore'", LinearLayout.class);
    view7f080148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recharge_list, "field 'llRechargeList' and method 'onViewClicked'");
    target.llRechargeList = Utils.castView(view, R.id.ll_recharge_list, "field 'llRechargeList'", LinearLayout.class);
    view7f08017d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recharge_config, "field 'llRechargeConfig' and method 'onViewClicked'");
    target.llRechargeConfig = Utils.castView(view, R.id.ll_recharge_config, "field 'llRechargeConfig'", LinearLayout.class);
    view7f08017c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The amount view is display-only and gets no listener.
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_today_money, "field 'llTodayMoney' and method 'onViewClicked'");
    target.llTodayMoney = Utils.castView(view, R.id.ll_today_money, "field 'llTodayMoney'", RelativeLayout.class);
    view7f080192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row is bound for its click only and has no fragment field, so unbind has nothing to
    // null for it but still clears its listener.
    view = Utils.findRequiredView(source, R.id.ll_all_member, "method 'onViewClicked'");
    view7f080147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantHomePageFragment target = this.target;
    // Calling unbind a second time throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMobile = null;
    target.llOrder = null;
    target.llAllStore = null;
    target.llRechargeList = null;
    target.llRechargeConfig = null;
    target.tvOrderMoney = null;
    target.llTodayMoney = null;

    // Listeners are removed so the views no longer reference the fragment through the anonymous
    // click classes.
    view7f080173.setOnClickListener(null);
    view7f080173 = null;
    view7f080148.setOnClickListener(null);
    view7f080148 = null;
    view7f08017d.setOnClickListener(null);
    view7f08017d = null;
    view7f08017c.setOnClickListener(null);
    view7f08017c = null;
    view7f080192.setOnClickListener(null);
    view7f080192 = null;
    view7f080147.setOnClickListener(null);
    view7f080147 = null;
  }
}
