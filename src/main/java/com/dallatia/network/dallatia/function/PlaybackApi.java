/*
 * Fetches playback channel range data by handing a fixed path and the ChannelCapability class to
 * PageDataApi.getPageData.
 */
package com.dallatia.network.dallatia.function;

import android.content.Context;

import com.dallatia.network.dallatia.api.ChannelCapability;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.util.PageDataApi;

import ApiModels.ApiResponse;
import io.reactivex.Observable;

public class PlaybackApi {

    private static final String playbackRangePath = "/API/Playback/ChannelList/Range";

    /** The record types the device's playback offers. */
    public static Observable<ApiResponse<ChannelCapability>> getPlaybackRange(Context context, ApiLoginInfo loginInfo) {
        // The Class token tells PageDataApi what type to parse the reply data into; no request
        // object is built here.
        return PageDataApi.getPageData(context, loginInfo, playbackRangePath, ChannelCapability.class);
    }
}
