/*
 * Connects ChooseBankDialog to its inflated layout. The constructor finds each annotated view by
 * id and stores it in the dialog's field. For eight clickable views it also attaches a click
 * listener that forwards to onViewClicked. Those eight views are kept in their own fields so
 * unbind can detach the listeners later. unbind clears every view field on the dialog and may be
 * called only once.
 */
package com.dalbenex.storemobile.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;

public class ChooseBankDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind. A null value here means the
   * bindings are already cleared.
   */
  private ChooseBankDialog target;

  /**
   * Kept only so unbind can remove the click listeners the constructor attached.
   */
  private View clickProvienceView;
  private View clickCityView;
  private View clickBankView;
  private View clickBranchBankView;
  private View clickBankCancelView;
  private View clickBankSearchView;
  private View clickBranchBankCancelView;
  private View clickBranchBankSearchView;

  public ChooseBankDialog_ViewBinding(ChooseBankDialog target, View source) {
    this.target = target;

    // findRequiredView throws if the layout has no view with this id, and the message names the
    // field. A missing id therefore fails as soon as the dialog binds, not later as a null field.
    target.tvProvienceName = Utils.findRequiredViewAsType(source, R.id.tv_provience_name, "field 'tvProvienceName'", TextView.class);
    target.viewProvience = Utils.findRequiredView(source, R.id.view_provience, "field 'viewProvience'");
    // The same variable holds each clickable view, so that view can be cast, stored and given a
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_provience, "field 'llProvience' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout and throws otherwise, with the field
    // name in the message.
    target.llProvience = Utils.castView(view, R.id.ll_provience, "field 'llProvience'", LinearLayout.class);
    clickProvienceView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread. It then forwards the click to onViewClicked, which switches on the view id.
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
    clickCityView = view;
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
    clickBankView = view;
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
    clickBranchBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These recycler views and search boxes have no click handling and are only stored.
    target.recyclerViewProvience = Utils.findRequiredViewAsType(source, R.id.recyclerView_provience, "field 'recyclerViewProvience'", RecyclerView.class);
    target.recyclerViewCity = Utils.findRequiredViewAsType(source, R.id.recyclerView_city, "field 'recyclerViewCity'", RecyclerView.class);
    target.recyclerViewBank = Utils.findRequiredViewAsType(source, R.id.recyclerView_bank, "field 'recyclerViewBank'", RecyclerView.class);
    target.recyclerViewBranchbank = Utils.findRequiredViewAsType(source, R.id.recyclerView_branchbank, "field 'recyclerViewBranchbank'", RecyclerView.class);
    target.editBankSearch = Utils.findRequiredViewAsType(source, R.id.edit_bank_search, "field 'editBankSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.view_bank_cancel, "field 'viewBankCancel' and method 'onViewClicked'");
    // The cancel views are stored as plain View fields, so no cast is needed.
    target.viewBankCancel = view;
    clickBankCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bank_search, "field 'tvBankSearch' and method 'onViewClicked'");
    target.tvBankSearch = Utils.castView(view, R.id.tv_bank_search, "field 'tvBankSearch'", TextView.class);
    clickBankSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llRootBank = Utils.findRequiredViewAsType(source, R.id.ll_root_bank, "field 'llRootBank'", LinearLayout.class);
    target.editBranchBankSearch = Utils.findRequiredViewAsType(source, R.id.edit_branch_bank_search, "field 'editBranchBankSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.view_branch_bank_cancel, "field 'viewBranchBankCancel' and method 'onViewClicked'");
    target.viewBranchBankCancel = view;
    clickBranchBankCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_branch_bank_search, "field 'tvBranchBankSearch' and method 'onViewClicked'");
    target.tvBranchBankSearch = Utils.castView(view, R.id.tv_branch_bank_search, "field 'tvBranchBankSearch'", TextView.class);
    clickBranchBankSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llRootBranchbank = Utils.findRequiredViewAsType(source, R.id.ll_root_branchbank, "field 'llRootBranchbank'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChooseBankDialog target = this.target;
    // A second call throws here. The target is cleared before the view fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields removes the dialog's references to the layout's views.
    target.tvProvienceName = null;
    target.viewProvience = null;
    target.llProvience = null;
    target.tvCityName = null;
    target.viewCity = null;
    target.llCity = null;
    target.tvBankName = null;
    target.viewBank = null;
    target.llBank = null;
    target.tvBranchBankName = null;
    target.viewBranchBank = null;
    target.llBranchBank = null;
    target.recyclerViewProvience = null;
    target.recyclerViewCity = null;
    target.recyclerViewBank = null;
    target.recyclerViewBranchbank = null;
    target.editBankSearch = null;
    target.viewBankCancel = null;
    target.tvBankSearch = null;
    target.llRootBank = null;
    target.editBranchBankSearch = null;
    target.viewBranchBankCancel = null;
    target.tvBranchBankSearch = null;
    target.llRootBranchbank = null;

    // Each listener is removed before its view reference is dropped, so later clicks no longer
    // reach the dialog.
    clickProvienceView.setOnClickListener(null);
    clickProvienceView = null;
    clickCityView.setOnClickListener(null);
    clickCityView = null;
    clickBankView.setOnClickListener(null);
    clickBankView = null;
    clickBranchBankView.setOnClickListener(null);
    clickBranchBankView = null;
    clickBankCancelView.setOnClickListener(null);
    clickBankCancelView = null;
    clickBankSearchView.setOnClickListener(null);
    clickBankSearchView = null;
    clickBranchBankCancelView.setOnClickListener(null);
    clickBranchBankCancelView = null;
    clickBranchBankSearchView.setOnClickListener(null);
    clickBranchBankSearchView = null;
  }
}
