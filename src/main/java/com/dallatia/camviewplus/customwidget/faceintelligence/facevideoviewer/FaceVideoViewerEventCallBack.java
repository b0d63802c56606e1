package com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer;

import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;

import java.util.List;

/**
 * What a FaceVideoViewerViewModel reports to its host: the end of a day's record search and the
 * time being played.
 */
public class FaceVideoViewerEventCallBack {

    public interface SearchCallback {
        void daySearchOver(List<VideoHourOfDayInfo> videoHourOfDayInfoList);
    }

    public interface PlayTimeCallback {
        void currentPlayTimeCallback(FaceVideoViewerViewModel faceVideoViewerViewModel, String currentPlayTime);
    }
}
