/*
 * Looks up the views of StoreInfoFragment's form inside a given root view and stores them in the
 * fragment's fields. Clicks from nine of these views all go to the fragment's single
 * onViewClicked(View), which receives the clicked view. Each listener is a
 * DebouncingOnClickListener, so a tap that comes right after another is dropped. The clickable
 * views are also kept here so unbind can detach their listeners; unbind then nulls the 28 fragment
 * fields and may be called only once.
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

import com.dalbenex.storemobile.R;

public class StoreInfoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private StoreInfoFragment target;

  /**
   * These clickable views are held only so unbind can remove their listeners. bankScanView has no
   * matching field on the fragment.
   */
  private View manageTypeView;
  private View industryView;
  private View legalSettleView;
  private View accountTypeView;
  private View bankNameView;
  private View intoTimeView;
  private View commitView;
  private View settleToView;
  private View bankScanView;

  /**
   * This is the only constructor, so the caller must pass the fragment's inflated root view as
   * source.
   */
  public StoreInfoFragment_ViewBinding(final StoreInfoFragment target, View source) {
    this.target = target;

    target.tvManageType = Utils.findRequiredViewAsType(source, R.id.tv_manage_type, "field 'tvManageType'", TextView.class);
    View view;
    // The description string goes into the exception message if the id is missing from the layout.
    // castView then checks that the same view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_manage_type, "field 'llManageType' and method 'onViewClicked'");
    target.llManageType = Utils.castView(view, R.id.ll_manage_type, "field 'llManageType'", LinearLayout.class);
    manageTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound click goes to the same method with the clicked view, so that method must
        // tell the views apart by id.
        target.onViewClicked(v);
      }
    });
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_industry, "field 'llIndustry' and method 'onViewClicked'");
    target.llIndustry = Utils.castView(view, R.id.ll_industry, "field 'llIndustry'", LinearLayout.class);
    industryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editRate = Utils.findRequiredViewAsType(source, R.id.edit_rate, "field 'editRate'", EditText.class);
    target.tvLegalSettle = Utils.findRequiredViewAsType(source, R.id.tv_legal_settle, "field 'tvLegalSettle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_legal_settle, "field 'llLegalSettle' and method 'onViewClicked'");
    target.llLegalSettle = Utils.castView(view, R.id.ll_legal_settle, "field 'llLegalSettle'", LinearLayout.class);
    legalSettleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_acount_type, "field 'llAcountType' and method 'onViewClicked'");
    target.llAcountType = Utils.castView(view, R.id.ll_acount_type, "field 'llAcountType'", LinearLayout.class);
    accountTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bank_name, "field 'llBankName' and method 'onViewClicked'");
    target.llBankName = Utils.castView(view, R.id.ll_bank_name, "field 'llBankName'", LinearLayout.class);
    bankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no type check.
    target.viewEndTime = Utils.findRequiredView(source, R.id.view_end_time, "field 'viewEndTime'");
    target.editBankUsername = Utils.findRequiredViewAsType(source, R.id.edit_bank_username, "field 'editBankUsername'", EditText.class);
    target.editBankMobile = Utils.findRequiredViewAsType(source, R.id.edit_bank_mobile, "field 'editBankMobile'", EditText.class);
    target.editBankNum = Utils.findRequiredViewAsType(source, R.id.edit_bank_num, "field 'editBankNum'", EditText.class);
    target.tvIntoTime = Utils.findRequiredViewAsType(source, R.id.tv_into_time, "field 'tvIntoTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_into_time, "field 'llIntoTime' and method 'onViewClicked'");
    target.llIntoTime = Utils.castView(view, R.id.ll_into_time, "field 'llIntoTime'", LinearLayout.class);
    intoTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    // The commit view is both a fragment field and a click source that feeds the same
    // onViewClicked.
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSettleTo = Utils.findRequiredViewAsType(source, R.id.tv_settle_to, "field 'tvSettleTo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_settle_to, "field 'llSettleTo' and method 'onViewClicked'");
    target.llSettleTo = Utils.castView(view, R.id.ll_settle_to, "field 'llSettleTo'", LinearLayout.class);
    settleToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSettleToLayout = Utils.findRequiredViewAsType(source, R.id.ll_settle_to_layout, "field 'llSettleToLayout'", LinearLayout.class);
    target.editBankIdNumber = Utils.findRequiredViewAsType(source, R.id.edit_bank_idNumber, "field 'editBankIdNumber'", EditText.class);
    target.llRateLayout = Utils.findRequiredViewAsType(source, R.id.ll_rate_layout, "field 'llRateLayout'", LinearLayout.class);
    target.edit_unincorporated_name = Utils.findRequiredViewAsType(source, R.id.edit_unincorporated_name, "field 'edit_unincorporated_name'", EditText.class);
    target.edit_unincorporated_id = Utils.findRequiredViewAsType(source, R.id.edit_unincorporated_id, "field 'edit_unincorporated_id'", EditText.class);
    target.ll_unincorporated_name = Utils.findRequiredViewAsType(source, R.id.ll_unincorporated_name, "field 'll_unincorporated_name'", LinearLayout.class);
    target.ll_unincorporated_id = Utils.findRequiredViewAsType(source, R.id.ll_unincorporated_id, "field 'll_unincorporated_id'", LinearLayout.class);
    // Bound as a field only, with no click listener, unlike the bank-card scan image below.
    target.iv_id_card_scan = Utils.findRequiredViewAsType(source, R.id.iv_id_card_scan, "field 'iv_id_card_scan'", ImageView.class);
    // Bound for clicks only. The fragment has no field for this view, so it is reachable only
    // through bankScanView.
    view = Utils.findRequiredView(source, R.id.iv_bank_card_scan, "method 'onViewClicked'");
    bankScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    StoreInfoFragment target = this.target;
    // The target reference is cleared right after this check, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to its old view tree.
    target.tvManageType = null;
    target.llManageType = null;
    target.tvIndustry = null;
    target.llIndustry = null;
    target.editRate = null;
    target.tvLegalSettle = null;
    target.llLegalSettle = null;
    target.tvAccountType = null;
    target.llAcountType = null;
    target.tvBankName = null;
    target.llBankName = null;
    target.viewEndTime = null;
    target.editBankUsername = null;
    target.editBankMobile = null;
    target.editBankNum = null;
    target.tvIntoTime = null;
    target.llIntoTime = null;
    target.tvCommit = null;
    target.tvSettleTo = null;
    target.llSettleTo = null;
    target.llSettleToLayout = null;
    target.editBankIdNumber = null;
    target.llRateLayout = null;
    target.edit_unincorporated_name = null;
    target.edit_unincorporated_id = null;
    target.ll_unincorporated_name = null;
    target.ll_unincorporated_id = null;
    target.iv_id_card_scan = null;

    // Detaching each listener breaks the link from the view back to the fragment through the
    // anonymous listener, which captures target.
    manageTypeView.setOnClickListener(null);
    manageTypeView = null;
    industryView.setOnClickListener(null);
    industryView = null;
    legalSettleView.setOnClickListener(null);
    legalSettleView = null;
    accountTypeView.setOnClickListener(null);
    accountTypeView = null;
    bankNameView.setOnClickListener(null);
    bankNameView = null;
    intoTimeView.setOnClickListener(null);
    intoTimeView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    settleToView.setOnClickListener(null);
    settleToView = null;
    bankScanView.setOnClickListener(null);
    bankScanView = null;
  }
}
