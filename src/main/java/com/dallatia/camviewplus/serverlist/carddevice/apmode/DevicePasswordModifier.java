/*
 * Checks a device password change typed in three fields and, if it passes, sends the new password
 * to the device and hands it back to the calling activity. The caller fills the original, new and
 * verify values through the setters, then calls modifyDevicePassword. The checks run in a fixed
 * order: all fields filled, original equals the stored password, new equals verify, and new
 * differs from the stored password. The first check that fails shows a toast and stops the change.
 * On a successful remote call, the Activity given as context receives result code 2 with the new
 * password under "data_return" and is finished.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

public class DevicePasswordModifier {

    /**
     * Must be an Activity, because modifyPasswordSuccess casts it to set the result and finish.
     */
    private Context context;
    private RSDevice device;
    private String userName = "";
    /**
     * Copy of the stored password taken in the constructor; both the original-password check and
     * the same-password check compare against it.
     */
    private String devicePassword = "";
    private String originalPassword = "";
    private String newPassword = "";
    private String verifyPassword = "";

    DevicePasswordModifier(Context context, RSDevice device) {
        this.context = context;
        this.device = device;
        this.devicePassword = device.getPassword();
        this.userName = device.getModel().getUserName();
    }

    /**
     * Shows a toast for the first empty field only, in the order original, new, verify, but
     * returns false if any field is empty; e.g. original "a", new "" and verify "" toasts only the
     * new-password tip.
     */
    private boolean checkIsNull() {
        if (TextUtils.isEmpty(originalPassword)) {
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_ORIGINAL_PSW_NULL_TIP);
        } else if (TextUtils.isEmpty(newPassword)) {
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_NEW_PSW_NULL_TIP);
        } else if (TextUtils.isEmpty(verifyPassword)) {
            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_PSW_NULL_TIP);
        }

        return (!TextUtils.isEmpty(originalPassword)) &&
                (!TextUtils.isEmpty(newPassword)) &&
                (!TextUtils.isEmpty(verifyPassword));
    }

    /**
     * Example: stored "1234", original "1234", new "abcd", verify "abcd" reaches
     * modifyPasswordSuccess, while new "1234" with verify "1234" stops at the same-password toast.
     */
    public void modifyDevicePassword() {
        if (checkIsNull()) {
            if (this.devicePassword.equals(originalPassword)) {
                if (newPassword.equals(verifyPassword)) {
                    if (!newPassword.equals(devicePassword)) {
                        modifyPasswordSuccess(device, newPassword);
                    } else {
                        ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_NEW_PASSWORD_SAME_TIP);
                    }
                } else {
                    ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_NEW_PASSWORD_ERROR_TIP);
                }
            } else {
                // Only this mismatch uses the long toast duration; the other tips are short.
                ToastUtils.showLong(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_ORIGINAL_PASSWORD_ERROR_TIP);
            }
        }
    }

    /**
     * Pushes the password through RSRemoteSetting.setParameter with the fixed arguments 505 and
     * 800, and closes the screen only when the call returns rs_success.
     */
    private void modifyPasswordSuccess(RSDevice device, String password) {
        RSDefine.RSErrorCode errorCode = RSRemoteSetting.setParameter(device, 505, 800, password);
        // Runs before the error code is checked, so the add-card flag is false whether or not the
        // remote setting succeeded.
        device.setAddCardDev(false);
        if (errorCode == RSDefine.RSErrorCode.rs_success) {
            Intent intent = new Intent();
            intent.putExtra("data_return", password);
            ((Activity) context).setResult(2, intent);
            ((Activity) context).finish();
        } else {
            ToastUtils.showShort(R.string.SERVERLIST_Modify_DEVICE_INFO_FAILED);
        }
    }

    public String getOriginalPassword() {
        return originalPassword;
    }

    public void setOriginalPassword(String originalPassword) {
        this.originalPassword = originalPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getVerifyPassword() {
        return verifyPassword;
    }

    public void setVerifyPassword(String verifyPassword) {
        this.verifyPassword = verifyPassword;
    }
}
