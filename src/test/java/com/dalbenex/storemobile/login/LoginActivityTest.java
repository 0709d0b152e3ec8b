/*
 * Exercises store and merchant login, account registration, SMS password reset and the login
 * model's check on a null argument, against the backend inherited from AppTestBase. Results are
 * read from SPManager, from toasts, and from the backend's tokens, accounts and smsCodes tables.
 * login(...) from the base returns the intent the login screen starts, which the tests compare
 * with MainActivity.
 */
package com.dalbenex.storemobile.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalbenex.storemobile.AppTestBase;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.a_main.MainActivity;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.LoginBean;
import com.dalbenex.storemobile.login.model.LoginModelImpl;
import com.dalbenex.storemobile.merchant.MerchantLoginActivity;
import com.dalbenex.storemobile.merchant.MerchantMainActivity;
import com.dalbenex.storemobile.utils.SPManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestBase {

    @Test
    public void a2StoreLoginSavesTheTokenAndOpensTheStoreMainScreen() {
        // Store login keeps a token the backend knows as kind "store", role type "2" and an empty
        // saved password. The merchant login in a5 ticks cb_remember and keeps the password.
        Intent next = login("13800000002", "123456");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        String token = SPManager.getInstance().getToken();
        assertEquals("store", backend.db.tokens.get(token).kind);
        assertEquals("2", SPManager.getInstance().getRoleType());
        assertEquals("", SPManager.getInstance().getUserPwd());
        // the store's own data is cached once Store/me has answered
        waitFor(() -> SPManager.getInstance().getUserInfoJson().contains("示例门店一"));
    }

    @Test
    public void a2EmptyMobileAndWrongPasswordAreRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With both fields empty, the mobile is the first thing refused.
        click(login, R.id.tv_login);
        assertEquals("请输入手机号", toast());

        type(login, R.id.edit_mobile, "13800000002");
        type(login, R.id.edit_pwd, "654321");
        // Resetting clears the earlier toast, so the one read next belongs to this attempt.
        ShadowToast.reset();
        click(login, R.id.tv_login);
        assertEquals("账号或密码错误", awaitToast());
        // A wrong password stores no token, so getToken stays "", and the screen stays open.
        assertEquals("", SPManager.getInstance().getToken());
        assertFalse(login.isFinishing());
    }

    @Test
    public void a3RegisteredAccountCanLogIn() {
        RegisterAccountActivity register = Robolectric.buildActivity(RegisterAccountActivity.class).setup().get();
        type(register, R.id.edit_name, "新门店");
        // A name alone is refused, and the mobile is checked next.
        click(register, R.id.tv_commit);
        assertEquals("请输入手机号", toast());
        type(register, R.id.edit_mobile, "13900000009");
        type(register, R.id.edit_pwd, "abc123");
        click(register, R.id.tv_commit);
        waitFor(register::isFinishing);
        assertEquals("账号注册成功", toast());
        assertNotNull(backend.db.account("13900000009"));

        assertEquals(MainActivity.class.getName(), login("13900000009", "abc123").getComponent().getClassName());
    }

    @Test
    public void a4ResetPasswordWithTheSmsCode() {
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(forget, R.id.edit_mobile, "13800000002");
        click(forget, R.id.tv_send_code);
        // Waits for the backend to hold a code for the number and for the send button to turn
        // disabled.
        waitFor(() -> backend.db.smsCodes.containsKey("13800000002"));
        waitFor(() -> !forget.findViewById(R.id.tv_send_code).isEnabled());

        // The code is read from the backend's table, as a user would read it from the SMS.
        type(forget, R.id.edit_code, backend.db.smsCodes.get("13800000002").code);
        type(forget, R.id.edit_pwd, "newpass1");
        click(forget, R.id.tv_commit);
        waitFor(forget::isFinishing);

        assertEquals(MainActivity.class.getName(), login("13800000002", "newpass1").getComponent().getClassName());
        // After the reset, a fresh login screen refuses the old password.
        ShadowToast.reset();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edit_mobile, "13800000002");
        type(login, R.id.edit_pwd, "123456");
        click(login, R.id.tv_login);
        assertEquals("账号或密码错误", awaitToast());
    }

    @Test
    public void a5MerchantLoginSavesRoleOneAndOpensTheMerchantMainScreen() {
        LoginActivity storeLogin = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The merchant link on the store login screen starts MerchantLoginActivity, which is then
        // built from that intent.
        click(storeLogin, R.id.tv_merchant_login);
        Intent toMerchant = awaitStarted(storeLogin);
        assertEquals(MerchantLoginActivity.class.getName(), toMerchant.getComponent().getClassName());

        MerchantLoginActivity login = Robolectric.buildActivity(MerchantLoginActivity.class, toMerchant).setup().get();
        type(login, R.id.edit_mobile, "13800000001");
        type(login, R.id.edit_pwd, "123456");
        ((android.widget.CheckBox) login.findViewById(R.id.cb_remember)).setChecked(true);
        click(login, R.id.tv_login);
        assertEquals(MerchantMainActivity.class.getName(), awaitStarted(login).getComponent().getClassName());
        assertEquals("1", SPManager.getInstance().getRoleType());
        assertEquals("merchant", backend.db.tokens.get(SPManager.getInstance().getToken()).kind);
        assertEquals("123456", SPManager.getInstance().getUserPwd());
        // the store login screen below finishes on the merchant login
        assertTrue(storeLogin.isFinishing());
    }

    @Test
    public void j4NullFieldInTheFormIsRefusedBeforeSending() {
        // a null push id in the form is refused before sending
        new LoginModelImpl().requestLoginByPwd("13800000002", "123456", null, new DataCallBack<LoginBean>() {
            @Override
            public void onSuccessful(LoginBean bean) {
            }

            @Override
            public void onFailed(String code, String error) {
            }
        });
        assertEquals("传入参数有误", awaitToast());
    }
}
