/*
 * Looks up the title bar, the list and two text buttons in the activity's view tree and stores
 * them in the activity's fields. Clicks on both buttons go to the activity's single onViewClicked
 * handler. The one-argument constructor binds against the window's decor view. unbind clears every
 * field and listener and may run only once.
 */
package com.dalbenex.storemobile.merchant;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.widget.AppTitleBar;

public class MerchantRechargeConfigActivity_ViewBinding implements Unbinder {
  private MerchantRechargeConfigActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's own tvAddProject field has
   * been nulled.
   */
  private View tvAddProjectView;

  private View tvCommitView;

  @UiThread
  public MerchantRechargeConfigActivity_ViewBinding(MerchantRechargeConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantRechargeConfigActivity_ViewBinding(final MerchantRechargeConfigActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Both buttons share onViewClicked, which receives the clicked view and so can tell the two
    // apart by its id.
    view = Utils.findRequiredView(source, R.id.tv_add_project, "field 'tvAddProject' and method 'onViewClicked'");
    target.tvAddProject = Utils.castView(view, R.id.tv_add_project, "field 'tvAddProject'", TextView.class);
    tvAddProjectView = view;
    // The debouncing listener drops a second click that arrives before the first has been
    // dispatched, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantRechargeConfigActivity target = this.target;
    // A null target marks the bindings as already cleared, so a second unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.tvAddProject = null;
    target.tvCommit = null;

    // Removing the listeners stops the views from holding the anonymous classes, which reference
    // the activity.
    tvAddProjectView.setOnClickListener(null);
    tvAddProjectView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
