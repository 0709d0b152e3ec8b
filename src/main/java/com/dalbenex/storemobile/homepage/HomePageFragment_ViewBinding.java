/*
 * Binds a HomePageFragment to its inflated layout. The constructor looks up nineteen views into
 * the fragment's fields and attaches debounced click listeners to eighteen views, and every
 * listener forwards to the fragment's single onViewClicked(View). The clickable views are also
 * kept in this object's own fields so that unbind() can detach their listeners later. The expected
 * order is the constructor first and then unbind() at most once, because a second unbind() throws
 * IllegalStateException. The fragment tells the clicks apart by the View passed in, not by which
 * listener fired.
 */
package com.dalbenex.storemobile.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbenex.storemobile.R;

/**
 * Holds the bound fragment until unbind() clears it. A null target marks the bindings as already
 * released.
 */
public class HomePageFragment_ViewBinding implements Unbinder {
    private HomePageFragment target;

    /**
     * References to each view that gets a click listener, kept apart from the fragment's fields.
     * Three of them (ll_wx_auth, ll_switch_store, ll_order_caigou) have no field on the fragment,
     * and unbind() nulls the fragment's fields before it detaches the listeners.
     */
    private View orderClickView;
    private View shopClickView;
    private View incomeClickView;
    private View deviceClickView;
    private View statusClickView;
    private View productClassifyClickView;
    private View d0CodeClickView;
    private View d1CodeClickView;
    private View huabeiStagesClickView;
    private View jiesuanInfoClickView;
    private View todayMoneyClickView;
    private View addressUpdataClickView;
    private View increaseAuthClickView;
    private View intelligentCashierClickView;
    private View registrationInformationClickView;
    private View wxAuthClickView;
    private View switchStoreClickView;
    private View orderCaigouClickView;

    /**
     * source must be the root of the fragment's inflated layout. Each findRequired call throws if
     * the id is missing or the view has the wrong type, and its message string names the field or
     * method so the failure points at the broken binding. A throw partway through leaves the
     * earlier fields set and the earlier listeners attached.
     */
    public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
        this.target = target;

        // Display-only text views are looked up and cast in one step, with no listener.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);

