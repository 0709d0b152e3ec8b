/*
 * Looks up the views of AddIncreaseAuthActivity's layout, stores them in the activity's fields,
 * and sends clicks on the commit button and both scan images to the activity's one onViewClicked
 * handler. The one-argument constructor searches the whole window, and the two-argument one
 * searches any root view. unbind reverses the work by clearing the fields and then the listeners.
 * It works once per binding, and a second call throws.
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
import com.dalbenex.storemobile.widget.CountDownTimerButton;

public class AddIncreaseAuthActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private AddIncreaseAuthActivity target;

  /**
   * The clickable views are kept here, not just in the activity, because unbind nulls the
   * activity's fields before it detaches the listeners.
   */
  private View tvCommitView;
  private View ivIdCardScanView;
  private View ivBankScanView;

  public AddIncreaseAuthActivity_ViewBinding(AddIncreaseAuthActivity target) {
    // Searching from the decor view covers the whole window, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddIncreaseAuthActivity_ViewBinding(final AddIncreaseAuthActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvSettleName = Utils.findRequiredViewAsType(source, R.id.tv_settle_name, "field 'tvSettleName'", EditText.class);
    target.tvSettleMobile = Utils.findRequiredViewAsType(source, R.id.tv_settle_mobile, "field 'tvSettleMobile'", EditText.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", EditText.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", EditText.class);
    target.tvValidDate = Utils.findRequiredViewAsType(source, R.id.tv_valid_date, "field 'tvValidDate'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    target.tvSendCode = Utils.findRequiredViewAsType(source, R.id.tv_send_code, "field 'tvSendCode'", CountDownTimerButton.class);
    // The view is looked up and cast in separate steps because the same instance also gets a click
    // listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // All three listeners call the same handler with the clicked view, so the activity must tell
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_card_scan, "field 'ivIdCardScan' and method 'onViewClicked'");
    target.ivIdCardScan = Utils.castView(view, R.id.iv_id_card_scan, "field 'ivIdCardScan'", ImageView.class);
    ivIdCardScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bank_scan, "field 'ivBankScan' and method 'onViewClicked'");
    target.ivBankScan = Utils.castView(view, R.id.iv_bank_scan, "field 'ivBankScan'", ImageView.class);
    ivBankScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddIncreaseAuthActivity target = this.target;
    // Stops a second unbind, which would otherwise hit the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvSettleName = null;
    target.tvSettleMobile = null;
    target.tvIdCard = null;
    target.tvCardNo = null;
    target.tvValidDate = null;
    target.editCode = null;
    target.tvSendCode = null;
    target.tvCommit = null;
    target.ivIdCardScan = null;
    target.ivBankScan = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which capture
    // the activity.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    ivIdCardScanView.setOnClickListener(null);
    ivIdCardScanView = null;
    ivBankScanView.setOnClickListener(null);
    ivBankScanView = null;
  }
}
