/*
 * Connects a LoginActivity to its layout. The constructor looks up each required view under a root
 * view and stores the text fields, check boxes and text buttons in the activity's fields. It also
 * sends clicks on five views to the activity's single onViewClicked method. Each clickable view is
 * kept here so that unbind can detach its listener later. unbind may run only once, after
 * construction; it clears the activity's fields and the listeners so the views stop calling back
 * into the activity.
 */
package com.dalbenex.storemobile.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views and the clicks. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private LoginActivity target;

  /**
   * These views are kept only so that unbind can remove the click listeners attached in the
   * constructor.
   */
  private View tvLoginView;

  private View tvForgetPwdView;

  private View tvRegisterAccountView;

  private View tvMerchantSelfRegistrationView;

  private View tvMerchantLoginView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // A missing view, or a view of the wrong type, throws an exception whose message carries the
    // quoted field description.
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", EditText.class);
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
    target.cbRemember = Utils.findRequiredViewAsType(source, R.id.cb_remember, "field 'cbRemember'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    // The debouncing listener drops rapid repeated clicks. All five views share one handler, which
    // tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onViewClicked'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    tvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_account, "field 'tvRegisterAccount' and method 'onViewClicked'");
    target.tvRegisterAccount = Utils.castView(view, R.id.tv_register_account, "field 'tvRegisterAccount'", TextView.class);
    tvRegisterAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_merchant_self_registration, "field 'tv_merchant_self_registration' and method 'onViewClicked'");
    target.tv_merchant_self_registration = Utils.castView(view, R.id.tv_merchant_self_registration, "field 'tv_merchant_self_registration'", TextView.class);
    tvMerchantSelfRegistrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbDisplay = Utils.findRequiredViewAsType(source, R.id.cb_display, "field 'cbDisplay'", CheckBox.class);
    // This view has no field on the activity: only its click is bound, so this stored reference is
    // the only handle to it.
    view = Utils.findRequiredView(source, R.id.tv_merchant_login, "method 'onViewClicked'");
    tvMerchantLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Because target is cleared straight after this check, a repeated unbind fails here instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editMobile = null;
    target.editPwd = null;
    target.cbRemember = null;
    target.tvLogin = null;
    target.tvForgetPwd = null;
    target.tvRegisterAccount = null;
    target.tv_merchant_self_registration = null;
    target.cbDisplay = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
    tvRegisterAccountView.setOnClickListener(null);
    tvRegisterAccountView = null;
    tvMerchantSelfRegistrationView.setOnClickListener(null);
    tvMerchantSelfRegistrationView = null;
    tvMerchantLoginView.setOnClickListener(null);
    tvMerchantLoginView = null;
  }
}
