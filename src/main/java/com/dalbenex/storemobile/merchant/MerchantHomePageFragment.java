/*
 * Runs the merchant home dashboard. It shows the merchant's name and stored mobile number, today's
 * paid order total, and entries that open order, store, recharge and member screens. onCreateView
 * binds the views, registers for events, sets today's date as both ends of the income range, and
 * then requests the profile and the income. Income is fetched again on onResume, on every
 * AliPushBean event, and from tryLoadData once the view exists and the page is visible.
 * homePageModel, start_time and end_time are set in initView and must be ready before any
 * requestIncome call.
 */
package com.dalbenex.storemobile.merchant;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseFragment;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.AliPushBean;
import com.dalbenex.storemobile.bean.StoreReceivedBean;
import com.dalbenex.storemobile.bean.UserInfoBean;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.homepage.model.IHomePageModel;
import com.dalbenex.storemobile.mine.model.MineModelImpl;
import com.dalbenex.storemobile.utils.DateTimeUtil;
import com.dalbenex.storemobile.utils.NumberFormatUtils;
import com.dalbenex.storemobile.utils.SPManager;

import java.util.Date;

import org.greenrobot.eventbus.Subscribe;

public class MerchantHomePageFragment extends BaseFragment
{


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.ll_all_store)
    LinearLayout llAllStore;
    @BindView(R.id.ll_recharge_list)
    LinearLayout llRechargeList;
    @BindView(R.id.ll_recharge_config)
    LinearLayout llRechargeConfig;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.ll_today_money)
    RelativeLayout llTodayMoney;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState)
    {
        View inflate = inflater.inflate(R.layout.fragment_merchant_home_page, container, false);
        // Binding comes first because both request callbacks write into the bound TextViews.
        ButterKnife.bind(this, inflate);
        registerEventBus();
        // Must run before the two requests, since it creates homePageModel and the date range that
        // requestIncome uses.
        initView();
        requestMerchantMine();
        requestIncome();
        return inflate;
    }

    @Override
    public void initImmersionBar()
    {
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white).statusBarDarkFont(true, 0.2f).init();
    }

    /**
     * The push payload is not read; any AliPushBean post simply triggers a fresh income request
     * for the same date range.
     */
    @Subscribe
    public void onAliPushBean(AliPushBean aliPushBean)
    {
        requestIncome();
    }

    public void initView()
    {
        homePageModel = new HomePageModelImpl();
        // Start and end both receive today's date in DateTimeUtil's format. They are computed once
        // per view creation, so later refreshes keep querying that same day.
        start_time = DateTimeUtil.format(new Date());
        end_time = DateTimeUtil.format(new Date());
    }


    public void requestMerchantMine()
    {
        new MineModelImpl().requestMerchantMine(new DataCallBack<UserInfoBean>()
        {
            @Override
            public void onSuccessful(UserInfoBean responseBean)
            {
                //保存用户信息Json
                SPManager.getInstance().saveUserInfoJson(new Gson().toJson(responseBean));
                // The name comes from the response, but the mobile comes from preferences, which
                // the login screen fills with the number as typed.
                tvName.setText(responseBean.getData().getName());
                tvMobile.setText(SPManager.getInstance().getUserMobile());
            }

            @Override
            public void onFailed(String errorCode, String errorMsg)
            {

            }
        });
    }

    /**
     * These flags support loading on visibility: setUserVisibleHint may arrive before or after
     * onActivityCreated, so each call records its half and defers to tryLoadData.
     */
    private boolean isVisibleToUser;
    private boolean isViewCreated;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        //设置当前Fragment是否可见
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        tryLoadData();
    }

    public void tryLoadData()
    {
        // For example, a visible hint that arrives before the activity is created loads nothing.
        // onActivityCreated then sets isViewCreated and performs the load.
        if (isViewCreated && isVisibleToUser) {
            requestIncome();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Several paths (creation, onResume, tryLoadData, push events) can request income close
        // together. Each response overwrites tvOrderMoney, so the last one to arrive wins.
        requestIncome();
    }

    private IHomePageModel homePageModel;
    private String start_time;
    private String end_time;

    private void requestIncome()
    {
        homePageModel.requestMerchantReceived(start_time, end_time, new DataCallBack<StoreReceivedBean>()
        {
            @Override
            public void onSuccessful(StoreReceivedBean responseBean)
            {
                // A response with no data leaves the amount already on screen unchanged.
                if (responseBean.getData() != null) {
                    if (!TextUtils.isEmpty(responseBean.getData().getPaid_order_fee())) {
                        // The fee arrives as a string in hundredths and is divided by 100, so
                        // "12345" becomes 123.45 before two-decimal formatting. A non-numeric
                        // string makes Double.parseDouble throw.
                        tvOrderMoney.setText(NumberFormatUtils.formatTwoDecimal(Double.parseDouble(responseBean.getData().getPaid_order_fee()) / 100f));
                    } else {
                        // An empty fee shows a plain "0" rather than a two-decimal value.
                        tvOrderMoney.setText("0");
                    }
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg)
            {

            }
        });
    }

    /**
     * Both the order row and the today's income row open the same order list screen. ll_all_member
     * has a click handler but no bound field.
     */
    @OnClick({R.id.ll_order, R.id.ll_all_store, R.id.ll_recharge_list, R.id.ll_recharge_config, R.id.ll_today_money, R.id.ll_all_member})
    public void onViewClicked(View view)
    {
        switch (view.getId()) {
            case R.id.ll_order:
                //今日订单
                skipToActivity(MerchantOrderListActivity.class);
                break;
            case R.id.ll_all_store:
                //所有门店
                skipToActivity(MerchantStoreListActivity.class);
                break;
            case R.id.ll_recharge_list:
                //充值列表
                skipToActivity(MerchantRechargeListActivity.class);
                break;
            case R.id.ll_recharge_config:
                //充值配置
                skipToActivity(MerchantRechargeConfigActivity.class);
                break;
            case R.id.ll_today_money:
                //今日收入
                skipToActivity(MerchantOrderListActivity.class);
                break;
            case R.id.ll_all_member:
                //会员列表
                skipToActivity(MerchantMemberListActivity.class);
                break;
        }
    }
}
