/*
 * ButterKnife binding for MerchantIndustryNumberDialog: the constructor finds the required
 * RecyclerView with id recyclerView in source and stores it in the dialog's field. unbind() nulls
 * that field and the stored target, so a second call throws.
 */
package com.dalbenex.storemobile.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;

public class MerchantIndustryNumberDialog_ViewBinding implements Unbinder {
  private MerchantIndustryNumberDialog target;

  public MerchantIndustryNumberDialog_ViewBinding(MerchantIndustryNumberDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MerchantIndustryNumberDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
