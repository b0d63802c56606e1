/*
 * Starts and stops a two-way audio talk session with a device through the native layer, keeping at
 * most one session per instance in talkSessionId, where 0 means none is open.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.AecUtil;
import com.secur.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceTalk {

    private final static String logTag = "RSDeviceTalk";

    private long talkSessionId = 0;

    public RSDefine.RSErrorCode startToDeviceTalk(RSChannel channel, Object userParam){
        JSONObject obj = new JSONObject();
        try {
            obj.put("talk mode", "old mode");
            // An IPC whose channel ability reports 16k support gets 16000. Otherwise wireless
            // devices that are not Liteos wireless get 16000, and Liteos wireless and wired
            // devices get 8000.
            if (channel.getmDevice().getmDeviceType()== RSDefine.RSDeviceType.IPC && channel.getChannelAbility()!=null && channel.getChannelAbility().isSupport16kSample()) {
                obj.put("sample rate", 16000);
            }else {
                if (channel.getmDevice().isWirelessDevice()){
                    if (channel.getmDevice().isLiteosWirelessDevice()){
                        obj.put("sample rate", 8000);
                    }else
                        obj.put("sample rate", 16000);
                }else
                    obj.put("sample rate", 8000);
            }
            // Exactly one echo-cancellation flag is set: "enable aec" when AecUtil reports
            // support, else "enable se aec".
            if (AecUtil.isSupportAEC()){
                obj.put("enable aec", true);
            }else {
                obj.put("enable se aec", true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLog.Logger.debug(logTag, "start talk to device: " + obj.toString());
        // A session still open is stopped first so its handle is not overwritten.
        if (talkSessionId != 0) {
            stopTalk();
        }
        talkSessionId = JniHandler.se_start_talk_to_device(channel.getmDevice().getmConnection().getDeviceId(),obj.toString(),userParam);

        if (talkSessionId!=0)
            return RSDefine.RSErrorCode.rs_success;
        else
            return RSDefine.RSErrorCode.rs_fail;
    }

    public RSDefine.RSErrorCode stopTalk(){
        if (talkSessionId != 0) {
            AppLog.Logger.debug(logTag, "stop talk to device");
            int ret = JniHandler.se_stop_talk(talkSessionId);
            // Cleared whatever the native stop returned, so the instance is idle afterwards; with
            // no session the method returns rs_fail.
            talkSessionId = 0;
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        return RSDefine.RSErrorCode.rs_fail;

    }

}
