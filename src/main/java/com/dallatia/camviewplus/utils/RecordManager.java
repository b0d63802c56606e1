/*
 * Tracks which PlaybackControl is recording and to which path, in one shared map held by the enum
 * singleton. startRecord adds an entry only when the start returns rs_success, with a
 * JSONException turned into rs_fail, and stopRecord removes the entry only after a successful
 * stop.
 */
package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.functions.PlaybackControl;
import com.dallatia.camviewplus.model.data.RSDefine;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public enum RecordManager {
    INSTANCE;

    Map<PlaybackControl,String> recordPaths=new HashMap<>();

    public RSDefine.RSErrorCode startRecord(PlaybackControl rsInstance,String recordPath,String picturePath){
      RSDefine.RSErrorCode rs= RSDefine.RSErrorCode.rs_success;
        try {
            rs= rsInstance.startRecord(recordPath,picturePath);
        } catch (JSONException e) {
            e.printStackTrace();
            rs= RSDefine.RSErrorCode.rs_fail;
        }
        if(rs==RSDefine.RSErrorCode.rs_success){
            recordPaths.put(rsInstance,recordPath);
        }
      return rs;
    }

    public RSDefine.RSErrorCode stopRecord(PlaybackControl rsInstance){
        RSDefine.RSErrorCode rs= rsInstance.stopRecord();
        // A successful stop on a control with no stored path reports rs_fail, so stopping a
        // recording not begun through startRecord looks like a failure to the caller.
        if(rs==RSDefine.RSErrorCode.rs_success){
            if(recordPaths.get(rsInstance)!=null){
                recordPaths.remove(rsInstance);
            }else {
                return RSDefine.RSErrorCode.rs_fail;
            }
        }
        return rs;
    }

}
