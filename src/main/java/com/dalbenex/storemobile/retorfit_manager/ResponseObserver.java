/*
 * Turns a raw response body into callbacks. onNext reads the JSON and parses it into the
 * subclass's type argument. It then dismisses the loading view and routes on the string code to
 * onReLogin, onSuccessful or onFailure. onError maps transport errors to a user-facing text with
 * code 4401 and then calls onComplete. onReLogin defaults to posting a ReLoginEvent on EventBus.
 */
package com.dalbenex.storemobile.retorfit_manager;

import android.util.Log;

import com.dalbenex.storemobile.bean.BaseResponseBean;
import com.dalbenex.storemobile.event.ReLoginEvent;
import com.dalbenex.storemobile.utils.JsonUtils;
import com.dalbenex.storemobile.widget.ViewLoading;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public abstract class ResponseObserver<T extends BaseResponseBean> implements Observer<ResponseBody>, IBaseResponse<T> {


    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            // string() consumes the body, so the text is kept once and reused for both parse
            // attempts below.
            String strJson = responseBody.string();
            Log.i("json=",strJson);
            T responseData = getParseBean(strJson);
            ViewLoading.dismissProgress();
            if (responseData != null) {
                String code = responseData.getCode();
                if("300".equals(code)){//返回码300，token过期，需重新登录
                    onReLogin(responseData,responseData.getMsg());
                }else if ("200".equals(code) ) {
                    onSuccessful(responseData, responseData.getMsg());
                }else{
                    onFailure(responseData, responseData.getMsg(), responseData.getCode());
                }
            }else{
                // When the typed parse yields null, the generic bean is tried so a 300 code or the
                // server's message can still be reported. Any other code is replaced by the local
                // code 4402.
                BaseResponseBean baseResponseBean=getParseResponseBean(strJson);
                if(baseResponseBean!=null){
                    if("300".equals(baseResponseBean.getCode())){//返回码300，token过期，需重新登录
                        onReLogin(null,baseResponseBean.getMsg());
                    }else{
                        onFailure(null, baseResponseBean.getMsg(), "4402");
                    }
                }else{
                    onFailure(null, "数据异常", "4402");
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
            onFailure(null, "数据异常", "4402");
        }
    }

    @Override
    public void onError(Throwable e) {
        ViewLoading.dismissProgress();
        // A null message becomes empty so the contains checks below can run. The first match wins,
        // and anything unmatched is reported as network unavailable.
        String errorMsg = e.getMessage() == null ? "" : e.getMessage();
        if (errorMsg.contains("HTTP 413 Request Entity Too Large")) {
            onFailure(null, "上传文件过大", "4401");
        } else if (errorMsg.contains("HTTP 500 Internal Server Error")) {
            onFailure(null, "服务器内部错误", "4401");
        } else if (errorMsg.contains("Field map contained null value")) {
            onFailure(null, "传入参数有误", "4401");
        } else if (errorMsg.contains("HTTP 502 Bad Gateway")) {
            onFailure(null, "HTTP 502 Bad Gateway", "4401");
        }else if (errorMsg.contains("timeout")) {
            onFailure(null, "服务器请求超时", "4401");
        }else if (errorMsg.contains("HTTP 404 Not Found")) {
            onFailure(null, "服务器请求错误", "4401");
        }else {
            onFailure(null, "网络不可用", "4401");
        }
        // RxJava sends no onComplete after onError, so calling it here makes an overriding
        // onComplete run after failures too.
        onComplete();
    }

    @Override
    public void onComplete() {

    }

    private T getParseBean(String strJosn) {
        //获取泛型类型
        Type type = getClass().getGenericSuperclass();
        // Reads T from the direct generic superclass of the runtime class. The concrete subclass,
        // often anonymous, must therefore extend ResponseObserver with a concrete type argument,
        // or this cast or the Class cast fails.
        Type[] trueType = ((ParameterizedType) type).getActualTypeArguments();
        return JsonUtils.parse(strJosn, (Class<T>) trueType[0]);
    }

    private BaseResponseBean getParseResponseBean(String strJosn) {
        return JsonUtils.parse(strJosn,BaseResponseBean.class);
    }

    @Override
    public void onReLogin( T bean,String msg) {
        EventBus.getDefault().post(new ReLoginEvent());
    }
}
