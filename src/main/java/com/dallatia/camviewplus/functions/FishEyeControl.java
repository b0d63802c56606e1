package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;

/**
 * The live or playback video whose fisheye picture the fisheye panel corrects: the view mode, and
 * the PTZ-like commands (auto cruise) of the corrected picture as a JSON string.
 */
public interface FishEyeControl {
    RSDefine.RSErrorCode setFishEyeMode(int mode);

    RSDefine.RSErrorCode fisheyePtzControl(String params);
}
