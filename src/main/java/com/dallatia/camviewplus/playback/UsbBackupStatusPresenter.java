/*
 * Shows USB backup progress for one device by watching its observable backupStatus and
 * backupTotalSize fields and mirroring them into statusText and busy for the view. The constructor
 * applies the current state at once and then registers the two property callbacks; onDestroy
 * removes them. onCancel sends a cancel request through RSRemoteSetting with this object as
 * callback, and parseResult reacts only to a failed reply, so a successful cancel shows up through
 * the status field. The progress bar is shown and hidden through EventBus ActionEvents.
 */
package com.dallatia.camviewplus.playback;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.secur.sdkwrapper.callback.AsyncJsonCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class UsbBackupStatusPresenter implements AsyncJsonCallback {
    private static final String TAG = "x";
    public final ObservableField<String> statusText = new ObservableField<>();
    public final ObservableBoolean busy = new ObservableBoolean(false);
    private Context context;
    private RSDevice device;

    public UsbBackupStatusPresenter(Context context, RSDevice device) {
        this.context = context;
        this.device = device;
        // The bar shown here is dismissed by a zero total size just below, by status 1 or 2, or by
        // a later zero-size change.
        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.ShowProgressBar));
        if (device.backupTotalSize.get() == 0) {
            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
            statusText.set(StringUtils.getString(AppResources.string.USB_BACKUP_STATUS_NO_DATA));
            busy.set(false);
        }
        // Applies whatever status the device already holds, because the callbacks registered next
        // fire only on later changes.
        backupStatusChange();
        device.backupStatus.addOnPropertyChangedCallback(backupStatusCallback);
        device.backupTotalSize.addOnPropertyChangedCallback(backupTotalSizeCallback);
    }

    Observable.OnPropertyChangedCallback backupStatusCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Checks the sender so that only backupStatus changes reach backupStatusChange.
            if (sender == device.backupStatus) {
                backupStatusChange();
            }
        }
    };

    /**
     * Only codes 0, 1 and 2 change anything; any other value, such as the reset value −1, leaves
     * the text and busy as they are. Setting −1 after 0 or 2 fires backupStatusCallback again,
     * which then matches no branch, and a later 0 or 2 still counts as a change. Only codes 1 and
     * 2 post DisMissProgressBar.
     */
    private void backupStatusChange() {
        if (device.backupStatus.get() == 0) {
            //备份完成
            statusText.set(StringUtils.getString(AppResources.string.USB_BACKUP_STATUS_DONE));
            busy.set(false);
            //重置
            device.backupStatus.set(-1);
        } else if (device.backupStatus.get() == 1) {
            //备份中
            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
            busy.set(true);
        } else if (device.backupStatus.get() == 2) {
            //取消
            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
            statusText.set(StringUtils.getString(AppResources.string.USB_BACKUP_STATUS_CANCEL));
            busy.set(false);
            //重置
            device.backupStatus.set(-1);
        }
    }

    Observable.OnPropertyChangedCallback backupTotalSizeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (sender == device.backupTotalSize) {
                // Acts only when the total drops to zero; other sizes change nothing here.
                if (device.backupTotalSize.get() == 0) {
                    //无记录
                    EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                    statusText.set(StringUtils.getString(AppResources.string.USB_BACKUP_STATUS_NO_DATA));
                    busy.set(false);
                }
            }
        }
    };

    public RSDevice getRSDevice() {
        return device;
    }

    @Override
    public void async_set_json_callback(String result) {
        parseResult(result);
    }

    /**
     * Sends setUDiskBackupInfo with cancelTask set to the device's current task id. busy is
     * cleared at once, while the progress bar stays until status 2, a zero total size or a failed
     * reply arrives.
     */
    public void onCancel() {
        try {
            JSONObject getJsonObject = new JSONObject();
            JSONObject dataObj = new JSONObject();
            dataObj.put("cancelTask", device.getUDiskBackupTaskId());
            getJsonObject.put("msgType", "setUDiskBackupInfo");
            getJsonObject.put("data", dataObj);
            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.ShowProgressBar));
            busy.set(false);
            RSRemoteSetting.asyncSetJson(device, getJsonObject.toString(), this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void onResume() {

    }

    /**
     * The device outlives the screen: its callbacks are removed so this presenter stops reacting.
     */
    public void onDestroy() {
        device.backupStatus.removeOnPropertyChangedCallback(backupStatusCallback);
        device.backupTotalSize.removeOnPropertyChangedCallback(backupTotalSizeCallback);
    }

    /**
     * Only a setUDiskBackupInfo reply whose result is failed changes state: it dismisses the bar
     * and shows the start-failure text. Other replies and JSON errors leave everything as it is.
     */
    public void parseResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject resultObj = new JSONObject(result);
                String msgType = resultObj.optString("msgType");
                if (!"".equals(msgType)) {
                    JSONObject dataObj = resultObj.optJSONObject("data");
                    if ("getUDiskBackupInfo".equals(msgType)) {

                    } else if ("setUDiskBackupInfo".equals(msgType)) {
                        if ("failed".equals(dataObj.optString("result"))) {
                            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                            busy.set(false);
                            statusText.set(StringUtils.getString(AppResources.string.USB_BACKUP_START_BACKUP_FAILURE));
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
