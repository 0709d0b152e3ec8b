/*
 * Binds IncomingUserTypeActivity's title bar and three RelativeLayout rows to views found by id,
 * and clears those fields again in unbind(). The one-argument constructor searches the window's
 * decor view, and the two-argument one accepts any root view.
 */
package com.dalbenex.storemobile.homepage;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.widget.AppTitleBar;

public class IncomingUserTypeActivity_ViewBinding implements Unbinder {
  private IncomingUserTypeActivity target;

  @UiThread
  public IncomingUserTypeActivity_ViewBinding(IncomingUserTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomingUserTypeActivity_ViewBinding(IncomingUserTypeActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is of another class, and the message
    // names the quoted field, so the layout must hold all four ids.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.ll_store_1 = Utils.findRequiredViewAsType(source, R.id.ll_store_1, "field 'll_store_1'", RelativeLayout.class);
    target.ll_store_2 = Utils.findRequiredViewAsType(source, R.id.ll_store_2, "field 'll_store_2'", RelativeLayout.class);
    target.ll_store_3 = Utils.findRequiredViewAsType(source, R.id.ll_store_3, "field 'll_store_3'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomingUserTypeActivity target = this.target;
    // unbind() works only once, because a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ll_store_1 = null;
    target.ll_store_2 = null;
    target.ll_store_3 = null;
  }
}
