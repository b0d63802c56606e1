/*
 * Backs the add/edit device screen. The constructor either loads a stored device from the
 * repository list by position and snapshots its fields as the original* baseline, or starts a
 * blank DeviceModel when position is -1. The view's setters trim input, clamp the port and
 * recompute the changed flag against that baseline. saveDeviceInfo validates the name, the
 * password and the address length, writes the edits into the model, then updates the stored device
 * or inserts a new one through the repository's Rx calls, showing and dismissing a progress dialog
 * through view events. On success the screen finishes and the main activity opens; on refusal or
 * error the shared model is rolled back or a message is shown.
 */
package com.dallatia.camviewplus.deviceedit;

import AppLog.Logger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.stationdevice.StationDeviceActivity;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.IpValidator;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class DeviceAddViewModel {
    private static final String TAG = "DeviceAddViewModel";
    private DeviceRepostiory deviceRepository = DeviceRepostiory.INSTANCE;

    private Context context;
    /**
     * Created lazily by getViewEvent, so sendEvent must read it through that getter and never use
     * this field directly.
     */
    private SingleLiveEvent<ViewEvent> viewEvent;
    /**
     * For an existing device this holds the same object as rsDevice.getModel(), so
     * saveDeviceInfo's writes land on the stored device before the update call answers.
     */
    private ObservableField<DeviceModel> deviceModel = new ObservableField<>();

    /**
     * True while any tracked field differs from the original* baseline; every setter except
     * setMechanical recomputes it.
     */
    public final ObservableBoolean changed = new ObservableBoolean(false);
    public final ObservableBoolean canEditAddress = new ObservableBoolean(true);
    /**
     * Set only for an existing device that is disconnected or not logged in as admin; a new device
     * keeps false.
     */
    public final ObservableBoolean readOnly = new ObservableBoolean(false);
    public final ObservableBoolean isInternalIp = new ObservableBoolean(false);
    /** Changing the password and resetting Wi-Fi need a stored device that is online under an admin account. */
    public final ObservableBoolean isModifyPswEnable = new ObservableBoolean(false);
    public final ObservableBoolean isResetWIFIEnable = new ObservableBoolean(false);
    /**
     * A configured default port of 0 shows as an empty field rather than "0".
     */
    public final ObservableField<String> portText = new ObservableField<>(getDefaultPortStr(ProductConfigs.currentConfig.getDefaultPort()));
    public final ObservableField<String> portLabel = new ObservableField<>(StringUtils.getString(R.string.IDS_PORT));

    /**
     * Index into deviceRepository.getList(); -1 means a new device is being added.
     */
    private int position;
    private int port = ProductConfigs.currentConfig.getDefaultPort();
    private String address = "";
    private String password = "";
    private String userName = "admin";
    /**
     * For a new device the baseline is the default port, an empty address and password, and
     * "admin", so typing any other value sets changed.
     */
    private int originalPort = ProductConfigs.currentConfig.getDefaultPort();
    private String originalAddress = "";
    private String originalPassword = "";
    private String originalUserName = "admin";
    private String originalDeviceName = "";
    private String deviceName = "";
    /**
     * Applied only to a device created on the insert path of saveDeviceInfo.
     */
    private boolean mechanical = false;
    private boolean isExistingDevice;

    private RSDevice rsDevice;

    /**
     * These bounds are enforced only under the product-config check in verifyPassword; 3 and 16
     * themselves are accepted.
     */
    private static int MIN_PASSWORD_LENGTH = 3;
    private static int MAX_PASSWORD_LENGTH = 16;

    /**
     * Sent through sendEvent so the view can show the matching tip.
     */
    public static final String EVENT_SHOW_ALARM_INTERNAL_IP = "event show alarm internal ip";
    public static final String EVENT_SHOW_ALARM_PORT_TIP = "event show alarm port tip";

    public DeviceAddViewModel(Context context, int position) {
        this.context = context;
        this.position = position;
        if (position != -1) {
            rsDevice = deviceRepository.getList().get(position);
            deviceModel.set(rsDevice.getModel());
            isExistingDevice = true;
            // The original* copies are the baseline for checkNoChanged and
            // checkIsOnlyChangePassword, and address, port, password and user name are restored
            // from them when an update is refused.
            port = originalPort = rsDevice.getModel().getPort();
            address = originalAddress = rsDevice.getModel().getAddress();
            password = originalPassword = rsDevice.getPassword();
            userName = originalUserName = rsDevice.getModel().getUserName();
            // Without local custom names, deviceName stays "" on both sides and checkNoChanged
            // skips it.
            if (ProductConfigs.currentConfig.isUseLocalCustomDeviceName()) {
                deviceName = originalDeviceName = rsDevice.getModel().getDevName();
            }
            portText.set(getDefaultPortStr(port));
            // Devices using the "media" protocol label the field as a client port; every other
            // protocol uses the plain port label.
            if ("media".equals(rsDevice.getModel().getProtocol())) {
                portLabel.set(StringUtils.getString(R.string.IDS_CLIENT_PORT));
            } else {
                portLabel.set(StringUtils.getString(R.string.IDS_PORT));
            }
            if (!rsDevice.isConnected.get() || !rsDevice.isAdmin()) {
                readOnly.set(true);
            }
            isModifyPswEnable.set(!readOnly.get());
            isResetWIFIEnable.set(!readOnly.get());
            // Seeds the flag from the stored address; setAddress keeps it current afterwards.
            if (IpValidator.validateInternalIpV4(address)) {
                isInternalIp.set(true);
            }
        } else {
            deviceModel.set(new DeviceModel());
            isExistingDevice = false;
        }
    }

    private boolean checkIsOnlyChangePassword() {
        return !originalPassword.equals(password) && originalAddress.equals(address) && originalUserName.equals(userName) && originalPort == port;
    }

    /**
     * Device name joins the comparison only when local custom names are enabled.
     */
    private boolean checkNoChanged() {
        if (ProductConfigs.currentConfig.isUseLocalCustomDeviceName()) {
            return originalPassword.equals(password) && originalAddress.equals(address) && originalUserName.equals(userName)
                    && originalDeviceName.equals(deviceName) && originalPort == port;
        } else {
            return originalPassword.equals(password) && originalAddress.equals(address) && originalUserName.equals(userName)
                    && originalPort == port;
        }
    }

    /**
     * Example: 8000 becomes "8000" and 0 becomes "".
     */
    private String getDefaultPortStr(int port) {
        return port == 0 ? "" : port + "";
    }

    /**
     * Reverts only address, port, password and user name on rsDevice's model; the device name and
     * this view model's own fields keep the edited values. It is reached only on the
     * existing-device path, where rsDevice is set.
     */
    private void restoreOriginalModel() {
        rsDevice.getModel().setAddress(originalAddress);
        rsDevice.getModel().setPort(originalPort);
        rsDevice.getModel().setPassword(originalPassword);
        rsDevice.getModel().setUserName(originalUserName);
    }

    private void sendEvent(String event) {
        ViewEvent viewEvent = new ViewEvent(event);
        getViewEvent().setValue(viewEvent);
    }

    private void showExistDeviceDialog() {
        // A notice with a single cancel action, which just dismisses it; the dialog cannot be
        // cancelled by other means.
        DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(context, 1);
        builder.setTitle(R.string.AUTHORITY_NOTICE_TITLE)
                .setMessage(R.string.add_device_device_already_exist_title)
                .setCancelable(false)
                .addAction(0, R.string.IDS_CANCEL, 0,
                new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int action) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * context must be an Activity, otherwise the casts throw. It finishes with result code 1 and
     * then opens MainActivity with isFromOnLineDevice set.
     */
    private void skipServerListFragment() {
        //返回之前界面
        ((Activity) context).setResult(1);
        ((Activity) context).finish();
        //跳转到设备列表界面
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("isFromOnLineDevice", true);
        context.startActivity(intent);
    }

    /**
     * Returns true without checking unless the product-config check holds; then, for example, a 2-
     * or 17-character password shows a toast and fails, while 3 to 16 passes.
     */
    private boolean verifyPassword() {
        int pwdLength = password.length();
        if (ProductConfigs.isZipVisionApp()) {
            if (pwdLength < MIN_PASSWORD_LENGTH || pwdLength > MAX_PASSWORD_LENGTH) {
                ToastUtils.showShort(Utils.getApp().getString(R.string.SERVERLIST_DEVICE_PWD_LIMIT_3_16));
                return false;
            }
        }
        return true;
    }

    /**
     * Clearing the field leaves the previous port in place. Non-numeric or out-of-int-range text
     * is only logged. "99999" reaches setPort and is clamped to 65535, and "-1" is stored as -1,
     * which saveDeviceInfo later treats as "use the original port".
     */
    public void afterPortTextChanged(Editable s) {
        String portStr = s.toString().trim();
        if (portStr.length() > 0) {
            try {
                int port = Integer.valueOf(portStr);
                setPort(port);
            } catch (NumberFormatException ex) {
                Logger.e(TAG, "afterTextChanged: " + ex.getMessage());
            }
        }
    }

    public String getAddress() {
        return address;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getPassword() {
        return password;
    }

    public RSDevice getRsDevice() {
        return rsDevice;
    }

    public String getUserName() {
        return userName;
    }

    public SingleLiveEvent<ViewEvent> getViewEvent() {
        if (viewEvent == null) {
            viewEvent = new SingleLiveEvent<>();
        }
        return viewEvent;
    }

    /**
     * Needs an existing device, since it reads rsDevice. It starts the password screen for a
     * result with request code 1, keyed by the model's primary key.
     */
    public void modifyDevicePsw() {
        Intent pswIntent = new Intent(context, DeviceModifyPswActivity.class);
        pswIntent.putExtra("DevicePrimaryKey", rsDevice.getModel().getPrimaryKey());
        pswIntent.putExtra("isFromDeviceAddView", true);
        com.blankj.utilcode.util.ActivityUtils.startActivityForResult((Activity) context, pswIntent, 1);
    }

    public void onClickAlarmTip() {
        sendEvent(EVENT_SHOW_ALARM_INTERNAL_IP);
    }

    public void onClickPortTip() {
        sendEvent(EVENT_SHOW_ALARM_PORT_TIP);
    }

    public String removeLeadingZeros(String ipAddress) {
        String[] segments = ipAddress.split("\\.");
        StringBuilder formattedIp = new StringBuilder();
        for (int i = 0; i < segments.length; i++) {
            // 使用正则表达式去除前导零
            String segment = segments[i].replaceFirst("^0+(\\d+)$", "$1");
            formattedIp.append(segment);
            if (i < segments.length - 1) {
                formattedIp.append(".");
            }
        }
        setAddress(formattedIp.toString());
        return formattedIp.toString();
    }

    public void resetWIFI() {
        Intent intent = new Intent(context, StationDeviceActivity.class);
        // Uses the address held on the stored model, not any unsaved edit.
        intent.putExtra("deviceId", rsDevice.getModel().getAddress());
        com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
    }

    public void saveDeviceInfo() {
        if (deviceModel.get() == null) {
            return;
        }
        // rsDevice is null for a new device and is passed to the name check as is.
        if (ProductConfigs.currentConfig.isUseLocalCustomDeviceName() && !AppUtil.isValidDeviceName(deviceName, rsDevice)) {
            ToastUtils.showShort(R.string.LIVE_INVALID_INPUT);
            return;
        }
        if (!verifyPassword()) {
            return;
        }
        // Rejects when either the edited or the original address is longer than 40 characters.
        if (address.length() > 40 || originalAddress.length() > 40) {
            ToastUtils.showShort(R.string.SERVERLIST_DEVICE_IP_DENS_SN_TOO_LONG);
            return;
        }
        deviceModel.get().setPassword(password);
        // Blank user name or address, and a port of -1, fall back to the baseline values; for a
        // new device these are "admin", "" and the default port.
        deviceModel.get().setUserName("".equals(userName) ? originalUserName : userName);
        deviceModel.get().setPort(port == -1 ? originalPort : port);
        deviceModel.get().setAddress("".equals(address) ? originalAddress : address);

        if (ProductConfigs.currentConfig.isUseLocalCustomDeviceName()) {
            deviceModel.get().setDevName(deviceName);

            // For an existing device the new name reaches the list observable, the alarm records
            // (keyed by push ID) and a list refresh event right away, before the update call
            // answers.
            if (rsDevice != null) {
                rsDevice.deviceNameObservable.set(deviceName);
                AlarmInfoRepostiory.INSTANCE.updateDeviceNameOfAlarmInfo(deviceName, rsDevice.getModel().getPushID());
                EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.NotifyDataSetChanged));
            }
        }

        if (!isExistingDevice) {
            // A new device takes the repository's next index before it is inserted.
            deviceModel.get().setDeviceIndex(DeviceRepostiory.INSTANCE.getNextDeviceIndex());
        }
        if (isExistingDevice) {
            if (rsDevice != null) {
                if (!checkIsOnlyChangePassword()) {
                    // The existence check runs on the model after it already holds the edited
                    // values; if it reports a match, those values are reverted and the duplicate
                    // dialog is shown.
                    if (DeviceRepostiory.INSTANCE.checkExist(rsDevice.getModel())) {
                        restoreOriginalModel();
                        showExistDeviceDialog();
                        return;
                    }
                }
                // Each result branch below sends the matching dismiss event, so the progress
                // dialog closes on success, refusal and error.
                sendEvent("show progressDialog");
                DeviceRepostiory.INSTANCE.updateDeviceV2(rsDevice).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean b) throws Exception {
                        sendEvent("dismiss progressDialog");
                        if (b) {
                            skipServerListFragment();
                        } else {
                            ToastUtils.showShort(R.string.add_device_fail_connect_server);
                            // Address, port, password and user name are rolled back on the shared model.
                            restoreOriginalModel();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(TAG, "saveDeviceInfo err: " + throwable.getMessage());
                        sendEvent("dismiss progressDialog");
                        ToastUtils.showShort(R.string.add_device_fail_connect_server);
                        restoreOriginalModel();
                    }
                });
            }
        } else {
            // Refuses once the list has reached the limit; with a limit of 64 and 64 devices
            // stored, nothing is inserted.
            if (deviceRepository.getList().size() >= ProductConfigs.currentConfig.getMaxDeviceCountLimit()) {
                ToastUtils.showShort(StringUtils.getString(R.string.SERVERLIST_MAX_DEVICE_NUMBER_LIMIT, ProductConfigs.currentConfig.getMaxDeviceCountLimit()));
                return;
            }
            sendEvent("show progressDialog");
            RSDevice device = new RSDevice(deviceModel.get());
            device.setMechanical(mechanical);
            deviceRepository.insertDeviceV2(device).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean registered) throws Exception {
                    sendEvent("dismiss progressDialog");
                    // A false result is treated as a duplicate and shows the duplicate dialog
                    // rather than a connection error.
                    if (registered) {
                        skipServerListFragment();
                    } else {
                        showExistDeviceDialog();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    Logger.e(TAG, "saveDeviceInfo err: " + throwable.getMessage());
                    sendEvent("dismiss progressDialog");
                    ToastUtils.showShort(R.string.SERVERLIST_IMPORT_CONTENT_REQUEST_FAILED);
                }
            });
        }
    }

    /**
     * address must be non-null; it is trimmed before being stored and compared.
     */
    public void setAddress(String address) {
        this.address = address.trim();
        // The flag follows the current address, so an external address clears it.
        isInternalIp.set(IpValidator.validateInternalIpV4(this.address));
        if (checkNoChanged()) {
            changed.set(false);
        } else {
            changed.set(true);
        }
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName.trim();
        if (checkNoChanged()) {
            changed.set(false);
        } else {
            changed.set(true);
        }
    }

    public void setMechanical(boolean mechanical) {
        this.mechanical = mechanical;
    }

    /**
     * Unlike the other text setters, the password is stored untrimmed, so spaces count toward its
     * length check.
     */
    public void setPassword(String password) {
        this.password = password;
        if (checkNoChanged()) {
            changed.set(false);
        } else {
            changed.set(true);
        }
    }

    /**
     * Only the upper bound is clamped; 0 and negative values are kept. portText is rewritten with
     * the stored value, so 0 shows as "0" here, unlike getDefaultPortStr.
     */
    public void setPort(Integer port) {
        if (port > 65535) {
            this.port = 65535;
        } else {
            this.port = port;
        }
        portText.set("" + this.port);
        if (checkNoChanged()) {
            changed.set(false);
        } else {
            changed.set(true);
        }
    }

    public void setUserName(String userName) {
        this.userName = userName.trim();
        if (checkNoChanged()) {
            changed.set(false);
        } else {
            changed.set(true);
        }
    }
}
