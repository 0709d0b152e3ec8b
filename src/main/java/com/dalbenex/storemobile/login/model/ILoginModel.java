/*
 * Declares the account requests the login screens use: password login in two forms, sending a
 * verification code, registration and password reset. Each request delivers its result through a
 * DataCallBack instead of returning it.
 */
package com.dalbenex.storemobile.login.model;

import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.BaseResponseBean;
import com.dalbenex.storemobile.bean.LoginBean;

public interface ILoginModel {
    /**
     * Password login by mobile number; client_no is passed through unchanged into the request.
     */
    void requestLoginByPwd(String mobile, String pwd,String client_no, DataCallBack<LoginBean> callBack);

    /**
     * description（发送验证码）
     *
     * @param mobile   手机号
     * @param callBack 回调接口
     */
    void requestSendVerifyCode(String mobile, String type, final DataCallBack<BaseResponseBean> callBack);

    /**
     * description（注册）
     *
     * @param mobile   手机号
     * @param pwd      密码
     * @param callBack 回调接口
     */
    void requestRegister(String name, String mobile, String pwd, String code, final DataCallBack<BaseResponseBean> callBack);

    /**
     * description（忘记密码）
     * */
    void requestForgetPassword(String mobile, String code, String pwd,String type, final DataCallBack<BaseResponseBean> callBack);
    /**
     * Login by account with a type value. It is separate from requestLoginByPwd because it uses a
     * different account field and request path.
     */
    void requestLoginByPwdNew(String account, String pwd, String type, String client_no, DataCallBack<LoginBean> callBack);
}
