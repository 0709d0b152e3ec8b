/*
 * Fills a BatchAddProductAdapter row holder with its seven views: a photo image, barcode, name and
 * price inputs, and scan, classify and delete labels. unbind nulls all seven. Only fields are set
 * here, and no listeners are attached.
 */
package com.dalbenex.storemobile.homepage.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;

public class BatchAddProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BatchAddProductAdapter.ViewHolder target;

  public BatchAddProductAdapter$ViewHolder_ViewBinding(BatchAddProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup checks the view's type, so a layout change from EditText or TextView to another
    // class fails here with an exception naming the field.
    target.ivTakePhoto = Utils.findRequiredViewAsType(source, R.id.iv_take_photo, "field 'ivTakePhoto'", ImageView.class);
    target.editBarcode = Utils.findRequiredViewAsType(source, R.id.edit_barcode, "field 'editBarcode'", EditText.class);
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPrice = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'editPrice'", EditText.class);
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    BatchAddProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTakePhoto = null;
    target.editBarcode = null;
    target.tvScan = null;
    target.editName = null;
    target.editPrice = null;
    target.tvClassify = null;
    target.tvDelete = null;
  }
}
