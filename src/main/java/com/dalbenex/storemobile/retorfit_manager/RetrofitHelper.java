/*
 * Builds one Retrofit client over OkHttp and sends every app request through it. request picks the
 * BaseApi verb from a MethodType, and the upload methods wrap files or parts into multipart calls.
 * All of them hand the resulting Observable to subscribeOn, which runs the call on the RxJava io
 * scheduler and delivers the body to a ResponseObserver on the Android main thread. getInstance
 * lazily creates the shared instance. The parameterized request adds the token and client fields
 * to each call.
 */
package com.dalbenex.storemobile.retorfit_manager;

import com.dalbenex.storemobile.MyApplication;
import com.dalbenex.storemobile.appconst.MethodType;
import com.dalbenex.storemobile.bean.BaseResponseBean;
import com.dalbenex.storemobile.utils.SPManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {
    private Retrofit retrofit = null;

    private static volatile RetrofitHelper mInstance;

    /**
     * Created once from the Retrofit instance in the constructor and reused by every request
     * method.
     */
    private final BaseApi baseApi;

    /**
     * Seconds, applied separately to connect, write and read, so a slow call can wait up to a
     * minute at each stage.
     */
    private static long connectTimeout = 60;
    private static long readTimeout = 60;
    private static long writeTimeout = 60;


    private OkHttpClient getOkHttpClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // 请求参数中带有access_token，不记录请求内容
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .retryOnConnectionFailure(true);

        return httpClientBuilder.build();
    }

    public RetrofitHelper() {

        // The base address comes from the store.backend.url system property, with a built-in
        // fallback. Relative @Url values resolve against it, while absolute ones replace it.
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("store.backend.url", "https://api.store-backend.example/"))
                .client(getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        baseApi = retrofit.create(BaseApi.class);
    }

    public static RetrofitHelper getInstance() {
        // Double-checked locking. The volatile field publishes the instance built inside the lock
        // to other threads. The second null check stops two threads that both passed the first
        // check from each creating an instance.
        if (mInstance == null) {
            synchronized (RetrofitHelper.class) {
                if (mInstance == null) {
                    mInstance = new RetrofitHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * 执行无参请求
     *
     * @param url
     * @param observer
     */
    public <T> void request(MethodType method, String url, ResponseObserver<? extends BaseResponseBean> observer) {
        Observable<ResponseBody> observable = null;
        // Any MethodType other than these four leaves observable null. subscribeOn then skips the
        // request, so the observer gets no callback.
        if(MethodType.GET == method) {
            observable = baseApi.executeGet(url);
        } else if(MethodType.POST == method) {
            observable = baseApi.executePost(url);
        }else if(MethodType.PUT == method){
            observable = baseApi.executePut(url);
        }else if(MethodType.DELETE == method){
            observable = baseApi.executeDelete(url);
        }
        subscribeOn(observable, observer);
    }

    /**
     * 执行请求
     *
     * @param url
     * @param observer 回调
     */
    public <T> void request(MethodType method, String url, Map<String, Object> params, ResponseObserver<? extends BaseResponseBean> observer) {
        // A null or empty map is replaced by a new one. A non-empty caller map is written into
        // directly, so it gains the five fields below and loses any same-named values it held.
        if (params == null || params.size() == 0) {
            params = new HashMap<>();
        }
        // Per the BaseApi annotations, these fields go into the query string for GET, PUT and
        // DELETE and into the form body for POST.
        params.put("access_token",SPManager.getInstance().getToken());
        params.put("client_type", MyApplication.getClient_type());
        params.put("client_version", MyApplication.getClient_version());
        params.put("is_weixin", MyApplication.getIs_weixin());
        params.put("oem_app_id", MyApplication.getOem_app_id());

        Observable<ResponseBody> observable = null;
        if (MethodType.GET == method) {
            observable = baseApi.executeGet(url, params);
        } else if (MethodType.POST == method) {
            observable = baseApi.executePost(url, params);
        } else if (MethodType.PUT == method) {
            observable = baseApi.executePut(url, params);
        } else if (MethodType.DELETE == method) {
            observable = baseApi.executeDelete(url, params);
        }

        subscribeOn(observable, observer);
    }

    /**
     * 执行图片上传请求
     *
     * @param url
     * @param filePath 图片path
     * @param observer 回调
     */
    public <T> void uploadImg(MethodType method, String url,String filePath, ResponseObserver<? extends BaseResponseBean> observer) {
        // The file is not checked here: the RequestBody reads it only when the request is written,
        // so a missing path surfaces later through onError.
        File file = new File(filePath);
        // 创建 RequestBody，用于封装构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        // MultipartBody.Part  和后端约定好Key，这里partName是用_file
        MultipartBody.Part part = MultipartBody.Part.createFormData("_file", file.getName(), requestFile);

        Observable<ResponseBody> observable = baseApi.uploadFile(url,part);
        subscribeOn(observable, observer);
    }

    /**
     * uploadFile
     * @param url
     * @param file
     * @param observer
     * @param <T>
     */
    public <T> void uploadFile(MethodType method, String url,MultipartBody.Part  file, ResponseObserver<? extends BaseResponseBean> observer) {
        Observable<ResponseBody> observable = baseApi.uploadFile(url,file);
        subscribeOn(observable, observer);
    }

    /**
     * uploadMultiAndFile
     * @param url
     * @param file
     * @param observer
     * @param <T>
     */
    public <T> void uploadMultiAndFile(MethodType method, String url,List<MultipartBody.Part> file, ResponseObserver<? extends BaseResponseBean> observer) {
        Observable<ResponseBody> observable = baseApi.uploadMultiAndFile(url,file);
        subscribeOn(observable, observer);
    }

    /**
     * uploadMultiFile
     * @param url
     * @param params
     * @param observer
     */
    public void uploadMultiFile(MethodType method, String url, Map<String, RequestBody> params, ResponseObserver<? extends BaseResponseBean> observer) {
        Observable<ResponseBody> observable = baseApi.uploadMultiFile(url,params);
        subscribeOn(observable, observer);
    }


    /**
     * Does nothing for a null observable. Otherwise subscribing starts the call, and
     * ResponseObserver callbacks, including its dismissal of the loading view, run on the main
     * thread.
     */
    public void subscribeOn(Observable<ResponseBody> observable, ResponseObserver<? extends BaseResponseBean> observer) {
        if (observable != null) {
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
    }
}
