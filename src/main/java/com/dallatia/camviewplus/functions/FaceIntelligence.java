/*
 * Wraps one native face-parameter session. startHumanFaceParam stores the returned handle,
 * sendHumanFaceParam forwards parameter strings to it, and stopHumanFaceParam closes it and resets
 * the handle to 0.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.secur.sdkwrapper.callback.FaceIntelligenceCallback;
import com.secur.sdkwrapper.functions.JniHandler;

public class FaceIntelligence {
    private final static String logTag = "RSFaceIntelligence";
    private long faceSessionId = 0;

    public long getSessionId() {
        return faceSessionId;
    }

    public RSDefine.RSErrorCode sendHumanFaceParam(String param) {
        // Sending before a successful start, or after a stop, fails here without reaching the
        // native layer.
        if (faceSessionId == 0) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        AppLog.Logger.debug(logTag, "=======>>sendHumanFaceParam  param:  " + param);
        int ret = JniHandler.se_send_human_face_param(faceSessionId, param);
        AppLog.Logger.debug(logTag, "=======>>sendHumanFaceParam  ret:  " + ret);
        return RSDefine.RSErrorCode.valueOf(ret);
    }

    public RSDefine.RSErrorCode startHumanFaceParam(long deviceId, FaceIntelligenceCallback callback) {
        long ret = JniHandler.se_start_human_face_param(deviceId, callback);
        AppLog.Logger.e(logTag, "=======>>startHumanFaceParam  ret:  " + ret);
        // A zero handle means the native start failed; the previous faceSessionId is then kept.
        if (ret != 0) {
            faceSessionId = ret;
            return RSDefine.RSErrorCode.rs_success;
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public RSDefine.RSErrorCode stopHumanFaceParam() {
        // Stopping with no open session counts as success, unlike the stop methods of DeviceTalk,
        // LocalPlayback and Preview, which return rs_fail.
        int ret = RSDefine.RSErrorCode.rs_success.getValue();
        if (faceSessionId != 0) {
            ret = JniHandler.se_stop_human_face_param(faceSessionId);
            faceSessionId = 0;
            AppLog.Logger.e(logTag, "=======>>stopHumanFaceParam  ret:  " + ret);
        }
        return RSDefine.RSErrorCode.valueOf(ret);
    }
}
