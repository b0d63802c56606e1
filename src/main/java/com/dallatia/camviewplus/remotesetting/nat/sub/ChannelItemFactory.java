/*
 * Builds one recording-channel row for the settings list. A match strategy picks which range
 * channels belong to the row, and each picked channel becomes a numbered label, selected if it
 * appears in the saved data list. The three builders differ only in match rule and title suffix
 * and all delegate to getChannelItem, which returns null when nothing matches.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;

import java.util.ArrayList;
import java.util.List;

public class ChannelItemFactory {

    public static RecordChannelItem buildIpChannelItem(int position, String itemName, List<String> rangeChannelItems, List<String> dataChannelItems) {
        // The title gets "->" plus the localized IP camera label; wifi channels are grouped with
        // IP channels here.
        return getChannelItem(position, itemName + "->" + StringUtils.getString(AppResources.string.IDS_IP_CAMERA),
                rangeChannelItems, dataChannelItems, new ChannelMatchStrategy() {
                    @Override
                    public boolean isMatch(String rangeChannel) {
                        if (rangeChannel == null) return false;
                        return rangeChannel.startsWith("IP") || rangeChannel.startsWith("WIFI");
                    }
                });
    }

    /**
     * Accepts every non-null channel, so the row covers the whole range under the unchanged item
     * name.
     */
    public static RecordChannelItem buildChannelItemOnlyIPC(int position, String itemName, List<String> rangeChannelItems, List<String> dataChannelItems) {
        return getChannelItem(position, itemName, rangeChannelItems, dataChannelItems, new ChannelMatchStrategy() {
            @Override
            public boolean isMatch(String rangeChannel) {
                if (rangeChannel == null) return false;
                return true;
            }
        });
    }

    public static RecordChannelItem buildAnalogChannelItem(int position, String itemName, List<String> rangeChannelItems, List<String> dataChannelItems) {
        return getChannelItem(position, itemName + "->" + StringUtils.getString(AppResources.string.IDS_ANALOG_CHANNELS),
                rangeChannelItems, dataChannelItems, new ChannelMatchStrategy() {
                    @Override
                    public boolean isMatch(String rangeChannel) {
                        if (rangeChannel == null) return false;
                        // Only "CH"-prefixed names match, which excludes "IP_CH" and "WIFI_CH"
                        // names.
                        return rangeChannel.startsWith("CH");
                    }
                });
    }


    /**
     * For example, range [CH1, IP_CH1, CH2] and data [CH2] with the analog rule give labels All,
     * "1", "2" with only "2" selected, all keys [CH1, CH2], selected keys [CH2], and All
     * unselected.
     */
    public static RecordChannelItem getChannelItem(int position, String itemName, List<String> rangeChannelItems, List<String> dataChannelItems, ChannelMatchStrategy matchStrategy) {
        List<String> allChannelKeys = new ArrayList<>();
        List<String> selectedChannelKeys = new ArrayList<>();
        List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem> labelValues;

        if (CollectionUtils.isEmpty(rangeChannelItems)) return null;
        RecordChannelItem item = new RecordChannelItem(position, itemName);
        // Labels count matched channels from 1, so they are positions in the row, not numbers
        // taken from the names.
        int i = 1;
        labelValues = new ArrayList<>();

        boolean allSelected = true;
        //All tab
        com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem allLabelValue = new com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem(StringUtils.getString(AppResources.string.IDS_ALL));
        labelValues.add(allLabelValue);

        for (int k = 0; k < rangeChannelItems.size(); k++) {
            String rangeChannel = rangeChannelItems.get(k);
            if (matchStrategy.isMatch(rangeChannel)) {
                // dataChannelItems must be non-null once any range channel matches.
                boolean selected = dataChannelItems.contains(rangeChannel);
                if (!selected) {
                    allSelected = false;
                }
                labelValues.add(new com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem(String.valueOf(i++), selected));
                if (selected) {
                    selectedChannelKeys.add(rangeChannel);
                }
                allChannelKeys.add(rangeChannel);
            }
        }

        if (allChannelKeys.isEmpty()) return null;

        // All shows as selected only when every matched channel is in the data list.
        allLabelValue.setSelected(allSelected);

        item.setAllChannelKey(allChannelKeys);
        item.setSelectChannelKey(selectedChannelKeys);
        item.getLabelValue().setValue(labelValues);

        return item;
    }

    public interface ChannelMatchStrategy {
        boolean isMatch(String rangeChannel);
    }
}
