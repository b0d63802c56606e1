package com.dallatia.camviewplus.customwidget.talk;

/**
 * Told when a talk starts, stops, and when the talk tool is closed.
 */
public interface OnTalkStatusCallback {
    void onTalkStart(TalkType talkType);

    void onTalkStop(TalkType talkType);

    void onTalkClosed(TalkType talkType);
}
