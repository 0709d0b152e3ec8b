/*
 * Resets a password through phone verification: the user enters a phone number, asks for an SMS
 * code, then submits phone, code and new password. A watcher enables the send-code button only
 * while the phone field holds exactly 11 characters. sendCode and commit check their inputs in
 * order and stop with a toast at the first empty one, then call the shared ILoginModel. On
 * success, sending starts the button's countdown and committing closes the screen; the failure
 * callbacks do nothing here.
 */
package com.dalbenex.storemobile.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseActivity;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.BaseResponseBean;
import com.dalbenex.storemobile.login.model.ILoginModel;
import com.dalbenex.storemobile.login.model.LoginModelImpl;
import com.dalbenex.storemobile.utils.ToastUtil;
import com.dalbenex.storemobile.widget.CountDownTimerButton;
import com.dalbenex.storemobile.widget.ViewLoading;

/**
 * Description: 忘记密码
 */
public class ForgetPwdActivity extends BaseActivity {

  @BindView(R.id.edit_mobile)
  EditText editMobile;
  @BindView(R.id.edit_code)
  EditText editCode;
  @BindView(R.id.tv_send_code)
  CountDownTimerButton tvSendCode;
  @BindView(R.id.edit_pwd)
  EditText editPwd;
  @BindView(R.id.tv_commit)
  TextView tvCommit;

  /**
   * Created in initView, so initView must run before sendCode or commit can be used.
   */
  private ILoginModel loginModel;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_forget_pwd);
    ButterKnife.bind(this);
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
    // Runs after ButterKnife.bind, because initView uses the bound fields.
    initView();
  }

  public void initView() {
    loginModel = new LoginModelImpl();

    editMobile.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the length is tested. 10 or 12 characters disable the button, and the content is
        // not checked for digits.
        if (s.length() == 11) {
          tvSendCode.setEnabled(true);
        } else {
          tvSendCode.setEnabled(false);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    // Clicks go to sendCode, which still checks that the field is not empty on its own.
    tvSendCode.setOnClickListener(v -> {
      sendCode();
    });

  }

  public void sendCode() {
    String mobile = editMobile.getText().toString();

    if (TextUtils.isEmpty(mobile)) {
      ToastUtil.showShort("请输入手机号");
      return;
    }

    // The same literal "1" goes to both this request and requestForgetPassword below.
    loginModel.requestSendVerifyCode(mobile, "1", new DataCallBack<BaseResponseBean>() {
      @Override
      public void onSuccessful(BaseResponseBean baseBean) {
        ToastUtil.showShort(baseBean.getMsg());
        // The countdown starts only after the server accepts the request, so a failed send leaves
        // the button ready to tap again.
        tvSendCode.startTimer();
      }

      @Override
      public void onFailed(String failedCode, String msg) {

      }
    });
  }

  public void commit() {

    String mobile = editMobile.getText().toString();
    if (TextUtils.isEmpty(mobile)) {
      ToastUtil.showShort("请输入手机号");
      return;
    }

    String code = editCode.getText().toString();
    if (TextUtils.isEmpty(code)) {
      ToastUtil.showShort("请输入验证码");
      return;
    }

    String pwd = editPwd.getText().toString();
    if (TextUtils.isEmpty(pwd)) {
      ToastUtil.showShort("请输入密码");
      return;
    }

    ViewLoading.showProgress(mActivity, "加载中......");

    loginModel
        .requestForgetPassword(mobile, code, pwd, "1", new DataCallBack<BaseResponseBean>() {
          @Override
          public void onSuccessful(BaseResponseBean baseBean) {
            ToastUtil.showShort(baseBean.getMsg());
            // Closing the activity returns to the screen that opened it.
            finish();
          }

          @Override
          public void onFailed(String failedCode, String msg) {

          }
        });

  }

  /**
   * Both ids reach this method through the click listeners set up in
   * ForgetPwdActivity_ViewBinding.
   */
  @OnClick({R.id.tv_back, R.id.tv_commit})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_back:
        finish();
        break;
      case R.id.tv_commit:
        commit();
        break;
    }
  }
}
