/*
 * Connects BatchAddProductActivity's bound fields to the views with the matching ids and sends
 * clicks on both buttons to its onViewClicked. The constructor must run after the layout is set,
 * since it searches the given root for each id. unbind reverses everything: it clears the fields,
 * removes both click listeners and drops the target, so a second call throws
 * IllegalStateException.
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

public class BatchAddProductActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private BatchAddProductActivity target;

  /**
   * The two button views are kept so unbind can remove their click listeners.
   */
  private View view7f0802e6;

  private View view7f080292;

  public BatchAddProductActivity_ViewBinding(BatchAddProductActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public BatchAddProductActivity_ViewBinding(final BatchAddProductActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type, rather than
    // leaving the field null.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_new_add, "field 'tvNewAdd' and method 'onViewClicked'");
    target.tvNewAdd = Utils.castView(view, R.id.tv_new_add, "field 'tvNewAdd'", TextView.class);
    view7f0802e6 = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap on commit
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view7f080292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BatchAddProductActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit null listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.tvNewAdd = null;
    target.tvCommit = null;

    // Removing the listeners releases the references they hold to the activity.
    view7f0802e6.setOnClickListener(null);
    view7f0802e6 = null;
    view7f080292.setOnClickListener(null);
    view7f080292 = null;
  }
}
