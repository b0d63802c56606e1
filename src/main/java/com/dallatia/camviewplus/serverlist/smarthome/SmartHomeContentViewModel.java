/*
 * Backs a smart-home account-binding screen for one device, choosing Google or Amazon by a numeric
 * type. It exposes the bound user, a bind flag and a main-stream flag as observable fields for
 * data binding. Callers must call setDevice before setSmartHomeType, save or unBind, because each
 * of those reads the device to choose between two transports. Devices that report the new API are
 * queried and updated through request/response observables. Other devices get JSON messages
 * through RSRemoteSetting, and set results come back later through async_set_json_callback, which
 * parseResult interprets using pendingOperation. Progress-bar visibility and the account prompt
 * are driven by posting ActionEvents on the default EventBus.
 */
package com.dallatia.camviewplus.serverlist.smarthome;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDefine.ActionEventType;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.smarthome.bean.BindingBean;
import com.dallatia.camviewplus.serverlist.smarthome.bean.SmartHomeInfoResponseBean;
import com.dallatia.camviewplus.serverlist.smarthome.bean.SmartHomeRequestBean;
import com.dallatia.network.dallatia.bean.SmartHomePageGetRequest;
import com.dallatia.network.dallatia.bean.SmartHomePageGetResponse;
import com.dallatia.network.dallatia.bean.SmartHomePageSetRequest;
import com.dallatia.network.dallatia.function.SmartHomeFunction;
import com.dallatia.network.dallatia.util.PageDataApi;
import com.secur.sdkwrapper.callback.AsyncJsonCallback;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import logging.Logger;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements AsyncJsonCallback so that this instance can be passed to RSRemoteSetting.asyncSetJson
 * and receive the device's reply to a set request.
 */
public class SmartHomeContentViewModel implements AsyncJsonCallback {

    private static final String TAG = "SmartHomeContentViewModel";

    public static final String STREAM_SUB = "Substream";
    public static final String STREAM_MAIN = "Mainstream";

    /**
     * True when the device reports an active binding; it is also sent as bindEnable in every
     * new-API set request.
     */
    public final ObservableBoolean bindEnabled = new ObservableBoolean(false);
    public final ObservableField<String> userName = new ObservableField<>("");
    /**
     * True means the main stream is selected. It mirrors screenStream, where 0 is main and 1 is
     * sub.
     */
    public final ObservableBoolean mainStream = new ObservableBoolean(false);
    /**
     * Null until setDevice is called; getSmartInfo and setSmartInfo dereference it without a
     * check.
     */
    private RSDevice device;
    private final Context context;
    /**
     * Receives the whole non-success response of a new-API set request so observers can show the
     * failure.
     */
    private final MutableLiveData<ApiResponse<EmptyResponse>> bindingFailData = new MutableLiveData<>();
    /**
     * 0 selects main stream and any other value selects sub stream in new-API requests; the legacy
     * path sends the number itself as a string.
     */
    private int screenStream = 1;
    /**
     * Compared against TYPE_GOOGLE and TYPE_AMAZON; any other value leaves the page or type unset
     * in requests.
     */
    private int smartHomeType = 0;
    /**
     * Account to bind. An empty value makes a bind request stop before anything is sent.
     */
    private String email = "";
    private int pendingOperation = 0; // 0 for wanting bind, 1 for wanting unbind, 2 for wanting save

    public static final String RESULT_SUCCESS = "success";

    public static final int TYPE_GOOGLE = 0;
    public static final int TYPE_AMAZON = 1;

    /**
     * Doubles as the setSmartInfo type for apply and as the pendingOperation value recorded by
     * save.
     */
    public static final int SET_APPLY = 2;

    public static final String MSG_GET_SMARTHOME_INFO = "getSmarthomeInfo";
    public static final String ACTION_ACTIVE_SMARTHOME = "activeSmarthome";

    public static final String GOOGLE = "Google";
    public static final String AMAZON = "Amazon";

    public static final String COMMAND_BIND = "bind";
    public static final String COMMAND_UNBIND = "unbind";

    public static final String OPERATE_BIND = "Bind";
    public static final String OPERATE_UNBIND = "UnBind";
    public static final String OPERATE_APPLY = "Apply";

    public SmartHomeContentViewModel(Context mContext) {
        context = mContext;
    }

