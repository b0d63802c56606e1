/*
 * Builds a JSON talk configuration from a channel's capabilities and opens a two-way audio session
 * through the native layer. The session id is kept so stopTalk can close it. Starting a new talk
 * first stops any session still open on this object, so each instance holds at most one session.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.AecUtil;
import com.secur.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;


public class ChannelTalk {

    private static final String TAG = "RSChannelTalk";
    /**
     * Id of the open talk session, where 0 means none. stopTalk resets it to 0 after stopping.
     */
    private long sessionId = 0;

    public RSDefine.RSErrorCode startToChannelTalk(RSChannel rsChannel, Object userParam){
        JSONObject talkSetting = new JSONObject();
        try{
            // Mode precedence: analogue audio wins over full duplex, and half duplex is used when
            // neither applies.
            if(rsChannel.isAnalogueAudioTalk()){
                talkSetting.put("talk mode","analogue audio");
            }else if(rsChannel.isSupportFullDuplexTalk()){
                talkSetting.put("talk mode","full duplex");
                // Full duplex sets exactly one echo-cancellation key: "enable aec" when AecUtil
                // reports support, otherwise "enable se aec".
                if (AecUtil.isSupportAEC()) {
                    talkSetting.put("enable aec",true);
                } else {
                    talkSetting.put("enable se aec",true);
                }
            }else{
                talkSetting.put("talk mode","half duplex");
            }

            talkSetting.put("channel", rsChannel.getModel().getChannelNO());

            // Wireless channels use 16000 Hz unless the device or channel condition below asks for
            // 8000. Wired channels do the reverse: they use 8000 unless the channel ability
            // reports 16k support, and a null ability also gives 8000.
            if(rsChannel.isChannelWireless()){
                if(rsChannel.getmDevice().isLiteosWirelessDevice() || rsChannel.isSupportSamplingFrequency8K()){
                    talkSetting.put("sample rate", 8000);
                }else{
                    talkSetting.put("sample rate", 16000);
                }
            }else{
                if(rsChannel.getChannelAbility() != null && rsChannel.getChannelAbility().isSupport16kSample()){
                    talkSetting.put("sample rate", 16000);
                }else{
                    talkSetting.put("sample rate", 8000);
                }
            }
            // The "audio format" key is left out when a new-API device has no talk audio mode, or
            // when an older device lacks G726 support.
            if(rsChannel.getmDevice().isNewApi()){
                String channelTalkAudioMode = rsChannel.getChannelTalkAudioMode();
                if(channelTalkAudioMode != null) {
                    talkSetting.put("audio format", channelTalkAudioMode);
                }
            } else if(rsChannel.getmDevice().isSupportG726()){
                talkSetting.put("audio format", "g726 asf");
            }
        }catch (JSONException e){
            e.printStackTrace();
        }

        AppLog.logger.c(TAG,"start talk to channel: " + talkSetting.toString());
        if(sessionId != 0){
            stopTalk();
        }
        // Analogue talk opens a device-level session and every other mode opens a channel-level
        // session. Both use the device id from the channel's connection.
        if(rsChannel.isAnalogueAudioTalk()){
            sessionId = JniHandler.se_start_talk_to_device(rsChannel.getmDevice().getmConnection().getDeviceId(),talkSetting.toString(), userParam);
        }else{
            sessionId = JniHandler.se_start_talk_to_channel(rsChannel.getmDevice().getmConnection().getDeviceId(),talkSetting.toString(), userParam);
        }
        if(sessionId != 0){
            return RSDefine.RSErrorCode.rs_success;
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public RSDefine.RSErrorCode stopTalk(){
        if(sessionId != 0){
            int ret = JniHandler.se_stop_talk(sessionId);
            AppLog.logger.c(TAG,"stop talk to channel: " + ret + "  sess: " + sessionId);
            sessionId = 0;
            // The native stop result is mapped to an error code. With no open session the method
            // returns rs_fail without making a native call.
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

}
