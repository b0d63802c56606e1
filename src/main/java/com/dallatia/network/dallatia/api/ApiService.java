package com.dallatia.network.dallatia.api;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

import io.reactivex.Observable;

import okhttp3.RequestBody;

interface ApiService {

    /**
     * 使用Cookie 和 X-csrftoken 认证的请求
     * @param url                              url
     * @param header_cookie                    Cookie 请求头
     * @param header_csrftoken                 X-csrftoken 请求头
     * @param body                             json 请求体
     * @return 响应字符串
     */
    @POST
    Observable<String> loadData(@Url String url,
                                         @Header(value = "Cookie") String header_cookie,
                                         @Header(value = "X-csrftoken") String header_csrftoken,
                                         @Body RequestBody body);

    /**
     * 使用Authorization 认证的请求
     * @param url                              url
     * @param Authorization                    Authorization 请求头
     * @param body                             json 请求体
     * @return 响应字符串
     */
    @POST
    Observable<String> loadData(@Url String url,
                                         @Header(value = "Authorization") String Authorization,
                                         @Body RequestBody body);



    /**
     * 请求获取json 字符串
     *
     * @param url
     * @param header_cookie
     * @param header_csrftoken
     * @param body
     * @return
     */
    @POST
    Observable<String> loadJsonData(@Url String url,
                                            @Header(value = "Cookie") String header_cookie,
                                            @Header(value = "X-csrftoken") String header_csrftoken,
                                            @Body RequestBody body);


    /**
     * The only method with fixed JSON Content-Type and Accept headers. It sends no auth header.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST
    Observable<String> loadData(@Url String url,
                                         @Body RequestBody params);

    /**
     *
     * @param url   url
     * @param host  host 请求头
     * @param Authorization_Token   token
     * @param requestHeaderId   请求头唯一id
     * @return 响应字符串
     */
    @POST
    Observable<String> loadData(@Url String url,
                                              @Header(value = "host") String host,
                                              @Header(value = "Authorization") String Authorization_Token,
                                              @Header(value = "X-RS-Request-ID") String requestHeaderId);

}
