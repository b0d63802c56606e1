/*
 * Callback interface through which channel and device list items report user actions. The
 * channelItemClick method that ChannelItemViewModel calls comes from BaseItemListener.
 */
package com.dallatia.camviewplus.live;

import android.view.View;
import android.widget.CompoundButton;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

public interface ChannelItemListener extends BaseItemListener {
    void channelVoicePrompt(RSDevice device, RSChannel channel);

    /**
     * Receives the switch view along with its new checked state.
     */
    void channelIoAlarmSwitch(RSChannel channel, CompoundButton buttonView, boolean isChecked);

    void deviceItemLongClick(View view, RSDevice device);

    void deviceAlarmSwitch(RSDevice device, CompoundButton buttonView, boolean isChecked);

    void deviceLightSiren(View view, RSDevice device);

    void deviceManualAlarm(RSDevice device);

    void deviceDisarming(RSDevice device);

    /**
     * paired carries the pair state that ChannelItemViewModel last computed.
     */
    void channelPairClick(RSDevice device, RSChannel channel, boolean paired);

    void ipSpeaker(RSDevice device);

    void manualPushTest1(RSDevice device);

    void manualPushTest2(RSDevice device);
}
