/*
 * Builds the Record sub menu. generateSubSettingItems, run once from the constructor, expands the
 * Record and Encode sub pages that getSubPages returns for "Record" into groups from
 * generateSubSettingPages, under their localized headings. It then publishes the combined list
 * through getSubSettingItemList. getFragmentTitle gives the same label as the Record entry in the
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

public class RecordSettingViewModel extends BaseSettingViewModel {

    private static final String logTag = "RecordSettingViewModel";


    public RecordSettingViewModel(@NonNull Application application, @NonNull RSDevice device) {
        super(application, device);
        generateSubSettingItems();
    }


    public void generateSubSettingItems() {
        List<MultiItemEntity> items = new ArrayList<>();
        List<DevicePageResponseBean.Sub> pages = getSubPages("Record");
        // With no sub pages the method returns early and does not call setValue.
        if (CollectionUtils.isEmpty(pages)) {
            return;
        }

        // Output follows the device's sub page order, and a recognised page whose generated list
        // is empty adds no rows.
        for (DevicePageResponseBean.Sub sub : pages) {
            switch (sub.getTitle()) {
                case "Record": {
                    List<ExpandableSupTitleItem> pageItems = generateSubSettingPages(context.getString(R.string.IDS_SETTINGS_REC_RECORD), sub);
                    if (!pageItems.isEmpty()) {
                        items.addAll(pageItems);
                    }
                    break;
                }
                case "Encode": {
                    List<ExpandableSupTitleItem> pageItems = generateSubSettingPages(context.getString(R.string.IDS_SETTINGS_REC_ENCODE), sub);
                    if (!pageItems.isEmpty()) {
                        items.addAll(pageItems);
                    }
                    break;
                }
                default: {
                    // Any other title is logged and skipped; the list is still published at the
                    // end, possibly empty.
                    Logger.w(logTag, "[Record] -- unknown subPage: %s", sub.getTitle());
                    break;
                }
            }
        }

        getSubSettingItemList().setValue(items);
    }


    @NonNull
    @Override
    public String getFragmentTitle() {
        return context.getString(R.string.IDS_SETTINGS_CONTENT_RECORD);
    }

}
