/*
 * ButterKnife's binder for AddClassifyDialog. The constructor looks up each view by id into the
 * dialog's fields and throws if a view is missing or of the wrong type. It also attaches a
 * debounced click listener that calls onViewClicked. unbind nulls those fields and detaches the
 * listener.
 */
package com.dalbenex.storemobile.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;

public class AddClassifyDialog_ViewBinding implements Unbinder {
  private AddClassifyDialog target;

  /**
   * Kept so that unbind can remove the click listener it attached.
   */
  private View tvCommitView;

  public AddClassifyDialog_ViewBinding(AddClassifyDialog target, View source) {
    this.target = target;

    target.tvClassifyName = Utils.findRequiredViewAsType(source, R.id.tv_classify_name, "field 'tvClassifyName'", EditText.class);
    target.tvClassifySort = Utils.findRequiredViewAsType(source, R.id.tv_classify_sort, "field 'tvClassifySort'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AddClassifyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind call hits the exception above.
    this.target = null;

    target.tvClassifyName = null;
    target.tvClassifySort = null;
    target.tvCommit = null;
    target.tvTitle = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
