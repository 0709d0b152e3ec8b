/*
 * Finds a store row's photo view and its two text views by id and stores them on the holder. It
 * fails at once if an id is missing or the view has the wrong type. unbind sets those fields to
 * null and throws if the binding was already released.
 */
package com.dalbenex.storemobile.merchant.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dalbenex.storemobile.R;

public class MerchantStoreListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MerchantStoreListAdapter.ViewHolder target;

  public MerchantStoreListAdapter$ViewHolder_ViewBinding(MerchantStoreListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", RoundedImageView.class);
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    MerchantStoreListAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call is an error rather than a silent
    // no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.tvMerchantName = null;
    target.tvAddress = null;
  }
}
