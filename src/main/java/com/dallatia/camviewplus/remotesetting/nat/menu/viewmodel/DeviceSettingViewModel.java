/*
 * Builds the storage-related settings menu from the device's "Device" main page and publishes it
 * from the constructor. It falls back to the "Storage" main page when "Device" has no sub pages.
 * Recognised sub titles each become one collapsible header via generateSubSettingPages, and others
 * are logged and dropped.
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
import com.dallatia.network.dallatia.bean.DevicePageResponseBean;

import java.util.ArrayList;
import java.util.List;

public class DeviceSettingViewModel extends BaseSettingViewModel {

    private static final String TAG6 = "DeviceSettingViewModel";

    public DeviceSettingViewModel(@NonNull Application application, @NonNull RSDevice device) {
        super(application, device);
        generateSubSettingItems();
    }

    public void generateSubSettingItems() {

        List<MultiItemEntity> itemsAll = new ArrayList<>();

        List<DevicePageResponseBean.Sub> subList = getSubPages("Device");
        // Looked up in advance, but used only when "Device" yields nothing.
        List<DevicePageResponseBean.Sub> subList1 = getSubPages("Storage");

        if (CollectionUtils.isEmpty(subList)) {
            subList = subList1;
        }

        // Neither page has sub pages, so nothing is published.
        if (CollectionUtils.isEmpty(subList)) return;

        for (DevicePageResponseBean.Sub sub : subList) {
            switch (sub.getTitle()) {
                case "Disk":
                    List<ExpandableSupTitleItem> diskList = generateSubSettingPages(context.getString(R.string.REMOTESETTING_DEVICE_HDD), sub);
                    if (!diskList.isEmpty()) itemsAll.addAll(diskList);
                    break;
                case "Schedule":
                    List<ExpandableSupTitleItem> scheduleList = generateSubSettingPages(context.getString(R.string.IDS_SCHEDULE), sub);
                    if (!scheduleList.isEmpty()) itemsAll.addAll(scheduleList);
                    break;
                case "Cloud":
                    List<ExpandableSupTitleItem> cloudList = generateSubSettingPages(context.getString(R.string.REMOTESETTING_DEVICE_CLOUD_STORAGE), sub);
                    if (!cloudList.isEmpty()) itemsAll.addAll(cloudList);
                    break;
                case "Audio":
                    List<ExpandableSupTitleItem> audioList = generateSubSettingPages(context.getString(R.string.IDS_AUDIO), sub);
                    if (!audioList.isEmpty()) itemsAll.addAll(audioList);
                    break;
                default:
                    Logger.warn(TAG6, "Device -- unknown subPage: %s", sub.getTitle());
                    break;
            }
        }

        // Must run on the main thread, as LiveData.setValue requires; this is why construction
        // must happen there too.
        getSubSettingItemList().setValue(itemsAll);
    }

    @Override
    @NonNull
    public String getFragmentTitle() {
        return context.getString(R.string.IDS_SETTINGS_CONTENT_STORAGE);
    }
}
