/*
 * Handles user actions on device list rows. Most clicks post a DeviceEvent to the greenrobot
 * EventBus for the fragment to act on, while edit, QR and setup actions start activities directly.
 * The device field remembers the last row targeted by delete, rename, port switch or alarm tip.
 * The app-bus subscription from initRxBus later reads that field when a push-close result arrives
 * and removes the device from the adapter. The subscription stays active until unRegisterRxBus
 * disposes it.
 */
package com.dallatia.camviewplus.serverlist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PathUtils;
import com.facebook.device.yearclass.YearClass;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.adapter.DevListRecyclerAdapter;
import com.dallatia.camviewplus.bus.EventBus;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.deviceedit.DeviceAddActivity;
import com.dallatia.camviewplus.deviceedit.DeviceModifyPswActivity;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.googlehome.SetUpGoogleHomeActivity;
import com.dallatia.camviewplus.serverlist.smarthome.SmartHomeOptionActivity;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.Logger;
import com.dallatia.camviewplus.utils.MediaFileUtils;
import com.dallatia.camviewplus.utils.QrCodeUtils;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import logging.AppLog;

import io.reactivex.functions.Consumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

public class DeviceItemViewModel {

    private static final String TAG = "DeviceItemViewModel";

    private Context context;
    private ServerListFragment fragment;
    private DevListRecyclerAdapter adapter;

    /**
     * Year-class score computed once per instance from YearClass and passed to the QR bitmap
     * builder.
     */
    private int deviceMemoryClass;
    /**
     * Shared with the bus handler in initRxBus, which removes this device when push closing
     * succeeds.
     */
    private RSDevice device;
    private Bitmap qrCodeBitmap;

    private Disposable busDisposable;

    public DeviceItemViewModel(DevListRecyclerAdapter adapter, Context context, ServerListFragment fragment) {
        this.adapter = adapter;
        this.context = context;
        this.fragment = fragment;
        deviceMemoryClass = YearClass.get(context.getApplicationContext());
        // Subscribing here means each instance listens from creation; the null check in initRxBus
        // keeps repeat calls from doubling the subscription.
        initRxBus();
    }

    /**
     * Builds a JSON payload with a fixed "version2" tag and the device's address, user name and
     * port. It then renders the payload as a 300x300 black-on-white bitmap into qrCodeBitmap. On
     * any exception the previous bitmap is left in place.
     */
    private void createQRCode(RSDevice rsDevice) {

        JSONObject jsonObject = new JSONObject();
        try {
            DeviceModel deviceModel = rsDevice.getModel();
            jsonObject.put("Version", "version2");
            jsonObject.put("Address", deviceModel.getAddress());
            jsonObject.put("UserName", deviceModel.getUserName());
            jsonObject.put("Port", deviceModel.getPort());
            qrCodeBitmap = QrCodeUtils.createQRCodeBitmap(jsonObject.toString(), 300, 300, null, null, null, Color.BLACK, Color.WHITE, deviceMemoryClass);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes each file in the wireless directory whose name, up to the first underscore, equals
     * primaryKey. For example, key "42" matches "42_cfg" but not "420_cfg", and a name without "_"
     * is compared whole. If listFiles returns null, nothing happens, and delete results are
     * ignored.
     */
    public static void removeWirelessFile(String primaryKey) {
        String filePath = AppUtil.wirelessDir;
        File dir = new File(filePath);
        File[] files = dir.listFiles();
        if (files != null) {
            if (files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    String[] items = files[i].getName().split("_");
                    String key = items[0];
                    if (key.equals(primaryKey)) {
                        files[i].delete();
                    }
                }
            }
        }
    }

    private void showNoPermissionsDialog() {
        DialogBuilder builder = new CustomDialog.MessageDialogBuilder(context, 1);
        ((CustomDialog.MessageDialogBuilder) builder.setTitle(R.string.REMOTESETTING_AREASET_ALERT_TITLE)).setMessage(R.string.IDS_NOPERMISSION).addAction(0, R.string.REMOTESETTING_AREASET_ALERT_CONFORM, 0, (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    public void deleteDevice(View view, final RSDevice rsDevice) {
        AppLog.e(TAG, "======删除设备=====");
        // Stored before the checks so the later push-result handler knows which device to remove.
        device = rsDevice;
        if (device == null) return;

        // While logged in with the cloud list not yet synced, the delete is refused via
        // NOT_SYNCED. Otherwise DELETE_DEVICE only starts the flow; removal happens in the bus
        // handler once the push result arrives.
        if (DallaTiaApplication.getInstance().getLogined() && !DallaTiaApplication.getInstance().isHasSyncCloudList()) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new DeviceEvent(DeviceEvent.NOT_SYNCED));
            return;
        }

        AppLog.logFormat(TAG, "======删除设备===== %s", rsDevice.getModel().getAddress());
        org.greenrobot.eventbus.EventBus.getDefault().post(new DeviceEvent(DeviceEvent.DELETE_DEVICE, device));
    }

    public void editDevName(View view, final RSDevice rsDevice) {
        device = rsDevice;
        if (device == null) return;

        // The permission check applies only while the device is connected; an offline device goes
        // straight to EDIT_NAME.
        if (rsDevice.isConnected.get() && !rsDevice.hasPermission(0)) {
            showNoPermissionsDialog();
            return;
        }

        org.greenrobot.eventbus.EventBus.getDefault().post(new DeviceEvent(DeviceEvent.EDIT_NAME, device));
    }

    public void editDevice(View view, RSDevice rsDevice) {

        if (DallaTiaApplication.getInstance().getLogined() && !DallaTiaApplication.getInstance().isHasSyncCloudList()) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new DeviceEvent(DeviceEvent.NOT_SYNCED));
            return;
        }


        // Position is the device's index in the repository list, or -1 if absent. The add screen
        // opens in edit mode, and its result returns to the fragment under request code 0.
        int position = DeviceRepostiory.INSTANCE.getList().indexOf(rsDevice);

        Intent intent = new Intent(context, DeviceAddActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putBoolean("fromServerListEdit", true);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, 0);

    }

