/*
 * Connects the title bar and the commit view of SelfRegistrationSuccessfulActivity by id lookup.
 * No click listener is attached here, because the activity sets one on tv_commit itself. unbind
 * nulls both fields and throws if it is called a second time. Either lookup throws if its id is
 * missing from the source view.
 */
package com.dalbenex.storemobile.homepage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.widget.AppTitleBar;

public class SelfRegistrationSuccessfulActivity_ViewBinding implements Unbinder {
  private SelfRegistrationSuccessfulActivity target;

  public SelfRegistrationSuccessfulActivity_ViewBinding(SelfRegistrationSuccessfulActivity target) {
    // Searches the window's decor view, which holds the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SelfRegistrationSuccessfulActivity_ViewBinding(SelfRegistrationSuccessfulActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
  }

  @Override
  public void unbind() {
    SelfRegistrationSuccessfulActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a second unbind throw.
    this.target = null;

    target.titleBar = null;
    target.tv_commit = null;
  }
}
