/*
 * Declares the Retrofit endpoints that RetrofitHelper calls. Each one takes its address through
 * @Url, so one interface serves every path. Each returns the raw ResponseBody wrapped in an RxJava
 * Observable for ResponseObserver to parse, except download, which returns a Call. GET, PUT and
 * DELETE put their parameter map into the query string, while POST form-encodes it in the request
 * body.
 */
package com.dalbenex.storemobile.retorfit_manager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface BaseApi {

    @GET
    Observable<ResponseBody> executeGet(@Url String url);

    @GET
    Observable<ResponseBody> executeGet(@Url String url, @QueryMap Map<String, Object> params);

    @POST
    Observable<ResponseBody> executePost(@Url String url);

    @FormUrlEncoded
    @POST
    Observable<ResponseBody> executePost(@Url String url, @FieldMap Map<String, Object> params);

    @PUT
    Observable<ResponseBody> executePut(@Url String url);

    @PUT
    Observable<ResponseBody> executePut(@Url String url, @QueryMap Map<String, Object> params);

    @DELETE
    Observable<ResponseBody> executeDelete(@Url String url);

    @DELETE
    Observable<ResponseBody> executeDelete(@Url String url, @QueryMap Map<String, Object> params);

    //Multipart用于表单提交文件数据，@part用来表明参数
    @Multipart
    @POST
    Observable<ResponseBody> uploadFile(@Url String url, @Part  MultipartBody.Part  file);

    @Multipart
    @POST
    Observable<ResponseBody> uploadMultiAndFile(@Url String url, @Part List<MultipartBody.Part>  file);


    @Streaming
    @GET
    Call<ResponseBody> download(@Url String fileUrl);

    @Multipart
    @POST
    Observable<ResponseBody> uploadMultiFile(@Url String url, @PartMap Map<String, RequestBody> params);
}
