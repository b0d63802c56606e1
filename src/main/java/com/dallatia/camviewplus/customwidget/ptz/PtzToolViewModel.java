/*
 * Drives a camera pan-tilt-zoom panel. It flips observable flags that choose which sub-panel is
 * visible (direction pad, cruise, presets, adjust or speed), and it turns button, checkbox and
 * preset actions into camera commands. Most actions build a legacy string command, an ApiRequest,
 * or both, and isNewApi picks which one PtzControlUtil sends; new-API sends report into the shared
 * mSaveLiveData. initPtzControl must run first because it creates ptzControlUtil and the
 * preferences editor, and setRSChannel must run before preset or cruise actions because they read
 * mRSChannel. Preset slots are 0-based in the model and are sent as index + 1, and mPointList
 * keeps the slots set on legacy IPC devices so startCruise can build a route from them.
 */
package com.dallatia.camviewplus.customwidget.ptz;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EmptyResponse;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.customwidget.IseekBar;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.model.PtzPresetPointModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.PtzControlUtil;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.network.dallatia.bean.PtzNewBallHeadCameraSetPresetRequestBean;
import com.dallatia.network.dallatia.bean.PtzOldBallHeadCameraSetPresetRequestBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import javax.inject.Inject;
import log.AppLog;

/**
 * Serves as the speed slider callback and as the preset and cruise callbacks, so the slider,
 * preset list and cruise panel all share one speed and one channel.
 */
public class PtzToolViewModel implements IseekBar, PresetCallback, CruiseCallback {

    private final static String TAG = "PtzToolViewModel";
    private Context mContext;
    private PtzControlUtil ptzControlUtil;

    private RSChannel mRSChannel;
    /**
     * mSpeedMax and mSpeedMin are only stored and returned in this class; mSpeed is not checked
     * against them here.
     */
    private int mSpeedMax; // 最大速度
    private int mSpeedMin; // 最小速度
    // 控制速度
    private int mSpeed = 10;
    /**
     * Created by initPtzControl and used only by onValueChanged, so a new-API speed change before
     * initPtzControl would throw on null.
     */
    private SharedPreferences.Editor editor;
    /**
     * The layout binds to these flags. The five show flags choose the visible panel, and the
     * preset-mode methods set the flags ending in Iv separately.
     */
    public ViewStatus viewStatus = new ViewStatus();
    /**
     * Holds 1-based preset slots set on legacy IPC devices, in the order they were last set, with
     * each slot at most once. setRSChannel clears it when the channel object changes.
     */
    private final ArrayList<Integer> mPointList = new ArrayList<>();
    /**
     * Chooses between the legacy string path and the ApiRequest path. setRSChannel reloads it from
     * the device, and setNewApi sets it directly.
     */
    private boolean isNewApi = false;
    /**
     * Public and set from outside; handlePresetPoint uses it to pick which of the two preset
     * request beans to fill.
     */
    public boolean isNewBallHeadCamera = false;
    private int presetPointNameMinLength = 0; // 允许设置的预置点名字长度范围
    /**
     * Both bounds are inclusive and count bytes from getBytes(), not characters. With Android's
     * default UTF-8, a three-byte character counts as 3, so with max 10 three such characters (9
     * bytes) pass and four (12) fail.
     */
    private int presetPointNameMaxLength = 10;
    /**
     * These flags are public for binding and set from outside. Only isShowCruise and
     * isShowPresetRecycler are read in this class, where they are copied into
     * viewStatus.showCruiseIv and showPresetRecyclerIv.
     */
    public ObservableBoolean isShowPtzControlView = new ObservableBoolean(false);
    public ObservableBoolean isSupportPtzControl = new ObservableBoolean(false);
    public ObservableBoolean isPtzControlUp = new ObservableBoolean(false);
    public ObservableBoolean isPtzControlDown = new ObservableBoolean(false);
    public ObservableBoolean isPtzControlLeft = new ObservableBoolean(false);
    public ObservableBoolean isPtzControlRight = new ObservableBoolean(false);
    public ObservableBoolean isPtzControlUpLeft = new ObservableBoolean(false);
    public ObservableBoolean isPtzControlUpRight = new ObservableBoolean(false);
    public ObservableBoolean isPtzControlDownLeft = new ObservableBoolean(false);
    public ObservableBoolean isPtzControlDownRight = new ObservableBoolean(false);
    public ObservableBoolean isShowCruise = new ObservableBoolean(false);
    public ObservableBoolean isShowPresetRecycler = new ObservableBoolean(false);
    public ObservableBoolean isShowZoomView = new ObservableBoolean(false);
    public ObservableBoolean isShowFocusView = new ObservableBoolean(false);
    public ObservableBoolean isShowIrisView = new ObservableBoolean(false);
    public ObservableBoolean isShowSpeedup = new ObservableBoolean(false);
    public ObservableBoolean isShowAutoFocus = new ObservableBoolean(false);
    public ObservableBoolean isShowAutomaticCalibration = new ObservableBoolean(false);
    /**
     * Holds the most recent new-API request. Each action overwrites it before sending, so only the
     * latest request is kept.
     */
    private ApiRequest mBaseRequestBean;
    /**
     * Every new-API send and preset call gets this same LiveData, and getSaveLiveData exposes it,
     * so one observer receives the results of all of them.
     */
    private MutableLiveData<OperationResult<ApiResponse<EmptyResponse>>> mSaveLiveData = new MutableLiveData<>();

