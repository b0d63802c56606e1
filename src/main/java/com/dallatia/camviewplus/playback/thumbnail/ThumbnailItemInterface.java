package com.dallatia.camviewplus.playback.thumbnail;

/**
 * Click on a playback thumbnail.
 */
public interface ThumbnailItemInterface {
    void thumbnailItemClick(ThumbnailItem itemData);
}

