/*
 * Builds the System sub menu from the sub pages getSubPages returns for "System". Seven titles are
 * recognised: general, information, multi-user, IP camera maintenance, maintenance, NVR
 * maintenance and system settings. Each is expanded by generateSubSettingPages into groups under
 * its localized heading, and the combined list is published through getSubSettingItemList. The
 * constructor builds it once, and getFragmentTitle returns the label of the System entry in the
 * main menu.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel;

import AppLog.Logger;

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

public class SystemSettingViewModel extends BaseSettingViewModel {

    private static final String logTag = "SystemSettingViewModel";

    private boolean loaded;


    public SystemSettingViewModel(@NonNull Application application, @NonNull RSDevice device) {
        super(application, device);
        // Any later call to generateSubSettingItems rebuilds from getSubPages and replaces the
        // published list.
        generateSubSettingItems();
    }

    public void generateSubSettingItems() {
        List<MultiItemEntity> items = new ArrayList<>();
        List<DevicePageResponseBean.Sub> pages = getSubPages("System");
        // Null or empty pages end the method before setValue, so an earlier list stays published.
        if (CollectionUtils.isEmpty(pages)) {
            return;
        }

        // Rows follow the device's sub page order; a device reporting both Maintenance and NVR
        // Maintenance gets both sets of groups, each under its own heading.
        for (DevicePageResponseBean.Sub sub : pages) {
            // Titles are matched exactly, case included, and a null title would throw
            // NullPointerException from the String switch.
            switch (sub.getTitle()) {
                case "Sys General": {
                    List<ExpandableSupTitleItem> pageItems = generateSubSettingPages(context.getString(R.string.IDS_GENERAL), sub);
                    if (!pageItems.isEmpty()) {
                        items.addAll(pageItems);
                    }
                    break;
                }
                case "Information": {
                    List<ExpandableSupTitleItem> pageItems = generateSubSettingPages(context.getString(R.string.REMOTESETTING_DEVICE_INFO), sub);
                    if (!pageItems.isEmpty()) {
                        items.addAll(pageItems);
                    }
                    break;
                }
                case "Multi-User": {
                    List<ExpandableSupTitleItem> pageItems = generateSubSettingPages(context.getString(R.string.IDS_SETTINGS_SYS_ACCOUNT_MANAGER), sub);
                    if (!pageItems.isEmpty()) {
                        items.addAll(pageItems);
                    }
                    break;
                }
                case "IP Camera Maintain": {
                    List<ExpandableSupTitleItem> pageItems = generateSubSettingPages(context.getString(R.string.IDS_SETTINGS_SYS_IPC_MAINTENANCE), sub);
                    if (!pageItems.isEmpty()) {
                        items.addAll(pageItems);
                    }
                    break;
                }
                case "Maintenance": {
                    List<ExpandableSupTitleItem> pageItems = generateSubSettingPages(context.getString(R.string.IDS_SETTINGS_SYS_MAINTENANCE), sub);
                    if (!pageItems.isEmpty()) {
                        items.addAll(pageItems);
                    }
                    break;
                }
                case "NVR Maintenance": {
                    List<ExpandableSupTitleItem> pageItems = generateSubSettingPages(context.getString(R.string.IDS_SETTINGS_NVR_MAINTENANCE), sub);
                    if (!pageItems.isEmpty()) {
                        items.addAll(pageItems);
                    }
                    break;
                }
                case "System Settings": {
                    List<ExpandableSupTitleItem> pageItems = generateSubSettingPages(context.getString(R.string.IDS_SETTINGS_System_Settings), sub);
                    if (!pageItems.isEmpty()) {
                        items.addAll(pageItems);
                    }
                    break;
                }
                default: {
                    // Unrecognised titles only produce a warning; the list is still published
                    // below, empty if nothing matched.
                    Logger.w(logTag, "[System] -- unknown subPage: %s", sub.getTitle());
                    break;
                }
            }
        }

        getSubSettingItemList().setValue(items);
    }


    @NonNull
    @Override
    public String getFragmentTitle() {
        return context.getString(R.string.IDS_SETTINGS_CONTENT_SYSTEM);
    }

}