    /**
     * Field initializers run before this body, so isShowCruise and isShowPresetRecycler are still
     * false here. In adjust-only product mode the cruise and preset Iv flags therefore always
     * start false.
     */
    @Inject
    public PtzToolViewModel() {
        if (ProductConfigs.currentConfig.isOnlyShowPtzAdjust()) {
            viewStatus.showPtzControl.set(false);
            viewStatus.showCruise.set(false);
            viewStatus.showPresetRecycler.set(false);
            viewStatus.showAdjust.set(true);
            viewStatus.showSpeedup.set(false);
            viewStatus.showPtzControlIv.set(false);
            viewStatus.showCruiseIv.set(isShowCruise.get());
            viewStatus.showPresetRecyclerIv.set(isShowPresetRecycler.get());
            viewStatus.showAdjustIv.set(false);
            viewStatus.showSpeedupIv.set(false);
        }
    }

    /**
     * The defaults show the direction pad with its Iv flag and set the cruise, preset and speed Iv
     * flags, while the adjust panel and its Iv flag are hidden. autoCruise is the auto-scan toggle
     * state that onCheckBoxClick flips.
     */
    public static class ViewStatus {
        public ObservableBoolean showPtzControl = new ObservableBoolean(true);
        public ObservableBoolean showCruise = new ObservableBoolean(false);
        public ObservableBoolean showPresetRecycler = new ObservableBoolean(false);
        public ObservableBoolean showAdjust = new ObservableBoolean(false);
        public ObservableBoolean showSpeedup = new ObservableBoolean(false);

        public ObservableBoolean autoCruise = new ObservableBoolean(false);
        public ObservableBoolean showPtzControlIv = new ObservableBoolean(true);
        public ObservableBoolean showCruiseIv = new ObservableBoolean(true);
        public ObservableBoolean showPresetRecyclerIv = new ObservableBoolean(true);
        public ObservableBoolean showAdjustIv = new ObservableBoolean(false);
        public ObservableBoolean showSpeedupIv = new ObservableBoolean(true);
    }

    /**
     * Lets a layout attach a RepeatListener, such as the repeatListener field below, to a
     * RepeatImageView through the "repeat" attribute.
     */
    @BindingAdapter(value = {"repeat"}, requireAll = false)
    public static void setRepeatListener(RepeatImageView view, RepeatImageView.RepeatListener repeatListener) {
        view.setRepeatListener(repeatListener);
    }

    /**
     * Must come before any command, speed change or setRSChannel. It creates the PtzControlUtil
     * that every send goes through, and the editor that saves the speed under "speedup" in the
     * private "speed" preferences.
     */
    public void initPtzControl(Context context) {
        mContext = context;
        ptzControlUtil = new PtzControlUtil(context);
        SharedPreferences sp = mContext.getSharedPreferences("speed", Context.MODE_PRIVATE);
        editor = sp.edit();
    }

    /**
     * Closes nothing itself. It posts a LivePtzViewEvent with code 2 and this model on the default
     * EventBus, so any subscriber to that event does the closing.
     */
    public void onClose() {
        EventBus.getDefault().post(new LivePtzViewEvent(2, this));
    }

    /**
     * Ptz控制布局
     */
    public void onDirect() {
        // Each of the five layout switches (onDirect, onCruise, onPreset, onAdjust, onSpeedup)
        // sets exactly one of the five panel flags true and the rest false, so only one panel
        // shows at a time. A new panel flag would need clearing in every one of them.
        viewStatus.showPtzControl.set(true);
        viewStatus.showCruise.set(false);
        viewStatus.showPresetRecycler.set(false);
        viewStatus.showAdjust.set(false);
        viewStatus.showSpeedup.set(false);
    }

