/*
 * Looks up the FlexboxLayout for ChooseClassifyDialog.flexRecord when binding and clears it on
 * unbind. The target is nulled first, so a second unbind throws.
 */
package com.dalbenex.storemobile.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.dalbenex.storemobile.R;

public class ChooseClassifyDialog_ViewBinding implements Unbinder {
  private ChooseClassifyDialog target;

  public ChooseClassifyDialog_ViewBinding(ChooseClassifyDialog target, View source) {
    this.target = target;

    target.flexRecord = Utils.findRequiredViewAsType(source, R.id.flex_record, "field 'flexRecord'", FlexboxLayout.class);
  }

  @Override
  public void unbind() {
    ChooseClassifyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flexRecord = null;
  }
}
