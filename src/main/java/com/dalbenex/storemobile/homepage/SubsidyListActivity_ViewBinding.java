/*
 * Binds eight views of SubsidyListActivity's layout to its fields and sends debounced taps on
 * tv_withdraw to the no-argument onViewClicked(). The one-argument constructor searches from the
 * window's decor view, so it must run after setContentView. unbind nulls the fields and removes
 * the listener, and it throws if called twice.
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

public class SubsidyListActivity_ViewBinding implements Unbinder {
  private SubsidyListActivity target;

  /**
   * Kept so unbind can detach the listener from tv_withdraw after the activity's field has been
   * nulled.
   */
  private View tvWithdrawClickView;

  public SubsidyListActivity_ViewBinding(SubsidyListActivity target) {
    // The decor view covers the whole window, so every id below must be somewhere in the content
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SubsidyListActivity_ViewBinding(final SubsidyListActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // A missing tv_withdraw, or one that is not a TextView, throws IllegalStateException and stops
    // binding of the remaining fields.
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    tvWithdrawClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, since tv_withdraw is its only source.
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'tvWithdrawMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    SubsidyListActivity target = this.target;
    // A second unbind throws here before reaching the listener removal, whose field is already
    // null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvMoney = null;
    target.tvWithdraw = null;
    target.recyclerView = null;
    target.llNoData = null;
    target.refreshLayout = null;
    target.tvTotalMoney = null;
    target.tvWithdrawMoney = null;

    // Without this, the view's listener would keep referencing the activity through the captured
    // target.
    tvWithdrawClickView.setOnClickListener(null);
    tvWithdrawClickView = null;
  }
}