    /**
     * 巡航布局
     */
    public void onCruise() {
        viewStatus.showPtzControl.set(false);
        viewStatus.showCruise.set(true);
        viewStatus.showPresetRecycler.set(false);
        viewStatus.showAdjust.set(false);
        viewStatus.showSpeedup.set(false);
    }

    /**
     * 预置点布局
     */
    public void onPreset() {
        viewStatus.showPtzControl.set(false);
        viewStatus.showCruise.set(false);
        viewStatus.showPresetRecycler.set(true);
        viewStatus.showAdjust.set(false);
        viewStatus.showSpeedup.set(false);
    }

    /**
     * Sets the same panel flags as onlyShowAdjust but, unlike it, leaves every Iv flag as it was.
     */
    public void onAdjust() {
        viewStatus.showPtzControl.set(false);
        viewStatus.showCruise.set(false);
        viewStatus.showPresetRecycler.set(false);
        viewStatus.showAdjust.set(true);
        viewStatus.showSpeedup.set(false);
    }

    /**
     * 加速布局
     */
    public void onSpeedup() {
        viewStatus.showPtzControl.set(false);
        viewStatus.showCruise.set(false);
        viewStatus.showPresetRecycler.set(false);
        viewStatus.showAdjust.set(false);
        viewStatus.showSpeedup.set(true);
    }

    /**
     * 只显示调节布局（变焦，聚焦，光圈布局）
     */
    public void onlyShowAdjust() {
        // Sets the same flags as the adjust-only branch of the constructor. Here isShowCruise and
        // isShowPresetRecycler may already have been set from outside, so the cruise and preset Iv
        // flags follow them.
        viewStatus.showPtzControl.set(false);
        viewStatus.showCruise.set(false);
        viewStatus.showPresetRecycler.set(false);
        viewStatus.showAdjust.set(true);
        viewStatus.showSpeedup.set(false);
        viewStatus.showPtzControlIv.set(false);
        viewStatus.showCruiseIv.set(isShowCruise.get());
        viewStatus.showPresetRecyclerIv.set(isShowPresetRecycler.get());
        viewStatus.showAdjustIv.set(false);
        viewStatus.showSpeedupIv.set(false);
    }

    /**
     * Shows the direction pad and its Iv flag and hides the adjust and speed Iv flags. The cruise
     * and preset Iv flags follow isShowCruise and isShowPresetRecycler.
     */
    public void showOnlyDirectionControl() {
        viewStatus.showPtzControl.set(true);
        viewStatus.showCruise.set(false);
        viewStatus.showPresetRecycler.set(false);
        viewStatus.showAdjust.set(false);
        viewStatus.showSpeedup.set(false);
        viewStatus.showPtzControlIv.set(true);
        viewStatus.showCruiseIv.set(isShowCruise.get());
        viewStatus.showPresetRecyclerIv.set(isShowPresetRecycler.get());
        viewStatus.showAdjustIv.set(false);
        viewStatus.showSpeedupIv.set(false);
    }

    /**
     * Sets exactly the same flags, to the same values, as showOnlyDirectionControl.
     */
    public void showBallHeadCameraControl() {
        viewStatus.showPtzControl.set(true);
        viewStatus.showCruise.set(false);
        viewStatus.showPresetRecycler.set(false);
        viewStatus.showAdjust.set(false);
        viewStatus.showSpeedup.set(false);
        viewStatus.showPtzControlIv.set(true);
        viewStatus.showCruiseIv.set(isShowCruise.get());
        viewStatus.showPresetRecyclerIv.set(isShowPresetRecycler.get());
        viewStatus.showAdjustIv.set(false);
        viewStatus.showSpeedupIv.set(false);
    }

