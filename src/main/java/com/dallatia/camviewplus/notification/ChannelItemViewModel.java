/*
 * Holds the display state of one channel row in a two-level device/channel list: an icon drawable
 * and a text colour, recomputed from the channel, its device's connection flag and the row's
 * selection. setChannelStatus derives both; it runs on construction, on setChannel, on
 * registerPropertyCallback, and whenever the selected flag or the channel's isOnline flag changes
 * after registration. Clicks are forwarded to a shared item listener and an optional status
 * callback. Call unRegisterPropertyCallback before changing the channel, so the listener is
 * removed from the same channel it was added to.
 */
package com.dallatia.camviewplus.notification;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.BaseItemListener;
import com.dallatia.camviewplus.model.data.ChannelStatusCallback;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.NullCheckUtils;

public class ChannelItemViewModel implements MultiItemEntity {
    /**
     * Bound to the row's icon; setChannelStatus only ever sets it to the online or the offline
     * channel drawable.
     */
    public final ObservableField<Drawable> drawable = new ObservableField<>();
    public final ObservableInt textColor = new ObservableInt();
    /**
     * Row selection; it changes the text colour only while the channel is online, turning it white
     * when true.
     */
    public final ObservableBoolean selected = new ObservableBoolean(false);
    private RSChannel channel;
    private RSDevice device;
    private BaseItemListener channelItemInterface;
    private ChannelStatusCallback<ChannelItemViewModel> statusCallback;

    public ChannelItemViewModel() {
        setChannelStatus();
    }

    /**
     * Clicks are ignored unless the channel's own device is connected. The listener receives
     * this.device from setDevice, which is a separate field from channel.getmDevice() used for the
     * check.
     */
    public void channelClick(){
        RSDevice device = channel.getmDevice();
        if(device!= null&&device.isConnected.get()){
            if(channelItemInterface!=null){
                channelItemInterface.channelItemClick(this.device,channel);
            }
            if (NullCheckUtils.isNotNull(statusCallback)) {
                statusCallback.onChannelStatus(channel, this);
            }
        }
    }

    public RSChannel getChannel() {
        return channel;
    }

    public RSDevice getDevice() {
        return device;
    }

    /**
     * Does nothing without a channel, so setChannel must come first; the refresh at the end makes
     * the row match the current state right away instead of waiting for the next change.
     */
    public void registerPropertyCallback(){
        if(channel!=null) {
            selected.addOnPropertyChangedCallback(propertyCallback);
            channel.isOnline.addOnPropertyChangedCallback(propertyCallback);
            setChannelStatus();
        }
    }

    /**
     * One callback serves both observed flags; it ignores which one changed and recomputes the
     * whole status.
     */
    private final Observable.OnPropertyChangedCallback propertyCallback = new Observable.OnPropertyChangedCallback() {
        @Override public void onPropertyChanged(Observable observable, int i) {
            setChannelStatus();
        }
    };
    /**
     * Assigning the same instance skips the refresh; a different channel or null recomputes the
     * status but does not move any registered listeners.
     */
    public void setChannel(RSChannel channel) {
        if(channel == this.channel){
            return;
        }
        this.channel = channel;
        setChannelStatus();
    }

    public void setChannelItemInterface(BaseItemListener channelItemInterface) {
        this.channelItemInterface = channelItemInterface;
    }

    /**
     * Order of checks: no channel, no device, or a disconnected device gives the offline icon and
     * offline text colour, and so does a connected device whose channel is offline. Only a
     * connected device with an online channel shows the online icon. For example, connected,
     * online and selected false gives ic_channel_online with item_text_color, and selected true
     * gives white text.
     */
    public void setChannelStatus(){
        if (channel == null){
            drawable.set(ContextCompat.getDrawable(Utils.getApp(), R.drawable.ic_channel_offline));
            textColor.set(ContextCompat.getColor(Utils.getApp(),R.color.item_offline_text_color));
        }else if(channel.getmDevice()==null){
            drawable.set(ContextCompat.getDrawable(Utils.getApp(), R.drawable.ic_channel_offline));
            textColor.set(ContextCompat.getColor(Utils.getApp(),R.color.item_offline_text_color));
        } else if(channel.getmDevice().isConnected.get()){
            if (channel.isOnline.get()) {
                if (selected.get()) {
                    textColor.set(Utils.getApp().getResources().getColor(com.obrora.uikit.R.color.white));
                } else {
                    textColor.set(Utils.getApp().getResources().getColor(R.color.item_text_color));
                }
                drawable.set(Utils.getApp().getResources().getDrawable(R.drawable.ic_channel_online));
            } else {
                drawable.set(Utils.getApp().getResources().getDrawable(R.drawable.ic_channel_offline));
                textColor.set(Utils.getApp().getResources().getColor(R.color.item_offline_text_color));
            }
        }else {
            drawable.set(Utils.getApp().getResources().getDrawable(R.drawable.ic_channel_offline));
            textColor.set(Utils.getApp().getResources().getColor(R.color.item_offline_text_color));
        }
    }

    public void setChannelStatusCallback(ChannelStatusCallback<ChannelItemViewModel> statusCallback) {
        this.statusCallback = statusCallback;
    }

    public void setDevice(RSDevice device) {
        this.device =device;
    }

    public void unRegisterPropertyCallback(){
        if(channel!=null) {
            selected.removeOnPropertyChangedCallback(propertyCallback);
            channel.isOnline.removeOnPropertyChangedCallback(propertyCallback);
        }
    }

    /**
     * Channel rows report 17 and device rows 16, which is how the multi-type adapter tells the two
     * levels apart.
     */
    @Override
    public int getItemType() {
        return  17;
    }
}
