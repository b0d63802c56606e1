package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;

import org.json.JSONException;

/**
 * Local recording of a playing stream (live or playback): into filePath, with a cover picture at
 * picturePath.
 */
public interface PlaybackControl {
    RSDefine.RSErrorCode startRecord(String filePath, String picturePath) throws JSONException;

    RSDefine.RSErrorCode stopRecord();
}
