/*
 * Returns channel lists without the zero channel, found either by its position in a device's list
 * or by each channel's own flag.
 */
package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

import java.util.ArrayList;
import java.util.List;

public class ChannelListUtils {

    public static List<RSChannel> getChannelListNoZero(RSDevice rsDevice) {
        if (rsDevice == null) {
            return null;
        }
        // The device's own list object is returned when there is no zero channel or no entry past
        // channelNum, so changes to the result change the device's list.
        if (rsDevice.isSupportZeroChannel() == false) {
            return rsDevice.getChannelList();
        } else {
            int channelNum = rsDevice.getChannelNum();
            // The zero channel sits at index channelNum. With channelNum 4 and 5 entries, a copy
            // drops index 4 and 4 channels remain, leaving the device's list intact.
            if (rsDevice.getChannelList().size() > channelNum) {
                List<RSChannel> tempChannelList = new ArrayList<>();
                tempChannelList.addAll(rsDevice.getChannelList());
                if (!ListBoundsUtils.indexOutOfBound(tempChannelList, channelNum)) {
                    tempChannelList.remove(channelNum);
                }
                return tempChannelList;
            } else {
                return rsDevice.getChannelList();
            }
        }
    }

    public static List<RSChannel> getChannelListNoZero(List<RSChannel> channelList) {
        if (channelList == null) {
            return null;
        }
        if (channelList.size() == 0) {
            return channelList;
        } else {
            List<RSChannel> tempChannelList = new ArrayList<>();
            for (int i = 0; i < channelList.size(); i++) {
                RSChannel channel = channelList.get(i);
                // Null entries are kept; only channels flagged as zero are skipped.
                if (channel != null && channel.isZeroChannel.get()) {
                    continue;
                }
                tempChannelList.add(channel);
            }
            return tempChannelList;
        }
    }
}
