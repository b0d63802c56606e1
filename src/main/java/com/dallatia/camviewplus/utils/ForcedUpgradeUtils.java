/*
 * Checks whether a device, or the IP cameras behind a recorder, are a listed model on firmware at
 * or below a fixed build while newer firmware is reported, and then pushes that upgrade.
 * checkNeedForcedUpgrade records the outcome in the device's forceUpgradeState and, for recorders,
 * the matching channel keys in forceUpgradeChs. batchForcedUpgrade later reads those through
 * forceUpgrade, so for a recorder the check must run first or its upgrade fails with no channels.
 * Each upgrade first fetches a salt, derives a cipher from the device password with PBKDF2 and
 * sends it with the upgrade request. One static progress dialog is shared by the batch run and the
 * package-level accessors.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.model.data.ForceUpgradeState;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.encrypt.CryptoUtils;
import com.dallatia.network.dallatia.bean.ChannelConfigData;
import com.dallatia.network.dallatia.bean.TransKeyRequestBean;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpCheckUpgradeBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.FtpResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.ftp.IpcUpgradeRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.infomation.InformationResponseBean;
import com.dallatia.network.dallatia.function.FtpApi;
import com.dallatia.network.dallatia.util.PageDataApi;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;
import log.Logger;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ForcedUpgradeUtils {

    private static final String TAG = "ForcedUpgradeUtils";
    /**
     * Device type strings that qualify for a forced upgrade. Both check paths look up the reported
     * type with ArrayUtils.contains, so only a type equal to one of these entries passes.
     */
    private static final String[] supportedModels = {
            "CAM-IP3135B-A-SI-28-AI",
            "CAM-IP3135W-A-SI-28-AI",
            "CAM-IP3138B-A-SI-28-AI",
            "CAM-IP3138W-A-SI-28-AI",

            "RS-CH356M4KRD-LTF-LFW28PB-M",
            "RS-CH356M4KRD-LTF-LFW28PW-M",
            "RS-CH348M7KRD-LTF-LF28PB-M",
            "RS-CH348M7KRD-LTF-LF28PW-M"
    };

    /**
     * Set by batchForcedUpgrade and set back to null once dismissed. The null checks in the
     * callbacks therefore make any later dismissal a no-op.
     */
    private static ProgressDialog progressDialog;

    /**
     * Upgrades each device in the list while a non-cancelable dialog is shown. Each device's
     * failure is logged and replaced by an empty stream, so one failing device does not stop the
     * others and never reaches the outer error callback.
     */
    public static void batchForcedUpgrade(List<RSDevice> deviceList) {
        progressDialog = new ProgressDialog(ActivityUtils.getTopActivity());
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The second argument to flatMap allows at most 5 device upgrades in flight at once.
        // Results arrive in completion order, not list order.
        Observable.fromIterable(deviceList)
                // 最大并发数为5
                .flatMap(device -> ForcedUpgradeUtils.forceUpgradeDevice(device).onErrorResumeNext(throwable -> {
                    Logger.errorFormat(TAG, "%s forceUpgrade exception with %s", device.getModel().getAddress(), throwable.toString());
                    return Observable.empty();
                }), 5)
                .subscribe(responseBean -> {
                    // The first device response to arrive dismisses the dialog. The completion
                    // callback covers runs where nothing is emitted, such as an empty list or
                    // every device failing.
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }, throwable -> {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }, () -> {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                });
    }

    /**
     * 检查是否需要强制升级
     */
    public static void checkNeedForcedUpgrade(RSDevice device){
        // 强制升级，仅针对新API的设备
        if (!device.isNewApi())return;
        // An IPC device is first asked for its FTP upgrade progress and is checked further only
        // when that state is "undef". Any other state, or a failed call, only logs and leaves
        // forceUpgradeState as it was. Every non-IPC type takes the recorder path.
        if (device.getmDeviceType() == RSDefine.RSDeviceType.IPC){
            FtpApi.ftpProgress(com.blankj.utilcode.util.Utils.getApp().getApplicationContext(),device.getApiLoginInfo())
                    .subscribe(responseBean -> {
                        if ("success".equals(responseBean.getResult()) && responseBean.getData() != null &&
                                "undef".equals(responseBean.getData().getUpgradeState())){
                            checkIpcUpgradeState(com.blankj.utilcode.util.Utils.getApp().getApplicationContext(),device);
                        }else {
                            Logger.error(TAG, "checkNeedForcedUpgrade for IPC try ftpProgress failed");
                        }
                    }, throwable -> {
                        Logger.errorFormat(TAG, "checkNeedForcedUpgrade for IPC try ftpProgress exception %s", throwable.toString());
                    });
        }else {
            checkNeedForcedUpgradeForNVR(com.blankj.utilcode.util.Utils.getApp().getApplicationContext(),device);
        }
    }

    /**
     * Package-level entry to the IPC check; it is the same step checkNeedForcedUpgrade takes after
     * the progress call.
     */
    static void checkIpcUpgradeState(Context context,RSDevice device){
        checkNeedForcedUpgradeForIPC(context,device);
    }

    private static void checkNeedForcedUpgradeForIPC(Context context,RSDevice device){
        // zip waits for both the system info reply and the upgrade check reply and combines them
        // as a pair. If either request errors, only the log line runs and forceUpgradeState is
        // left unchanged.
        Observable.zip(PageDataApi.getPageData(context, device.getApiLoginInfo(), "/API/SystemInfo/Base/Get", InformationResponseBean.class),
                PageDataApi.getPageData(context, device.getApiLoginInfo(), "/API/Maintenance/FtpUpgrade/Check", FtpCheckUpgradeBean.class),
                (reponse1, response2) -> {
                    if (!"success".equals(reponse1.getResult()) || !"success".equals(response2.getResult())){
                        return false;
                    }
                    if (!ArrayUtils.contains(supportedModels,reponse1.getData().getDeviceType())){
                        return false;
                    }
                    // The build number is the segment after the first underscore, parsed as an
                    // integer and compared with the threshold for that version line. For example,
                    // "V31.35.8.2.3_230800" gives 230800, which is at or below 230817, so the
                    // result is true when new firmware is reported. A version with no underscore
                    // or a non-numeric segment throws here and ends in the error callback.
                    if (reponse1.getData().getSoftwareVersion().contains("V31.35.8.2.3")){
                        if (Integer.parseInt(reponse1.getData().getSoftwareVersion().split("_")[1]) <= 230_817 &&
                                response2.getData().isHasNewFirmware()){
                            return true;
                        }
                    }else if (reponse1.getData().getSoftwareVersion().contains("V26.34.8.2.3")){
                        if (Integer.parseInt(reponse1.getData().getSoftwareVersion().split("_")[1]) <= 230_921 &&
                                response2.getData().isHasNewFirmware()){
                            return true;
                        }
                    }
                    // A version on neither line is never forced, whatever firmware is reported.
                    return false;

                }).subscribe(ret -> {
                    // IPC devices use their own pair of states, separate from the CHECKED and
                    // NOT_CHECKED pair set for recorders.
                    if (ret){
                        device.forceUpgradeState.setValue(ForceUpgradeState.IPC_CHECKED);
                    }else {
                        device.forceUpgradeState.setValue(ForceUpgradeState.IPC_NOT_CHECKED);
                    }
                },throwable -> {
                    Logger.errorFormat(TAG, "checkNeedForcedUpgradeForIPC with exception: %s", throwable.toString());
                });
    }

    private static void checkNeedForcedUpgradeForNVR(Context context,RSDevice device){
        Observable.zip( PageDataApi.getPageData(context, device.getApiLoginInfo(), "/API/ChannelConfig/IPChannel/Get", ChannelConfigData.class),
                PageDataApi.getPageData(context,device.getApiLoginInfo(),"/API/IPCMaintaint/FtpIpcUpgrade/Get", FtpResponseBean.class),
                ((channelConfigDataApiResponse, ftpResponseBeanApiResponse) -> {
                    // Holds the keys of channels that need the upgrade. It stays empty when either
                    // reply fails or has no channel data, which leads to NOT_CHECKED rather than
                    // an error.
                    List<String> needUpgradeChs = new ArrayList<>();
                    if ("success".equals(channelConfigDataApiResponse.getResult()) && channelConfigDataApiResponse.getData() != null &&
                            MapUtils.isNotEmpty(channelConfigDataApiResponse.getData().channelConfigInfoMap) &&
                            "success".equals(ftpResponseBeanApiResponse.getResult()) && ftpResponseBeanApiResponse.getData() != null &&
                            MapUtils.isNotEmpty(ftpResponseBeanApiResponse.getData().getChannelInfo())){
                        for (Map.Entry<String,ChannelConfigData.ConfigInfo> entry : channelConfigDataApiResponse.getData().channelConfigInfoMap.entrySet()){
                            // A channel is skipped if it has no config or version, if its type is
                            // not in supportedModels, or if the FTP upgrade data has no entry
                            // under the same key. The remaining test mirrors the IPC path but uses
                            // each channel's isFtpIpcNewVersion.
                            if (entry.getValue() == null || entry.getValue().softwareVersion == null)continue;
                            if (!ArrayUtils.contains(supportedModels,entry.getValue().deviceType))continue;
                            if (ftpResponseBeanApiResponse.getData().getChannelInfo().get(entry.getKey()) == null)continue;
                            if (entry.getValue().softwareVersion.contains("V31.35.8.2.3")){
                                if (Integer.parseInt(entry.getValue().softwareVersion.split("_")[1]) <= 230_817 &&
                                        ftpResponseBeanApiResponse.getData().getChannelInfo().get(entry.getKey()).isFtpIpcNewVersion()){
                                    needUpgradeChs.add(entry.getKey());
                                }
                            }else if (entry.getValue().softwareVersion.contains("V26.34.8.2.3")){
                                if (Integer.parseInt(entry.getValue().softwareVersion.split("_")[1]) <= 230_921 &&
                                        ftpResponseBeanApiResponse.getData().getChannelInfo().get(entry.getKey()).isFtpIpcNewVersion()){
                                    needUpgradeChs.add(entry.getKey());
                                }
                            }
                        }
                    }
                    return needUpgradeChs;
                })).subscribe(needUpgradeChs -> {
                    // The channel list is stored before the state changes, so forceUpgradeNVR
                    // finds it filled once the state reads CHECKED.
                    device.forceUpgradeChs.setValue(needUpgradeChs);
                    if (needUpgradeChs.size() > 0) {
                        device.forceUpgradeState.setValue(ForceUpgradeState.CHECKED);
                    }else {
                        device.forceUpgradeState.setValue(ForceUpgradeState.NOT_CHECKED);
                    }
                },throwable -> {
                    Logger.errorFormat(TAG, "checkNeedForcedUpgradeForNvr with exception: %s", throwable.toString());

                });
    }

    /**
     * Package-level entry used by batchForcedUpgrade; it returns forceUpgrade's typed stream as a
     * raw Observable.
     */
    static Observable forceUpgradeDevice(RSDevice device) {
        return ForcedUpgradeUtils.forceUpgrade(device);
    }

    /**
     * Chooses by device type: an IPC device upgrades itself, and any other type upgrades the
     * channels stored in forceUpgradeChs.
     */
    private static Observable<ApiResponse<EmptyResponse>> forceUpgrade(RSDevice device) {
        if (device.getmDeviceType() == RSDefine.RSDeviceType.IPC){
            return forceUpgradeIPC(device);
        }else {
            return forceUpgradeNVR(device);
        }
    }

    private static Observable<ApiResponse<EmptyResponse>> forceUpgradeIPC(RSDevice device){
        ApiRequest<TransKeyRequestBean> request = new ApiRequest();
        TransKeyRequestBean bean = new TransKeyRequestBean();
        // Requests only the base_salt key. The first entry of the returned key list supplies the
        // salt, the iteration count and the sequence number.
        bean.setType(new String[]{"base_salt"});
        request.setData(bean);
        return PageDataApi.getPageData(com.blankj.utilcode.util.Utils.getApp().getApplicationContext(), device.getApiLoginInfo(), "/API/Maintenance/TransKey/Get", request, TransKeyRequestBean.class, TransKeyResponseBean.class)
                .flatMap(response -> {
                    if ("success".equals(response.getResult())) {
                        byte[] cipherSalt = EncodeUtils.base64Decode(response.getData().getKeyLists().get(0).getKey());
                        // The cipher is the device password run through PBKDF2 with the decoded
                        // salt, the device-given iteration count and a length argument of 32, then
                        // Base64-encoded into a string.
                        String cipher = ConvertUtils.bytes2String(EncodeUtils.base64Encode(CryptoUtils.pbkdf2(device.getPassword(), cipherSalt, response.getData().getKeyLists().get(0).getIter(), 32)));
                        IpcUpgradeRequestBean.BaseSecondaryAuthentication baseSecondaryAuthentication = new IpcUpgradeRequestBean.BaseSecondaryAuthentication();
                        baseSecondaryAuthentication.setCipher(cipher);
                        // A missing sequence number is sent as 0.
                        baseSecondaryAuthentication.setSeq(response.getData().getKeyLists().get(0).getSeq() != null ? response.getData().getKeyLists().get(0).getSeq() : 0);
                        IpcUpgradeRequestBean ipcUpgradeRequestBean = new IpcUpgradeRequestBean();
                        ipcUpgradeRequestBean.setBaseSecondaryAuthentication(baseSecondaryAuthentication);
                        ApiRequest<IpcUpgradeRequestBean> upgradeRequest = new ApiRequest();
                        upgradeRequest.setData(ipcUpgradeRequestBean);
                        return PageDataApi.setPageData(com.blankj.utilcode.util.Utils.getApp().getApplicationContext(), device.getApiLoginInfo(), "/API/Maintenance/FtpUpgrade/Upgrade", upgradeRequest, IpcUpgradeRequestBean.class);
                    }
                    // A failed key request becomes an error, which batchForcedUpgrade logs and
                    // drops.
                    return Observable.error(new Throwable("request trans key failed"));
                })
                .map(responseBean -> {
                    // Only a success result moves the state to FINISH. A failure is logged, and
                    // the response is still passed on, so it still counts as an emitted item for
                    // the batch.
                    if ("success".equals(responseBean.getResult())) {
                        device.forceUpgradeState.setValue(ForceUpgradeState.FINISH);
                        Logger.infoFormat(TAG, "forceUpgradeIPC %s success ", device.getModel().getAddress());
                    } else {
                        Logger.errorFormat(TAG, "forceUpgradeIPC %s failed reason %s", device.getModel().getAddress(), responseBean.getReason());
                    }
                    return responseBean;
                });
    }

    private static Observable<ApiResponse<EmptyResponse>> forceUpgradeNVR(RSDevice device){
        // Precondition: checkNeedForcedUpgradeForNVR must already have stored at least one
        // channel; otherwise this fails before any request is made.
        if (device.forceUpgradeChs.getValue() == null || device.forceUpgradeChs.getValue().size() == 0){
            return Observable.error(new Throwable("not channel can upgrade"));
        }
        ApiRequest<TransKeyRequestBean> request = new ApiRequest<>();
        TransKeyRequestBean bean = new TransKeyRequestBean();
        bean.setType(new String[]{"base_salt"});
        request.setData(bean);
        return PageDataApi.getPageData(com.blankj.utilcode.util.Utils.getApp().getApplicationContext(), device.getApiLoginInfo(), "/API/Maintenance/TransKey/Get", request, TransKeyRequestBean.class, TransKeyResponseBean.class)
                .flatMap(response -> {
                    if ("success".equals(response.getResult())) {
                        byte[] cipherSalt = EncodeUtils.base64Decode(response.getData().getKeyLists().get(0).getKey());
                        String cipher = ConvertUtils.bytes2String(EncodeUtils.base64Encode(CryptoUtils.pbkdf2(device.getPassword(), cipherSalt, response.getData().getKeyLists().get(0).getIter(), 32)));
                        IpcUpgradeRequestBean ipcUpgradeRequestBean = new IpcUpgradeRequestBean();
                        IpcUpgradeRequestBean.BaseSecondaryAuthentication baseSecondaryAuthentication = new IpcUpgradeRequestBean.BaseSecondaryAuthentication();
                        baseSecondaryAuthentication.setCipher(cipher);
                        baseSecondaryAuthentication.setSeq(response.getData().getKeyLists().get(0).getSeq() != null ? response.getData().getKeyLists().get(0).getSeq() : 0);
                        ipcUpgradeRequestBean.setBaseSecondaryAuthentication(baseSecondaryAuthentication);
                        // Uses the same key derivation as the IPC path and adds the stored channel
                        // keys, so only channels that passed the check are sent to the recorder's
                        // upgrade endpoint.
                        ipcUpgradeRequestBean.setUpgradeChannels(device.forceUpgradeChs.getValue());
                        ApiRequest<IpcUpgradeRequestBean> upgradeRequest = new ApiRequest();
                        upgradeRequest.setData(ipcUpgradeRequestBean);
                        return PageDataApi.setPageData(com.blankj.utilcode.util.Utils.getApp().getApplicationContext(), device.getApiLoginInfo(), "/API/IPCMaintaint/FtpIpcUpgrade/Upgrade", upgradeRequest, IpcUpgradeRequestBean.class);
                    }
                    return Observable.error(new Throwable("request trans key failed"));
                })
                .map(responseBean -> {
                    // A success marks the whole recorder FINISH; the outcome is not tracked per
                    // channel.
                    if ("success".equals(responseBean.getResult())) {
                        device.forceUpgradeState.setValue(ForceUpgradeState.FINISH);
                        Logger.infoFormat(TAG, "forceUpgradeNVR %s success ", device.getModel().getAddress());
                    } else {
                        Logger.errorFormat(TAG, "forceUpgradeNVR %s failed reason %s", device.getModel().getAddress(), responseBean.getReason());
                    }
                    return responseBean;
                });
    }

    /**
     * Package-level accessors to the shared dialog that batchForcedUpgrade shows and dismisses.
     */
    static ProgressDialog getProgressDialog() {
        return progressDialog;
    }

    static void setProgressDialog(ProgressDialog progressDialog) {
        ForcedUpgradeUtils.progressDialog = progressDialog;
    }
}
