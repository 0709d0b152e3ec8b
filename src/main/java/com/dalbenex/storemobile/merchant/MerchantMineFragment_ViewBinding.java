/*
 * Binds MerchantMineFragment's fields to views inside the root view passed in. Clicks on six rows
 * go to onViewClicked through debouncing listeners: ll_bg_launch, ll_message_center,
 * ll_kefu_mobile, ll_about_us, ll_update_pwd and ll_out_login. Each view is looked up by id, and
 * the lookup throws if a view is missing or of the wrong type. unbind nulls the fragment's fields,
 * detaches every listener and may run only once.
 */
package com.dalbenex.storemobile.merchant;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.dalbenex.storemobile.R;

public class MerchantMineFragment_ViewBinding implements Unbinder {
  private MerchantMineFragment target;

  /**
   * The six clickable views are kept here so unbind can remove their listeners after the
   * fragment's fields are cleared.
   */
  private View llBgLaunchView;
  private View llMessageCenterView;
  private View llKefuMobileView;
  private View llAboutUsView;
  private View llUpdatePwdView;
  private View llOutLoginView;

  @UiThread
  public MerchantMineFragment_ViewBinding(final MerchantMineFragment target, View source) {
    this.target = target;

    View view;
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    // The switch gets no click listener here. Its toggles are handled by the fragment's own state
    // listener.
    target.switchview = Utils.findRequiredViewAsType(source, R.id.switchview, "field 'switchview'", SwitchView.class);
    view = Utils.findRequiredView(source, R.id.ll_bg_launch, "field 'llBgLaunch' and method 'onViewClicked'");
    // Looked up as a plain View for the listener, then cast separately so the field gets its
    // LinearLayout type.
    target.llBgLaunch = Utils.castView(view, R.id.ll_bg_launch, "field 'llBgLaunch'", LinearLayout.class);
    llBgLaunchView = view;
    // The debouncing listener filters out rapid repeat clicks, so a double tap does not open two
    // screens or two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message_center, "field 'llMessageCenter' and method 'onViewClicked'");
    target.llMessageCenter = Utils.castView(view, R.id.ll_message_center, "field 'llMessageCenter'", LinearLayout.class);
    llMessageCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener. Its text is the number the fragment dials.
    target.tvTelphone = Utils.findRequiredViewAsType(source, R.id.tv_telphone, "field 'tvTelphone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_kefu_mobile, "field 'llKefuMobile' and method 'onViewClicked'");
    target.llKefuMobile = Utils.castView(view, R.id.ll_kefu_mobile, "field 'llKefuMobile'", LinearLayout.class);
    llKefuMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for display only. initView writes the version label into it.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs' and method 'onViewClicked'");
    target.llAboutUs = Utils.castView(view, R.id.ll_about_us, "field 'llAboutUs'", LinearLayout.class);
    llAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update_pwd, "field 'llUpdatePwd' and method 'onViewClicked'");
    target.llUpdatePwd = Utils.castView(view, R.id.ll_update_pwd, "field 'llUpdatePwd'", LinearLayout.class);
    llUpdatePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_out_login, "field 'llOutLogin' and method 'onViewClicked'");
    target.llOutLogin = Utils.castView(view, R.id.ll_out_login, "field 'llOutLogin'", LinearLayout.class);
    llOutLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantMineFragment target = this.target;
    // A second call throws, so the bindings can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMerchantName = null;
    target.tvMobile = null;
    target.switchview = null;
    target.llBgLaunch = null;
    target.llMessageCenter = null;
    target.tvTelphone = null;
    target.llKefuMobile = null;
    target.tvVersion = null;
    target.llAboutUs = null;
    target.llUpdatePwd = null;
    target.llOutLogin = null;

    // Removing each listener drops its reference to the fragment before the stored view is nulled.
    llBgLaunchView.setOnClickListener(null);
    llBgLaunchView = null;
    llMessageCenterView.setOnClickListener(null);
    llMessageCenterView = null;
    llKefuMobileView.setOnClickListener(null);
    llKefuMobileView = null;
    llAboutUsView.setOnClickListener(null);
    llAboutUsView = null;
    llUpdatePwdView.setOnClickListener(null);
    llUpdatePwdView = null;
    llOutLoginView.setOnClickListener(null);
    llOutLoginView = null;
  }
}
