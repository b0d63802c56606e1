/*
 * Builds the channel settings menu, taking its source from one of up to three main pages of the
 * device description, and publishes the result from the constructor. Each recognised sub title
 * becomes one collapsible header via generateSubSettingPages, in the device's order. Unknown
 * titles are logged and skipped. When none of the three main pages has sub pages, nothing is
 * published.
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

public class ChannelSettingViewModel extends BaseSettingViewModel {

    private static final String TAG5 = "ChannelSettingViewModel";

    public ChannelSettingViewModel(@NonNull Application application, @NonNull RSDevice device) {
        super(application, device);
        // Runs in the constructor, so creation must happen on the main thread for
        // LiveData.setValue.
        generateSubSettingItems();
    }

    public void generateSubSettingItems() {

        List<MultiItemEntity> itemsAll = new ArrayList<>();

        // All three lookups run every time, even when the first one already has pages.
        List<DevicePageResponseBean.Sub> subList = getSubPages("Display");
        List<DevicePageResponseBean.Sub> subList1 = getSubPages("Channel");
        List<DevicePageResponseBean.Sub> subList2 = getSubPages("Common Settings");

        // Without "Display" pages, fall back to "Channel", then to "Common Settings".
        if (CollectionUtils.isEmpty(subList)) {
            // For example, with Display empty, Channel empty and Common Settings holding two subs,
            // the two Common Settings subs are used. If Channel has any subs, Common Settings is
            // ignored.
            subList = CollectionUtils.isEmpty(subList1) ? subList2 : subList1;
        }

        // Reached only when all three pages are empty or missing; any previously published list
        // stays.
        if (CollectionUtils.isEmpty(subList)) return;

        for (DevicePageResponseBean.Sub sub : subList) {
            switch (sub.getTitle()) {
                case "Channel":
                    List<ExpandableSupTitleItem> channelList = generateSubSettingPages(context.getString(R.string.IDS_SETTINGS_CONTENT_CHANNEL), sub);
                    if (!channelList.isEmpty()) itemsAll.addAll(channelList);
                    break;
                case "Image Settings":
                    List<ExpandableSupTitleItem> imageSettingsList = generateSubSettingPages(context.getString(R.string.IDS_SETTINGS_Image_Settings), sub);
                    if (!imageSettingsList.isEmpty()) itemsAll.addAll(imageSettingsList);
                    break;
                case "Display Settings":
                    List<ExpandableSupTitleItem> displaySettingsList = generateSubSettingPages(context.getString(R.string.IDS_SETTINGS_Display_Settings), sub);
                    if (!displaySettingsList.isEmpty()) itemsAll.addAll(displaySettingsList);
                    break;
                case "FloodLight":
                    List<ExpandableSupTitleItem> lightList = generateSubSettingPages(context.getString(R.string.REMOTESETTING_DEVICE_FLOODLIGTH), sub);
                    if (!lightList.isEmpty()) itemsAll.addAll(lightList);
                    break;
                case "Live":
                    List<ExpandableSupTitleItem> liveList = generateSubSettingPages(context.getString(R.string.REMOTESETTING_DEVICE_LIVE), sub);
                    if (!liveList.isEmpty()) itemsAll.addAll(liveList);
                    break;
                case "PIR":
                    List<ExpandableSupTitleItem> pirList = generateSubSettingPages(context.getString(R.string.REMOTESETTING_DEVICE_PIR), sub);
                    if (!pirList.isEmpty()) itemsAll.addAll(pirList);
                    break;
                case "Motion":
                    List<ExpandableSupTitleItem> motionList = generateSubSettingPages(context.getString(R.string.REMOTESETTING_DEVICE_MOTION), sub);
                    if (!motionList.isEmpty()) itemsAll.addAll(motionList);
                    break;
                case "ROI":
                    List<ExpandableSupTitleItem> roiList = generateSubSettingPages(context.getString(R.string.IDS_ROI), sub);
                    if (!roiList.isEmpty()) itemsAll.addAll(roiList);
                    break;
                // Both titles share one header label. A device reporting both gets two headers
                // with the same label.
                case "Privacy Mask":
                case "Video Cover":
                    List<ExpandableSupTitleItem> videoCoverList = generateSubSettingPages(context.getString(R.string.REMOTESETTING_VIDEO_COVER), sub);
                    if (!videoCoverList.isEmpty()) itemsAll.addAll(videoCoverList);
                    break;
                case "Intelligent":
                    List<ExpandableSupTitleItem> intelligentList = generateSubSettingPages(context.getString(R.string.IDS_SETTINGS_SYS_LOAD_DEFAUL_INTELLIGENT), sub);
                    if (!intelligentList.isEmpty()) itemsAll.addAll(intelligentList);
                    break;
                case "VideoParamters":
                    List<ExpandableSupTitleItem> videoParametersList = generateSubSettingPages(context.getString(R.string.IDS_SETTINGS_CH_VIDEO_PARAMTERS), sub);
                    if (!videoParametersList.isEmpty()) itemsAll.addAll(videoParametersList);
                    break;
                case "Image Control":
                    List<ExpandableSupTitleItem> imageControlList = generateSubSettingPages(context.getString(R.string.IDS_CHANNNEL_IMAGE_CONTROL), sub);
                    if (!imageControlList.isEmpty()) itemsAll.addAll(imageControlList);
                    break;
                default:
                    Logger.warn(TAG5, "Channel -- unknown subPage: %s", sub.getTitle());
                    break;
            }
        }

        // An empty list is still published when pages exist but no sub title or page key resolves.
        getSubSettingItemList().setValue(itemsAll);
    }

    @Override
    @NonNull
    public String getFragmentTitle() {
        return context.getString(R.string.IDS_SETTINGS_CONTENT_CHANNEL);
    }
}
