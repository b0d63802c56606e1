package com.dallatia.camviewplus.retrofit;

import a4.o_2;

import retrofit2.Call;

public interface LoginService {
    @o_2("/API/Web/Login")
    Call<String> basicLogin();
}
