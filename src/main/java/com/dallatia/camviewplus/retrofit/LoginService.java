/*
 * Declares a bodyless POST login request whose response body is read as a String.
 */
package com.dallatia.camviewplus.retrofit;

import retrofit2.http.POST;

import retrofit2.Call;

public interface LoginService {
    @POST("/API/Web/Login")
    Call<String> basicLogin();
}
