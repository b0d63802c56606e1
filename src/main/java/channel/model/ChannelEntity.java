/*
 * Wraps one RSChannel as a multi-type list item that always reports item type 1. channelType is a
 * separate int that stays -1 until setChannelType is called.
 */
package channel.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.model.data.RSChannel;

import annotations.NonNull2;
import annotations.Nullable2;

public class ChannelEntity implements MultiItemEntity {

    private int channelType = -1;
    private RSChannel channel;

    public ChannelEntity(@NonNull2 RSChannel channel) {
        this.channel = channel;
    }

    @Nullable2
    public RSChannel getChannel() {
        return channel;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public void getUpgradeStatus() {
    }

    /**
     * The other item classes shown return 0, 2 and 3, so 1 keeps this row's type distinct from
     * them.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
