/*
 * Builds RxJava Observables that change alarm settings on a device through RSRemoteSetting, and
 * the work runs only when one is subscribed. setAlarmSwitch does a read-modify-write: it fetches
 * the current schedule JSON, changes only AKeyAlarm and writes the whole object back. setIoAlarm
 * writes one IO alarm state for a single channel without reading anything first.
 */
package com.dallatia.camviewplus.functions;

import androidx.annotation.NonNull;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class AlarmSettings {

    /**
     * Emits no items. It completes when the write returns code 0. It errors if the read returns ""
     * or "err", or if the write returns any other code.
     */
    public static Observable<Integer> setAlarmSwitch(final RSDevice device, final boolean isEnabled) {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                JSONObject jsonObject = new JSONObject();
                JSONObject data = new JSONObject();
                jsonObject.put("data", data);
                jsonObject.put("msgType", "getAlarmScheduleInfo");
                // Because the type is 900, getParameter forwards this request object as its data.
                // With other types it would send an empty string instead.
                String param = RSRemoteSetting.getParameter(device, 429, 900, jsonObject);

                // getParameter returns "" when the device has no connection or its device id is 0.
                if (!"".equals(param) && !"err".equals(param)) {
                    JSONObject paramObject = new JSONObject(param);
                    paramObject.put("msgType", "setAlarmScheduleInfo");
                    // getJSONObject throws if the reply has no "data" object. Observable.create
                    // turns that exception into onError.
                    paramObject.getJSONObject("data").put("AKeyAlarm", isEnabled ? 1 : 0);
                    RSDefine.RSErrorCode ret = RSRemoteSetting.setParameter(device, 429, 2000,
                            paramObject.toString());
                    if (ret.getValue() == 0) {
                        emitter.onComplete();
                    } else {
                        emitter.onError(new Throwable("Failed to set parameters!"));
                    }
                } else {
                    emitter.onError(new Throwable("Failed to get parameters!"));
                }

            }
        });
    }

    public static Observable<Boolean> setIoAlarm(final RSChannel model, final boolean isEnable) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                JSONObject keyObject = new JSONObject();
                JSONObject valueObject = new JSONObject();
                // Starts as rs_fail, so the emitted value is false unless setParameter actually
                // reports rs_success.
                RSDefine.RSErrorCode ret = RSDefine.RSErrorCode.rs_fail;
                try {
                    keyObject.put("msgType", "SetIoAlarmStateChg");
                    valueObject.put("chn", model.getModel().getChannelNO());
                    // Enabling sends 0 and disabling sends 2.
                    valueObject.put("IoAlarmState", isEnable ? 0 : 2);
                    keyObject.put("data", valueObject);

                    Logger.error("TAG", "setIOAlarm param: " + keyObject.toString());
                    ret = RSRemoteSetting.setParameter(model.getmDevice(), 429, 2000,
                            keyObject.toString());
                    Logger.error("TAG", "setIOAlarm param ret: " + ret);
                } catch (JSONException e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
                emitter.onNext(RSDefine.RSErrorCode.rs_success.equals(ret));
            }
        });
    }
}
