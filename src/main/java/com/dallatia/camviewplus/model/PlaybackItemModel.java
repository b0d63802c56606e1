/*
 * Playback-area item that passes its title and show type to LocalItemModel and adds no state of
 * its own.
 */
package com.dallatia.camviewplus.model;

/**
 *
 * @className PlaybackItemModel
 * @description 回放区域数据
 */
public class PlaybackItemModel extends LocalItemModel {

    public PlaybackItemModel(String title, int showType) {
        super(title, showType);
    }
}
