/*
 * Data-binding row model for one channel: it turns an RSChannel's online, preview-playing and
 * privacy flags, together with product config, into the icon, text colour, background, pair-button
 * visibility and voice-prompt visibility. It forwards user actions to a ChannelItemListener.
 * setChannelStatus recomputes every bound value, and it runs on construction, on setChannel, on
 * registerPropertyCallback and whenever one of three observed channel fields changes.
 * unRegisterPropertyCallback must run while the old channel is still set, because removal acts on
 * the current channel field.
 */
package com.dallatia.camviewplus.live;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

public class ChannelItemViewModel implements MultiItemEntity {

    /**
     * Null until setChannel; while null, setChannelStatus shows the offline look and hides the
     * pair control.
     */
    private RSChannel channel;

    public final ObservableInt channelIconRes = new ObservableInt();
    public final ObservableInt channelTextColor = new ObservableInt();
    public final ObservableField<Drawable> channelBackground = new ObservableField<>();
    /**
     * Starts true, but the constructor's setChannelStatus call with no channel sets it false
     * straight away.
     */
    public final ObservableBoolean pairVisible = new ObservableBoolean(true);
    public final ObservableBoolean voicePromptVisible = new ObservableBoolean(false);
    /**
     * Last pair state computed by setChannelStatus; onPairClick passes it to the listener.
     */
    private boolean pairChecked;
    private ChannelItemListener itemInterface;

    public ChannelItemViewModel() {
        setChannelStatus();
    }

    public RSChannel getChannel() {
        return channel;
    }

    public void channelClick() {
        if(channel == null){
            return;
        }
        // Clicks on offline channels are ignored.
        if(itemInterface != null  && channel.isOnline.get()){
            itemInterface.channelItemClick(channel.getmDevice(), channel);
        }
    }

    public void onVoicePrompts() {
        if (channel == null) {
            return;
        }
        if (itemInterface != null && channel.isOnline.get()) {
            itemInterface.channelVoicePrompt(channel.getmDevice(), channel);
        }
    }

    public void onPairClick() {
        if (itemInterface != null) {
            itemInterface.channelPairClick(channel.getmDevice(), channel, pairChecked);
        }
    }

