/*
 * Binds the data activity's title bar, tab indicator and pager fields to views found in its
 * layout, and sets those fields back to null on unbind.
 */
package com.dalbenex.storemobile.homepage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.widget.AppTitleBar;
import com.dalbenex.storemobile.widget.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PayToStoreDataActivity_ViewBinding implements Unbinder {
  private PayToStoreDataActivity target;

  public PayToStoreDataActivity_ViewBinding(PayToStoreDataActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PayToStoreDataActivity_ViewBinding(PayToStoreDataActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    PayToStoreDataActivity target = this.target;
    // A second unbind throws here because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
