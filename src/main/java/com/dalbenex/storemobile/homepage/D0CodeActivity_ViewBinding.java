/*
 * Looks up the title bar, the empty-state layout and the list in a D0CodeActivity's view tree and
 * stores them in the activity's fields, and unbind clears those fields again. Each lookup is
 * required, so a missing id or a view of another type fails with an exception naming the field.
 */
package com.dalbenex.storemobile.homepage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.widget.AppTitleBar;

public class D0CodeActivity_ViewBinding implements Unbinder {
  private D0CodeActivity target;

  public D0CodeActivity_ViewBinding(D0CodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public D0CodeActivity_ViewBinding(D0CodeActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    D0CodeActivity target = this.target;
    // target is nulled before the fields, so a second unbind finds null and throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llNoData = null;
    target.recyclerView = null;
  }
}
