/*
 * Looks up each of SwitchStoreActivity's bound views in a root view and assigns them to its
 * fields. It also sends clicks on the add-store row to onViewClicked, and unbind undoes all of
 * this.
 */
package com.dalbenex.storemobile.homepage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.widget.AppTitleBar;

public class SwitchStoreActivity_ViewBinding implements Unbinder {
  private SwitchStoreActivity target;

  /**
   * Keeps the add-store row so unbind can remove its click listener after the activity's field has
   * been cleared.
   */
  private View llAddStoreView;

  public SwitchStoreActivity_ViewBinding(SwitchStoreActivity target) {
    // With no root given, the window's decor view is used, so the ids are looked up across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SwitchStoreActivity_ViewBinding(final SwitchStoreActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing or the view is not of the given type; the quoted text
    // names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_store, "field 'llAddStore' and method 'onViewClicked'");
    target.llAddStore = Utils.castView(view, R.id.ll_add_store, "field 'llAddStore'", LinearLayout.class);
    llAddStoreView = view;
    // The debouncing listener collapses rapid repeated taps, so a double tap does not open the
    // next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SwitchStoreActivity target = this.target;
    // A second unbind call throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.llAddStore = null;

    llAddStoreView.setOnClickListener(null);
    llAddStoreView = null;
  }
}
