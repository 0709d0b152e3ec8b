/*
 * Connects ProductEditActivity to its layout. It looks up each bound id under the given root view,
 * casts it and stores it in the activity's field. For the photo, scan and commit views it also
 * installs a debouncing click listener that forwards to onViewClicked. unbind reverses this by
 * clearing the fields and listeners, and it refuses to run twice.
 */
package com.dalbenex.storemobile.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.widget.AppTitleBar;

public class ProductEditActivity_ViewBinding implements Unbinder {
  private ProductEditActivity target;

  /**
   * These three fields keep the photo, scan and commit views (assigned in that order below) so
   * unbind can detach their click listeners.
   */
  private View view7f080130;

  private View view7f080300;

  private View view7f080292;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the content view set in
   * onCreate are found.
   */
  public ProductEditActivity_ViewBinding(ProductEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductEditActivity_ViewBinding(final ProductEditActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception naming the field when the id is absent from the layout or
    // has the wrong type, rather than leaving the field null.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_take_photo, "field 'ivTakePhoto' and method 'onViewClicked'");
    target.ivTakePhoto = Utils.castView(view, R.id.iv_take_photo, "field 'ivTakePhoto'", ImageView.class);
    view7f080130 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has
    // finished dispatching, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editBarcode = Utils.findRequiredViewAsType(source, R.id.edit_barcode, "field 'editBarcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_scan, "field 'tvScan' and method 'onViewClicked'");
    target.tvScan = Utils.castView(view, R.id.tv_scan, "field 'tvScan'", TextView.class);
    view7f080300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editPrice = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'editPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view7f080292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductEditActivity target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.editName = null;
    target.ivTakePhoto = null;
    target.editBarcode = null;
    target.tvScan = null;
    target.editPrice = null;
    target.tvCommit = null;

    view7f080130.setOnClickListener(null);
    view7f080130 = null;
    view7f080300.setOnClickListener(null);
    view7f080300 = null;
    view7f080292.setOnClickListener(null);
    view7f080292 = null;
  }
}