    public void onClickSwitchPort(View view, RSDevice rsDevice) {
        // Unlike delete and edit, these handlers post without the cloud-sync check.
        if (device != rsDevice) {
            device = rsDevice;
        }
        if (device == null) return;

        org.greenrobot.eventbus.EventBus.getDefault().post(new DeviceEvent(DeviceEvent.SWITCH_PORT, device));
    }

    public void onClickAlarmTip(View view, RSDevice rsDevice) {
        if (device != rsDevice) {
            device = rsDevice;
        }
        if (device == null) return;

        org.greenrobot.eventbus.EventBus.getDefault().post(new DeviceEvent(DeviceEvent.ALARM_TIP, device));
    }

    /**
     * Does nothing for a disconnected device. Otherwise it builds the channel list for live view
     * under one of three config rules. The first keeps only online channels. The second keeps
     * online or sleeping channels whose status is not -1. The third keeps all channels, with
     * online or sleeping ones first and offline ones appended, e.g. [off, on, sleep] becomes [on,
     * sleep, off].
     */
    public void playVideoDevice(View view, RSDevice rsDevice) {

        RSDevice device = rsDevice;

        if (!device.isConnected.get()) {
            return;
        }

        ArrayList<RSChannel> onlineList = new ArrayList<>();
        ArrayList<RSChannel> offlineList = new ArrayList<>();
        for (RSChannel ch : device.getChannelList()) {
            // hideOfflineLiveChannel takes precedence over hideNotConfiguredLiveChannel, and under
            // it sleeping channels are dropped too.
            if (ProductConfigs.currentConfig.hideOfflineLiveChannel()) {
                if (ch.isOnline.get()) {
                    onlineList.add(ch);
                }
            } else if (ProductConfigs.currentConfig.hideNotConfiguredLiveChannel()) {
                if (ch.getChannelStatus() != -1 && (ch.isOnline.get() || ch.isSleep.get())) {
                    onlineList.add(ch);
                }
            } else {
                if (ch.isOnline.get() || ch.isSleep.get()) {
                    onlineList.add(ch);
                } else {
                    offlineList.add(ch);
                }
            }
        }
        // offlineList is filled only under the third rule, so this appends nothing otherwise.
        onlineList.addAll(offlineList);

        Bundle bundle = new Bundle();
        bundle.putString("playModel", "server_list");
        bundle.putSerializable("ServerListInfo", onlineList);
        // Playback is requested through the app bus rather than started here.
        EventBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ProcessServerListVideo, bundle));

    }

    public void stickyDevice(View view, RSDevice rsDevice) {

        // Toggles the top flag, then re-reads the device by primary key so the STICKY event
        // carries the repository's current object.
        DeviceRepostiory.INSTANCE.setDevice2Top(rsDevice.getModel().getPrimaryKey(), !rsDevice.getModel().isTop());
        RSDevice deviceTemp = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(rsDevice.getModel().getPrimaryKey());
        org.greenrobot.eventbus.EventBus.getDefault().post(new DeviceEvent(DeviceEvent.STICKY, deviceTemp));
    }

    public void qrCodeClicked(View view, RSDevice rsDevice) {
        // Passes address, port and user name as a bundle for the QR screen; no bitmap is built on
        // this path.
        Intent intent = new Intent(context, ShowDeviceQRActivity.class);
        Bundle deviceBundle = new Bundle();
        deviceBundle.putString("Version", "version2");
        deviceBundle.putString("Address", rsDevice.getModel().getAddress());
        deviceBundle.putInt("Port", rsDevice.getModel().getPort());
        deviceBundle.putString("UserName", rsDevice.getModel().getUserName());
        intent.putExtra("rsDevice", deviceBundle);
        context.startActivity(intent);

    }

    /**
     * Always returns false, so the long press is reported as not consumed. It builds the bitmap
     * first, then requires an external cache path and shows an error toast without one. If the
     * bitmap file exists, it is shared as an image through a chooser with read permission granted;
     * otherwise nothing happens.
     */
    public boolean qrCodeLongClicked(View view, RSDevice rsDevice) {
        createQRCode(rsDevice);

        // 检查是否有SD卡
        if (PathUtils.getExternalAppCachePath() == null) {
            ToastUtils.showShort(R.string.FILE_SDCARD_ERROR);
            return false;
        }

        File file = QrCodeUtils.bitmap2File(qrCodeBitmap);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        if (file != null) {
            if (file.exists() && file.isFile()) {
                Uri uri = MediaFileUtils.getShareFileUri(context, file);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                shareIntent.setType("image/*");
                ActivityUtils.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.HELP_FILE_FIRST_FOUR)));
            }
        }

        return false;
    }

    public void setUpGoogleHome(RSDevice rsDevice) {
        // Both conditions must hold; otherwise the request is silently ignored.
        if (rsDevice.isConnected.get() && rsDevice.isSupportGoogleHome()) {
            Intent intent = new Intent(context, SetUpGoogleHomeActivity.class);
            intent.putExtra("DevicePrimaryKey", rsDevice.getModel().getPrimaryKey());
            ActivityUtils.startActivity(intent);
        }
    }

    public void modifyPassword(RSDevice rsDevice) {
        Intent intent = new Intent(context, DeviceModifyPswActivity.class);
        intent.putExtra("DevicePrimaryKey", rsDevice.getModel().getPrimaryKey());
        ActivityUtils.startActivity(intent);
    }

    public void gotoSmartHomeOption(RSDevice rsDevice) {
        if (rsDevice.isConnected.get()) {
            Intent intent = new Intent(context, SmartHomeOptionActivity.class);
            intent.putExtra("DevicePrimaryKey", rsDevice.getModel().getPrimaryKey());
            ActivityUtils.startActivity(intent);
        }
    }

    /**
     * Start of push processing becomes START_PUSH. End of push processing always posts END_PUSH.
     * On ClosePushSuccess, or on any result in the ZipVision build, it removes the stored device
     * and its wireless files and refreshes the search box. ClosePushFail shows a toast instead.
     * Delivery is on the main thread so adapter and UI calls are made there.
     */
    public void initRxBus() {
        if (busDisposable == null) {
            busDisposable = EventBus.getInstance().register(ActionEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ActionEvent>() {
                @Override
                public void accept(ActionEvent event) throws Exception {
                    if (RSDefine.ActionEventType.StartProcessDevicePush.equals(event.getEventType())) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new DeviceEvent(DeviceEvent.START_PUSH));
                    } else if (RSDefine.ActionEventType.EndProcessDevicePush.equals(event.getEventType())) {
                        Boolean result = (Boolean) event.getObject();
                        RSDefine.ActionEventType subType = event.getSubType();
                        org.greenrobot.eventbus.EventBus.getDefault().post(new DeviceEvent(DeviceEvent.END_PUSH));
                        if (RSDefine.ActionEventType.ClosePushSuccess.equals(subType) || ProductConfigs.isZipVisionApp()) {
                            // If no device has been stored yet, the push result is ignored.
                            if (device == null) {
                                return;
                            }

                            if (device.isWirelessDevice()) {
                                removeWirelessFile(device.getModel().getPrimaryKey().toString());
                            }

                            adapter.remove(device);
                            fragment.checkDeviceSearchBoxStatus();
                            Logger.e(TAG, "===> delete device success！");
                        } else if (RSDefine.ActionEventType.ClosePushFail.equals(subType)) {
                            ToastUtils.showShort(R.string.TURNOFF_PUSH_FIRST);
                            Logger.e(TAG, "===> delete device failed！ close push first");
                        }
                    } else if (RSDefine.ActionEventType.ShowToast.equals(event.getEventType())) {
                        Object object = event.getObject();
                        if (object instanceof String) {
                            ToastUtils.showShort((String) object);
                        }
                    }
                }
            });
        }
    }

    /**
     * Clearing the field lets a later initRxBus subscribe again.
     */
    public void unRegisterRxBus() {
        if (busDisposable != null) {
            busDisposable.dispose();
            busDisposable = null;
        }
    }
}
