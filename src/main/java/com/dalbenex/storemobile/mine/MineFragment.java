/*
 * Personal centre screen: shows the merchant name and mobile, a speech on/off switch and the app
 * version, plus rows that open other screens, place a support call or log out. onCreateView
 * inflates and binds the layout, registers for events and calls initView, which restores the
 * switch and fetches the user info. Address and store-switch events fetch that info again, and the
 * last successful result is kept for the address row. Every row click goes to onViewClicked, which
 * branches on the view id; logout passes through a confirmation dialog to outLogin.
 */
package com.dalbenex.storemobile.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseFragment;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.BaseResponseBean;
import com.dalbenex.storemobile.bean.UserInfoBean;
import com.dalbenex.storemobile.event.AddressEvent;
import com.dalbenex.storemobile.event.SwitchStoreEvent;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.login.LoginActivity;
import com.dalbenex.storemobile.mine.model.IMineModel;
import com.dalbenex.storemobile.mine.model.MineModelImpl;
import com.dalbenex.storemobile.utils.CallPhoneUtil;
import com.dalbenex.storemobile.utils.SPManager;
import com.dalbenex.storemobile.utils.VersionUtil;
import com.dalbenex.storemobile.widget.CommonNoTitleDialog;
import com.dalbenex.storemobile.widget.ViewLoading;

import org.greenrobot.eventbus.Subscribe;

/**
 * 功能描述  个人中心
 */
