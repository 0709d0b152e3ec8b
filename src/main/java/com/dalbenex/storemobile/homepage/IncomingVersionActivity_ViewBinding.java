/*
 * Binds IncomingVersionActivity's title bar and its two clickable rows to views under a root view,
 * and nulls them again in unbind(). Without a given root, the activity window's decor view is
 * searched.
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

public class IncomingVersionActivity_ViewBinding implements Unbinder {
  private IncomingVersionActivity target;

  @UiThread
  public IncomingVersionActivity_ViewBinding(IncomingVersionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomingVersionActivity_ViewBinding(IncomingVersionActivity target, View source) {
    this.target = target;

    // A missing id, or a view of a different class, makes the lookup throw with the quoted field
    // name in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.ll_store_1 = Utils.findRequiredViewAsType(source, R.id.ll_store_1, "field 'll_store_1'", RelativeLayout.class);
    target.ll_store_2 = Utils.findRequiredViewAsType(source, R.id.ll_store_2, "field 'll_store_2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomingVersionActivity target = this.target;
    // Guards against a second unbind(), which would otherwise reach a target that has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ll_store_1 = null;
    target.ll_store_2 = null;
  }
}
