/*
 * Runs the pair and unpair screen for one channel, plus that channel's post-recording option list.
 * New-API devices send a pair-status request through PairFunctions, and their pair outcome is
 * pushed back through channel.pairStateObservable. Other devices exchange JSON messages through
 * RSRemoteSetting.asyncSetJson, which are answered in async_set_json_callback and parseResult, and
 * they pair through RemoteTestFunctions, which answers in remoteTestCallback. A pair attempt
 * starts a 30-second countdown, and its ticks and outcome are posted as PairEvent on EventBus,
 * while ActionEvent shows and hides the progress bar. The reply parsed after onResume fills data,
 * channelArray and channelObject, which doSave later edits and sends back; onDestroy removes the
 * callback that the constructor registers.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.adapter.RemoteSettingExpandableAdapter;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.functions.RemoteTestFunctions;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.live.pair.PairEvent;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import app.channel.CheckableItem;
import app.channel.ChannelSwitchLevel0Data;
import com.dallatia.camviewplus.utils.NullCheckUtils;
import com.dallatia.camviewplus.utils.TimerUtils;
import com.dallatia.network.dallatia.bean.PairRequestBean;
import com.dallatia.network.dallatia.function.PairFunctions;
import com.secur.sdkwrapper.callback.AsyncJsonCallback;
import com.secur.sdkwrapper.callback.RemoteTestCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteSettingChannelPairViewModel implements AsyncJsonCallback, RemoteTestCallback, TimerUtils.TimerCallback {

    public final ObservableField<String> channelName = new ObservableField<String>("");
    public final ObservableField<String> version = new ObservableField<String>("");
    /**
     * Starts true but is overwritten by initViewConfig in the constructor; initData adds the
     * post-recording row only while it is true.
     */
    public final ObservableBoolean showPostRecording = new ObservableBoolean(true);
    public final ObservableBoolean isPaired = new ObservableBoolean(false);
    /**
     * This same list is handed to expandableAdapter when it is built, and initData clears and
     * refills it.
     */
    public List<ChannelSwitchLevel0Data> levelItems = new ArrayList<>();
    public List<Integer> channelIds = new ArrayList<>();
    public RemoteSettingExpandableAdapter expandableAdapter = new RemoteSettingExpandableAdapter<>(AppResources.layout.layout_pair_channel_level_0, AppResources.layout.layout_pair_channel_level_1, levelItems);
    private Context context;
    private RSChannel channel;
    /**
     * The "data" object of the last parsed reply with a non-empty msgType, whatever that msgType
     * was; doSave edits it and sends it back whole.
     */
    private JSONObject data;

    /**
     * The device's whole "Channel" array; channelObject is the entry at this channel's number.
     */
    private JSONArray channelArray;
    private JSONArray optionArray, valueArray;
    private JSONObject postRecordingObject;
    private JSONObject channelObject;

    /**
     * Maps each device value from "value" to its label from "option". Because SparseArray keeps
     * keys in ascending order, the checkable items come out sorted by value.
     */
    private final SparseArray<String> optionMap = new SparseArray<>();
    /**
     * Stays -1 until a reply's "select" is read; doSave updates it, and checkDataChanged compares
     * against it.
     */
    private int selectedPostRecordingValue = -1;
    private ChannelSwitchLevel0Data postRecordingItem;
    private Disposable disposable;
    /**
     * Starts empty, so checkDataChanged reports any non-empty name as a change until doSave has
     * run once.
     */
    private String savedChannelName = "";
    /**
     * Length of the pairing countdown passed to TimerUtils.countdownTimer.
     */
    private final int countdownSeconds = 30;
    private final int codeSuccess = 0;
    private final int codeOne = 1;
    private final int codeZero = 0;
    private final int codeTimeout = -1;
    private final int codeFailed = -2;
    private final int codeBusy = 3;
    private final int codeWifiMode = 4;
    /**
     * Set when a pair response reports "Device is busy", so that a later pushed "Timeout" does not
     * report the same attempt a second time; every pair response first resets it.
     */
    private boolean busyReported = false;

    /**
     * Expands or collapses a level-0 row when its parent view is clicked; it expands with
     * animation and collapses without.
     */
    public BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            Object pojo = adapter.getItem(position);
            if (view.getId() == AppResources.id.cl_level0_parent) {
                if (pojo instanceof ChannelSwitchLevel0Data) {
                    boolean isExpanded = ((ChannelSwitchLevel0Data) pojo).isExpanded();
                    if (position != -1) {
                        if (isExpanded) {
                            expandableAdapter.collapse(position, false);
                        } else {
                            expandableAdapter.expand(position, true);
                        }
                    }
                }
            }
        }
    };

    /**
     * channel must be non-null, because its model is read before initViewConfig runs its own null
     * check.
     */
    public RemoteSettingChannelPairViewModel(Context context, RSChannel channel) {
        this.context = context;
        this.channel = channel;
        channelName.set(channel.getModel().getChannelName());
        initExpandAdapter();
        initViewConfig();
    }

    /**
     * Builds one level-0 row with one checkable child per optionMap entry. The child whose key
     * equals selectedPostRecordingValue is checked and also shown as the row's selected value. For
     * example, option ["Off",10], value [0,10] and select 10 give "Off" and "10s", with "10s"
     * checked. If no key matches, as with -1, no child is checked.
     */
    private void addPostRecordingItem() {
        postRecordingItem = new ChannelSwitchLevel0Data();
        postRecordingItem.title.set(StringUtils.getString(AppResources.string.BASESTATION_CHANNEL_PAIR_POSTRECORDING));
        for (int k = 0; k < optionMap.size(); k++) {
            int key = optionMap.keyAt(k);
            String v = optionMap.get(key);
            CheckableItem checkableItem = new CheckableItem();
            checkableItem.label.set(v);
            if (selectedPostRecordingValue == key) {
                postRecordingItem.selectedValue.set(v);
                checkableItem.checked.set(true);
            }
            checkableItem.setLevel0ItemViewModel(postRecordingItem);
            // add to level0 wrapper
            postRecordingItem.addSubItem(checkableItem);
        }
        levelItems.add(postRecordingItem);
    }

    /**
     * Sets the initial isPaired and showPostRecording. Station channels use the unpair flag and
     * status, new-API channels use checkIsPair, and other devices get false for both. As a result,
     * post-recording is shown only for a paired station channel.
     */
    private void initViewConfig() {
        if (channel == null) return;
        // Registered before the device-type branches so pair-state pushes reach
        // updateApiPairState; that method acts only for new-API devices. Removed in onDestroy.
        channel.pairStateObservable.addOnPropertyChangedCallback(propertyChangedCallback);
        if (channel.getmDevice().isStationDevice()) {
            // base station: status 1 means the channel is not paired
            if (channel.isStationDeviceChannelUnPair.get() == true || channel.getChannelStatus() == 1) {
                showPostRecording.set(false);
                // also update it un pair
                isPaired.set(false);
            } else {
                showPostRecording.set(true);
                // also update it paired
                isPaired.set(true);
            }
        } else {
            if (channel.getmDevice().isNewApi()) {
                isPaired.set(checkIsPair());
                showPostRecording.set(false);
            } else {
                isPaired.set(false);
                showPostRecording.set(false);
            }
        }
    }

    /**
     * Counts an online channel as paired, and also an offline channel with long power supply whose
     * status is 0, 2 or 3. For example, offline with long power and status 2 gives true, while
     * status 1 gives false.
     */
    private boolean checkIsPair() {
        return channel.isOnline.get() || (channel.isSupportLongPowerSupply() &&
                (channel.getChannelStatus() == 0 || channel.getChannelStatus() == 2 || channel.getChannelStatus() == 3));
    }

    /**
     * Reacts only to changes of pairStateObservable; each pushed state string goes to
     * updateApiPairState.
     */
    private Observable.OnPropertyChangedCallback propertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (channel == null) return;
            if (sender == channel.pairStateObservable) {
                updateApiPairState(channel.pairStateObservable.get());
            }
        }
    };

    /**
     * New-API devices toggle on isPaired. Station devices toast when the channel is online, and
     * otherwise use the unpair flag to choose between the pair and unpair dialogs. Other devices
     * only ever get the pair dialog, and only while checkIsPair is false.
     */
    public void onPairClick() {
        if (channel.getmDevice().isNewApi()) {
            if (isPaired.get()) {
                showUnPairDialog();
            } else {
                showPairDialog();
            }
        } else {
            if (channel.getmDevice().isStationDevice()) {
                if (channel.isOnline.get()) {
                    // if remote channel is already paired, don't show the pair dialog
                    ToastUtils.showShort(AppResources.string.LIVE_WIRELESS_CHANNEL_ALREADY_PAIRED);
                } else {
                    if (channel.isStationDeviceChannelUnPair.get()) {
                        // show pair dialog
                        showPairDialog();
                    } else {
                        // show unpair dialog
                        showUnPairDialog();
                    }
                }
            } else {
                if (checkIsPair()) {
                    // if remote channel is already paired, don't show the pair dialog
                    ToastUtils.showShort(AppResources.string.LIVE_WIRELESS_CHANNEL_ALREADY_PAIRED);
                } else {
                    // show pair dialog
                    showPairDialog();
                }
            }
        }
    }

    /**
     * Offers only a confirm action, and back-press dismissal is turned off. A JSONException from
     * pair is only logged, and the dialog is still dismissed.
     */
    private void showPairDialog() {
        CustomDialog.MessageDialogBuilder pairDialog = new CustomDialog.MessageDialogBuilder(context, 1);
        pairDialog.setTitle(AppResources.string.NOTIFICATIONS_ALERTOR_NOTICE)
                .setMessage(AppResources.string.BASESTATION_PAIR_MSG)
                .setCancelable(false)
                .addAction(0, AppResources.string.IDS_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        try {
                            pair();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                    }
                });
        pairDialog.show();
    }

    /**
     * Confirming runs unPair and then posts ShowProgressBar; the matching DisMissProgressBar comes
     * from whichever unpair response handler runs.
     */
    private void showUnPairDialog() {
        CustomDialog.MessageDialogBuilder unPairDialog = new CustomDialog.MessageDialogBuilder(context);
        unPairDialog.setTitle(AppResources.string.AUTHORITY_NOTICE_TITLE)
                .setMessage(AppResources.string.BASESTATION_UNPAIR_INSTRUCTIONS)
                .setCancelable(false)
                .addAction(0, AppResources.string.IDS_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        try {
                            unPair();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.ShowProgressBar));
                    }
                })
                .setLeftAction(AppResources.string.IDS_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                    }
                });
        unPairDialog.show();
    }

    /**
     * The countdown starts before the request, so it runs while waiting for a reply. For new-API
     * devices, a response ends the attempt only when its result is "failed": busy gives code 3 and
     * anything else gives -2. Otherwise the outcome waits for a pushed pair state or for the
     * countdown to run out. Other devices send remote test 422 with the channel number, and the
     * reply arrives in remoteTestCallback.
     */
    private void pair() throws JSONException {
        if (channel != null && channel.getModel() != null) {
            // start timer
            startCountDown();

            if (channel.getmDevice().isNewApi()) {
                ApiModels.ApiRequest<PairRequestBean> apiRequest = new ApiModels.ApiRequest();
                PairRequestBean pb = new PairRequestBean();
                pb.setChannel(channel.getModel().getChannelNO());
                pb.setPairStatus(1);
                apiRequest.setData(pb);
                PairFunctions.setPairStatus(context, apiRequest, channel.getmDevice().getApiLoginInfo()).subscribe(
                        response -> {
                            busyReported = false;
                            if ("failed".equals(response.getResult())) {
                                int result;
                                if ("Device is busy".equals(response.getData().getState())) {
                                    busyReported = true;
                                    result = 3;
                                } else {
                                    result = -2;
                                }
                                // Marks the channel unpaired before stopPair reports the failure.
                                isPaired.set(false);
                                stopPair(result);
                            }
                        }, throwable -> {
                            isPaired.set(false);
                            stopPair(-2);
                        });
            } else {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("channel", channel.getModel().getChannelNO());
                RemoteTestFunctions.remoteTest(channel.getmDevice().getmConnection().getDeviceId(),
                        422, jsonObject.toString(), this);
            }
        }
    }

    /**
     * For new-API devices, a request with pair status 0 is sent; success shows a toast and closes
     * the detail activity, and every outcome hides the progress bar. Other devices send a
     * setChannelUnpair message, and parseResult handles its reply.
     */
    private void unPair() throws JSONException {
        if (channel != null && channel.getModel() != null) {
            if (channel.getmDevice().isNewApi()) {
                ApiModels.ApiRequest<PairRequestBean> apiRequest = new ApiModels.ApiRequest();
                PairRequestBean pb = new PairRequestBean();
                pb.setChannel(channel.getModel().getChannelNO());
                pb.setPairStatus(0);
                apiRequest.setData(pb);
                PairFunctions.setPairStatus(context, apiRequest, channel.getmDevice().getApiLoginInfo()).subscribe(
                        response -> {
                            if ("success".equals(response.getResult())) {
                                ToastUtils.showLong(AppResources.string.BASESTATION_UNPAIR_SUCCESS);
                                ActivityUtils.finishActivity(RemoteSettingChannelPairDetailActivity.class);
                            } else {
                                ToastUtils.showLong(AppResources.string.BASESTATION_UNPAIR_FAILED);
                            }
                            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                        }, throwable -> {
                            ToastUtils.showLong(AppResources.string.BASESTATION_UNPAIR_FAILED);
                            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                        }
                );
            } else {
                JSONObject sendJsonObject = new JSONObject();
                JSONObject sendDataJsonObject = new JSONObject();
                sendDataJsonObject.put("channel", channel.getModel().getChannelNO());
                sendJsonObject.put("msgType", "setChannelUnpair");
                sendJsonObject.put("data", sendDataJsonObject);
                RSRemoteSetting.asyncSetJson(channel.getmDevice(), sendJsonObject.toString(), this);
            }
        }
    }

    /**
     * When the countdown ticks and ends, it calls doNext and onComplete, this class's
     * TimerUtils.TimerCallback methods.
     */
    private void startCountDown() {
        // start timer
        TimerUtils.countdownTimer(countdownSeconds, this);
    }

    /**
     * Maps a pushed state string to a stopPair code and updates isPaired to match; any string it
     * does not know counts as a failure (-2). It does nothing for devices that are not new-API.
     */
    private void updateApiPairState(String state) {
        if (channel.getmDevice().isNewApi()) {
            int result;
            if ("Pair success".equals(state)) {
                result = 0;
                isPaired.set(true);
            } else if ("Pair fail".equals(state)) {
                result = -2;
                isPaired.set(false);
            } else if ("Timeout".equals(state)) {
                // A busy response already called stopPair with code 3, so the timeout that follows
                // is dropped instead of showing a second toast.
                if (busyReported) {
                    return;
                }
                result = -1;
                isPaired.set(false);
            } else if ("Device is busy".equals(state)) {
                result = 3;
                isPaired.set(false);
            } else if ("Pair is not supported".equals(state)) {
                result = 4;
                isPaired.set(false);
            } else {
                result = -2;
                isPaired.set(false);
            }
            stopPair(result);
        }
    }

    /**
     * Cancels the countdown first, so onComplete cannot report this attempt again. Code 0 gives
     * the success toast and event 1. Codes -2, 2, -1, 3 and 4 each give their own toast plus event
     * 3. Any other code, such as 1, only cancels the timer.
     */
    private void stopPair(int result) {

        TimerUtils.cancel();

        if (result == 0) {
            ToastUtils.showShort(AppResources.string.LIVE_WIRELESS_PAIR_SUCCESS);
            sendEvent(1, null);
        } else if (result == -2 || result == 2) {
            ToastUtils.showShort(AppResources.string.LIVE_WIRELESS_PAIR_FAILED);
            sendEvent(3, null);
        } else if (result == -1) {
            ToastUtils.showShort(AppResources.string.ALERT_TIME_OUT);
            sendEvent(3, null);
        } else if (result == 3) {
            ToastUtils.showShort(AppResources.string.LIVE_WIRELESS_PAIR_DEVICE_BUSY);
            sendEvent(3, null);
        } else if (result == 4) {
            ToastUtils.showShort(AppResources.string.LIVE_WIRELESS_PAIR_CANNOT_WITH_WIFI_MODE);
            sendEvent(3, null);
        }
    }

    /**
     * Every asyncSetJson reply, whether for fetching info, saving or unpairing, comes here.
     */
    @Override
    public void async_set_json_callback(String msg) {
        parseResult(msg);
    }

    /**
     * Only devices that are not new-API load camera info. The progress bar shown here is hidden in
     * parseResult's getwifiCameraInfo branch.
     */
    public void onResume() {
        if (!channel.getmDevice().isNewApi()) {
            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.ShowProgressBar));
            try {
                getWifiCameraInfo();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The screen is gone: the channel stops calling into this view model.
     */
    public void onDestroy() {
        channel.pairStateObservable.removeOnPropertyChangedCallback(propertyChangedCallback);
    }

    /**
     * The request carries only msgType; the reply is routed by msgType in parseResult.
     */
    public void getWifiCameraInfo() throws JSONException {
        JSONObject sendJsonObject = new JSONObject();
        JSONObject sendDataJsonObject = new JSONObject();
        sendJsonObject.put("msgType", "getwifiCameraInfo");
        RSRemoteSetting.asyncSetJson(channel.getmDevice(), sendJsonObject.toString(), this);
    }

    /**
     * Dispatches on the reply's msgType and ignores empty replies and replies with an empty
     * msgType. JSON errors are only logged, which leaves any progress bar visible.
     */
    public void parseResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject r = new JSONObject(result);
                String msgType = r.optString("msgType");
                if (!"".equals(msgType)) {
                    data = r.optJSONObject("data");
                    if ("getwifiCameraInfo".equals(msgType)) {
                        channelArray = data.optJSONArray("Channel");
                        if (NullCheckUtils.isNotNull(channelArray)) {
                            // The array is indexed by channel number, so entry N must describe
                            // channel N.
                            channelObject = (JSONObject) channelArray.get(channel.getModel().getChannelNO());
                            version.set(channelObject.optString("Version"));
                            postRecordingObject = channelObject.optJSONObject("PostRecording");
                            if (NullCheckUtils.isNotNull(postRecordingObject)) {
                                optionArray = postRecordingObject.optJSONArray("option");
                                valueArray = postRecordingObject.optJSONArray("value");
                                // optInt gives 0 when "select" is missing.
                                selectedPostRecordingValue = postRecordingObject.optInt("select");
                            }
                        }
                        // Rebuilds the map and then the row list, in that order, because
                        // addPostRecordingItem reads optionMap.
                        convertOptionData();
                        initData();
                        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.InitDataFinished));
                    } else if ("setwifiCameraInfo".equals(msgType)) {
                        String resultStr = data.optString("result");
                        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                        if ("success".equals(resultStr)) {
                            // On success the title is reloaded from the channel model, not set
                            // from the name that was saved.
                            channelName.set(channel.getModel().getChannelName());
                            ToastUtils.showLong(AppResources.string.IDS_SAVE_SUCCESS);
                        } else {
                            ToastUtils.showLong(AppResources.string.IDS_SAVE_FAILED);
                        }
                    } else if ("setChannelUnpair".equals(msgType)) {
                        String resultStr = data.optString("result");
                        if ("success".equals(resultStr)) {
                            ToastUtils.showLong(AppResources.string.BASESTATION_UNPAIR_SUCCESS);
                            ActivityUtils.finishActivity(RemoteSettingChannelPairDetailActivity.class);
                        } else {
                            ToastUtils.showLong(AppResources.string.BASESTATION_UNPAIR_FAILED);
                        }
                        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves the list empty when post-recording is hidden.
     */
    private void initData() {
        levelItems.clear();
        if (showPostRecording.get()) {
            addPostRecordingItem();
        }
    }

    public RSChannel getRsChannel() {
        return channel;
    }

    /**
     * Wires the expand and collapse listener onto the adapter built in the field initialiser.
     */
    private void initExpandAdapter() {
        expandableAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        expandableAdapter.setOnItemChildClickListener(onItemChildClickListener);
        expandableAdapter.notifyDataSetChanged();
    }

    /**
     * Pairs option[i] with value[i] and appends "s" to any option that is not a string, so 30
     * becomes "30s". If the two arrays differ in length, the previous map is kept. If there is no
     * option array, nothing changes.
     */
    private void convertOptionData() throws JSONException {
        if (NullCheckUtils.isNull(optionArray)) return;
        if (valueArray.length() == optionArray.length()) {
            optionMap.clear();
            for (int i = 0; i < valueArray.length(); i++) {
                String value = optionArray.get(i) instanceof String ? optionArray.get(i).toString() : optionArray.get(i) + "s";
                optionMap.put(valueArray.getInt(i), value);
            }
        }
    }

    /**
     * Returns true when the name differs from the last saved name, or when the checked option
     * differs from the stored selection. For example, with stored select 10, checking "Off" (key
     * 0) gives true.
     */
    public boolean checkDataChanged(String channelName) {
        if (!channelName.equals(savedChannelName)) return true;
        if (selectedPostRecordingValue != getPostRecordingValue()) {
            return true;
        }
        return false;
    }

    /**
     * Records the current values before sending, so checkDataChanged reports false afterwards
     * whatever the reply is. It sends the whole last data object as setwifiCameraInfo, and if
     * there is no channel array, data is sent unedited.
     */
    public void doSave(String channelName) {
        try {
            this.selectedPostRecordingValue = getPostRecordingValue();
            savedChannelName = channelName;
            EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.ShowProgressBar));
            JSONObject jsonObject = new JSONObject();
            JSONArray jsonArray = null;
            if (NullCheckUtils.isNotNull(channelArray)) {
                jsonArray = channelArray;
                // The edited object replaces the entry at the channel's index, so the array
                // keeps its order by channel number.
                channelObject.put("ChnName", channelName);
                if (NullCheckUtils.isNotNull(postRecordingObject)) {
                    // Writes the currently checked key, or -1 if none is checked.
                    postRecordingObject.put("select", getPostRecordingValue());
                    channelObject.put("PostRecording", postRecordingObject);
                }
                jsonArray.put(channel.getModel().getChannelNO(), channelObject);
                data.put("Channel", jsonArray);
            }
            jsonObject.put("msgType", "setwifiCameraInfo");
            jsonObject.put("data", data);
            RSRemoteSetting.asyncSetJson(channel.getmDevice(), jsonObject.toString(), this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the first checked child and maps its label back to a key by scanning optionMap. If two
     * keys share a label, the smaller key is returned. It returns -1 when there is no row, no
     * children, nothing checked, or no matching label.
     */
    public int getPostRecordingValue() {
        int rst = -1;
        if (postRecordingItem == null || CollectionUtils.isEmpty(postRecordingItem.getSubItems())) return rst;
        for (int i = 0; i < postRecordingItem.getSubItems().size(); i++) {
            CheckableItem checkableItem = postRecordingItem.getSubItem(i);
            if (checkableItem.checked.get()) {
                for (int k = 0; k < optionMap.size(); k++) {
                    int key = optionMap.keyAt(k);
                    String v = optionMap.get(key);
                    if (v.equals(checkableItem.label.get())) {
                        return key;
                    }
                }
            }
        }
        return rst;
    }

    /**
     * Drops a pending main-thread dispatch from processRemoteTest.
     */
    private void dispose() {
        if (NullCheckUtils.isNotNull(disposable) && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * Event 1 follows a pair success, event 2 carries countdown text, and event 3 follows every
     * failed, timed-out or ended attempt; the view model itself is the event source.
     */
    private void sendEvent(int event, Object data) {
        PairEvent pairEvent = null;
        if (data != null) {
            pairEvent = new PairEvent(event, this, data);
        } else {
            pairEvent = new PairEvent(event, this);
        }
        EventBus.getDefault().post(pairEvent);
    }

    @Override
    public void remoteTestCallback(int iCmd, String info) throws JSONException {
        processRemoteTest(iCmd, info);
    }

    /**
     * Any earlier pending dispatch is disposed, so only the latest reply is handled. The reply is
     * moved onto the main thread before ErrorCode is read and passed straight to stopPair as its
     * result code. Commands other than 422 are ignored.
     */
    private void processRemoteTest(int iCmd, String info) {
        dispose();
        disposable = io.reactivex.Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                if (iCmd == 422) {
                    // get error code
                    JSONObject object = new JSONObject(info);
                    int result = object.getInt("ErrorCode");
                    stopPair(result);
                }
            }
        });
    }

    /**
     * Posts event 2 with the tick value followed by "s", so 12 becomes "12s".
     */
    @Override
    public void doNext(long l) {
        sendEvent(2, l + "s");
    }

    /**
     * When the countdown runs out, new-API devices only send event 3, with no toast and no change
     * to isPaired. Other devices go through stopPair(-2), which adds the failure toast.
     */
    @Override
    public void onComplete() {
        if (channel.getmDevice().isNewApi()) {
            sendEvent(3, null);
        } else {
            stopPair(-2);
        }
    }
}
