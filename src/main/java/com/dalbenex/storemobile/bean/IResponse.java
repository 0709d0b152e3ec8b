/*
 * Declares code and message accessors for responses, and two callbacks receiving a typed response,
 * a failure message and completion; the second adds a re-login path.
 */
package com.dalbenex.storemobile.bean;

public interface IResponse {
    void setCode(String code);

    String getCode();

    void setMsg(String msg);

    String getMsg();

    interface CallBack<T extends IResponse> {
        void onSuccessful(T t);

        void onFailed(String msg);

        void onFinished();
    }

    interface CallBackReLogin<T extends IResponse> {
        void onSuccessful(T t);

        void onReLogin(String msg);

        void onFailed(String msg);


        void onFinished();
    }
}
