/*
 * Builds the Event sub menu. The constructor runs generateSubSettingItems once. That method walks
 * the sub pages that getSubPages returns for "Event" and turns each recognised title into
 * expandable groups from generateSubSettingPages, under a localized heading. It then publishes the
 * combined list through getSubSettingItemList. getFragmentTitle uses the same string resource as
 * the Event entry in the main menu.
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

public class EventSettingViewModel extends BaseSettingViewModel {

    private static final String logTag = "EventSettingViewModel";


    public EventSettingViewModel(@NonNull Application application, @NonNull RSDevice device) {
        super(application, device);
        // Builds the list once at construction; calling generateSubSettingItems again makes a
        // fresh list and replaces the published one rather than appending to it.
        generateSubSettingItems();
    }


    public void generateSubSettingItems() {
        List<MultiItemEntity> items = new ArrayList<>();
        List<DevicePageResponseBean.Sub> pages = getSubPages("Event");
        // With no Event sub pages the method returns before setValue, so the published list keeps
        // its earlier value instead of becoming empty.
        if (CollectionUtils.isEmpty(pages)) {
            return;
        }

        // Groups are appended in the order the device lists its sub pages, and a title that
        // appears twice yields its groups twice. Titles must be non-null, since a switch on a null
        // String throws NullPointerException.
        for (DevicePageResponseBean.Sub sub : pages) {
            switch (sub.getTitle()) {
                case "Setup": {
                    List<ExpandableSupTitleItem> pageItems = generateSubSettingPages(context.getString(R.string.IDS_SETTINGS_EVENT_SETUP), sub);
                    if (!pageItems.isEmpty()) {
                        items.addAll(pageItems);
                    }
                    break;
                }
                case "Alarm": {
                    List<ExpandableSupTitleItem> pageItems = generateSubSettingPages(context.getString(R.string.IDS_SETTINGS_CONTENT_ALARM), sub);
                    if (!pageItems.isEmpty()) {
                        items.addAll(pageItems);
                    }
                    break;
                }
                case "Event Settings": {
                    List<ExpandableSupTitleItem> pageItems = generateSubSettingPages(context.getString(R.string.IDS_SETTINGS_CONTENT_EVENT), sub);
                    if (!pageItems.isEmpty()) {
                        items.addAll(pageItems);
                    }
                    break;
                }
                // Unrecognised titles are logged and skipped, so they add no groups.
                default: {
                    Logger.w(logTag, "Event -- unknown subPage: %s", sub.getTitle());
                    break;
                }
            }
        }

        // Publishes even when every title was unknown, in which case the list is empty.
        getSubSettingItemList().setValue(items);
    }


    @NonNull
    @Override
    public String getFragmentTitle() {
        return context.getString(R.string.IDS_SETTINGS_CONTENT_EVENT);
    }

}
