/*
 * Sends JSON POST requests through Retrofit and turns each reply into an Observable of
 * ApiResponse<T> or a raw string. Every loadData variant serializes its parameters into a JSON
 * RequestBody, picks the plain or gzip ApiService by URL, runs the call on the io scheduler and
 * delivers on the main thread. Successful bodies are parsed with JsonUtils' Gson into the caller's
 * Type. Failures are mapped by onErrorReturn to a response object, so subscribers get onNext, not
 * onError, for request errors.
 */
package com.dallatia.network.dallatia.api;

import AppLog.Logger;

import ApiModels.ApiResponse;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import annotations.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.module.network.request.RequestParams;
import com.module.network.request.RetrofitProvider;
import com.dallatia.network.dallatia.util.DebugUtil;
import com.dallatia.network.dallatia.util.JsonUtils;
import com.dallatia.network.dallatia.util.UrlUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class ApiClient {

    private static final String LOG_TAG = "ApiImpl";

    /**
     * Two services built from RetrofitProvider with its gzip flag off and on; getApiService
     * chooses between them per URL.
     */
    private final ApiService apiService;
    private final ApiService gzipApiService;


    /**
     * appContext keeps the application context, not an Activity's.
     */
    @SuppressLint("StaticFieldLeak")
    private static ApiClient instance;
    private static Context appContext;

    private ApiClient(Context context) {
        appContext = context.getApplicationContext();
        apiService = RetrofitProvider.getRetrofit(context, false).create(ApiService.class);
        gzipApiService = RetrofitProvider.getRetrofit(context, true).create(ApiService.class);
    }

    /**
     * Only the first call's Context is used; later arguments are ignored.
     */
    public static ApiClient getInstance(Context context) {
        if (instance == null) {
            instance = new ApiClient(context);
        }
        return instance;
    }

    /**
     * Gson returns null for an empty string. A null here makes Observable.just in loadData throw
     * NullPointerException, which onErrorReturn turns into an ApiResponse with null data.
     */
    private <T> ApiResponse<T> generateResponse(String result, Type type) {

        if (DebugUtil.isApkInDebug(appContext)) {
            Log.i(LOG_TAG, "generateResponse<<<: " + result);
        }

        if (result != null) {
            return JsonUtils.getGson().fromJson(result, type);
        } else {
            return null;
        }
    }

    /**
     * Returns the body unchanged and only adds debug logging.
     */
    private String generateJsonResponse(String result) {

        if (DebugUtil.isApkInDebug(appContext)) {
            Logger.debug(LOG_TAG, "generateResponse<<<: " + result);
        }

        if (result != null) {
            return result;
        } else {
            return null;
        }
    }

    /**
     * Same as the two-argument version, but parses with the given Gson instead of JsonUtils'.
     */
    private <T> ApiResponse<T> generateResponse(String result, Type
            type, Gson aesGson) {

        if (DebugUtil.isApkInDebug(appContext)) {
            Log.i(LOG_TAG, "generateResponse<<<: " + result);
        }

        if (result != null) {
            return aesGson.fromJson(result, type);

        } else {
            return null;
        }
    }

    /**
     * For HTTP errors the error body is parsed as the expected type, so the server's own fields
     * reach the caller. Any other error, or an error body that cannot be read or parsed (empty, not
     * JSON), gives an ApiResponse with null data.
     */
    private <T> ApiResponse<T> generateErrorResponse(@NonNull Throwable error, Type type) {
        Logger.logFormat(LOG_TAG, "errorResponse: %s", error.getMessage());
        if (UrlUtil.isHttpStatusCode(error)) {
            HttpException httpException = (HttpException) error;
            ResponseBody response = httpException.response().errorBody();
            try {
                // string() reads the body to the end and closes it, so it can be read only once.
                String result = response.string();
                Logger.e(LOG_TAG, "onError result: " + result);
                ApiResponse<T> apiResponse = JsonUtils.getGson().fromJson(result, type);
                if (apiResponse != null) {
                    return apiResponse;
                }
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
        }
        //其他情况返回data为空的ApiResponse
        ApiResponse<T> apiResponse = new ApiResponse<>();
        apiResponse.setData(null);
        return apiResponse;
    }

    /**
     * Like generateErrorResponse, but first writes the HTTP status as a string into the body's
     * error_code, replacing any value the server sent. For example, a 404 body {"msg":"x"} is
     * parsed as {"msg":"x","error_code":"404"}. An empty body parses to JsonNull, and an array or
     * primitive is not an object, so these fall through to the empty response.
     */
    private <T> ApiResponse<T> generateErrorCodeResponse(@NonNull Throwable error, Type type) {
        Logger.logFormat(LOG_TAG, "errorResponse: %s", error.getMessage());
        if (UrlUtil.isHttpStatusCode(error)) {
            HttpException httpException = (HttpException) error;
            ResponseBody response = httpException.response().errorBody();
            try {
                String result = response.string();
                // 用HTTP状态码替换返回json中code的值
                Logger.e(LOG_TAG, "onError result: " + result);
                JsonElement codeValue = new JsonParser().parse(result);
                if (codeValue != null && codeValue.isJsonObject()) {
                    codeValue.getAsJsonObject().addProperty("error_code", String.valueOf(httpException.code()));
                    return JsonUtils.getGson().fromJson(codeValue, type);
                }
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
        }
        //其他情况返回data为空的ApiResponse
        ApiResponse<T> apiResponse = new ApiResponse<>();
        apiResponse.setData(null);
        return apiResponse;
    }

    /**
     * Logs the error body only; the return value is always the fixed {"result":"failed"} string,
     * whatever the status or body.
     */
    private String generateJsonErrorResponse(@NonNull Throwable error) {
        Logger.logFormat(LOG_TAG, "errorResponse: %s", error.getMessage());
        if (UrlUtil.isHttpStatusCode(error)) {
            HttpException httpException = (HttpException) error;
            ResponseBody response = httpException.response().errorBody();
            try {
                String result = response.string();
                Logger.e(LOG_TAG, "onError result: " + result);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return "{\"result\":\"" + ApiConstants.ResultStatus.FAILED + "\"}";
    }

    /**
     * DebugUtil gets the static appContext, which only the first getInstance call sets, so create
     * the instance before using these static helpers.
     */
    public static RequestBody generateRequestBody(String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        if (DebugUtil.isApkInDebug(appContext)) {
            Logger.debug(LOG_TAG, " generateRequest>>>: " + json);
        }
        return body;
    }


    public static RequestBody generateRequestBody(RequestParams params) {
        // A new default Gson serializes requests rather than JsonUtils.getGson(), so settings on
        // that instance do not apply here.
        String jsonParams = new Gson().toJson(params);
        return generateRequestBody(jsonParams);
    }

    public static RequestBody generateRequestBody(HashMap<String, Object> params) {
        String jsonParams = new Gson().toJson(params);
        return generateRequestBody(jsonParams);
    }

    public <T> Observable<ApiResponse<T>> loadData(String url, String Authorization, RequestParams jsonParams, Type type) {
        String params = new Gson().toJson(jsonParams);
        return loadData(url, Authorization, params, type);
    }

    public <T> Observable<ApiResponse<T>> loadData(
            String url, String Authorization, String jsonParams, Type type) {

        RequestBody requestBody = generateRequestBody(jsonParams);

        // flatMap sits after observeOn, so Gson parsing runs on the main thread; only the network
        // call runs on io.
        return getApiService(url).loadData(url, Authorization, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> Observable.just(this.<T>generateResponse(result, type)))
                .onErrorReturn(error -> generateErrorResponse(error, type));

    }

    private ApiService getApiService(String url) {
        ApiService apiService;
        // UrlUtil decides from the URL alone whether the gzip service is used.
        if (UrlUtil.isSupportGzipEncoding(url)) {
            apiService = gzipApiService;
        } else {
            apiService = this.apiService;
        }
        return apiService;
    }

    /**
     * This path uses the ApiService method that also sets JSON Content-Type and Accept headers and
     * sends no auth header.
     */
    public <T> Observable<ApiResponse<T>> loadData(String url, RequestParams jsonParams, Type type) {
        String params = new Gson().toJson(jsonParams);
        return loadData(url, params, type);
    }

    public <T> Observable<ApiResponse<T>> loadData(String url, String jsonParams, Type type) {

        RequestBody requestBody = generateRequestBody(jsonParams);

        return getApiService(url).loadData(url, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> Observable.just(this.<T>generateResponse(result, type)))
                .onErrorReturn(error -> generateErrorResponse(error, type));
    }

    public <T> Observable<ApiResponse<T>> loadData(String url, String Cookie, String X_csrftoken, RequestParams jsonParams, Type type) {
        String params = new Gson().toJson(jsonParams);
        return loadData(url, Cookie, X_csrftoken, params, type);
    }

    public <T> Observable<ApiResponse<T>> loadData(String url, String Cookie, String X_csrftoken, String jsonParams, Type type) {
        RequestBody requestBody = generateRequestBody(jsonParams);
        return getApiService(url).loadData(url, Cookie, X_csrftoken, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> Observable.just(this.<T>generateResponse(result, type)))
                .onErrorReturn(error -> generateErrorResponse(error, type));
    }

    /**
     * Differs from the Cookie variant of loadData only in error handling: failures go through
     * generateErrorCodeResponse, so the HTTP status reaches the caller in error_code.
     */
    public <T> Observable<ApiResponse<T>> loadDataErrorCode(String url, String Cookie, String X_csrftoken, String jsonParams, Type type) {
        RequestBody requestBody = generateRequestBody(jsonParams);
        return getApiService(url).loadData(url, Cookie, X_csrftoken, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> Observable.just(this.<T>generateResponse(result, type)))
                .onErrorReturn(error -> generateErrorCodeResponse(error,type));
    }

    /**
     * Successful bodies go through the caller's convertBean instead of Gson, and a null from it
     * ends in the same null-data response. Errors still use generateErrorResponse with type.
     */
    public <T> Observable<ApiResponse<T>> loadData(String url, String Cookie, String X_csrftoken, String jsonParams, Type type, BeanConverter<T> functionGeneratorBean) {
        RequestBody requestBody = generateRequestBody(jsonParams);
        return getApiService(url).loadData(url, Cookie, X_csrftoken, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> Observable.just(functionGeneratorBean.convertBean(result, type)))
                .onErrorReturn(error -> generateErrorResponse(error, type));
    }

    /**
     * Emits the raw body string; on failure it emits the fixed failed JSON instead of an error.
     */
    public Observable<String> loadJsonData(String url, String Cookie, String X_csrftoken, String jsonParams) {
        RequestBody requestBody = generateRequestBody(jsonParams);
        return getApiService(url).loadJsonData(url, Cookie, X_csrftoken, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> Observable.just(generateJsonResponse(result)))
                .onErrorReturn(error -> generateJsonErrorResponse(error));
    }
}
