/*
 * Queries a device through remote test 626 and drives an FTP upgrade, reporting results through
 * FtpUpgradeCallback. The query's reply arrives in remoteTestCallback and is reported as a status.
 * upgradeFtp registers a listener on the device's mMsgFtpUpgradeAlarm observable and then sends
 * simple command 320. Each alarm value is parsed into status and progress, and the listener is
 * removed once status is 0. The single-argument constructor also reruns the query whenever the
 * device reports it is connected.
 */
package com.dallatia.camviewplus.functions;

import androidx.databinding.Observable;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.secur.sdkwrapper.callback.RemoteTestCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class FtpUpgrade implements RemoteTestCallback {

    private static final String TAG = "r";
    private RSDevice device;
    /**
     * Optional; every use checks for null, so events are dropped while it is unset.
     */
    public FtpUpgradeCallback ftpCallback;


    public interface FtpUpgradeCallback {
        public void ftpStatusCallback(int status) ;

        public void ftpProgressCallback(int status, int progress) ;
    }

    public FtpUpgrade(RSDevice device) {
        this.device = device;
        // Only this constructor registers connectionListener. The two-argument form sets the
        // callback but adds no listener.
        device.isConnected.addOnPropertyChangedCallback(connectionListener);
    }

    public FtpUpgrade(RSDevice device, FtpUpgradeCallback callback) {
        this.device = device;
        this.ftpCallback = callback;
    }


    Observable.OnPropertyChangedCallback connectionListener = new Observable.OnPropertyChangedCallback() {

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (sender == device.isConnected) {
                if (device.isConnected.get()) {
                    checkDeviceFtpNewVersion();
                }
            }
        }
    };

    public RSDefine.RSErrorCode checkDeviceFtpNewVersion() {
        // Fails early when there is no device, when it is offline, or when it has no login
        // response to read capability bits from.
        if (device == null || !device.isConnected.get() || device.getmLoginRsp() == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }

        // Shift binds tighter than &, so this tests bit 24 of PageControl2. For example,
        // 0x01000000 >> 24 & 1 gives 1 and the check proceeds. With the bit clear, only the
        // product config check allows it.
        if ((device.getmLoginRsp().optLong("PageControl2") >> 24 & 0x01) == 0) {
            if (!ProductConfigs.isHomeSafeViewApp()) {
                return RSDefine.RSErrorCode.rs_fail;
            }
        }

        JSONObject jsonObject = new JSONObject();
        // The parameter is an empty JSON object. The real reply comes back asynchronously through
        // remoteTestCallback on this object.
        int remoteTestRet = RemoteTestFunctions.remoteTest(device.getmConnection().getDeviceId(), 626, jsonObject.toString(), this);
        AppLog.logger.e(TAG, "native return ret==>>>" + remoteTestRet);

        RSDefine.RSErrorCode errorCode = RSDefine.RSErrorCode.rs_fail;
        // The return value only tells whether the native call was accepted. The status itself
        // arrives later through the callback.
        if (RSDefine.RSErrorCode.rs_success == RSDefine.RSErrorCode.valueOf(remoteTestRet)) {
            errorCode = RSDefine.RSErrorCode.rs_success;
        }

        return errorCode;
    }

    public void processFTPProgressCallback(String ftpProgressResult) {
        try {
            JSONObject object = new JSONObject(ftpProgressResult);
            // optInt gives 0 for a missing key, so an alarm without "status" counts as status 0
            // and unregisters the listener.
            int progress = object.optInt("pos");
            int status = object.optInt("status");

            AppLog.logger.e(TAG, "ftp grade status==>>>" + status + "progress==>>>" + progress);

            // Status 0 ends tracking by removing the alarm listener. The callback still receives
            // this last update.
            if (status == 0) {
                device.mMsgFtpUpgradeAlarm.removeOnPropertyChangedCallback(ftpUpgradeAlarmListener);
            }

            if (ftpCallback != null) {
                ftpCallback.ftpProgressCallback(status, progress);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void remoteTestCallback(int remoteTestType, String remoteTestResult) {
        // Only replies for test type 626 are handled. getInt throws on a missing status; the
        // exception is caught and printed, so no callback fires.
        if (remoteTestType == 626) {
            try {
                JSONObject object = new JSONObject(remoteTestResult);
                int status = object.getInt("status");
                if(ftpCallback != null) {
                    ftpCallback.ftpStatusCallback(status);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void upgradeFtp() {
        if (device == null || !device.isConnected.get())
            return;
        // The listener is added before the command is sent, so progress alarms raised in response
        // to it reach processFTPProgressCallback.
        device.mMsgFtpUpgradeAlarm.addOnPropertyChangedCallback(ftpUpgradeAlarmListener);
        SimpleCommandFunctions.sendSimpleCommand(device.getmConnection().getDeviceId(), 320, 0, "");
    }

    Observable.OnPropertyChangedCallback ftpUpgradeAlarmListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (device.mMsgFtpUpgradeAlarm == sender) {
                processFTPProgressCallback(device.mMsgFtpUpgradeAlarm.get());
            }
        }
    };
}
