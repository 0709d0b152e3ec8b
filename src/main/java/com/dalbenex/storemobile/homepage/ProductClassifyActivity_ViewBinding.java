/*
 * Wires ProductClassifyActivity's five view fields to the layout and routes taps on tv_commit to
 * onViewClicked. The one-argument constructor uses the window's decor view as the search root.
 * unbind clears every field, detaches the click listener and may run only once.
 */
package com.dalbenex.storemobile.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.widget.AppTitleBar;

public class ProductClassifyActivity_ViewBinding implements Unbinder {
  private ProductClassifyActivity target;
    /**
     * Keeps the tv_commit view so unbind can still remove its listener after the activity's
     * tvCommit field has been cleared.
     */
    private View tvCommitView;

  public ProductClassifyActivity_ViewBinding(ProductClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductClassifyActivity_ViewBinding(ProductClassifyActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
      // The view is looked up once and serves both the field and the click binding; the quoted
      // text names both in any lookup error.
      View view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
      target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
      tvCommitView = view;
      // DebouncingOnClickListener filters rapid repeated clicks before onViewClicked applies its
      // own FastClickUtils check.
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClicked();
          }
      });
  }

  @Override
  public void unbind() {
    ProductClassifyActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llNoData = null;
    target.recyclerView = null;
    target.refreshLayout = null;
      target.tvCommit = null;

      // Removing the listener stops the view from holding a reference back to the activity after
      // unbind.
      tvCommitView.setOnClickListener(null);
      tvCommitView = null;
  }
}
