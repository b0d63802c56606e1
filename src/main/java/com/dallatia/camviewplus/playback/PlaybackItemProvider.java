/*
 * Builds the list of playback setting rows. At present that is a single sync-play switch, whose
 * initial state comes from saved preferences and falls back to the product configuration's
 * default.
 */
package com.dallatia.camviewplus.playback;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.model.PlaybackItemModel;
import com.dallatia.camviewplus.utils.PrefsHelper;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

import java.util.ArrayList;
import java.util.List;

public class PlaybackItemProvider {
    private List<PlaybackItemModel> playbackItems;
    private boolean syncPlayEnabled;

    public PlaybackItemProvider(){
        this.playbackItems = new ArrayList<>();
        // The product default set here is overwritten at once by init, which also checks the saved
        // preference.
        this.syncPlayEnabled = ProductConfigs.currentConfig.isDefaultSync();
        init();
    }

    private void init() {
        if (playbackItems !=  null) {
            playbackItems.clear();
            // Reads the boolean stored under "configSyncPlay". When nothing is stored, the product
            // default is used.
            syncPlayEnabled = PrefsHelper.getBoolean(Utils.getApp(), "configSyncPlay", ProductConfigs.currentConfig.isDefaultSync());
            // 同步回放
            PlaybackItemModel syncItem = new PlaybackItemModel(Utils.getApp().getString(AppResources.string.PLAYBACK_SYNC_PLAY), 1);
            // The switch starts in the same state as the stored setting.
            syncItem.isOpenSwitch.set(syncPlayEnabled);
            playbackItems.add(syncItem);
        }
    }

    public List<PlaybackItemModel> getPlaybackItemModels(){
        // Returns the provider's own list, so changes made by callers show up here.
        return playbackItems;
    }
}
