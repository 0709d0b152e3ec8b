/*
 * Binds IncreaseAuthActivity's title, card heading, list and add button, and routes clicks on the
 * add button to onViewClicked. It keeps its own reference to the button view so that unbind() can
 * remove the listener after the activity's fields are cleared.
 */
package com.dalbenex.storemobile.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.widget.AppTitleBar;

public class IncreaseAuthActivity_ViewBinding implements Unbinder {
  private IncreaseAuthActivity target;

  private View llAddCommitView;

  @UiThread
  public IncreaseAuthActivity_ViewBinding(IncreaseAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncreaseAuthActivity_ViewBinding(final IncreaseAuthActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_card_title, "field 'tvCardTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The button is first found as a plain View so one reference can carry both the field and the
    // listener, and castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_add_commit, "field 'llAddCommit' and method 'onViewClicked'");
    target.llAddCommit = Utils.castView(view, R.id.ll_add_commit, "field 'llAddCommit'", LinearLayout.class);
    llAddCommitView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IncreaseAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvCardTitle = null;
    target.recyclerView = null;
    target.llAddCommit = null;

    // Detaching the listener stops a late click from calling into a target that has already been
    // released.
    llAddCommitView.setOnClickListener(null);
    llAddCommitView = null;
  }
}
