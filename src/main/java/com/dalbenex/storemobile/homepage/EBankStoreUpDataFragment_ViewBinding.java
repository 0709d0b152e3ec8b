/*
 * Binds the upload step fragment's views to its fields and sends clicks from six of them to its
 * one onViewClicked handler. The four picture views, the commit view and the sign view get
 * debouncing listeners and are kept in fields of their own so unbind can detach them. The demo
 * images and the two layouts are bound without listeners. The order is: construct after the layout
 * is inflated, then unbind exactly once.
 */
package com.dalbenex.storemobile.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;

public class EBankStoreUpDataFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses the null state to detect a repeated call.
   */
  private EBankStoreUpDataFragment target;

  /**
   * Holds the first picture view so its listener can be removed in unbind. The five view fields
   * below play the same part for the other clickable views.
   */
  private View view2131296643;

  private View view2131296649;

  private View view2131296975;

  private View view2131296645;

  private View view2131296646;

  private View view2131296999;

  public EBankStoreUpDataFragment_ViewBinding(final EBankStoreUpDataFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws IllegalStateException quoting this description when the id is absent, so a
    // missing view stops binding at once.
    view = Utils.findRequiredView(source, R.id.ic_prcture_1, "field 'icPrcture1' and method 'onViewClicked'");
    // castView throws unless the view is an ImageView, which ties the layout's type to the field's
    // type.
    target.icPrcture1 = Utils.castView(view, R.id.ic_prcture_1, "field 'icPrcture1'", ImageView.class);
    view2131296643 = view;
    // The debouncing listener ignores a quick second tap, so one gesture does not start the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method, so onViewClicked must branch on the clicked
        // view's id to know which one was tapped.
        target.onViewClicked(p0);
      }
    });
    target.ivPictureDemo1 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_1, "field 'ivPictureDemo1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ic_prcture_7, "field 'icPrcture7' and method 'onViewClicked'");
    target.icPrcture7 = Utils.castView(view, R.id.ic_prcture_7, "field 'icPrcture7'", ImageView.class);
    view2131296649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPictureDemo7 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_7, "field 'ivPictureDemo7'", ImageView.class);
    // Bound without a listener. The fragment only reads or changes this layout, and taps on it are
    // not sent to onViewClicked.
    target.llHandPhoto = Utils.findRequiredViewAsType(source, R.id.ll_hand_photo, "field 'llHandPhoto'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131296975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_prcture_2, "field 'icPrcture2' and method 'onViewClicked'");
    target.icPrcture2 = Utils.castView(view, R.id.ic_prcture_2, "field 'icPrcture2'", ImageView.class);
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPictureDemo2 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_2, "field 'ivPictureDemo2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ic_prcture_3, "field 'icPrcture3' and method 'onViewClicked'");
    target.icPrcture3 = Utils.castView(view, R.id.ic_prcture_3, "field 'icPrcture3'", ImageView.class);
    view2131296646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPictureDemo3 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_3, "field 'ivPictureDemo3'", ImageView.class);
    target.llCompanyData = Utils.findRequiredViewAsType(source, R.id.ll_company_data, "field 'llCompanyData'", LinearLayout.class);
    // The sign view is the sixth and last clickable view, and its stored field is the last one
    // unbind clears.
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    view2131296999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EBankStoreUpDataFragment target = this.target;
    // A repeated unbind throws here instead of nulling fields and listeners a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields stops it keeping the old views alive after they are torn
    // down.
    target.icPrcture1 = null;
    target.ivPictureDemo1 = null;
    target.icPrcture7 = null;
    target.ivPictureDemo7 = null;
    target.llHandPhoto = null;
    target.tvCommit = null;
    target.icPrcture2 = null;
    target.ivPictureDemo2 = null;
    target.icPrcture3 = null;
    target.ivPictureDemo3 = null;
    target.llCompanyData = null;
    target.tvSign = null;

    // Each listener is removed before its stored view field is cleared, so the listener's hold on
    // the fragment is released.
    view2131296643.setOnClickListener(null);
    view2131296643 = null;
    view2131296649.setOnClickListener(null);
    view2131296649 = null;
    view2131296975.setOnClickListener(null);
    view2131296975 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131296646.setOnClickListener(null);
    view2131296646 = null;
    view2131296999.setOnClickListener(null);
    view2131296999 = null;
  }
}
