/*
 * Loads, edits and saves a remote device's disk recording settings, and runs a password-checked
 * disk format with progress polling. Loading is chained: initData shows a dialog, getRangeInfo
 * fetches the allowed overwrite values and turns them into labels, then getDiskParam fetches the
 * current parameters and setNewApiDiskParam builds one row per present disk for the hddItemData
 * LiveData. Edits go into the stored diskResponse through the setters, and saveData sends that
 * whole object back. A format runs hddFormat, then getTransKey, then startFormat, then repeated
 * diskFormatProgress calls, whose responses diskFormat turns into dialog progress, a toast and a
 * delayed reload.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.device;

import ApiModels.ApiResponse;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.customwidget.HddProgressDialog;
import com.dallatia.camviewplus.customwidget.dialog.RemoteSettingLoadDialog;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.HddUtils;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.camviewplus.utils.encrypt.CryptoUtils;
import com.dallatia.common.security.CipherProvider;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.DiskFormatRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.DiskFormatResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.DiskRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.DiskResponseBean;
import com.dallatia.network.dallatia.function.DiskApi;

import app.models.SdCardInfo;

import crypto.CipherException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HddSettingsViewModel {

    private static final Logger LOG = LoggerFactory.getLogger(HddSettingsViewModel.class);
    private Context context;

    /**
     * The device's result string for a successful request; each API response below is checked
     * against it before its data is used.
     */
    private static final String SUCCESS_RESULT = "success";
    /**
     * Format states reported by the device: "Formatting" means still running, "Ok" means done, and
     * any other value is treated as a failure by diskFormat.
     */
    private static final String OK_STATE = "Ok";
    private static final String FORMATTING_STATE = "Formatting";

    /**
     * Index into overWriteOptions chosen in the UI; saveData uses it to pick the raw overwrite
     * value to send.
     */
    public int hddSpinnerPosition;
    /**
     * Display labels, one per raw value in overWriteOptions and in the same order, so a spinner
     * position maps to the raw value at the same index.
     */
    private MutableLiveData<List<String>> overWriteOptionsLive = new MutableLiveData<>();
    private MutableLiveData<Boolean> esataRecordVisible = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> appearQueryException = new SingleLiveEvent<>();
    private MutableLiveData<List<SdCardInfo>> hddItemData = new MutableLiveData<>();

    private HddProgressDialog progressDialog;
    private RemoteSettingLoadDialog loadingDialog;

    private RSDevice device;
    private List<String> overWriteOptions;
    /**
     * Last disk parameters loaded from the device; the setters change it in place and saveData
     * sends it whole, so it must be loaded before any getter or setter that reads it.
     */
    private DiskResponseBean diskResponse;
    private DiskRangeBean diskRange;

    boolean pendingChanges = false;

    /**
     * Construction starts loading at once, so the loading dialog is shown on the given context
     * right away.
     */
    public HddSettingsViewModel(Context context, RSDevice device) {
        this.device = device;
        this.context = context;

        initData(false);
    }

    /**
     * Turns one format response into UI. "Formatting" only moves the progress bar; "Ok" closes the
     * dialog, shows success and reloads the settings; any other state, or missing data, closes the
     * dialog and shows failure.
     */
    private void diskFormat(ApiResponse<DiskFormatResponseBean> formatResponseBean) {
        if (formatResponseBean.getData() != null && FORMATTING_STATE.equals(formatResponseBean.getData().getHddFormatState())) {
            progressDialog.setProgress(formatResponseBean.getData().getHddFormatPercent());
        } else if (formatResponseBean.getData() != null && OK_STATE.equals(formatResponseBean.getData().getHddFormatState())) {
            progressDialog.dismiss();

            // The reload waits two seconds and runs only if the context is an Activity that is
            // neither finishing nor destroyed, so no dialog is shown on a closed screen; the
            // no-argument Handler posts to the calling thread's looper.
            new Handler().postDelayed(() -> {
                if (context instanceof Activity) {
                    if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                        initData(true);
                    }

                }

            }, 2000);

            ToastUtils.showShort(AppResources.string.IDS_FORMAT_SUC);
        } else {
            progressDialog.dismiss();
            ToastUtils.showShort(AppResources.string.IDS_FORMAT_FAILED);
        }
    }

    /**
     * Requests the current format progress once and passes the reply to diskFormat; the Boolean
     * the predicate returns is ignored by the empty subscriber and only ends the all() check.
     */
    private void diskFormatProgress(Context context, ApiLoginInfo apiLoginInfo) {
        DiskApi.diskFormatProgress(context, apiLoginInfo)
                .all(diskFormatResponseBean -> {
                    // The "Ok" case is handled on its own and returns before the polling check, so
                    // finishing never issues another request.
                    if (diskFormatResponseBean.getData() != null && OK_STATE.equals(diskFormatResponseBean.getData().getHddFormatState())) {
                        diskFormat(diskFormatResponseBean);
                        return true;
                    }
                    diskFormat(diskFormatResponseBean);
                    // Polling is recursive: every response whose state is "Formatting" updates the
                    // dialog and issues a new progress request, so requests continue until the
                    // device reports "Ok" or a failure, which diskFormat has shown.
                    if (diskFormatResponseBean.getData() != null && FORMATTING_STATE.equals(diskFormatResponseBean.getData().getHddFormatState())) {
                        diskFormatProgress(context, apiLoginInfo);
                    }
                    return false;
                })
                .subscribe(aBoolean -> {

                });
    }

    /**
     * Closes the loading dialog only if it is showing, and drops the instance then, so the next
     * showLoading builds a new one.
     */
    private void dismissLoading() {
        if(loadingDialog == null) return;

        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Fetches the current disk parameters, with a 15-second timeout that routes a slow device to
     * the error branch. The dialog is closed first on every path; a non-success result or null
     * data raises appearQueryException.
     */
    private void getDiskParam(boolean isRefresh) {
        DiskApi.getDiskParam(context, device.getApiLoginInfo())
                .timeout(15, TimeUnit.SECONDS)
                .subscribe(response -> {
                    dismissLoading();
                    if (SUCCESS_RESULT.equals(response.getResult())) {
                        if (response.getData() != null) {
                            diskResponse = response.getData();
                            setNewApiDiskParam(diskResponse);

                            // Only a user refresh shows the refresh toast; the first load stays
                            // silent.
                            if(isRefresh) {
                                ToastUtils.showShort(AppResources.string.IDS_REFRESH_SUCCESS);
                            }
                        } else {
                            appearQueryException.setValue(true);
                        }
                    } else {
                        appearQueryException.setValue(true);
                    }
                }, throwable -> {
                    // postValue is used in the error branch because LiveData allows it from any
                    // thread, while setValue must run on the main thread.
                    appearQueryException.postValue(true);
                    dismissLoading();
                });

    }

    /**
     * Fetches the allowed overwrite values and builds display labels from them, then always goes
     * on to getDiskParam, whether or not the range data arrived.
     */
    private void getRangeInfo(boolean isRefresh) {
        DiskApi.getDiskRangeInfo(context, device.getApiLoginInfo())
                .subscribe(response -> {
                    if(response != null && response.getData() != null && response.getData().getOverWrite() != null && response.getData().getOverWrite().getItems() != null) {
                        List<String> options = new ArrayList<>();
                        diskRange = response.getData();

                        overWriteOptions = response.getData().getOverWrite().getItems();

                        for (String item : overWriteOptions) {
                            // The device may send a value with or without a space, such as "7Days"
                            // or "7 Days", and both give the same label, here "7" followed by the
                            // localized days word. Any unlisted value, including an "Off" value,
                            // falls to the default and is shown as the off label, which keeps one
                            // label per raw value.
                            switch (item) {
                                case "30Days":
                                case "30 Days":
                                    options.add("30" + context.getString(AppResources.string.IDS_DAYS));
                                    break;
                                case "1Day":
                                case "1 Day":
                                    options.add("1" + context.getString(AppResources.string.IDS_DAY));
                                    break;
                                case "Auto":
                                    options.add(context.getString(AppResources.string.IDS_AUTO));
                                    break;
                                case "3Days":
                                case "3 Days":
                                    String tempStr = context.getString(AppResources.string.IDS_DAYS);
                                    // this product build shows a fixed Russian word for three days
                                    if (ProductConfigs.isSatvisionMobileProApp() && AppUtil.getLocaleLanguage().contains("ru")) {
                                        tempStr = "Дня";
                                    }
                                    options.add("3" + tempStr);
                                    break;
                                case "7Days":
                                case "7 Days":
                                    options.add("7" + context.getString(AppResources.string.IDS_DAYS));
                                    break;
                                case "90 Days":
                                case "90Days":
                                    options.add("90" + context.getString(AppResources.string.IDS_DAYS));
                                    break;
                                case "14Days":
                                case "14 Days":
                                    options.add("14" + context.getString(AppResources.string.IDS_DAYS));
                                    break;
                                default:
                                    options.add(context.getString(AppResources.string.IDS_OFF));
                            }
                        }

                        // The raw values are kept in overWriteOptions, because saveData must send
                        // the device's own string and not the label.
                        overWriteOptionsLive.setValue(options);
                    }
                    getDiskParam(isRefresh);
                });
    }

    /**
     * Maps a device disk status code to its localized text; "ErrSizeGt_16TB" is shown as a generic
     * warning.
     */
    private String getSdStateString(String state) {
        // A null state would throw NullPointerException here, since a switch on a null String
        // does, so a disk without a status is not passed in; states not listed are returned
        // unchanged.
        switch (state) {
            case "Unformatted":
                state = StringUtils.getString(AppResources.string.NOTIFICATIONS_PUSH_HDD_UNFORMAT);
                break;
            case "Full":
                state = StringUtils.getString(AppResources.string.NOTIFICATIONS_PUSH_HDD_FULL);
                break;
            case "Null":
                state = StringUtils.getString(AppResources.string.NOTIFICATIONS_PUSH_HDD_NULL);
                break;
            case "ReadOnly":
                state = StringUtils.getString(AppResources.string.NOTIFICATIONS_PUSH_HDD_READONLY);
                break;
            case "Formatting":
                state = StringUtils.getString(AppResources.string.IDS_FORMATTING);
                break;
            case "Overwrite":
                state = StringUtils.getString(AppResources.string.IDS_OVER_WRITE);
                break;
            case "ErrSizeGt_16TB":
                state = StringUtils.getString(AppResources.string.IDS_WARNING);
                break;
        }

        return state;
    }

    /**
     * Fetches a key entry from the device and derives the format credential from the password. The
     * first entry's base64 salt and iteration count feed PBKDF2 with a 32-byte output, which is
     * base64-encoded into the cipher field. Any failure closes the progress dialog and shows the
     * format-failed toast.
     */
    private void getTransKey(Context context, ApiLoginInfo apiLoginInfo, DiskFormatRequestBean requestBean, String secondaryAuthentication) {
        DiskApi.getTransKey(context, apiLoginInfo)
                .subscribe(transKeyResponseBeanApiResponse -> {
                    if (SUCCESS_RESULT.equals(transKeyResponseBeanApiResponse.getResult())) {

                        String cipher = null;

                        try {
                            // Only the first key entry is used; its sequence number is sent along
                            // with the cipher, defaulting to 0 when the device omits it.
                            byte[] key = CryptoUtils.pbkdf2(
                                    secondaryAuthentication,
                                    EncodeUtils.base64Decode(transKeyResponseBeanApiResponse.getData().getKeyLists().get(0).getKey()),
                                    transKeyResponseBeanApiResponse.getData().getKeyLists().get(0).getIter(),
                                    32);

                            cipher = ConvertUtils.bytes2String(EncodeUtils.base64Encode(key));

                        } catch (Exception e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            ToastUtils.showShort(AppResources.string.IDS_FORMAT_FAILED);
                            return;
                        }

                        DiskFormatRequestBean.BaseSecondaryAuthentication baseSecondaryAuthentication = new DiskFormatRequestBean.BaseSecondaryAuthentication();
                        baseSecondaryAuthentication.setCipher(cipher);
                        baseSecondaryAuthentication.setSeq(transKeyResponseBeanApiResponse.getData().getKeyLists().get(0).getSeq() != null ? transKeyResponseBeanApiResponse.getData().getKeyLists().get(0).getSeq() : 0);

                        requestBean.setBaseSecondaryAuthentication(baseSecondaryAuthentication);
                        // The format request is sent only after the credential is attached, so
                        // startFormat always receives a fully built request.
                        startFormat(context,apiLoginInfo, requestBean);
                    } else {
                        progressDialog.dismiss();
                        ToastUtils.showShort(AppResources.string.IDS_FORMAT_FAILED);
                    }
                });
    }

    /**
     * Reuses the existing dialog if there is one; it cannot be cancelled, so the user waits until
     * a request finishes or times out.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new RemoteSettingLoadDialog(context);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    /**
     * Sends the format request. On success polling begins; otherwise the response goes to
     * diskFormat, which shows failure unless its data already reports "Formatting" or "Ok".
     */
    private void startFormat(Context context, ApiLoginInfo apiLoginInfo, DiskFormatRequestBean requestBean) {

        DiskApi.diskFormat(context, apiLoginInfo, requestBean)
                .subscribe(diskFormatResponseBeanApiResponse -> {
                    if (SUCCESS_RESULT.equals(diskFormatResponseBeanApiResponse.getResult())) {
                        diskFormatProgress(context, apiLoginInfo);
                    } else {
                        diskFormat(diskFormatResponseBeanApiResponse);
                    }
                });

    }

    public MutableLiveData<Boolean> getAppearQueryException() {
        return appearQueryException;
    }

    public DiskRangeBean getDiskRange() {
        return diskRange;
    }

    /**
     * Reads the eSATA recording flag from the loaded parameters; a null value counts as unchecked.
     */
    public boolean getEsataRecordCheck() {
        boolean isChecked;
        if (diskResponse.getEsataRecord() != null) {
            isChecked = diskResponse.getEsataRecord();
        } else {
            isChecked = false;
        }
        return isChecked;
    }

    public MutableLiveData<Boolean> getEsataRecordVisible() {
        return esataRecordVisible;
    }

    public MutableLiveData<List<SdCardInfo>> getHddItemData() {
        return hddItemData;
    }

    public MutableLiveData<List<String>> getOverWriteMutable() {
        return overWriteOptionsLive;
    }

    /**
     * Starts a format only if the entered password matches the device's stored password once
     * decrypted. If nothing is stored, or decryption throws, passwd stays "" and the non-empty
     * check fails, so the password-error toast is shown instead.
     */
    public void hddFormat(String password, int position, String formatType) {
        // One progress dialog is reused across formats; an old one is closed before a new run.
        if (progressDialog == null) {
            progressDialog = new HddProgressDialog(context);
        } else {
            progressDialog.dismiss();
        }
        String passwd ="";
        try {
            if (!TextUtils.isEmpty(device.getModel().getEncryptedPassword())) {
                passwd = CipherProvider.getCipher(DallaTiaApplication.getInstance()).decrypt(device.getModel().getEncryptedPassword());
            }
        } catch (CipherException e) {
            e.printStackTrace();
        }

        if (!StringUtils.isEmpty(password) && passwd.equals(password)) {
            DiskFormatRequestBean requestBean = new DiskFormatRequestBean();
            // position indexes diskResponse's disk list directly, which matches the row index set
            // in setNewApiDiskParam even when "None" entries were skipped; one disk is formatted
            // per call.
            Integer[] ids = {diskResponse.getDiskInfo().get(position).getId()};
            requestBean.setHddId(ids);
            requestBean.setSecondaryAuthentication(passwd);

            progressDialog.setProgress(0);
            progressDialog.show();

            requestBean.setHddFormatType(formatType);
            getTransKey(context, device.getApiLoginInfo() ,requestBean, passwd);
        } else {
            ToastUtils.showShort(AppResources.string.IDS_PASSWORD_ERROR);
        }
    }

    /**
     * Every load, first or refresh, goes range info first, then parameters, because building the
     * rows needs the overwrite list.
     */
    public void initData(boolean isRefresh) {
        showLoading();
        getRangeInfo(isRefresh);
    }

    /**
     * True if any loaded disk reports "Formatting"; it needs diskResponse loaded.
     */
    public boolean isFormatting() {
        for (int i = 0; i < diskResponse.getDiskInfo().size(); i++) {
            if (diskResponse.getDiskInfo().get(i).getStatus() != null && FORMATTING_STATE.equals(diskResponse.getDiskInfo().get(i).getStatus())) {
                return true;
            }
        }
        return false;
    }

    /**
     * i is an index into the raw disk list, the same index stored on each row.
     */
    public boolean isHave16TBDisk(int i) {
        return diskResponse.getDiskInfo().get(i).getStatus() != null && "ErrSizeGt_16TB".equals(diskResponse.getDiskInfo().get(i).getStatus());
    }

    /**
     * A refresh reloads from the device and discards the flag marking unsaved edits.
     */
    public void refresh() {
        initData(true);
        pendingChanges = false;
    }

    /**
     * Sends the whole stored parameter object, carrying any eSATA change and the overwrite value
     * picked at hddSpinnerPosition. Success clears pendingChanges; a device error shows its
     * error-code text, and a timeout or error only closes the dialog.
     */
    public void saveData() {
        showLoading();

        diskResponse.setOverWrite(overWriteOptions.get(hddSpinnerPosition));

        DiskApi.setDiskParam(context, device.getApiLoginInfo(), diskResponse)
                .timeout(15, TimeUnit.SECONDS)
                .subscribe(response -> {
                    dismissLoading();
                    if (SUCCESS_RESULT.equals(response.getResult())) {
                        ToastUtils.showShort(AppResources.string.IDS_SAVE_SUCCESS);
                        pendingChanges = false;
                    } else {
                        ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(response.getErrorCode()));
                    }
                }, throwable -> {
                    dismissLoading();
                });
    }

    /**
     * Changes only the local copy; nothing reaches the device until saveData.
     */
    public void setEsataRecord(boolean isR) {

            diskResponse.setEsataRecord(isR);

    }

    public void setHddSpinnerPosition(int position) {
        this.hddSpinnerPosition = position;

    }

    /**
     * Builds one row per disk present, skipping null entries and "None" slots. A disk id of 255
     * yields an empty id, so a disk with no usable serial (null, empty or "undefined") of type
     * "HDD" and id 255 is named "HDD", while id 2 gives "HDD2".
     */
    public void setNewApiDiskParam(DiskResponseBean diskResponseBean) {
        List<SdCardInfo> itemModels = new ArrayList<>();
        // The eSATA option is shown only when the range data lists it; this only ever sets the
        // value to true.
        if (diskRange.getEsataRecord() != null) {
            esataRecordVisible.setValue(true);
        }
        if (diskResponseBean != null && diskResponseBean.getDiskInfo().size() > 0) {
            for (int i = 0; i < diskResponseBean.getDiskInfo().size(); i++) {
                SdCardInfo sdCardInfo = new SdCardInfo();
                DiskResponseBean.DiskInfoBean disk = diskResponseBean.getDiskInfo().get(i);
                // NONE 磁盘存在 但是卡槽是空的
                if (disk == null || "None".equals(disk.getDeviceType())) {
                    continue;
                }
                String id = disk.getId() != 255 ? disk.getId() + "" : "";
                String name = (disk.getSerialNo() != null && !"".equals(disk.getSerialNo()) && !"undefined".equals(disk.getSerialNo())) ? disk.getSerialNo() : disk.getDeviceType() + id;
                sdCardInfo.setIndex(i);
                sdCardInfo.setSdInfo(name);
                // Recording time reads as free over total, each formatted by HddUtils, for example
                // "free/total".
                sdCardInfo.setRecTime(HddUtils.getFreeRecord(disk.getFreeTime()) + "/" + HddUtils.getFreeRecord(disk.getTotalTime()));
                sdCardInfo.setModel(disk.getModel());
                sdCardInfo.setSoftwareVersion(disk.getFirmware());
                if (disk.getDiskType() != null) {
                    sdCardInfo.setDiskType(disk.getDiskType());
                }
                if (disk.getStatus() != null) {
                    sdCardInfo.setSdState(getSdStateString(disk.getStatus()));
                }
                sdCardInfo.setFree(HddUtils.getTotalFree(disk.getFreeSize(), disk.getTotalSize()));
                if (diskResponseBean.getSupportFormat() != null) {
                    // A row is marked selected when the device does not support formatting; a
                    // missing flag leaves it unselected.
                    sdCardInfo.setSelected(!diskResponseBean.getSupportFormat());
                } else {
                    sdCardInfo.setSelected(false);
                }

                if (overWriteOptions.size() > 0) {
                    // indexOf gives -1 when the current overwrite value is not among the allowed
                    // ones. It reads the stored diskResponse, which getDiskParam set to the same
                    // object passed in.
                    sdCardInfo.setOverwritePosition(overWriteOptions.indexOf(diskResponse.getOverWrite()));
                }

                itemModels.add(sdCardInfo);

            }
        }

        // With no disk rows, a single placeholder row still carries the overwrite position, so the
        // overwrite setting can be shown and edited with no disk present.
        if (itemModels.size() <= 0) {
            SdCardInfo sdCardInfo = new SdCardInfo();
            if (overWriteOptions.size() > 0) {
                sdCardInfo.setOverwritePosition(overWriteOptions.indexOf(diskResponse.getOverWrite()));
            }
            itemModels.add(sdCardInfo);
        }

        hddItemData.setValue(itemModels);
    }

}