    /**
     * Receives RepeatImageView events: end false picks the start form of a command and end true
     * the stop form. Each branch builds both the legacy string (a motion word, mSpeed,
     * "start"/"stop") and the new-API request (a Ptz_Cmd_ name, "Start"/"Stop", mSpeed), and only
     * one of them is sent at the end.
     */
    public RepeatImageView.RepeatListener repeatListener = new RepeatImageView.RepeatListener() {
        @Override
        public void onRepeat(ImageView view, boolean end) {
            String cmd = "";
            // Set only for the zoom and focus buttons and passed to the legacy handlePtzControl.
            // Iris and direction buttons leave it false.
            boolean isZoomFocus = false;
            // Any press clears the auto-scan toggle, so the next checkbox click starts a scan
            // again. No scan-stop command is sent from here.
            viewStatus.autoCruise.set(false);
            // Each adjust button has two ids, one plain and one containing "adjust", and both map
            // to the same command.
            if (view.getId() == R.id.iv_minus_zoom || view.getId() == R.id.iv_adjust_minus_zoom) {
                isZoomFocus = true;
                if (end) {
                    cmd = ptzControlUtil.ptzNormal("zoom out", mSpeed, "stop");
                    mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_ZoomMinus", "Stop", mSpeed);
                } else {
                    cmd = ptzControlUtil.ptzNormal("zoom out", mSpeed, "start");
                    mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_ZoomMinus", "Start", mSpeed);
                }
            } else if (view.getId() == R.id.iv_plus_zoom || view.getId() == R.id.iv_adjust_plus_zoom) {
                isZoomFocus = true;
                // For example, pressing and releasing iv_plus_zoom sends "zoom in" start then stop
                // on the legacy path, or Ptz_Cmd_ZoomAdd Start then Stop on the new path.
                if (end) {
                    cmd = ptzControlUtil.ptzNormal("zoom in", mSpeed, "stop");
                    mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_ZoomAdd", "Stop", mSpeed);
                } else {
                    cmd = ptzControlUtil.ptzNormal("zoom in", mSpeed, "start");
                    mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_ZoomAdd", "Start", mSpeed);
                }
            } else if (view.getId() == R.id.iv_minus_focus || view.getId() == R.id.iv_adjust_minus_focus) {
                isZoomFocus = true;
                if (end) {
                    cmd = ptzControlUtil.ptzNormal("focus far", mSpeed, "stop");
                    mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_FocusMinus", "Stop", mSpeed);
                } else {
                    cmd = ptzControlUtil.ptzNormal("focus far", mSpeed, "start");
                    mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_FocusMinus", "Start", mSpeed);
                }
            } else if (view.getId() == R.id.iv_plus_focus || view.getId() == R.id.iv_adjust_plus_focus) {
                isZoomFocus = true;
                if (end) {
                    cmd = ptzControlUtil.ptzNormal("focus near", mSpeed, "stop");
                    mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_FocusAdd", "Stop", mSpeed);
                } else {
                    cmd = ptzControlUtil.ptzNormal("focus near", mSpeed, "start");
                    mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_FocusAdd", "Start", mSpeed);
                }
            } else if (view.getId() == R.id.iv_minus_iris || view.getId() == R.id.iv_adjust_minus_iris) {
                // Iris buttons follow the same pattern as zoom and focus, but since isZoomFocus
                // stays false the legacy call receives false for them.
                if (end) {
                    cmd = ptzControlUtil.ptzNormal("iris close", mSpeed, "stop");
                    mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_IrisMinus", "Stop", mSpeed);
                } else {
                    cmd = ptzControlUtil.ptzNormal("iris close", mSpeed, "start");
                    mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_IrisMinus", "Start", mSpeed);
                }
            } else if (view.getId() == R.id.iv_plus_iris || view.getId() == R.id.iv_adjust_plus_iris) {
                if (end) {
                    cmd = ptzControlUtil.ptzNormal("iris open", mSpeed, "stop");
                    mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_IrisAdd", "Stop", mSpeed);
                } else {
                    cmd = ptzControlUtil.ptzNormal("iris open", mSpeed, "start");
                    mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_IrisAdd", "Start", mSpeed);
                }
            } else {
                // PTZ方向键
                if (view.getId() == R.id.iv_left) {
                    if (end) {
                        cmd = ptzControlUtil.ptzNormal("left", mSpeed, "stop");
                        mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_Left", "Stop", mSpeed);
                    } else {
                        cmd = ptzControlUtil.ptzNormal("left", mSpeed, "start");
                        mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_Left", "Start", mSpeed);
                    }
                } else if (view.getId() == R.id.iv_up) {
                    if (end) {
                        cmd = ptzControlUtil.ptzNormal("up", mSpeed, "stop");
                        mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_Up", "Stop", mSpeed);
                    } else {
                        cmd = ptzControlUtil.ptzNormal("up", mSpeed, "start");
                        mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_Up", "Start", mSpeed);
                    }
                } else if (view.getId() == R.id.iv_left_up) {
                    // The diagonal ids put the side first (left_up) while the commands put the
                    // vertical part first ("up left", Ptz_Cmd_UpLeft).
                    if (end) {
                        cmd = ptzControlUtil.ptzNormal("up left", mSpeed, "stop");
                        mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_UpLeft", "Stop", mSpeed);
                    } else {
                        cmd = ptzControlUtil.ptzNormal("up left", mSpeed, "start");
                        mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_UpLeft", "Start", mSpeed);
                    }
                } else if (view.getId() == R.id.iv_right_up) {
                    if (end) {
                        cmd = ptzControlUtil.ptzNormal("up right", mSpeed, "stop");
                        mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_UpRight", "Stop", mSpeed);
                    } else {
                        cmd = ptzControlUtil.ptzNormal("up right", mSpeed, "start");
                        mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_UpRight", "Start", mSpeed);
                    }
                } else if (view.getId() == R.id.iv_right) {
                    if (end) {
                        cmd = ptzControlUtil.ptzNormal("right", mSpeed, "stop");
                        mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_Right", "Stop", mSpeed);
                    } else {
                        cmd = ptzControlUtil.ptzNormal("right", mSpeed, "start");
                        mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_Right", "Start", mSpeed);
                    }
                } else if (view.getId() == R.id.iv_left_down) {
                    if (end) {
                        cmd = ptzControlUtil.ptzNormal("down left", mSpeed, "stop");
                        mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_DownLeft", "Stop", mSpeed);
                    } else {
                        cmd = ptzControlUtil.ptzNormal("down left", mSpeed, "start");
                        mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_DownLeft", "Start", mSpeed);
                    }
                } else if (view.getId() == R.id.iv_down) {
                    if (end) {
                        cmd = ptzControlUtil.ptzNormal("down", mSpeed, "stop");
                        mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_Down", "Stop", mSpeed);
                    } else {
                        cmd = ptzControlUtil.ptzNormal("down", mSpeed, "start");
                        mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_Down", "Start", mSpeed);
                    }
                } else if (view.getId() == R.id.iv_right_down) {
                    if (end) {
                        cmd = ptzControlUtil.ptzNormal("down right", mSpeed, "stop");
                        mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_DownRight", "Stop", mSpeed);
                    } else {
                        cmd = ptzControlUtil.ptzNormal("down right", mSpeed, "start");
                        mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_DownRight", "Start", mSpeed);
                    }
                }
            }
            //如果是新api走对应的新api接口
            if (!isNewApi){
                // Both forms were built above whatever isNewApi is, and only the form for the
                // device's API is sent. The new-API form reports into mSaveLiveData.
                ptzControlUtil.handlePtzControl(cmd, isZoomFocus);
            }else {
                ptzControlUtil.handleNewApiPtzControl(mBaseRequestBean,mSaveLiveData);
            }
        }
    };

