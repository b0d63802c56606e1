/*
 * Holds the state of one remote playback session, which RemotePlayActivity writes from incoming
 * events and other code reads back through getters. It keeps the channels to play, the play type
 * (16 or 17, as set by that activity), the start time, the alarm type (-1 until set), the
 * single-live flag and the current channel position.
 */
package com.dallatia.camviewplus.playback;

import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class RemotePlayViewModel extends LifecycleViewModel {
    private final List<RSChannel> playChannels = new ArrayList<>();
    private int playType;
    private DateTimeParts curTime;
    private int alarmType = -1;
    private boolean singleLive = false;
    private int curPosition = 0;

    public int getPlayType() {
        return playType;
    }

    public int getAlarmType(){
        return alarmType;
    }

    public DateTimeParts getCurTime() {
        return curTime;
    }

    /**
     * When the product configuration asks for it, only channels whose playBackEnable value is
     * exactly TRUE are kept, so false and null both drop out. playChannels is then cleared and
     * refilled, so a null or empty list leaves it empty rather than keeping earlier channels.
     */
    public void setPlayData(List<RSChannel> channels, int eventType, DateTimeParts dateTimeValue) {
        playType = eventType;
        curTime = dateTimeValue;
        if (ProductConfigs.currentConfig.shouldRemoveUnauthorizedChannel()) {
            CollectionUtils.filter(channels, new CollectionUtils.Predicate<RSChannel>() {
                @Override
                public boolean evaluate(RSChannel item) {
                    return Boolean.TRUE.equals(item.playBackEnable.getValue());
                }
            });
        }
        playChannels.clear();
        if (CollectionUtils.isNotEmpty(channels)) {
            playChannels.addAll(channels);
        }
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    public List<RSChannel> getPlayChannels() {
        return playChannels;
    }

    public int getCurPosition() {
        return curPosition;
    }

    public void setCurPosition(int curPosition) {
        this.curPosition = curPosition;
    }

    public boolean isSingleLive() {
        return singleLive;
    }

    public void setSingleLive(boolean singleLive) {
        this.singleLive = singleLive;
    }

    public void setmAlarmType(int mAlarmType) {
        this.alarmType = mAlarmType;
    }
}
