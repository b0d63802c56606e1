package com.dallatia.camviewplus.utils;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.functions.FishEyeControl;
import com.dallatia.camviewplus.model.data.RSDefine;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the fisheye panel's choices to the selected video. The player takes the mount and the view
 * as one mode number: the mount in the high byte, the view in the low byte.
 */
public class FishEyeUtil {

    private FishEyeControl iInterface;

    /**
     * Without a video nothing is sent and a save-failed toast is shown.
     */
    public RSDefine.RSErrorCode setFishEyeMode(int installMode, int displayMode) {
        if (iInterface == null) {
            ToastUtils.showShort(AppResources.string.LIVE_SAVE_FAILED);
            return RSDefine.RSErrorCode.rs_fail;
        }
        return iInterface.setFishEyeMode((installMode << 8) | displayMode);
    }

    public RSDefine.RSErrorCode setAutoCruise(boolean on) {
        if (iInterface == null) {
            ToastUtils.showShort(AppResources.string.LIVE_SAVE_FAILED);
            return RSDefine.RSErrorCode.rs_fail;
        }
        JSONObject param = new JSONObject();
        try {
            param.put("auto cruise", on ? 1 : 0);
        } catch (JSONException e) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        return iInterface.fisheyePtzControl(param.toString());
    }

    public void setInterface(FishEyeControl iInterface) {
        this.iInterface = iInterface;
    }

    public FishEyeControl getInterface() {
        return iInterface;
    }
}
