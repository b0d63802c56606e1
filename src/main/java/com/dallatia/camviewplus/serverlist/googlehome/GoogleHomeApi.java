package com.dallatia.camviewplus.serverlist.googlehome;

import http.Field;
import http.FormUrlEncoded;
import http.POST;

import retrofit2.Call;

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
