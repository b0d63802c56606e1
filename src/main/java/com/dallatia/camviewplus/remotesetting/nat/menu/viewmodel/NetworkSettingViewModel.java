/*
 * Builds the Network sub menu from the sub pages getSubPages returns for "Network". Each
 * recognised title (general network, network settings, email, platform access) is expanded by
 * generateSubSettingPages into groups under a localized heading. The combined list is published
 * through getSubSettingItemList. The constructor builds the list once, and getFragmentTitle
 * returns the same label as the Network entry of the main menu.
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

public class NetworkSettingViewModel extends BaseSettingViewModel {

    private static final String logTag = "NetworkSettingViewModel";


    public NetworkSettingViewModel(@NonNull Application application, @NonNull RSDevice device) {
        super(application, device);
        // Calling generateSubSettingItems again builds a fresh list and replaces the published one
        // rather than appending to it.
        generateSubSettingItems();
    }


    public void generateSubSettingItems() {
        List<MultiItemEntity> items = new ArrayList<>();
        List<DevicePageResponseBean.Sub> pages = getSubPages("Network");
        // No sub pages means an early return without setValue, so nothing new is published.
        if (CollectionUtils.isEmpty(pages)) {
            return;
        }

        // Groups appear in the device's sub page order; for example, sub pages Email then Net
        // General put the email groups first.
        for (DevicePageResponseBean.Sub sub : pages) {
            switch (sub.getTitle()) {
                case "Net General": {
                    List<ExpandableSupTitleItem> pageItems = generateSubSettingPages(context.getString(R.string.REMOTESETTING_DEVICE_NETWORK), sub);
                    if (!pageItems.isEmpty()) {
                        items.addAll(pageItems);
                    }
                    break;
                }
                case "Network Settings": {
                    List<ExpandableSupTitleItem> pageItems = generateSubSettingPages(context.getString(R.string.IDS_SETTINGS_Network_Settings), sub);
                    if (!pageItems.isEmpty()) {
                        items.addAll(pageItems);
                    }
                    break;
                }
                case "Email": {
                    List<ExpandableSupTitleItem> pageItems = generateSubSettingPages(context.getString(R.string.IDS_EMAIL), sub);
                    if (!pageItems.isEmpty()) {
                        items.addAll(pageItems);
                    }
                    break;
                }
                case "Platform Access": {
                    List<ExpandableSupTitleItem> pageItems = generateSubSettingPages(context.getString(R.string.REMOTESETTING_DEVICE_PLATFORM_ACCESS), sub);
                    if (!pageItems.isEmpty()) {
                        items.addAll(pageItems);
                    }
                    break;
                }
                default: {
                    // Unknown titles are logged and add nothing; a null title would throw
                    // NullPointerException from the String switch.
                    Logger.w(logTag, "Network -- unknown subPage: %s", sub.getTitle());
                    break;
                }
            }
        }

        getSubSettingItemList().setValue(items);
    }


    @NonNull
    @Override
    public String getFragmentTitle() {
        return context.getString(R.string.IDS_SETTINGS_CONTENT_NETWORK);
    }

}
