/*
 * Callback contract for parsed responses: success, failure with a code, or an expired login that
 * needs re-authentication.
 */
package com.dalbenex.storemobile.retorfit_manager;

import com.dalbenex.storemobile.bean.BaseResponseBean;

public interface IBaseResponse<T extends BaseResponseBean> {

    void onSuccessful(T bean, String msg);

    void onFailure(T bean, String msg, String code);

    void onReLogin(T bean,String msg);
}
