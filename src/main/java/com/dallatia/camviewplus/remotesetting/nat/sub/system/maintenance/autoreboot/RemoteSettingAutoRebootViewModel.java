/*
 * Loads, edits and saves a device's automatic-reboot schedule, and can trigger a reboot that needs
 * a password. Loading happens in two steps. The range query stores the allowed values and builds
 * the day options. The data query then stores the current settings in primaryData, keeps a
 * deep-copied baseline in secondaryData, and builds the list of setting rows. Row callbacks write
 * edits into primaryData, and saving sends primaryData and moves the baseline on success. A reboot
 * first fetches a transfer key, derives a cipher from the password with it, then sends the reboot
 * request.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.autoreboot;

import AppLog.Logger;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyData;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTimeItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.camviewplus.utils.encrypt.CryptoUtils;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.autoreboot.AutoRebootRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.autoreboot.AutoRebootResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.autoreboot.AutoRebootSecondAuthRequestBean;
import com.dallatia.network.dallatia.function.AutoRebootApi;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;

public class RemoteSettingAutoRebootViewModel extends BaseRemoteSettingViewModel<AutoRebootResponseBean> {

    private static final String TAG = "RemoteSettingAutoRebootViewModel";
    /**
     * Length of a time string such as "07:30": two hour digits, a colon, then two minute digits.
     */
    private static final int TIME_LENGTH = 5;
    /**
     * Width that each time part is padded to when built and cut at when parsed.
     */
    private static final int HOUR_MINUTE_DIGITS = 2;

    /**
     * Allowed values reported by the device. It is set by the range query before the data query
     * starts, and every later method that reads it depends on that order.
     */
    private AutoRebootRangeBean autoRebootRange;
    /**
     * Hour and minute are kept as strings. They are parsed from the device time in initView and
     * replaced by user edits, and stay "00" when no time was received.
     */
    private String hour = "00";
    private String minute = "00";

    /**
     * Day-of-month choices as strings, one per day in the device's range. It stays null when the
     * range gives no day bounds, and then no day row is built.
     */
    private List<String> dayOptions;
    /**
     * Emits the rebuilt list of setting rows each time initView runs.
     */
    private final MutableLiveData<List<MultiItemEntity>> autoRebootParamData = new SingleLiveEvent<>();
    /**
     * Emits true or false for the result of the reboot request.
     */
    private final MutableLiveData<Boolean> rebootDeviceSuccess = new SingleLiveEvent<>();
    /**
     * Hint text for the screen. It holds the reboot note from initData, and is replaced by the
     * maintenance tip when the device reports both maintenance ranges.
     */
    public MutableLiveData<String> noteText = new SingleLiveEvent<>();
    private final MutableLiveData<Boolean> supportAutoRebootDevice = new SingleLiveEvent<>();

    public RemoteSettingAutoRebootViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * True when the edited period mode equals the item at index 2 of the device's period-mode
     * list, which the code treats as monthly. It is false when no settings or no mode are loaded,
     * and it needs a period-mode list of at least three items.
     */
    private boolean checkCurrentPeriodModeIsMonth() {
        if (primaryData == null || primaryData.getPeriodMode() == null) {
            return false;
        }
        return primaryData.getPeriodMode().equals(autoRebootRange.getPeriodMode().getItems().get(2));
    }

    /**
     * Same check against index 1, which the code treats as weekly. Together with the month check,
     * it decides whether initView adds a week row or a day row.
     */
    private boolean checkCurrentPeriodModeIsWeek() {
        if (primaryData == null || primaryData.getPeriodMode() == null) {
            return false;
        }
        return primaryData.getPeriodMode().equals(autoRebootRange.getPeriodMode().getItems().get(1));
    }

    /**
     * Joins hour and minute into "HH:mm", adding one leading zero to a short part and writing the
     * padded value back to its field. For example, hour "7" and minute "5" give "07:05". An empty
     * part becomes "0".
     */
    private String getAutoRebootTime() {
        if (hour.length() < HOUR_MINUTE_DIGITS) {
            hour = "0" + hour;
        }
        if (minute.length() < HOUR_MINUTE_DIGITS) {
            minute = "0" + minute;
        }
        return hour + ":" + minute;
    }

    /**
     * Fills dayOptions with every integer from min to max inclusive, so min 1 and max 31 give "1"
     * through "31". Spinner positions for the day row map straight onto this list.
     */
    private void initParamRangeArray() {
        if (autoRebootRange.getDay() == null) return;

        int minDay = autoRebootRange.getDay().getMin();
        int maxDay = autoRebootRange.getDay().getMax();
        dayOptions = new ArrayList<>();
        for (int i = minDay; i <= maxDay; i++) {
            dayOptions.add(String.valueOf(i));
        }
    }

    /**
     * Rebuilds all setting rows from autoRebootRange and primaryData and posts them. A row is
     * added only when the device range, and for most rows the current data, includes its field, so
     * rows keep a fixed order but any may be missing. Every row except the switch is disabled
     * while auto reboot is off, so the switch and period callbacks call this again to refresh that
     * state and the week or day row.
     */
    private void initView() {
        // The time must be split into hour and minute before the time row reads those fields.
        parseAutoRebootTime();
        List<MultiItemEntity> list = new ArrayList<>();

        if (autoRebootRange.getAutoReboot() != null && primaryData.getAutoReboot() != null) {
            BaseSettingItem<Boolean> autoRebootSwitchItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_SETTINGS_SYS_AUTO_REBOOT));
            autoRebootSwitchItem.getLabelValue().setValue(primaryData.getAutoReboot());
            list.add(autoRebootSwitchItem);
        }

        if (autoRebootRange.getPeriodMode() != null && autoRebootRange.getAutoReboot() != null && primaryData.getPeriodMode() != null) {
            SpinnerItem periodModeSpinnerItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_SETTINGS_SYS_REBOOT_PERIOD));
            List<String> items = autoRebootRange.getPeriodMode().getItems();
            List<String> temp = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                // Stored values are mapped to display text one to one, so list positions still
                // match the raw items that updateSpinnerItem indexes.
                temp.add(RemoteSettingUtils.getResource(items.get(i)));
            }
            periodModeSpinnerItem.setItems(temp);
            // indexOf gives -1 when the current mode is not in the device's list.
            periodModeSpinnerItem.getCheckedPosition().setValue(items.indexOf(primaryData.getPeriodMode()));
            periodModeSpinnerItem.getDisable().setValue(!primaryData.getAutoReboot());
            list.add(periodModeSpinnerItem);
        }

        // The week row exists only while weekly mode is selected, so a period-mode change must
        // rebuild the rows.
        if (autoRebootRange.getWeek() != null && autoRebootRange.getAutoReboot() != null && checkCurrentPeriodModeIsWeek()) {
            SpinnerItem weekSpinnerItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_WEEK));
            List<String> weeks = autoRebootRange.getWeek().getItems();
            List<String> temp = new ArrayList<>();
            for (int i = 0; i < weeks.size(); i++) {
                temp.add(RemoteSettingUtils.getResource(weeks.get(i)));
            }
            weekSpinnerItem.setItems(temp);
            if (primaryData.getWeek() != null) {
                weekSpinnerItem.getCheckedPosition().setValue(weeks.indexOf(primaryData.getWeek()));
            } else {
                // With no stored weekday the first option is shown, but primaryData is not changed
                // until the user picks one.
                weekSpinnerItem.getCheckedPosition().setValue(0);
            }
            weekSpinnerItem.getDisable().setValue(!primaryData.getAutoReboot());
            weekSpinnerItem.setVisible(View.INVISIBLE);
            list.add(weekSpinnerItem);
        }

        if (autoRebootRange.getDay() != null && autoRebootRange.getAutoReboot() != null && checkCurrentPeriodModeIsMonth()) {
            SpinnerItem daySpinnerItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_SETTINGS_SYS_REBOOT_PERIOD_MONTH));
            daySpinnerItem.setItems(dayOptions);
            if (primaryData.getDay() != null) {
                // The day is matched as text against dayOptions; for example, day 15 with range
                // 1..31 gives position 14.
                daySpinnerItem.getCheckedPosition().setValue(dayOptions.indexOf(String.valueOf(primaryData.getDay())));
            } else {
                daySpinnerItem.getCheckedPosition().setValue(0);
            }
            daySpinnerItem.getDisable().setValue(!primaryData.getAutoReboot());
            daySpinnerItem.setVisible(View.INVISIBLE);
            list.add(daySpinnerItem);
        }

        if (autoRebootRange.getTime() != null && autoRebootRange.getAutoReboot() != null && primaryData.getTime() != null) {
            EditTimeItem timeEditTextItem = new EditTimeItem(R.id.remote_setting_edit_time_item, getString(R.string.IDS_TIME));
            timeEditTextItem.getEditHourValue().setValue(hour);
            timeEditTextItem.getEditMinuteValue().setValue(minute);
            timeEditTextItem.isHideLabelText().set(true);
            timeEditTextItem.getDisable().setValue(!primaryData.getAutoReboot());
            list.add(timeEditTextItem);
        }

        // This runs after initData's reboot note has been set, because this callback arrives later
        // on the main thread, so it replaces that note.
        if (autoRebootRange.getMaintenanceInterval() != null && autoRebootRange.getMaintenanceTime() != null) {
            noteText.setValue(getString(R.string.IDS_SETTINGS_SYS_MAINTENANCE_TIP));
        }

        if (autoRebootRange.getMaintenanceInterval() != null && autoRebootRange.getAutoReboot() != null) {
            SpinnerItem intervalSpinnerItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_SETTINGS_SYS_MAINTENANCE_INTERVAL));
            List<String> items = autoRebootRange.getMaintenanceInterval().getItems();
            List<String> temp = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                temp.add(RemoteSettingUtils.getResource(items.get(i)));
            }
            intervalSpinnerItem.setItems(temp);
            // A missing value defaults to position 0 in this row and the next, without writing
            // that choice into primaryData.
            if (primaryData.getMaintenanceInterval() != null) {
                intervalSpinnerItem.getCheckedPosition().setValue(items.indexOf(primaryData.getMaintenanceInterval()));
            } else {
                intervalSpinnerItem.getCheckedPosition().setValue(0);
            }
            intervalSpinnerItem.getDisable().setValue(!primaryData.getAutoReboot());
            list.add(intervalSpinnerItem);
        }

        if (autoRebootRange.getMaintenanceTime() != null && autoRebootRange.getAutoReboot() != null) {
            SpinnerItem timeSpinnerItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_SETTINGS_SYS_MAINTENANCE_TIME));
            List<String> items = autoRebootRange.getMaintenanceTime().getItems();
            List<String> temp = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                temp.add(RemoteSettingUtils.getResource(items.get(i)));
            }
            timeSpinnerItem.setItems(temp);
            if (primaryData.getMaintenanceTime() != null) {
                timeSpinnerItem.getCheckedPosition().setValue(items.indexOf(primaryData.getMaintenanceTime()));
            } else {
                timeSpinnerItem.getCheckedPosition().setValue(0);
            }
            timeSpinnerItem.getDisable().setValue(!primaryData.getAutoReboot());
            list.add(timeSpinnerItem);
        }

        // postValue delivers the finished list on the main thread.
        autoRebootParamData.postValue(list);
    }

    /**
     * Splits primaryData's time into its first two and last two characters, so "07:30" gives hour
     * "07" and minute "30". A string of any other length is only logged, then split the same way.
     * With no time loaded it does nothing, and hour and minute keep their earlier values.
     */
    private void parseAutoRebootTime() {
        if (primaryData == null || primaryData.getTime() == null) return;

        String autoRebootTimeStr = primaryData.getTime();
        if (TIME_LENGTH != autoRebootTimeStr.length()) {
            Logger.error(TAG, "时间格式错误！！！");
        }
        hour = autoRebootTimeStr.substring(0, HOUR_MINUTE_DIGITS);
        minute = autoRebootTimeStr.substring(autoRebootTimeStr.length() - HOUR_MINUTE_DIGITS);
    }

    /**
     * Second loading step, started only after the range query succeeds. isRefresh decides whether
     * a failure goes to refreshEvent or to appearQueryException. The loading flag raised by the
     * range query is cleared here, on error or on completion.
     */
    private void queryAutoRebootData(final boolean isRefresh) {
        AutoRebootApi.getAutoRebootData(context, rsDevice.getApiLoginInfo())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<AutoRebootResponseBean>>() {
                    @Override
                    public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<AutoRebootResponseBean> autoRebootResponseBean) {
                        // A missing result or body ends loading at once and reports the failure
                        // according to the mode.
                        if (autoRebootResponseBean.getResult() == null || autoRebootResponseBean.getData() == null) {
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                            return;
                        }
                        if (autoRebootResponseBean.getResult().equals("success")) {
                            // The deep copy becomes the baseline that checkAutoRebootDataChanged
                            // compares edits against. If both fields held one object, edits would
                            // never show as changes.
                            primaryData = autoRebootResponseBean.getData();
                            secondaryData = DeepCopyUtils.copy(primaryData);
                            initView();
                            // A non-success result only ends loading through onComplete; it sends
                            // no refresh event and no error event.
                            if (isRefresh) {
                                refreshEvent.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingEvent.setValue(false);
                        if (isRefresh) {
                            refreshEvent.setValue(false);
                        } else {
                            appearQueryException.setValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        loadingEvent.setValue(false);
                    }
                });
    }

    /**
     * Sends the reboot request with the derived cipher and the transfer key's sequence number from
     * getAuthTransKey. The outcome goes to rebootDeviceSuccess. The loading flag raised by
     * getAuthTransKey is cleared here, on completion or on error.
     */
    private void rebootDevice(String cipher, int seq) {
        AutoRebootSecondAuthRequestBean requestParams = new AutoRebootSecondAuthRequestBean();
        AutoRebootSecondAuthRequestBean.BaseSecondaryAuthentication baseSecondaryAuthentication = new AutoRebootSecondAuthRequestBean.BaseSecondaryAuthentication();
        baseSecondaryAuthentication.setCipher(cipher);
        baseSecondaryAuthentication.setSeq(seq);
        requestParams.setSecondaryAuthentication(baseSecondaryAuthentication);

        ApiRequest<AutoRebootSecondAuthRequestBean> request = new ApiRequest<>();
        request.setData(requestParams);
        AutoRebootApi.setAutoRebootDevice(context, request, rsDevice.getApiLoginInfo())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<EmptyData>>() {
                    @Override
                    public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<EmptyData> response) {
                        if ("success".equals(response.getResult())) {
                            // Any result other than "success", including null, reports false.
                            rebootDeviceSuccess.setValue(true);
                        } else {
                            rebootDeviceSuccess.setValue(false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        appearQueryException.setValue(true);
                        loadingEvent.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        loadingEvent.setValue(false);
                    }
                });
    }

    /**
     * True when the edited settings differ from the baseline copied at load or at the last
     * accepted save. The comparison relies on the bean's equals.
     */
    public boolean checkAutoRebootDataChanged() {
        return !(primaryData).equals(secondaryData);
    }

    /**
     * First step of a confirmed reboot: fetches the device's transfer key and turns the password
     * into the cipher that rebootDevice sends. Loading stays on across both requests. It is
     * cleared here only on failure; otherwise rebootDevice clears it.
     */
    public void getAuthTransKey(String password) {
        loadingEvent.setValue(true);

        AutoRebootApi.getTransKey(context, rsDevice.getApiLoginInfo())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<TransKeyResponseBean>>() {
                    @Override
                    public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<TransKeyResponseBean> transKeyResponseBean) {
                        if ("success".equals(transKeyResponseBean.getResult())) {
                            // Only the first key entry is used, and its key, iteration count and
                            // sequence number must all be present.
                            TransKeyResponseBean.KeyLists keyList = transKeyResponseBean.getData().getKeyLists().get(0);
                            if (keyList.getKey() == null || keyList.getIter() == null || keyList.getSeq() == null) {
                                Logger.error(TAG, "Get Trans Key param error!!!");
                                appearQueryException.setValue(true);
                                loadingEvent.setValue(false);
                                return;
                            }
                            // The Base64-decoded key and the iteration count are passed with the
                            // password to CryptoUtils.pbkdf2, and the result is Base64-encoded
                            // into text.
                            try {
                                // derive the reboot cipher from the password with the device's transfer key
                                byte[] key = EncodeUtils.base64Decode(keyList.getKey());
                                // 256 / 8 requests a 32-byte derived key. Any exception here is
                                // reported as an error, and no reboot request is sent.
                                String digestCypher = ConvertUtils
                                        .bytes2String(EncodeUtils.base64Encode(CryptoUtils.pbkdf2(password,
                                                key,
                                                keyList.getIter(),
                                                256 / 8)));
                                // The reboot request goes out only when the derived bytes convert
                                // to a string.
                                if (digestCypher != null) {
                                    rebootDevice(digestCypher, keyList.getSeq());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                appearQueryException.setValue(true);
                                loadingEvent.setValue(false);
                            }
                        } else {
                            appearQueryException.setValue(true);
                            loadingEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        appearQueryException.setValue(true);
                        loadingEvent.setValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public MutableLiveData<List<MultiItemEntity>> getAutoRebootParamData() {
        return autoRebootParamData;
    }

    public MutableLiveData<Boolean> getRebootDeviceSuccess() {
        return rebootDeviceSuccess;
    }

    public MutableLiveData<Boolean> getSupportAutoRebootDevice() {
        return supportAutoRebootDevice;
    }

    /**
     * Starts loading for the device set in the base view model. With no device or no login info,
     * nothing is queried and the loading flag is never raised.
     */
    @Override
    public void initData() {
        if (rsDevice == null) {
            Logger.error(TAG, "Device is null , please check send device!!!");
            return;
        }
        if (rsDevice.getApiLoginInfo() == null) {
            return;
        }

        queryAutoRebootRangeData(false);
        // This runs before any query result arrives, so initView may later replace this note.
        noteText.setValue(getString(R.string.IDS_SETTINGS_SYS_REBOOT_NOTE));
    }

    /**
     * First loading step. initData calls it with isRefresh false; with true, success and failure
     * are reported through refreshEvent instead of the error event. It raises the loading flag,
     * stores the range, builds dayOptions, then chains to queryAutoRebootData with the same flag.
     */
    public void queryAutoRebootRangeData(final boolean isRefresh) {
        loadingEvent.setValue(true);
        AutoRebootApi.getAutoRebootRangeData(context, rsDevice.getApiLoginInfo())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<AutoRebootRangeBean>>() {
                    @Override
                    public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<AutoRebootRangeBean> autoRebootRangeBean) {
                        if (autoRebootRangeBean.getResult() == null || autoRebootRangeBean.getData() == null) {
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                            return;
                        }
                        if ("success".equals(autoRebootRangeBean.getResult())) {
                            autoRebootRange = autoRebootRangeBean.getData();
                            if (autoRebootRange != null) {
                                initParamRangeArray();
                                // Settings are fetched only after the range is stored, because
                                // initView and the spinner callbacks read it.
                                queryAutoRebootData(isRefresh);
                            }
                        } else {
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                            Logger.error(TAG, "Record Schedule Range Query Failed!!!");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingEvent.setValue(false);
                        if (isRefresh) {
                            refreshEvent.setValue(false);
                        } else {
                            appearQueryException.setValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends all of primaryData to the device, and after a successful save passes isExit on to
     * clickBackDialogSave. Success and failure are shown as toasts, and a rejected save shows the
     * text for the device's error code.
     */
    public void saveAutoRebootData(boolean isExit) {
        if (primaryData == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }
        loadingEvent.setValue(true);
        ApiRequest<AutoRebootResponseBean> autoSequenceRequest = new ApiRequest<>();
        autoSequenceRequest.setData(primaryData);

        // The baseline becomes the sent data only once the device accepts it, so
        // checkAutoRebootDataChanged keeps reporting the edits after a failed save.
        final AutoRebootResponseBean savedData = DeepCopyUtils.copy(primaryData);
        AutoRebootApi.setAutoRebootData(context, autoSequenceRequest, rsDevice.getApiLoginInfo())
                .subscribe(autoRebootResponseBean -> {
                    loadingEvent.setValue(false);
                    if ("success".equals(autoRebootResponseBean.getResult())) {
                        // The copy taken before sending becomes the baseline, so edits made while
                        // the request was pending still count as unsaved changes.
                        secondaryData = savedData;
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                        clickBackDialogSave.setValue(isExit);
                    } else {
                        ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(autoRebootResponseBean.getErrorCode()));
                    }
                }, throwable -> {
                    loadingEvent.setValue(false);
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                });
    }

    /**
     * Handles edits from the time row only. editTextType "Hour" or "Minute" picks which part to
     * set, and any other type leaves both parts unchanged. The time is then rebuilt and stored, so
     * hour "9" with minute "30" stores "09:30".
     */
    public void updateEditTimeItemValue(int titleResourceId, String editTextType, String value) {
        if (titleResourceId == R.string.IDS_TIME) {
            if ("Hour".equals(editTextType)) {
                hour = value;
            } else if ("Minute".equals(editTextType)) {
                minute = value;
            }
            String autoRebootTime = getAutoRebootTime();
            Logger.debug(TAG, "Current AutoReboot Time is: %s", autoRebootTime);
            primaryData.setTime(autoRebootTime);
        }
    }

    /**
     * position indexes the device's raw item list for the row named by titleResourceId, or
     * dayOptions for the day row, and picking the current value returns early. Only a period-mode
     * change rebuilds the rows, because it decides whether the week or day row is shown.
     */
    public void updateSpinnerItem(int titleResourceId, int position) {
        if (titleResourceId == R.string.IDS_SETTINGS_SYS_REBOOT_PERIOD) {
            if (primaryData.getPeriodMode().equals(autoRebootRange.getPeriodMode().getItems().get(position))) {
                return;
            }
            primaryData.setPeriodMode(autoRebootRange.getPeriodMode().getItems().get(position));
            initView();

        } else if (titleResourceId == R.string.IDS_WEEK) {
            if (primaryData.getWeek() != null) {
                if (primaryData.getWeek().equals(autoRebootRange.getWeek().getItems().get(position))) {
                    return;
                }
            }
            primaryData.setWeek(autoRebootRange.getWeek().getItems().get(position));
        } else if (titleResourceId == R.string.IDS_SETTINGS_SYS_REBOOT_PERIOD_MONTH) {
            if (primaryData.getDay() != null) {
                if (String.valueOf(primaryData.getDay()).equals(dayOptions.get(position))) {
                    return;
                }
            }

            // For example, position 0 with a range starting at 1 stores day 1.
            primaryData.setDay(Integer.parseInt(dayOptions.get(position)));

        } else if (titleResourceId == R.string.IDS_SETTINGS_SYS_MAINTENANCE_INTERVAL) {
            if (primaryData.getMaintenanceInterval() != null) {
                if (primaryData.getMaintenanceInterval().equals(autoRebootRange.getMaintenanceInterval().getItems().get(position))) {
                    return;
                }
            }
            primaryData.setMaintenanceInterval(autoRebootRange.getMaintenanceInterval().getItems().get(position));
        } else if (titleResourceId == R.string.IDS_SETTINGS_SYS_MAINTENANCE_TIME) {
            if (primaryData.getMaintenanceTime() != null) {
                if (primaryData.getMaintenanceTime().equals(autoRebootRange.getMaintenanceTime().getItems().get(position))) {
                    return;
                }
            }
            primaryData.setMaintenanceTime(autoRebootRange.getMaintenanceTime().getItems().get(position));
        }
    }

    /**
     * Handles the auto-reboot switch only. A real change rebuilds the rows so that the disabled
     * state of the other rows follows the new value.
     */
    public void updateSwitchItemValue(int titleResourceId, boolean value) {
        if (titleResourceId == R.string.IDS_SETTINGS_SYS_AUTO_REBOOT) {
            if (primaryData.getAutoReboot() == value) {
                return;
            }
            primaryData.setAutoReboot(value);
            initView();
        }
    }
}
