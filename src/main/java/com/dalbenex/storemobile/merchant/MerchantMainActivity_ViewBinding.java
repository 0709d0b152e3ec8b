/*
 * Binds MerchantMainActivity's container, footer icon, text and layout views to its fields, and
 * sends clicks on the home and mine tab layouts to onViewClicked. The constructor resolves each id
 * under the given root and throws if a view is missing or has the wrong type. The two clickable
 * layouts are also kept here so unbind can detach their listeners. unbind clears every field it
 * set on the activity and throws IllegalStateException if it is called again.
 */
package com.dalbenex.storemobile.merchant;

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

public class MerchantMainActivity_ViewBinding implements Unbinder {
  private MerchantMainActivity target;

  private View view2131231070;

  private View view2131231088;

  /**
   * Uses the decor view as root, so this must run after setContentView, as ButterKnife.bind does
   * in onCreate.
   */
  public MerchantMainActivity_ViewBinding(MerchantMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchantMainActivity_ViewBinding(final MerchantMainActivity target, View source) {
    this.target = target;

    View view;
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.ivHomeIcon = Utils.findRequiredViewAsType(source, R.id.iv_home_icon, "field 'ivHomeIcon'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    // Each tab layout is found as a plain View first, so the same instance is cast into the field
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_home_page, "field 'llHomePage' and method 'onViewClicked'");
    target.llHomePage = Utils.castView(view, R.id.ll_home_page, "field 'llHomePage'", LinearLayout.class);
    view2131231070 = view;
    // The debouncing listener suppresses rapid repeated taps, so a burst of clicks does not start
    // several fragment transactions.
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
    view2131231088 = view;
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
    MerchantMainActivity target = this.target;
    // Nulling target before clearing the fields makes any second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;
    target.ivHomeIcon = null;
    target.tvHome = null;
    target.llHomePage = null;
    target.ivMineIcon = null;
    target.tvMine = null;
    target.llMine = null;
    target.footId = null;
    target.mainRootView = null;

    // Listeners are removed through the stored views because the activity's fields are already
    // null.
    view2131231070.setOnClickListener(null);
    view2131231070 = null;
    view2131231088.setOnClickListener(null);
    view2131231088 = null;
  }
}