    /**
     * Views that are not a CheckBox are ignored. The command follows autoCruise, not
     * checkBox.isChecked(): when autoCruise is false a click sets it true and starts "auto scan" /
     * Ptz_Cmd_CircleCenter, and the next click sets it false and stops it.
     */
    public void onCheckBoxClick(View view) {
        if (view instanceof CheckBox) {
            CheckBox checkBox = (CheckBox) view;
            boolean checked = checkBox.isChecked();
            String cmd;
            if (!viewStatus.autoCruise.get()) {
                viewStatus.autoCruise.set(true);
                cmd = ptzControlUtil.ptzNormal("auto scan", mSpeed, "start");
                mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_CircleCenter", "Start", mSpeed);
            } else {
                viewStatus.autoCruise.set(false);
                cmd = ptzControlUtil.ptzNormal("auto scan", mSpeed, "stop");
                mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_CircleCenter", "Stop", mSpeed);
            }
            if (!isNewApi){
                // The legacy send uses the one-argument handlePtzControl, without the zoom/focus
                // flag.
                ptzControlUtil.handlePtzControl(cmd);
            }else {
                ptzControlUtil.handleNewApiPtzControl(mBaseRequestBean, mSaveLiveData);
            }
        }
    }

    public boolean isNewApi() {
        return isNewApi;
    }

    /**
     * Both bounds are inclusive byte counts. They enable the rename dialog's confirm action as the
     * user types and are checked again when confirm is pressed.
     */
    public void setPresetPointNameLength(int min, int max) {
        presetPointNameMinLength = min;
        presetPointNameMaxLength = max;
    }

