package com.dallatia.camviewplus.model.data;

/**
 * Told when a channel shown by a list item changes its state.
 */
public interface ChannelStatusCallback<T> {
    void onChannelStatus(RSChannel rsChannel, T item);
}
