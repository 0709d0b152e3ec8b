/*
 * Binds StoreCompanyFragment's views and click handlers to a layout, and releases them again. The
 * constructor looks up each required view by id and assigns it to the target's field. It also
 * keeps the four clickable views so their listeners can be removed later, and unbind clears both
 * the fields and those listeners.
 */
package com.dalbenex.storemobile.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.dalbenex.storemobile.R;

/**
 * Holds the fragment only between construction and unbind; a null target marks the binding as
 * already released.
 */
public class StoreCompanyFragment_ViewBinding implements Unbinder {
  private StoreCompanyFragment target;

  /**
   * The four views that get click listeners, kept only so unbind can detach them.
   */
  private View viewStartTimeClick;
  private View viewEndTimeClick;
  private View viewCommitClick;
  private View viewScanClick;

  public StoreCompanyFragment_ViewBinding(final StoreCompanyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or is of another type, and the quoted
    // text names the field in that error.
    target.editLicenseNo = Utils.findRequiredViewAsType(source, R.id.edit_license_no, "field 'editLicenseNo'", EditText.class);
    target.editLicenseName = Utils.findRequiredViewAsType(source, R.id.edit_license_name, "field 'editLicenseName'", EditText.class);
    target.editLicenseAddress = Utils.findRequiredViewAsType(source, R.id.edit_license_address, "field 'editLicenseAddress'", EditText.class);
    target.switchview = Utils.findRequiredViewAsType(source, R.id.switchview, "field 'switchview'", SwitchView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    // Each clickable view is found once, then both cast into its field and wired to onViewClicked,
    // so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'llStartTime' and method 'onViewClicked'");
    target.llStartTime = Utils.castView(view, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
    viewStartTimeClick = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewEndTime is a plain View, so no type check or cast is needed.
    target.viewEndTime = Utils.findRequiredView(source, R.id.view_end_time, "field 'viewEndTime'");
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime' and method 'onViewClicked'");
    target.llEndTime = Utils.castView(view, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    viewEndTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    viewCommitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_license_info_scan, "field 'ivLicenseInfoScan' and method 'onViewClicked'");
    target.ivLicenseInfoScan = Utils.castView(view, R.id.iv_license_info_scan, "field 'ivLicenseInfoScan'", ImageView.class);
    viewScanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editRegCapital = Utils.findRequiredViewAsType(source, R.id.edit_reg_capital, "field 'editRegCapital'", EditText.class);
    target.llRegCapital = Utils.findRequiredViewAsType(source, R.id.ll_reg_capital, "field 'llRegCapital'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoreCompanyFragment target = this.target;
    // A second unbind fails fast rather than clearing a target that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment drop its view references.
    target.editLicenseNo = null;
    target.editLicenseName = null;
    target.editLicenseAddress = null;
    target.switchview = null;
    target.tvStartTime = null;
    target.llStartTime = null;
    target.viewEndTime = null;
    target.tvEndTime = null;
    target.llEndTime = null;
    target.tvCommit = null;
    target.llCompany = null;
    target.ivLicenseInfoScan = null;
    target.editRegCapital = null;
    target.llRegCapital = null;

    // Removing the listeners breaks the link from the views back to the target's handler.
    viewStartTimeClick.setOnClickListener(null);
    viewStartTimeClick = null;
    viewEndTimeClick.setOnClickListener(null);
    viewEndTimeClick = null;
    viewCommitClick.setOnClickListener(null);
    viewCommitClick = null;
    viewScanClick.setOnClickListener(null);
    viewScanClick = null;
  }
}
