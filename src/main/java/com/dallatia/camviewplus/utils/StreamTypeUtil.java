/*
 * Reads and writes stream settings for one device channel through RSRemoteSetting and passes
 * stream type changes on to a listener. queryStream reads parameter 1000 and parses the JSON into
 * StreamSetModel objects, while setStream writes parameter 2000. changeStreamType only works after
 * setInterface has been given a listener.
 */
package com.dallatia.camviewplus.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.functions.PreviewStateListener;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.StreamSetModel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;

public class StreamTypeUtil {

    private PreviewStateListener iInterface;

    /**
     * Returns null when the device answers "err"; any other answer is parsed by Gson as a JSON
     * array of StreamSetModel.
     */
    public static List<StreamSetModel> queryStream(RSDevice device, int channel) {
        //查询码流设置
        String info = RSRemoteSetting.getParameter(device, channel, 1000);
        if (!"err".equals(info)) {
            Type type = new TypeToken<List<StreamSetModel>>() {
            }.getType();
            List<StreamSetModel> streamSetModels = (List<StreamSetModel>) GsonUtils.fromJson(info, type);
            return streamSetModels;
        }
        return null;
    }


    /**
     * Returns the error code from setParameter unchanged.
     */
    public static RSDefine.RSErrorCode setStream(RSDevice device, int channel, String infoJson) {
        return RSRemoteSetting.setParameter(device, channel, 2000, infoJson);
    }


    /**
     * With no listener, nothing changes and a short toast with LIVE_SAVE_FAILED is shown instead.
     */
    public void changeStreamType(final RSDefine.StreamType type) throws JSONException {
        if (iInterface != null) {
            iInterface.changeStreamType(type);
        } else {
            ToastUtils.showShort(AppResources.string.LIVE_SAVE_FAILED);
        }
    }

    public void setInterface(PreviewStateListener iInterface) {
        this.iInterface = iInterface;
    }

}
