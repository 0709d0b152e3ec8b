/*
 * Connects ChooseLocationActivity's annotated fields and its click handler to the layout: the
 * constructor looks up both views and the relocate and commit buttons, and unbind undoes all of
 * it. ButterKnife.bind(this) in the activity's onCreate locates this class by its name, so the
 * field names and view ids here must match the activity's annotations.
 */
package com.dalbenex.storemobile.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;

public class ChooseLocationActivity_ViewBinding implements Unbinder {
    private ChooseLocationActivity target;

    private View relocationClickView;

    private View commitClickView;

    public ChooseLocationActivity_ViewBinding(ChooseLocationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required, so a layout lacking one of these ids fails here at bind time. Both
     * buttons route to the same onViewClicked, which switches on the view id.
     */
    public ChooseLocationActivity_ViewBinding(final ChooseLocationActivity target, View source) {
        this.target = target;

        View view;
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.editLocation = Utils.findRequiredViewAsType(source, R.id.edit_location, "field 'editLocation'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_relocation, "method 'onViewClicked'");
        relocationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        commitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChooseLocationActivity target = this.target;
        // A second unbind throws because target is cleared first. The listeners are removed so the
        // views stop referencing the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAddress = null;
        target.editLocation = null;

        relocationClickView.setOnClickListener(null);
        relocationClickView = null;
        commitClickView.setOnClickListener(null);
        commitClickView = null;
    }
}
