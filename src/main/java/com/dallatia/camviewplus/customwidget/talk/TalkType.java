package com.dallatia.camviewplus.customwidget.talk;

/**
 * What a talk goes to: nothing yet (IDLE), the whole device, one channel, or an IP speaker.
 */
public enum TalkType {
    IDLE,
    DEVICE,
    CHANNEL,
    IP_SPEAKER
}
