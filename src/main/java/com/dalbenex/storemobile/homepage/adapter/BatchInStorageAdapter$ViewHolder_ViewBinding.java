/*
 * Wires the six views of a batch-in-storage row holder to their layout ids and releases them
 * again. The constructor looks each id up under the given root view and assigns the view to the
 * holder's field. unbind clears the stored holder reference first and then nulls every field, so
 * it may run only once per binding.
 */
package com.dalbenex.storemobile.homepage.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;

public class BatchInStorageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BatchInStorageAdapter.ViewHolder target;

  public BatchInStorageAdapter$ViewHolder_ViewBinding(BatchInStorageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from source or the
    // view has another type.
    target.ivTakePhoto = Utils.findRequiredViewAsType(source, R.id.iv_take_photo, "field 'ivTakePhoto'", ImageView.class);
    target.editBarcode = Utils.findRequiredViewAsType(source, R.id.edit_barcode, "field 'editBarcode'", TextView.class);
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", TextView.class);
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", EditText.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    BatchInStorageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTakePhoto = null;
    target.editBarcode = null;
    target.tvScan = null;
    target.editName = null;
    target.editNumber = null;
    target.tvDelete = null;
  }
}
