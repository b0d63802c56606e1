/*
 * Builds the top-level remote-setting menu for one device. The constructor logs the device address
 * and calls generateSettingItems. That method reads the main page list from the device's ApiDevice
 * page response and maps each known page title to a TextSettingItem with a label and an icon.
 * Whether some entries appear depends on device.isCloudDevice() and ProductConfigs.isBascomApp().
 * The resulting list keeps the device's page order and is published through getSettingItemList.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel;

import AppLog.Logger;

import app.settings.TextSettingItem;

import android.app.Application;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.ApiDevice;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.network.dallatia.bean.DevicePageResponseBean;

import java.util.ArrayList;
import java.util.List;

public class MainContentsViewModel extends BaseSettingViewModel {

    private static final String logTag = "ContentsViewModel";

    public MainContentsViewModel(@NonNull Application application, @NonNull RSDevice device) {
        super(application, device);
        // Logs the address from device.getModel(), so the model must be present when this view
        // model is created.
        Logger.i(logTag, "enter RemoteSetting MainMenu, device: %s", device.getModel().getAddress());
        generateSettingItems();
    }

    private void generateSettingItems() {
        List<MultiItemEntity> items = new ArrayList<MultiItemEntity>();

        // Only an ApiDevice ability carries the page response; any other ability leaves apiDevice
        // null and no menu is built.
        ApiDevice apiDevice = null;
        if (device.getDeviceAbility() instanceof ApiDevice) {
            apiDevice = (ApiDevice) device.getDeviceAbility();
        }

        // If the ability is not an ApiDevice or has no page response, setValue is never called, so
        // the setting list keeps its prior value. Otherwise the list is published even if no title
        // matched, giving an empty menu.
        if (apiDevice != null && apiDevice.getDevicePageResponseBean() != null) {
            // Entries follow the order of getMain(). Each item's first argument is the same string
            // resource as its label, so two titles that map to one resource produce two entries
            // carrying that resource.
            for (DevicePageResponseBean.Main page : apiDevice.getDevicePageResponseBean().getMain()) {
                switch (page.getTitle()) {
                    case "Device": {
                        items.add(new TextSettingItem(R.string.IDS_SETTINGS_CONTENT_DEVICE, R.drawable.ic_setting_device, context.getString(R.string.IDS_SETTINGS_CONTENT_DEVICE)));
                        break;
                    }
                    case "Network": {
                        items.add(new TextSettingItem(R.string.IDS_SETTINGS_CONTENT_NETWORK, R.drawable.ic_setting_network, context.getString(R.string.IDS_SETTINGS_CONTENT_NETWORK)));
                        break;
                    }
                    // Display and Channel both become the channel entry, so a device reporting
                    // both pages gets two identical channel rows.
                    case "Display":
                    case "Channel": {
                        items.add(new TextSettingItem(R.string.IDS_SETTINGS_CONTENT_CHANNEL, R.drawable.ic_setting_channel, context.getString(R.string.IDS_SETTINGS_CONTENT_CHANNEL)));
                        break;
                    }
                    case "Storage": {
                        items.add(new TextSettingItem(R.string.IDS_SETTINGS_CONTENT_STORAGE, R.drawable.ic_setting_device, context.getString(R.string.IDS_SETTINGS_CONTENT_STORAGE)));
                        break;
                    }
                    case "Record": {
                        items.add(new TextSettingItem(R.string.IDS_SETTINGS_CONTENT_RECORD, R.drawable.ic_setting_record, context.getString(R.string.IDS_SETTINGS_CONTENT_RECORD)));
                        break;
                    }
                    case "Alarm": {
                        // Cloud devices only show the alarm page when it has one of the known alarm sub pages
                        if (device.isCloudDevice()) {
                            // Collects the titles of this page's sub pages. For example, sub
                            // titles [alarm_io, x] match alarm_io and add the alarm entry, while
                            // [x] alone adds nothing and the alarm row stays hidden.
                            List<String> data = new ArrayList<>();
                            if (page.getSub().size() > 0) {
                                for (int i = 0; i < page.getSub().size(); i++) {
                                    data.add(page.getSub().get(i).getTitle());
                                }
                            }
                            if (data.size() > 0 && (data.contains("schedules_alarm") || data.contains("chn_motion") || data.contains("alarm_motion") || data.contains("alarm_io") || data.contains("alarm_pir") || data.contains("chn_floodlight") || data.contains("chn_siren") || data.contains("FloodLight") || data.contains("Siren"))) {
                                items.add(new TextSettingItem(R.string.IDS_SETTINGS_CONTENT_ALARM, R.drawable.ic_setting_alarm, context.getString(R.string.IDS_SETTINGS_CONTENT_ALARM)));
                            }
                        } else {
                            // Non-cloud devices show the alarm entry whenever the device lists an
                            // Alarm page, without checking its sub pages.
                            items.add(new TextSettingItem(R.string.IDS_SETTINGS_CONTENT_ALARM, R.drawable.ic_setting_alarm, context.getString(R.string.IDS_SETTINGS_CONTENT_ALARM)));
                        }
                        break;
                    }
                    case "Event": {
                        // Cloud and non-cloud devices get the same Event label but different
                        // icons: the event icon for cloud devices and the alarm icon otherwise.
                        if (device.isCloudDevice()) {
                            items.add(new TextSettingItem(R.string.IDS_SETTINGS_CONTENT_EVENT, R.drawable.ic_setting_event, context.getString(R.string.IDS_SETTINGS_CONTENT_EVENT)));
                        } else {
                            items.add(new TextSettingItem(R.string.IDS_SETTINGS_CONTENT_EVENT, R.drawable.ic_setting_alarm, context.getString(R.string.IDS_SETTINGS_CONTENT_EVENT)));
                        }
                        break;
                    }
                    case "AI": {
                        // The AI entry here, and the Thermal entry below, are left out when
                        // ProductConfigs.isBascomApp() is true, even if the device reports those
                        // pages.
                        if (!ProductConfigs.isBascomApp()) {
                            items.add(new TextSettingItem(R.string.IDS_SETTINGS_CONTENT_AI, R.drawable.ic_setting_ai, context.getString(R.string.IDS_SETTINGS_CONTENT_AI)));
                        }
                        break;
                    }
                    case "System": {
                        items.add(new TextSettingItem(R.string.IDS_SETTINGS_CONTENT_SYSTEM, R.drawable.ic_setting_system, context.getString(R.string.IDS_SETTINGS_CONTENT_SYSTEM)));
                        break;
                    }
                    case "Common Settings": {
                        items.add(new TextSettingItem(R.string.IDS_SETTINGS_Common_Settings, R.drawable.ic_setting_channel, context.getString(R.string.IDS_SETTINGS_Common_Settings)));
                        break;
                    }
                    case "Thermal": {
                        if (!ProductConfigs.isBascomApp()) {
                            items.add(new TextSettingItem(R.string.PLAYBACK_TOOLBAR_THERMAL, R.drawable.ic_thermal_image, context.getString(R.string.PLAYBACK_TOOLBAR_THERMAL)));
                        }
                        break;
                    }
                    case "More Settings": {
                        items.add(new TextSettingItem(R.string.IDS_SETTINGS_MORE_SETTING, R.drawable.ic_setting_more_setting, context.getString(R.string.IDS_SETTINGS_MORE_SETTING)));
                        break;
                    }
                    default:
                        // Unknown titles are logged and produce no entry; a null title would throw
                        // NullPointerException from the String switch.
                        Logger.w(logTag, "MainContent -- unknown page.Title: %s", page.getTitle());
                        break;
                }
            }
            getSettingItemList().setValue(items);
        }
    }

}
