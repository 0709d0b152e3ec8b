/*
 * Finds the store name, channel type and selection icon views of a
 * SelectStoreListAdapter.ViewHolder by id and assigns them to its fields, clearing them again on
 * unbind, which may run only once.
 */
package com.dalbenex.storemobile.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;

public class SelectStoreListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectStoreListAdapter.ViewHolder target;

  @UiThread
  public SelectStoreListAdapter$ViewHolder_ViewBinding(SelectStoreListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class, so the layout and
    // the holder fields must agree.
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tv_channel_type = Utils.findRequiredViewAsType(source, R.id.tv_channel_type, "field 'tv_channel_type'", TextView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectStoreListAdapter.ViewHolder target = this.target;
    // A repeat call throws, because the first unbind already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
    target.tv_channel_type = null;
    target.iv_select = null;
  }
}
