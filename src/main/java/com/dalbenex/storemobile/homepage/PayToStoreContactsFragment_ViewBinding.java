/*
 * Connects the contacts-step fragment to its inflated layout. The constructor finds fourteen views
 * under the given root and stores them in the fragment's fields. Clicks on five of those views go
 * to the fragment's single onViewClicked method, which has to tell them apart by the View it
 * receives. References to the five clickable views are kept here so that unbind can detach their
 * listeners, and unbind clears every field it set and can run only once per binding.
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

public class PayToStoreContactsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and then uses that null to
   * detect a repeated call.
   */
  private PayToStoreContactsFragment target;

  /**
   * Each ...ClickView field holds a view that was given a listener in the constructor, so unbind
   * can remove that listener without searching the layout again.
   */
  private View icPrcture5ClickView;

  private View icPrcture6ClickView;

  private View llStartTimeClickView;

  private View llEndTimeClickView;

  private View tvCommitClickView;

  /**
   * target is final because the anonymous listeners capture it, and they call the fragment
   * directly rather than through this.target. findRequiredView and its typed variants throw if an
   * id is absent under source, and castView throws if the view is of another class, quoting the
   * description string in the message. A layout missing any of these ids therefore fails here
   * rather than later.
   */
  public PayToStoreContactsFragment_ViewBinding(final PayToStoreContactsFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ic_prcture_5, "field 'icPrcture5' and method 'onViewClicked'");
    target.icPrcture5 = Utils.castView(view, R.id.ic_prcture_5, "field 'icPrcture5'", ImageView.class);
    icPrcture5ClickView = view;
    // The debouncing listener drops a second tap that arrives before the first has been processed,
    // so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPictureDemo5 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_5, "field 'ivPictureDemo5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ic_prcture_6, "field 'icPrcture6' and method 'onViewClicked'");
    target.icPrcture6 = Utils.castView(view, R.id.ic_prcture_6, "field 'icPrcture6'", ImageView.class);
    icPrcture6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPictureDemo6 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_6, "field 'ivPictureDemo6'", ImageView.class);
    target.editLegalName = Utils.findRequiredViewAsType(source, R.id.edit_legal_name, "field 'editLegalName'", EditText.class);
    target.editIdNumber = Utils.findRequiredViewAsType(source, R.id.edit_id_number, "field 'editIdNumber'", EditText.class);
    target.switchview = Utils.findRequiredViewAsType(source, R.id.switchview, "field 'switchview'", SwitchView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'llStartTime' and method 'onViewClicked'");
    target.llStartTime = Utils.castView(view, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
    llStartTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewEndTime is bound as a plain View with no cast, so any view class under that id is
    // accepted.
    target.viewEndTime = Utils.findRequiredView(source, R.id.view_end_time, "field 'viewEndTime'");
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime' and method 'onViewClicked'");
    target.llEndTime = Utils.castView(view, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    llEndTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and nulled before anything else, so a second unbind finds
    // null and throws instead of clearing twice.
    PayToStoreContactsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icPrcture5 = null;
    target.ivPictureDemo5 = null;
    target.icPrcture6 = null;
    target.ivPictureDemo6 = null;
    target.editLegalName = null;
    target.editIdNumber = null;
    target.switchview = null;
    target.tvStartTime = null;
    target.llStartTime = null;
    target.viewEndTime = null;
    target.tvEndTime = null;
    target.llEndTime = null;
    target.llCompany = null;
    target.tvCommit = null;

    // Listeners are removed as well as references dropped, because each listener holds the
    // fragment and would keep it reachable from these views.
    icPrcture5ClickView.setOnClickListener(null);
    icPrcture5ClickView = null;
    icPrcture6ClickView.setOnClickListener(null);
    icPrcture6ClickView = null;
    llStartTimeClickView.setOnClickListener(null);
    llStartTimeClickView = null;
    llEndTimeClickView.setOnClickListener(null);
    llEndTimeClickView = null;
    tvCommitClickView.setOnClickListener(null);
    tvCommitClickView = null;
  }
}
