/*
 * Builds and edits the image-control settings page one device channel at a time, as a list of
 * setting items. loadData fetches the allowed ranges and the channel settings together, keeps an
 * editable copy plus a DeepCopyUtils copy as a snapshot, and genSettingItems turns the selected
 * channel's values into rows, choosing day or night blocks through daylightMode. User edits come
 * back through setItemData, which writes into the editable copy by item key and rebuilds the list
 * for some keys. saveData and saveDataAndReload validate values, send the editable copy and
 * refresh the snapshot on success. The schedule getters and setters act on whichever schedule row
 * was last selected.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol;

import static com.dallatia.camviewplus.R.string.*;

import ApiModels.ApiResponse;
import ApiModels.EmptyData;
import ApiModels.EmptyResponse;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelFilterUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingViewModel2;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ButtonSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DividerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTimeItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextItem;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlBean.ChannelInfo;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlBean.ChannelInfo.SmartIllumination;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlRange;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlRange.ChannelInfoObj;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlRange.ChannelInfoObj.RangeItems.DisableBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.InfraredCorrBean;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeData;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeRange;
import com.dallatia.network.dallatia.function.ImageControlFunction;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import log.Logger;

import org.json.JSONObject;

import app.models.ToggleItem;

/**
 * Works with three objects held by the base class: model is the range description, savedData is
 * the editable copy that gets sent, and currentData is a DeepCopyUtils copy taken after each
 * successful load or save. The cur* fields below are pointed at the selected channel's entries in
 * these maps again every time genSettingItems runs.
 */
public class ImageControlRepository extends BaseSettingViewModel2<ImageControlRange, ImageControlBean> {
    /**
     * Log tag passed to Logger.e when a save or load pipeline fails.
     */
    private static final String TAG = "ImageControlRepository";
    /**
     * Channel keys left after ordering and filtering in the last genSettingItems run, in spinner
     * order. curChPosition indexes into this list and getCurChannel reads it, so the list is empty
     * until the first build that finds channels.
     */
    private final List<String> channelKeys = new ArrayList<>();
    /**
     * Entry of savedData for the selected channel. setItemData writes through this reference, so
     * edits land in the object that saveData sends.
     */
    private ChannelInfo curChannelInfo;
    /**
     * Entry of currentData, the snapshot, for the same channel key. Only a few setters also write
     * here, to keep both copies equal on those fields.
     */
    private ChannelInfo savedChannelInfo;
    /**
     * Allowed values and min/max limits for the selected channel, taken from model. Spinner
     * positions coming back from the UI are turned into values by indexing its item lists.
     */
    private ChannelInfoObj curChannelRangeInfo;
    /**
     * Index of the selected channel in channelKeys. It survives reloads and is reset to 0 when the
     * filtered list becomes too short for it.
     */
    private int curChPosition = 0;
    // 曝光互斥对话框弹出
    public MutableLiveData<Boolean> isShowExposureMutexDialog = new SingleLiveEvent<>();
    /**
     * Channel keys parsed from the exposureMutex part of a successful saveDataAndReload response.
     * Stays null until such a response names them, and is never cleared between saves.
     */
    private List<String> exposureMutexChannels;
    /**
     * Chooses whether genDayLightOrNightItem shows the daylight or the night block of exposure
     * settings. genSettingItems sets it to false for cameraParamMode "Night" and to true for any
     * other value. A channel without cameraParamMode leaves it unchanged; it starts as true.
     */
    private boolean daylightMode = true;
    /**
     * 记录日程是哪个item
     */
    private int currentScheduleItemKey = -1;

    /**
     * Passes the context and device to the base class; nothing is fetched until loadData runs.
     */
    public ImageControlRepository(Context context, RSDevice device) {
        super(context, device);
    }

    /**
     * Returns true when the minimum iris setting is not below the maximum, which saveData treats
     * as an input error and stops on. Returns false when there is no channel or either bound is
     * missing.
     */
    private boolean checkIrisValue() {
        if (curChannelInfo == null) return false;
        // The night block takes precedence. When it exists, only its pair is compared; the
        // daylight pair is checked only when there is no night block at all.
        if (curChannelInfo.getNight() != null) {
            if (curChannelInfo.getNight().getIrisMin() != null && curChannelInfo.getNight().getIrisMax() != null) {
                // Example: night irisMin 5 with irisMax 5 gives 5 >= 5, so the method returns true
                // and saving stops; irisMin 3 with irisMax 8 gives false.
                return curChannelInfo.getNight().getIrisMin() >= curChannelInfo.getNight().getIrisMax();
            }
        } else if (curChannelInfo.getDaylight() != null) {
            if (curChannelInfo.getDaylight().getIrisMin() != null && curChannelInfo.getDaylight().getIrisMax() != null) {
                return curChannelInfo.getDaylight().getIrisMin() >= curChannelInfo.getDaylight().getIrisMax();
            }
        }

        return false;
    }

