/*
 * Connects ChooseCityDialog's annotated fields to views in the inflated layout and sends clicks on
 * the three header rows to its onViewClicked. The constructor looks each id up with ButterKnife's
 * required-view helpers, which throw when a view is missing or has the wrong type. It keeps the
 * three clickable rows so that unbind can detach their listeners and null every bound field.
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

public class ChooseCityDialog_ViewBinding implements Unbinder {
  private ChooseCityDialog target;

  /**
   * Held only so unbind can remove the click listeners set in the constructor.
   */
  private View provienceClickView;
  private View cityClickView;
  private View areaClickView;

  public ChooseCityDialog_ViewBinding(ChooseCityDialog target, View source) {
    this.target = target;

    target.viewProvience = Utils.findRequiredView(source, R.id.view_provience, "field 'viewProvience'");
    View view;
    // The same row view is both the llProvience field and the click source.
    // DebouncingOnClickListener ignores a second click that comes right after the first.
    view = Utils.findRequiredView(source, R.id.ll_provience, "field 'llProvience' and method 'onViewClicked'");
    target.llProvience = Utils.castView(view, R.id.ll_provience, "field 'llProvience'", LinearLayout.class);
    provienceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewCity = Utils.findRequiredView(source, R.id.view_city, "field 'viewCity'");
    view = Utils.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onViewClicked'");
    target.llCity = Utils.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    cityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewArea = Utils.findRequiredView(source, R.id.view_area, "field 'viewArea'");
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onViewClicked'");
    target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    areaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views need no click handling, so they are only looked up and cast.
    target.tvProvienceName = Utils.findRequiredViewAsType(source, R.id.tv_provience_name, "field 'tvProvienceName'", TextView.class);
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
    target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
    target.recyclerViewProvience = Utils.findRequiredViewAsType(source, R.id.recyclerView_provience, "field 'recyclerViewProvience'", RecyclerView.class);
    target.recyclerViewCity = Utils.findRequiredViewAsType(source, R.id.recyclerView_city, "field 'recyclerViewCity'", RecyclerView.class);
    target.recyclerViewArea = Utils.findRequiredViewAsType(source, R.id.recyclerView_area, "field 'recyclerViewArea'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is cleared first, so a second unbind throws instead of running on already-nulled
    // fields.
    ChooseCityDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewProvience = null;
    target.llProvience = null;
    target.viewCity = null;
    target.llCity = null;
    target.viewArea = null;
    target.llArea = null;
    target.tvProvienceName = null;
    target.tvCityName = null;
    target.tvAreaName = null;
    target.recyclerViewProvience = null;
    target.recyclerViewCity = null;
    target.recyclerViewArea = null;

    // Removing the listeners drops the anonymous listeners' reference to the dialog held by the
    // views.
    provienceClickView.setOnClickListener(null);
    provienceClickView = null;
    cityClickView.setOnClickListener(null);
    cityClickView = null;
    areaClickView.setOnClickListener(null);
    areaClickView = null;
  }
}
