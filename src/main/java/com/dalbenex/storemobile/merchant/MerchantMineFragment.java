/*
 * Builds the merchant's "mine" tab, showing the profile name, the stored mobile, a speech switch
 * persisted in SPManager and the app version. Its rows open other screens, call the service number
 * or log out. onCreateView inflates and binds the layout, then initView fills fixed values, wires
 * the switch and requests the profile. Every bound row tap goes through onViewClicked, and calling
 * or logging out first asks for confirmation in a non-cancelable dialog. outLogin clears local
 * session data and moves to LoginActivity.
 */
package com.dalbenex.storemobile.merchant;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseFragment;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.BaseResponseBean;
import com.dalbenex.storemobile.bean.UserInfoBean;
import com.dalbenex.storemobile.login.LoginActivity;
import com.dalbenex.storemobile.mine.AboutUsActivity;
import com.dalbenex.storemobile.mine.LaunchManageActivity;
import com.dalbenex.storemobile.mine.MessageCenterActivity;
import com.dalbenex.storemobile.mine.SettingActivity;
import com.dalbenex.storemobile.mine.model.MineModelImpl;
import com.dalbenex.storemobile.utils.CallPhoneUtil;
import com.dalbenex.storemobile.utils.SPManager;
import com.dalbenex.storemobile.utils.VersionUtil;
import com.dalbenex.storemobile.widget.CommonNoTitleDialog;
import com.dalbenex.storemobile.widget.ViewLoading;

/**
 * @describe："商家端我的"
 */
public class MerchantMineFragment extends BaseFragment {

    @BindView(R.id.tv_merchant_name)
    TextView tvMerchantName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.switchview)
    SwitchView switchview;
    @BindView(R.id.ll_bg_launch)
    LinearLayout llBgLaunch;
    @BindView(R.id.ll_message_center)
    LinearLayout llMessageCenter;
    @BindView(R.id.tv_telphone)
    TextView tvTelphone;
    @BindView(R.id.ll_kefu_mobile)
    LinearLayout llKefuMobile;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.ll_about_us)
    LinearLayout llAboutUs;
    @BindView(R.id.ll_update_pwd)
    LinearLayout llUpdatePwd;
    @BindView(R.id.ll_out_login)
    LinearLayout llOutLogin;

    /**
     * Shared by both confirmation dialogs. Only the latest builder is held, and its button lambdas
     * dismiss it.
     */
    private CommonNoTitleDialog.Builder dialogBuild;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_merchant_mine, container, false);
        // Views must be bound before initView fills them.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public void initView() {
        // The label is "V" followed by whatever VersionUtil.packageName returns for this activity.
        tvVersion.setText("V" + VersionUtil.packageName(mActivity));

        //语音开关
        if ("true".equals(SPManager.getInstance().getSpeechSwitch())) {
            switchview.setOpened(true);
        } else {
            switchview.setOpened(false);
        }
        switchview.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                // The switch state is set explicitly and saved as the same string form read back
                // above.
                switchview.setOpened(true);
                SPManager.getInstance().saveSpeechSwitch("true");
            }

            @Override
            public void toggleToOff(SwitchView view) {
                switchview.setOpened(false);
                SPManager.getInstance().saveSpeechSwitch("false");
            }
        });
        // The profile request runs on every view creation, so the name refreshes each time the
        // view is rebuilt.
        requestMerchantMine();
    }

    /**
     * 商家个人信息
     */
    public void requestMerchantMine() {
        MineModelImpl mineModelImpl = new MineModelImpl();
        mineModelImpl.requestMerchantMine(new DataCallBack<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean data) {
                // The name comes from the response, but the mobile comes from local storage.
                tvMerchantName.setText(data.getData().getName());
                tvMobile.setText(SPManager.getInstance().getUserMobile());
            }

            // On failure the labels keep their layout values.
            @Override
            public void onFailed(String code, String errorInfo) {

            }
        });
    }


    @OnClick({R.id.ll_bg_launch, R.id.ll_message_center, R.id.ll_kefu_mobile, R.id.ll_about_us, R.id.ll_update_pwd, R.id.ll_out_login})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_bg_launch://后台发布管理
                skipToActivity(LaunchManageActivity.class);
                break;
            case R.id.ll_message_center://消息中心
                skipToActivity(MessageCenterActivity.class);
                break;
            case R.id.ll_kefu_mobile: //客服电话
                // The number is read from the displayed text, so the dialog and the call both use
                // whatever tv_telphone shows.
                String telphone = tvTelphone.getText().toString();
                dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                dialogBuild.setMessage("是否拨打" + telphone);
                dialogBuild.setPositiveButton("是", v1 -> {
                    dialogBuild.dismiss();
                    // The dial starts only after the user confirms.
                    CallPhoneUtil.callPhone(mActivity, telphone);
                });
                dialogBuild.setNegativeButton("否", v1 -> dialogBuild.dismiss());
                dialogBuild.setCancelable(false);
                dialogBuild.show();
                break;
            case R.id.ll_about_us://关于我们
                skipToActivity(AboutUsActivity.class);
                break;
            case R.id.ll_update_pwd://修改密码
                skipToActivity(SettingActivity.class);
                break;
            case R.id.ll_out_login://退出登录
                dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                dialogBuild.setMessage("是否退出登录?");
                dialogBuild.setPositiveButton("确定", v1 -> {
                    dialogBuild.dismiss();
                    outLogin();

                });
                dialogBuild.setNegativeButton("取消", v1 -> dialogBuild.dismiss());
                dialogBuild.setCancelable(false);
                dialogBuild.show();
                break;
        }
    }

    /**
     * 退出登陆
     */
    public void outLogin() {
        // Shows progress while the logout request is sent.
        ViewLoading.showProgress(mActivity, "退出中......");
        MineModelImpl mineModel = new MineModelImpl();
        // Both callbacks are empty, so the server's answer does not change what follows. The local
        // logout below runs right away without waiting for it.
        mineModel.requestLogoutNew(SPManager.getInstance().getUserId(), new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {

            }

            @Override
            public void onFailed(String code, String errorInfo) {
            }
        });

        // Clears the stored session, opens the login screen and finishes the host activity, so
        // Back does not return to this tab.
        SPManager.getInstance().logOffRemove();
        Intent intent = new Intent(mActivity, LoginActivity.class);
        startActivity(intent);
        mActivity.finish();
    }
}
