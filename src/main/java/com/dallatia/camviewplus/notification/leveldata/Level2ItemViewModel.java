/*
 * Leaf row for one channel under a Level1ItemViewModel. Its checked state lives in the parent's
 * channelStatus: clicks add or remove the channel number there, and updateObserField reads it back
 * into obserSelected along with the channel name. setLevel1ItemViewModel must come before
 * setRsChannel, or the row keeps an empty label and stays unchecked.
 */
package com.dallatia.camviewplus.notification.leveldata;

import AppLog.Logger;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.data.RSChannel;

public class Level2ItemViewModel implements MultiItemEntity {
    private static final String TAG = Level2ItemViewModel.class.getSimpleName();

    public ObservableField<String> obserLevelName = new ObservableField<>("");
    public ObservableBoolean obserSelected = new ObservableBoolean(Boolean.FALSE);
    public RSChannel rsChannel;

    private Level1ItemViewModel level1ItemViewModel = null;

    public void setLevel1ItemViewModel(Level1ItemViewModel level1ItemViewModel) {
        this.level1ItemViewModel = level1ItemViewModel;
    }

    public Level1ItemViewModel getLevel1ItemViewModel() {
        return level1ItemViewModel;
    }

    public CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            Logger.e(TAG, "=================>>onCheckedChanged " + isChecked);

            // Skips callbacks that already match obserSelected, so a mirrored state is not written
            // again.
            if (obserSelected.get() == isChecked) return;

            buttonView.getContext();

            if (rsChannel != null) {
                ChannelModel channel = rsChannel.getModel();
                if (channel != null) {
                    // This path updates the parent's list but does not recount its tri-state,
                    // unlike onCheckBoxClick.
                    level1ItemViewModel.selectedChannel(isChecked, channel.getChannelNO());
                    updateObserField();
                }
            }

        }
    };

    public void setRsChannel(RSChannel channel) {
        this.rsChannel = channel;
        updateObserField();
    }


    /**
     * Checked when the parent's channelStatus contains this channel number; does nothing until
     * both the channel and the parent are set.
     */
    private void updateObserField() {
        if (rsChannel != null && level1ItemViewModel != null) {
            ChannelModel channel = rsChannel.getModel();
            if (channel != null) {
                boolean isSelected = level1ItemViewModel.isDallaTiaPushChannelSelected(channel.getChannelNO());

                obserSelected.set(isSelected);
                obserLevelName.set(channel.getChannelName());
            }
        }
    }

    public void onCheckBoxClick(View view) {
        if (view instanceof CheckBox) {
            CheckBox checkBox = (CheckBox) view;
            Context context = checkBox.getContext();
            if (context == null) return;

            if (level1ItemViewModel == null) return;

            boolean isChecked = checkBox.isChecked();
            Logger.e(TAG, "================>> isChecked: " + isChecked);
            // The parent's tri-state is recounted only after this row's channel has been written.
            updateChannelStatus(isChecked);
            level1ItemViewModel.updateLevelSelectedType();
        }
    }

    /**
     * Also called by the parent's group methods with one shared value for all children; expects
     * level1ItemViewModel to be set.
     */
    public void updateChannelStatus(boolean isChecked) {
        if (rsChannel != null) {
            ChannelModel channel = rsChannel.getModel();
            if (channel != null) {
                level1ItemViewModel.selectedChannel(isChecked, channel.getChannelNO());
                updateObserField();
            }
        }
    }

    @Override
    public int getItemType() {
        return 2;
    }


}
