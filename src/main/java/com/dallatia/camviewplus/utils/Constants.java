package com.dallatia.camviewplus.utils;

/**
 * Paths shared by several screens.
 */
public class Constants {

    /**
     * Folder the device SDK writes playback thumbnails into (PlaybackThumbnailFunctions passes
     * the same folder as "file directory").
     */
    public static final String THUMBNAIL_PATH = AppUtil.tempDir;
}