public class MineFragment extends BaseFragment {
    @BindView(R.id.tv_merchant_name)
    TextView tvMerchantName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.ll_weixin_renzheng)
    LinearLayout llWeixinRenzheng;
    @BindView(R.id.ll_address_updata)
    LinearLayout llAddressUpdata;
    @BindView(R.id.ll_message_center)
    LinearLayout llMessageCenter;
    @BindView(R.id.tv_telphone)
    TextView tvTelphone;
    @BindView(R.id.ll_kefu_mobile)
    LinearLayout llKefuMobile;
    @BindView(R.id.ll_ti_xian)
    LinearLayout llTiXian;
    @BindView(R.id.ll_out_login)
    LinearLayout llOutLogin;
    @BindView(R.id.switchview)
    SwitchView switchview;
    @BindView(R.id.ll_bg_launch)
    LinearLayout llBgLaunch;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.ll_about_us)
    LinearLayout llAboutUs;
    @BindView(R.id.ll_update_pwd)
    LinearLayout llUpdatePwd;
    /**
     * Holds the builder of the dialog being shown, so that its button lambdas can dismiss it.
     */
    private CommonNoTitleDialog.Builder dialogBuild;
    /**
     * Holds the last successful user-info response; it stays null until the first one arrives, and
     * until then the address row ignores clicks.
     */
    private UserInfoBean userInfoBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        ButterKnife.bind(this, view);
        registerEventBus();
        initView();
        return view;
    }

    /**
     * Either event can change what the user-info response contains, so both simply request it
     * again.
     */
    @Subscribe
    public void AddressEvent(AddressEvent event) {
        requestUserInfo();
    }

    @Subscribe
    public void onSwitchStoreEvent(SwitchStoreEvent event) {
        requestUserInfo();
    }


    public void initView() {
        tvVersion.setText("V" + VersionUtil.packageName(mActivity));
        // The setting is stored as the string "true" or "false"; any other stored value, including
        // none, shows the switch off.
        if ("true".equals(SPManager.getInstance().getSpeechSwitch())) {
            switchview.setOpened(true);
        } else {
            switchview.setOpened(false);
        }
        // Both callbacks set the visible state and persist it, so the stored value matches the
        // last toggle.
        switchview.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                switchview.setOpened(true);
                SPManager.getInstance().saveSpeechSwitch("true");
            }

            @Override
            public void toggleToOff(SwitchView view) {
                switchview.setOpened(false);
                SPManager.getInstance().saveSpeechSwitch("false");
            }
        });
        requestUserInfo();
    }

    public void requestUserInfo() {
        // A new model instance is created for every request.
        IMineModel mineModel = new MineModelImpl();
        mineModel.requestMine(new DataCallBack<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean bean) {
                userInfoBean = bean;
                tvMerchantName.setText(bean.getData().getName());
                // The mobile shown here is read from local storage, not from this response.
                tvMobile.setText(SPManager.getInstance().getUserMobile());
            }

            // On failure the screen keeps what it showed before, and userInfoBean keeps its
            // earlier value.
            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }

    @OnClick({R.id.ll_weixin_renzheng, R.id.ll_address_updata, R.id.ll_message_center, R.id.ll_kefu_mobile, R.id.ll_ti_xian, R.id.ll_out_login, R.id.ll_bg_launch, R.id.ll_about_us, R.id.ll_update_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_weixin_renzheng:
                skipToActivity(WeiXinAuthActivity.class);
                break;
            case R.id.ll_update_pwd:
                skipToActivity(SettingActivity.class);
                break;
            case R.id.ll_address_updata:
                // Without loaded user info there is no store number to pass, so the click does
                // nothing.
                if (userInfoBean == null) {
                    return;
                }
                Intent intent = new Intent(mActivity, ChooseLocationActivity.class);
                intent.putExtra("store_no", userInfoBean.getData().getStore_no());
                // Missing coordinates are sent as empty strings, so these extras are never null.
                intent.putExtra("lat", userInfoBean.getData().getLat() == null ? "" : userInfoBean.getData().getLat());
                intent.putExtra("lng", userInfoBean.getData().getLng() == null ? "" : userInfoBean.getData().getLng());
                mActivity.startActivity(intent);

                break;
            case R.id.ll_message_center:
                skipToActivity(MessageCenterActivity.class);
                break;
            case R.id.ll_kefu_mobile:
                // The number dialled is whatever text the support-phone view shows at the moment
                // of the click.
                String telphone = tvTelphone.getText().toString();
                dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                dialogBuild.setMessage("是否拨打" + telphone);
                dialogBuild.setPositiveButton("是", v -> {
                    dialogBuild.dismiss();
                    CallPhoneUtil.callPhone(mActivity, telphone);
                });
                dialogBuild.setNegativeButton("否",v->{
                    dialogBuild.dismiss();
                });
                // The dialog cannot be cancelled, so only its two buttons close it.
                dialogBuild.setCancelable(false);
                dialogBuild.show();

                break;
            case R.id.ll_bg_launch:
                skipToActivity(LaunchManageActivity.class);
                break;
            case R.id.ll_ti_xian:
                skipToActivity(WithdrawActivity.class);
                break;
            case R.id.ll_about_us:
                skipToActivity(AboutUsActivity.class);
                break;
            case R.id.ll_out_login:
                dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                dialogBuild.setMessage("是否退出登录?");
                dialogBuild.setPositiveButton("确定",v->{
                    dialogBuild.dismiss();
                    outLogin();
                });
                dialogBuild.setNegativeButton("取消",v->{
                    dialogBuild.dismiss();
                });
                dialogBuild.setCancelable(false);
                dialogBuild.show();
                break;
        }
    }

    /**
     * Shows a progress message, asks the home-page model to unbind this device's push id, clears
     * stored session data, opens the login screen and finishes the host activity. The unbind
     * request is not waited for and its callbacks are empty, so the local logout goes ahead
     * whatever the request returns.
     */
    public void outLogin() {
        ViewLoading.showProgress(mActivity,"退出中......");
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        HomePageModelImpl homePageModel = new HomePageModelImpl();
        homePageModel.requestUnBindDeviceId(pushService.getDeviceId(), new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean baseResponseBean) {

            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
        SPManager.getInstance().logOffRemove();
        startActivity(new Intent(mActivity, LoginActivity.class));
        mActivity.finish();
    }

}
