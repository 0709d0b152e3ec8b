/*
 * Shows the store account registration screen. It binds the layout views and styles the system
 * bars. On commit it checks the store name, mobile number and password, then sends them through
 * the login model. Back just closes the screen, and a successful registration shows a toast and
 * also closes it.
 */
package com.dalbenex.storemobile.login;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.dalbenex.storemobile.widget.ViewLoading;

public class RegisterAccountActivity extends BaseActivity {
    @BindView(R.id.edit_mobile)
    EditText editMobile;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.edit_name)
    EditText editName;
    private ILoginModel loginModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_account);
        // Binding must come after setContentView, because the views are looked up in the content
        // that was just set.
        ButterKnife.bind(this);

        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true).navigationBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f).init();

        // Only register uses this model.
        loginModel = new LoginModelImpl();
    }

    @OnClick({R.id.tv_commit, R.id.tv_back})
    public void onViewClicked(View view) {
        // Both bound buttons share this handler and are told apart by view id; any other id is
        // ignored.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_commit:
                register();
                break;
            default:
                break;
        }
    }

    public void register() {
        String name = editName.getText().toString();
        String mobile = editMobile.getText().toString();
        String pwd = editPwd.getText().toString();
        // The checks run in the order name, mobile, password and stop at the first empty field
        // with a toast. No request is sent unless all three are non-empty, and input made only of
        // spaces counts as filled.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShort("请输入门店名");
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showShort("请输入密码");
            return;
        }
        // The progress dialog appears before the request. The verification code argument is always
        // an empty string here.
        ViewLoading.showProgress(mActivity, "注册中......");
        loginModel.requestRegister(name, mobile, pwd, "", new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                ToastUtil.showShort("账号注册成功");
                finish();
            }

            @Override
            public void onFailed(String msg, String error) {

            }
        });

    }
}
