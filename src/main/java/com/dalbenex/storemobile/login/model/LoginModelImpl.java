/*
 * Sends the account requests through the shared RetrofitHelper. Each method puts its arguments and
 * the application's oem_no into a map, POSTs the map to a fixed path and passes the parsed bean to
 * the caller's callback. Every call returns at once, and results arrive later through a
 * ResponseObserver. On failure only a short toast with the error code is shown, and the caller's
 * callback is not invoked.
 */
package com.dalbenex.storemobile.login.model;

import com.dalbenex.storemobile.MyApplication;
import com.dalbenex.storemobile.appconst.MethodType;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.BaseResponseBean;
import com.dalbenex.storemobile.bean.LoginBean;
import com.dalbenex.storemobile.retorfit_manager.ResponseObserver;
import com.dalbenex.storemobile.retorfit_manager.RetrofitHelper;
import com.dalbenex.storemobile.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginModelImpl implements ILoginModel {
    @Override
    public void requestLoginByPwd(String mobile, String pwd, String client_no, final DataCallBack<LoginBean> callBack) {
        // The keys are the server's field names. HashMap accepts null values, so null arguments
        // are put in as they are.
        Map<String, Object> map = new HashMap<>();
        map.put("client_no", client_no);
        map.put("mobile", mobile);
        map.put("password", pwd);
        // Every request in this class adds oem_no from MyApplication.
        map.put("oem_no", MyApplication.getOem_no());

        // This path is under the store account module, while requestLoginByPwdNew posts under the
        // merchant module.
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Account/login", map, new ResponseObserver<LoginBean>() {
            @Override
            public void onSuccessful(LoginBean data, String msg) {
                // The server message is dropped; only the parsed bean reaches the caller.
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(LoginBean data, String errorCode, String msg) {
                // The error code is toasted, not the message argument, and callBack.onFailed is
                // never called here.
                ToastUtil.showShort(errorCode);
            }
        });
    }

    @Override
    public void requestSendVerifyCode(String mobile, String type, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        // type is passed through unchanged; its value is chosen by the caller.
        map.put("type", type);
        map.put("oem_no", MyApplication.getOem_no());
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Account/sendVerifyCode", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String errorCode, String msg) {
                ToastUtil.showShort(errorCode);
            }
        });
    }

    @Override
    public void requestRegister(String name, String mobile, String pwd, String code, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("mobile", mobile);
        map.put("password", pwd);
        // code may be empty: RegisterAccountActivity always sends an empty string.
        map.put("code", code);
        map.put("oem_no", MyApplication.getOem_no());
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Account/register", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String errorCode, String msg) {
                ToastUtil.showShort(errorCode);
            }
        });
    }

    @Override
    public void requestForgetPassword(String mobile, String code, String pwd,String type, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        map.put("password", pwd);
        // The same type field as requestSendVerifyCode is sent, passed through unchanged.
        map.put("type", type);
        map.put("oem_no", MyApplication.getOem_no());
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/store/Account/ForgetPassword", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String errorCode, String msg) {
                ToastUtil.showShort(errorCode);
            }
        });

    }

    @Override
    public void requestLoginByPwdNew(String account, String pwd, String type, String client_no, DataCallBack<LoginBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("client_no", client_no);
        map.put("account", account);
        map.put("password", pwd);
        map.put("type", type);
        map.put("oem_no", MyApplication.getOem_no());

        // Posts to the merchant account module's loginNew path with account and type in place of
        // mobile.
        RetrofitHelper.getInstance().request(MethodType.POST, "index.php/merchant/Account/loginNew", map, new ResponseObserver<LoginBean>() {
            @Override
            public void onSuccessful(LoginBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(LoginBean data, String errorCode, String msg) {
                ToastUtil.showShort(errorCode);
            }
        });
    }
}
