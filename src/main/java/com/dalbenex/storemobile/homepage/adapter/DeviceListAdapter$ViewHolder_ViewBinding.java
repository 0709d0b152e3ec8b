/*
 * Wires the twelve views of one device-list row into the fields of a DeviceListAdapter.ViewHolder
 * and later releases them. The constructor looks each view up by id under the given source view
 * and stores it with the expected type. unbind then sets every one of those fields back to null.
 * So the constructor must run first, and unbind may run only once.
 */
package com.dalbenex.storemobile.homepage.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;

public class DeviceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private DeviceListAdapter.ViewHolder target;

  public DeviceListAdapter$ViewHolder_ViewBinding(DeviceListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the layout lacks that id or the
    // view there is not the stated type, so removing or retyping one of these views in the row
    // layout breaks row creation.
    target.tvDeviceNo = Utils.findRequiredViewAsType(source, R.id.tv_device_no, "field 'tvDeviceNo'", TextView.class);
    target.tvDeviceType = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tvDeviceType'", TextView.class);
    target.tvAgent = Utils.findRequiredViewAsType(source, R.id.tv_agent, "field 'tvAgent'", TextView.class);
    target.tvCurrentStatus = Utils.findRequiredViewAsType(source, R.id.tv_current_status, "field 'tvCurrentStatus'", TextView.class);
    target.tvJihuoStatus = Utils.findRequiredViewAsType(source, R.id.tv_jihuo_status, "field 'tvJihuoStatus'", TextView.class);
    target.tvIsFanxian = Utils.findRequiredViewAsType(source, R.id.tv_is_fanxian, "field 'tvIsFanxian'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvUsedTime = Utils.findRequiredViewAsType(source, R.id.tv_used_time, "field 'tvUsedTime'", TextView.class);
    target.tv_information = Utils.findRequiredViewAsType(source, R.id.tv_information, "field 'tv_information'", TextView.class);
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.ll_is_fanxian = Utils.findRequiredViewAsType(source, R.id.ll_is_fanxian, "field 'll_is_fanxian'", LinearLayout.class);
    target.ll_order_money = Utils.findRequiredViewAsType(source, R.id.ll_order_money, "field 'll_order_money'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeviceListAdapter.ViewHolder target = this.target;
    // A repeat call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceNo = null;
    target.tvDeviceType = null;
    target.tvAgent = null;
    target.tvCurrentStatus = null;
    target.tvJihuoStatus = null;
    target.tvIsFanxian = null;
    target.tvOrderMoney = null;
    target.tvUsedTime = null;
    target.tv_information = null;
    target.tv_store_name = null;
    target.ll_is_fanxian = null;
    target.ll_order_money = null;
  }
}