    /**
     * 获取智能家居信息
     */
    private void getSmartInfo(int type) {
        // New-API devices use two chained observable requests; other devices use one blocking JSON
        // query run on the io scheduler.
        if (device.isNewApi()) {
            SmartHomePageGetRequest requestBody = new SmartHomePageGetRequest();
            // Types other than Google or Amazon leave the page name unset in the request.
            if (type == TYPE_GOOGLE) {
                requestBody.setSmartHomePage(GOOGLE);
            } else if (type == TYPE_AMAZON) {
                requestBody.setSmartHomePage(AMAZON);
            }
            ApiRequest<SmartHomePageGetRequest> request = new ApiRequest<>();
            request.setData(requestBody);
            // Query the parameter range first; only then read the actual parameters
            Observable.create((ObservableOnSubscribe<Boolean>) e -> SmartHomeFunction.getSmartHomePageParameterRange(context, request, device.getApiLoginInfo())
                    .subscribe(booleanBaseResponse -> {
                        // A non-success range result emits nothing and signals no error, so the
                        // parameter read below never starts.
                        if (RESULT_SUCCESS.equals(booleanBaseResponse.getResult())) {
                            e.onNext(true);
                        }
                    }, throwable -> e.onError(throwable))
            ).subscribe(o -> {
                // Only true is ever emitted above, so this check passes whenever a value arrives.
                if (o) {
                    SmartHomeFunction.getSmartHomePageParameter(context, request, device.getApiLoginInfo())
                            .subscribe(new Consumer<ApiResponse<SmartHomePageGetResponse>>() {
                                @Override
                                public void accept(ApiResponse<SmartHomePageGetResponse> smartHomePageResponseBaseResponseBean) throws Exception {
                                    if (RESULT_SUCCESS.equals(smartHomePageResponseBaseResponseBean.getResult())) {
                                        SmartHomePageGetResponse data = smartHomePageResponseBaseResponseBean.getData();
                                        if (data != null) {
                                            userName.set(data.getUserName());
                                            bindEnabled.set(data.getBindEnable());
                                            // Any value other than exactly "Substream", null
                                            // included, is shown as main stream.
                                            mainStream.set(!STREAM_SUB.equals(data.getScreenStream()));
                                        }
                                    } else {
                                        // A failed read clears only the bind flag; the user name
                                        // keeps its previous value.
                                        bindEnabled.set(false);
                                    }
                                }
                            }, throwable -> {
                                EventBus.getDefault().post(new ActionEvent(ActionEventType.DisMissProgressBar));
                                ToastUtils.showShort(R.string.ALERT_QUERY_DATA_FAILED);
                            });
                }
            }, throwable -> {
                EventBus.getDefault().post(new ActionEvent(ActionEventType.DisMissProgressBar));
                ToastUtils.showShort(R.string.ALERT_QUERY_DATA_FAILED);
            });
        } else {
            SmartHomeRequestBean.Data dataBean = new SmartHomeRequestBean.Data();
            if (type == TYPE_GOOGLE) {
                dataBean.setType(GOOGLE);
            } else if (type == TYPE_AMAZON) {
                dataBean.setType(AMAZON);
            }
            SmartHomeRequestBean bean = new SmartHomeRequestBean();
            bean.setMsgType(MSG_GET_SMARTHOME_INFO);
            bean.setData(dataBean);

            // Shown before the query; onError or onComplete dismisses it.
            EventBus.getDefault().post(new ActionEvent(ActionEventType.ShowProgressBar));
            // getParameter blocks, so it runs on the io scheduler, and results are observed on the
            // main thread where the observable fields and toasts are updated.
            Observable.create((ObservableOnSubscribe<String>) e -> {
                String response = RSRemoteSetting.getParameter(device,
                        429, 900, GsonUtils.toJson(bean));
                e.onNext(response);
                e.onComplete();
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(String result) {
                            Logger.e(TAG, " smarthome info: " + result);
                            // The string "err" is the failure result of getParameter; anything
                            // else is parsed as a SmartHomeInfoResponseBean.
                            if (!"err".equals(result)) {
                                SmartHomeInfoResponseBean response = GsonUtils.fromJson(result, SmartHomeInfoResponseBean.class);
                                Logger.e(TAG, "response: " + response);
                                userName.set(response.getData().getUser());
                                String state = response.getData().getState(); // actived unactived
                                // Only an active binding updates the stream flag: a screenStream
                                // of 0 means main, so 1 leaves mainStream false.
                                if ("actived".equals(state)) {
                                    bindEnabled.set(true);
                                    mainStream.set(response.getData().getScreenStream() == 0);
                                } else if ("unactived".equals(state)) {
                                    // 已解除绑定
                                    bindEnabled.set(false);
                                } else if ("unconnect".equals(state)) {
                                    bindEnabled.set(false);
                                }
                            } else {
                                ToastUtils.showShort(R.string.SMARTHOME_CONNECT_DEVICE_FAIL);
                                bindEnabled.set(false);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            EventBus.getDefault().post(new ActionEvent(ActionEventType.DisMissProgressBar));
                        }

                        @Override
                        public void onComplete() {
                            EventBus.getDefault().post(new ActionEvent(ActionEventType.DisMissProgressBar));
                        }
                    });
        }
    }

    /**
     * 解析绑定解除的结果
     */
    private void parseResult(String result) {
        try {
            // Parses the reply to a legacy set message; its meaning depends on pendingOperation,
            // recorded when bind, unBind or save was called.
            JSONObject rootObject = new JSONObject(result);
            String msgType = rootObject.optString("msgType");
            // A reply without msgType is treated as a plain result object, where only "failed"
            // produces feedback.
            if (!"".equals(msgType)) {
                JSONObject dataObject = rootObject.optJSONObject("data");
                String state = dataObject.optString("State");
                if (ACTION_ACTIVE_SMARTHOME.equals(msgType)) { // 设置bind
                    String temp = state;
                    // State is read as a string. "0" and "1" are interpreted per pending
                    // operation, while "2" and "-1" show their toast whatever was pending.
                    switch (temp) {
                        case "0":
                            // For a pending bind, state "0" means the device is already bound; the
                            // reported User, when present, replaces the shown name.
                            if (pendingOperation == 0) {
                                // tell user he binded other user
                                ToastUtils.showShort(R.string.SMARTHOME_BINDED_OTHER_USER);
                                String user = dataObject.optString("User");
                                if (!"".equals(user)) {
                                    userName.set(user);
                                }
                            } else if (pendingOperation == 1) {
                                Logger.e(TAG, "No bind user!");
                                userName.set("");
                            }
                            break;
                        case "1":
                            // State "1" confirms the pending bind or unbind. A pending apply (2)
                            // gets no feedback here.
                            if (pendingOperation == 0) {
                                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                                bindEnabled.set(true);
                                userName.set(email);
                            } else if (pendingOperation == 1) {
                                // tell user he unbinded
                                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                                // After a confirmed unbind the flag and name are cleared, and the
                                // stream selection falls back to sub stream locally without
                                // contacting the device.
                                bindEnabled.set(false);
                                userName.set("");
                                // 解除绑定后设置为子流
                                onCheckSubStream();
                            }
                            break;
                        case "2":
                            ToastUtils.showShort(R.string.SMARTHOME_RESPOND_ERROR_NOTE);
                            break;
                        case "-1":
                            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                            break;
                    }
                }
            } else {
                // Example: a reply of {"result":"failed"} with no msgType shows the save-failed
                // toast.
                String res = rootObject.optString("result");
                if ("failed".equals(res)) {
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                }
            }
        } catch (JSONException e) {
            // Malformed JSON is only printed; the fields and any pending operation stay unchanged.
            e.printStackTrace();
        }
    }

    /**
     * Does not contact the device itself. It posts GetSmartHomeAccount and marks the pending
     * operation as bind, so a later reply is read as a bind outcome.
     */
    public void bind() {
        EventBus.getDefault().post(new ActionEvent(ActionEventType.GetSmartHomeAccount));
        pendingOperation = 0;
    }

    public LiveData<ApiResponse<EmptyResponse>> getBindingFailLiveData() {
        return bindingFailData;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Posts SetSmartHomeMainStream and updates the local selection; the device sees it only with
     * the next setSmartInfo request.
     */
    public void onCheckMainStream() {
        EventBus.getDefault().post(new ActionEvent(ActionEventType.SetSmartHomeMainStream));
        screenStream = 0;
        mainStream.set(true);
    }

    /**
     * Unlike onCheckMainStream, posts no event and only changes local state.
     */
    public void onCheckSubStream() {
        screenStream = 1;
        mainStream.set(false);
    }

    /**
     * 保存(等同于更新绑定状态)
     */
    public void save() {
        // Progress is shown here and dismissed by the set path on success, failure or early
        // return.
        EventBus.getDefault().post(new ActionEvent(ActionEventType.ShowProgressBar));
        setSmartInfo(SET_APPLY);
        pendingOperation = SET_APPLY;
    }

    public void setDevice(RSDevice device) {
        this.device = device;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setScreenStream(int screenStream) {
        this.screenStream = screenStream;
    }

    /**
     * Stores the type so later set requests use the same page, then loads the current binding for
     * it.
     */
    public void setSmartHomeType(int type) {
        this.smartHomeType = type;
        // Get smarthome bind info
        getSmartInfo(type);
    }

    /**
     * @param type // bind unbind apply
     */
    public void setSmartInfo(int type) {
        // New-API devices send the whole form, including stream, user and bind flag, and return
        // before the legacy message below is built.
        if (device.isNewApi()) {
            SmartHomePageSetRequest requestBody = new SmartHomePageSetRequest();
            if (smartHomeType == TYPE_GOOGLE) {
                requestBody.setSmartHomePage(GOOGLE);
            } else if (smartHomeType == TYPE_AMAZON) {
                requestBody.setSmartHomePage(AMAZON);
            }
            // Example: screenStream 1 sends "Substream", and 0 sends "Mainstream".
            requestBody.setScreenStream(screenStream == 0 ? STREAM_MAIN : STREAM_SUB);
            // The user defaults to the entered email; an unbind overrides it with the currently
            // shown user name.
            requestBody.setUserName(email);
            if (type == 0) {
                // bind
                requestBody.setOperate(OPERATE_BIND);
                // An empty email cancels a bind here without a toast, unlike the legacy branch.
                if ("".equals(email)) {
                    EventBus.getDefault().post(new ActionEvent(ActionEventType.DisMissProgressBar));
                    return;
                }
            } else if (type == 1) {
                // unbind
                requestBody.setUserName(userName.get());
                requestBody.setOperate(OPERATE_UNBIND);
            } else {
                // apply
                requestBody.setOperate(OPERATE_APPLY);
            }
            // Sent for every operation, so an apply carries whatever bind state was last read.
            requestBody.setBindEnable(bindEnabled.get());
            ApiRequest<SmartHomePageSetRequest> request = new ApiRequest<>();
            request.setVersion("1.1");
            request.setData(requestBody);
            PageDataApi.setPageData(context, device.getApiLoginInfo(), "/API/NetworkConfig/SMARTHOME/Set", request, SmartHomePageSetRequest.class)
                    .subscribe(notValue -> {
                        // On success the settings are read back with getSmartInfo so the
                        // observable fields show the device's actual state.
                        if (RESULT_SUCCESS.equals(notValue.getResult())) {
                            EventBus.getDefault().post(new ActionEvent(ActionEventType.DisMissProgressBar));
                            getSmartInfo(smartHomeType);
                        } else {
                            EventBus.getDefault().post(new ActionEvent(ActionEventType.DisMissProgressBar));
                            // Non-success responses are not toasted here; observers of
                            // getBindingFailLiveData handle them.
                            bindingFailData.setValue(notValue);
                        }
                    }, throwable -> {
                        EventBus.getDefault().post(new ActionEvent(ActionEventType.DisMissProgressBar));
                        ToastUtils.showShort(R.string.SMARTHOME_CONNECT_DEVICE_FAIL);
                    });
            return;
        }
        // Legacy devices receive one activeSmarthome JSON message whose reply comes back through
        // async_set_json_callback.
        BindingBean bindingBean = new BindingBean();
        BindingBean.BindingDataBean content = new BindingBean.BindingDataBean();
        if (type == 0) {
            // bind
            content.setCommand(COMMAND_BIND);
            if ("".equals(email)) {
                EventBus.getDefault().post(new ActionEvent(ActionEventType.DisMissProgressBar));
                ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                return;
            }
        } else if (type == 1) {
            // unbind
            content.setCommand(COMMAND_UNBIND);
        } else {
            // apply
            content.setCommand("Apply");
        }

        // Plain 0 and 1 here match TYPE_GOOGLE and TYPE_AMAZON.
        if (smartHomeType == 0) {
            content.setType(GOOGLE);
        } else if (smartHomeType == 1) {
            content.setType(AMAZON);
        }
        // The legacy message always carries the entered email, including for unbind.
        content.setUser(email);
        // Example: screenStream 0 is sent as the string "0".
        content.setScreenStream("" + screenStream);

        bindingBean.setMsgType(ACTION_ACTIVE_SMARTHOME);
        bindingBean.setData(content);
        Logger.c(TAG, "set: " + GsonUtils.toJson(bindingBean));

        // The return code only reports whether the message was dispatched; the device's answer
        // arrives later in async_set_json_callback.
        RSDefine.RSErrorCode ret = RSDefine.RSErrorCode.valueOf(RSRemoteSetting.asyncSetJson(device, GsonUtils.toJson(bindingBean), this));
        // A dispatch failure dismisses the progress bar and shows the connect-failed toast
        // immediately.
        if (ret != RSDefine.RSErrorCode.rs_success) {
            EventBus.getDefault().post(new ActionEvent(ActionEventType.DisMissProgressBar));
            ToastUtils.showShort(R.string.SMARTHOME_CONNECT_DEVICE_FAIL);
        }
    }

    /**
     * Sends the unbind request, then records pendingOperation as 1 for parseResult.
     */
    public void unBind() {
        EventBus.getDefault().post(new ActionEvent(ActionEventType.ShowProgressBar));
        setSmartInfo(1);
        pendingOperation = 1;
    }

    @Override
    public void async_set_json_callback(String resp) {
        Logger.e(TAG, "async_set_json_callback: " + resp);

        // Moves onto the Android main thread before dismissing the progress bar and parsing, so
        // observable fields and toasts are updated there whatever thread delivered the reply.
        Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    EventBus.getDefault().post(new ActionEvent(ActionEventType.DisMissProgressBar));
                    parseResult(resp);
                });
    }
}
