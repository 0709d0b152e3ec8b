/*
 * Binds a WithdrawListActivity. It fills the title bar, list, refresh layout, empty view, three
 * status labels, three line views and three clickable rows. Clicks on the success, fail and all
 * rows are routed to the single onViewClicked, which receives the clicked view. unbind clears all
 * thirteen fields, detaches the three listeners and allows only one call.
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

public class WithdrawListActivity_ViewBinding implements Unbinder {
  private WithdrawListActivity target;

  /**
   * The three row views are kept separately so unbind can still reach them after the activity's
   * fields are nulled.
   */
  private View llSuccessView;

  private View llFailView;

  private View llAllView;

  public WithdrawListActivity_ViewBinding(WithdrawListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the three anonymous listeners capture it.
   */
  public WithdrawListActivity_ViewBinding(final WithdrawListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tvSuccess'", TextView.class);
    target.tvFail = Utils.findRequiredViewAsType(source, R.id.tv_fail, "field 'tvFail'", TextView.class);
    // Each clickable row is looked up once as a View, cast for the field, kept for unbind and
    // given a debouncing listener that ignores a repeat tap arriving before the first is handled.
    View view = Utils.findRequiredView(source, R.id.ll_success, "field 'llSuccess' and method 'onViewClicked'");
    target.llSuccess = Utils.castView(view, R.id.ll_success, "field 'llSuccess'", LinearLayout.class);
    llSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fail, "field 'llFail' and method 'onViewClicked'");
    target.llFail = Utils.castView(view, R.id.ll_fail, "field 'llFail'", LinearLayout.class);
    llFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three are stored as plain Views, so no cast or type check is made.
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.viewLine3 = Utils.findRequiredView(source, R.id.view_line3, "field 'viewLine3'");
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onViewClicked'");
    target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    llAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls target first, so a second call finds null and throws rather than touching the views
   * again.
   */
  @Override
  public void unbind() {
    WithdrawListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.llNoData = null;
    target.tvAll = null;
    target.tvSuccess = null;
    target.tvFail = null;
    target.llSuccess = null;
    target.llFail = null;
    target.viewLine1 = null;
    target.viewLine2 = null;
    target.viewLine3 = null;
    target.llAll = null;

    // Detaching the listeners ends the references to the activity that the rows hold through them.
    llSuccessView.setOnClickListener(null);
    llSuccessView = null;
    llFailView.setOnClickListener(null);
    llFailView = null;
    llAllView.setOnClickListener(null);
    llAllView = null;
  }
}
