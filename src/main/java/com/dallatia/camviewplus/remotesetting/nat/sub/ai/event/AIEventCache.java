/*
 * A single process-wide holder for the state the AI event search screens pass to each other: the
 * last search result, the device, the active search manager, the face playback info and a list of
 * event items. One screen stores values with the setters and later screens read them back. clear
 * resets every slot to null.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.event;

import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FacePlaybackInfo;
import com.dallatia.camviewplus.model.data.RSDevice;

import aievent.AiEventItemData;
import searchresult.SearchResult;

import java.util.List;

public enum AIEventCache {
    INSTANCE;

    private SearchResult cachedObjInfo;
    private RSDevice device;
    private EventSearchManager manager;
    private FacePlaybackInfo playbackInfo;
    private List<AiEventItemData> cacheEventItems;

    AIEventCache() {
        cachedObjInfo = null;
        device = null;
        this.playbackInfo = null;
        this.manager = null;
        cacheEventItems = null;
    }

    public void clear() {
        cachedObjInfo = null;
        device = null;
        this.playbackInfo = null;
        this.manager = null;
        // The list is emptied before its reference is dropped. Because the setter keeps the
        // caller's list object itself, any other holder of that same list also sees it empty.
        if (CollectionUtils.isNotEmpty(cacheEventItems)) {
            cacheEventItems.clear();
        }
        this.cacheEventItems = null;
    }

    public SearchResult getCachedObjInfoBean() {
        return cachedObjInfo;
    }

    public void setCachedObjInfoBean(SearchResult cachedObjInfoBean) {
        cachedObjInfo = cachedObjInfoBean;
    }

    public RSDevice getDevice() {
        return device;
    }

    public void setDevice(RSDevice device) {
        this.device = device;
    }

    public void setCurrentPlaybackInfo(FacePlaybackInfo currentPlaybackInfo) {
        this.playbackInfo = currentPlaybackInfo;
    }

    public FacePlaybackInfo getCurrentPlaybackInfo() {
        return playbackInfo;
    }

    public void setManager(EventSearchManager manager) {
        this.manager = manager;
    }

    public EventSearchManager getManager() {
        return manager;
    }

    public List<AiEventItemData> getCacheEventItemList() {
        return cacheEventItems;
    }

    /**
     * Stores the given reference as is, not a copy, so later changes to the caller's list show
     * through getCacheEventItemList.
     */
    public void setCacheEventItemList(List<AiEventItemData> cacheEventItemList) {
        this.cacheEventItems = cacheEventItemList;
    }
}
