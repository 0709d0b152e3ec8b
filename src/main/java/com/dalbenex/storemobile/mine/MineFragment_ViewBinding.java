/*
 * Connects MineFragment's fields and click handling to an inflated view tree. The constructor
 * finds every annotated view under source and assigns the display-only views directly. Each of the
 * nine clickable rows is also remembered and given a listener that forwards to onViewClicked,
 * where the row is told apart by its id. unbind reverses this: it nulls the fragment's fields,
 * detaches every remembered listener and may run only once.
 */
package com.dalbenex.storemobile.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.dalbenex.storemobile.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private MineFragment target;

  /**
   * These views are kept only so unbind can remove their click listeners. The fragment's fields
   * cannot be used for this, because unbind nulls them first.
   */
  private View weixinRenzhengClickView;
  private View addressUpdataClickView;
  private View messageCenterClickView;
  private View kefuMobileClickView;
  private View tiXianClickView;
  private View outLoginClickView;
  private View bgLaunchClickView;
  private View aboutUsClickView;
  private View updatePwdClickView;

  /**
   * There is only a (target, source) form, so the caller must supply the root view to search.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // One scratch variable is reused for every clickable row, so each row's view is copied into
    // its own field before the next lookup overwrites it.
    View view;
    // Text views get no click handler, so each is found and typed in one step; a missing id or
    // wrong type throws with the quoted field name.
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    // Clickable rows are found as plain views and then cast, so the same view fills the field and
    // receives the listener; the description names the method as well for error messages.
    view = Utils.findRequiredView(source, R.id.ll_weixin_renzheng, "field 'llWeixinRenzheng' and method 'onViewClicked'");
    target.llWeixinRenzheng = Utils.castView(view, R.id.ll_weixin_renzheng, "field 'llWeixinRenzheng'", LinearLayout.class);
    weixinRenzhengClickView = view;
    // The debouncing listener drops repeat taps until the previous click has been handled, so a
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through so that onViewClicked can switch on its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address_updata, "field 'llAddressUpdata' and method 'onViewClicked'");
    target.llAddressUpdata = Utils.castView(view, R.id.ll_address_updata, "field 'llAddressUpdata'", LinearLayout.class);
    addressUpdataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message_center, "field 'llMessageCenter' and method 'onViewClicked'");
    target.llMessageCenter = Utils.castView(view, R.id.ll_message_center, "field 'llMessageCenter'", LinearLayout.class);
    messageCenterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The text of this view is what onViewClicked reads as the number to call.
    target.tvTelphone = Utils.findRequiredViewAsType(source, R.id.tv_telphone, "field 'tvTelphone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_kefu_mobile, "field 'llKefuMobile' and method 'onViewClicked'");
    target.llKefuMobile = Utils.castView(view, R.id.ll_kefu_mobile, "field 'llKefuMobile'", LinearLayout.class);
    kefuMobileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ti_xian, "field 'llTiXian' and method 'onViewClicked'");
    target.llTiXian = Utils.castView(view, R.id.ll_ti_xian, "field 'llTiXian'", LinearLayout.class);
    tiXianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_out_login, "field 'llOutLogin' and method 'onViewClicked'");
    target.llOutLogin = Utils.castView(view, R.id.ll_out_login, "field 'llOutLogin'", LinearLayout.class);
    outLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The switch is only bound here; its state listener is attached in MineFragment.initView.
    target.switchview = Utils.findRequiredViewAsType(source, R.id.switchview, "field 'switchview'", SwitchView.class);
    view = Utils.findRequiredView(source, R.id.ll_bg_launch, "field 'llBgLaunch' and method 'onViewClicked'");
    target.llBgLaunch = Utils.castView(view, R.id.ll_bg_launch, "field 'llBgLaunch'", LinearLayout.class);
    bgLaunchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs' and method 'onViewClicked'");
    target.llAboutUs = Utils.castView(view, R.id.ll_about_us, "field 'llAboutUs'", LinearLayout.class);
    aboutUsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update_pwd, "field 'llUpdatePwd' and method 'onViewClicked'");
    target.llUpdatePwd = Utils.castView(view, R.id.ll_update_pwd, "field 'llUpdatePwd'", LinearLayout.class);
    updatePwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment no longer holds on to the views once they are torn
    // down.
    target.tvMerchantName = null;
    target.tvMobile = null;
    target.llWeixinRenzheng = null;
    target.llAddressUpdata = null;
    target.llMessageCenter = null;
    target.tvTelphone = null;
    target.llKefuMobile = null;
    target.llTiXian = null;
    target.llOutLogin = null;
    target.switchview = null;
    target.llBgLaunch = null;
    target.tvVersion = null;
    target.llAboutUs = null;
    target.llUpdatePwd = null;

    // Listeners are removed through the remembered views, since the fragment's fields above are
    // already null.
    weixinRenzhengClickView.setOnClickListener(null);
    weixinRenzhengClickView = null;
    addressUpdataClickView.setOnClickListener(null);
    addressUpdataClickView = null;
    messageCenterClickView.setOnClickListener(null);
    messageCenterClickView = null;
    kefuMobileClickView.setOnClickListener(null);
    kefuMobileClickView = null;
    tiXianClickView.setOnClickListener(null);
    tiXianClickView = null;
    outLoginClickView.setOnClickListener(null);
    outLoginClickView = null;
    bgLaunchClickView.setOnClickListener(null);
    bgLaunchClickView = null;
    aboutUsClickView.setOnClickListener(null);
    aboutUsClickView = null;
    updatePwdClickView.setOnClickListener(null);
    updatePwdClickView = null;
  }
}