    /**
     * 调用预置点
     */
    @Override
    public void callPoint(PtzPresetPointModel model) {
        // The legacy path passes the model's index unchanged to ptzPreset("call"). The new-API
        // path goes through handlePresetPoint, which sends index + 1.
        if (!isNewApi){
            String ptzCallPoint = ptzControlUtil.ptzPreset("call", model.getIndex());
            ptzControlUtil.handlePtzControl(ptzCallPoint);
        }else {
            handlePresetPoint(model,"Ptz_Cmd_CallPreset");
        }
    }
    /**
     * 新设备处理预置点
     */
    private void handlePresetPoint(PtzPresetPointModel model, String Cmd_Preset) {
        mBaseRequestBean = new ApiRequest<>();
        if (isNewBallHeadCamera){
            PtzNewBallHeadCameraSetPresetRequestBean newBallHeadCameraSetPresetRequestBean = new PtzNewBallHeadCameraSetPresetRequestBean();
            newBallHeadCameraSetPresetRequestBean.setChannel(mRSChannel.getChannelApiInfo().getChannel());
            newBallHeadCameraSetPresetRequestBean.setCmd(Cmd_Preset);
            newBallHeadCameraSetPresetRequestBean.setSpeed(mSpeed);
            newBallHeadCameraSetPresetRequestBean.setFocusStep(1);
            newBallHeadCameraSetPresetRequestBean.setZoomStep(1);
            newBallHeadCameraSetPresetRequestBean.setFocusSlider(50);
            newBallHeadCameraSetPresetRequestBean.setZoomSlider(50);
            // The model index is 0-based and is sent plus one, so index 4 goes out as preset 5.
            // The legacy IPC list in setPoint uses the same +1.
            newBallHeadCameraSetPresetRequestBean.setPresetPointNo(model.getIndex()+1);
            // Sends the model's current label, so a rename must call setIndexStr before this runs,
            // as changePresetPointName does.
            newBallHeadCameraSetPresetRequestBean.setPresetPointName(model.getIndexStr());
            newBallHeadCameraSetPresetRequestBean.setPresetPointTime(15);
            mBaseRequestBean.setData(newBallHeadCameraSetPresetRequestBean);
        }else {
            // The old bean has no name field and calls the slot an index, but it gets the same +1
            // value.
            PtzOldBallHeadCameraSetPresetRequestBean ptzOldBallHeadCameraSetPresetRequestBean = new PtzOldBallHeadCameraSetPresetRequestBean();
            ptzOldBallHeadCameraSetPresetRequestBean.setChannel(mRSChannel.getChannelApiInfo().getChannel());
            ptzOldBallHeadCameraSetPresetRequestBean.setCmd(Cmd_Preset);
            ptzOldBallHeadCameraSetPresetRequestBean.setSpeed(mSpeed);
            ptzOldBallHeadCameraSetPresetRequestBean.setFocusStep(1);
            ptzOldBallHeadCameraSetPresetRequestBean.setZoomStep(1);
            ptzOldBallHeadCameraSetPresetRequestBean.setFocusSlider(50);
            ptzOldBallHeadCameraSetPresetRequestBean.setZoomSlider(50);
            ptzOldBallHeadCameraSetPresetRequestBean.setPresetPointIndex(model.getIndex()+1);
            ptzOldBallHeadCameraSetPresetRequestBean.setPresetPointTime(15);
            mBaseRequestBean.setData(ptzOldBallHeadCameraSetPresetRequestBean);
        }
        // The callback belongs to this request only. onFail just logs, so a failed add or clear
        // leaves the model's flags unchanged.
        ptzControlUtil.handleNewApiPtzPresetPoint(mBaseRequestBean, Cmd_Preset,
                mSaveLiveData, new PtzControlUtil.ResultCallback() {
                    @Override
                    public void onFail() {
                        AppLog.log(TAG, "onFail");
                    }

                    @Override
                    public void onSuccess() {
                        //设置预置点
                        if (Cmd_Preset.equals("Ptz_Cmd_AddPreset")) {
                            model.isSelect.set(true);
                            model.isClickAble.set(true);
                            model.isItemTextSelect.set(true);
                        }
                        //清除
                        else if (Cmd_Preset.equals("Ptz_Cmd_ClearPreset")) {
                            if (model.isNewApi.get()){
                                model.setClickAble(false);
                            }else {
                                model.setChecked(false);
                            }
                            model.setItemTextSelect(false);
                        }
                    }
                });
    }

