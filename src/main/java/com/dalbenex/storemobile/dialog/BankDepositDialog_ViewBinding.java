/*
 * Binds the views of an inflated BankDepositDialog layout to fields on the dialog, and sends
 * clicks on nine of those views to the dialog's single onViewClicked handler. The constructor
 * finds each view by resource id inside source and casts it where the target field has a specific
 * type. Clickable views get a DebouncingOnClickListener that forwards to target.onViewClicked.
 * Those clickable views are also kept in private fields here, so unbind can still detach their
 * listeners after it has nulled the dialog's fields. unbind may run only once.
 */
package com.dalbenex.storemobile.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;

public class BankDepositDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here means the bindings are already
   * gone.
   */
  private BankDepositDialog target;

  /**
   * These references exist only so unbind can reach each clickable view to remove its listener;
   * the dialog's own fields are nulled first and some clickable views have no dialog field at all.
   */
  private View llProvienceView;
  private View llCityView;
  private View llAreaView;
  private View llBankView;
  private View llBranchBankView;
  private View viewBankCancelView;
  private View viewBranchBankCancelView;
  private View tvBranchBankSearchView;
  private View tvBankSearchView;

  /**
   * Every lookup is required, so a layout lacking any of these ids makes the library throw during
   * construction, with the quoted description string naming the field or method in the error
   * message.
   */
  public BankDepositDialog_ViewBinding(final BankDepositDialog target, View source) {
    this.target = target;

    // Temporary reused for each clickable view, which is needed both as a typed field and as a raw
    // View for the listener and the private reference.
    View view;
    target.tvProvienceName = Utils.findRequiredViewAsType(source, R.id.tv_provience_name, "field 'tvProvienceName'", TextView.class);
    target.viewProvience = Utils.findRequiredView(source, R.id.view_provience, "field 'viewProvience'");
    // The description names both the field and the handler because this one view serves both
    // bindings.
    view = Utils.findRequiredView(source, R.id.ll_provience, "field 'llProvience' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout; a layout with a different widget type
    // under this id fails here, not at first use.
    target.llProvience = Utils.castView(view, R.id.ll_provience, "field 'llProvience'", LinearLayout.class);
    llProvienceView = view;
    // The debouncing listener drops a click that arrives before an earlier one has finished being
    // handled, so rapid double taps reach onViewClicked once; the clicked view itself is passed
    // on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
    target.viewCity = Utils.findRequiredView(source, R.id.view_city, "field 'viewCity'");
    view = Utils.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onViewClicked'");
    target.llCity = Utils.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    llCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
    target.viewArea = Utils.findRequiredView(source, R.id.view_area, "field 'viewArea'");
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onViewClicked'");
    target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    llAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.viewBank = Utils.findRequiredView(source, R.id.view_bank, "field 'viewBank'");
    view = Utils.findRequiredView(source, R.id.ll_bank, "field 'llBank' and method 'onViewClicked'");
    target.llBank = Utils.castView(view, R.id.ll_bank, "field 'llBank'", LinearLayout.class);
    llBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvBranchBankName = Utils.findRequiredViewAsType(source, R.id.tv_branch_bank_name, "field 'tvBranchBankName'", TextView.class);
    target.viewBranchBank = Utils.findRequiredView(source, R.id.view_branch_bank, "field 'viewBranchBank'");
    view = Utils.findRequiredView(source, R.id.ll_branch_bank, "field 'llBranchBank' and method 'onViewClicked'");
    target.llBranchBank = Utils.castView(view, R.id.ll_branch_bank, "field 'llBranchBank'", LinearLayout.class);
    llBranchBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Plain field bindings with no listeners: the list, the radio group and its two buttons, and
    // the search boxes are only looked up and stored on the dialog.
    target.rv_address = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rv_address'", RecyclerView.class);
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    target.btn_city = Utils.findRequiredViewAsType(source, R.id.btn_city, "field 'btn_city'", RadioButton.class);
    target.btn_area = Utils.findRequiredViewAsType(source, R.id.btn_area, "field 'btn_area'", RadioButton.class);
    target.editBankSearch = Utils.findRequiredViewAsType(source, R.id.edit_bank_search, "field 'editBankSearch'", EditText.class);
    // viewBankCancel is declared as a plain View on the dialog, so no castView step is needed
    // before storing it.
    view = Utils.findRequiredView(source, R.id.view_bank_cancel, "field 'viewBankCancel' and method 'onViewClicked'");
    target.viewBankCancel = view;
    viewBankCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llRootBank = Utils.findRequiredViewAsType(source, R.id.ll_root_bank, "field 'llRootBank'", LinearLayout.class);
    target.llRootBranchbank = Utils.findRequiredViewAsType(source, R.id.ll_root_branchbank, "field 'llRootBranchbank'", LinearLayout.class);
    target.editBranchBankSearch = Utils.findRequiredViewAsType(source, R.id.edit_branch_bank_search, "field 'editBranchBankSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.view_branch_bank_cancel, "field 'viewBranchBankCancel' and method 'onViewClicked'");
    target.viewBranchBankCancel = view;
    viewBranchBankCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The text view is cast to TextView for the dialog's field, but the uncast view is what gets
    // the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_branch_bank_search, "field 'tvBranchBankSearch' and method 'onViewClicked'");
    target.tvBranchBankSearch = Utils.castView(view, R.id.tv_branch_bank_search, "field 'tvBranchBankSearch'", TextView.class);
    tvBranchBankSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Only a click binding exists for tv_bank_search; the dialog gets no field, so
    // tvBankSearchView is the only stored reference and unbind depends on it.
    view = Utils.findRequiredView(source, R.id.tv_bank_search, "method 'onViewClicked'");
    tvBankSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so this.target can be nulled first while the dialog's fields are still
    // cleared through the local.
    BankDepositDialog target = this.target;
    // A second unbind call, or one after the target was cleared, fails here before anything else
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the dialog's fields drops its references to the views, in the same order they were
    // bound.
    target.tvProvienceName = null;
    target.viewProvience = null;
    target.llProvience = null;
    target.tvCityName = null;
    target.viewCity = null;
    target.llCity = null;
    target.tvAreaName = null;
    target.viewArea = null;
    target.llArea = null;
    target.tvBankName = null;
    target.viewBank = null;
    target.llBank = null;
    target.tvBranchBankName = null;
    target.viewBranchBank = null;
    target.llBranchBank = null;
    target.rv_address = null;
    target.radio_group = null;
    target.btn_city = null;
    target.btn_area = null;
    target.editBankSearch = null;
    target.viewBankCancel = null;
    target.llRootBank = null;
    target.llRootBranchbank = null;
    target.editBranchBankSearch = null;
    target.viewBranchBankCancel = null;
    target.tvBranchBankSearch = null;

    // Each listener is an anonymous class holding the dialog, so removing it from the view ends
    // the view's hold on the dialog; the private reference is then nulled as well.
    llProvienceView.setOnClickListener(null);
    llProvienceView = null;
    llCityView.setOnClickListener(null);
    llCityView = null;
    llAreaView.setOnClickListener(null);
    llAreaView = null;
    llBankView.setOnClickListener(null);
    llBankView = null;
    llBranchBankView.setOnClickListener(null);
    llBranchBankView = null;
    viewBankCancelView.setOnClickListener(null);
    viewBankCancelView = null;
    viewBranchBankCancelView.setOnClickListener(null);
    viewBranchBankCancelView = null;
    tvBranchBankSearchView.setOnClickListener(null);
    tvBranchBankSearchView = null;
    tvBankSearchView.setOnClickListener(null);
    tvBankSearchView = null;
  }
}
