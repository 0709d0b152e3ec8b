/*
 * ButterKnife binding for BatchInStorageActivity: it assigns titleBar, recyclerView, tvNewAdd and
 * tvCommit from source. Clicks on tv_new_add and tv_commit go to the same onViewClicked, which
 * receives the clicked view. unbind() nulls the four fields and the target, then detaches both
 * listeners; calling it twice throws.
 */
package com.dalbenex.storemobile.homepage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.widget.AppTitleBar;

public class BatchInStorageActivity_ViewBinding implements Unbinder {
  private BatchInStorageActivity target;

  private View tvNewAddView;

  private View tvCommitView;

  public BatchInStorageActivity_ViewBinding(BatchInStorageActivity target) {
    // Binding an activity without a view uses its window's decor view as the search root, so
    // setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public BatchInStorageActivity_ViewBinding(final BatchInStorageActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // tv_new_add is both a field and a click target, so it is found once, cast to TextView for the
    // field, and kept untyped here for unbinding.
    View view = Utils.findRequiredView(source, R.id.tv_new_add, "field 'tvNewAdd' and method 'onViewClicked'");
    target.tvNewAdd = Utils.castView(view, R.id.tv_new_add, "field 'tvNewAdd'", TextView.class);
    tvNewAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BatchInStorageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.tvNewAdd = null;
    target.tvCommit = null;

    // The anonymous listeners capture target, so clearing the field alone would leave them calling
    // into the activity.
    tvNewAddView.setOnClickListener(null);
    tvNewAddView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