    /**
     * Opens an edit-text dialog prefilled with the current name, with the cursor at the end. On
     * confirm, a name within the byte bounds is written to both model fields and sent as
     * Ptz_PresetPoint_ChangeName through handlePresetPoint, with no isNewApi check.
     */
    @Override
    public void changePresetPointName(PtzPresetPointModel model) {
        CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(mContext);
        builder.setTitle(R.string.LIVE_PTZ_MODIFY_PRESET_NAME)
                .setInputType(1)
                .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int propId) {
                                // The name is trimmed, then measured in bytes. With the default
                                // minimum of 0, an all-space name trims to empty, has length 0 and
                                // passes.
                                String name = builder.getEditText().getText().toString().trim();
                                int length = name.getBytes().length;
                                if (presetPointNameMinLength <= length && length <= presetPointNameMaxLength) {
                                    model.indexName.set(name);
                                    model.setIndexStr(name);
                                    handlePresetPoint(model, "Ptz_PresetPoint_ChangeName");
                                } else {
                                    ToastUtils.showShort(R.string.LIVE_INVALID_INPUT);
                                }
                                // The dialog is dismissed on valid and invalid input alike;
                                // invalid input only shows a toast and keeps the old name.
                                dialog.dismiss();
                            }
                        })
                .setLeftAction(R.string.LIVE_ALERT_NEWGROUP_CANCEL, 2,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int propId) {
                                dialog.dismiss();
                            }
                        });
        // The name's length positions the cursor, so a null getIndexStr would throw here.
        String name = model.getIndexStr();
        // The text is set before the watcher is attached, so filling in the current name does not
        // run the length check.
        builder.getEditText().setText(name);
        builder.getEditText().setSelection(name.length());

        // After every edit, rechecks the trimmed byte length and enables or disables each positive
        // action whose prop is 0, changing its background to match.
        builder.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = builder.getEditText().getText().toString().trim();
                int length = name.getBytes().length;
                for (CustomDialogAction action : builder.getPositiveAction()) {
                    if (action.getActionProp() == 0) {
                        if (presetPointNameMinLength <= length && length <= presetPointNameMaxLength) {
                            action.getButton().setEnabled(true);
                            action.changeButtonBackground(action.getButton(), true);
                        } else {
                            action.getButton().setEnabled(false);
                            action.changeButtonBackground(action.getButton(), false);
                        }
                    }
                }
            }
        });
        builder.show();
    }

    /**
     * 预置点设置
     */
    @Override
    public void setPoint(PtzPresetPointModel model) {
        //老设备走对应的老设备逻辑
        if (!isNewApi){
            // Only legacy IPC devices record the slot, so that startCruise can route through it.
            if (mRSChannel.getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                // Removing and then re-adding keeps each slot once and moves it to the end:
                // setting indices 2, 0, 2 stores 3, 1, 3 and leaves [1, 3]. Integer.valueOf makes
                // remove drop the value rather than the element at that position.
                if (mPointList.contains(model.getIndex() + 1))
                    mPointList.remove(Integer.valueOf(model.getIndex() + 1));
                mPointList.add(model.getIndex() + 1);
            }
            // The set command goes to every legacy device, IPC or not, with the 0-based index.
            String ptzSetPoint = ptzControlUtil.ptzPreset("set", model.getIndex());
            ptzControlUtil.handlePtzControl(ptzSetPoint);
        }else {//新设备走对应的新设备逻辑
            handlePresetPoint(model,"Ptz_Cmd_AddPreset");
        }
    }

    /**
     * 清除预置点
     */
    @Override
    public void clearPoint(PtzPresetPointModel model) {
        // For legacy IPC devices the slot is dropped from the cruise list if present. The clear
        // command is sent either way.
        if (!isNewApi){
            if (mRSChannel.getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC
                    && mPointList.contains(model.getIndex() + 1)) {
                mPointList.remove(Integer.valueOf(model.getIndex() + 1));
            }
            String ptzSetPoint = ptzControlUtil.ptzPreset("clear", model.getIndex());
            ptzControlUtil.handlePtzControl(ptzSetPoint);
        }else {//新设备走对应新设备的逻辑
            handlePresetPoint(model,"Ptz_Cmd_ClearPreset");
        }
    }

    /**
     * 开始巡航
     */
    @Override
    public void startCruise() {
        //老设备走老设备的逻辑
        if (!isNewApi){
            // On legacy IPC devices the cruise route is mPointList, in the order the presets were
            // set. With no presets set, nothing is sent.
            if (mRSChannel.getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                if (mPointList.size() <= 0) return;
                Integer[] integers = new Integer[mPointList.size()];
                mPointList.toArray(integers);
                // Two steps: the route is set first, and the cruise is called only from onSuccess,
                // so a failed set only logs and the cruise never starts.
                String ptzSetCruise = ptzControlUtil.ptzSetCruise(integers, mSpeed);
                ptzControlUtil.handlePtzControl(ptzSetCruise, new PtzControlUtil.ResultCallback() {
                    @Override
                    public void onFail() {
                        AppLog.e(TAG, "set cruise failed");
                    }

                    @Override
                    public void onSuccess() {
                        String ptzCallCruise = ptzControlUtil.ptzCallParamCruise();
                        ptzControlUtil.handlePtzControl(ptzCallCruise);
                    }
                });
            } else {
                // Other legacy device types start a "scan line" at mSpeed instead of a preset
                // route.
                String ptzStartCruise = ptzControlUtil.ptzNormal("scan line", mSpeed, "start");
                ptzControlUtil.handlePtzControl(ptzStartCruise);
            }
        }else { //新设备走新设备的逻辑
            // New-API devices start the cruise by command alone; mPointList is not used.
            mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_Cruise", "Start", mSpeed);
            ptzControlUtil.handleNewApiPtzControl(
                    mBaseRequestBean, mSaveLiveData);
        }
    }

    /**
     * 停止巡航
     */
    @Override
    public void stopCruise() {
        //老设备走老设备的逻辑
        if (!isNewApi){
            // The legacy stop always sends "scan line" stop, also on IPC devices where startCruise
            // called a preset route.
            String ptzStopCruise = ptzControlUtil.ptzNormal("scan line", mSpeed, "stop");
            ptzControlUtil.handlePtzControl(ptzStopCruise);
        }else {//新设备走新设备的逻辑
            mBaseRequestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_Cruise", "Stop", mSpeed);
            ptzControlUtil.handleNewApiPtzControl(mBaseRequestBean,
                    mSaveLiveData);
        }
    }

    /**
     * Goes through onValueChanged, so a speed set in code is saved the same way as a slider
     * change.
     */
    public void setSpeed(int speed) {
        mSpeed = speed;
        onValueChanged(speed);
    }

    public int getSpeed() {
        return mSpeed;
    }

    /**
     * Needs initPtzControl first. Channels are compared by reference, so passing the same object
     * again keeps the recorded presets and a different object clears them. isNewApi is re-read
     * from the device on every call, replacing any earlier setNewApi.
     */
    public void setRSChannel(RSChannel rsChannel) {
        ptzControlUtil.setRSChannel(rsChannel);
        if (mRSChannel == null || mRSChannel != rsChannel) {
            mRSChannel = rsChannel;
            mPointList.clear();
        }
        isNewApi = mRSChannel.getmDevice().isNewApi();
    }

    public int getSpeedMax() {
        return mSpeedMax;
    }

    public void setSpeedMax(int speedMax) {
        mSpeedMax = speedMax;
    }

    public int getSpeedMin() {
        return mSpeedMin;
    }

    public void setSpeedMin(int speedMin) {
        mSpeedMin = speedMin;
    }

    @Override
    public void onValueChanged(int value) {
        mSpeed = value;
        if (isNewApi){
            editor.putInt("speedup", value);
            editor.apply();
        }
    }

    /**
     * The next setRSChannel call replaces this value with the flag read from the device.
     */
    public void setNewApi(boolean newApi) {
        isNewApi = newApi;
    }

    public MutableLiveData<OperationResult<ApiResponse<EmptyResponse>>> getSaveLiveData() {
        return mSaveLiveData;
    }

    /**
     * 自动聚焦
     */
    public void onAutoFocus() {
        // Does nothing on legacy devices. Sends Ptz_QuickUse_AutoFocus with an empty action string
        // instead of Start or Stop.
        if (isNewApi){
            ApiRequest requestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_QuickUse_AutoFocus", "", mSpeed);
            ptzControlUtil.handleNewApiPtzControl(requestBean, mSaveLiveData);
        }
    }

    /**
     * 自动校准
     */
    public void onAutomaticCalibration() {
        // Also new-API only; this class sends a single Start and never a matching Stop.
        if (isNewApi){
            ApiRequest requestBean = ptzControlUtil.handleNewApiPtzControlData("Ptz_Cmd_AutoCalibration", "Start", mSpeed);
            ptzControlUtil.handleNewApiPtzControl(requestBean, mSaveLiveData);
        }
    }
}
