/*
 * Builds JSON upgrade requests and sends them to a device through RSRemoteSetting.asyncSetJson:
 * one asks for USB-disk upgrade information, one starts a camera upgrade for a list of channels,
 * and one starts a device-level upgrade. Each request is an object with msgType and a data object
 * whose DeviceType is an RSDefine.UpgradeType value. The two-argument constructor also stores an
 * UpgradeCallback and registers propertyCallback on the device's isConnected field.
 */
package com.dallatia.camviewplus.functions;

import androidx.databinding.Observable;

import channel.model.ChannelEntity;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.secur.sdkwrapper.callback.AsyncJsonCallback;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceUpgradeManager {

    private RSDevice device;
    Observable.OnPropertyChangedCallback propertyCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            if (observable == device.isConnected) {
                if (!device.isConnected.get()) {

                }
            }
        }
    };
    public UpgradeCallback upgradeCallback;

    /**
     * Leaves upgradeCallback null and registers no connection listener.
     */
    public DeviceUpgradeManager(RSDevice device) {
        this.device = device;
    }

    /**
     * This is the only path that registers propertyCallback on the device.
     */
    public DeviceUpgradeManager(RSDevice device,UpgradeCallback checkUpGradeChannelCallback){
        this.device = device;
        this.upgradeCallback=checkUpGradeChannelCallback;
        device.isConnected.addOnPropertyChangedCallback(propertyCallback);
    }

    /**
     * Sends to the rsDevice argument rather than the stored device, and hands the reply to the
     * given callback. cameraType is added only for the IPC upgrade type: for example, deviceType
     * equal to UPGRADE_IPC with type 3 yields data {DeviceType, cameraType: 3}, while any other
     * deviceType sends DeviceType alone.
     */
    public void checkUSBUpgradeData(RSDevice rsDevice,int type,int deviceType, AsyncJsonCallback asyncJsonCallback) throws JSONException{
        JSONObject jsonObject=new JSONObject();
        JSONObject presetNameList=new JSONObject();
        presetNameList.put("DeviceType",deviceType);
        if(deviceType == RSDefine.UpgradeType.UPGRADE_IPC.getValue()){
            presetNameList.put("cameraType",type);
        }
        jsonObject.put("msgType", "getUDiskUpgradeInfo");
        jsonObject.put("data", presetNameList);
        RSRemoteSetting.asyncSetJson(rsDevice,jsonObject.toString(),asyncJsonCallback);
    }

    /**
     * Collects each entity's channel number into a JSON array, so an empty list sends an empty
     * channel array. The request goes to the stored device with no callback, so the caller gets no
     * reply.
     */
    public void upgradeChannel(int type,List<ChannelEntity> channelEntities) throws JSONException {
        JSONObject jsonObject=new JSONObject();
        JSONObject presetNameList=new JSONObject();
        presetNameList.put("DeviceType",RSDefine.UpgradeType.UPGRADE_IPC.getValue());
        JSONArray jsonArray=new JSONArray();
        for (ChannelEntity channelEntity:channelEntities) {
            jsonArray.put(channelEntity.getChannel().getModel().getChannelNO());
        }
        presetNameList.put("channel",jsonArray);
        presetNameList.put("cameraType",type);
        jsonObject.put("msgType", "setUDiskUpgradeInfo");
        jsonObject.put("data", presetNameList);
        RSRemoteSetting.asyncSetJson(device,jsonObject.toString(),null);
    }

    /**
     * Sends only the NVR DeviceType, with no channel list or camera type.
     */
    public void upgradeDevice(AsyncJsonCallback asyncJsonCallback) throws JSONException {
        JSONObject jsonObject=new JSONObject();
        JSONObject presetNameList=new JSONObject();
        presetNameList.put("DeviceType",RSDefine.UpgradeType.UPGRADE_NVR.getValue());
        jsonObject.put("msgType", "setUDiskUpgradeInfo");
        jsonObject.put("data", presetNameList);
        RSRemoteSetting.asyncSetJson(device,jsonObject.toString(),asyncJsonCallback);
    }

    /**
     * Hooks for upgrade status text and progress; the two-argument constructor stores one in
     * upgradeCallback.
     */
    public interface UpgradeCallback{

        void ftpStatusCallback(String Status);

        void ftpProgressCallback(int Progress,int size);
    }
}
