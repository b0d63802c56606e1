/*
 * Wraps one RSChannel as a list entry and keeps three observable UI fields (icon, text color,
 * background) in step with the channel's playback state and its device's connection state.
 * registerPropertyCallback hooks one shared callback onto both observables and refreshes the
 * fields, and each later change reruns setChannelStatus. setChannel only swaps the channel and
 * refreshes once without moving the hooks. The hooks follow a new channel only after unregistering
 * on the old channel and registering again on the new one. channelClicked passes taps to the
 * listener only when the device is connected.
 */
package com.dallatia.camviewplus.playback;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.BaseItemListener;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

public class PlaybackChannelItem implements MultiItemEntity {
    public final ObservableInt iconRes = new ObservableInt();
    public final ObservableInt textColor = new ObservableInt();
    public final ObservableField<Drawable> backgroundDrawable = new ObservableField<>();
    private BaseItemListener channelItemInterface;
    /**
     * One instance is shared by both observables, so unRegisterInternal can remove it by identity
     * from each.
     */
    private Observable.OnPropertyChangedCallback propertyCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            PlaybackChannelItem.this.setChannelStatus();
        }
    };
    private RSChannel channel;

    @Override
    public int getItemType() {
        // Fixed item view type reported to the multi-type adapter.
        return 17;
    }

    /**
     * Needs a non-null channel, otherwise this throws. A null device on it is skipped.
     */
    private void unRegisterInternal() {
        this.channel.isPlaybackPlaying.removeOnPropertyChangedCallback(this.propertyCallback);
        if (this.channel.getmDevice() != null) {
            this.channel.getmDevice().isConnected.removeOnPropertyChangedCallback(this.propertyCallback);
        }
    }

    public void channelClicked() {
        // Needs a non-null channel; a null channel throws here.
        RSDevice rsDevice = this.channel.getmDevice();
        if (rsDevice == null) {
            //error handler
            return;
        }

        // A tap does nothing when the device is disconnected or no listener is set.
        if (channelItemInterface != null && rsDevice.isConnected.get()) {
            channelItemInterface.channelItemClick(this.channel.getmDevice(), this.channel);
        }
    }

    public RSChannel getChannel() {
        return channel;
    }

    public void registerPropertyCallback() {
        if (this.channel != null) {
            // Removing first means repeated calls leave a single registration on each observable.
            unRegisterInternal();
            this.channel.isPlaybackPlaying.addOnPropertyChangedCallback(this.propertyCallback);
            if (this.channel.getmDevice() != null) {
                this.channel.getmDevice().isConnected.addOnPropertyChangedCallback(this.propertyCallback);
            }
            // Refreshes once now, because the callback only fires on later changes.
            setChannelStatus();
        }
    }

    /*
      only update the status when the channel changes
     */
    public void setChannel(RSChannel channel) {
        if (channel == this.channel) {
            return;
        }

        this.channel = channel;
        setChannelStatus();
    }

    public void setChannelItemInterface(BaseItemListener itemInterface) {
        this.channelItemInterface = itemInterface;
    }

    public void setChannelStatus() {
        // Both null cases show the offline look but leave backgroundDrawable at its previous
        // value.
        if (channel == null) {
            iconRes.set(R.drawable.ic_channel_offline);
            textColor.set(ContextCompat.getColor(Utils.getApp(), R.color.item_offline_text_color));
            return;
        }
        if (channel.getmDevice() == null) {
            iconRes.set(R.drawable.ic_channel_offline);
            textColor.set(ContextCompat.getColor(Utils.getApp(), R.color.item_offline_text_color));
            return;
        }

        //setup current channel status
        if (channel.getmDevice().isConnected.get()) {
            if (channel.isPlaybackPlaying.get()) {
                iconRes.set(R.drawable.ic_channel_playing);
                textColor.set(ContextCompat.getColor(Utils.getApp(), com.obrora.uikit.R.color.white));
                backgroundDrawable.set(ContextCompat.getDrawable(Utils.getApp(),R.drawable.shape_channel_sel_bg));
            } else {
                iconRes.set(R.drawable.ic_channel_online);
                textColor.set(ContextCompat.getColor(Utils.getApp(), R.color.item_text_color));
                backgroundDrawable.set(ContextCompat.getDrawable(Utils.getApp(),R.drawable.shape_white));
            }
        } else {
            iconRes.set(R.drawable.ic_channel_offline);
            textColor.set(ContextCompat.getColor(Utils.getApp(), R.color.item_offline_text_color));
            backgroundDrawable.set(ContextCompat.getDrawable(Utils.getApp(),R.drawable.shape_white));
        }
    }

    public void unRegisterPropertyCallback() {
        // Does nothing without a channel, so it can be called before setChannel.
        if (this.channel != null) {
            unRegisterInternal();
        }
    }
}
