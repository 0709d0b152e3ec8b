/*
 * Connects the seven view fields of DeviceListActivity to views found by id. Clicks on
 * ll_device_type and tv_commit go to onViewClicked, which switches on the clicked view's id. Both
 * listeners are DebouncingOnClickListener instances that forward to the activity. unbind nulls
 * every field, then detaches both listeners. It may run only once: after the first call target is
 * null, so a second call throws IllegalStateException.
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

public class DeviceListActivity_ViewBinding implements Unbinder {
  private DeviceListActivity target;

  /**
   * The two clickable views are kept here, apart from the target, so unbind can still detach their
   * listeners after the target's fields are nulled.
   */
  private View llDeviceTypeView;

  private View tvCommitView;

  public DeviceListActivity_ViewBinding(DeviceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners can call back into it.
   */
  public DeviceListActivity_ViewBinding(final DeviceListActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    // One lookup serves both the field and the click listener. The description names both for the
    // error raised if the id is missing, and castView fails if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_device_type, "field 'llDeviceType' and method 'onViewClicked'");
    target.llDeviceType = Utils.castView(view, R.id.ll_device_type, "field 'llDeviceType'", LinearLayout.class);
    llDeviceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llNoData = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvDeviceName = null;
    target.llDeviceType = null;
    target.tvCommit = null;

    // Clearing the listeners releases the anonymous listeners, which hold a reference to the
    // activity.
    llDeviceTypeView.setOnClickListener(null);
    llDeviceTypeView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
