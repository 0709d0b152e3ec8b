/*
 * Binds MainActivity's layout views into its fields and routes clicks on the home, scan and mine
 * tabs to target.onViewClicked through ButterKnife's debouncing listeners. The constructor does
 * every lookup at once and throws if a required view id is missing from the layout, so a layout
 * change shows up at bind time. unbind reverses the work by nulling the activity's fields and
 * detaching the listeners, and it may run only once.
 */
package com.dalbenex.storemobile.a_main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Views that carry click listeners are kept here so unbind can detach them after the activity's
   * own fields have been nulled.
   */
  private View viewLlHomePage;

  /**
   * The scan tab is bound for clicks only; no activity field receives it, so this is the only
   * reference to it.
   */
  private View viewLlScan;

  private View viewLlMine;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so lookups search the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.ivHomeIcon = Utils.findRequiredViewAsType(source, R.id.iv_home_icon, "field 'ivHomeIcon'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    // One lookup serves both the field and the listener; the description string names both so a
    // missing view gives a clear error message.
    view = Utils.findRequiredView(source, R.id.ll_home_page, "field 'llHomePage' and method 'onViewClicked'");
    target.llHomePage = Utils.castView(view, R.id.ll_home_page, "field 'llHomePage'", LinearLayout.class);
    viewLlHomePage = view;
    // The debouncing listener drops further clicks that arrive in quick succession, so a double
    // tap on a tab reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three tabs share this handler, which is passed the clicked view so it can tell them
        // apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scan, "method 'onViewClicked'");
    viewLlScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMineIcon = Utils.findRequiredViewAsType(source, R.id.iv_mine_icon, "field 'ivMineIcon'", ImageView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine, "field 'llMine' and method 'onViewClicked'");
    target.llMine = Utils.castView(view, R.id.ll_mine, "field 'llMine'", LinearLayout.class);
    viewLlMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.footId = Utils.findRequiredViewAsType(source, R.id.foot_id, "field 'footId'", RelativeLayout.class);
    target.mainRootView = Utils.findRequiredViewAsType(source, R.id.main_rootView, "field 'mainRootView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target is cleared right after this check, so a second unbind call throws instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, and any use of them gives a
    // NullPointerException.
    target.fragmentContainer = null;
    target.ivHomeIcon = null;
    target.tvHome = null;
    target.llHomePage = null;
    target.ivMineIcon = null;
    target.tvMine = null;
    target.llMine = null;
    target.footId = null;
    target.mainRootView = null;

    // Each listener holds a reference to the activity, so it is removed to keep the views from
    // holding the activity alive.
    viewLlHomePage.setOnClickListener(null);
    viewLlHomePage = null;
    viewLlScan.setOnClickListener(null);
    viewLlScan = null;
    viewLlMine.setOnClickListener(null);
    viewLlMine = null;
  }
}
