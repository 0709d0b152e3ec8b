/*
 * Runs the merchant login screen. initView prepares the password-visibility toggle and, when a
 * password was saved, pre-fills the saved mobile number and password and ticks "remember". A login
 * tap validates both fields, shows a progress dialog and sends the credentials with the push
 * device id. On success it stores the token, role, user id and mobile number, keeps or blanks the
 * password according to "remember", and starts a profile fetch. It then opens the merchant main
 * screen, posts LoginRoleEvent and closes itself.
 */
package com.dalbenex.storemobile.merchant;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseActivity;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.LoginBean;
import com.dalbenex.storemobile.bean.UserInfoBean;
import com.dalbenex.storemobile.event.LoginRoleEvent;
import com.dalbenex.storemobile.login.ForgetPwdActivity;
import com.dalbenex.storemobile.login.RegisterAccountActivity;
import com.dalbenex.storemobile.login.model.ILoginModel;
import com.dalbenex.storemobile.login.model.LoginModelImpl;
import com.dalbenex.storemobile.mine.model.MineModelImpl;
import com.dalbenex.storemobile.utils.SPManager;
import com.dalbenex.storemobile.utils.ToastUtil;
import com.dalbenex.storemobile.widget.ViewLoading;

import org.greenrobot.eventbus.EventBus;

/**
 * 商家登录页面
 */

public class MerchantLoginActivity extends BaseActivity
{
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.tv_register_account)
    TextView tvRegisterAccount;
    @BindView(R.id.edit_mobile)
    EditText editMobile;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.cb_display)
    CheckBox cbDisplay;
    @BindView(R.id.cb_remember)
    CheckBox cbRemember;
    /**
     * Created in initView, before any click can reach requesLogin.
     */
    private ILoginModel loginModel;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_login);
        ButterKnife.bind(this);
        // The bars use dark status bar icons and a white navigation bar with dark icons, matching
        // the light layout.
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white).statusBarDarkFont(true, 0.2f).init();
        initView();
    }

    public void initView()
    {
        loginModel = new LoginModelImpl();

        cbDisplay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b)
            {
                if (b) {
                    // Changing the input type moves the cursor, so it is put back at the end of
                    // the text in both branches.
                    editPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);//选择属性为显示密码
                    editPwd.setSelection(editPwd.getText().toString().length());
                } else if (b == false) {
                    editPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);//选择属性为隐藏密码
                    editPwd.setSelection(editPwd.getText().toString().length());
                }
            }
        });

        // The fields are pre-filled only when a non-empty password is stored; a saved mobile
        // number alone is not restored.
        String str_mobile = SPManager.getInstance().getUserMobile();
        final String str_pwd = SPManager.getInstance().getUserPwd();
        if (!TextUtils.isEmpty(str_pwd)) {
            editMobile.setText(str_mobile);
            editMobile.setSelection(str_mobile.length());

            editPwd.setText(str_pwd);
            editPwd.setSelection(str_pwd.length());
            //已保存密码时默认选中记住密码
            cbRemember.setChecked(true);

        }
    }

    public void requesLogin()
    {
        final String str_mobile = editMobile.getText().toString();
        final String str_pwd = editPwd.getText().toString();
        if (TextUtils.isEmpty(str_mobile)) {
            ToastUtil.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(str_pwd)) {
            ToastUtil.showShort("请输入密码");
            return;
        }

        // mActivity comes from BaseActivity and is used as the dialog's context.
        ViewLoading.showProgress(mActivity, "登录中......");
        // The push service's device id is sent along with the credentials.
        final CloudPushService cloudPushService = PushServiceFactory.getCloudPushService();
        // The account is sent as "admin@" plus the typed mobile, so "12345" becomes "admin@12345".
        // The role argument "1" is the same value saved as the role on success.
        loginModel.requestLoginByPwdNew("admin@" + str_mobile, str_pwd, "1", cloudPushService.getDeviceId(), new DataCallBack<LoginBean>()
        {
            @Override
            public void onSuccessful(LoginBean loginBean)
            {
                //保存Token
                SPManager.getInstance().saveToken(loginBean.getData().getAccess_token());
                //保存用户角色
                SPManager.getInstance().saveRoleType("1");
                //保存用户id
                SPManager.getInstance().saveUserId(loginBean.getData().getId());
                SPManager.getInstance().saveUserId(loginBean.getData().getId());
                // The toast shows the server's own message text.
                ToastUtil.showShort(loginBean.getMsg());
                //更新商家个人信息
                requestMerchantMine();
                // The mobile number is stored as typed, without the prefix, which is what initView
                // and the home page later read back.
                SPManager.getInstance().saveUserMobile(str_mobile);
                // Unticked "remember" stores an empty password, so initView's emptiness check
                // skips pre-filling on the next launch.
                if (cbRemember.isChecked()) {
                    //保存密码
                    SPManager.getInstance().saveUserPwd(str_pwd);
                } else {
                    //清空密码
                    SPManager.getInstance().saveUserPwd("");
                }
                // The main screen is started before finish, so the back button does not return to
                // this login screen.
                showActivity(MerchantMainActivity.class);
                // Posting LoginRoleEvent lets any subscriber react to the new role after the token
                // and role are stored.
                EventBus.getDefault().post(new LoginRoleEvent());
                finish();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg)
            {

            }
        });
    }


    /**
     * 更新商家信息
     */
    public void requestMerchantMine()
    {
        // The fetch runs on its own and is not awaited; its result is only saved as JSON and may
        // arrive after this activity has finished.
        new MineModelImpl().requestMerchantMine(new DataCallBack<UserInfoBean>()
        {
            @Override
            public void onSuccessful(UserInfoBean responseBean)
            {
                //保存用户信息Json
                SPManager.getInstance().saveUserInfoJson(new Gson().toJson(responseBean));
            }

            @Override
            public void onFailed(String errorCode, String errorMsg)
            {

            }
        });
    }

    /**
     * The login button goes through requesLogin, so the validation there applies to every attempt.
     */
    @OnClick({R.id.tv_forget_pwd, R.id.tv_register_account, R.id.tv_login})
    public void onViewClicked(View view)
    {
        switch (view.getId()) {
            case R.id.tv_forget_pwd:
                showActivity(ForgetPwdActivity.class);
                //跳转到忘记密码
                break;
            case R.id.tv_register_account:
                //注册账号
                showActivity(RegisterAccountActivity.class);
                break;
            case R.id.tv_login:
                requesLogin();
                break;
        }
    }
}
