/*
 * Looks up the three views of one store-list row by id and stores them in a
 * HomeStoreListAdapter.ViewHolder. unbind clears the holder reference first, so a second call
 * throws, and then nulls the three fields.
 */
package com.dalbenex.storemobile.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;

public class HomeStoreListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeStoreListAdapter.ViewHolder target;

  public HomeStoreListAdapter$ViewHolder_ViewBinding(HomeStoreListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws an exception naming the quoted field if the id is missing or the view there is not a
    // TextView.
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStoreStatus = Utils.findRequiredViewAsType(source, R.id.tv_store_status, "field 'tvStoreStatus'", TextView.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeStoreListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
    target.tvStoreStatus = null;
    target.tvFeedback = null;
  }
}
