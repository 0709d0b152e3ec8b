/*
 * ButterKnife's binder for AddressDialog. The constructor looks up the three tab labels, three
 * indicator views, three tab containers and the list into the dialog's fields, and throws if any
 * is missing or of the wrong type. Each tab container gets a debounced click listener that passes
 * the clicked view to onViewClicked, which tells the tabs apart by id. unbind nulls every bound
 * field and detaches the three listeners; a second call throws because the target is already
 * cleared.
 */
package com.dalbenex.storemobile.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;

public class AddressDialog_ViewBinding implements Unbinder {
  private AddressDialog target;

  /**
   * The three tab containers are kept separately so unbind can detach their listeners after the
   * target's fields are cleared.
   */
  private View llProvienceView;

  private View llCityView;

  private View llAreaView;

  public AddressDialog_ViewBinding(AddressDialog target, View source) {
    this.target = target;

    target.tvProvienceName = Utils.findRequiredViewAsType(source, R.id.tv_provience_name, "field 'tvProvienceName'", TextView.class);
    // Indicator views are bound as plain View with no cast check, since only their visibility is
    // changed.
    target.viewProvience = Utils.findRequiredView(source, R.id.view_provience, "field 'viewProvience'");
    View view;
    view = Utils.findRequiredView(source, R.id.ll_provience, "field 'llProvience' and method 'onViewClicked'");
    target.llProvience = Utils.castView(view, R.id.ll_provience, "field 'llProvience'", LinearLayout.class);
    llProvienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three tabs share one handler, which branches on p0's id.
        target.onViewClicked(p0);
      }
    });
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
    target.viewCity = Utils.findRequiredView(source, R.id.view_city, "field 'viewCity'");
    view = Utils.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onViewClicked'");
    target.llCity = Utils.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    llCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
    target.viewArea = Utils.findRequiredView(source, R.id.view_area, "field 'viewArea'");
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onViewClicked'");
    target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    llAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The address list is bound last; the dialog attaches its adapter and layout manager later, in
    // setListener.
    target.rv_address = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rv_address'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddressDialog target = this.target;
    // A binder can be used only once; a repeated unbind fails here instead of failing on null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProvienceName = null;
    target.viewProvience = null;
    target.llProvience = null;
    target.tvCityName = null;
    target.viewCity = null;
    target.llCity = null;
    target.tvAreaName = null;
    target.viewArea = null;
    target.llArea = null;
    target.rv_address = null;

    // Listeners are removed from the saved views, not from the target's fields, which have already
    // been set to null above.
    llProvienceView.setOnClickListener(null);
    llProvienceView = null;
    llCityView.setOnClickListener(null);
    llCityView = null;
    llAreaView.setOnClickListener(null);
    llAreaView = null;
  }
}
