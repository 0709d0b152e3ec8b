/*
 * Binds the activity's fourteen views to their fields by resource id and clears those fields on
 * unbind. The one-argument constructor uses the window's decor view as the root to search. The
 * two-argument constructor resolves each id with findRequiredViewAsType, which fails when a view
 * is missing or has a different type, and names the field in its message.
 */
package com.dalbenex.storemobile.homepage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.widget.AppTitleBar;

public class RegistrationInformationActivity_ViewBinding implements Unbinder {
    private RegistrationInformationActivity target;

    public RegistrationInformationActivity_ViewBinding(RegistrationInformationActivity target) {
        // The activity must already have its content view set, because the lookups search the
        // decor view's tree.
        this(target, target.getWindow().getDecorView());
    }

    public RegistrationInformationActivity_ViewBinding(RegistrationInformationActivity target, View source) {
        this.target = target;

        // Each lookup casts to the declared field type, so changing a view's class in the layout
        // also means changing it here.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_store_no = Utils.findRequiredViewAsType(source, R.id.tv_store_no, "field 'tv_store_no'", TextView.class);
        target.tv_ys_merc_id = Utils.findRequiredViewAsType(source, R.id.tv_ys_merc_id, "field 'tv_ys_merc_id'", TextView.class);
        target.tv_yinsheng_sys_flowId = Utils.findRequiredViewAsType(source, R.id.tv_yinsheng_sys_flowId, "field 'tv_yinsheng_sys_flowId'", TextView.class);
        target.tv_sign_status = Utils.findRequiredViewAsType(source, R.id.tv_sign_status, "field 'tv_sign_status'", TextView.class);
        target.tv_feedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tv_feedback'", TextView.class);
        target.tv_sign_contract = Utils.findRequiredViewAsType(source, R.id.tv_sign_contract, "field 'tv_sign_contract'", TextView.class);
        target.tv_information = Utils.findRequiredViewAsType(source, R.id.tv_information, "field 'tv_information'", TextView.class);
        target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
        target.tv_wechat_official_account = Utils.findRequiredViewAsType(source, R.id.tv_wechat_official_account, "field 'tv_wechat_official_account'", TextView.class);
        target.tv_wechat_merchant_number = Utils.findRequiredViewAsType(source, R.id.tv_wechat_merchant_number, "field 'tv_wechat_merchant_number'", TextView.class);
    }

    @Override
    public void unbind() {
        RegistrationInformationActivity target = this.target;
        // A null target means unbind already ran, so calling it a second time throws instead of
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the binding no longer holds the activity
        // from this point on.
        this.target = null;

        // Nulling every view field drops the activity's references to its views; any code that
        // touches them after this gets null.
        target.titleBar = null;
        target.tv_status = null;
        target.tv_time = null;
        target.tv_name = null;
        target.tv_store_no = null;
        target.tv_ys_merc_id = null;
        target.tv_yinsheng_sys_flowId = null;
        target.tv_sign_status = null;
        target.tv_feedback = null;
        target.tv_sign_contract = null;
        target.tv_information = null;
        target.tv_rate = null;
        target.tv_wechat_official_account = null;
        target.tv_wechat_merchant_number = null;
    }
}
