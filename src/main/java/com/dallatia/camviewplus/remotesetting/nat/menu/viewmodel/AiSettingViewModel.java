/*
 * Builds the settings menu for a device's AI page or, when the thermal flag is set, its Thermal
 * page, and publishes the menu through the inherited sub-setting LiveData. getFragmentTitle both
 * picks the title and triggers the rebuild, so setThermal must be called before it for the thermal
 * menu to appear. The constructor builds nothing. Each sub page from the device description
 * becomes one collapsible header via generateSubSettingPages. The exception is "Statistics", whose
 * pages are replaced by a search group assembled from the device's capability checks.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel;

import applog.Logger;

import app.settings.ExpandableSupTitleItem;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.network.dallatia.bean.DevicePageResponseBean;

import java.util.ArrayList;
import java.util.List;

public class AiSettingViewModel extends BaseSettingViewModel {

    private static final String TAG3 = "AiSettingViewModel";

    /**
     * Chooses between the thermal menu and the AI menu in getFragmentTitle; it stays false until
     * setThermal(true) is called.
     */
    private boolean thermal = false;

    public AiSettingViewModel(@NonNull Application application, @NonNull RSDevice device) {
        super(application, device);
    }

    // Builds the event search group from the search features the device supports.
    private List<ExpandableSupTitleItem> generateEventSearchSubList() {
        // Page keys are appended in a fixed order. With face support and object search both
        // present, the group lists Face, Pedestrian, Vehicle. Each key must be known to
        // SettingItemRegistry, or generateSubSettingPages drops it with a warning.
        List<DevicePageResponseBean.Pages> pagesList = new ArrayList<>();
        if (device.checkIsSupportFaceParameter()){
            DevicePageResponseBean.Pages facePage = new DevicePageResponseBean.Pages();
            facePage.setTitle("Face");
            facePage.setPage("ai_event_face");
            pagesList.add(facePage);
        }

        if (device.isSupportLicensePlate()){
            DevicePageResponseBean.Pages licensePlate = new DevicePageResponseBean.Pages();
            licensePlate.setTitle("LPD");
            licensePlate.setPage("ai_event_license_plate");
            pagesList.add(licensePlate);
        }

        // This one capability adds two pages.
        if (device.checkIsSupportFaceObjectsSearch()){
            DevicePageResponseBean.Pages pedestrian = new DevicePageResponseBean.Pages();
            pedestrian.setTitle("Pedestrian");
            pedestrian.setPage("ai_event_pedestrian");
            pagesList.add(pedestrian);

            DevicePageResponseBean.Pages vehicle = new DevicePageResponseBean.Pages();
            vehicle.setTitle("Vehicle");
            vehicle.setPage("ai_event_vehicle");
            pagesList.add(vehicle);
        }

        if (device.checkIsSupportPidLcdSearch()){
            DevicePageResponseBean.Pages pid = new DevicePageResponseBean.Pages();
            pid.setTitle("Pid&Lcd");
            pid.setPage("ai_event_pid_lcd");
            pagesList.add(pid);
        }

        DevicePageResponseBean.Sub sub = new DevicePageResponseBean.Sub();
        String title = StringUtils.getString(R.string.IDS_EVENT_SEARCH);
        sub.setTitle(title);
        sub.setPages(pagesList);

        // If no key resolves, this is an empty list and the Statistics case adds nothing.
        return generateSubSettingPages(title, sub);
    }


    /**
     * Publishes the AI items, replacing the previous list. If CollectionUtils.isEmpty rejects the lookup, it is
     * repeated once. A second rejection returns without publishing, so the previous list stays.
     */
    public void generateSubSettingItems() {

        // Headers are collected in the order the device description lists its sub pages.
        List<MultiItemEntity> itemsAll = new ArrayList<>();

        List<DevicePageResponseBean.Sub> subList = getSubPages("AI");
        if (CollectionUtils.isEmpty(subList)) {
            subList = getSubPages("AI");
            if (CollectionUtils.isEmpty(subList)) return;
        }

        // A sub whose title is null throws NullPointerException in this string switch.
        // Unrecognised titles are logged and dropped.
        for (DevicePageResponseBean.Sub sub : subList) {
            switch (sub.getTitle()) {
                case "Setup":
                    List<ExpandableSupTitleItem> aiSetupList = generateSubSettingPages(context.getString(R.string.IDS_SETTINGS_AI_SETUP), sub);
                    if (!aiSetupList.isEmpty()) itemsAll.addAll(aiSetupList);
                    break;

                case "Recognition":
                    List<ExpandableSupTitleItem> recognitionList = generateSubSettingPages(context.getString(R.string.IDS_RECOGNITION), sub);
                    if (!recognitionList.isEmpty()) itemsAll.addAll(recognitionList);
                    break;
                case "Statistics":
                    // The device's own Statistics pages are ignored, and the group is rebuilt from
                    // capability checks instead.
                    List<ExpandableSupTitleItem> aiSearch = generateEventSearchSubList();
                    if (!aiSearch.isEmpty()) itemsAll.addAll(aiSearch);
                    break;

                default:
                    Logger.warn(TAG3, "Channel -- unknown subPage: %s", sub.getTitle());
                    break;
            }
        }

        // LiveData.setValue must run on the main thread, so this method must be called there.
        getSubSettingItemList().setValue(itemsAll);
    }

    @Override
    @NonNull
    public String getFragmentTitle() {
        // Rebuilding happens here each time the title is requested, so the published list follows
        // the current thermal flag.
        if (thermal) {
            generateSubSettingThermalItems();
            return context.getString(R.string.PLAYBACK_TOOLBAR_THERMAL);
        } else {
            generateSubSettingItems();
            return context.getString(R.string.IDS_SETTINGS_CONTENT_AI);
        }
    }

    /**
     * Takes effect on the next getFragmentTitle call; nothing is rebuilt here.
     */
    public void setThermal(boolean thermal) {
        this.thermal = thermal;
    }

    /**
     * Follows the same flow as generateSubSettingItems, but reads the "Thermal" main page and also
     * accepts an "Alarm" sub. The same single retry applies, and a second empty lookup leaves the
     * previous list in place.
     */
    public void generateSubSettingThermalItems() {

        List<MultiItemEntity> itemsAll = new ArrayList<>();

        List<DevicePageResponseBean.Sub> subList = getSubPages("Thermal");
        if (CollectionUtils.isEmpty(subList)) {
            subList = getSubPages("Thermal");
            if (CollectionUtils.isEmpty(subList)) return;
        }

        for (DevicePageResponseBean.Sub sub : subList) {
            switch (sub.getTitle()) {
                case "Statistics":
                    List<ExpandableSupTitleItem> aiSearch = generateEventSearchSubList();
                    if (!aiSearch.isEmpty()) itemsAll.addAll(aiSearch);
                    break;
                case "Setup":
                    List<ExpandableSupTitleItem> aiSetupList = generateSubSettingPages(context.getString(R.string.IDS_SETTINGS_AI_SETUP), sub);
                    if (!aiSetupList.isEmpty()) itemsAll.addAll(aiSetupList);
                    break;
                case "Alarm":
                    List<ExpandableSupTitleItem> aiAlarmList = generateSubSettingPages(context.getString(R.string.IDS_SETTINGS_CONTENT_ALARM), sub);
                    if (!aiAlarmList.isEmpty()) itemsAll.addAll(aiAlarmList);
                    break;
                case "Recognition":
                    List<ExpandableSupTitleItem> recognitionList = generateSubSettingPages(context.getString(R.string.IDS_RECOGNITION), sub);
                    if (!recognitionList.isEmpty()) itemsAll.addAll(recognitionList);
                    break;

                default:
                    Logger.warn(TAG3, "Channel -- unknown subPage: %s", sub.getTitle());
                    break;
            }
        }

        getSubSettingItemList().setValue(itemsAll);

    }
}
