/*
 * Playback description for face video that adds an explicit end time to PlaybackInfo2.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.playback.PlaybackInfo2;

import java.util.List;

public class FacePlaybackInfo extends PlaybackInfo2 {
    public FacePlaybackInfo(RSChannel rsChannel, String startTime, String endTime, RSDefine.StreamType streamType, int recordtype, List<Long> recordTypes, String firstDateStr) {
        // endTime is not among the arguments passed to the parent constructor, so it is stored
        // afterward through setmEndTime.
        super(rsChannel, startTime, streamType, recordtype, recordTypes, null, firstDateStr);
        setmEndTime(endTime);
    }

}
