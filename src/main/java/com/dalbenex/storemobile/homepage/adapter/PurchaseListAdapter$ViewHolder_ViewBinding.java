/*
 * Looks up the five row views of a PurchaseListAdapter.ViewHolder by id and assigns them to the
 * holder's fields, then clears those fields on unbind. The constructor has to run before the
 * holder reads any field, and unbind can run only once per binding.
 */
package com.dalbenex.storemobile.homepage.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;

public class PurchaseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PurchaseListAdapter.ViewHolder target;

  @UiThread
  public PurchaseListAdapter$ViewHolder_ViewBinding(PurchaseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not under source or the view is not of the given
    // class, so a mismatch between layout and holder fails here at bind time.
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPrice = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'editPrice'", EditText.class);
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", EditText.class);
    target.editTotalPrice = Utils.findRequiredViewAsType(source, R.id.edit_total_price, "field 'editTotalPrice'", EditText.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;
    target.editPrice = null;
    target.editNumber = null;
    target.editTotalPrice = null;
    target.tvDelete = null;
  }
}
