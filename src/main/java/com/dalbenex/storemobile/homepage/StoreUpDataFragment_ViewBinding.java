/*
 * Looks up the views of a StoreUpDataFragment layout under a given root and stores them into the
 * fragment's fields. It also routes clicks on fifteen of them to the fragment's single
 * onViewClicked(View) handler. The constructor does all the wiring at once and fails fast if any
 * id is absent or has the wrong type. unbind reverses the wiring. The binding keeps its own
 * reference to the fragment and to each clickable view, so unbind can still detach the listeners
 * after the fragment's fields are nulled. Construction must come before any use of the fragment's
 * view fields, and unbind may be called only once.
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

/**
 * Holds one binding between a fragment and one inflated view tree. A fresh instance is needed for
 * each new view tree, because a second unbind on this one throws.
 */
public class StoreUpDataFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind relies on its null value to detect a second
   * call.
   */
  private StoreUpDataFragment target;

  /**
   * Kept apart from the fragment's fields so each listener can still be removed in unbind. There
   * is one field per clickable view, fifteen in all.
   */
  private View icPrcture1ClickView;
  private View icPrcture2ClickView;
  private View icPrcture3ClickView;
  private View icPrcture4ClickView;
  private View icPrcture5ClickView;
  private View icPrcture6ClickView;
  private View icPrcture7ClickView;
  private View icPrcture8ClickView;
  private View icPrcture9ClickView;
  private View icPrcture10ClickView;
  private View icPrcture20ClickView;
  private View icPrcture21ClickView;
  private View icPrcture22ClickView;
  private View tvSignClickView;
  private View tvCommitClickView;

  /**
   * Expects source to be inflated from a layout that holds every id below. The first missing id
   * aborts the constructor, which leaves the earlier fields set and the later ones untouched.
   */
  public StoreUpDataFragment_ViewBinding(final StoreUpDataFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error thrown when the id is not found under
    // source. It names both the field and the handler that depend on that id.
    view = Utils.findRequiredView(source, R.id.ic_prcture_1, "field 'icPrcture1' and method 'onViewClicked'");
    // Throws if the found view is not an ImageView. The same view object is then reused for the
    // listener below.
    target.icPrcture1 = Utils.castView(view, R.id.ic_prcture_1, "field 'icPrcture1'", ImageView.class);
    icPrcture1ClickView = view;
    // DebouncingOnClickListener drops a click that arrives while it is briefly disabled after a
    // previous click. A fast double tap on any of these views therefore triggers onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same handler and passes the clicked view as p0. The
        // fragment has to tell its fifteen callers apart from that argument.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_prcture_2, "field 'icPrcture2' and method 'onViewClicked'");
    target.icPrcture2 = Utils.castView(view, R.id.ic_prcture_2, "field 'icPrcture2'", ImageView.class);
    icPrcture2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_prcture_3, "field 'icPrcture3' and method 'onViewClicked'");
    target.icPrcture3 = Utils.castView(view, R.id.ic_prcture_3, "field 'icPrcture3'", ImageView.class);
    icPrcture3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_prcture_4, "field 'icPrcture4' and method 'onViewClicked'");
    target.icPrcture4 = Utils.castView(view, R.id.ic_prcture_4, "field 'icPrcture4'", ImageView.class);
    icPrcture4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_prcture_5, "field 'icPrcture5' and method 'onViewClicked'");
    target.icPrcture5 = Utils.castView(view, R.id.ic_prcture_5, "field 'icPrcture5'", ImageView.class);
    icPrcture5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_prcture_6, "field 'icPrcture6' and method 'onViewClicked'");
    target.icPrcture6 = Utils.castView(view, R.id.ic_prcture_6, "field 'icPrcture6'", ImageView.class);
    icPrcture6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_prcture_7, "field 'icPrcture7' and method 'onViewClicked'");
    target.icPrcture7 = Utils.castView(view, R.id.ic_prcture_7, "field 'icPrcture7'", ImageView.class);
    icPrcture7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_prcture_8, "field 'icPrcture8' and method 'onViewClicked'");
    target.icPrcture8 = Utils.castView(view, R.id.ic_prcture_8, "field 'icPrcture8'", ImageView.class);
    icPrcture8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_prcture_9, "field 'icPrcture9' and method 'onViewClicked'");
    target.icPrcture9 = Utils.castView(view, R.id.ic_prcture_9, "field 'icPrcture9'", ImageView.class);
    icPrcture9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_prcture_10, "field 'icPrcture10' and method 'onViewClicked'");
    target.icPrcture10 = Utils.castView(view, R.id.ic_prcture_10, "field 'icPrcture10'", ImageView.class);
    icPrcture10ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ids jump from 10 to 20 here, and this class binds none of the ids numbered 11 to 19.
    view = Utils.findRequiredView(source, R.id.ic_prcture_20, "field 'icPrcture20' and method 'onViewClicked'");
    target.icPrcture20 = Utils.castView(view, R.id.ic_prcture_20, "field 'icPrcture20'", ImageView.class);
    icPrcture20ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_prcture_21, "field 'icPrcture21' and method 'onViewClicked'");
    target.icPrcture21 = Utils.castView(view, R.id.ic_prcture_21, "field 'icPrcture21'", ImageView.class);
    icPrcture21ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_prcture_22, "field 'icPrcture22' and method 'onViewClicked'");
    target.icPrcture22 = Utils.castView(view, R.id.ic_prcture_22, "field 'icPrcture22'", ImageView.class);
    icPrcture22ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four layouts get a field but no listener. The fragment can read or toggle them, but
    // taps on them reach no handler from here.
    target.llNonLeg = Utils.findRequiredViewAsType(source, R.id.ll_non_leg, "field 'llNonLeg'", LinearLayout.class);
    target.llBusiness = Utils.findRequiredViewAsType(source, R.id.ll_business, "field 'llBusiness'", LinearLayout.class);
    target.llProtocol = Utils.findRequiredViewAsType(source, R.id.ll_protocol, "field 'llProtocol'", LinearLayout.class);
    target.llHandPhoto = Utils.findRequiredViewAsType(source, R.id.ll_hand_photo, "field 'llHandPhoto'", LinearLayout.class);
    // tv_sign and tv_commit share the onViewClicked(View) handler with the picture views, so any
    // change to that handler's dispatch affects them too.
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    tvSignClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only plain field assignments follow, with no listeners, so these views need no click-view
    // field to be cleared in unbind.
    target.ll_bank_account_permit_pic = Utils.findRequiredViewAsType(source, R.id.ll_bank_account_permit_pic, "field 'll_bank_account_permit_pic'", LinearLayout.class);
    // Bound as a plain View with no cast, so a view of any type with this id is accepted.
    target.v_bank_account_permit_pic = Utils.findRequiredView(source, R.id.v_bank_account_permit_pic, "field 'v_bank_account_permit_pic'");
    target.iv_acquiring_agreement = Utils.findRequiredViewAsType(source, R.id.iv_acquiring_agreement, "field 'iv_acquiring_agreement'", ImageView.class);
    // iv_1 through iv_11 are separate ids from the ic_prcture_ views above. All eleven are
    // required and all must be ImageView.
    target.iv_1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", ImageView.class);
    target.iv_2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv_2'", ImageView.class);
    target.iv_3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv_3'", ImageView.class);
    target.iv_4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv_4'", ImageView.class);
    target.iv_5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'iv_5'", ImageView.class);
    target.iv_6 = Utils.findRequiredViewAsType(source, R.id.iv_6, "field 'iv_6'", ImageView.class);
    target.iv_7 = Utils.findRequiredViewAsType(source, R.id.iv_7, "field 'iv_7'", ImageView.class);
    target.iv_8 = Utils.findRequiredViewAsType(source, R.id.iv_8, "field 'iv_8'", ImageView.class);
    target.iv_9 = Utils.findRequiredViewAsType(source, R.id.iv_9, "field 'iv_9'", ImageView.class);
    target.iv_10 = Utils.findRequiredViewAsType(source, R.id.iv_10, "field 'iv_10'", ImageView.class);
    target.iv_11 = Utils.findRequiredViewAsType(source, R.id.iv_11, "field 'iv_11'", ImageView.class);
    target.tv_download_power_attorney_template = Utils.findRequiredViewAsType(source, R.id.tv_download_power_attorney_template, "field 'tv_download_power_attorney_template'", TextView.class);
  }

  /**
   * Reverses the constructor: the fragment's fields are cleared first, then the listeners. A
   * second call throws instead of silently doing nothing.
   */
  @Override
  public void unbind() {
    StoreUpDataFragment target = this.target;
    // This check also guards the listener removal below. After a first unbind the click-view
    // fields are null and would otherwise fail with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this instance stops referencing the fragment and the check above rejects
    // any later call.
    this.target = null;

    // Nulling all 34 fields drops the fragment's references to the old view tree, so those views
    // are no longer held through the fragment after unbind.
    target.icPrcture1 = null;
    target.icPrcture2 = null;
    target.icPrcture3 = null;
    target.icPrcture4 = null;
    target.icPrcture5 = null;
    target.icPrcture6 = null;
    target.icPrcture7 = null;
    target.icPrcture8 = null;
    target.icPrcture9 = null;
    target.icPrcture10 = null;
    target.icPrcture20 = null;
    target.icPrcture21 = null;
    target.icPrcture22 = null;
    target.llNonLeg = null;
    target.llBusiness = null;
    target.llProtocol = null;
    target.llHandPhoto = null;
    target.tvSign = null;
    target.tvCommit = null;
    target.ll_bank_account_permit_pic = null;
    target.v_bank_account_permit_pic = null;
    target.iv_acquiring_agreement = null;
    target.iv_1 = null;
    target.iv_2 = null;
    target.iv_3 = null;
    target.iv_4 = null;
    target.iv_5 = null;
    target.iv_6 = null;
    target.iv_7 = null;
    target.iv_8 = null;
    target.iv_9 = null;
    target.iv_10 = null;
    target.iv_11 = null;
    target.tv_download_power_attorney_template = null;

    // Removing each listener breaks the path from the view back to the fragment through the
    // anonymous listener's captured target. The local field is then nulled as well.
    icPrcture1ClickView.setOnClickListener(null);
    icPrcture1ClickView = null;
    icPrcture2ClickView.setOnClickListener(null);
    icPrcture2ClickView = null;
    icPrcture3ClickView.setOnClickListener(null);
    icPrcture3ClickView = null;
    icPrcture4ClickView.setOnClickListener(null);
    icPrcture4ClickView = null;
    icPrcture5ClickView.setOnClickListener(null);
    icPrcture5ClickView = null;
    icPrcture6ClickView.setOnClickListener(null);
    icPrcture6ClickView = null;
    icPrcture7ClickView.setOnClickListener(null);
    icPrcture7ClickView = null;
    icPrcture8ClickView.setOnClickListener(null);
    icPrcture8ClickView = null;
    icPrcture9ClickView.setOnClickListener(null);
    icPrcture9ClickView = null;
    icPrcture10ClickView.setOnClickListener(null);
    icPrcture10ClickView = null;
    icPrcture20ClickView.setOnClickListener(null);
    icPrcture20ClickView = null;
    icPrcture21ClickView.setOnClickListener(null);
    icPrcture21ClickView = null;
    icPrcture22ClickView.setOnClickListener(null);
    icPrcture22ClickView = null;
    tvSignClickView.setOnClickListener(null);
    tvSignClickView = null;
    tvCommitClickView.setOnClickListener(null);
    tvCommitClickView = null;
  }
}
