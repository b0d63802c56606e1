/*
 * Declares the Retrofit calls to the smart-home registration server. Every call form-posts to the
 * base URL itself, and the server tells the calls apart only by the "command" field. The remaining
 * fields carry the MD5 of the upper-cased MAC address, the account email and an alias.
 */
package com.dallatia.camviewplus.serverlist.googlehome;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import retrofit2.Call;

/**
 * All three methods decode the reply into the same RegisterGoogleHomeBean, so callers read its
 * status, text, email or private key from one type.
 */
public interface GoogleHomeApi {
    @FormUrlEncoded
    @POST(".")
    Call<RegisterGoogleHomeBean> checkDeviceStatus(@Field("command") String command,
                                             @Field("macAddr") String macAddr);

    @FormUrlEncoded
    @POST(".")
    Call<RegisterGoogleHomeBean> operateRegisterDevice(@Field("command") String command,
                                                 @Field("deviceAlias") String deviceAlias,
                                                 @Field("email") String email,
                                                 @Field("macAddr") String macAddr);

    @FormUrlEncoded
    @POST(".")
    Call<RegisterGoogleHomeBean> unBindDevice(@Field("command") String command,
                                        @Field("deviceAlias")String ALIAS,
                                        @Field("email") String email,
                                        @Field("macAddr") String macAddr);
}
