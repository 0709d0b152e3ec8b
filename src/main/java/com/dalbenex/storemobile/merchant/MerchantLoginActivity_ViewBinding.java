/*
 * Binds the login screen's views to fields of a MerchantLoginActivity and sends clicks on the
 * forget-password, login and register-account text views to its onViewClicked method. The
 * constructor looks up each view by id under the given root and casts it to the field's type. It
 * also keeps the three clickable views, so unbind can later detach their listeners. unbind clears
 * every field it set on the activity and throws IllegalStateException if it is called a second
 * time.
 */
package com.dalbenex.storemobile.merchant;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;

public class MerchantLoginActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards; a repeated unbind detects this and throws.
   */
  private MerchantLoginActivity target;

  /**
   * Kept only so unbind can remove the click listener from the forget-password view.
   */
  private View view2131231417;

  private View view2131231443;

  private View view2131231484;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public MerchantLoginActivity_ViewBinding(MerchantLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchantLoginActivity_ViewBinding(final MerchantLoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes this throw; the string names the field in that
    // error message.
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", EditText.class);
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
    target.cbDisplay = Utils.findRequiredViewAsType(source, R.id.cb_display, "field 'cbDisplay'", CheckBox.class);
    target.cbRemember = Utils.findRequiredViewAsType(source, R.id.cb_remember, "field 'cbRemember'", CheckBox.class);
    // The view is found as a plain View first, so the same instance can be cast into the field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onViewClicked'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    view2131231417 = view;
    // The debouncing listener suppresses rapid repeated clicks, so one burst of taps does not
    // reach onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view2131231443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_account, "field 'tvRegisterAccount' and method 'onViewClicked'");
    target.tvRegisterAccount = Utils.castView(view, R.id.tv_register_account, "field 'tvRegisterAccount'", TextView.class);
    view2131231484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled before the fields are cleared, so any later call sees null and throws.
    MerchantLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editMobile = null;
    target.editPwd = null;
    target.cbDisplay = null;
    target.cbRemember = null;
    target.tvForgetPwd = null;
    target.tvLogin = null;
    target.tvRegisterAccount = null;

    // Listeners are removed through the stored views because the activity's fields were just
    // cleared.
    view2131231417.setOnClickListener(null);
    view2131231417 = null;
    view2131231443.setOnClickListener(null);
    view2131231443 = null;
    view2131231484.setOnClickListener(null);
    view2131231484 = null;
  }
}
