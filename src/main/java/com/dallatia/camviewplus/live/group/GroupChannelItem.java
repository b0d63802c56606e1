/*
 * Represents one channel row in the group editor and tracks whether that channel is in the current
 * group. The favorite flag is recomputed from the group whenever the channel or group reference
 * changes. onFavoriteClick flips the flag and adds or removes the channel's link to the group in
 * GroupRepository.
 */
package com.dallatia.camviewplus.live.group;

import androidx.databinding.ObservableBoolean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.model.GroupChannelModel;
import com.dallatia.camviewplus.model.data.GroupRepository;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.model.data.RSGroupChannel;

public class GroupChannelItem implements MultiItemEntity {

    /**
     * Bound check state; it is false whenever the group or the channel is missing.
     */
    public final ObservableBoolean favorite = new ObservableBoolean(false);
    private RSChannel channel;
    private RSGroup group;

    public GroupChannelItem() {
    }

    private void updateFavoriteStatus() {
        if (group == null || channel == null) {
            favorite.set(false);
        } else {
            group.isChannelInGroup(channel);
            favorite.set(group.isChannelInGroup(channel));
        }
    }

    public RSChannel getChannel() {
        return channel;
    }

    public void setChannel(RSChannel channel) {
        // The same reference is ignored, so membership is not rechecked without need.
        if (this.channel == channel) return;
        this.channel = channel;
        updateFavoriteStatus();
    }

    public RSGroup getGroup() {
        return group;
    }

    public void setGroup(RSGroup group) {
        if (this.group == group) return;
        this.group = group;
        updateFavoriteStatus();
    }

    @Override
    public int getItemType() {
        // Differs from the device row's type so the adapter can tell the two kinds of row apart.
        return 0x11;
    }

    public void onFavoriteClick(){
        GroupRepository repository = GroupRepository.INSTANCE;
        // The flag is flipped before the repository call, so the row updates at once.
        if (favorite.get()) {
            favorite.set(false);
            repository.deleteChannel(group,
                    group.findGroupChannel(channel));
        }else{
            favorite.set(true);
            // A new link record pairs the group's and the channel's primary keys and carries both
            // objects.
            GroupChannelModel groupChannelModel = new GroupChannelModel();
            groupChannelModel.setGroupKey(group.getModel().getPrimaryKey());
            groupChannelModel.setChannelKey(channel.getModel().getPrimaryKey());
            RSGroupChannel rsGroupChannel = new RSGroupChannel(groupChannelModel);
            rsGroupChannel.setRsChannel(channel);
            rsGroupChannel.setRsGroup(group);
            repository.insertChannel(group,
                    rsGroupChannel);
        }
    }

}
