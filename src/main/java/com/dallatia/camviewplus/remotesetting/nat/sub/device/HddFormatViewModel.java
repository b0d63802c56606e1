/*
 * Loads a remote camera's disk parameters, exposes the channel names and a one-item disk summary
 * to observers through LiveData, and runs a password-checked format of the selected channel's
 * disk. Construction at once shows a blocking loading dialog and queries the disk; that reply
 * fills channelNames and selectedChannel, which later format calls rely on. A format runs
 * hddFormat, then getTransKey, then startFormat, then diskFormatProgress, and each step closes the
 * shared progress dialog with a failure toast on error. The last step reschedules itself until the
 * device reports a final state, and the request subscriptions and poll timer are kept so onClear
 * can stop them.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.device;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.customwidget.HddProgressDialog;
import com.dallatia.camviewplus.customwidget.dialog.RemoteSettingLoadDialog;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.TimerUtils;
import com.dallatia.camviewplus.utils.HddUtils;
import com.dallatia.camviewplus.utils.encrypt.CryptoUtils;
import com.dallatia.common.security.CipherProvider;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.IpcDiskFormatRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.IpcDiskFormatResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.IpcDiskResponseBean;
import com.dallatia.network.dallatia.function.DiskApi;

import app.models.SdCardInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HddFormatViewModel {

    /**
     * Compared with the device's result field; any other value, including null, is treated as
     * failure.
     */
    private static final String RESULT_SUCCESS = "success";
    /**
     * Values of hdd_format_state that end polling with success or keep it going; any other state
     * ends it as a failure.
     */
    private static final String STATE_OK = "OK";
    private static final String STATE_FORMATTING = "Formatting";

    private final Context context;
    private final RSDevice device;
    private RemoteSettingLoadDialog loadingDialog;
    private HddProgressDialog progressDialog;
    private MutableLiveData<List<String>> spinnerData = new MutableLiveData<>();
    /**
     * Set to true whenever the disk query fails, returns a non-success result, or returns no data.
     */
    private MutableLiveData<Boolean> appearQueryException = new SingleLiveEvent<>();
    private MutableLiveData<List<SdCardInfo>> hddItemData = new MutableLiveData<>();
    /**
     * Index into channelNames of the channel shown and formatted; it is reset to 0 when it falls
     * outside the list.
     */
    public int spinnerPosition = 0;

    /**
     * Last successful disk query, kept so a spinner change can rebuild the summary without a new
     * request.
     */
    private IpcDiskResponseBean diskParam;
    private List<String> channelNames;

    /**
     * Only the latest scheduled poll is held, so onClear disposes whichever poll is waiting.
     */
    private Disposable timerDisposable;
    private final CompositeDisposable requestDisposables = new CompositeDisposable();
    /**
     * Channel key the progress poll looks up; set each time setIpcFormatData picks a channel.
     */
    private String selectedChannel;

    public HddFormatViewModel(Context context, RSDevice device) {
        this.device = device;
        this.context = context;
        initData(false);
    }

    /**
     * Requests format progress once; all() runs the callback on each response, and its boolean
     * result is ignored because all outcomes are handled inside it.
     */
    private void diskFormatProgress(final Context context, ApiLoginInfo apiLoginInfo) {
        requestDisposables.add(DiskApi.ipcFormatProgress(context, apiLoginInfo)
                .all(responseHttpResponse -> {
                    Map<String, IpcDiskFormatResponseBean> data = responseHttpResponse.getData();
                    IpcDiskFormatResponseBean formatResponse = data == null ? null : data.get(selectedChannel);
                    // A response map that no longer holds the selected channel is taken as a
                    // finished format, so the dialog closes with the success toast but the disk
                    // data is not reloaded.
                    if (data != null && formatResponse == null) {
                        progressDialog.dismiss();
                        ToastUtils.showShort(R.string.IDS_FORMAT_SUC);
                        return true;
                    }
                    if (responseHttpResponse.getData() != null && STATE_OK.equals(formatResponse.getHdd_format_state())) {
                        progressDialog.dismiss();
                        // Reloads disk parameters so the summary shows the freshly formatted disk.
                        initData(false);
                        ToastUtils.showShort(R.string.IDS_FORMAT_SUC);
                    } else if (responseHttpResponse.getData() != null && STATE_FORMATTING.equals(formatResponse.getHdd_format_state())) {
                        // still formatting: update the progress and poll again after one second
                        timerDisposable = TimerUtils.time(1000L, new TimerUtils.TimerCallback() {
                            @Override
                            public void doNext(long number) {
                                // The percent comes from the response that scheduled this tick, so
                                // the bar shows the previous poll's value while the next request
                                // runs.
                                progressDialog.setProgress(formatResponse.getHdd_format_percent());
                                // Each tick adds a new request to requestDisposables, so a long
                                // format adds entries until onClear clears them.
                                diskFormatProgress(context, apiLoginInfo);
                            }
                        });
                    } else {
                        progressDialog.dismiss();
                        ToastUtils.showShort(R.string.IDS_FORMAT_FAILED);
                    }
                    return true;
                })
                .subscribe(aBoolean -> {
                }, throwable -> {
                    // A request error ends polling as a failure; there is no retry.
                    progressDialog.dismiss();
                    ToastUtils.showShort(R.string.IDS_FORMAT_FAILED);
                }));
    }

    /**
     * The reference is dropped only when the dialog was showing, so a hidden dialog is reused by
     * the next showLoading.
     */
    private void dismissLoading() {
        if (loadingDialog == null) {
            return;
        }
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Fails after 15 seconds without a reply; replies are handled on the main thread because they
     * call setValue and touch dialogs.
     */
    private void getDiskParam(boolean showToast) {
        DiskApi.getIpcDiskParam(context, device.getApiLoginInfo())
                .timeout(15, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(httpResponse -> {
                    dismissLoading();
                    if (RESULT_SUCCESS.equals(httpResponse.getResult())) {
                        // A success result with no data still counts as a query exception, though
                        // the refresh toast is shown as well.
                        if (httpResponse.getData() != null) {
                            diskParam = httpResponse.getData();
                            setIpcFormatData(diskParam);
                        } else {
                            appearQueryException.setValue(true);
                        }
                        if (showToast) {
                            ToastUtils.showShort(R.string.IDS_REFRESH_SUCCESS);
                        }
                    } else {
                        appearQueryException.setValue(true);
                    }
                }, throwable -> {
                    appearQueryException.setValue(true);
                    dismissLoading();
                });
    }

    /**
     * Fetches the device's key parameters, turns the password into the secondary-authentication
     * cipher the format request needs, then starts the format.
     */
    private void getTransKey(Context context, ApiLoginInfo apiLoginInfo, IpcDiskFormatRequestBean formatRequestBean, String password) {
        requestDisposables.add(DiskApi.getTransKey(context, apiLoginInfo)
                .subscribe(httpResponse1 -> {
                    if (RESULT_SUCCESS.equals(httpResponse1.getResult())) {
                        String encodePsw = null;
                        try {
                            // Derives a 32-byte (256 / 8) PBKDF2 value from the password using the
                            // first key entry's base64-decoded key and its iteration count, then
                            // base64-encodes it as text for the cipher field.
                            byte[] pbkdf2 = CryptoUtils.pbkdf2(password, EncodeUtils.base64Decode(
                                    httpResponse1.getData().getKeyLists().get(0).getKey()), httpResponse1.getData().getKeyLists().get(0).getIter(), 256 / 8);
                            encodePsw = ConvertUtils.bytes2String(EncodeUtils.base64Encode(pbkdf2));
                        } catch (Exception e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            ToastUtils.showShort(R.string.IDS_FORMAT_FAILED);
                            return;
                        }
                        IpcDiskFormatRequestBean.BaseSecondaryAuthentication authentication = new IpcDiskFormatRequestBean.BaseSecondaryAuthentication();
                        authentication.setCipher(encodePsw);
                        // A missing sequence number is sent as 0.
                        authentication.setSeq(httpResponse1.getData().getKeyLists().get(0).getSeq() == null ? 0 : httpResponse1.getData().getKeyLists().get(0).getSeq());
                        formatRequestBean.setBaseSecondaryAuthentication(authentication);
                        startFormat(context, apiLoginInfo, formatRequestBean);
                    } else {
                        progressDialog.dismiss();
                        ToastUtils.showShort(R.string.IDS_FORMAT_FAILED);
                    }
                }, throwable -> {
                    progressDialog.dismiss();
                    ToastUtils.showShort(R.string.IDS_FORMAT_FAILED);
                }));
    }

    /**
     * Builds the summary for the channel at spinnerPosition; a missing or empty channel map, or no
     * info for that channel, posts an empty list.
     */
    private void setIpcFormatData(IpcDiskResponseBean diskParam) {
        List<SdCardInfo> data = new ArrayList<>();

        if (diskParam.getChannel_info() != null && !diskParam.getChannel_info().isEmpty()) {
            List<String> channelsList = new ArrayList<>(diskParam.getChannel_info().keySet());
            // The spinner shows this filtered list rather than the raw key set, so spinnerPosition
            // indexes the filtered list.
            channelNames = com.dallatia.camviewplus.remotesetting.nat.sub.ChannelFilterUtils.getFiler82XChannels(device, channelsList);
            spinnerData.setValue(channelNames);

            // Example: with 3 channels and spinnerPosition 5 left from an earlier query, the
            // position resets to 0 and the first channel is shown.
            if (channelNames.size() <= spinnerPosition) spinnerPosition = 0;
            IpcDiskResponseBean.IpcChannelInfo channelInfo = diskParam.getChannel_info().get(channelNames.get(spinnerPosition));
            selectedChannel = channelNames.get(spinnerPosition);
            if (channelInfo != null) {
                SdCardInfo sdCardInfo = new SdCardInfo();
                if (channelInfo.getFreeTime() != null && channelInfo.getTotalTime() != null) {
                    // Record time is shown as free/total only when both values are present.
                    sdCardInfo.setRecTime(HddUtils.getFreeRecord(channelInfo.getFreeTime()) + "/" + HddUtils.getFreeRecord(channelInfo.getTotalTime()));
                }
                sdCardInfo.setSdInfo(channelInfo.getSerialNo());
                sdCardInfo.setSdState(channelInfo.getStatus());
                sdCardInfo.setFree(HddUtils.getTotalFree(channelInfo.getFreSize(), channelInfo.getTotalSize()));
                sdCardInfo.setSelected(!channelInfo.isFormatEnable());
                sdCardInfo.setDiskType(channelInfo.getDiskType());
                data.add(sdCardInfo);
            }
        }
        // postValue delivers the list on the main thread, unlike the setValue calls elsewhere that
        // need to run there.
        hddItemData.postValue(data);
    }

    /**
     * One dialog is reused and made non-cancelable so the user cannot dismiss it while the query
     * runs.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new RemoteSettingLoadDialog(context);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    /**
     * A success result only means the device accepted the request, so progress polling starts
     * next.
     */
    private void startFormat(final Context context, ApiLoginInfo apiLoginInfo, IpcDiskFormatRequestBean formatRequestBean) {
        requestDisposables.add(DiskApi.ipcDiskFormat(context, apiLoginInfo, formatRequestBean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(httpResponse -> {
                    if (RESULT_SUCCESS.equals(httpResponse.getResult())) {
                        diskFormatProgress(context, apiLoginInfo);
                    } else {
                        progressDialog.dismiss();
                        ToastUtils.showShort(R.string.IDS_FORMAT_FAILED);
                    }
                }, throwable -> {
                    progressDialog.dismiss();
                    ToastUtils.showShort(R.string.IDS_FORMAT_FAILED);
                }));
    }

    public LiveData<Boolean> getAppearQueryException() {
        return appearQueryException;
    }

    public LiveData<List<SdCardInfo>> getHddItemData() {
        return hddItemData;
    }

    public LiveData<List<String>> getSpinnerData() {
        return spinnerData;
    }

    /**
     * Checks the typed password against the device's stored password, then builds a request for
     * the selected channel alone; channelNames must already be filled by a completed disk query.
     */
    public void hddFormat(String password) {
        if (progressDialog == null) {
            progressDialog = new HddProgressDialog(context);
        } else {
            // An existing dialog is closed first so a repeated format starts from a hidden dialog
            // reset to 0.
            progressDialog.dismiss();
        }
        String psw = "";
        try {
            if (!TextUtils.isEmpty(device.getModel().getEncryptedPassword())) {
                psw = CipherProvider.getCipher(DallaTiaApplication.getInstance()).decrypt(device.getModel().getEncryptedPassword());
            }
        } catch (crypto.CipherException e) {
            e.printStackTrace();
        }

        if (com.blankj.utilcode.util.StringUtils.isEmpty(password) || !psw.equals(password)) {
            ToastUtils.showShort(R.string.IDS_PASSWORD_ERROR);
            return;
        }

        IpcDiskFormatRequestBean formatRequestBean = new IpcDiskFormatRequestBean();
        Map<String, IpcDiskFormatRequestBean.ChannelFormatInfo> channelFormatInfoMap = new HashMap<>();
        IpcDiskFormatRequestBean.ChannelFormatInfo channelFormatInfo = new IpcDiskFormatRequestBean.ChannelFormatInfo();
        channelFormatInfo.setFormatEnable(true);
        channelFormatInfoMap.put(channelNames.get(spinnerPosition), channelFormatInfo);
        formatRequestBean.setChannel_info(channelFormatInfoMap);

        progressDialog.setProgress(0);
        progressDialog.show();
        // The stored password, already proven equal to the typed one, is what gets derived into
        // the cipher.
        getTransKey(context, device.getApiLoginInfo(), formatRequestBean, psw);
    }

    /**
     * Also called after a successful format and from refresh; showToast adds the refresh toast on
     * a successful query.
     */
    public void initData(boolean showToast) {
        showLoading();
        getDiskParam(showToast);
    }

    public void onClear() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        // clear, unlike dispose, leaves the container usable, so requests can still be added after
        // onClear.
        requestDisposables.clear();
    }

    public void refresh() {
        initData(true);
    }

    /**
     * Switches channel using the cached query result, with no network request.
     */
    public void setHddSpinnerPosition(int position) {
        this.spinnerPosition = position;
        setIpcFormatData(diskParam);
    }
}
