/*
 * ButterKnife binding for CollectCodeDialog: the constructor looks up iv_code, tv_device_no and
 * tv_title in source and assigns them to the dialog's fields, failing if any is missing or of the
 * wrong type. unbind() nulls the three fields and the target, and a second call throws.
 */
package com.dalbenex.storemobile.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;

public class CollectCodeDialog_ViewBinding implements Unbinder {
  private CollectCodeDialog target;

  public CollectCodeDialog_ViewBinding(CollectCodeDialog target, View source) {
    this.target = target;

    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tvDeviceNo = Utils.findRequiredViewAsType(source, R.id.tv_device_no, "field 'tvDeviceNo'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectCodeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCode = null;
    target.tvDeviceNo = null;
    target.tvTitle = null;
  }
}
