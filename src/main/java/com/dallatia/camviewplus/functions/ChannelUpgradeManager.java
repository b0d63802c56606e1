/*
 * Sends camera-upgrade messages for one device as JSON through RSRemoteSetting.asyncSetJson. One
 * message queries upgrade info for a camera type, and the other asks the device to run a channel
 * FTP upgrade. The two-argument constructor also stores a callback and registers a connection
 * listener on the device.
 */
package com.dallatia.camviewplus.functions;

import androidx.databinding.Observable;

import com.dallatia.camviewplus.model.data.RSDevice;
import com.secur.sdkwrapper.callback.AsyncJsonCallback;

import org.json.JSONException;
import org.json.JSONObject;


public class ChannelUpgradeManager {

    private RSDevice  device;
    public ChannelUpgradeCallback upgradeCallback;

    /**
     * Observes the device's isConnected observable. Only the two-argument constructor registers
     * it.
     */
    Observable.OnPropertyChangedCallback connectionListener = new Observable.OnPropertyChangedCallback() {

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (sender == device.isConnected) {
                if (device.isConnected.get()) {
                }
            }
        }
    };

    public interface ChannelUpgradeCallback {

        public void ftpStatusCallback(String param) ;

        public void ftpProgressCallback(int status, int progress) ;
    }

    public ChannelUpgradeManager(RSDevice device) {
        this.device = device;
    }

    public ChannelUpgradeManager(RSDevice device, ChannelUpgradeCallback callback) {
        this.device = device;
        this.upgradeCallback = callback;
        device.isConnected.addOnPropertyChangedCallback(connectionListener);
    }

    /**
     * Sends {"msgType":"getFtpUpgradeCameraInfo","data":{"cameraType":n}}, and the reply goes to
     * the given callback. Throws JSONException if building the message fails.
     */
    public void checkChannelUpgradeData(int cameraType, AsyncJsonCallback callback) throws JSONException {
        JSONObject object = new JSONObject();
        JSONObject data = new JSONObject();
        data.put("cameraType", cameraType);
        object.put("msgType", "getFtpUpgradeCameraInfo");
        object.put("data", data);
        RSRemoteSetting.asyncSetJson(device, object.toString(), callback);
    }

    /**
     * Sends msgType "setChannelFTPUpgrade" with the camera type under both "cameraType" and
     * "channel". No callback is passed, so no reply reaches this class.
     */
    public void upgradeChannel(int  cameraType) throws JSONException {
        JSONObject object = new JSONObject();
        JSONObject data = new JSONObject();
        data.put("cameraType", cameraType);
        data.put("channel", cameraType);
        object.put("msgType", "setChannelFTPUpgrade");
        object.put("data", data);
        RSRemoteSetting.asyncSetJson(device, object.toString(), null);
    }



}
