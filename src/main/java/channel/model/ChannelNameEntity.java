/*
 * Mutable holder for a single channel name, shown as a list item of type 3; setChannelName
 * replaces the stored name in place.
 */
package channel.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChannelNameEntity implements MultiItemEntity {

    private String channelName;

    public ChannelNameEntity(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return channelName;
    }

    @Override
    public int getItemType() {
        return 3;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}
