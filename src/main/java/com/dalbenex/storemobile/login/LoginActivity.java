/*
 * Signs a user in with phone and password, optionally restoring saved credentials. initView sets
 * up the show-password toggle and fills the fields from SPManager when a saved password exists.
 * requesLogin checks the input, sends the push device id with the login request, and on success
 * saves role "2", the token, the mobile and, if remember is checked, the password. It then starts
 * a user-info fetch and opens MainActivity. The other links open registration, merchant login and
 * password reset, and a LoginRoleEvent also closes this screen.
 */
package com.dalbenex.storemobile.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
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
import com.dalbenex.storemobile.a_main.MainActivity;
import com.dalbenex.storemobile.base.BaseActivity;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.LoginBean;
import com.dalbenex.storemobile.bean.UserInfoBean;
import com.dalbenex.storemobile.event.LoginRoleEvent;
import com.dalbenex.storemobile.homepage.IncomingVersionActivity;
import com.dalbenex.storemobile.login.model.ILoginModel;
import com.dalbenex.storemobile.login.model.LoginModelImpl;
import com.dalbenex.storemobile.merchant.MerchantLoginActivity;
import com.dalbenex.storemobile.mine.model.MineModelImpl;
import com.dalbenex.storemobile.utils.SPManager;
import com.dalbenex.storemobile.utils.ToastUtil;
import com.dalbenex.storemobile.widget.ViewLoading;

import org.greenrobot.eventbus.Subscribe;

/**
 * Description: 登录
 */
public class LoginActivity extends BaseActivity {

  @BindView(R.id.edit_mobile)
  EditText editMobile;
  @BindView(R.id.edit_pwd)
  EditText editPwd;
  @BindView(R.id.cb_display)
  CheckBox cbDisplay;
  @BindView(R.id.cb_remember)
  CheckBox cbRemember;
  @BindView(R.id.tv_forget_pwd)
  TextView tvForgetPwd;
  @BindView(R.id.tv_login)
  TextView tvLogin;
  @BindView(R.id.tv_register_account)
  TextView tvRegisterAccount;
  @BindView(R.id.tv_merchant_self_registration)
  TextView tv_merchant_self_registration;

  private ILoginModel loginModel;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login);
    ButterKnife.bind(this);
    // Registered before anything else, so onLoginRoleEvent can receive events while this screen is
    // open.
    registerEventBus();
    ImmersionBar.with(this)
        //黑色字体
        .statusBarDarkFont(true)
        //导航栏图标深色
        .navigationBarDarkIcon(true)
        //导航栏背景白色
        .navigationBarColor(R.color.white)
        //当不支持状态栏深色字体时添加遮罩
        .statusBarDarkFont(true, 0.2f)
        .init();
    initView();
  }

  /**
   * Any LoginRoleEvent closes the screen; the event's contents are not read.
   */
  @Subscribe
  public void onLoginRoleEvent(LoginRoleEvent loginRoleEvent) {
    finish();
  }

  public void initView() {

    loginModel = new LoginModelImpl();
    cbDisplay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          // Changing the input type can move the cursor, so each branch puts it back after the
          // last character.
          editPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
          editPwd.setSelection(editPwd.getText().toString().length());
        } else {
          editPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
          editPwd.setSelection(editPwd.getText().toString().length());
        }
      }
    });

    String mobile = SPManager.getInstance().getUserMobile();
    String password = SPManager.getInstance().getUserPwd();
    // Fields are filled only when a non-empty password is stored, and the login below stores one
    // only when remember is checked. The mobile is then expected to be non-null for setSelection.
    if (!TextUtils.isEmpty(password)) {
      editMobile.setText(mobile);
      editMobile.setSelection(mobile.length());
      editPwd.setText(password);
      editPwd.setSelection(password.length());
      cbRemember.setChecked(true);
    }

  }

  public void requesLogin() {
    String mobile = editMobile.getText().toString();
    String password = editPwd.getText().toString();
    if (TextUtils.isEmpty(mobile)) {
      ToastUtil.showShort("请输入手机号");
      return;
    }
    if (TextUtils.isEmpty(password)) {
      ToastUtil.showShort("请输入密码");
      return;
    }

    ViewLoading.showProgress(mActivity, "登录中......");

    CloudPushService pushService = PushServiceFactory.getCloudPushService();
    // The push service device id is sent along with the login request.
    String deviceId = pushService.getDeviceId();

    loginModel
        .requestLoginByPwd(mobile, password, deviceId, new DataCallBack<LoginBean>() {
          @Override
          public void onSuccessful(LoginBean loginBean) {
            // Role and token are saved before requestUserInfo is called.
            SPManager.getInstance().saveRoleType("2");
            SPManager.getInstance().saveToken(loginBean.getData().getAccess_token());
            ToastUtil.showShort(loginBean.getMsg());

            // MainActivity is opened without waiting for this request's callback, so the user info
            // reaches SPManager whenever that callback arrives.
            requestUserInfo();

            SPManager.getInstance().saveUserMobile(mobile);
            if(cbRemember.isChecked()){
              SPManager.getInstance().saveUserPwd(password);
            } else {
              // With remember unchecked, any saved password is overwritten with "", so initView
              // skips the pre-fill the next time.
              SPManager.getInstance().saveUserPwd("");
            }

            showActivity(MainActivity.class);
            finish();
          }

          @Override
          public void onFailed(String failedCode, String msg) {

          }
        });
  }

  public void requestUserInfo() {
    MineModelImpl mineModelImpl = new MineModelImpl();
    mineModelImpl.requestMine(new DataCallBack<UserInfoBean>() {
      @Override
      public void onSuccessful(UserInfoBean userInfoBean) {
        // The response is turned into JSON with Gson, logged at error level, and the same JSON
        // string is stored.
        Log.e("登录返回数据=", new Gson().toJson(userInfoBean));
        SPManager.getInstance().saveUserInfoJson(new Gson().toJson(userInfoBean));
      }

      @Override
      public void onFailed(String failedCode, String msg) {

      }
    });

  }

  /**
   * tv_merchant_login has no field here; only its click is bound to this method.
   */
  @OnClick({R.id.tv_forget_pwd, R.id.tv_login, R.id.tv_merchant_self_registration,R.id.tv_merchant_login,R.id.tv_register_account})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_merchant_self_registration:
        // This case starts the activity with an explicit Intent, while the other cases use
        // BaseActivity's showActivity.
        startActivity(new Intent(LoginActivity.this, IncomingVersionActivity.class));
        break;
      case R.id.tv_merchant_login:
        showActivity(MerchantLoginActivity.class);
        break;
      case R.id.tv_forget_pwd:
        showActivity(ForgetPwdActivity.class);
        break;
      case R.id.tv_login:
        requesLogin();
        break;
      case R.id.tv_register_account:
        showActivity(RegisterAccountActivity.class);
        break;
      default:
        break;
    }
  }

}
