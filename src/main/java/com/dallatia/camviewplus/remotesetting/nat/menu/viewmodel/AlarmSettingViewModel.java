/*
 * Builds the alarm settings menu from the device's "Alarm" main page and publishes it as soon as
 * the view model is created. Each known sub page title maps to one string resource and becomes a
 * collapsible header through generateSubSettingPages, in the order the device lists them. Unknown
 * titles are only logged.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel;

import applog.Logger;

import app.settings.ExpandableSupTitleItem;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.network.dallatia.bean.DevicePageResponseBean;

import java.util.ArrayList;
import java.util.List;

public class AlarmSettingViewModel extends BaseSettingViewModel{

    private static final String TAG4 = "AlarmSettingViewModel";

    public AlarmSettingViewModel(@NonNull Application application, @NonNull RSDevice device) {
        super(application, device);

        // The menu is published in the constructor, so the view model must be created on the main
        // thread, which LiveData.setValue requires.
        generateSubSettingItems();
    }

    public void generateSubSettingItems() {

        List<MultiItemEntity> itemsAll = new ArrayList<>();

        List<DevicePageResponseBean.Sub> subList = getSubPages("Alarm");
        // Unlike the AI menu, there is no retry: an empty or missing lookup returns without
        // publishing, leaving any earlier list.
        if (CollectionUtils.isEmpty(subList)) return;

        for (DevicePageResponseBean.Sub sub : subList) {
            switch (sub.getTitle()) {
                case "Voice Prompts":
                    List<ExpandableSupTitleItem> voicePromptsList = generateSubSettingPages(context.getString(R.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS), sub);
                    if (!voicePromptsList.isEmpty()) itemsAll.addAll(voicePromptsList);
                    break;
                case "Alarm Schedule":
                    List<ExpandableSupTitleItem> alarmScheduleList = generateSubSettingPages(context.getString(R.string.FACE_GROUP_EDIT_ALARMSCHEDULE), sub);
                    if (!alarmScheduleList.isEmpty()) itemsAll.addAll(alarmScheduleList);
                    break;
                case "IO":
                    List<ExpandableSupTitleItem> aiAlarmIOList = generateSubSettingPages(context.getString(R.string.REMOTESETTING_DEVICE_IO_CONTROL), sub);
                    if (!aiAlarmIOList.isEmpty()) itemsAll.addAll(aiAlarmIOList);
                    break;
                case "AlarmMotion":
                    List<ExpandableSupTitleItem> alarmMotionList = generateSubSettingPages(context.getString(R.string.REMOTESETTING_DEVICE_MOTION), sub);
                    if (!alarmMotionList.isEmpty()) itemsAll.addAll(alarmMotionList);
                    break;
                case "AlarmPIR":
                    List<ExpandableSupTitleItem> alarmPIRList = generateSubSettingPages(context.getString(R.string.REMOTESETTING_DEVICE_PIR), sub);
                    if (!alarmPIRList.isEmpty()) itemsAll.addAll(alarmPIRList);
                    break;
                case "FloodLight":
                    // FloodLight is left out entirely under one product configuration, even if the
                    // device reports pages for it.
                    if (!ProductConfigs.isBascomApp()){
                        List<ExpandableSupTitleItem> alarmFloodLightList = generateSubSettingPages(context.getString(R.string.REMOTESETTING_DEVICE_FLOODLIGTH), sub);
                        if (!alarmFloodLightList.isEmpty()) itemsAll.addAll(alarmFloodLightList);
                    }
                    break;
                case "Siren":
                    List<ExpandableSupTitleItem> sirenList = generateSubSettingPages(context.getString(R.string.IDS_SIREN), sub);
                    if (!sirenList.isEmpty()) itemsAll.addAll(sirenList);
                    break;
                default:
                    Logger.warn(TAG4, "Alarm -- unknown subPage: %s", sub.getTitle());
                    break;
            }
        }

        // Replaces the whole list. An empty list is published when the page exists but none of its
        // subs resolve to a header.
        getSubSettingItemList().setValue(itemsAll);
    }

    @Override
    @NonNull
    public String getFragmentTitle() {
        return context.getString(R.string.IDS_SETTINGS_CONTENT_ALARM);
    }
}
