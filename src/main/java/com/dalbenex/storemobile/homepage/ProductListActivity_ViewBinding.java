/*
 * Binds a ProductListActivity. It fills the title bar, list, refresh layout, empty-state and two
 * row fields, and gives the add-product and in-storage rows click listeners that both forward to
 * onViewClicked with the clicked view. unbind reverses this by clearing the fields and detaching
 * both listeners, and it may run only once.
 */
package com.dalbenex.storemobile.homepage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.widget.AppTitleBar;

public class ProductListActivity_ViewBinding implements Unbinder {
  private ProductListActivity target;

  /**
   * Kept so unbind can detach the listener from the same view after the activity's field is
   * nulled.
   */
  private View llAddProductView;

  /**
   * Same role for the in-storage row.
   */
  private View llInStorageView;

  public ProductListActivity_ViewBinding(ProductListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductListActivity_ViewBinding(final ProductListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    // The row is fetched as a plain View first, so one lookup serves both the typed field and the
    // click listener. The debouncing listener drops a second tap that arrives before the first is
    // handled.
    View view = Utils.findRequiredView(source, R.id.ll_add_product, "field 'llAddProduct' and method 'onViewClicked'");
    target.llAddProduct = Utils.castView(view, R.id.ll_add_product, "field 'llAddProduct'", LinearLayout.class);
    llAddProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_in_storage, "field 'llInStorage' and method 'onViewClicked'");
    target.llInStorage = Utils.castView(view, R.id.ll_in_storage, "field 'llInStorage'", LinearLayout.class);
    llInStorageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.llNoData = null;
    target.llAddProduct = null;
    target.llInStorage = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listener classes.
    llAddProductView.setOnClickListener(null);
    llAddProductView = null;
    llInStorageView.setOnClickListener(null);
    llInStorageView = null;
  }
}