        // One local is reused for every clickable view. Each block finds the view once, casts it
        // into the fragment field where there is one, stores it for unbind(), and then attaches
        // the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_order, "field 'llOrder' and method 'onViewClicked'");
        target.llOrder = Utils.castView(view, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
        orderClickView = view;
        // DebouncingOnClickListener ignores a click that arrives before the re-enable post from
        // the previous click has run. Its flag is shared by all these listeners, so
        // near-simultaneous taps on two different views produce only one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passes the tapped view itself so the fragment can branch on its id, since every
                // listener here forwards to this same method.
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_shop, "field 'llShop' and method 'onViewClicked'");
        target.llShop = Utils.castView(view, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
        shopClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_income, "field 'llIncome' and method 'onViewClicked'");
        target.llIncome = Utils.castView(view, R.id.ll_income, "field 'llIncome'", LinearLayout.class);
        incomeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_device, "field 'llDevice' and method 'onViewClicked'");
        target.llDevice = Utils.castView(view, R.id.ll_device, "field 'llDevice'", LinearLayout.class);
        deviceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // tvOrderMoney sits between the clickable blocks but gets no listener.
        target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);

        // Unlike the other click targets, the status target is a TextView rather than a layout.
        view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
        target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
        statusClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_product_classify, "field 'llProductClassify' and method 'onViewClicked'");
        target.llProductClassify = Utils.castView(view, R.id.ll_product_classify, "field 'llProductClassify'", LinearLayout.class);
        productClassifyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_d0_code, "field 'llD0Code' and method 'onViewClicked'");
        target.llD0Code = Utils.castView(view, R.id.ll_d0_code, "field 'llD0Code'", LinearLayout.class);
        d0CodeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_d1_code, "field 'llD1Code' and method 'onViewClicked'");
        target.llD1Code = Utils.castView(view, R.id.ll_d1_code, "field 'llD1Code'", LinearLayout.class);
        d1CodeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_huabei_stages, "field 'llHuabeiStages' and method 'onViewClicked'");
        target.llHuabeiStages = Utils.castView(view, R.id.ll_huabei_stages, "field 'llHuabeiStages'", LinearLayout.class);
        huabeiStagesClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_jiesuan_info, "field 'llJiesuanInfo' and method 'onViewClicked'");
        target.llJiesuanInfo = Utils.castView(view, R.id.ll_jiesuan_info, "field 'llJiesuanInfo'", LinearLayout.class);
        jiesuanInfoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_today_money, "field 'llTodayMoney' and method 'onViewClicked'");
        // ll_today_money is cast to RelativeLayout, not LinearLayout. The layout must declare it
        // as a RelativeLayout or a subclass of it, or castView throws.
        target.llTodayMoney = Utils.castView(view, R.id.ll_today_money, "field 'llTodayMoney'", RelativeLayout.class);
        todayMoneyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_address_updata, "field 'llAddressUpdata' and method 'onViewClicked'");
        target.llAddressUpdata = Utils.castView(view, R.id.ll_address_updata, "field 'llAddressUpdata'", LinearLayout.class);
        addressUpdataClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_increase_auth, "field 'llIncreaseAuth' and method 'onViewClicked'");
        target.llIncreaseAuth = Utils.castView(view, R.id.ll_increase_auth, "field 'llIncreaseAuth'", LinearLayout.class);
        increaseAuthClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // These fragment fields use snake_case names. Renaming one on the fragment means changing
        // both the assignment and the message string here.
        view = Utils.findRequiredView(source, R.id.ll_intelligent_cashier, "field 'll_intelligent_cashier' and method 'onViewClicked'");
        target.ll_intelligent_cashier = Utils.castView(view, R.id.ll_intelligent_cashier, "field 'll_intelligent_cashier'", LinearLayout.class);
        intelligentCashierClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_registration_information, "field 'll_registration_information' and method 'onViewClicked'");
        target.ll_registration_information = Utils.castView(view, R.id.ll_registration_information, "field 'll_registration_information'", LinearLayout.class);
        registrationInformationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.tv_channel_type = Utils.findRequiredViewAsType(source, R.id.tv_channel_type, "field 'tv_channel_type'", TextView.class);

        // From here on the views are needed only for their click listener. The fragment has no
        // field for them, so the only references are the ClickView fields kept here.
        view = Utils.findRequiredView(source, R.id.ll_wx_auth, "method 'onViewClicked'");
        wxAuthClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_switch_store, "method 'onViewClicked'");
        switchStoreClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_order_caigou, "method 'onViewClicked'");
        orderCaigouClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Drops the fragment's view references and detaches every listener, so the views stop calling
     * into the fragment once the binding is released.
     */
    @Override
    public void unbind() {
        HomePageFragment target = this.target;
        // A second call finds target already null and throws rather than silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field resets, so the null check above still rejects a repeat call
        // even if a later step throws.
        this.target = null;

        // Nulls the same nineteen fields the constructor set, in the same order. A field added to
        // the constructor must be added here too.
        target.tvName = null;
        target.tvMobile = null;
        target.llOrder = null;
        target.llShop = null;
        target.llIncome = null;
        target.llDevice = null;
        target.tvOrderMoney = null;
        target.tvStatus = null;
        target.llProductClassify = null;
        target.llD0Code = null;
        target.llD1Code = null;
        target.llHuabeiStages = null;
        target.llJiesuanInfo = null;
        target.llTodayMoney = null;
        target.llAddressUpdata = null;
        target.llIncreaseAuth = null;
        target.ll_intelligent_cashier = null;
        target.ll_registration_information = null;
        target.tv_channel_type = null;

        // Each listener is removed before its reference is dropped. Otherwise a late click could
        // still call onViewClicked on a fragment whose fields are now null.
        orderClickView.setOnClickListener(null);
        orderClickView = null;
        shopClickView.setOnClickListener(null);
        shopClickView = null;
        incomeClickView.setOnClickListener(null);
        incomeClickView = null;
        deviceClickView.setOnClickListener(null);
        deviceClickView = null;
        statusClickView.setOnClickListener(null);
        statusClickView = null;
        productClassifyClickView.setOnClickListener(null);
        productClassifyClickView = null;
        d0CodeClickView.setOnClickListener(null);
        d0CodeClickView = null;
        d1CodeClickView.setOnClickListener(null);
        d1CodeClickView = null;
        huabeiStagesClickView.setOnClickListener(null);
        huabeiStagesClickView = null;
        jiesuanInfoClickView.setOnClickListener(null);
        jiesuanInfoClickView = null;
        todayMoneyClickView.setOnClickListener(null);
        todayMoneyClickView = null;
        addressUpdataClickView.setOnClickListener(null);
        addressUpdataClickView = null;
        increaseAuthClickView.setOnClickListener(null);
        increaseAuthClickView = null;
        intelligentCashierClickView.setOnClickListener(null);
        intelligentCashierClickView = null;
        registrationInformationClickView.setOnClickListener(null);
        registrationInformationClickView = null;
        wxAuthClickView.setOnClickListener(null);
        wxAuthClickView = null;
        switchStoreClickView.setOnClickListener(null);
        switchStoreClickView = null;
        orderCaigouClickView.setOnClickListener(null);
        orderCaigouClickView = null;
    }
}
