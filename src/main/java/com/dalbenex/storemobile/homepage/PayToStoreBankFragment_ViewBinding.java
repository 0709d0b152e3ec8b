/*
 * Connects PayToStoreBankFragment's fields to views in the fragment's inflated layout, and sends
 * taps on the bank-name row, the commit button and the card-photo slot to the fragment's
 * onViewClicked. The constructor looks up each view and fails if one is missing or has the wrong
 * type. It keeps the three clickable views so unbind can remove their listeners. unbind clears
 * every field and throws if called a second time.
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

public class PayToStoreBankFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. Setting it to null in unbind marks the binding as cleared.
   */
  private PayToStoreBankFragment target;

  /**
   * Holds the bank-name row so its listener can still be removed after the field is set to null.
   */
  private View llBankNameView;

  private View tvCommitView;

  private View icPrcture4View;

  /**
   * source is the view the fragment passes to ButterKnife.bind, so every id must exist in that
   * inflated layout.
   */
  public PayToStoreBankFragment_ViewBinding(final PayToStoreBankFragment target, View source) {
    this.target = target;

    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.ll_bank_name, "field 'llBankName' and method 'onViewClicked'");
    target.llBankName = Utils.castView(view, R.id.ll_bank_name, "field 'llBankName'", LinearLayout.class);
    llBankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewEndTime is looked up without a cast because the field is declared as a plain View.
    target.viewEndTime = Utils.findRequiredView(source, R.id.view_end_time, "field 'viewEndTime'");
    target.editBankUsername = Utils.findRequiredViewAsType(source, R.id.edit_bank_username, "field 'editBankUsername'", EditText.class);
    target.editBankMobile = Utils.findRequiredViewAsType(source, R.id.edit_bank_mobile, "field 'editBankMobile'", EditText.class);
    target.editBankIdNumber = Utils.findRequiredViewAsType(source, R.id.edit_bank_idNumber, "field 'editBankIdNumber'", EditText.class);
    target.editBankNum = Utils.findRequiredViewAsType(source, R.id.edit_bank_num, "field 'editBankNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_prcture_4, "field 'icPrcture4' and method 'onViewClicked'");
    target.icPrcture4 = Utils.castView(view, R.id.ic_prcture_4, "field 'icPrcture4'", ImageView.class);
    icPrcture4View = view;
    // The photo slot uses the same onViewClicked as the other two views. The fragment tells them
    // apart by view id and opens the picture dialog for this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPictureDemo4 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_4, "field 'ivPictureDemo4'", ImageView.class);
  }

  @Override
  public void unbind() {
    PayToStoreBankFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankName = null;
    target.llBankName = null;
    target.viewEndTime = null;
    target.editBankUsername = null;
    target.editBankMobile = null;
    target.editBankIdNumber = null;
    target.editBankNum = null;
    target.tvCommit = null;
    target.icPrcture4 = null;
    target.ivPictureDemo4 = null;

    // The listeners are removed through the saved views because the target fields were already set
    // to null above.
    llBankNameView.setOnClickListener(null);
    llBankNameView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    icPrcture4View.setOnClickListener(null);
    icPrcture4View = null;
  }
}
