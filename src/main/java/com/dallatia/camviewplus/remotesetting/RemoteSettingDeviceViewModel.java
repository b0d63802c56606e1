/*
 * Handles device taps from the remote-setting list on behalf of MainActivity and opens one of two
 * settings screens for the tapped device.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Intent;

import androidx.databinding.BaseObservable;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.menu.RemoteSettingNativeActivity;

public class RemoteSettingDeviceViewModel extends BaseObservable implements DeviceItemInterface {
    public AlarmInfoRepostiory alarmInfoRepository = AlarmInfoRepostiory.INSTANCE;
    private static final String TAG = RemoteSettingDeviceViewModel.class.getSimpleName();
    private MainActivity activity;

    public RemoteSettingDeviceViewModel(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void deviceItemClick(RSDevice rsDevice) {
        Intent intent;

        // Offline devices get a toast and no navigation.
        if (!rsDevice.isConnected.get()) {
            ToastUtils.showShort(R.string.PLAYBACK_SEARCH_RECORD_MSG_NOTONLINE);
            return;
        }

        // Devices that report isNewApi open the native settings menu, and all others open
        // RemoteSettingOptionActivity.
        if (rsDevice.isNewApi())
            intent = new Intent(activity, RemoteSettingNativeActivity.class);
        else
            intent = new Intent(activity, RemoteSettingOptionActivity.class);

        // When the primary key is null nothing starts and no message is shown.
        if (rsDevice.getModel().getPrimaryKey() != null) {
            intent.putExtra("DevicePrimaryKey", rsDevice.getModel().getPrimaryKey());
            activity.startActivity(intent);
        }
    }
}
