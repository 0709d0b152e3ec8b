/*
 * Fills the title bar, empty-data view, list and refresh container fields of the store list
 * activity from its view tree, and clears them on unbind. A layout missing any of these ids, or
 * using another widget type for one, fails at bind time.
 */
package com.dalbenex.storemobile.merchant;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.widget.AppTitleBar;

public class MerchantStoreListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null afterwards marks the binding as spent.
   */
  private MerchantStoreListActivity target;

  @UiThread
  public MerchantStoreListActivity_ViewBinding(MerchantStoreListActivity target) {
    // Binds against the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantStoreListActivity_ViewBinding(MerchantStoreListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantStoreListActivity target = this.target;
    // A second unbind throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llNoData = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
