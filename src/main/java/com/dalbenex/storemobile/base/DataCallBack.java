/*
 * Callback for requests whose result type extends BaseResponseBean. Subclasses must implement
 * onSuccessful and onFailed. The four other hooks (onFinished, isBoolean, onReLogin, jsonString)
 * do nothing by default and may be overridden.
 */
package com.dalbenex.storemobile.base;

import com.dalbenex.storemobile.bean.BaseResponseBean;

/*
通用的请求回调
 */

public abstract class DataCallBack<T extends BaseResponseBean> {

    /**
     * 请求成功
     */
    public abstract void onSuccessful(T bean);

    /**
     * 请求失败后回调
     */
    public abstract void onFailed(String code, String error);

    /**
     * 请求结束
     */
    public void onFinished() {
    }

    ;

    /**
     * 返回是否为失败原因
     */
    public void isBoolean(boolean error) {
    }

    ;


    public void onReLogin() {
    }

    ;


    public void jsonString(String error) {
    }

    ;


}
