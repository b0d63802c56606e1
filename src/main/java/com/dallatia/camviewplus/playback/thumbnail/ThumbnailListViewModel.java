package com.dallatia.camviewplus.playback.thumbnail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.OperationResult;

import java.util.List;

/**
 * Thin bridge between the thumbnail list UI and a ThumbnailRepository, which handles data, playing
 * index, paging and search start/stop. setRepository must run before any of those calls. Item
 * clicks become a seek time published through getSetTime.
 */
public class ThumbnailListViewModel implements ThumbnailItemInterface {

    private ThumbnailRepository repository;

    private final MutableLiveData<Long> setTime = new MutableLiveData<>();

    public LiveData<OperationResult<List<ThumbnailItem>>> getDataResult() {
        return repository.getDataResult();
    }

    public LiveData<Integer> getPlayingIndex() {
        return repository.getPlayingIndex();
    }

    public LiveData<Long> getSetTime() {
        return setTime;
    }

    public void loadMore() {
        repository.loadMore();
    }

    public void setRepository(ThumbnailRepository repository) {
        this.repository = repository;
    }

    public void startThumbnails() {
        repository.startSearch();
    }

    public void stopThumbnails() {
        repository.stopSearch();
    }

    @Override
    public void thumbnailItemClick(ThumbnailItem itemData) {
        // LiveData.setValue must be called on the main thread; observers receive the clicked
        // item's start time in milliseconds.
        setTime.setValue(itemData.startMillis.get());
    }
}
