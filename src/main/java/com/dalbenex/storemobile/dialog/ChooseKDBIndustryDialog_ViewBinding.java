/*
 * ButterKnife binding for ChooseKDBIndustryDialog: the constructor finds tv_title, stores it both
 * as the tvTitle field and privately for unbinding, wires its click to onViewClicked, and then
 * binds recyclerView. unbind() clears the fields and the click listener, and a second call throws.
 */
package com.dalbenex.storemobile.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;

public class ChooseKDBIndustryDialog_ViewBinding implements Unbinder {
  private ChooseKDBIndustryDialog target;

  private View tvTitleView;

  public ChooseKDBIndustryDialog_ViewBinding(ChooseKDBIndustryDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its reset, so
    // a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseKDBIndustryDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;

    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
  }
}
