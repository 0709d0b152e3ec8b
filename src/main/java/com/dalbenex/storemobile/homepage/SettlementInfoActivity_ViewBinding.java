/*
 * Finds `SettlementInfoActivity`'s views by id inside a source view and assigns them to its
 * fields. The photo, bank-row and commit views are also routed to `onViewClicked` through
 * `DebouncingOnClickListener`. These three clickable views are kept so `unbind` can remove their
 * listeners and then clear every field. A second `unbind` throws.
 */
package com.dalbenex.storemobile.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.widget.AppTitleBar;

public class SettlementInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by `unbind`; that null is how a repeated unbind is detected.
     */
    private SettlementInfoActivity target;

    /**
     * The three views that carry click listeners, held only so `unbind` can detach them.
     */
    private View view7f0800e7;
    private View view7f08014c;
    private View view7f080292;

    public SettlementInfoActivity_ViewBinding(SettlementInfoActivity target) {
        // Binding from the activity alone searches its window's decor view, so `setContentView`
        // must run first.
        this(target, target.getWindow().getDecorView());
    }

    public SettlementInfoActivity_ViewBinding(final SettlementInfoActivity target, View source) {
        this.target = target;

        // `findRequiredViewAsType` fails instead of returning null when the id is missing or of
        // another type; the string names the field for that error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
        View view;
        // The photo, bank-row and commit views are looked up once and serve two purposes: assigned
        // to the field, and wired to `onViewClicked`.
        view = Utils.findRequiredView(source, R.id.ic_prcture_4, "field 'icPrcture4' and method 'onViewClicked'");
        target.icPrcture4 = Utils.castView(view, R.id.ic_prcture_4, "field 'icPrcture4'", ImageView.class);
        view7f0800e7 = view;
        // The debouncing listener passes each click to `onViewClicked`, which dispatches on the
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivPictureDemo4 = Utils.findRequiredViewAsType(source, R.id.iv_picture_demo_4, "field 'ivPictureDemo4'", ImageView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_bank_name, "field 'llBankName' and method 'onViewClicked'");
        target.llBankName = Utils.castView(view, R.id.ll_bank_name, "field 'llBankName'", LinearLayout.class);
        view7f08014c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // `viewEndTime` is typed as plain `View`, so no cast is needed.
        target.viewEndTime = Utils.findRequiredView(source, R.id.view_end_time, "field 'viewEndTime'");
        target.editBankUsername = Utils.findRequiredViewAsType(source, R.id.edit_bank_username, "field 'editBankUsername'", EditText.class);
        target.editBankMobile = Utils.findRequiredViewAsType(source, R.id.edit_bank_mobile, "field 'editBankMobile'", EditText.class);
        target.editBankIdNumber = Utils.findRequiredViewAsType(source, R.id.edit_bank_idNumber, "field 'editBankIdNumber'", EditText.class);
        target.editBankNum = Utils.findRequiredViewAsType(source, R.id.edit_bank_num, "field 'editBankNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        view7f080292 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettlementInfoActivity target = this.target;
        // Calling `unbind` twice throws `IllegalStateException` rather than silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields keeps the activity from holding views after unbinding.
        target.titleBar = null;
        target.icPrcture4 = null;
        target.ivPictureDemo4 = null;
        target.tvBankName = null;
        target.llBankName = null;
        target.viewEndTime = null;
        target.editBankUsername = null;
        target.editBankMobile = null;
        target.editBankIdNumber = null;
        target.editBankNum = null;
        target.tvCommit = null;

        // Listeners are removed before the references are dropped, so no click can reach the
        // unbound activity.
        view7f0800e7.setOnClickListener(null);
        view7f0800e7 = null;
        view7f08014c.setOnClickListener(null);
        view7f08014c = null;
        view7f080292.setOnClickListener(null);
        view7f080292 = null;
    }
}
