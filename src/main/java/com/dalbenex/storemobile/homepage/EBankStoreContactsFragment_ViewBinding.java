/*
 * Binds the contacts fragment's layout views to the fragment's fields and sends clicks on five of
 * them to its single onViewClicked handler. The constructor finds each view under the given root,
 * casts it to the field's type, and keeps the five clickable views in fields of its own. unbind
 * then clears the fragment's fields and detaches those listeners. The constructor needs the
 * inflated layout, and unbind may run only once for each binding.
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

public class EBankStoreContactsFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the binding as already
   * released, which unbind uses to reject a second call.
   */
  private EBankStoreContactsFragment target;

  /**
   * Kept so unbind can remove the click listener from this view. The next four view fields do the
   * same for the other clickable views.
   */
  private View view2131296644;

  private View view2131296647;

  private View view2131296836;

  private View view2131296837;

  private View view2131296975;

  public EBankStoreContactsFragment_ViewBinding(final EBankStoreContactsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the layout has no
    // view with the id. A layout change that drops a view therefore fails here at bind time, not
    // later as a null field.
    view = Utils.findRequiredView(source, R.id.ic_prcture_5, "field 'icPrcture5' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so the layout's view type and the
    // field's type must agree.
    target.icPrcture5 = Utils.castView(view, R.id.ic_prcture_5, "field 'icPrcture5'", ImageView.class);
    view2131296644 = view;
    // The debouncing listener ignores a rapid repeat click, so a double tap does not run the
    // handler twice. The listener holds target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call this one method, so onViewClicked must tell them apart by
        // the id of the clicked view.
        target.onViewClicked(p0);
      }
    });
    target.ivPictureDemo5 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_5, "field 'ivPictureDemo5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ic_prcture_6, "field 'icPrcture6' and method 'onViewClicked'");
    target.icPrcture6 = Utils.castView(view, R.id.ic_prcture_6, "field 'icPrcture6'", ImageView.class);
    view2131296647 = view;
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
    view2131296836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so this field accepts any view type in the layout.
    target.viewEndTime = Utils.findRequiredView(source, R.id.view_end_time, "field 'viewEndTime'");
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime' and method 'onViewClicked'");
    target.llEndTime = Utils.castView(view, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    view2131296837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131296975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EBankStoreContactsFragment target = this.target;
    // A second unbind call fails here instead of clearing fields and listeners that are already
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the fragment outlive its views without keeping the old view tree
    // reachable.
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

    // Removing each listener drops the anonymous listener's reference to the fragment. The stored
    // view field is then cleared too.
    view2131296644.setOnClickListener(null);
    view2131296644 = null;
    view2131296647.setOnClickListener(null);
    view2131296647 = null;
    view2131296836.setOnClickListener(null);
    view2131296836 = null;
    view2131296837.setOnClickListener(null);
    view2131296837 = null;
    view2131296975.setOnClickListener(null);
    view2131296975 = null;
  }
}
