/*
 * Hands each request to the next OkHttp interceptor unchanged and returns its response untouched.
 */
package com.dalbenex.storemobile.retorfit_manager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpResultInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        return chain.proceed(request);
    }
}
