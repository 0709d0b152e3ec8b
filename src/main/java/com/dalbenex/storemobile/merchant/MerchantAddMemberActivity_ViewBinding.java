/*
 * Connects MerchantAddMemberActivity to its layout. The constructor looks up the title bar, both
 * input fields and the commit view by id, and fails if any is missing. It stores each view in the
 * activity's matching field and routes clicks on the commit view to onViewClicked. unbind reverses
 * this once: it clears the fields, detaches the listener and drops its reference to the activity.
 */
package com.dalbenex.storemobile.merchant;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.widget.AppTitleBar;

public class MerchantAddMemberActivity_ViewBinding implements Unbinder {
  private MerchantAddMemberActivity target;

  /**
   * Keeps the commit view so unbind can detach its listener after the activity's own field has
   * been cleared.
   */
  private View view7f080292;

  public MerchantAddMemberActivity_ViewBinding(MerchantAddMemberActivity target) {
    // For an activity, the window's decor view serves as the root in which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantAddMemberActivity_ViewBinding(final MerchantAddMemberActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view7f080292 = view;
    // The debouncing listener filters rapid repeated taps, so a quick double tap does not submit
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MerchantAddMemberActivity target = this.target;
    // A second call to unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.editName = null;
    target.editMobile = null;
    target.tvCommit = null;

    // Removing the listener stops the view from keeping the anonymous class, and through it the
    // activity, reachable.
    view7f080292.setOnClickListener(null);
    view7f080292 = null;
  }
}
