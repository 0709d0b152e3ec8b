/*
 * Connects a RegisterAccountActivity to its layout. It looks up the mobile, password and name
 * fields and the commit and back buttons under a root view, and assigns them to the activity's
 * fields. Clicks on both buttons go to onViewClicked. The two button views are kept so that
 * unbind, called once, can remove their listeners and clear the activity's fields.
 */
package com.dalbenex.storemobile.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;

public class RegisterAccountActivity_ViewBinding implements Unbinder {
  private RegisterAccountActivity target;

  private View tvCommitView;

  private View tvBackView;

  public RegisterAccountActivity_ViewBinding(RegisterAccountActivity target) {
    // With the decor view as root, the layout must be set before binding, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterAccountActivity_ViewBinding(final RegisterAccountActivity target, View source) {
    this.target = target;

    target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", EditText.class);
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // Rapid repeated taps on commit are collapsed, which keeps a quick double tap from starting
    // register twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
  }

  @Override
  public void unbind() {
    RegisterAccountActivity target = this.target;
    // target is nulled right after this check, so only the first unbind succeeds and a later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editMobile = null;
    target.editPwd = null;
    target.tvCommit = null;
    target.tvBack = null;
    target.editName = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
