/*
 * Binds SettingActivity's title bar and sends clicks on the ll_updata_pwd row to its
 * onViewClicked; that row has no field in the activity. unbind clears the title bar, detaches the
 * listener and throws if it is called again.
 */
package com.dalbenex.storemobile.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.widget.AppTitleBar;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View updataPwdClickView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    // The row is only found, not cast or stored in the activity, so this class keeps the view
    // itself for unbind to remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_updata_pwd, "method 'onViewClicked'");
    updataPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;

    updataPwdClickView.setOnClickListener(null);
    updataPwdClickView = null;
  }
}
