/*
 * Talks to a TUTK push HTTP service through a Retrofit interface that the constructor builds once,
 * with Gson conversion and an RxJava2 call adapter. Adding a device takes two chained requests:
 * first register this phone's package, unique id and Firebase token, then bind the device's push
 * id to that unique id. Removal and sync are single asynchronous calls. Add and remove report to
 * the optional PushOperationListener with flag 1 or 0; sync only logs.
 */
package com.dallatia.camviewplus.notification.pushutil;

import api.TuTkPushService;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.dallatia.camviewplus.functions.PushOperationListener;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.PushHelper;
import com.dallatia.camviewplus.notification.gsonbean.tutkpush.SyncMappingBean;
import com.dallatia.camviewplus.utils.AppUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import log.Logger;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class TuTkPushManager {
    private static final String TAG = "TuTkPushUtil";
    private static String baseUrl = "http://push.iotcplatform.com";
    private final PushOperationListener pushInterface;

    private final TuTkPushService tuTkApi;
    private static final String SUCCESS = "Success";

    private String appId = "YOUR_TUTK_APP_ID";

    /**
     * With no listener, every outcome is only logged or ignored.
     */
    public TuTkPushManager() {
        this(null);
    }

    public TuTkPushManager(PushOperationListener pushInterface) {
        this.pushInterface = pushInterface;
        tuTkApi = (new Retrofit.Builder()).baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(TuTkPushService.class);
    }


    public void addPushDevice(RSDevice rsDevice) {
        // Both observables are made up front, but a Retrofit observable sends its request only
        // when it is subscribed, so binding runs only if flatMap returns it.
        Observable<ResponseBody> observable = tuTkApi.registerTuTkPush(AppUtils.getAppPackageName(), AppUtil.getUniqueID(), PushHelper.getFirebaseToken());
        Observable<ResponseBody> bindingObservable = tuTkApi.bindingTuTkPush(AppUtils.getAppPackageName(), rsDevice.getModel().getPushID(), AppUtil.getUniqueID());

        // Register this phone first, then bind the device to it
        observable.flatMap(new Function<ResponseBody, ObservableSource<ResponseBody>>() {
            @Override
            public ObservableSource<ResponseBody> apply(ResponseBody responseBody) {
                String registerResult;
                try {
                    registerResult = responseBody.string();
                } catch (IOException e) {
                    return Observable.<ResponseBody>error(e);
                }
                // Success means the response text contains "Success". A register reply without it
                // becomes an error, which skips binding and goes to the throwable consumer.
                if (!registerResult.contains(SUCCESS)) {
                    return Observable.<ResponseBody>error(new IOException("Register failed: " + registerResult));
                }
                return bindingObservable;
            }
        }).subscribe(new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody responseBody) throws Exception {
                String result = responseBody.string();
                if (null != pushInterface) {
                    // The binding reply is judged by the same substring test as registration.
                    if (result.contains(SUCCESS)) {
                        pushInterface.operationSucceed(rsDevice, 1);
                    } else {
                        pushInterface.operationFailed(rsDevice, 1);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Any network, read or register error ends here as a failure with flag 1.
                Logger.e(TAG, "======================Throwable " + throwable.toString());
                if (null != pushInterface) {
                    pushInterface.operationFailed(rsDevice, 1);
                }
            }
        });

    }

    public void removePushDevice(RSDevice rsDevice) {
        Call<ResponseBody> call = tuTkApi.unBindingTuTkPush(AppUtils.getAppPackageName(), rsDevice.getModel().getPushID(), AppUtil.getUniqueID());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Logger.e(TAG, "======================removePushDevice " + response.toString());
                if (null != pushInterface) {
                    // Unlike add, success here is judged only by the HTTP status, not by the body
                    // text.
                    if (response.isSuccessful()) {
                        pushInterface.operationSucceed(rsDevice, 0);
                    } else {
                        pushInterface.operationFailed(rsDevice, 0);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (null != pushInterface) {
                    pushInterface.operationFailed(rsDevice, 0);
                }
            }
        });
    }

    /**
     * Each string becomes a SyncMappingBean, and the list is serialized to JSON with HTML escaping
     * off, so characters such as < > & = stay literal. The JSON is Base64-encoded and sent as one
     * field. An empty list still sends an encoded "[]".
     */
    public void syncTuTkPush(List<String> list) {
        List<SyncMappingBean> requestList = new ArrayList<>();
        for (String s : list) {
            requestList.add(new SyncMappingBean(s));
        }
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String result = gson.toJson(requestList);

        Logger.log(TAG, "======================result " + result);
        byte[] encrypt = EncodeUtils.base64Encode(result);
        // Base64 output is plain ASCII, so decoding it with the platform charset keeps the text
        // unchanged.
        String encoded = new String(encrypt);
        Call<ResponseBody> call = tuTkApi.syncTuTkPush(AppUtils.getAppPackageName(), AppUtil.getUniqueID(), encoded);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A missing response or body is ignored; the result is only logged, and no
                    // listener is told.
                    if (null == response || null == response.body()) return;

                    Logger.log(TAG, "======================syncTuTkPush " + response.body().string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                Logger.e(TAG, "======================onFailure " + t);
            }
        });
    }
}
