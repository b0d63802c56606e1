package com.dallatia.camviewplus.playback.thumbnail;

import androidx.lifecycle.LiveData;

import com.dallatia.camviewplus.base.OperationResult;

import java.util.List;

/**
 * Source of playback thumbnails, from the SDK or from the device API: start and stop a search,
 * load the next page, and the results and the index now playing as live data.
 */
public interface ThumbnailRepository {
    LiveData<OperationResult<List<ThumbnailItem>>> getDataResult();

    LiveData<Integer> getPlayingIndex();

    void loadMore();

    void startSearch();

    void stopSearch();
}
