/*
 * Binds IntelligentCashierActivity's title bar, amount field and commit button from a root view,
 * which defaults to the window's decor view, and clears them in unbind().
 */
package com.dalbenex.storemobile.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.widget.AppTitleBar;

public class IntelligentCashierActivity_ViewBinding implements Unbinder {
  private IntelligentCashierActivity target;

  @UiThread
  public IntelligentCashierActivity_ViewBinding(IntelligentCashierActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntelligentCashierActivity_ViewBinding(IntelligentCashierActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    // Each lookup throws if the id is missing or the view is not the expected class, so the layout
    // must declare edit_money as an EditText.
    target.edit_money = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'edit_money'", EditText.class);
    target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntelligentCashierActivity target = this.target;
    // A second unbind() call throws here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edit_money = null;
    target.tv_commit = null;
  }
}