    /**
     * A single shared instance, so unRegisterInternal removes the same object that registration
     * added.
     */
    private Observable.OnPropertyChangedCallback propertyCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            setChannelStatus();
        }
    };

    /**
     * Separates user toggles from binding updates: a touch sets the flag, and onSwitchChange
     * forwards a change only when the flag is set, then clears it. A checked state pushed by
     * binding without a prior touch is therefore not reported.
     */
    private boolean switchTouched = false;

    public boolean onSwitchTouch(View v, MotionEvent event) {
        switchTouched = true;
        // Returning false leaves the touch to the switch, so it still toggles.
        return false;
    }

    public void onSwitchChange(CompoundButton buttonView, boolean isChecked) {
        if (switchTouched) {
            switchTouched = false;
            itemInterface.channelIoAlarmSwitch(channel, buttonView, isChecked);
            AppLog.Logger.e("TAG", "onSwitchChange isChecked: " + isChecked);
        }
    }

    public void registerPropertyCallback() {
        if (channel == null) {
            return;
        }
        // Removing first means a repeated register does not add the callback twice.
        unRegisterInternal();
        channel.isPreviewPlaying.addOnPropertyChangedCallback(propertyCallback);
        channel.isOnline.addOnPropertyChangedCallback(propertyCallback);
        channel.privacyProtection.addOnPropertyChangedCallback(propertyCallback);
        setChannelStatus();
    }

    public void unRegisterPropertyCallback() {
        if (channel == null) {
            return;
        }
        unRegisterInternal();
    }

    private void unRegisterInternal() {
        channel.isPreviewPlaying.removeOnPropertyChangedCallback(propertyCallback);
        channel.isOnline.removeOnPropertyChangedCallback(propertyCallback);
        channel.privacyProtection.removeOnPropertyChangedCallback(propertyCallback);
    }

    public void setChannel(RSChannel channel) {
        // Compares references; passing the same channel again returns without refreshing the bound
        // values.
        if(channel == this.channel){
            return;
        }
        this.channel = channel;
        setChannelStatus();
    }

    public void setChannelStatus() {
        if (channel == null) {
            channelIconRes.set(R.drawable.ic_channel_offline);
            channelTextColor.set(ColorUtils.getColor(R.color.item_offline_text_color));
            pairVisible.set(false);
            return;
        }
        // The offline look applies only when the channel is offline and has no privacy protection;
        // a privacy-protected offline channel falls through to the branches below.
        if (!channel.isOnline.get() && !channel.privacyProtection.get()) {
            channelIconRes.set(R.drawable.ic_channel_offline);
            channelTextColor.set(ColorUtils.getColor(R.color.item_offline_text_color));
            channelBackground.set(Utils.getApp().getResources().getDrawable(R.drawable.shape_white, Utils.getApp().getTheme()));
        } else if (channel.isPreviewPlaying.get()) {
            channelIconRes.set(R.drawable.ic_channel_playing);
            channelTextColor.set(ColorUtils.getColor(com.obrora.uikit.R.color.white));
            channelBackground.set(Utils.getApp().getResources().getDrawable(R.drawable.shape_channel_sel_bg, Utils.getApp().getTheme()));
        } else {
            channelIconRes.set(R.drawable.ic_channel_online);
            channelTextColor.set(ColorUtils.getColor(R.color.item_text_color));
            channelBackground.set(Utils.getApp().getResources().getDrawable(R.drawable.shape_white, Utils.getApp().getTheme()));
        }
        // The voice-prompt button needs the channel online, product support and the channel's own
        // ability.
        if (channel.isOnline.get()) {
            voicePromptVisible.set(ProductConfigs.currentConfig.isSupportVoicePrompts() && channel.getChannelAbility().isVoicePrompts());
        } else {
            voicePromptVisible.set(false);
        }
        // Station devices always show the pair control, and the checked state comes from the
        // unpair flag and the channel status.
        if (channel.getmDevice().isStationDevice() && ProductConfigs.currentConfig.isSupportDevicePair()) {
            pairVisible.set(true);
            if (channel.isStationDeviceChannelUnPair.get()) {
                pairChecked = false;
            } else {
                // 如果是 长电，按正常显示
                if(channel.isSupportLongPowerSupply()){
                    // For long-power channels, only status 0, 2 or 3 counts as paired; for
                    // example, status 1 gives false.
                    pairChecked = channel.getChannelStatus() == 0 || channel.getChannelStatus() == 2 || channel.getChannelStatus() == 3;
                }else {
                    // Other station channels that are not flagged unpaired count as paired.
                    pairChecked = true;
                }
            }
        } else if(channel.getmDevice().isWirelessDevice() && ProductConfigs.currentConfig.isSupportDevicePair()){
            // 如果是 长电，按正常显示
            if(!channel.isOnline.get()){
                if(channel.isSupportLongPowerSupply()){
                    // This local shadows the field, so the field keeps its previous value for
                    // wireless devices.
                    boolean pairChecked = channel.getChannelStatus() == 0 || channel.getChannelStatus() == 2 || channel.getChannelStatus() == 3;
                    // An offline long-power wireless channel shows the pair control only when its
                    // status is outside 0, 2 and 3.
                    pairVisible.set(!pairChecked);
                }else {
                    pairVisible.set(true);
                }
            }else{
                pairVisible.set(false);
            }
        } else{
            // Any other device type, or a product without pairing support, hides the control.
            pairVisible.set(false);
        }

    }

    @Override
    public int getItemType() {
        // Every instance reports type 17, which the multi-type adapter uses to choose this row's
        // layout.
        return 17;
    }

    public void setChannelItemInterface(ChannelItemListener itemInterface) {
        this.itemInterface = itemInterface;
    }
}