    /**
     * Returns true when the minimum shutter time is not shorter than the maximum. Both values are
     * fraction strings, which are split on "/" and divided with BigDecimal before comparing. The
     * night pair is checked first; the daylight pair is used when the night block is absent or
     * lacks either shutter value.
     */
    private boolean checkShutterValue() {
        if (curChannelInfo == null) return false;
        if (curChannelInfo.getNight() != null && curChannelInfo.getNight().getShutterMin() != null && curChannelInfo.getNight().getShutterMax() != null) {
            String shutterMin = curChannelInfo.getNight().getShutterMin();
            String shutterMax = curChannelInfo.getNight().getShutterMax();

            // Each string must hold one numerator and one denominator. A value without "/" gives a
            // one-element array, and strMin[1] then throws ArrayIndexOutOfBoundsException. A
            // non-numeric part makes the BigDecimal constructor throw NumberFormatException.
            String[] strMin = shutterMin.split("/");
            String[] strMax = shutterMax.split("/");

            BigDecimal bigDecimalMinA = new BigDecimal(strMin[0]);
            BigDecimal bigDecimalMinB = new BigDecimal(strMin[1]);
            BigDecimal bigDecimalMaxA = new BigDecimal(strMax[0]);
            BigDecimal bigDecimalMaxB = new BigDecimal(strMax[1]);
            // Division uses 10 decimal places, rounded half-up. Worked example: min "1/25" becomes
            // 0.0400000000 and max "1/100" becomes 0.0100000000. A zero denominator makes divide
            // throw ArithmeticException.
            BigDecimal bigDecimalQuotientMin = bigDecimalMinA.divide(bigDecimalMinB, 10, RoundingMode.HALF_UP);
            BigDecimal bigDecimalQuotientMax = bigDecimalMaxA.divide(bigDecimalMaxB, 10, RoundingMode.HALF_UP);

            // Equal times count as invalid too, because the test is >= 0. With the numbers above,
            // 0.04 >= 0.01 returns true and saveData shows the shutter error.
            return bigDecimalQuotientMin.compareTo(bigDecimalQuotientMax) >= 0;
        } else if (curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getShutterMin() != null && curChannelInfo.getDaylight().getShutterMax() != null) {
            String shutterMin = curChannelInfo.getDaylight().getShutterMin();
            String shutterMax = curChannelInfo.getDaylight().getShutterMax();

            String[] strMin = shutterMin.split("/");
            String[] strMax = shutterMax.split("/");

            BigDecimal bigDecimalMinA = new BigDecimal(strMin[0]);
            BigDecimal bigDecimalMinB = new BigDecimal(strMin[1]);
            BigDecimal bigDecimalMaxA = new BigDecimal(strMax[0]);
            BigDecimal bigDecimalMaxB = new BigDecimal(strMax[1]);
            BigDecimal bigDecimalQuotientMin = bigDecimalMinA.divide(bigDecimalMinB, 10, RoundingMode.HALF_UP);
            BigDecimal bigDecimalQuotientMax = bigDecimalMaxA.divide(bigDecimalMaxB, 10, RoundingMode.HALF_UP);

            if (bigDecimalQuotientMin.compareTo(bigDecimalQuotientMax) >= 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Blocks saving when start and end times are both set and equal as strings, for example
     * "08:00" and "08:00". It expects curChannelInfo to be set, so genSettingItems must have run
     * first.
     */
    private boolean checkStartAndEndTime(){
        return curChannelInfo.getStartTime() != null && curChannelInfo.getEndTime() != null && curChannelInfo.getStartTime().equals(curChannelInfo.getEndTime());
    }

    /**
     * Appends every setting outside the image-setting mode blocks, in display order. Each row is
     * added only when both the range description and the channel's value exist, so an absent
     * feature simply produces no row. Day/night rows read the daylight or night block depending on
     * daylightMode. Each block uses its own item key, so setItemData knows which block to write.
     */
    private void genDayLightOrNightItem(List<BaseSettingItem<?>> settingItems) {
        String tempValue;
        // Spinner rows keep two parallel lists: localized labels for display and the raw range
        // list for values. setItemData maps the chosen position back through the raw list, so the
        // label list needs exactly one entry per raw value, in the same order. Every switch case
        // and the default branch add exactly one entry.
        if (curChannelInfo.getIrCutMode() != null && curChannelRangeInfo.getItems().getIrCutMode() != null && curChannelRangeInfo.getItems().getIrCutMode().getItems() != null) {
            SpinnerItem spinnerIrCutMode = new SpinnerItem(ItemKey.IR_CUT_MODE, StringUtils.getString(IDS_CHANNNEL_IR_CUT));
            List<String> temp = curChannelRangeInfo.getItems().getIrCutMode().getItems();
            List<String> irCutMode = new ArrayList<>();
            for (String s : temp) {
                switch (s) {
                    // "VideoMode" and "ImageMode" both get the IDS_CHANNNEL_IMAGE label. They
                    // remain distinct choices because selection goes by position, not by label.
                    case "VideoMode":
                        tempValue = StringUtils.getString(IDS_CHANNNEL_IMAGE);
                        irCutMode.add(tempValue);
                        break;
                    case "TimeSchedule":
                        tempValue = StringUtils.getString(IDS_SCHEDULE);
                        irCutMode.add(tempValue);
                        break;

                    case "ImageMode":
                        tempValue = StringUtils.getString(IDS_CHANNNEL_IMAGE);
                        irCutMode.add(tempValue);
                        break;

                    case "AutoMode":
                        tempValue = StringUtils.getString(IDS_AUTO_MODE);
                        irCutMode.add(tempValue);
                        break;
                    case "BlackWhiteMode":
                        tempValue = StringUtils.getString(IDS_CHANNNEL_BLACK_WHITE);
                        irCutMode.add(tempValue);
                        break;
                    case "ColorMode":
                        tempValue = StringUtils.getString(IDS_CHANNNEL_COLOR);
                        irCutMode.add(tempValue);
                        break;
                    default:
                        irCutMode.add(s);
                }
            }
            spinnerIrCutMode.setItems(irCutMode);
            // The checked position is looked up in the raw list, not in the labels. A value the
            // range does not list yields -1.
            spinnerIrCutMode.getCheckedPosition().setValue(temp.indexOf(curChannelInfo.getIrCutMode()));
            settingItems.add(spinnerIrCutMode);
        }

        // The schedule link needs a cloud schedule list on the channel and the normal cloud
        // schedule range. It shows only while IR-cut mode is "TimeSchedule".
        if (curChannelInfo.getScheduleListCloud() != null && curChannelRangeInfo.getItems().getNorIpcImgSchedCloud() != null) {

            if (curChannelInfo.getIrCutMode() != null && "TimeSchedule".equals(curChannelInfo.getIrCutMode())) {

                // When an IR-cut cloud range exists, the row uses IRCUT_SCHEDULE_CLOUD; otherwise
                // it uses SCHEDULE_LIST_CLOUD. Both keys read and write scheduleListCloud, but
                // getChannelScheduleTimeRange gives them different ranges.
                if (curChannelRangeInfo.getItems().getIrcutSchedCloud() != null) {
                    settingItems.add(new SkipItem(ItemKey.IRCUT_SCHEDULE_CLOUD, StringUtils.getString(IDS_SCHEDULE)));
                } else {
                    settingItems.add(new SkipItem(ItemKey.SCHEDULE_LIST_CLOUD, StringUtils.getString(IDS_SCHEDULE)));
                }
            }
        }

        // The start and end time editors appear only in "TimeSchedule" mode, and only when both
        // the range entry and the value exist.
        if (curChannelInfo.getIrCutMode() != null && "TimeSchedule".equals(curChannelInfo.getIrCutMode()) && curChannelRangeInfo.getItems().getStartTime() != null && curChannelInfo.getStartTime() != null) {
            EditTimeItem editTimeItem = new EditTimeItem(ItemKey.START_TIME, StringUtils.getString(IDS_START_TIME));
            // The time is expected as "HH:MM": "07:30" fills hour "07" and minute "30". A value
            // without ":" throws ArrayIndexOutOfBoundsException at temp[1].
            String[] temp = curChannelInfo.getStartTime().split(":");
            editTimeItem.getEditHourValue().setValue(temp[0]);
            editTimeItem.getEditMinuteValue().setValue(temp[1]);
            settingItems.add(editTimeItem);
        }
        if (curChannelInfo.getIrCutMode() != null && "TimeSchedule".equals(curChannelInfo.getIrCutMode()) && curChannelRangeInfo.getItems().getEndTime() != null && curChannelInfo.getEndTime() != null) {
            EditTimeItem editTimeItem = new EditTimeItem(ItemKey.END_TIME, StringUtils.getString(IDS_END_TIME));
            String[] temp = curChannelInfo.getEndTime().split(":");
            editTimeItem.getEditHourValue().setValue(temp[0]);
            editTimeItem.getEditMinuteValue().setValue(temp[1]);
            settingItems.add(editTimeItem);
        }

        // 灵敏度
        if (curChannelRangeInfo.getItems().getImageSensitivity() != null && curChannelInfo.getImageSensitivity() != null) {
            // Sensitivity choices arrive as integers and are turned into strings, so the checked
            // position is found by string match. Example: range [1, 2, 3] with value 2 checks
            // position 1.
            SpinnerItem spinnerImageSensitivity = new SpinnerItem(ItemKey.SENSITIVITY, StringUtils.getString(IDS_SENSITIVITY));
            for (int item : curChannelRangeInfo.getItems().getImageSensitivity().getItems()) {
                spinnerImageSensitivity.getItems().add(String.valueOf(item));
            }
            spinnerImageSensitivity.getCheckedPosition().setValue(spinnerImageSensitivity.getItems().indexOf(String.valueOf(curChannelInfo.getImageSensitivity())));
            settingItems.add(spinnerImageSensitivity);
        }

        //红外截止时延
        if (curChannelRangeInfo.getItems().getIrCutDelay() != null && curChannelInfo.getIrCutDelay() != null) {
            // Seek bars take the range min and max plus the current value. This method does not
            // clamp the value to the range.
            SeekBarItem seekBarIrCutDelay = new SeekBarItem(ItemKey.IR_CUT_DELAY, StringUtils.getString(IDS_CHANNNEL_IR_CUT_DELAY));
            seekBarIrCutDelay.setSeekParams(curChannelRangeInfo.getItems().getIrCutDelay().getMin(),
                    curChannelRangeInfo.getItems().getIrCutDelay().getMax(), curChannelInfo.getIrCutDelay());
            settingItems.add(seekBarIrCutDelay);
        }

        //IR灯
        if (curChannelInfo.getIrLed() != null && curChannelRangeInfo.getItems().getIrLed() != null && curChannelRangeInfo.getItems().getIrLed().getItems() != null) {
            // IR LED labels: "Auto", "On", "Off" and "Manual" get localized text; other raw values
            // are shown unchanged.
            SpinnerItem spinnerIrLed = new SpinnerItem(ItemKey.IR_LED, StringUtils.getString(IDS_CHANNNEL_IR_CUT_LED));
            List<String> temp = curChannelRangeInfo.getItems().getIrLed().getItems();
            List<String> irLed = new ArrayList<>();
            for (String i : temp) {
                switch (i) {
                    case "Auto":
                        tempValue = StringUtils.getString(IDS_AUTO_MODE);
                        irLed.add(tempValue);
                        break;

                    case "On":
                        tempValue = StringUtils.getString(IDS_ON);
                        irLed.add(tempValue);
                        break;

                    case "Off":
                        tempValue = StringUtils.getString(IDS_OFF);
                        irLed.add(tempValue);
                        break;
                    case "Manual":
                        tempValue = StringUtils.getString(IDS_MANUAL);
                        irLed.add(tempValue);
                        break;
                    default:
                        irLed.add(i);
                }
            }

            spinnerIrLed.setItems(irLed);
            // Position comes from the raw IR LED list, so setItemData's index into the same list
            // returns the chosen value.
            spinnerIrLed.getCheckedPosition().setValue(temp.indexOf(curChannelInfo.getIrLed()));
            settingItems.add(spinnerIrLed);
        }


        //近光灯功率
        if (curChannelRangeInfo.getItems().getLowBeamLight() != null && curChannelInfo.getLowBeamLight() != null) {
            SeekBarItem seekBarLowBeam = new SeekBarItem(ItemKey.LOW_BEAM_LIGHT, StringUtils.getString(IDS_CHANNNEL_LOW_BEAM));
            seekBarLowBeam.setSeekParams(curChannelRangeInfo.getItems().getLowBeamLight().getMin(),
                    curChannelRangeInfo.getItems().getLowBeamLight().getMax(), curChannelInfo.getLowBeamLight());
            settingItems.add(seekBarLowBeam);
        }

        //远光灯功率
        if (curChannelRangeInfo.getItems().getHighBeamLight() != null && curChannelInfo.getHighBeamLight() != null) {
            SeekBarItem seekBarHighBeamLight = new SeekBarItem(ItemKey.HIGH_BEAM_LIGHT, StringUtils.getString(IDS_CHANNNEL_HIGHT_BEAM));
            seekBarHighBeamLight.setSeekParams(curChannelRangeInfo.getItems().getHighBeamLight().getMin(),
                    curChannelRangeInfo.getItems().getHighBeamLight().getMax(), curChannelInfo.getHighBeamLight());
            settingItems.add(seekBarHighBeamLight);
        }

        // Switches are seeded with the channel's Boolean. setItemData ignores non-Boolean data for
        // these keys.
        if (curChannelRangeInfo.getItems().getAntiOverexpoure() != null && curChannelInfo.getAntiOverexpoure() != null) {
            SwitchItem switchAntiOverexpoure = new SwitchItem(ItemKey.ANTI_OVEREXPOSURE, StringUtils.getString(IDS_CHANNNEL_ANTI_OVEREXPOSURE));
            switchAntiOverexpoure.getLabelValue().setValue(curChannelInfo.getAntiOverexpoure());
            settingItems.add(switchAntiOverexpoure);
        }

        // Night-light raw values are lowercase ("off", "auto", "schedule"), and the checks below
        // compare against those lowercase forms.
        if (curChannelRangeInfo.getItems().getNightLightMode() != null && curChannelInfo.getNightLightMode() != null) {
            SpinnerItem spinnerNightLightMode = new SpinnerItem(ItemKey.NIGHT_LIGHT_MODE, StringUtils.getString(IDS_CHANNNEL_NIGHT_LIGHT_MODE));
            List<String> list = curChannelRangeInfo.getItems().getNightLightMode().getItems();
            List<String> list2 = new ArrayList<>();
            for (String s : list) {
                switch (s) {
                    case "off":
                        tempValue = StringUtils.getString(IDS_OFF);
                        list2.add(tempValue);
                        break;
                    case "auto":
                        tempValue = StringUtils.getString(IDS_AUTO_MODE);
                        list2.add(tempValue);
                        break;
                    case "schedule":
                        tempValue = StringUtils.getString(IDS_SCHEDULE);
                        list2.add(tempValue);
                        break;
                    default:
                        list2.add(s);
                }
            }
            spinnerNightLightMode.setItems(list2);
            // As elsewhere, the position comes from the raw list, so NIGHT_LIGHT_MODE in
            // setItemData reads the value at that index.
            spinnerNightLightMode.getCheckedPosition().setValue(list.indexOf(curChannelInfo.getNightLightMode()));
            settingItems.add(spinnerNightLightMode);
        }

        // The schedule link needs a night-light schedule list on the channel, a matching range
        // entry and mode "schedule".
        if (curChannelInfo.getNightLightScheduleList() != null && curChannelRangeInfo.getItems().getNightLightScheduleList() != null) {

            if (curChannelInfo.getNightLightScheduleList() != null && "schedule".equals(curChannelInfo.getNightLightMode())) {
                settingItems.add(new SkipItem(ItemKey.NIGHT_LIGHT_SCHEDULE, StringUtils.getString(IDS_SCHEDULE)));
            }
        }

        // NVR devices get a second night-light schedule row, keyed NIGHT_LIGHT_SCHEDULE_NVR and
        // gated on the normal cloud schedule range. If the conditions for both rows hold, both
        // rows are added.
        if (device.getmDeviceType().getValue() == RSDefine.RSDeviceType.NVR.getValue()) {
            if (curChannelInfo.getNightLightScheduleList() != null && curChannelRangeInfo.getItems().getNorIpcImgSchedCloud() != null && "schedule".equals(curChannelInfo.getNightLightMode())) {
                settingItems.add(new SkipItem(ItemKey.NIGHT_LIGHT_SCHEDULE_NVR, StringUtils.getString(IDS_SCHEDULE)));
            }
        }

        // Brightness is shown for "schedule" or "auto" and hidden for "off" or any other mode.
        if (curChannelRangeInfo.getItems().getNightLightValue() != null && curChannelInfo.getNightLightValue() != null) {
            if ("schedule".equals(curChannelInfo.getNightLightMode()) || "auto".equals(curChannelInfo.getNightLightMode())) {
                SeekBarItem seekBarNightLightValue = new SeekBarItem(ItemKey.NIGHT_LIGHT_VALUE, StringUtils.getString(IDS_CHANNNEL_LIGHT_BRIGHTNESS));
                seekBarNightLightValue.setSeekParams(curChannelRangeInfo.getItems().getNightLightValue().getMin(), curChannelRangeInfo.getItems().getNightLightValue().getMax(), curChannelInfo.getNightLightValue());
                settingItems.add(seekBarNightLightValue);
            }
        }

        // The second argument of the WDR switch is ItemKey.WDR_TYPE, the raw text "WDR", not a
        // localized string.
        if (curChannelInfo.getWdrSwitch() != null && curChannelRangeInfo.getItems().getWdrSwitch() != null) {
            SwitchItem switchWdrSwitch = new SwitchItem(ItemKey.WDR_SWITCH, ItemKey.WDR_TYPE);
            switchWdrSwitch.getLabelValue().setValue(curChannelInfo.getWdrSwitch());
            settingItems.add(switchWdrSwitch);
        }

        // A divider with key -1 opens the advanced section. It is added even when no row follows
        // it.
        settingItems.add(new DividerItem(-1, StringUtils.getString(FACE_DATA_POLICY_ADVANCE)));

        // Corridor mode raw values "Open" and "Close" become the enable and disable labels.
        if (curChannelInfo.getCorridorMode() != null && curChannelRangeInfo.getItems().getCorridorMode() != null
                && curChannelRangeInfo.getItems().getCorridorMode().getItems() != null) {
            SpinnerItem spinnerCorridorMode = new SpinnerItem(ItemKey.CORRIDOR_MODE, StringUtils.getString(IDS_CHANNNEL_CORRIDOR_MODE));
            List<String> temp = curChannelRangeInfo.getItems().getCorridorMode().getItems();
            List<String> corridorMode = new ArrayList<>();
            for (String s : temp) {
                switch (s) {
                    case "Open":
                        tempValue = StringUtils.getString(IDS_ENABLE);
                        corridorMode.add(tempValue);
                        break;
                    case "Close":
                        tempValue = StringUtils.getString(IDS_DISABLE);
                        corridorMode.add(tempValue);
                        break;
                    default:
                        corridorMode.add(s);
                }
            }
            spinnerCorridorMode.setItems(corridorMode);
            spinnerCorridorMode.getCheckedPosition().setValue(temp.indexOf(curChannelInfo.getCorridorMode()));
            settingItems.add(spinnerCorridorMode);
        }

        if (curChannelInfo.getVerticalMirroring() != null && curChannelRangeInfo.getItems().getVerticalMirroring() != null) {
            SwitchItem switchVerticalMirror = new SwitchItem(ItemKey.VERTICAL_MIRRORING, StringUtils.getString(IDS_CHANNNEL_VERTICAL_MIRRORING));
            switchVerticalMirror.getLabelValue().setValue(curChannelInfo.getVerticalMirroring());
            settingItems.add(switchVerticalMirror);
        }

        if (curChannelInfo.getHorizontalMirroring() != null && curChannelRangeInfo.getItems().getHorizontalMirroring() != null) {
            SwitchItem switchHorizontalMirroring = new SwitchItem(ItemKey.HORIZONTAL_MIRRORING, StringUtils.getString(IDS_CHANNNEL_HORIZONTAL_MIRRORING));
            switchHorizontalMirroring.getLabelValue().setValue(curChannelInfo.getHorizontalMirroring());
            settingItems.add(switchHorizontalMirroring);
        }

        if (curChannelInfo.getCorridorModeSwitch() != null && curChannelRangeInfo.getItems().getCorridorModeSwitch() != null) {
            SwitchItem switchCorridorModeSwitch = new SwitchItem(ItemKey.CORRIDOR_MODE_SWITCH, StringUtils.getString(IDS_CHANNNEL_CORRIDOR_MODE));
            switchCorridorModeSwitch.getLabelValue().setValue(curChannelInfo.getCorridorModeSwitch());
            settingItems.add(switchCorridorModeSwitch);
        }

        // Angle rotation values are shown without translation, so the label at each position is
        // the raw value.
        if (curChannelInfo.getAngleRotation() != null && curChannelRangeInfo.getItems().getAngleRotation() != null
                && curChannelRangeInfo.getItems().getAngleRotation().getItems() != null) {
            SpinnerItem spinnerAngleRotation = new SpinnerItem(ItemKey.ANGLE_ROTATION, StringUtils.getString(IDS_CHANNNEL_ANGLE_TRAD));
            List<String> angleRotationItems = curChannelRangeInfo.getItems().getAngleRotation().getItems();
            spinnerAngleRotation.setItems(angleRotationItems);
            spinnerAngleRotation.getCheckedPosition().setValue(angleRotationItems.indexOf(curChannelInfo.getAngleRotation()));
            settingItems.add(spinnerAngleRotation);
        }

        // Mirror mode maps "Close", "VerticalMirroring", "HorizontalMirroring" and "All" to
        // localized labels; positions still map through the raw list.
        if (curChannelInfo.getMirrorMode() != null && curChannelRangeInfo.getItems().getMirrorMode() != null
                && curChannelRangeInfo.getItems().getMirrorMode().getItems() != null) {
            SpinnerItem spinnerMirrorMode = new SpinnerItem(ItemKey.MIRROR_MODE, StringUtils.getString(IDS_CHANNNEL_MIRROR));
            List<String> temp = curChannelRangeInfo.getItems().getMirrorMode().getItems();
            List<String> mirrorMode = new ArrayList<>();
            for (String s : temp) {
                switch (s) {
                    case "Close":
                        tempValue = StringUtils.getString(IDS_DISABLE);
                        mirrorMode.add(tempValue);
                        break;
                    case "VerticalMirroring":
                        tempValue = StringUtils.getString(IDS_CHANNNEL_MIRROR_VERTICAL);
                        mirrorMode.add(tempValue);
                        break;
                    case "HorizontalMirroring":
                        tempValue = StringUtils.getString(IDS_CHANNNEL_MIRROR_HORIZONTAL);
                        mirrorMode.add(tempValue);
                        break;
                    case "All":
                        tempValue = StringUtils.getString(IDS_ALL);
                        mirrorMode.add(tempValue);
                        break;
                    default:
                        mirrorMode.add(s);
                }
            }
            spinnerMirrorMode.setItems(mirrorMode);
            spinnerMirrorMode.getCheckedPosition().setValue(temp.indexOf(curChannelInfo.getMirrorMode()));
            settingItems.add(spinnerMirrorMode);
        }

        // The 2D noise, 3D noise and enhancement sliders and the fusion sliders all share the key
        // R.id.remote_setting_seekbar_item. setItemData tells them apart by label text, so each
        // needs a distinct label string.
        if (curChannelRangeInfo.getItems().getDeNoising2DLevel() != null && curChannelInfo.getDeNoising2DLevel() != null) {
            SeekBarItem seekBar2dNoise = new SeekBarItem(R.id.remote_setting_seekbar_item, StringUtils.getString(IDS_2D_NOISE_REDUCTION));
            seekBar2dNoise.setSeekParams(curChannelRangeInfo.getItems().getDeNoising2DLevel().getMin(), curChannelRangeInfo.getItems().getDeNoising2DLevel().getMax(), curChannelInfo.getDeNoising2DLevel());
            settingItems.add(seekBar2dNoise);
        }

        if (curChannelRangeInfo.getItems().getDeNoising3DLevel() != null && curChannelInfo.getDeNoising3DLevel() != null) {
            SeekBarItem seekBar3dNoise = new SeekBarItem(R.id.remote_setting_seekbar_item, StringUtils.getString(IDS_3D_NOISE_REDUCTION));
            seekBar3dNoise.setSeekParams(curChannelRangeInfo.getItems().getDeNoising3DLevel().getMin(), curChannelRangeInfo.getItems().getDeNoising3DLevel().getMax(), curChannelInfo.getDeNoising3DLevel());
            settingItems.add(seekBar3dNoise);
        }

        if (curChannelRangeInfo.getItems().getEnhancementLevel() != null && curChannelInfo.getEnhancementLevel() != null) {
            SeekBarItem seekBarEnhancement = new SeekBarItem(R.id.remote_setting_seekbar_item, StringUtils.getString(IDS_DETAIL_ENHANCEMENT));
            seekBarEnhancement.setSeekParams(curChannelRangeInfo.getItems().getEnhancementLevel().getMin(), curChannelRangeInfo.getItems().getEnhancementLevel().getMax(), curChannelInfo.getEnhancementLevel());
            settingItems.add(seekBarEnhancement);
        }

        // Regional enhancement labels come from RemoteSettingUtils.getResource. For that reason
        // setItemData maps the checked position back through the raw range list instead of reading
        // the label.
        if (curChannelInfo.getEnhanceRegional() != null && curChannelRangeInfo.getItems().getEnhanceRegional() != null && curChannelRangeInfo.getItems().getEnhanceRegional().getItems() != null) {
            SpinnerItem spinnerDrEnhancement = new SpinnerItem(R.id.remote_setting_spinner_item, StringUtils.getString(IDS_ENHANCE_REGIONAL_IMAGE));
            List<String> drItems = curChannelRangeInfo.getItems().getEnhanceRegional().getItems();
            List<String> items = new ArrayList<>();
            for (String s : drItems) {
                items.add(RemoteSettingUtils.getResource(s));
            }
            spinnerDrEnhancement.setItems(items);
            spinnerDrEnhancement.getCheckedPosition().setValue(drItems.indexOf(curChannelInfo.getEnhanceRegional()));
            settingItems.add(spinnerDrEnhancement);
        }

        // Palette and fusion are shown untranslated, so setItemData can store the selected label
        // text as the value.
        if (curChannelInfo.getPalette() != null && curChannelRangeInfo.getItems().getPalette() != null && curChannelRangeInfo.getItems().getPalette().getItems() != null) {
            SpinnerItem spinnerPlatte = new SpinnerItem(R.id.remote_setting_spinner_item, StringUtils.getString(IDS_PALETTE));
            List<String> list = curChannelRangeInfo.getItems().getPalette().getItems();
            spinnerPlatte.setItems(list);
            spinnerPlatte.getCheckedPosition().setValue(list.indexOf(curChannelInfo.getPalette()));
            settingItems.add(spinnerPlatte);
        }

        if (curChannelInfo.getFusion() != null && curChannelRangeInfo.getItems().getFusion() != null && curChannelRangeInfo.getItems().getFusion().getItems() != null) {
            SpinnerItem spinnerFusion = new SpinnerItem(R.id.remote_setting_spinner_item, StringUtils.getString(IDS_FUSION));
            List<String> list = curChannelRangeInfo.getItems().getFusion().getItems();
            spinnerFusion.setItems(list);
            spinnerFusion.getCheckedPosition().setValue(list.indexOf(curChannelInfo.getFusion()));
            settingItems.add(spinnerFusion);
        }

        // The area-setting link depends only on the channel value being "Customizations", not on
        // any range entry.
        if (curChannelInfo.getEnhanceRegional() != null && curChannelInfo.getEnhanceRegional().equals("Customizations")) {
            settingItems.add(new SkipItem(ItemKey.AREA_SETTING, StringUtils.getString(IDS_AREA_SETTING)));
        }

        // This slider and the next three (edge fusion, fusion distance, horizontal trim) are added
        // only while fusion is "Details Overlay". Changing fusion in setItemData rebuilds the list
        // so they show or hide.
        if (curChannelRangeInfo.getItems().getImagefusionLevel() != null && curChannelInfo.getImagefusionLevel() != null) {
            SeekBarItem seekBarFusionLevel = new SeekBarItem(R.id.remote_setting_seekbar_item, StringUtils.getString(IDS_IMAGE_FUSION_RATIO));
            seekBarFusionLevel.setSeekParams(curChannelRangeInfo.getItems().getImagefusionLevel().getMin(), curChannelRangeInfo.getItems().getImagefusionLevel().getMax(), curChannelInfo.getImagefusionLevel());
            if ("Details Overlay".equals(curChannelInfo.getFusion())) {
                settingItems.add(seekBarFusionLevel);
            } else {
                settingItems.remove(seekBarFusionLevel);
            }
        }

        if (curChannelRangeInfo.getItems().getEdgefusionLevel() != null && curChannelInfo.getEdgefusionLevel() != null) {
            SeekBarItem seekBarFusionLevel = new SeekBarItem(R.id.remote_setting_seekbar_item, StringUtils.getString(IDS_EDGE_FUSION_RATIO));
            seekBarFusionLevel.setSeekParams(curChannelRangeInfo.getItems().getEdgefusionLevel().getMin(), curChannelRangeInfo.getItems().getEdgefusionLevel().getMax(), curChannelInfo.getEdgefusionLevel());
            if ("Details Overlay".equals(curChannelInfo.getFusion())) {
                settingItems.add(seekBarFusionLevel);
            } else {
                settingItems.remove(seekBarFusionLevel);
            }
        }

        if (curChannelRangeInfo.getItems().getFusionDistance() != null && curChannelInfo.getFusionDistance() != null) {
            SeekBarItem seekBarFusionDistance = new SeekBarItem(R.id.remote_setting_seekbar_item, StringUtils.getString(IDS_FUSION_DISTANCE));
            seekBarFusionDistance.setSeekParams(curChannelRangeInfo.getItems().getFusionDistance().getMin(), curChannelRangeInfo.getItems().getFusionDistance().getMax(), curChannelInfo.getFusionDistance());
            if ("Details Overlay".equals(curChannelInfo.getFusion())) {
                settingItems.add(seekBarFusionDistance);
            } else {
                settingItems.remove(seekBarFusionDistance);
            }
        }

        if (curChannelRangeInfo.getItems().getHorizontalTrim() != null && curChannelInfo.getHorizontalTrim() != null) {
            SeekBarItem seekBarHorizontalTrim = new SeekBarItem(R.id.remote_setting_seekbar_item, StringUtils.getString(IDS_HORIZONTAL_TRIM));
            seekBarHorizontalTrim.setSeekParams(curChannelRangeInfo.getItems().getHorizontalTrim().getMin(), curChannelRangeInfo.getItems().getHorizontalTrim().getMax(), curChannelInfo.getHorizontalTrim());
            if ("Details Overlay".equals(curChannelInfo.getFusion())) {
                settingItems.add(seekBarHorizontalTrim);
            } else {
                settingItems.remove(seekBarHorizontalTrim);
            }
        }

        // Vertical trim follows the same "Details Overlay" rule as the fusion sliders above.
        if (curChannelRangeInfo.getItems().getVerticaTrim() != null && curChannelInfo.getVerticaTrim() != null) {
            SeekBarItem seekBarVerticaTrim = new SeekBarItem(R.id.remote_setting_seekbar_item, StringUtils.getString(IDS_VERTICAL_TRIM));
            seekBarVerticaTrim.setSeekParams(curChannelRangeInfo.getItems().getVerticaTrim().getMin(), curChannelRangeInfo.getItems().getVerticaTrim().getMax(), curChannelInfo.getVerticaTrim());
            if ("Details Overlay".equals(curChannelInfo.getFusion())) {
                settingItems.add(seekBarVerticaTrim);
            } else {
                settingItems.remove(seekBarVerticaTrim);
            }
        }

        // The background-correction button appears when the range has the flag and the channel's
        // flag is true. Tapping it sends the command at once through sendInfraredCorrCmd; it does
        // not change the model.
        if (curChannelRangeInfo.getItems().getSupportBackgroundcorr() != null && curChannelInfo.getSupportBackgroundcorr()) {
            ButtonSettingItem buttonBackgroundCorr = new ButtonSettingItem(R.id.remote_setting_button_item, StringUtils.getString(IDS_BACKGROUND_CORRECTION));
            buttonBackgroundCorr.setButtonClick(() -> sendInfraredCorrCmd(InfraredCorrCmd.BACKGROUND_CORR));
            settingItems.add(buttonBackgroundCorr);
        }

        // Shutter correction works the same way, sending InfraredCorrCmd.SHUTTER_CORR.
        if (curChannelRangeInfo.getItems().getSupportShuttercorr() != null && curChannelInfo.getSupportShuttercorr()) {
            ButtonSettingItem buttonShuttercorr = new ButtonSettingItem(R.id.remote_setting_button_item, StringUtils.getString(IDS_SHUTTER_CORRECTION));
            buttonShuttercorr.setButtonClick(() -> sendInfraredCorrCmd(InfraredCorrCmd.SHUTTER_CORR));
            settingItems.add(buttonShuttercorr);
        }

        // genSettingItems reads camera mode "Daylight" or "Night" to set daylightMode. Picking a
        // value here changes the model only; the day/night rows switch over on the next rebuild.
        if (curChannelInfo.getCameraParamMode() != null && curChannelRangeInfo.getItems().getCameraParamMode() != null
                && curChannelRangeInfo.getItems().getCameraParamMode().getItems() != null) {
            SpinnerItem spinnerCameraMode = new SpinnerItem(ItemKey.CAMERA_PARAM_MODE, StringUtils.getString(IDS_CHANNNEL_CAMERA_MODE));
            List<String> temp = curChannelRangeInfo.getItems().getCameraParamMode().getItems();
            List<String> cameraMode = new ArrayList<>();
            for (String s : temp) {
                switch (s) {
                    case "Daylight":
                        tempValue = StringUtils.getString(IDS_CHANNNEL_DAYLIGHT);
                        cameraMode.add(tempValue);
                        break;
                    case "Night":
                        tempValue = StringUtils.getString(IDS_CHANNNEL_NIGHT);
                        cameraMode.add(tempValue);
                        break;
                    default:
                        cameraMode.add(s);
                }
            }
            spinnerCameraMode.setItems(cameraMode);
            spinnerCameraMode.getCheckedPosition().setValue(temp.indexOf(curChannelInfo.getCameraParamMode()));
            settingItems.add(spinnerCameraMode);
        }

        // 背光补偿
        if (curChannelRangeInfo.getItems().getBackLight() != null && curChannelRangeInfo.getItems().getBackLight().getItems() != null
                && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getBackLight() != null && daylightMode) {
            // Backlight compensation: the daylight spinner needs daylightMode true and the night
            // spinner below needs it false, so at most one of them is added.
            SpinnerItem spinnerBackLight = new SpinnerItem(ItemKey.BACKLIGHT_DAYLIGHT, StringUtils.getString(IDS_CHANNNEL_EXPOSURE_COMPENSATION));
            List<String> temp = curChannelRangeInfo.getItems().getBackLight().getItems();
            List<String> items = new ArrayList<>();
            for (String i : temp) {
                switch (i) {
                    // Raw "BacklightCompensation" gets the literal label "BLC", and "Close" gets
                    // the disable text.
                    case ItemKey.BLC_TYPE:
                        tempValue = "BLC";
                        items.add(tempValue);
                        break;
                    case ItemKey.CLOSE_VALUE:
                        tempValue = StringUtils.getString(IDS_DISABLE);
                        items.add(tempValue);
                        break;
                    default:
                        items.add(i);
                }
            }
            spinnerBackLight.setItems(items);
            spinnerBackLight.getCheckedPosition().setValue(temp.indexOf(curChannelInfo.getDaylight().getBackLight()));
            settingItems.add(spinnerBackLight);
        }
        // Night counterpart of the backlight spinner, keyed BACKLIGHT_NIGHT so setItemData writes
        // into the night block.
        if (curChannelRangeInfo.getItems().getBackLight() != null && curChannelRangeInfo.getItems().getBackLight().getItems() != null
                && curChannelInfo.getNight() != null && curChannelInfo.getNight().getBackLight() != null && !daylightMode) {
            SpinnerItem spinnerBackLight = new SpinnerItem(ItemKey.BACKLIGHT_NIGHT, StringUtils.getString(IDS_CHANNNEL_EXPOSURE_COMPENSATION));
            List<String> temp = curChannelRangeInfo.getItems().getBackLight().getItems();
            List<String> items = new ArrayList<>();
            for (String i : temp) {
                switch (i) {
                    case ItemKey.BLC_TYPE:
                        tempValue = "BLC";
                        items.add(tempValue);
                        break;
                    case ItemKey.CLOSE_VALUE:
                        tempValue = StringUtils.getString(IDS_DISABLE);
                        items.add(tempValue);
                        break;
                    default:
                        items.add(i);
                }
            }
            spinnerBackLight.setItems(items);
            spinnerBackLight.getCheckedPosition().setValue(temp.indexOf(curChannelInfo.getNight().getBackLight()));
            settingItems.add(spinnerBackLight);
        }

        // 大小/位置
        if (curChannelRangeInfo.getItems().getBlcLevel() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getBlcLevel() != null &&
                ItemKey.BLC_TYPE.equals(curChannelInfo.getDaylight().getBackLight()) && daylightMode) {
            // The level and area rows appear only when the active block's backLight is
            // "BacklightCompensation".
            SeekBarItem seekBarBblcLevel = new SeekBarItem(ItemKey.BLC_LEVEL_DAYLIGHT, StringUtils.getString(IDS_BLC_LEVEL));
            seekBarBblcLevel.setSeekParams(curChannelRangeInfo.getItems().getBlcLevel().getMin(), curChannelRangeInfo.getItems().getBlcLevel().getMax(), curChannelInfo.getDaylight().getBlcLevel());
            settingItems.add(seekBarBblcLevel);
        }
        if (curChannelRangeInfo.getItems().getBlcLevel() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getBlcLevel() != null &&
                ItemKey.BLC_TYPE.equals(curChannelInfo.getNight().getBackLight()) && !daylightMode) {
            SeekBarItem seekBarBblcLevel = new SeekBarItem(ItemKey.BLC_LEVEL_NIGHT, StringUtils.getString(IDS_BLC_LEVEL));
            seekBarBblcLevel.setSeekParams(curChannelRangeInfo.getItems().getBlcLevel().getMin(), curChannelRangeInfo.getItems().getBlcLevel().getMax(), curChannelInfo.getNight().getBlcLevel());
            settingItems.add(seekBarBblcLevel);
        }

        // Light area maps "Top", "Down", "Left", "Right" and "Center" to localized labels; the
        // position is taken from the raw list.
        if (curChannelRangeInfo.getItems().getBackLightArea() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getBackLightArea() != null &&
                ItemKey.BLC_TYPE.equals(curChannelInfo.getDaylight().getBackLight()) && daylightMode) {
            SpinnerItem spinnerLightArea = new SpinnerItem(ItemKey.LIGHT_AREA_DAYLIGHT, StringUtils.getString(IDS_LIGHT_AREA));
            List<String> list = curChannelRangeInfo.getItems().getBackLightArea().getItems();
            List<String> items = new ArrayList<>();
            for (String s : list) {
                switch (s) {
                    case "Top":
                        tempValue = StringUtils.getString(IDS_TOP);
                        items.add(tempValue);
                        break;
                    case "Down":
                        tempValue = StringUtils.getString(IDS_DOWN);
                        items.add(tempValue);
                        break;
                    case "Left":
                        tempValue = StringUtils.getString(IDS_LEFT);
                        items.add(tempValue);
                        break;
                    case "Right":
                        tempValue = StringUtils.getString(IDS_RIGHT);
                        items.add(tempValue);
                        break;
                    case "Center":
                        tempValue = StringUtils.getString(IDS_CENTER);
                        items.add(tempValue);
                        break;
                    default:
                        items.add(s);
                }
            }
            spinnerLightArea.setItems(items);
            spinnerLightArea.getCheckedPosition().setValue(list.indexOf(curChannelInfo.getDaylight().getBackLightArea()));
            settingItems.add(spinnerLightArea);
        }
        if (curChannelRangeInfo.getItems().getBackLightArea() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getBackLightArea() != null &&
                ItemKey.BLC_TYPE.equals(curChannelInfo.getNight().getBackLight()) && !daylightMode) {
            SpinnerItem spinnerLightArea = new SpinnerItem(ItemKey.LIGHT_AREA_NIGHT, StringUtils.getString(IDS_LIGHT_AREA));
            List<String> list = curChannelRangeInfo.getItems().getBackLightArea().getItems();
            List<String> items = new ArrayList<>();
            for (String s : list) {
                switch (s) {
                    case "Top":
                        tempValue = StringUtils.getString(IDS_TOP);
                        items.add(tempValue);
                        break;
                    case "Down":
                        tempValue = StringUtils.getString(IDS_DOWN);
                        items.add(tempValue);
                        break;
                    case "Left":
                        tempValue = StringUtils.getString(IDS_LEFT);
                        items.add(tempValue);
                        break;
                    case "Right":
                        tempValue = StringUtils.getString(IDS_RIGHT);
                        items.add(tempValue);
                        break;
                    case "Center":
                        tempValue = StringUtils.getString(IDS_CENTER);
                        items.add(tempValue);
                        break;
                    default:
                        items.add(s);
                }
            }
            spinnerLightArea.setItems(items);
            spinnerLightArea.getCheckedPosition().setValue(list.indexOf(curChannelInfo.getNight().getBackLightArea()));
            settingItems.add(spinnerLightArea);
        }

        // Only one of the WDR, DWDR and HLC strength sliders can show per block, because each
        // compares the same backLight value with a different constant.
        if (curChannelRangeInfo.getItems().getWdrCoefficeient() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getWdrCoefficeient() != null &&
                ItemKey.WDR_TYPE.equals(curChannelInfo.getDaylight().getBackLight()) && daylightMode) {
            SeekBarItem seekBarWdrSwitch = new SeekBarItem(ItemKey.WDR_DAYLIGHT, StringUtils.getString(IDS_WDR_COEFFICEIENT));
            seekBarWdrSwitch.setSeekParams(curChannelRangeInfo.getItems().getWdrCoefficeient().getMin(), curChannelRangeInfo.getItems().getWdrCoefficeient().getMax(), curChannelInfo.getDaylight().getWdrCoefficeient());
            settingItems.add(seekBarWdrSwitch);
        }

        // The DWDR coefficient shows when backLight equals "DWDR".
        if (curChannelRangeInfo.getItems().getDwdrCoefficeient() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getDwdrCoefficeient() != null &&
                ItemKey.DWDR_TYPE.equals(curChannelInfo.getDaylight().getBackLight()) && daylightMode) {
            SeekBarItem seekBarWdrSwitch = new SeekBarItem(ItemKey.DWDR_DAYLIGHT, StringUtils.getString(IDS_DWDR_COEFFICEIENT));
            seekBarWdrSwitch.setSeekParams(curChannelRangeInfo.getItems().getDwdrCoefficeient().getMin(), curChannelRangeInfo.getItems().getDwdrCoefficeient().getMax(), curChannelInfo.getDaylight().getDwdrCoefficeient());
            settingItems.add(seekBarWdrSwitch);
        }

        if (curChannelRangeInfo.getItems().getWdrCoefficeient() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getWdrCoefficeient() != null &&
                ItemKey.WDR_TYPE.equals(curChannelInfo.getNight().getBackLight()) && !daylightMode) {
            SeekBarItem seekBarWdrSwitch = new SeekBarItem(ItemKey.WDR_NIGHT, StringUtils.getString(IDS_WDR_COEFFICEIENT));
            seekBarWdrSwitch.setSeekParams(curChannelRangeInfo.getItems().getWdrCoefficeient().getMin(), curChannelRangeInfo.getItems().getWdrCoefficeient().getMax(), curChannelInfo.getNight().getWdrCoefficeient());
            settingItems.add(seekBarWdrSwitch);
        }

        if (curChannelRangeInfo.getItems().getDwdrCoefficeient() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getDwdrCoefficeient() != null &&
                ItemKey.DWDR_TYPE.equals(curChannelInfo.getNight().getBackLight()) && !daylightMode) {
            SeekBarItem seekBarWdrSwitch = new SeekBarItem(ItemKey.DWDR_NIGHT, StringUtils.getString(IDS_DWDR_COEFFICEIENT));
            seekBarWdrSwitch.setSeekParams(curChannelRangeInfo.getItems().getDwdrCoefficeient().getMin(), curChannelRangeInfo.getItems().getDwdrCoefficeient().getMax(), curChannelInfo.getNight().getDwdrCoefficeient());
            settingItems.add(seekBarWdrSwitch);
        }

        // The HLC strength shows when backLight equals "HLC".
        if (curChannelRangeInfo.getItems().getHlcStrength() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getHlcStrength() != null &&
                ItemKey.HLC_TYPE.equals(curChannelInfo.getDaylight().getBackLight()) && daylightMode) {
            SeekBarItem seekBarHlcStrength = new SeekBarItem(ItemKey.HLC_DAYLIGHT, StringUtils.getString(IDS_HLC_STRENGTH));
            seekBarHlcStrength.setSeekParams(curChannelRangeInfo.getItems().getHlcStrength().getMin(), curChannelRangeInfo.getItems().getHlcStrength().getMax(), curChannelInfo.getDaylight().getHlcStrength());
            settingItems.add(seekBarHlcStrength);
        }

        if (curChannelRangeInfo.getItems().getHlcStrength() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getHlcStrength() != null &&
                ItemKey.HLC_TYPE.equals(curChannelInfo.getNight().getBackLight()) && !daylightMode) {
            SeekBarItem seekBarHlcStrength = new SeekBarItem(ItemKey.HLC_NIGHT, StringUtils.getString(IDS_HLC_STRENGTH));
            seekBarHlcStrength.setSeekParams(curChannelRangeInfo.getItems().getHlcStrength().getMin(), curChannelRangeInfo.getItems().getHlcStrength().getMax(), curChannelInfo.getNight().getHlcStrength());
            settingItems.add(seekBarHlcStrength);
        }

        // 增益
        if (curChannelRangeInfo.getItems().getGainIntType() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getGainIntType() != null && daylightMode) {
            // Gain can be an integer slider or a string spinner. If the range and the block carry
            // both types, both rows are offered.
            SeekBarItem seekBarGain = new SeekBarItem(ItemKey.GAIN_DAYLIGHT, StringUtils.getString(IDS_AGC));
            seekBarGain.setSeekParams(curChannelRangeInfo.getItems().getGainIntType().getMin(), curChannelRangeInfo.getItems().getGainIntType().getMax(), curChannelInfo.getDaylight().getGainIntType());
            settingItems.add(seekBarGain);
        }

        if (curChannelRangeInfo.getItems().getGainIntType() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getGainIntType() != null && !daylightMode) {
            SeekBarItem seekBarGain = new SeekBarItem(ItemKey.GAIN_NIGHT, StringUtils.getString(IDS_AGC));
            seekBarGain.setSeekParams(curChannelRangeInfo.getItems().getGainIntType().getMin(), curChannelRangeInfo.getItems().getGainIntType().getMax(), curChannelInfo.getNight().getGainIntType());
            settingItems.add(seekBarGain);
        }

        // Gain strings "High", "Middle", "Low" and "Off" are localized; positions map through the
        // raw list.
        if (curChannelRangeInfo.getItems().getGainStringType() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getGainStringType() != null && daylightMode) {
            SpinnerItem spinnerGainCustom = new SpinnerItem(ItemKey.GAIN_STRING_DAYLIGHT, StringUtils.getString(IDS_AGC));
            List<String> temp = curChannelRangeInfo.getItems().getGainStringType().getItems();
            List<String> gainCustomItems = new ArrayList<>();
            for (String i : temp) {
                switch (i) {
                    case "High":
                        tempValue = StringUtils.getString(IDS_HIGH);
                        gainCustomItems.add(tempValue);
                        break;
                    case "Middle":
                        tempValue = StringUtils.getString(IDS_MIDDLE);
                        gainCustomItems.add(tempValue);
                        break;
                    case "Low":
                        tempValue = StringUtils.getString(IDS_LOW);
                        gainCustomItems.add(tempValue);
                        break;
                    case "Off":
                        tempValue = StringUtils.getString(IDS_OFF);
                        gainCustomItems.add(tempValue);
                        break;
                    default:
                        gainCustomItems.add(i);
                }
            }
            spinnerGainCustom.setItems(gainCustomItems);
            spinnerGainCustom.getCheckedPosition().setValue(temp.indexOf(curChannelInfo.getDaylight().getGainStringType()));
            settingItems.add(spinnerGainCustom);
        }

        if (curChannelRangeInfo.getItems().getGainStringType() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getGainStringType() != null && !daylightMode) {
            SpinnerItem spinnerGainCustom = new SpinnerItem(ItemKey.GAIN_STRING_NIGHT, StringUtils.getString(IDS_AGC));
            List<String> temp = curChannelRangeInfo.getItems().getGainStringType().getItems();
            List<String> gainCustomItems = new ArrayList<>();
            for (String i : temp) {
                switch (i) {
                    case "High":
                        tempValue = StringUtils.getString(IDS_HIGH);
                        gainCustomItems.add(tempValue);
                        break;
                    case "Middle":
                        tempValue = StringUtils.getString(IDS_MIDDLE);
                        gainCustomItems.add(tempValue);
                        break;
                    case "Low":
                        tempValue = StringUtils.getString(IDS_LOW);
                        gainCustomItems.add(tempValue);
                        break;
                    case "Off":
                        tempValue = StringUtils.getString(IDS_OFF);
                        gainCustomItems.add(tempValue);
                        break;
                    default:
                        gainCustomItems.add(i);
                }
            }
            spinnerGainCustom.setItems(gainCustomItems);
            spinnerGainCustom.getCheckedPosition().setValue(temp.indexOf(curChannelInfo.getNight().getGainStringType()));
            settingItems.add(spinnerGainCustom);
        }

        // 白平衡
        if (curChannelRangeInfo.getItems().getWhiteBalance() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getWhiteBalance() != null && daylightMode) {
            // Each known raw white-balance mode maps to one localized text, and unknown modes are
            // shown raw. Positions still map through the raw list.
            SpinnerItem spinnerWhiteBalance = new SpinnerItem(ItemKey.WHITE_BALANCE_DAYLIGHT, StringUtils.getString(IDS_CHANNNEL_WHITE_BLANCE));
            List<String> list = curChannelRangeInfo.getItems().getWhiteBalance().getItems();
            List<String> items = new ArrayList<>();
            for (String s : list) {
                switch (s) {
                    case "AutoTracking":
                        tempValue = StringUtils.getString(IDS_AUTO_TRACKING);
                        items.add(tempValue);
                        break;
                    case "Indoor":
                        tempValue = StringUtils.getString(IDS_CHANNNEL_INDOOR);
                        items.add(tempValue);
                        break;
                    case "Outdoor":
                        tempValue = StringUtils.getString(IDS_OUTDOOR);
                        items.add(tempValue);
                        break;
                    case "Auto":
                        tempValue = StringUtils.getString(IDS_AUTO_MODE);
                        items.add(tempValue);
                        break;
                    case "Manual":
                        tempValue = StringUtils.getString(IDS_MANUAL);
                        items.add(tempValue);
                        break;
                    case "FluorescentLamp1":
                        tempValue = StringUtils.getString(IDS_FIXED_SODIUMLAMP1);
                        items.add(tempValue);
                        break;
                    case "FluorescentLamp2":
                        tempValue = StringUtils.getString(IDS_FIXED_SODIUMLAMP2);
                        items.add(tempValue);
                        break;
                    case "IncandescentLamp":
                        tempValue = StringUtils.getString(IDS_INCANDESCENTLAMP);
                        items.add(tempValue);
                        break;
                    case "FixedSodiumLamp":
                        tempValue = StringUtils.getString(IDS_FIXED_SODIUMLAMP);
                        items.add(tempValue);
                        break;
                    case "Sunlight":
                        tempValue = StringUtils.getString(IDS_SUNLIGHT);
                        items.add(tempValue);
                        break;
                    case "OnePush":
                        tempValue = StringUtils.getString(IDS_ONE_PUSH);
                        items.add(tempValue);
                        break;
                    default:
                        items.add(s);
                }
            }
            spinnerWhiteBalance.setItems(items);
            spinnerWhiteBalance.getCheckedPosition().setValue(list.indexOf(curChannelInfo.getDaylight().getWhiteBalance()));
            settingItems.add(spinnerWhiteBalance);
        }

        if (curChannelRangeInfo.getItems().getWhiteBalance() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getWhiteBalance() != null && !daylightMode) {
            SpinnerItem spinnerWhiteBalance = new SpinnerItem(ItemKey.WHITE_BALANCE_NIGHT, StringUtils.getString(IDS_CHANNNEL_WHITE_BLANCE));
            List<String> list = curChannelRangeInfo.getItems().getWhiteBalance().getItems();
            List<String> items = new ArrayList<>();
            for (String s : list) {
                switch (s) {
                    case "AutoTracking":
                        tempValue = StringUtils.getString(IDS_AUTO_TRACKING);
                        items.add(tempValue);
                        break;
                    case "Indoor":
                        tempValue = StringUtils.getString(IDS_CHANNNEL_INDOOR);
                        items.add(tempValue);
                        break;
                    case "Outdoor":
                        tempValue = StringUtils.getString(IDS_OUTDOOR);
                        items.add(tempValue);
                        break;
                    case "Auto":
                        tempValue = StringUtils.getString(IDS_AUTO_MODE);
                        items.add(tempValue);
                        break;
                    case "Manual":
                        tempValue = StringUtils.getString(IDS_MANUAL);
                        items.add(tempValue);
                        break;
                    case "FluorescentLamp1":
                        tempValue = StringUtils.getString(IDS_FIXED_SODIUMLAMP1);
                        items.add(tempValue);
                        break;
                    case "FluorescentLamp2":
                        tempValue = StringUtils.getString(IDS_FIXED_SODIUMLAMP2);
                        items.add(tempValue);
                        break;
                    case "IncandescentLamp":
                        tempValue = StringUtils.getString(IDS_INCANDESCENTLAMP);
                        items.add(tempValue);
                        break;
                    case "FixedSodiumLamp":
                        tempValue = StringUtils.getString(IDS_FIXED_SODIUMLAMP);
                        items.add(tempValue);
                        break;
                    case "Sunlight":
                        tempValue = StringUtils.getString(IDS_SUNLIGHT);
                        items.add(tempValue);
                        break;
                    case "OnePush":
                        tempValue = StringUtils.getString(IDS_ONE_PUSH);
                        items.add(tempValue);
                        break;
                    default:
                        items.add(s);
                }
            }
            spinnerWhiteBalance.setItems(items);
            spinnerWhiteBalance.getCheckedPosition().setValue(list.indexOf(curChannelInfo.getNight().getWhiteBalance()));
            settingItems.add(spinnerWhiteBalance);
        }

        //红 蓝 绿
        if (curChannelRangeInfo.getItems().getWhiteBalance() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getWhiteBalance() != null && daylightMode && "Manual".equals(curChannelInfo.getDaylight().getWhiteBalance())) {
            // The red, green and blue tuning sliders appear only when the active block's white
            // balance is "Manual". Each slider also needs its own range entry and value.
            if (curChannelRangeInfo.getItems().getRedTuning() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getRedTuning() != null) {
                SeekBarItem seekBarRedTuning = new SeekBarItem(ItemKey.RED_TUNING_DAYLIGHT, StringUtils.getString(IDS_CHANNNEL_RED_TUNING));
                seekBarRedTuning.setSeekParams(curChannelRangeInfo.getItems().getRedTuning().getMin(), curChannelRangeInfo.getItems().getRedTuning().getMax(), curChannelInfo.getDaylight().getRedTuning());
                settingItems.add(seekBarRedTuning);
            }
            if (curChannelRangeInfo.getItems().getGreenTuning() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getGreenTuning() != null) {
                SeekBarItem seekBarGreenTuning = new SeekBarItem(ItemKey.GREEN_TUNING_DAYLIGHT, StringUtils.getString(IDS_CHANNNEL_GREEN_TUNING));
                seekBarGreenTuning.setSeekParams(curChannelRangeInfo.getItems().getGreenTuning().getMin(), curChannelRangeInfo.getItems().getGreenTuning().getMax(), curChannelInfo.getDaylight().getGreenTuning());
                settingItems.add(seekBarGreenTuning);
            }
            if (curChannelRangeInfo.getItems().getBlueTuning() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getBlueTuning() != null) {
                SeekBarItem seekBarBlueTuning = new SeekBarItem(ItemKey.BLUE_TUNING_DAYLIGHT, StringUtils.getString(IDS_CHANNNEL_BLUE_TUNING));
                seekBarBlueTuning.setSeekParams(curChannelRangeInfo.getItems().getBlueTuning().getMin(), curChannelRangeInfo.getItems().getBlueTuning().getMax(), curChannelInfo.getDaylight().getBlueTuning());
                settingItems.add(seekBarBlueTuning);
            }
        }

        if (curChannelRangeInfo.getItems().getWhiteBalance() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getWhiteBalance() != null && !daylightMode && "Manual".equals(curChannelInfo.getNight().getWhiteBalance())) {
            if (curChannelRangeInfo.getItems().getRedTuning() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getRedTuning() != null) {
                SeekBarItem seekBarRedTuning = new SeekBarItem(ItemKey.RED_TUNING_NIGHT, StringUtils.getString(IDS_CHANNNEL_RED_TUNING));
                seekBarRedTuning.setSeekParams(curChannelRangeInfo.getItems().getRedTuning().getMin(), curChannelRangeInfo.getItems().getRedTuning().getMax(), curChannelInfo.getNight().getRedTuning());
                settingItems.add(seekBarRedTuning);
            }
            if (curChannelRangeInfo.getItems().getGreenTuning() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getGreenTuning() != null) {
                SeekBarItem seekBarGreenTuning = new SeekBarItem(ItemKey.GREEN_TUNING_NIGHT, StringUtils.getString(IDS_CHANNNEL_GREEN_TUNING));
                seekBarGreenTuning.setSeekParams(curChannelRangeInfo.getItems().getGreenTuning().getMin(), curChannelRangeInfo.getItems().getGreenTuning().getMax(), curChannelInfo.getNight().getGreenTuning());
                settingItems.add(seekBarGreenTuning);
            }
            if (curChannelRangeInfo.getItems().getBlueTuning() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getBlueTuning() != null) {
                SeekBarItem seekBarBlueTuning = new SeekBarItem(ItemKey.BLUE_TUNING_NIGHT, StringUtils.getString(IDS_CHANNNEL_BLUE_TUNING));
                seekBarBlueTuning.setSeekParams(curChannelRangeInfo.getItems().getBlueTuning().getMin(), curChannelRangeInfo.getItems().getBlueTuning().getMax(), curChannelInfo.getNight().getBlueTuning());
                settingItems.add(seekBarBlueTuning);
            }
        }

        // 曝光模式
        if (curChannelRangeInfo.getItems().getExposureMode() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getExposureMode() != null && daylightMode) {
            // Exposure mode is titled with IDS_CHANNNEL_SHUTTER. Raw modes "Auto", "Manual",
            // "ShutterFirst" and "IrisFirst" are localized.
            SpinnerItem spinnerExposureMode = new SpinnerItem(ItemKey.EXPOSURE_MODE_DAYLIGHT, StringUtils.getString(IDS_CHANNNEL_SHUTTER));
            List<String> temp021 = curChannelRangeInfo.getItems().getExposureMode().getItems();
            List<String> daylightExposureModeList = new ArrayList<>();
            for (String item : temp021) {
                switch (item) {
                    case "Auto":
                        tempValue = StringUtils.getString(IDS_AUTO_MODE);
                        daylightExposureModeList.add(tempValue);
                        break;
                    case "Manual":
                        tempValue = StringUtils.getString(IDS_MANUAL);
                        daylightExposureModeList.add(tempValue);
                        break;
                    case "ShutterFirst":
                        tempValue =  StringUtils.getString(IDS_SHUTTER_FRIST);
                        daylightExposureModeList.add(tempValue);
                        break;
                    case "IrisFirst":
                        tempValue =  StringUtils.getString(IDS_IRIS_FIRST);
                        daylightExposureModeList.add(tempValue);
                        break;
                    default:
                        daylightExposureModeList.add(item);
                }
            }
            spinnerExposureMode.setItems(daylightExposureModeList);
            spinnerExposureMode.getCheckedPosition().setValue(temp021.indexOf(curChannelInfo.getDaylight().getExposureMode()));
            settingItems.add(spinnerExposureMode);
        }
        if (curChannelRangeInfo.getItems().getExposureMode() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getExposureMode() != null && !daylightMode) {
            SpinnerItem spinnerExposureMode = new SpinnerItem(ItemKey.EXPOSURE_MODE_NIGHT, StringUtils.getString(IDS_CHANNNEL_SHUTTER));
            List<String> temp021 = curChannelRangeInfo.getItems().getExposureMode().getItems();
            List<String> nightExposureModeItems = new ArrayList<>();
            for (String item : temp021) {
                switch (item) {
                    case "Auto":
                        tempValue = StringUtils.getString(IDS_AUTO_MODE);
                        nightExposureModeItems.add(tempValue);
                        break;
                    case "Manual":
                        tempValue = StringUtils.getString(IDS_MANUAL);
                        nightExposureModeItems.add(tempValue);
                        break;
                    case "ShutterFirst":
                        tempValue = StringUtils.getString(IDS_SHUTTER_FRIST);
                        nightExposureModeItems.add(tempValue);
                        break;
                    case "IrisFirst":
                        tempValue = StringUtils.getString(IDS_IRIS_FIRST);
                        nightExposureModeItems.add(tempValue);
                        break;
                    default:
                        nightExposureModeItems.add(item);
                }
            }
            spinnerExposureMode.setItems(nightExposureModeItems);
            spinnerExposureMode.getCheckedPosition().setValue(temp021.indexOf(curChannelInfo.getNight().getExposureMode()));
            settingItems.add(spinnerExposureMode);
        }

        // 曝光限制
        if (curChannelRangeInfo.getItems().getShutterLimit() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getShutterLimit() != null && daylightMode) {
            // Shutter limit values are shown raw, so the spinner text is also the stored value.
            SpinnerItem spinnerExposureLimit = new SpinnerItem(ItemKey.SHUTTER_LIMIT_DAYLIGHT, StringUtils.getString(IDS_CHANNNEL_TIME_EXPOSURE));
            List<String> exposureLimitItems = curChannelRangeInfo.getItems().getShutterLimit().getItems();
            spinnerExposureLimit.setItems(exposureLimitItems);
            spinnerExposureLimit.getCheckedPosition().setValue(exposureLimitItems.indexOf(curChannelInfo.getDaylight().getShutterLimit()));
            settingItems.add(spinnerExposureLimit);
        }
        if (curChannelRangeInfo.getItems().getShutterLimit() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getShutterLimit() != null && !daylightMode) {
            SpinnerItem spinnerExposureLimit = new SpinnerItem(ItemKey.SHUTTER_LIMIT_NIGHT, StringUtils.getString(IDS_CHANNNEL_TIME_EXPOSURE));
            List<String> exposureLimitItems = curChannelRangeInfo.getItems().getShutterLimit().getItems();
            spinnerExposureLimit.setItems(exposureLimitItems);
            spinnerExposureLimit.getCheckedPosition().setValue(exposureLimitItems.indexOf(curChannelInfo.getNight().getShutterLimit()));
            settingItems.add(spinnerExposureLimit);
        }

        //光圈
        if (curChannelRangeInfo.getItems().getIris() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getIris() != null && daylightMode) {
            // Iris choices are shown raw; the checked position is the channel value's index in the
            // range list.
            SpinnerItem spinnerIris = new SpinnerItem(ItemKey.IRIS_DAYLIGHT, StringUtils.getString(IDS_IRIS));
            List<String> irisItems = curChannelRangeInfo.getItems().getIris().getItems();
            spinnerIris.setItems(irisItems);
            spinnerIris.getCheckedPosition().setValue(irisItems.indexOf(curChannelInfo.getDaylight().getIris()));
            settingItems.add(spinnerIris);
        }
        if (curChannelRangeInfo.getItems().getIris() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getIris() != null && !daylightMode) {
            SpinnerItem spinnerIris = new SpinnerItem(ItemKey.IRIS_NIGHT, StringUtils.getString(IDS_IRIS));
            List<String> irisItems = curChannelRangeInfo.getItems().getIris().getItems();
            spinnerIris.setItems(irisItems);
            spinnerIris.getCheckedPosition().setValue(irisItems.indexOf(curChannelInfo.getNight().getIris()));
            settingItems.add(spinnerIris);
        }

        // 大/小光圈
        if (curChannelRangeInfo.getItems().getIrisMax() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getIrisMax() != null && daylightMode) {
            // The iris max and min sliders supply the values that checkIrisValue compares before
            // saving.
            SeekBarItem seekBarIrisMax = new SeekBarItem(ItemKey.IRIS_MAX_DAYLIGHT, StringUtils.getString(IDS_IRIS_MAX));
            seekBarIrisMax.setSeekParams(curChannelRangeInfo.getItems().getIrisMax().getMin(), curChannelRangeInfo.getItems().getIrisMax().getMax(), curChannelInfo.getDaylight().getIrisMax());
            settingItems.add(seekBarIrisMax);
        }
        if (curChannelRangeInfo.getItems().getIrisMax() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getIrisMax() != null && !daylightMode) {
            SeekBarItem seekBarIrisMax = new SeekBarItem(ItemKey.IRIS_MAX_NIGHT, StringUtils.getString(IDS_IRIS_MAX));
            seekBarIrisMax.setSeekParams(curChannelRangeInfo.getItems().getIrisMax().getMin(), curChannelRangeInfo.getItems().getIrisMax().getMax(), curChannelInfo.getNight().getIrisMax());
            settingItems.add(seekBarIrisMax);
        }
        if (curChannelRangeInfo.getItems().getIrisMin() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getIrisMin() != null && daylightMode) {
            SeekBarItem seekBarIrisMin = new SeekBarItem(ItemKey.IRIS_MIN_DAYLIGHT, StringUtils.getString(IDS_IRIS_MIN));
            seekBarIrisMin.setSeekParams(curChannelRangeInfo.getItems().getIrisMin().getMin(), curChannelRangeInfo.getItems().getIrisMin().getMax(), curChannelInfo.getDaylight().getIrisMin());
            settingItems.add(seekBarIrisMin);
        }
        if (curChannelRangeInfo.getItems().getIrisMin() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getIrisMin() != null && !daylightMode) {
            SeekBarItem seekBarIrisMin = new SeekBarItem(ItemKey.IRIS_MIN_NIGHT, StringUtils.getString(IDS_IRIS_MIN));
            seekBarIrisMin.setSeekParams(curChannelRangeInfo.getItems().getIrisMin().getMin(), curChannelRangeInfo.getItems().getIrisMin().getMax(), curChannelInfo.getNight().getIrisMin());
            settingItems.add(seekBarIrisMin);
        }

        // 快门
        if (curChannelRangeInfo.getItems().getShutterMax() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getShutterMax() != null && daylightMode) {
            // Shutter max and min are raw fraction strings such as "1/25"; checkShutterValue
            // parses these values. A value gets a checked position only if it appears in the range
            // list.
            SpinnerItem spinnerShutterMax = new SpinnerItem(ItemKey.SHUTTER_MAX_DAYLIGHT, StringUtils.getString(IDS_SHUTTER_MAX));
            List<String> shutterMaxItems = curChannelRangeInfo.getItems().getShutterMax().getItems();
            spinnerShutterMax.setItems(shutterMaxItems);
            spinnerShutterMax.getCheckedPosition().setValue(shutterMaxItems.indexOf(curChannelInfo.getDaylight().getShutterMax()));
            settingItems.add(spinnerShutterMax);
        }
        if (curChannelRangeInfo.getItems().getShutterMax() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getShutterMax() != null && !daylightMode) {
            SpinnerItem spinnerShutterMax = new SpinnerItem(ItemKey.SHUTTER_MAX_NIGHT, StringUtils.getString(IDS_SHUTTER_MAX));
            List<String> shutterMaxItems = curChannelRangeInfo.getItems().getShutterMax().getItems();
            spinnerShutterMax.setItems(shutterMaxItems);
            spinnerShutterMax.getCheckedPosition().setValue(shutterMaxItems.indexOf(curChannelInfo.getNight().getShutterMax()));
            settingItems.add(spinnerShutterMax);
        }
        if (curChannelRangeInfo.getItems().getShutterMin() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getShutterMin() != null && daylightMode) {
            SpinnerItem spinnerShutterMin = new SpinnerItem(ItemKey.SHUTTER_MIN_DAYLIGHT, StringUtils.getString(IDS_SHUTTER_MIN));
            List<String> shutterMinItems = curChannelRangeInfo.getItems().getShutterMin().getItems();
            spinnerShutterMin.setItems(shutterMinItems);
            spinnerShutterMin.getCheckedPosition().setValue(shutterMinItems.indexOf(curChannelInfo.getDaylight().getShutterMin()));
            settingItems.add(spinnerShutterMin);
        }
        if (curChannelRangeInfo.getItems().getShutterMin() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getShutterMin() != null && !daylightMode) {
            SpinnerItem spinnerShutterMin = new SpinnerItem(ItemKey.SHUTTER_MIN_NIGHT, StringUtils.getString(IDS_SHUTTER_MIN));
            List<String> shutterMinItems = curChannelRangeInfo.getItems().getShutterMin().getItems();
            spinnerShutterMin.setItems(shutterMinItems);
            spinnerShutterMin.getCheckedPosition().setValue(shutterMinItems.indexOf(curChannelInfo.getNight().getShutterMin()));
            settingItems.add(spinnerShutterMin);
        }

        // 透雾
        if (curChannelRangeInfo.getItems().getDefogMode() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getDefogMode() != null && daylightMode) {
            // Defog modes "Auto", "Disable" and "Manual" are localized.
            SpinnerItem spinnerDefogDaylight = new SpinnerItem(ItemKey.DEFOG_DAYLIGHT, StringUtils.getString(IDS_CHANNNEL_DEFOG));
            List<String> temp = curChannelRangeInfo.getItems().getDefogMode().getItems();
            List<String> items = new ArrayList<>();
            for (String s : temp) {
                switch (s) {
                    case "Auto":
                        tempValue = StringUtils.getString(IDS_AUTO_MODE);
                        items.add(tempValue);
                        break;
                    case "Disable":
                        tempValue = StringUtils.getString(IDS_DISABLE);
                        items.add(tempValue);
                        break;
                    case "Manual":
                        tempValue = StringUtils.getString(IDS_MANUAL);
                        items.add(tempValue);
                        break;
                    default:
                        items.add(s);
                }
            }
            spinnerDefogDaylight.setItems(items);
            spinnerDefogDaylight.getCheckedPosition().setValue(temp.indexOf(curChannelInfo.getDaylight().getDefogMode()));
            settingItems.add(spinnerDefogDaylight);
        }
        if (curChannelRangeInfo.getItems().getDefogMode() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getDefogMode() != null && !daylightMode) {
            SpinnerItem spinnerDefogNight = new SpinnerItem(ItemKey.DEFOG_NIGHT, StringUtils.getString(IDS_CHANNNEL_DEFOG));
            List<String> temp = curChannelRangeInfo.getItems().getDefogMode().getItems();
            List<String> items = new ArrayList<>();
            for (String s : temp) {
                switch (s) {
                    case "Auto":
                        tempValue = StringUtils.getString(IDS_AUTO_MODE);
                        items.add(tempValue);
                        break;
                    case "Disable":
                        tempValue = StringUtils.getString(IDS_DISABLE);
                        items.add(tempValue);
                        break;
                    case "Manual":
                        tempValue = StringUtils.getString(IDS_MANUAL);
                        items.add(tempValue);
                        break;
                    default:
                        items.add(s);
                }
            }
            spinnerDefogNight.setItems(items);
            spinnerDefogNight.getCheckedPosition().setValue(temp.indexOf(curChannelInfo.getNight().getDefogMode()));
            settingItems.add(spinnerDefogNight);
        }
        // The defog level shows only when the block's defog mode is "Manual".
        if (curChannelRangeInfo.getItems().getDefoggingLevel() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getDefoggingLevel() != null && daylightMode
                && "Manual".equals(curChannelInfo.getDaylight().getDefogMode())) {
            SeekBarItem seekBarDefoggingLevel = new SeekBarItem(ItemKey.DEFOG_LEVEL_DAYLIGHT, StringUtils.getString(IDS_DEFOGGING_LEVEL));
            seekBarDefoggingLevel.setSeekParams(curChannelRangeInfo.getItems().getDefoggingLevel().getMin(), curChannelRangeInfo.getItems().getDefoggingLevel().getMax(), curChannelInfo.getDaylight().getDefoggingLevel());
            settingItems.add(seekBarDefoggingLevel);
        }
        if (curChannelRangeInfo.getItems().getDefoggingLevel() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getDefoggingLevel() != null && !daylightMode
                && "Manual".equals(curChannelInfo.getNight().getDefogMode())) {
            SeekBarItem seekBarDefoggingLevel = new SeekBarItem(ItemKey.DEFOG_LEVEL_NIGHT, StringUtils.getString(IDS_DEFOGGING_LEVEL));
            seekBarDefoggingLevel.setSeekParams(curChannelRangeInfo.getItems().getDefoggingLevel().getMin(), curChannelRangeInfo.getItems().getDefoggingLevel().getMax(), curChannelInfo.getNight().getDefoggingLevel());
            settingItems.add(seekBarDefoggingLevel);
        }

        // 图像矫正
        if (curChannelRangeInfo.getItems().getDistortCorrect() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getDistortCorrect() != null && daylightMode) {
            // Distortion correction "Open" and "Close" become the enable and disable labels.
            SpinnerItem spinnerDistortCorrect = new SpinnerItem(ItemKey.DISTORT_CORRECT_DAYLIGHT, StringUtils.getString(IDS_DISTORT_CORRECT));
            List<String> temp = curChannelRangeInfo.getItems().getDistortCorrect().getItems();
            List<String> items = new ArrayList<>();
            for (String s : temp) {
                switch (s) {
                    case "Open":
                        tempValue = StringUtils.getString(IDS_ENABLE);
                        items.add(tempValue);
                        break;
                    case "Close":
                        tempValue = StringUtils.getString(IDS_DISABLE);
                        items.add(tempValue);
                        break;
                    default:
                        items.add(s);
                }
            }
            spinnerDistortCorrect.setItems(items);
            spinnerDistortCorrect.getCheckedPosition().setValue(temp.indexOf(curChannelInfo.getDaylight().getDistortCorrect()));
            settingItems.add(spinnerDistortCorrect);
        }

        if (curChannelRangeInfo.getItems().getDistortCorrect() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getDistortCorrect() != null && !daylightMode) {
            SpinnerItem spinnerDistortCorrect = new SpinnerItem(ItemKey.DISTORT_CORRECT_NIGHT, StringUtils.getString(IDS_DISTORT_CORRECT));
            List<String> temp = curChannelRangeInfo.getItems().getDistortCorrect().getItems();
            List<String> items = new ArrayList<>();
            for (String s : temp) {
                switch (s) {
                    case "Open":
                        tempValue = StringUtils.getString(IDS_ENABLE);
                        items.add(tempValue);
                        break;
                    case "Close":
                        tempValue = StringUtils.getString(IDS_DISABLE);
                        items.add(tempValue);
                        break;
                    default:
                        items.add(s);
                }
            }
            spinnerDistortCorrect.setItems(items);
            spinnerDistortCorrect.getCheckedPosition().setValue(temp.indexOf(curChannelInfo.getNight().getDistortCorrect()));
            settingItems.add(spinnerDistortCorrect);
        }

        // Distortion correction mode localizes "Auto" and "Manual".
        if (curChannelRangeInfo.getItems().getDistortCorrectMode() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getDistortCorrectMode() != null && daylightMode) {
            SpinnerItem spinnerDistortCorrectMode = new SpinnerItem(ItemKey.DISTORT_MODE_DAYLIGHT, StringUtils.getString(IDS_DISTORT_CORRECT_MODE));
            List<String> temp = curChannelRangeInfo.getItems().getDistortCorrectMode().getItems();
            List<String> items = new ArrayList<>();
            for (String s : temp) {
                switch (s) {
                    case "Auto":
                        tempValue = StringUtils.getString(IDS_AUTO_MODE);
                        items.add(tempValue);
                        break;
                    case "Manual":
                        tempValue = StringUtils.getString(IDS_MANUAL);
                        items.add(tempValue);
                        break;
                    default:
                        items.add(s);
                }
            }
            spinnerDistortCorrectMode.setItems(items);
            spinnerDistortCorrectMode.getCheckedPosition().setValue(temp.indexOf(curChannelInfo.getDaylight().getDistortCorrectMode()));
            settingItems.add(spinnerDistortCorrectMode);
        }

        if (curChannelRangeInfo.getItems().getDistortCorrectMode() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getDistortCorrectMode() != null && !daylightMode) {
            SpinnerItem spinnerDistortCorrectMode = new SpinnerItem(ItemKey.DISTORT_MODE_NIGHT, StringUtils.getString(IDS_DISTORT_CORRECT_MODE));
            List<String> temp = curChannelRangeInfo.getItems().getDistortCorrectMode().getItems();
            List<String> items = new ArrayList<>();
            for (String s : temp) {
                switch (s) {
                    case "Auto":
                        tempValue = StringUtils.getString(IDS_AUTO_MODE);
                        items.add(tempValue);
                        break;
                    case "Manual":
                        tempValue = StringUtils.getString(IDS_MANUAL);
                        items.add(tempValue);
                        break;
                    default:
                        items.add(s);
                }
            }
            spinnerDistortCorrectMode.setItems(items);
            spinnerDistortCorrectMode.getCheckedPosition().setValue(temp.indexOf(curChannelInfo.getNight().getDistortCorrectMode()));
            settingItems.add(spinnerDistortCorrectMode);
        }

        //数字降噪
        if (curChannelRangeInfo.getItems().getDeNoising() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getDeNoising() != null && daylightMode) {
            // Denoise labels: "CommonMode", "ExpertMode", "Auto", "Close", "Disable" and "Manual"
            // each get one label, keeping positions aligned with the raw list.
            SpinnerItem spinnerdeNoising = new SpinnerItem(ItemKey.NOISE_REDUCTION_DAYLIGHT, StringUtils.getString(IDS_CHANNNEL_NOISE_REDUCTION));
            List<String> temp = curChannelRangeInfo.getItems().getDeNoising().getItems();
            List<String> deNoisingItems = new ArrayList<>();
            for (String s : temp) {
                switch (s) {
                    case "CommonMode":
                        tempValue = StringUtils.getString(IDS_COMMON_MODE);
                        deNoisingItems.add(tempValue);
                        break;
                    case "ExpertMode":
                        tempValue = StringUtils.getString(IDS_EXPERT);
                        deNoisingItems.add(tempValue);
                        break;
                    case "Auto":
                        tempValue = StringUtils.getString(IDS_AUTO_MODE);
                        deNoisingItems.add(tempValue);
                        break;
                    case "Close":
                        tempValue = StringUtils.getString(IDS_CLOSE);
                        deNoisingItems.add(tempValue);
                        break;
                    case "Disable":
                        tempValue = StringUtils.getString(IDS_OFF);
                        deNoisingItems.add(tempValue);
                        break;
                    case "Manual":
                        tempValue = StringUtils.getString(IDS_MANUAL);
                        deNoisingItems.add(tempValue);
                        break;
                    default:
                        deNoisingItems.add(s);
                }
            }
            spinnerdeNoising.setItems(deNoisingItems);
            spinnerdeNoising.getCheckedPosition().setValue(temp.indexOf(curChannelInfo.getDaylight().getDeNoising()));
            settingItems.add(spinnerdeNoising);
        }
        if (curChannelRangeInfo.getItems().getDeNoising() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getDeNoising() != null && !daylightMode) {
            SpinnerItem spinnerdeNoising = new SpinnerItem(ItemKey.NOISE_REDUCTION_NIGHT, StringUtils.getString(IDS_CHANNNEL_NOISE_REDUCTION));
            List<String> temp = curChannelRangeInfo.getItems().getDeNoising().getItems();
            List<String> deNoisingItems = new ArrayList<>();
            for (String s : temp) {
                switch (s) {
                    case "CommonMode":
                        tempValue = StringUtils.getString(IDS_COMMON_MODE);
                        deNoisingItems.add(tempValue);
                        break;
                    case "ExpertMode":
                        tempValue = StringUtils.getString(IDS_EXPERT);
                        deNoisingItems.add(tempValue);
                        break;
                    case "Auto":
                        tempValue = StringUtils.getString(IDS_AUTO_MODE);
                        deNoisingItems.add(tempValue);
                        break;
                    case "Close":
                        tempValue = StringUtils.getString(IDS_CLOSE);
                        deNoisingItems.add(tempValue);
                        break;
                    case "Disable":
                        tempValue = StringUtils.getString(IDS_DISABLE);
                        deNoisingItems.add(tempValue);
                        break;
                    case "Manual":
                        tempValue = StringUtils.getString(IDS_MANUAL);
                        deNoisingItems.add(tempValue);
                        break;
                    default:
                        deNoisingItems.add(s);
                }
            }
            spinnerdeNoising.setItems(deNoisingItems);
            spinnerdeNoising.getCheckedPosition().setValue(temp.indexOf(curChannelInfo.getNight().getDeNoising()));
            settingItems.add(spinnerdeNoising);
        }

        // The noise level slider is shown only for "Manual" denoising. It is titled with the
        // generic level string.
        if (curChannelRangeInfo.getItems().getDeNoisingLevel() != null && curChannelInfo.getDaylight() != null && curChannelInfo.getDaylight().getDeNoisingLevel() != null &&
                "Manual".equals(curChannelInfo.getDaylight().getDeNoising()) && daylightMode) {
            SeekBarItem seekBarDeNoisingLevel = new SeekBarItem(ItemKey.NOISE_LEVEL_DAYLIGHT, StringUtils.getString(IDS_SETTINGS_SYS_USER_LEVEL));
            seekBarDeNoisingLevel.setSeekParams(curChannelRangeInfo.getItems().getDeNoisingLevel().getMin(), curChannelRangeInfo.getItems().getDeNoisingLevel().getMax(), curChannelInfo.getDaylight().getDeNoisingLevel());
            settingItems.add(seekBarDeNoisingLevel);
        }
        if (curChannelRangeInfo.getItems().getDeNoisingLevel() != null && curChannelInfo.getNight() != null && curChannelInfo.getNight().getDeNoisingLevel() != null &&
                "Manual".equals(curChannelInfo.getNight().getDeNoising()) && !daylightMode) {
            SeekBarItem seekBarDeNoisingLevel = new SeekBarItem(ItemKey.NOISE_LEVEL_NIGHT, StringUtils.getString(IDS_SETTINGS_SYS_USER_LEVEL));
            seekBarDeNoisingLevel.setSeekParams(curChannelRangeInfo.getItems().getDeNoisingLevel().getMin(), curChannelRangeInfo.getItems().getDeNoisingLevel().getMax(), curChannelInfo.getNight().getDeNoisingLevel());
            settingItems.add(seekBarDeNoisingLevel);
        }

        // Field-angle switch; its state decides whether the level slider below is built.
        if (curChannelRangeInfo.getItems().getFieldangleEnable() != null && curChannelInfo.getFieldangleEnable() != null) {
            SwitchItem switchFieldangleEnable = new SwitchItem(ItemKey.FIELD_ANGLE_ENABLE, StringUtils.getString(IDS_CHANNNEL_FIELD_ANGLE_ENABLE));
            switchFieldangleEnable.getLabelValue().setValue(curChannelInfo.getFieldangleEnable());
            settingItems.add(switchFieldangleEnable);
        }
        // The field-angle level row needs the switch on. setItemData rebuilds the list when the
        // switch changes, so this row follows.
        if (curChannelRangeInfo.getItems().getFieldangleLevel() != null && curChannelInfo.getFieldangleLevel() != null && curChannelInfo.getFieldangleEnable() != null && curChannelInfo.getFieldangleEnable()) {
            SeekBarItem seekBarFieldangleLevel = new SeekBarItem(ItemKey.FIELD_ANGLE_LEVEL, StringUtils.getString(IDS_CHANNNEL_FIELD_ANGLE_LEVEL));
            seekBarFieldangleLevel.setSeekParams(curChannelRangeInfo.getItems().getFieldangleLevel().getMin(), curChannelRangeInfo.getItems().getFieldangleLevel().getMax(), curChannelInfo.getFieldangleLevel());
            settingItems.add(seekBarFieldangleLevel);
        }

        // Max zoom ratios are integers in the range, while the channel value is compared through
        // String.valueOf. Example: range [1, 2, 4] with value 4 checks position 2.
        if (curChannelRangeInfo.getItems().getMaxZoomRatio() != null && curChannelInfo.getMaxZoomRatio() != null) {
            SpinnerItem spinnerMaxZoomRatio = new SpinnerItem(ItemKey.MAX_ZOOM_RATIO, StringUtils.getString(IDS_MAX_ZOOM_RATIO));
            for (int item : curChannelRangeInfo.getItems().getMaxZoomRatio().getItems()) {
                spinnerMaxZoomRatio.getItems().add(String.valueOf(item));
            }
            spinnerMaxZoomRatio.getCheckedPosition().setValue(spinnerMaxZoomRatio.getItems().indexOf(String.valueOf(curChannelInfo.getMaxZoomRatio())));
            settingItems.add(spinnerMaxZoomRatio);
        }

        // The stabilisation level slider is nested under the switch and appears only while the
        // switch is on. The outer test ensures the value unboxed in the inner test is non-null.
        if (curChannelRangeInfo.getItems().getDigitalImageStabilization() != null && curChannelInfo.getDigitalImageStabilization() != null) {
            SwitchItem switchDigitalImageStabilization = new SwitchItem(ItemKey.DIGITAL_IMAGE_STABILIZATION, StringUtils.getString(IDS_DIGITAL_IMAGE_STABILIZATION));
            switchDigitalImageStabilization.getLabelValue().setValue(curChannelInfo.getDigitalImageStabilization());
            settingItems.add(switchDigitalImageStabilization);

            if (curChannelInfo.getDigitalImageStabilization()) {
                if (curChannelRangeInfo.getItems().getDisLevel() != null && curChannelInfo.getDisLevel() != null) {
                    SeekBarItem seekBarDisLevel = new SeekBarItem(ItemKey.DIS_LEVEL, StringUtils.getString(IDS_DIGITAL_IMAGE_STABILIZATION_LEVEL));
                    seekBarDisLevel.setSeekParams(curChannelRangeInfo.getItems().getDisLevel().getMin(), curChannelRangeInfo.getItems().getDisLevel().getMax(), curChannelInfo.getDisLevel());
                    settingItems.add(seekBarDisLevel);
                }
            }
        }
    }

    /**
     * Appends the day/night mode block: IR-cut mode, its schedule link, sensitivity, delay, IR LED
     * and beam power.
     */
    private void genDayNightModeItem(List<BaseSettingItem<?>> settingItems) {
        ChannelInfo.DayNightMode dayNightMode = curChannelInfo.getDayNightMode();
        // Without a dayNightMode block this method adds nothing; the daylight/night rows are built
        // separately.
        if (dayNightMode == null) return;


        // 红外灯
        if (curChannelRangeInfo.getItems().getIrCutMode() != null && dayNightMode.getIrCutMode() != null) {
            // Uses DAYNIGHT_IR_CUT_MODE, so setItemData writes into dayNightMode and not into the
            // channel-level irCutMode.
            SpinnerItem spinnerIrCutMode = new SpinnerItem(ItemKey.DAYNIGHT_IR_CUT_MODE, StringUtils.getString(IDS_CHANNNEL_IR_CUT));
            List<String> irModeList = curChannelRangeInfo.getItems().getIrCutMode().getItems();
            // When the range marks some IR-cut modes as disabled, a parallel ToggleItem list
            // carries the same labels with a disabled flag per raw value. The plain label list is
            // set afterwards as well, so the spinner has both.
            DisableBean disableBean = curChannelRangeInfo.getItems().getIrCutMode().getDisable();
            if (disableBean != null && disableBean.getItems() != null && !disableBean.getItems().isEmpty()) {
                List<ToggleItem> list21 = new ArrayList<>();
                for (int i = 0, l = irModeList.size(); i < l; i++) {
                    list21.add(new ToggleItem(getIrModeStr(irModeList.get(i)), disableBean.getItems().contains(irModeList.get(i))));
                }
                spinnerIrCutMode.setItemsWithDisable(list21);
            }
            List<String> list20 = new ArrayList<>();
            for (int i = 0, l = irModeList.size(); i < l; i++) {
                list20.add(getIrModeStr(irModeList.get(i)));
            }
            spinnerIrCutMode.setItems(list20);
            // The checked position is looked up in the raw list. Example: raw [Auto, Day, Night]
            // with value "Night" gives 2.
            spinnerIrCutMode.getCheckedPosition().setValue(irModeList.indexOf(dayNightMode.getIrCutMode()));
            settingItems.add(spinnerIrCutMode);
        }


        // The local schedule takes precedence. The cloud link is used only when there is no local
        // list and the range offers an IR-cut cloud schedule. Both cases use IRCUT_SCHEDULE; the
        // local and cloud schedule getters then pick the matching list.
        if (dayNightMode.getIrCutSchedule() != null) {
            settingItems.add(new SkipItem(ItemKey.IRCUT_SCHEDULE, StringUtils.getString(IDS_SCHEDULE)));
        } else if (dayNightMode.getIrCutScheduleCloud() != null && curChannelRangeInfo.getItems().getIrcutSchedCloud() != null) {
            settingItems.add(new SkipItem(ItemKey.IRCUT_SCHEDULE, StringUtils.getString(IDS_SCHEDULE)));
        }

        // 灵敏度
        if (dayNightMode.getImageSensitivity() != null && curChannelRangeInfo.getItems().getImageSensitivity() != null && curChannelRangeInfo.getItems().getImageSensitivity().getItems() != null) {
            // Unlike the channel-level sensitivity row, this one also requires the range item list
            // to be non-null and builds its own label list.
            SpinnerItem spinnerImageSensitivity = new SpinnerItem(ItemKey.DAYNIGHT_SENSITIVITY, StringUtils.getString(IDS_SENSITIVITY));
            List<String> items = new ArrayList<>();
            for (int item : curChannelRangeInfo.getItems().getImageSensitivity().getItems()) {
                items.add(String.valueOf(item));
            }
            spinnerImageSensitivity.setItems(items);
            spinnerImageSensitivity.getCheckedPosition().setValue(items.indexOf(String.valueOf(curChannelInfo.getDayNightMode().getImageSensitivity())));
            settingItems.add(spinnerImageSensitivity);
        }

        // 红外截止时延
        if (curChannelRangeInfo.getItems().getIrCutDelay() != null && dayNightMode.getIrCutDelay() != null) {
            // The delay slider is keyed DAYNIGHT_IR_CUT_DELAY, so the value goes into
            // dayNightMode.
            SeekBarItem seekBarIrCutDelay = new SeekBarItem(ItemKey.DAYNIGHT_IR_CUT_DELAY, StringUtils.getString(IDS_CHANNNEL_IR_CUT_DELAY));
            seekBarIrCutDelay.setSeekParams(curChannelRangeInfo.getItems().getIrCutDelay().getMin(), curChannelRangeInfo.getItems().getIrCutDelay().getMax(), dayNightMode.getIrCutDelay());
            settingItems.add(seekBarIrCutDelay);
        }

        // IR灯
        if (curChannelRangeInfo.getItems().getIrLed() != null && dayNightMode.getIrLed() != null) {
            // IR LED labels reuse getIrModeStr, so for example "Off" reads as the disable text.
            SpinnerItem spinnerIrLed = new SpinnerItem(ItemKey.DAYNIGHT_IR_LED, StringUtils.getString(IDS_CHANNNEL_IR_CUT_LED));
            List<String> irLedList = curChannelRangeInfo.getItems().getIrLed().getItems();
            DisableBean disableBean = curChannelRangeInfo.getItems().getIrLed().getDisable();
            if (disableBean != null && disableBean.getItems() != null && !disableBean.getItems().isEmpty()) {
                List<ToggleItem> led = new ArrayList<>();
                for (int i = 0, l = irLedList.size(); i < l; i++) {
                    led.add(new ToggleItem(getIrModeStr(irLedList.get(i)), disableBean.getItems().contains(irLedList.get(i))));
                }
                spinnerIrLed.setItemsWithDisable(led);
            }
            List<String> list19 = new ArrayList<>();
            for (int i = 0, l = irLedList.size(); i < l; i++) {
                list19.add(getIrModeStr(irLedList.get(i)));
            }
            spinnerIrLed.setItems(list19);
            spinnerIrLed.getCheckedPosition().setValue(irLedList.indexOf(dayNightMode.getIrLed()));
            settingItems.add(spinnerIrLed);
        }

        // 近光灯功率
        if (curChannelRangeInfo.getItems().getLowBeamLight() != null && dayNightMode.getLowBeamLight() != null) {
            // The low and high beam sliders here feed DAYNIGHT_LOW_BEAM and DAYNIGHT_HIGH_BEAM. In
            // setItemData those keys also copy the value into the IR power fields when present.
            SeekBarItem seekBarLowBeam = new SeekBarItem(ItemKey.DAYNIGHT_LOW_BEAM, StringUtils.getString(IDS_CHANNNEL_LOW_BEAM));
            seekBarLowBeam.setSeekParams(
                    curChannelRangeInfo.getItems().getLowBeamLight().getMin(),
                    curChannelRangeInfo.getItems().getLowBeamLight().getMax(),
                    dayNightMode.getLowBeamLight()
            );
            settingItems.add(seekBarLowBeam);
        }

        // 远光灯功率
        if (curChannelRangeInfo.getItems().getHighBeamLight() != null && dayNightMode.getHighBeamLight() != null) {
            SeekBarItem seekBarHighBeamLight = new SeekBarItem(ItemKey.DAYNIGHT_HIGH_BEAM, StringUtils.getString(IDS_CHANNNEL_HIGHT_BEAM));
            seekBarHighBeamLight.setSeekParams(
                    curChannelRangeInfo.getItems().getHighBeamLight().getMin(),
                    curChannelRangeInfo.getItems().getHighBeamLight().getMax(),
                    dayNightMode.getHighBeamLight()
            );
            settingItems.add(seekBarHighBeamLight);
        }
    }

    /**
     * Appends the full-color block: white-light mode, its schedule link, sensitivity, beam power
     * and light distance.
     */
    private void genFullColorModeItem(List<BaseSettingItem<?>> settingItems) {
        ChannelInfo.FullColorMode fullColorMode = curChannelInfo.getFullColorMode();
        // Without a fullColorMode block nothing is added.
        if (fullColorMode == null) return;
        String tempValue;

        // 补光灯
        if (curChannelRangeInfo.getItems().getWhiteLight() != null && curChannelRangeInfo.getItems().getWhiteLight().getItems() != null && fullColorMode.getWhiteLight() != null) {
            // White-light raw values use "OFF" and "Schedule", with different spelling from the
            // night-light list.
            SpinnerItem spinnerWhiteLight = new SpinnerItem(ItemKey.WHITE_LIGHT, StringUtils.getString(IDS_CHANNNEL_WHITE_LIGHT));
            List<String> temp = curChannelRangeInfo.getItems().getWhiteLight().getItems();
            List<String> items = new ArrayList<>();
            for (String s : temp) {
                switch (s) {
                    case "OFF":
                        tempValue = StringUtils.getString(IDS_OFF);
                        items.add(tempValue);
                        break;
                    case "Auto":
                        tempValue = StringUtils.getString(IDS_AUTO_MODE);
                        items.add(tempValue);
                        break;
                    case "Schedule":
                        tempValue = StringUtils.getString(IDS_SCHEDULE);
                        items.add(tempValue);
                        break;
                    case "Manual":
                        tempValue = StringUtils.getString(IDS_MANUAL);
                        items.add(tempValue);
                        break;
                    default:
                        items.add(s);
                }
            }
            spinnerWhiteLight.setItems(items);
            spinnerWhiteLight.getCheckedPosition().setValue(temp.indexOf(fullColorMode.getWhiteLight()));
            settingItems.add(spinnerWhiteLight);
        }

        // 补光灯日程
        if (fullColorMode.getWhiteLightSchedule() != null) {
            // Same local-before-cloud rule as the IR-cut schedule, keyed WHITE_LIGHT_SCHEDULE; the
            // cloud branch needs getWhitelingSchedCloud from the range.
            settingItems.add(new SkipItem(ItemKey.WHITE_LIGHT_SCHEDULE, StringUtils.getString(IDS_SCHEDULE)));
        } else if (fullColorMode.getWhiteLightScheduleCloud() != null && curChannelRangeInfo.getItems().getWhitelingSchedCloud() != null) {
            settingItems.add(new SkipItem(ItemKey.WHITE_LIGHT_SCHEDULE, StringUtils.getString(IDS_SCHEDULE)));
        }

        // 灵敏度
        if (fullColorMode.getImageSensitivity() != null && curChannelRangeInfo.getItems().getImageSensitivity() != null) {
            // Sensitivity items are the range integers as strings. setItemData stores the integer
            // at the chosen position in fullColorMode.
            SpinnerItem spinnerSensitivity = new SpinnerItem(ItemKey.FULLCOLOR_SENSITIVITY, StringUtils.getString(IDS_SENSITIVITY));
            for (Integer item : curChannelRangeInfo.getItems().getImageSensitivity().getItems()) {
                spinnerSensitivity.getItems().add(String.valueOf(item));
            }
            spinnerSensitivity.getCheckedPosition().setValue(spinnerSensitivity.getItems().indexOf(String.valueOf(fullColorMode.getImageSensitivity())));
            settingItems.add(spinnerSensitivity);
        }

        //近光灯功率
        if (curChannelRangeInfo.getItems().getLowBeamLight() != null && fullColorMode.getLowBeamLight() != null) {
            SeekBarItem seekBarLowBeam = new SeekBarItem(ItemKey.FULLCOLOR_LOW_BEAM, StringUtils.getString(IDS_CHANNNEL_LOW_BEAM));
            seekBarLowBeam.setSeekParams(curChannelRangeInfo.getItems().getLowBeamLight().getMin(),
                    curChannelRangeInfo.getItems().getLowBeamLight().getMax(), fullColorMode.getLowBeamLight());
            settingItems.add(seekBarLowBeam);
        }
        //远光灯功率
        if (curChannelRangeInfo.getItems().getHighBeamLight() != null && fullColorMode.getHighBeamLight() != null) {
            SeekBarItem seekBarHighBeamLight = new SeekBarItem(ItemKey.FULLCOLOR_HIGH_BEAM, StringUtils.getString(IDS_CHANNNEL_HIGHT_BEAM));
            seekBarHighBeamLight.setSeekParams(curChannelRangeInfo.getItems().getHighBeamLight().getMin(),
                    curChannelRangeInfo.getItems().getHighBeamLight().getMax(), fullColorMode.getHighBeamLight());
            settingItems.add(seekBarHighBeamLight);
        }

        // 灯距
        if (curChannelRangeInfo.getItems().getLightDistance() != null && fullColorMode.getLightDistance() != null) {
            // Light distance uses key LIGHT_DISTANCE and the IDS_DISTANCE label; the
            // smart-illumination slider has its own key, so each writes to its own block.
            SeekBarItem seekBarLightDistance = new SeekBarItem(ItemKey.LIGHT_DISTANCE, StringUtils.getString(IDS_DISTANCE));
            seekBarLightDistance.setSeekParams(curChannelRangeInfo.getItems().getLightDistance().getMin(), curChannelRangeInfo.getItems().getLightDistance().getMax(), fullColorMode.getLightDistance());
            settingItems.add(seekBarLightDistance);
        }
    }

    /**
     * Appends the smart-illumination sliders for light distance and for low and high beam white
     * light.
     */
    private void genSmartIlluminationItem(List<BaseSettingItem<?>> settingItems) {
        SmartIllumination smartIllumination = curChannelInfo.getSmartIllumination();
        // Without a smartIllumination block nothing is added.
        if (smartIllumination == null) return;
        // 灯距
        if (curChannelRangeInfo.getItems().getLightDistance() != null && smartIllumination.getLightDistance() != null) {
            SeekBarItem seekBarLightDistance = new SeekBarItem(ItemKey.SMART_LIGHT_DISTANCE, StringUtils.getString(IDS_LIGHT_DISTANCE));
            seekBarLightDistance.setSeekParams(curChannelRangeInfo.getItems().getLightDistance().getMin(), curChannelRangeInfo.getItems().getLightDistance().getMax(), smartIllumination.getLightDistance());
            settingItems.add(seekBarLightDistance);
        }
        // 近光灯白光
        if (curChannelRangeInfo.getItems().getLowBeamWhiteLight() != null && smartIllumination.getLowBeamWhiteLight() != null) {
            SeekBarItem seekBarLowBeam = new SeekBarItem(ItemKey.SMART_LOW_BEAM, StringUtils.getString(IDS_CHANNNEL_LOW_BEAM));
            seekBarLowBeam.setSeekParams(
                    curChannelRangeInfo.getItems().getLowBeamWhiteLight().getMin(),
                    curChannelRangeInfo.getItems().getLowBeamWhiteLight().getMax(),
                    smartIllumination.getLowBeamWhiteLight()
            );
            settingItems.add(seekBarLowBeam);
        }
        // 远光灯白光
        if (curChannelRangeInfo.getItems().getHighBeamWhiteLight() != null && smartIllumination.getHighBeamWhiteLight() != null) {
            SeekBarItem seekBarHighBeamLight = new SeekBarItem(ItemKey.SMART_HIGH_BEAM, StringUtils.getString(IDS_CHANNNEL_HIGHT_BEAM));
            seekBarHighBeamLight.setSeekParams(
                    curChannelRangeInfo.getItems().getHighBeamWhiteLight().getMin(),
                    curChannelRangeInfo.getItems().getHighBeamWhiteLight().getMax(),
                    smartIllumination.getHighBeamWhiteLight()
            );
            settingItems.add(seekBarHighBeamLight);
        }
    }

    /**
     * Maps raw mode names from the image-setting, IR-cut and IR LED lists to localized labels.
     */
    private String getIrModeStr(String s) {
        switch (s) {
            case "DayNightMode":
                return StringUtils.getString(IDS_CHANNNEL_DAY_NIGHT);
            case "Auto":
                return StringUtils.getString(IDS_AUTO_MODE);
            case "Day":
                return StringUtils.getString(IDS_CHANNNEL_DAY);
            case "Off":
                return StringUtils.getString(IDS_DISABLE);
            case "Night":
                return StringUtils.getString(IDS_CHANNNEL_NIGHT);
            case "Image":
                return StringUtils.getString(IDS_CHANNNEL_IMAGE);
            case "Schedule":
                return StringUtils.getString(IDS_SCHEDULE);
            // "Off" and "OFF" are separate cases with different texts: disable and off.
            case "OFF":
                return StringUtils.getString(IDS_OFF);
            case "Manual":
                return StringUtils.getString(IDS_MANUAL);
            case "SmartIllumination":
                return StringUtils.getString(IDS_CHANNNEL_SMART_ILLUMINATION);
            case "SmartIR":
                return StringUtils.getString(IDS_CHANNNEL_SMARTIR);
            case "FullColorMode":
                return StringUtils.getString(IDS_CHANNNEL_FULL_COLOR);
            // Unknown raw names are returned as given, so a device value not listed here still
            // shows.
            default:
                return s;
        }
    }

    /**
     * 离线通道不显示
     *
     * @return 过滤后页面数据
     */
    private Observable<ApiResponse<ImageControlBean>> getPageDataOnlyOnline() {
        // Strips channels from the page-data response before it is used, so channel lists,
        // spinners and positions only ever see the channels that were kept.
        return ImageControlFunction.getPageData(context, device.getApiLoginInfo()).map(responseBean -> {
            if (responseBean.getData() != null) {
                LinkedHashMap<String, ChannelInfo> channelInfo = responseBean.getData().getChannelInfo();
                if (channelInfo != null) {
                    // An explicit Iterator is used so entries can be removed while walking the
                    // LinkedHashMap; removing through the map during a for-each would throw
                    // ConcurrentModificationException. The remaining channels keep their insertion
                    // order.
                    Iterator<Map.Entry<String, ChannelInfo>> it = channelInfo.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry<String, ChannelInfo> entry = it.next();
                        // A channel is dropped when its status is present and not "Online"; a null
                        // status keeps it. Example: "Offline" is removed, null stays.
                        if (entry.getValue().getStatus() != null && !"Online".equals(entry.getValue().getStatus())) {
                            it.remove();
                            continue;
                        }
                        // Any non-null reason also drops the channel, even when its status is
                        // "Online".
                        if (entry.getValue().getReason() != null) {
                            it.remove();
                        }
                    }
                }
            }
            return responseBean;
        });
    }

    /**
     * Rebuilds the whole row list for the selected channel from savedData, currentData and model,
     * so these must be loaded first. It re-points the cur* fields, updates daylightMode and
     * channelKeys, then adds the channel selector, the image-setting block with its mode
     * sub-blocks, and finally genDayLightOrNightItem. loadData, the reload in saveDataAndReload
     * and some setItemData branches call it.
     */
    @Override
    public List<BaseSettingItem<?>> genSettingItems() {
        List<BaseSettingItem<?>> baseMultiItems = new ArrayList<>();
        // With no channels an empty mutable list is returned, and the cur* fields keep their
        // previous values.
        if (MapUtils.isEmpty(savedData.getChannelInfo())) return baseMultiItems;
        // 通道列表
        List<String> keys = new ArrayList<>(savedData.getChannelInfo().keySet());
        // This local channelKeys shadows the field of the same name; the field is updated below
        // through this.channelKeys.
        List<String> channelKeys = RemoteSettingUtils.channelKeyListLocale(keys);
        List<String> filerChannels = ChannelFilterUtils.getFiler82XChannels(device, channelKeys);
        // If filtering leaves nothing, an immutable empty list is returned and the channelKeys
        // field keeps its old contents.
        if (filerChannels.size() == 0) return Collections.emptyList();
        // Keeps the remembered position valid. Example: with 3 channels and position 2, a reload
        // that yields 2 channels resets the position to 0, not to the last channel.
        if (curChPosition >= filerChannels.size()) {
            curChPosition = 0;
        }
        // The field is refilled before the cur* lookups so getCurChannel and curChPosition refer
        // to the same list.
        this.channelKeys.clear();
        this.channelKeys.addAll(filerChannels);
        // More than one channel gets a selector spinner; a single channel is shown as plain text
        // with the same CHANNEL key.
        if (filerChannels.size() > 1) {
            SpinnerItem spinnerChannel = new SpinnerItem(ItemKey.CHANNEL, StringUtils.getString(IDS_CHANNEL));
            spinnerChannel.setItems(filerChannels);
            spinnerChannel.getCheckedPosition().setValue(curChPosition);
            baseMultiItems.add(spinnerChannel);
        } else {
            baseMultiItems.add(new TextItem(ItemKey.CHANNEL, StringUtils.getString(IDS_CHANNEL), new MutableLiveData<>(filerChannels.get(0))));
        }

        // 更新当前通道信息
        curChannelInfo = savedData.getChannelInfo().get(filerChannels.get(curChPosition));
        // 备份的通道信息
        savedChannelInfo = currentData.getChannelInfo().get(filerChannels.get(curChPosition));
        // 更新当前参数范围信息
        curChannelRangeInfo = model.getChannelInfo().getItems().get(filerChannels.get(curChPosition));
        // daylightMode changes only when cameraParamMode exists, so a channel without it keeps the
        // mode of the previously shown channel.
        if (curChannelInfo.getCameraParamMode() != null) {
            if ("Night".equals(curChannelInfo.getCameraParamMode())) {
                daylightMode = false;
            } else {
                daylightMode = true;
            }
        }

        String tempValue;

        // 图像设置
        if (curChannelRangeInfo.getItems().getImageSetting() != null && curChannelRangeInfo.getItems().getImageSetting().getItems() != null
                && curChannelInfo.getImageSetting() != null) {
            // The image-setting spinner leads the block; the mode sub-blocks below are added only
            // when this spinner is.
            SpinnerItem spinnerImageSetting = new SpinnerItem(ItemKey.IMAGE_SETTING, StringUtils.getString(IDS_CHANNNEL_IMAGE_SETTING));
            List<String> temp = curChannelRangeInfo.getItems().getImageSetting().getItems();
            // Disabled image-setting entries are passed as a parallel ToggleItem list. The plain
            // list is still set, so positions line up with the raw values.
            DisableBean disableBean = curChannelRangeInfo.getItems().getImageSetting().getDisable();
            if (disableBean != null && disableBean.getItems() != null && !disableBean.getItems().isEmpty()) {
                List<ToggleItem> toggleItems = new ArrayList<>();
                for (int i = 0, l = temp.size(); i < l; i++) {
                    toggleItems.add(new ToggleItem(getIrModeStr(temp.get(i)), disableBean.getItems().contains(temp.get(i))));
                }
                spinnerImageSetting.setItemsWithDisable(toggleItems);
            }
            List<String> items = new ArrayList<>();
            // The switch has only a default case, so every raw value goes through getIrModeStr;
            // for example "FullColorMode" becomes the full-color label.
            for (String s : temp) {
                switch (s) {
                    default:
                        tempValue = s;
                }
                items.add(getIrModeStr(tempValue));
            }

            spinnerImageSetting.setItems(items);
            // IMAGE_SETTING in setItemData stores the raw value at the chosen index of this same
            // list.
            spinnerImageSetting.getCheckedPosition().setValue(temp.indexOf(curChannelInfo.getImageSetting()));
            baseMultiItems.add(spinnerImageSetting);

            //全彩模式
            genFullColorModeItem(baseMultiItems);
            // 日夜模式
            genDayNightModeItem(baseMultiItems);
            // 智能光照
            genSmartIlluminationItem(baseMultiItems);

            // The image-setting schedule link follows the same local-before-cloud rule; the cloud
            // branch needs the image-setting cloud range.
            if (curChannelInfo.getImageSettingSchedule() != null) {
                baseMultiItems.add(new SkipItem(ItemKey.IMAGE_SETTING_SCHEDULE, StringUtils.getString(IDS_SCHEDULE)));
            } else if (curChannelInfo.getImageSettingScheduleCloud() != null && curChannelRangeInfo.getItems().getImageSettingSchedCloud() != null) {
                baseMultiItems.add(new SkipItem(ItemKey.IMAGE_SETTING_SCHEDULE, StringUtils.getString(IDS_SCHEDULE)));
            }
        }
        // Runs whether or not the image-setting block was shown, so its rows always come after any
        // mode rows.
        genDayLightOrNightItem(baseMultiItems);
        return baseMultiItems;
    }

    /**
     * Validates, then sends savedData and reports progress through liveData. A failed check only
     * shows a toast and returns, without posting anything, so the observer keeps its previous
     * state. On a "success" result the snapshot is refreshed; any other result posts a failure
     * with the device error code and the response attached.
     */
    @Override
    public void saveData(MutableLiveData<OperationResult<ApiResponse<EmptyResponse>>> liveData) {
        // Without loaded data there is nothing to send, so a failure is posted at once.
        if (savedData == null) {
            liveData.setValue(OperationResult.newSaveFail());
            return;
        }

        // Checks run in order: iris, then shutter, then equal start/end time. The first failing
        // check decides the toast.
        if (checkIrisValue()) {
            ToastUtils.showShort(StringUtils.getString(IDS_CHANNNEL_IRIS_ERROR));
            return;
        }

        if (checkShutterValue()) {
            ToastUtils.showShort(StringUtils.getString(IDS_CHANNNEL_SHUTTER_ERROR));
            return;
        }
        // This toast takes a resource id directly; it is the last check before sending.
        if (checkStartAndEndTime()){
            ToastUtils.showShort(R.string.IDS_START_TIME_CANNOT_SAME_END_TIME);
            return;
        }
        // SaveDoing is posted only after all checks pass, just before the request is built.
        liveData.setValue(OperationResult.newSaveDoing());
        Observable<ApiResponse<EmptyResponse>> observable = ImageControlFunction.setPageData(context, device.getApiLoginInfo(), savedData);
        observable.subscribe(new Observer<ApiResponse<EmptyResponse>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull ApiResponse<EmptyResponse> responseBean) {
                // Only the exact result string "success" counts. currentData is then replaced with
                // DeepCopyUtils.copy(savedData), so the snapshot matches what was just sent.
                if ("success".equals(responseBean.getResult())) {
                    currentData = DeepCopyUtils.copy(savedData);
                    liveData.setValue(OperationResult.newSaveSucceed());
                } else {
                    // The failure carries the device error code and the full response, so the
                    // observer can read the details.
                    OperationResult<ApiResponse<EmptyResponse>> saveFail = OperationResult.newSaveFail(responseBean.getErrorCode());
                    saveFail.setData(responseBean);
                    liveData.setValue(saveFail);
                }
            }

            // Transport errors are logged and reported as a plain save failure, without an error
            // code.
            @Override
            public void onError(@NonNull Throwable e) {
                Logger.e(TAG, "saveData Failed >>>" + e);
                liveData.setValue(OperationResult.newSaveFail());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Saves like saveData, then on success fetches ranges and page data again and posts a rebuilt
     * row list. Save outcomes go to saveLiveData and reload outcomes to reloadLiveData. It also
     * reads an optional exposureMutex part of the save response and raises
     * isShowExposureMutexDialog. Only the shutter check runs before sending.
     */
    public void saveDataAndReload(MutableLiveData<OperationResult<ApiResponse<EmptyResponse>>> saveLiveData, MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> reloadLiveData) {
        if (savedData == null) {
            saveLiveData.setValue(OperationResult.newSaveFail());
            return;
        }

        if (checkShutterValue()) {
            ToastUtils.showShort(StringUtils.getString(IDS_CHANNNEL_SHUTTER_ERROR));
            return;
        }

        // SaveDoing is posted after the shutter check passes.
        saveLiveData.setValue(OperationResult.newSaveDoing());
        // A transport error is reported on saveLiveData here and re-thrown with the message "save
        // failed". The final onError uses that message to skip reporting a reload failure.
        ImageControlFunction.setPageData(context, device.getApiLoginInfo(), savedData).onErrorResumeNext((Function<Throwable, ObservableSource<ApiResponse<EmptyResponse>>>) e -> {
            saveLiveData.setValue(OperationResult.newSaveFail());
            return Observable.error(new Exception("save failed", e));
        }).flatMap(responseBean -> {
            // On success the snapshot is refreshed and success is posted before the reload starts,
            // so the save result does not wait for the reload.
            if ("success".equals(responseBean.getResult())) {
                currentData = DeepCopyUtils.copy(savedData);
                saveLiveData.setValue(OperationResult.newSaveSucceed());
                // exposureMutex is converted to JSON text with Gson and wrapped in a JSONObject to
                // read its "channel" array, which Gson then parses into a list of strings. The
                // presence test is a substring search on the whole text. If getJSONArray finds no
                // array under that key, it throws JSONException, and the chain ends in onError as
                // a load failure.
                if (responseBean.getExposureMutex() != null) {
                    String str = new Gson().toJson(responseBean.getExposureMutex());
                    JSONObject object = new JSONObject(str);
                    if (str.contains("channel")) {
                        exposureMutexChannels = new Gson().fromJson(String.valueOf(object.getJSONArray("channel")), new TypeToken<List<String>>() {
                        }.getType());
                    }
                    // The dialog flag is raised whenever exposureMutex is present, even if no
                    // channel list was parsed.
                    isShowExposureMutexDialog.setValue(true);
                }
                // 刷新请求
                return Observable.zip(ImageControlFunction.getPageRange(context, device.getApiLoginInfo()), getPageDataOnlyOnline(),
                        new BiFunction<ApiResponse<ImageControlRange>, ApiResponse<ImageControlBean>, List<BaseSettingItem<?>>>() {
                            @Override
                            public List<BaseSettingItem<?>> apply(
                                    @NonNull ApiResponse<ImageControlRange> rangeResponseBean,
                                    @NonNull ApiResponse<ImageControlBean> pageResponseBean) throws Exception {
                                // The reload needs both responses to report "success"; otherwise
                                // the thrown exception reaches onError as a reload failure. On
                                // success model, savedData and currentData are all replaced, so
                                // any edits made after the save are dropped.
                                if ("success".equals(rangeResponseBean.getResult()) && "success".equals(pageResponseBean.getResult())) {
                                    model = rangeResponseBean.getData();
                                    savedData = pageResponseBean.getData();
                                    currentData = DeepCopyUtils.copy(savedData);
                                } else {
                                    throw new Exception("Request Failed...");
                                }
                                // Builds the rows from the freshly loaded data; curChPosition is
                                // kept, or reset if the channel count shrank.
                                return genSettingItems();
                            }
                        });
            } else {
                // A non-success save result posts the failure with the device error code and ends
                // the chain with "save failed"; no reload is attempted.
                OperationResult<ApiResponse<EmptyResponse>> saveFail = OperationResult.newSaveFail(responseBean.getErrorCode());
                saveFail.setData(responseBean);
                saveLiveData.setValue(saveFail);
                return Observable.error(new Exception("save failed"));
            }
        }).subscribe(new Observer<List<BaseSettingItem<?>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull List<BaseSettingItem<?>> baseMultiItems) {
                // Only the reload result is posted here; the save result was already posted inside
                // flatMap.
                reloadLiveData.setValue(OperationResult.newIdleSucceed(baseMultiItems));
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // The message tells the two failure sources apart. "save failed" was already
                // reported on saveLiveData, so it is only logged; any other message is a reload
                // failure and goes to reloadLiveData.
                if ("save failed".equals(e.getMessage())) {
                    Logger.e(TAG, "saveData Failed >>>" + e);
                } else {
                    Logger.e(TAG, "loadData Failed >>>" + e);
                    reloadLiveData.setValue(OperationResult.newIdleFail(e.getMessage()));
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Requests ranges and page data with Observable.zip, which pairs one item from each, then
     * stores them and builds the rows. Both responses must report "success"; otherwise the thrown
     * exception is delivered to onError and posted as an idle failure with its message. isRefresh
     * only adds success or failure toasts.
     */
    @Override
    public void loadData(MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> liveData, boolean isRefresh) {
        Observable<List<BaseSettingItem<?>>> observable = Observable.zip(ImageControlFunction.getPageRange(context, device.getApiLoginInfo()), getPageDataOnlyOnline(),
                new BiFunction<ApiResponse<ImageControlRange>, ApiResponse<ImageControlBean>, List<BaseSettingItem<?>>>() {
                    @Override
                    public List<BaseSettingItem<?>> apply(
                            @NonNull ApiResponse<ImageControlRange> rangeResponseBean,
                            @NonNull ApiResponse<ImageControlBean> pageResponseBean) throws Exception {
                        if ("success".equals(rangeResponseBean.getResult()) && "success".equals(pageResponseBean.getResult())) {
                            model = rangeResponseBean.getData();
                            savedData = pageResponseBean.getData();
                            // Loading discards unsaved edits: savedData is replaced and
                            // currentData becomes its copy.
                            currentData = DeepCopyUtils.copy(savedData);
                            if (isRefresh) {
                                ToastUtils.showShort(IDS_REFRESH_SUCCESS);
                            }
                        } else {
                            if (isRefresh) {
                                ToastUtils.showShort(IDS_REFRESH_FAILED);
                            }
                            // Throwing here skips genSettingItems and ends the stream in onError
                            // with "Request Failed...".
                            throw new Exception("Request Failed...");
                        }
                        return genSettingItems();
                    }
                });

        // Only onNext and onError post to liveData; onComplete has nothing to report.
        observable.subscribe(new Observer<List<BaseSettingItem<?>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull List<BaseSettingItem<?>> baseMultiItems) {
                liveData.setValue(OperationResult.newIdleSucceed(baseMultiItems));
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.e(TAG, "loadData Failed >>>" + e);
                liveData.setValue(OperationResult.newIdleFail(e.getMessage()));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Applies one UI change to the live channel model. key names the row. data is a spinner
     * position (Integer) for choice rows, the new Integer for sliders, a Boolean for switches, a
     * time string for time editors, and the item itself for the shared R.id keys. Only the
     * channel, field-angle, stabilisation, fusion and regional-enhancement branches post a rebuilt
     * list; the other branches only change the model.
     */
    @Override
    public void setItemData(int key, Object data,
                            MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> liveData,
                            MutableLiveData<Boolean> saveEnable) {
        if (key == ItemKey.CHANNEL) {
            // Selecting the channel already shown does nothing; a new position rebuilds every row
            // for that channel.
            if (data instanceof Integer && curChPosition != (Integer) data) {
                curChPosition = (Integer) data;
                liveData.setValue(OperationResult.newIdleSucceed(genSettingItems()));
            }
        } else if (key == ItemKey.IR_CUT_MODE) {
            // Spinner positions are mapped back to raw values through the range list. Example: raw
            // [AutoMode, ColorMode, TimeSchedule] with position 2 stores "TimeSchedule".
            String irMode = curChannelRangeInfo.getItems().getIrCutMode().getItems().get((Integer) data);
            this.curChannelInfo.setIrCutMode(irMode);
        } else if (key == ItemKey.IR_CUT_DELAY) {
            curChannelInfo.setIrCutDelay((Integer) data);
        } else if (key == ItemKey.CAMERA_PARAM_MODE) {
            //相机图像模式
            String cameraMode = curChannelRangeInfo.getItems().getCameraParamMode().getItems().get((Integer) data);
            this.curChannelInfo.setCameraParamMode(cameraMode);
        } else if (key == ItemKey.IMAGE_SETTING) {
            // 图像设置
            String imageSetting = curChannelRangeInfo.getItems().getImageSetting().getItems().get((Integer) data);
            this.curChannelInfo.setImageSetting(imageSetting);
        } else if (key == ItemKey.CORRIDOR_MODE) {
            // 走廊模式
            String corridorMode = curChannelRangeInfo.getItems().getCorridorMode().getItems().get((Integer) data);
            this.curChannelInfo.setCorridorMode(corridorMode);
        } else if (key == ItemKey.CORRIDOR_MODE_SWITCH) {
            if (data instanceof Boolean) {
                curChannelInfo.setCorridorModeSwitch((Boolean) data);
            }
        } else if (key == ItemKey.VERTICAL_MIRRORING) {
            if (data instanceof Boolean) {
                curChannelInfo.setVerticalMirroring((Boolean) data);
            }
        } else if (key == ItemKey.HORIZONTAL_MIRRORING) {
            if (data instanceof Boolean) {
                curChannelInfo.setHorizontalMirroring((Boolean) data);
            }
        } else if (key == ItemKey.START_TIME) {
            // start time
            curChannelInfo.setStartTime((String) data);
        } else if (key == ItemKey.END_TIME) {
            // end time
            curChannelInfo.setEndTime((String) data);
        } else if (key == ItemKey.SENSITIVITY) {
            // 灵敏度
            curChannelInfo.setImageSensitivity(curChannelRangeInfo.getItems().getImageSensitivity().getItems().get((Integer) data));
        } else if (key == ItemKey.ANGLE_ROTATION) {
            // 角度旋转
            String angleRotation = curChannelRangeInfo.getItems().getAngleRotation().getItems().get((Integer) data);
            this.curChannelInfo.setAngleRotation(angleRotation);
        } else if (key == ItemKey.IR_LED) {
            // IR灯
            String irLed = curChannelRangeInfo.getItems().getIrLed().getItems().get((Integer) data);
            this.curChannelInfo.setIrLed(irLed);
        } else if (key == ItemKey.NIGHT_LIGHT_MODE) {
            String nightLightMode = curChannelRangeInfo.getItems().getNightLightMode().getItems().get((Integer) data);
            this.curChannelInfo.setNightLightMode(nightLightMode);
        } else if (key == ItemKey.NIGHT_LIGHT_VALUE) {
            curChannelInfo.setNightLightValue((Integer) data);
        } else if (key == ItemKey.LOW_BEAM_LIGHT) {
            // 近光灯
            curChannelInfo.setLowBeamLight((Integer) data);
            // 红外灯功率
            if (this.curChannelInfo.getLowBeamIrled() != null) {
                // When the channel also carries an IR low-beam power, it follows the low-beam
                // value and is written into both the live copy and the snapshot.
                curChannelInfo.setLowBeamIrled((Integer) data);
                savedChannelInfo.setLowBeamIrled((Integer) data);
            }
        } else if (key == ItemKey.HIGH_BEAM_LIGHT) {
            // 远光灯
            curChannelInfo.setHighBeamLight((Integer) data);
            // 红外灯功率
            if (this.curChannelInfo.getHighBeamIrled() != null) {
                // The IR high-beam power is mirrored the same way into both copies.
                curChannelInfo.setHighBeamIrled((Integer) data);
                savedChannelInfo.setHighBeamIrled((Integer) data);
            }
        } else if (key == ItemKey.MIRROR_MODE) {
            // 镜像模式
            String mirrorMode = curChannelRangeInfo.getItems().getMirrorMode().getItems().get((Integer) data);
            this.curChannelInfo.setMirrorMode(mirrorMode);
        } else if (key == ItemKey.BACKLIGHT_DAYLIGHT) {
            // 背光补偿 白
            String backLight = curChannelRangeInfo.getItems().getBackLight().getItems().get((Integer) data);
            // The day and night keys write into the matching block. These branches expect that
            // block to exist, which holds because their rows are only built when it does.
            curChannelInfo.getDaylight().setBackLight(backLight);
        } else if (key == ItemKey.BACKLIGHT_NIGHT) {
            // 背光补偿 黑
            String backLight = curChannelRangeInfo.getItems().getBackLight().getItems().get((Integer) data);
            curChannelInfo.getNight().setBackLight(backLight);
        } else if (key == ItemKey.BLC_LEVEL_DAYLIGHT) {
            curChannelInfo.getDaylight().setBlcLevel((Integer) data);
        } else if (key == ItemKey.BLC_LEVEL_NIGHT) {
            // 背光补偿 黑
            curChannelInfo.getNight().setBlcLevel((Integer) data);
        } else if (key == ItemKey.LIGHT_AREA_DAYLIGHT) {
            // 光照区域
            String area = curChannelRangeInfo.getItems().getBackLightArea().getItems().get((Integer) data);
            curChannelInfo.getDaylight().setBackLightArea(area);
        } else if (key == ItemKey.LIGHT_AREA_NIGHT) {
            // 光照区域
            String area = curChannelRangeInfo.getItems().getBackLightArea().getItems().get((Integer) data);
            curChannelInfo.getNight().setBackLightArea(area);
        } else if (key == ItemKey.WDR_DAYLIGHT) {
            // wdr 白
            curChannelInfo.getDaylight().setWdrCoefficeient((Integer) data);
        } else if (key == ItemKey.WDR_NIGHT) {
            // wdr 黑
            curChannelInfo.getNight().setWdrCoefficeient((Integer) data);
        } else if (key == ItemKey.DWDR_DAYLIGHT) {
            // dwdr 白
            curChannelInfo.getDaylight().setDwdrCoefficeient((Integer) data);
        } else if (key == ItemKey.DWDR_NIGHT) {
            // dwdr 黑
            curChannelInfo.getNight().setDwdrCoefficeient((Integer) data);
        } else if (key == ItemKey.HLC_DAYLIGHT) {
            // hlc 白
            curChannelInfo.getDaylight().setHlcStrength((Integer) data);
        } else if (key == ItemKey.HLC_NIGHT) {
            // hlc 黑
            curChannelInfo.getNight().setHlcStrength((Integer) data);
        } else if (key == ItemKey.NOISE_REDUCTION_DAYLIGHT) {
            // 数字降噪 白
            String deNoise = curChannelRangeInfo.getItems().getDeNoising().getItems().get((Integer) data);
            curChannelInfo.getDaylight().setDeNoising(deNoise);
        } else if (key == ItemKey.NOISE_REDUCTION_NIGHT) {
            // 数字降噪 黑
            String deNoise = curChannelRangeInfo.getItems().getDeNoising().getItems().get((Integer) data);
            curChannelInfo.getNight().setDeNoising(deNoise);
        } else if (key == ItemKey.NOISE_LEVEL_DAYLIGHT) {
            // 数字降噪 白等级
            curChannelInfo.getDaylight().setDeNoisingLevel((Integer) data);
        } else if (key == ItemKey.NOISE_LEVEL_NIGHT) {
            // 数字降噪 黑等级
            curChannelInfo.getNight().setDeNoisingLevel((Integer) data);
        } else if (key == ItemKey.GAIN_DAYLIGHT) {
            // 增益 白
            curChannelInfo.getDaylight().setGainIntType((Integer) data);
        } else if (key == ItemKey.GAIN_NIGHT) {
            // 增益 黑
            curChannelInfo.getNight().setGainIntType((Integer) data);
        } else if (key == ItemKey.GAIN_STRING_DAYLIGHT) {
            // 自定义增益 白
            String gainStr = curChannelRangeInfo.getItems().getGainStringType().getItems().get((Integer) data);
            curChannelInfo.getDaylight().setGainStringType(gainStr);
        } else if (key == ItemKey.GAIN_STRING_NIGHT) {
            // 自定义增益 黑
            String gainStr = curChannelRangeInfo.getItems().getGainStringType().getItems().get((Integer) data);
            curChannelInfo.getNight().setGainStringType(gainStr);
        } else if (key == ItemKey.WHITE_BALANCE_DAYLIGHT) {
            // 白平衡 白
            String whiteBalance = curChannelRangeInfo.getItems().getWhiteBalance().getItems().get((Integer) data);
            curChannelInfo.getDaylight().setWhiteBalance(whiteBalance);
        } else if (key == ItemKey.WHITE_BALANCE_NIGHT) {
            // 白平衡 黑
            String whiteBalance = curChannelRangeInfo.getItems().getWhiteBalance().getItems().get((Integer) data);
            curChannelInfo.getNight().setWhiteBalance(whiteBalance);
        } else if (key == ItemKey.RED_TUNING_DAYLIGHT) {
            // 红 白
            curChannelInfo.getDaylight().setRedTuning((Integer) data);
        } else if (key == ItemKey.RED_TUNING_NIGHT) {
            // 红 黑
            curChannelInfo.getNight().setRedTuning((Integer) data);
        } else if (key == ItemKey.GREEN_TUNING_DAYLIGHT) {
            // 绿 白
            curChannelInfo.getDaylight().setGreenTuning((Integer) data);
        } else if (key == ItemKey.GREEN_TUNING_NIGHT) {
            // 绿 黑
            curChannelInfo.getNight().setGreenTuning((Integer) data);
        } else if (key == ItemKey.BLUE_TUNING_DAYLIGHT) {
            // 蓝 白
            curChannelInfo.getDaylight().setBlueTuning((Integer) data);
        } else if (key == ItemKey.BLUE_TUNING_NIGHT) {
            // 蓝 黑
            curChannelInfo.getNight().setBlueTuning((Integer) data);
        } else if (key == ItemKey.EXPOSURE_MODE_DAYLIGHT) {
            // 曝光模式 白
            curChannelInfo.getDaylight().setExposureMode(curChannelRangeInfo.getItems().getExposureMode().getItems().get((Integer) data));
        } else if (key == ItemKey.EXPOSURE_MODE_NIGHT) {
            // 曝光模式 黑
            curChannelInfo.getNight().setExposureMode(curChannelRangeInfo.getItems().getExposureMode().getItems().get((Integer) data));
        } else if (key == ItemKey.SHUTTER_LIMIT_DAYLIGHT) {
            // 快门极限时间 白
            curChannelInfo.getDaylight().setShutterLimit(curChannelRangeInfo.getItems().getShutterLimit().getItems().get((Integer) data));
        } else if (key == ItemKey.SHUTTER_LIMIT_NIGHT) {
            // 快门极限时间 黑
            curChannelInfo.getNight().setShutterLimit(curChannelRangeInfo.getItems().getShutterLimit().getItems().get((Integer) data));
        } else if (key == ItemKey.WHITE_LIGHT) {
            // 补光灯
            curChannelInfo.getFullColorMode().setWhiteLight(curChannelRangeInfo.getItems().getWhiteLight().getItems().get((Integer) data));
        } else if (key == ItemKey.LIGHT_DISTANCE) {
            // LIGHT_DISTANCE targets fullColorMode; SMART_LIGHT_DISTANCE further down targets
            // smartIllumination.
            curChannelInfo.getFullColorMode().setLightDistance((Integer) data);
        } else if (key == ItemKey.FULLCOLOR_SENSITIVITY) {
            // 全彩灵敏度
            curChannelInfo.getFullColorMode().setImageSensitivity(curChannelRangeInfo.getItems().getImageSensitivity().getItems().get((Integer) data));
        } else if (key == ItemKey.IRIS_DAYLIGHT) {
            // 光圈 白
            curChannelInfo.getDaylight().setIris(curChannelRangeInfo.getItems().getIris().getItems().get((Integer) data));
        } else if (key == ItemKey.IRIS_NIGHT) {
            // 光圈 黑
            curChannelInfo.getNight().setIris(curChannelRangeInfo.getItems().getIris().getItems().get((Integer) data));
        } else if (key == ItemKey.IRIS_MAX_DAYLIGHT) {
            // 大光圈 白
            curChannelInfo.getDaylight().setIrisMax((Integer) data);
        } else if (key == ItemKey.IRIS_MAX_NIGHT) {
            // 大光圈 黑
            curChannelInfo.getNight().setIrisMax((Integer) data);
        } else if (key == ItemKey.IRIS_MIN_DAYLIGHT) {
            // 小光圈 白
            curChannelInfo.getDaylight().setIrisMin((Integer) data);
        } else if (key == ItemKey.IRIS_MIN_NIGHT) {
            // 小光圈 黑
            curChannelInfo.getNight().setIrisMin((Integer) data);
        } else if (key == ItemKey.SHUTTER_MAX_DAYLIGHT) {
            // 快门 白 大
            curChannelInfo.getDaylight().setShutterMax(curChannelRangeInfo.getItems().getShutterMax().getItems().get((Integer) data));
        } else if (key == ItemKey.SHUTTER_MAX_NIGHT) {
            // 快门 黑 大
            curChannelInfo.getNight().setShutterMax(curChannelRangeInfo.getItems().getShutterMax().getItems().get((Integer) data));
        } else if (key == ItemKey.SHUTTER_MIN_DAYLIGHT) {
            // 快门 白 小
            curChannelInfo.getDaylight().setShutterMin(curChannelRangeInfo.getItems().getShutterMin().getItems().get((Integer) data));
        } else if (key == ItemKey.SHUTTER_MIN_NIGHT) {
            // 快门 黑 小
            curChannelInfo.getNight().setShutterMin(curChannelRangeInfo.getItems().getShutterMin().getItems().get((Integer) data));
        } else if (key == ItemKey.DEFOG_DAYLIGHT) {
            // 透雾 白
            curChannelInfo.getDaylight().setDefogMode(curChannelRangeInfo.getItems().getDefogMode().getItems().get((Integer) data));
        } else if (key == ItemKey.DEFOG_NIGHT) {
            // 透雾 黑
            curChannelInfo.getNight().setDefogMode(curChannelRangeInfo.getItems().getDefogMode().getItems().get((Integer) data));
        } else if (key == ItemKey.DEFOG_LEVEL_DAYLIGHT) {
            // 透雾级别 白
            curChannelInfo.getDaylight().setDefoggingLevel((Integer) data);
        } else if (key == ItemKey.DEFOG_LEVEL_NIGHT) {
            // 透雾级别 黑
            curChannelInfo.getNight().setDefoggingLevel((Integer) data);
        } else if (key == ItemKey.DISTORT_CORRECT_DAYLIGHT) {
            // 图像矫正 白
            curChannelInfo.getDaylight().setDistortCorrect(curChannelRangeInfo.getItems().getDistortCorrect().getItems().get((Integer) data));
        } else if (key == ItemKey.DISTORT_CORRECT_NIGHT) {
            // 图像矫正 黑
            curChannelInfo.getNight().setDistortCorrect(curChannelRangeInfo.getItems().getDistortCorrect().getItems().get((Integer) data));
        } else if (key == ItemKey.DISTORT_MODE_DAYLIGHT) {
            // 图像矫正模式 白
            curChannelInfo.getDaylight().setDistortCorrectMode(curChannelRangeInfo.getItems().getDistortCorrectMode().getItems().get((Integer) data));
        } else if (key == ItemKey.DISTORT_MODE_NIGHT) {
            // 图像矫正模式 黑
            curChannelInfo.getNight().setDistortCorrectMode(curChannelRangeInfo.getItems().getDistortCorrectMode().getItems().get((Integer) data));
        } else if (key == ItemKey.DISTORT_LEVEL_DAYLIGHT) {
            // 图像矫正等级 白
            curChannelInfo.getDaylight().setDistortCorrectLevel((Integer) data);
        } else if (key == ItemKey.DISTORT_LEVEL_NIGHT) {
            // 图像矫正等级 黑
            curChannelInfo.getNight().setDistortCorrectLevel((Integer) data);
        } else if (key == ItemKey.DAYNIGHT_IR_CUT_MODE) {
            // 红外灯
            curChannelInfo.getDayNightMode().setIrCutMode(curChannelRangeInfo.getItems().getIrCutMode().getItems().get((Integer) data));
        } else if (key == ItemKey.DAYNIGHT_IR_CUT_DELAY) {
            // 红外截止时延
            curChannelInfo.getDayNightMode().setIrCutDelay((Integer) data);
        } else if (key == ItemKey.DAYNIGHT_IR_LED) {
            // 红外灯
            curChannelInfo.getDayNightMode().setIrLed(curChannelRangeInfo.getItems().getIrLed().getItems().get((Integer) data));
        } else if (key == ItemKey.DAYNIGHT_LOW_BEAM) {
            // 近光灯
            curChannelInfo.getDayNightMode().setLowBeamLight((Integer) data);
            // 红外灯功率
            if (curChannelInfo.getDayNightMode().getLowBeamIrled() != null) {
                // In the day/night block, the IR power mirrors the beam value in the live copy
                // only.
                curChannelInfo.getDayNightMode().setLowBeamIrled((Integer) data);
            }
        } else if (key == ItemKey.DAYNIGHT_HIGH_BEAM) {
            // 远光灯
            curChannelInfo.getDayNightMode().setHighBeamLight((Integer) data);
            // 红外灯功率
            if (curChannelInfo.getDayNightMode().getHighBeamIrled() != null) {
                curChannelInfo.getDayNightMode().setHighBeamIrled((Integer) data);
            }
        } else if (key == ItemKey.DAYNIGHT_SENSITIVITY) {
            // 灵敏度
            curChannelInfo.getDayNightMode().setImageSensitivity(curChannelRangeInfo.getItems().getImageSensitivity().getItems().get((Integer) data));
        } else if (key == ItemKey.FULLCOLOR_HIGH_BEAM) {
            // 远光灯
            curChannelInfo.getFullColorMode().setHighBeamLight((Integer) data);
        } else if (key == ItemKey.FULLCOLOR_LOW_BEAM) {
            // 近光灯
            curChannelInfo.getFullColorMode().setLowBeamLight((Integer) data);
        } else if (key == ItemKey.IMAGE_SETTING_SCHEDULE || key == ItemKey.IRCUT_SCHEDULE ||
                key == ItemKey.WHITE_LIGHT_SCHEDULE || key == ItemKey.SCHEDULE_LIST_CLOUD ||
                key == ItemKey.IRCUT_SCHEDULE_CLOUD || key == ItemKey.NIGHT_LIGHT_SCHEDULE ||
                key == ItemKey.NIGHT_LIGHT_SCHEDULE_NVR) {
            // 设置当前日程详情
            this.currentScheduleItemKey = key;
        } else if (key == ItemKey.FIELD_ANGLE_ENABLE) {
            // The schedule keys just above only record which schedule row was opened, for the
            // schedule getters and setters. A field-angle change that differs from the stored
            // value rebuilds the list, so the level row appears or disappears.
            if (data instanceof Boolean && !curChannelInfo.getFieldangleEnable().equals((Boolean) data)) {
                curChannelInfo.setFieldangleEnable((Boolean) data);
                liveData.setValue(OperationResult.newIdleSucceed(genSettingItems()));
            }
        } else if (key == ItemKey.DIGITAL_IMAGE_STABILIZATION) {
            // Stabilisation works the same way and toggles its level slider.
            if (data instanceof Boolean && !curChannelInfo.getDigitalImageStabilization().equals((Boolean) data)) {
                curChannelInfo.setDigitalImageStabilization((Boolean) data);
                liveData.setValue(OperationResult.newIdleSucceed(genSettingItems()));
            }
        } else if (key == ItemKey.DIS_LEVEL) {
            curChannelInfo.setDisLevel((Integer) data);
        } else if (key == ItemKey.FIELD_ANGLE_LEVEL) {
            curChannelInfo.setFieldangleLevel((Integer) data);
        } else if (key == ItemKey.MAX_ZOOM_RATIO) {
            // Range entries are integers and are stored as their string form. Example: position 1
            // of [1, 2, 4] stores "2".
            curChannelInfo.setMaxZoomRatio(curChannelRangeInfo.getItems().getMaxZoomRatio().getItems().get((Integer) data).toString());
        } else if (key == R.id.remote_setting_spinner_item) {
            // Several spinners share this key, so data carries the SpinnerItem itself, and the row
            // is identified by its localized label text.
            SpinnerItem spinnerItem = (SpinnerItem) data;
            String labelText = spinnerItem.getLabelText();
            if (StringUtils.getString(IDS_FUSION).equals(labelText)) {
                // Fusion stores the displayed text, which equals the raw value because fusion
                // labels are not translated. It then rebuilds so the "Details Overlay" sliders
                // follow.
                curChannelInfo.setFusion(spinnerItem.getItems().get(spinnerItem.getCheckedPosition().getValue()));
                liveData.setValue(OperationResult.newIdleSucceed(genSettingItems()));
            } else if (StringUtils.getString(IDS_PALETTE).equals(labelText)) {
                curChannelInfo.setPalette(spinnerItem.getItems().get(spinnerItem.getCheckedPosition().getValue()));
            } else if (StringUtils.getString(IDS_ENHANCE_REGIONAL_IMAGE).equals(labelText)) {
                // Regional enhancement maps through the raw range list because its labels are
                // translated. It rebuilds so the area-setting link follows "Customizations".
                curChannelInfo.setEnhanceRegional(curChannelRangeInfo.getItems().getEnhanceRegional().getItems().get(spinnerItem.getCheckedPosition().getValue()));
                liveData.setValue(OperationResult.newIdleSucceed(genSettingItems()));
            }
        } else if (key == R.id.remote_setting_seekbar_item) {
            // For the shared slider key, the SeekBarItem is passed in; its label picks the field
            // and its current progress value is stored.
            SeekBarItem seekBarItem = (SeekBarItem) data;
            String labelText = seekBarItem.getLabelText();
            if (StringUtils.getString(IDS_2D_NOISE_REDUCTION).equals(labelText)) {
                curChannelInfo.setDeNoising2DLevel(seekBarItem.getProgress().getValue());
            } else if (StringUtils.getString(IDS_3D_NOISE_REDUCTION).equals(labelText)) {
                curChannelInfo.setDeNoising3DLevel(seekBarItem.getProgress().getValue());
            } else if (StringUtils.getString(IDS_DETAIL_ENHANCEMENT).equals(labelText)) {
                curChannelInfo.setEnhancementLevel(seekBarItem.getProgress().getValue());
            } else if (StringUtils.getString(IDS_IMAGE_FUSION_RATIO).equals(labelText)) {
                curChannelInfo.setImagefusionLevel(seekBarItem.getProgress().getValue());
            } else if (StringUtils.getString(IDS_EDGE_FUSION_RATIO).equals(labelText)) {
                curChannelInfo.setEdgefusionLevel(seekBarItem.getProgress().getValue());
            } else if (StringUtils.getString(IDS_FUSION_DISTANCE).equals(labelText)) {
                curChannelInfo.setFusionDistance(seekBarItem.getProgress().getValue());
            } else if (StringUtils.getString(IDS_HORIZONTAL_TRIM).equals(labelText)) {
                curChannelInfo.setHorizontalTrim(seekBarItem.getProgress().getValue());
            } else if (StringUtils.getString(IDS_VERTICAL_TRIM).equals(labelText)) {
                curChannelInfo.setVerticaTrim(seekBarItem.getProgress().getValue());
            }
        } else if (key == ItemKey.ANTI_OVEREXPOSURE) {
            // The anti-overexposure and WDR switches ignore data that is not a Boolean.
            if (data instanceof Boolean) {
                curChannelInfo.setAntiOverexpoure((Boolean) data);
            }
        } else if (key == ItemKey.WDR_SWITCH) {
            if (data instanceof Boolean) {
                curChannelInfo.setWdrSwitch((Boolean) data);
            }
        } else if (key == ItemKey.SMART_LIGHT_DISTANCE) {
            // The smart-illumination branches write into that block; their rows exist only when
            // the block does.
            curChannelInfo.getSmartIllumination().setLightDistance((Integer) data);
        } else if (key == ItemKey.SMART_LOW_BEAM) {
            curChannelInfo.getSmartIllumination().setLowBeamWhiteLight((Integer) data);
        }else if (key == ItemKey.SMART_HIGH_BEAM) {
            curChannelInfo.getSmartIllumination().setHighBeamWhiteLight((Integer) data);
        }
    }

    /**
     * Copying settings between channels is not offered for this page; the call leaves all state
     * unchanged.
     */
    @Override
    public void copy(String fromChannel, List<String> toChannelKey, MutableLiveData<OperationResult<List<BaseSettingItem<?>>>> liveData) {
        // do nothing
    }

    /**
     * Key of the schedule row last passed to setItemData, or -1 before any; the schedule getters
     * and setters switch on it.
     */
    public int getCurrentScheduleItemKey() {
        return currentScheduleItemKey;
    }

    /**
     * Event raised by saveDataAndReload when the save response carries exposureMutex.
     */
    public MutableLiveData<Boolean> getIsShowExposureMutexDialog() {
        return isShowExposureMutexDialog;
    }

    /**
     * Null when no save response has named channels yet.
     */
    public List<String> getExposureMutexChannels() {
        return exposureMutexChannels;
    }

    /**
     * Returns the cloud schedule list for the last opened schedule row, or null for -1 and for
     * keys without one. IRCUT_SCHEDULE_CLOUD and SCHEDULE_LIST_CLOUD share scheduleListCloud, and
     * both night-light keys share the night-light list.
     */
    public List<SchedTimeData> getChannelScheduleTimeData() {
        List<SchedTimeData> list = null;
        switch (currentScheduleItemKey) {
            default:
                break;
            case ItemKey.IMAGE_SETTING_SCHEDULE:
                list = curChannelInfo.getImageSettingScheduleCloud();
                break;
            case ItemKey.WHITE_LIGHT_SCHEDULE:
                list = curChannelInfo.getFullColorMode().getWhiteLightScheduleCloud();
                break;
            case ItemKey.IRCUT_SCHEDULE:
                list = curChannelInfo.getDayNightMode().getIrCutScheduleCloud();
                break;
            case ItemKey.SCHEDULE_LIST_CLOUD:
            case ItemKey.IRCUT_SCHEDULE_CLOUD:
                list = curChannelInfo.getScheduleListCloud();
                break;
            case ItemKey.NIGHT_LIGHT_SCHEDULE:
            case ItemKey.NIGHT_LIGHT_SCHEDULE_NVR:
                list = curChannelInfo.getNightLightScheduleList();
                break;

        }

        return list;
    }

    /**
     * Returns the allowed schedule range for the same key. IRCUT_SCHEDULE and IRCUT_SCHEDULE_CLOUD
     * both use the IR-cut cloud range, while SCHEDULE_LIST_CLOUD and NIGHT_LIGHT_SCHEDULE_NVR both
     * use the normal cloud range. Returns null when no case matches.
     */
    public SchedTimeRange getChannelScheduleTimeRange() {
        SchedTimeRange range = null;
        switch (currentScheduleItemKey) {
            default:
                break;
            case ItemKey.IMAGE_SETTING_SCHEDULE:
                range = curChannelRangeInfo.getItems().getImageSettingSchedCloud();
                break;
            case ItemKey.WHITE_LIGHT_SCHEDULE:
                range = curChannelRangeInfo.getItems().getWhitelingSchedCloud();
                break;
            case ItemKey.IRCUT_SCHEDULE:
                range = curChannelRangeInfo.getItems().getIrcutSchedCloud();
                break;
            case ItemKey.SCHEDULE_LIST_CLOUD:
                range = curChannelRangeInfo.getItems().getNorIpcImgSchedCloud();
                break;
            case ItemKey.IRCUT_SCHEDULE_CLOUD:
                range = curChannelRangeInfo.getItems().getIrcutSchedCloud();
                break;
            case ItemKey.NIGHT_LIGHT_SCHEDULE:
                range = curChannelRangeInfo.getItems().getNightLightScheduleList();
                break;
            case ItemKey.NIGHT_LIGHT_SCHEDULE_NVR:
                range = curChannelRangeInfo.getItems().getNorIpcImgSchedCloud();
                break;

        }

        return range;
    }


    /**
     * Returns the local, non-cloud schedule list. Only the image-setting, white-light and IR-cut
     * keys have one; other keys give null.
     */
    public List<ScheduleBean> getChannelScheduleData() {
        List<ScheduleBean> list = null;
        switch (currentScheduleItemKey) {
            default:
                break;
            case ItemKey.IMAGE_SETTING_SCHEDULE:
                list = curChannelInfo.getImageSettingSchedule();
                break;
            case ItemKey.WHITE_LIGHT_SCHEDULE:
                list = curChannelInfo.getFullColorMode().getWhiteLightSchedule();
                break;
            case ItemKey.IRCUT_SCHEDULE:
                list = curChannelInfo.getDayNightMode().getIrCutSchedule();
                break;
        }
        return list;
    }

    /**
     * Stores a local schedule into the selected channel's live entry for the same three keys;
     * other keys are ignored.
     */
    public void setChannelScheduleData(String channelKey, List<ScheduleBean> data) {
        switch (currentScheduleItemKey) {
            default:
                break;
            case ItemKey.IMAGE_SETTING_SCHEDULE:
                curChannelInfo.setImageSettingSchedule(data);
                break;
            case ItemKey.WHITE_LIGHT_SCHEDULE:
                curChannelInfo.getFullColorMode().setWhiteLightSchedule(data);
                break;
            case ItemKey.IRCUT_SCHEDULE:
                curChannelInfo.getDayNightMode().setIrCutSchedule(data);
                break;
        }
    }

    /**
     * Stores a cloud schedule list into both the live copy and the snapshot, so the two agree on
     * it afterwards; keys without a cloud list are ignored.
     */
    public void setChannelScheduleTimeData(List<SchedTimeData> data) {
        switch (currentScheduleItemKey) {
            default:
                break;
            case ItemKey.IMAGE_SETTING_SCHEDULE:
                curChannelInfo.setImageSettingScheduleCloud(data);
                savedChannelInfo.setImageSettingScheduleCloud(data);
                break;
            case ItemKey.WHITE_LIGHT_SCHEDULE:
                curChannelInfo.getFullColorMode().setWhiteLightScheduleCloud(data);
                savedChannelInfo.getFullColorMode().setWhiteLightScheduleCloud(data);
                break;
            case ItemKey.IRCUT_SCHEDULE:
                curChannelInfo.getDayNightMode().setIrCutScheduleCloud(data);
                savedChannelInfo.getDayNightMode().setIrCutScheduleCloud(data);
                break;
            case ItemKey.SCHEDULE_LIST_CLOUD:
            case ItemKey.IRCUT_SCHEDULE_CLOUD:
                curChannelInfo.setScheduleListCloud(data);
                savedChannelInfo.setScheduleListCloud(data);
                break;
            case ItemKey.NIGHT_LIGHT_SCHEDULE:
            case ItemKey.NIGHT_LIGHT_SCHEDULE_NVR:
                curChannelInfo.setNightLightScheduleList(data);
                savedChannelInfo.setNightLightScheduleList(data);
                break;
        }
    }

    /**
     * Position within channelKeys, as shown in the channel spinner.
     */
    public int getCurChPosition() {
        return curChPosition;
    }

    /**
     * Returns the key of the selected channel. It needs genSettingItems to have filled
     * channelKeys; otherwise get throws IndexOutOfBoundsException.
     */
    public String getCurChannel() {
        return channelKeys.get(curChPosition);
    }

    /**
     * Returns the live entry, so callers that edit it change what saveData sends.
     */
    public ChannelInfo getCurChannelInfo() {
        return curChannelInfo;
    }

    /**
     * Replaces only this field, not the entry in savedData's map. The next genSettingItems run
     * points it at the map entry again.
     */
    public void setCurChannelInfo(ChannelInfo curChannelInfo) {
        this.curChannelInfo = curChannelInfo;
    }

    /**
     * Range entry of the selected channel, as set by the last genSettingItems run.
     */
    public ChannelInfoObj getCurChannelRangeInfo() {
        return curChannelRangeInfo;
    }

    /**
     * Raw image-setting value of the selected channel, not its localized label.
     */
    public String getImageSetting() {
        return curChannelInfo.getImageSetting();
    }

    /**
     * Schedules are edited for the selected channel only, so the list holds exactly that one key
     * and cannot be modified.
     */
    public List<String> getAllScheduleChannelKey() {
        return Collections.singletonList(getCurChannel());
    }

    /**
     * Sends a one-off infrared correction for the selected channel and reports the outcome with a
     * toast; it does not touch savedData or any live data. cmd is one of the InfraredCorrCmd
     * strings.
     */
    public void sendInfraredCorrCmd(String cmd) {
        InfraredCorrBean infraredCorrBean = new InfraredCorrBean();
        infraredCorrBean.setChannel(getCurChannel());
        infraredCorrBean.setInfraredCorrType(cmd);
        // Only the result string is checked: "success" shows the success toast, and any other
        // value shows the failure toast.
        ImageControlFunction.sendInfraredCorrCmd(context, device.getApiLoginInfo(), infraredCorrBean).subscribe(new Consumer<ApiResponse<EmptyData>>() {
            @Override
            public void accept(ApiResponse<EmptyData> responseBean) throws Exception {
                if ("success".equals(responseBean.getResult())) {
                    ToastUtils.showShort(IDS_CORRECTION_SUCCESS);
                } else {
                    ToastUtils.showShort(IDS_CORRECTION_FAILED);
                }
            }
        });
    }

    /**
     * Raw correction types sent as infraredCorrType by the two correction buttons.
     */
    interface InfraredCorrCmd {
        String BACKGROUND_CORR = "BackgroundCorr";
        String SHUTTER_CORR = "ShutterCorr";
    }

    /**
     * Row keys used when building items and in setItemData's dispatch. Each int value must differ
     * from the others, because setItemData takes the first branch whose key matches. The string
     * constants are raw device values that the backlight rows compare against.
     */
    public interface ItemKey {
        /**
         * CHANNEL is shared by the selector spinner and the single-channel text row.
         */
        int CHANNEL = 0;
        int IMAGE_SETTING = 3;
        int CORRIDOR_MODE = 4;
        int VERTICAL_MIRRORING = 83;
        int HORIZONTAL_MIRRORING = 84;
        int IR_CUT_DELAY = 2;
        int START_TIME = 5;
        int END_TIME = 6;
        int IR_CUT_MODE = 1;
        int ANGLE_ROTATION = 7;
        int IR_LED = 8;
        int LOW_BEAM_LIGHT = 9;
        int HIGH_BEAM_LIGHT = 10;
        int MIRROR_MODE = 11;
        int BACKLIGHT_DAYLIGHT = 12;
        int BACKLIGHT_NIGHT = 13;
        int BLC_LEVEL_DAYLIGHT = 14;
        int BLC_LEVEL_NIGHT = 15;
        int LIGHT_AREA_DAYLIGHT = 16;
        int LIGHT_AREA_NIGHT = 17;
        int WDR_DAYLIGHT = 18;
        int WDR_NIGHT = 19;
        int HLC_DAYLIGHT = 20;
        int HLC_NIGHT = 21;
        int NOISE_REDUCTION_DAYLIGHT = 22;
        int NOISE_REDUCTION_NIGHT = 23;
        int NOISE_LEVEL_DAYLIGHT = 24;
        int NOISE_LEVEL_NIGHT = 25;
        int GAIN_DAYLIGHT = 26;
        int GAIN_NIGHT = 27;
        /**
         * The string-type gain keys have their own values, so an integer gain row and a string
         * gain row can exist together.
         */
        int GAIN_STRING_DAYLIGHT = 261;
        int GAIN_STRING_NIGHT = 271;
        int WHITE_BALANCE_DAYLIGHT = 28;
        int WHITE_BALANCE_NIGHT = 29;
        int RED_TUNING_DAYLIGHT = 30;
        int RED_TUNING_NIGHT = 31;
        int GREEN_TUNING_DAYLIGHT = 32;
        int GREEN_TUNING_NIGHT = 33;
        int BLUE_TUNING_DAYLIGHT = 34;
        int BLUE_TUNING_NIGHT = 35;
        int EXPOSURE_MODE_DAYLIGHT = 36;
        int EXPOSURE_MODE_NIGHT = 37;
        int SHUTTER_LIMIT_DAYLIGHT = 38;
        int SHUTTER_LIMIT_NIGHT = 39;
        int WHITE_LIGHT = 40;
        int LIGHT_DISTANCE = 41;
        int FULLCOLOR_SENSITIVITY = 42;
        int IRIS_DAYLIGHT = 43;
        int IRIS_NIGHT  = 44;
        int IRIS_MAX_DAYLIGHT = 45;
        int IRIS_MAX_NIGHT = 46;
        int IRIS_MIN_DAYLIGHT = 47;
        int IRIS_MIN_NIGHT = 48;
        int SHUTTER_MAX_DAYLIGHT = 49;
        int SHUTTER_MAX_NIGHT = 50;
        int SHUTTER_MIN_DAYLIGHT = 51;
        int SHUTTER_MIN_NIGHT = 52;
        int DEFOG_DAYLIGHT = 53;
        int DEFOG_NIGHT = 54;
        int DEFOG_LEVEL_DAYLIGHT = 55;
        int DEFOG_LEVEL_NIGHT = 56;
        int DISTORT_CORRECT_DAYLIGHT = 57;
        int DISTORT_CORRECT_NIGHT = 58;
        int DISTORT_MODE_DAYLIGHT = 59;
        int DISTORT_MODE_NIGHT = 60;
        int DISTORT_LEVEL_DAYLIGHT = 61;
        int DISTORT_LEVEL_NIGHT = 62;
        int DAYNIGHT_IR_CUT_MODE = 63;
        int DAYNIGHT_IR_CUT_DELAY = 64;
        int IRCUT_SCHEDULE = 65;
        int DAYNIGHT_IR_LED = 66;
        int DAYNIGHT_LOW_BEAM = 67;
        int DAYNIGHT_HIGH_BEAM = 68;
        int DAYNIGHT_SENSITIVITY = 69;
        int IMAGE_SETTING_SCHEDULE = 71;

        int FULLCOLOR_LOW_BEAM = 72;
        int FULLCOLOR_HIGH_BEAM = 73;
        int SENSITIVITY = 74;
        int CAMERA_PARAM_MODE = 75;
        int FIELD_ANGLE_ENABLE = 76;
        int FIELD_ANGLE_LEVEL = 77;
        int DWDR_DAYLIGHT = 78;
        int DWDR_NIGHT = 79;
        int MAX_ZOOM_RATIO = 80;
        int AREA_SETTING = 81;
        int CORRIDOR_MODE_SWITCH = 82;
        int SCHEDULE_LIST_CLOUD = 85;
        int DIGITAL_IMAGE_STABILIZATION = 86;
        int DIS_LEVEL = 87;
        int IRCUT_SCHEDULE_CLOUD = 88;
        int NIGHT_LIGHT_MODE = 89;
        int NIGHT_LIGHT_VALUE = 90;
        int NIGHT_LIGHT_SCHEDULE = 91;
        int NIGHT_LIGHT_SCHEDULE_NVR = 92;
        /**
         * WHITE_LIGHT_SCHEDULE is used by both the local and the cloud white-light schedule links.
         */
        int WHITE_LIGHT_SCHEDULE = 401;
        int ANTI_OVEREXPOSURE = 93;
        int WDR_SWITCH = 94;

        int SMART_LIGHT_DISTANCE = 95;
        int SMART_LOW_BEAM = 96;
        int SMART_HIGH_BEAM = 97;
        /**
         * WDR_TYPE is both a backLight value and the literal label of the WDR switch.
         */
        String WDR_TYPE = "WDR";
        /**
         * BLC_TYPE gates the level and area rows and is shown with the label "BLC".
         */
        String BLC_TYPE = "BacklightCompensation";
        String DWDR_TYPE = "DWDR";
        String HLC_TYPE = "HLC";
        /**
         * Raw "Close" value in the backlight list, shown with the disable text.
         */
        String CLOSE_VALUE = "Close";
    }
}
