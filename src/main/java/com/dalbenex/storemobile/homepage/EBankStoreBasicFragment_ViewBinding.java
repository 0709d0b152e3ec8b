/*
 * Connects an EBankStoreBasicFragment's view fields to the views in its inflated layout and sends
 * clicks on eight of those views to the fragment's single onViewClicked handler. The constructor
 * finds each view by resource id under the source view, casts it to the field's type and stores it
 * on the fragment. For each clickable view it also keeps its own reference and attaches a
 * debouncing click listener. unbind undoes this: it nulls every fragment field, then detaches and
 * drops each listener, and it may run only once per binding.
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

public class EBankStoreBasicFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. unbind sets it to null, so a null value also means the
   * binding has already been cleared.
   */
  private EBankStoreBasicFragment target;

  /**
   * Each view* field holds the same view object as the matching fragment field. The binding keeps
   * its own copy so unbind can still remove the listener after the fragment's field has been
   * nulled.
   */
  private View viewGsLayout;

  private View viewSelectAddress;

  private View viewCommit;

  private View viewSelectLocation;

  private View viewPicture8;

  private View viewStartTime;

  private View viewEndTime;

  private View viewIndustryLayout;

  /**
   * Every listed id must exist under source with a compatible type. Otherwise the lookup fails
   * with an error naming the field, and the binding is not created.
   */
  public EBankStoreBasicFragment_ViewBinding(final EBankStoreBasicFragment target, View source) {
    this.target = target;

    View view;
    target.tvGsDisplay = Utils.findRequiredViewAsType(source, R.id.tv_gs_display, "field 'tvGsDisplay'", TextView.class);
    target.tvGsInfo = Utils.findRequiredViewAsType(source, R.id.tv_gs_info, "field 'tvGsInfo'", TextView.class);
    target.ivGsTypeDisplay = Utils.findRequiredViewAsType(source, R.id.iv_gs_type_display, "field 'ivGsTypeDisplay'", ImageView.class);
    // This lookup takes two steps because findRequiredView returns a plain View. That one object
    // is cast into the typed fragment field and also kept in viewGsLayout for the listener. The
    // description names both the field and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.ll_gs_layout, "field 'llGsLayout' and method 'onViewClicked'");
    target.llGsLayout = Utils.castView(view, R.id.ll_gs_layout, "field 'llGsLayout'", LinearLayout.class);
    viewGsLayout = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap on this or any
    // other bound view does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same method with the clicked view, so the fragment has to
        // tell them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    target.editStoreName = Utils.findRequiredViewAsType(source, R.id.edit_store_name, "field 'editStoreName'", EditText.class);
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
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.ic_prcture_8, "field 'icPrcture8' and method 'onViewClicked'");
    target.icPrcture8 = Utils.castView(view, R.id.ic_prcture_8, "field 'icPrcture8'", ImageView.class);
    viewPicture8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPictureDemo8 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_8, "field 'ivPictureDemo8'", ImageView.class);
    target.editLicenseNo = Utils.findRequiredViewAsType(source, R.id.edit_license_no, "field 'editLicenseNo'", EditText.class);
    target.editLicenseName = Utils.findRequiredViewAsType(source, R.id.edit_license_name, "field 'editLicenseName'", EditText.class);
    target.editLicenseAddress = Utils.findRequiredViewAsType(source, R.id.edit_license_address, "field 'editLicenseAddress'", EditText.class);
    target.switchview = Utils.findRequiredViewAsType(source, R.id.switchview, "field 'switchview'", SwitchView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'llStartTime' and method 'onViewClicked'");
    target.llStartTime = Utils.castView(view, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
    viewStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the fragment's own viewEndTime field, bound to view_end_time as a plain View with no
    // cast and no listener. It is not the binding's field of the same name.
    target.viewEndTime = Utils.findRequiredView(source, R.id.view_end_time, "field 'viewEndTime'");
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime' and method 'onViewClicked'");
    target.llEndTime = Utils.castView(view, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    // This assigns the binding's own viewEndTime field, so here that name means the ll_end_time
    // layout, not the view_end_time view bound just above.
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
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
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is nulled before any clearing starts. A
    // second call therefore throws instead of running again on fields that are already null.
    EBankStoreBasicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields releases its references to the old view hierarchy while the
    // fragment itself lives on. Fragment code that reads these fields after unbind gets null.
    target.tvGsDisplay = null;
    target.tvGsInfo = null;
    target.ivGsTypeDisplay = null;
    target.llGsLayout = null;
    target.editStoreName = null;
    target.tvSelectAddress = null;
    target.llSelectAddress = null;
    target.editAddress = null;
    target.tvCommit = null;
    target.tvLocation = null;
    target.llSelectLocation = null;
    target.icPrcture8 = null;
    target.ivPictureDemo8 = null;
    target.editLicenseNo = null;
    target.editLicenseName = null;
    target.editLicenseAddress = null;
    target.switchview = null;
    target.tvStartTime = null;
    target.llStartTime = null;
    target.viewEndTime = null;
    target.tvEndTime = null;
    target.llEndTime = null;
    target.llCompany = null;
    target.tvIndustryType = null;
    target.llIndustryLayout = null;

    // Listeners are removed through the binding's own references because the fragment fields are
    // already null at this point. Each anonymous listener captures target, so detaching it breaks
    // the reference chain from the view back to the fragment.
    viewGsLayout.setOnClickListener(null);
    viewGsLayout = null;
    viewSelectAddress.setOnClickListener(null);
    viewSelectAddress = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewSelectLocation.setOnClickListener(null);
    viewSelectLocation = null;
    viewPicture8.setOnClickListener(null);
    viewPicture8 = null;
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    // This clears the listener on the ll_end_time layout stored at construction, not on the
    // fragment's viewEndTime, which never had one.
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewIndustryLayout.setOnClickListener(null);
    viewIndustryLayout = null;
  }
}
