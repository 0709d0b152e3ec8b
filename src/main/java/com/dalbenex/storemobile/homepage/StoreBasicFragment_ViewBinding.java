/*
 * Looks up the views of a store-details form in an inflated layout, stores them in a
 * StoreBasicFragment's fields, and routes clicks from eleven of them to the fragment's single
 * onViewClicked method. The constructor does all lookups and listener setup at once. The same
 * instance keeps the fragment and each clickable view, so that unbind can later clear the
 * fragment's fields and detach every listener. Calling unbind a second time is rejected.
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
 * Holds one binding between a fragment and its view tree; one instance serves exactly one bind and
 * one unbind.
 */
public class StoreBasicFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind; a null value means the bindings are already
   * cleared.
   */
  private StoreBasicFragment target;

  /**
   * Each of these View fields keeps a view that was given a click listener, so unbind can remove
   * that listener even after the fragment's own field has been nulled.
   */
  private View viewStartTime;

  private View viewEndTimeLayout;

  private View viewSelectAddress;

  private View viewSelectLocation;

  private View viewCommit;

  private View viewGsLayout;

  private View viewIndustryLayout;

  private View viewIdCardScan;

  private View viewCrpProfession;

  private View viewCrpGender;

  private View viewMerchantIndustryNumber;

  /**
   * Every id looked up here must exist in source, or Butter Knife's Utils throws with the quoted
   * description in its message; lookups that also cast fail the same way if the view has a
   * different type. Because of this, the layout and the fragment's fields must be kept in step.
   */
  public StoreBasicFragment_ViewBinding(final StoreBasicFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the fragment field, kept in a
    // View field, and then given its listener.
    View view;
    target.tvGsInfo = Utils.findRequiredViewAsType(source, R.id.tv_gs_info, "field 'tvGsInfo'", TextView.class);
    target.ed_invitation_code = Utils.findRequiredViewAsType(source, R.id.ed_invitation_code, "field 'ed_invitation_code'", EditText.class);
    target.editStoreName = Utils.findRequiredViewAsType(source, R.id.edit_store_name, "field 'editStoreName'", EditText.class);
    target.editWeixin = Utils.findRequiredViewAsType(source, R.id.edit_weixin, "field 'editWeixin'", EditText.class);
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", EditText.class);
    target.editLoginPwd = Utils.findRequiredViewAsType(source, R.id.edit_login_pwd, "field 'editLoginPwd'", EditText.class);
    target.editIdNumber = Utils.findRequiredViewAsType(source, R.id.edit_id_number, "field 'editIdNumber'", EditText.class);
    target.switchview = Utils.findRequiredViewAsType(source, R.id.switchview, "field 'switchview'", SwitchView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    // The description names both the field and the onViewClicked method, so a missing id reports
    // both uses of the view.
    view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'llStartTime' and method 'onViewClicked'");
    target.llStartTime = Utils.castView(view, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
    viewStartTime = view;
    // Butter Knife's DebouncingOnClickListener drops a click that arrives before the previous
    // debounced click has been re-enabled, which keeps a rapid double tap from running the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same method with the clicked view, so
        // onViewClicked has to tell the sources apart by the view it receives.
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.viewEndTime = Utils.findRequiredView(source, R.id.view_end_time, "field 'viewEndTime'");
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime' and method 'onViewClicked'");
    target.llEndTime = Utils.castView(view, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    viewEndTimeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSelectAddress = Utils.findRequiredViewAsType(source, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_address, "field 'llSelectAddress' and method 'onViewClicked'");
    target.llSelectAddress = Utils.castView(view, R.id.ll_select_address, "field 'llSelectAddress'", LinearLayout.class);
    viewSelectAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_location, "field 'llSelectLocation' and method 'onViewClicked'");
    target.llSelectLocation = Utils.castView(view, R.id.ll_select_location, "field 'llSelectLocation'", LinearLayout.class);
    viewSelectLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The commit control is a TextView, not a layout, but it is bound and wired the same way as
    // the other clickable views.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editLegalName = Utils.findRequiredViewAsType(source, R.id.edit_legal_name, "field 'editLegalName'", EditText.class);
    target.tvGsDisplay = Utils.findRequiredViewAsType(source, R.id.tv_gs_display, "field 'tvGsDisplay'", TextView.class);
    target.ivGsTypeDisplay = Utils.findRequiredViewAsType(source, R.id.iv_gs_type_display, "field 'ivGsTypeDisplay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_gs_layout, "field 'llGsLayout' and method 'onViewClicked'");
    target.llGsLayout = Utils.castView(view, R.id.ll_gs_layout, "field 'llGsLayout'", LinearLayout.class);
    viewGsLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The password row gets no listener, so nothing for it is kept for unbind.
    target.llPwdLayout = Utils.findRequiredViewAsType(source, R.id.ll_pwd_layout, "field 'llPwdLayout'", LinearLayout.class);
    target.tvIndustryType = Utils.findRequiredViewAsType(source, R.id.tv_industry_type, "field 'tvIndustryType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_industry_layout, "field 'llIndustryLayout' and method 'onViewClicked'");
    target.llIndustryLayout = Utils.castView(view, R.id.ll_industry_layout, "field 'llIndustryLayout'", LinearLayout.class);
    viewIndustryLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_card_scan, "field 'ivIdCardScan' and method 'onViewClicked'");
    target.ivIdCardScan = Utils.castView(view, R.id.iv_id_card_scan, "field 'ivIdCardScan'", ImageView.class);
    viewIdCardScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
      // The bindings from here on follow the same find, cast, keep and listen sequence, using the
      // fragment's underscore-style field names.
      view = Utils.findRequiredView(source, R.id.ll_crp_profession, "field 'll_crp_profession' and method 'onViewClicked'");
      target.ll_crp_profession = Utils.castView(view, R.id.ll_crp_profession, "field 'll_crp_profession'", LinearLayout.class);
      viewCrpProfession = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.onViewClicked(v);
          }
      });
      target.tv_crp_profession = Utils.findRequiredViewAsType(source, R.id.tv_crp_profession, "field 'tv_crp_profession'", TextView.class);
      view = Utils.findRequiredView(source, R.id.ll_crp_gender, "field 'll_crp_gender' and method 'onViewClicked'");
      target.ll_crp_gender = Utils.castView(view, R.id.ll_crp_gender, "field 'll_crp_gender'", LinearLayout.class);
      viewCrpGender = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.onViewClicked(v);
          }
      });
      target.tv_crp_gender = Utils.findRequiredViewAsType(source, R.id.tv_crp_gender, "field 'tv_crp_gender'", TextView.class);
      target.edit_legal_mobile = Utils.findRequiredViewAsType(source, R.id.edit_legal_mobile, "field 'edit_legal_mobile'", EditText.class);
      target.edit_email = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'edit_email'", EditText.class);
      view = Utils.findRequiredView(source, R.id.ll_merchant_industry_number, "field 'll_merchant_industry_number' and method 'onViewClicked'");
      target.ll_merchant_industry_number = Utils.castView(view, R.id.ll_merchant_industry_number, "field 'll_merchant_industry_number'", LinearLayout.class);
      viewMerchantIndustryNumber = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.onViewClicked(v);
          }
      });
      target.tv_merchant_industry_number = Utils.findRequiredViewAsType(source, R.id.tv_merchant_industry_number, "field 'tv_merchant_industry_number'", TextView.class);
      // The invitation-code row is bound last and has no click handler; only the field is set.
      target.ll_invitation_code = Utils.findRequiredViewAsType(source, R.id.ll_invitation_code, "field 'll_invitation_code'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy is needed because this.target is cleared before the fragment's fields are
    // reset.
    StoreBasicFragment target = this.target;
    // A second call finds target already null and throws instead of failing later on the nulled
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call to unbind hits the guard above.
    this.target = null;

    // Nulling each field stops the fragment from holding views after unbind; code in the fragment
    // that reads these fields after this point gets null.
    target.tvGsInfo = null;
    target.ed_invitation_code = null;
    target.editStoreName = null;
    target.editWeixin = null;
    target.editMobile = null;
    target.editLoginPwd = null;
    target.editIdNumber = null;
    target.switchview = null;
    target.tvStartTime = null;
    target.llStartTime = null;
    target.viewEndTime = null;
    target.tvEndTime = null;
    target.llEndTime = null;
    target.tvSelectAddress = null;
    target.llSelectAddress = null;
    target.editAddress = null;
    target.tvLocation = null;
    target.llSelectLocation = null;
    target.tvCommit = null;
    target.editLegalName = null;
    target.tvGsDisplay = null;
    target.ivGsTypeDisplay = null;
    target.llGsLayout = null;
    target.llPwdLayout = null;
    target.tvIndustryType = null;
    target.llIndustryLayout = null;
    target.ivIdCardScan = null;
      target.ll_crp_profession = null;
      target.tv_crp_profession = null;
      target.ll_crp_gender = null;
      target.tv_crp_gender = null;
      target.edit_legal_mobile = null;
      target.edit_email = null;
      target.ll_merchant_industry_number = null;
      target.tv_merchant_industry_number = null;
      target.ll_invitation_code = null;

    // The anonymous listeners capture the fragment, so removing them drops the views' reference to
    // it; each kept view field is then nulled as well.
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTimeLayout.setOnClickListener(null);
    viewEndTimeLayout = null;
    viewSelectAddress.setOnClickListener(null);
    viewSelectAddress = null;
    viewSelectLocation.setOnClickListener(null);
    viewSelectLocation = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewGsLayout.setOnClickListener(null);
    viewGsLayout = null;
    viewIndustryLayout.setOnClickListener(null);
    viewIndustryLayout = null;
    viewIdCardScan.setOnClickListener(null);
    viewIdCardScan = null;
      // The last three kept views are detached the same way, matching the last three listeners set
      // in the constructor.
      viewCrpProfession.setOnClickListener(null);
      viewCrpProfession = null;
      viewCrpGender.setOnClickListener(null);
      viewCrpGender = null;
      viewMerchantIndustryNumber.setOnClickListener(null);
      viewMerchantIndustryNumber = null;
  }
}
