/*
 * Binds LaunchManageActivity's battery-state label and the click on its settings row to the
 * layout, and releases both on unbind. ButterKnife.bind in the activity finds this class by its
 * name.
 */
package com.dalbenex.storemobile.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;

public class LaunchManageActivity_ViewBinding implements Unbinder {
  private LaunchManageActivity target;

  private View view_app_settings;

  public LaunchManageActivity_ViewBinding(LaunchManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LaunchManageActivity_ViewBinding(final LaunchManageActivity target, View source) {
    this.target = target;

    View view;
    target.tvBatteryState = Utils.findRequiredViewAsType(source, R.id.tv_battery_state, "field 'tvBatteryState'", TextView.class);
    // The row is required, so a layout without ll_app_settings fails at bind time. Clicks pass
    // through a debouncing listener before reaching onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_app_settings, "method 'onViewClicked'");
    view_app_settings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LaunchManageActivity target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBatteryState = null;

    view_app_settings.setOnClickListener(null);
    view_app_settings = null;
  }
}
