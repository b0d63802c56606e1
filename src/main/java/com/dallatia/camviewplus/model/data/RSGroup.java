/*
 * Wraps a stored GroupModel together with the RSGroupChannel entries that belong to it. Each
 * method that changes the list or the model rebuilds groupChannelCountObservable from the group
 * name and the list size, so bound views refresh. Membership checks compare RSChannel references
 * by identity.
 */
package com.dallatia.camviewplus.model.data;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.model.GroupModel;
import com.dallatia.camviewplus.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <P>
 * 分组信息
 */
public class RSGroup extends BaseObservable {

    /**
     * Must be non-null before changeGroupName runs, because that method reads
     * model.getGroupName().
     */
    private GroupModel model;
    private List<RSGroupChannel> channelList = new ArrayList<>();
    // 分组名称
    public final ObservableField<String> groupNameObservable = new ObservableField<>("");
    // 分组名称及通道数量
    public final ObservableField<String> groupChannelCountObservable = new ObservableField<>("");

    public RSGroup(GroupModel group) {
        setModel(group);
    }

    /**
     * Rebuilds only the name-and-count label; groupNameObservable is never set in this class.
     */
    public void changeGroupName() {
        groupChannelCountObservable.set(AppUtil.getGroupChannelCountString(model.getGroupName(), channelList.size()));
    }

    public void deleteChannel(RSGroupChannel channel) {
            if (channel == null) {
            return;
        }
        // Removing an entry that is not in the list leaves the list unchanged, but the label is
        // still rebuilt.
        channelList.remove(channel);
        groupChannelCountObservable.set(AppUtil.getGroupChannelCountString(model.getGroupName(), channelList.size()));
    }

    /**
     * Matches with ==, so only the same RSChannel instance counts, not an equal copy; returns the
     * first match or null.
     */
    public RSGroupChannel findGroupChannel(RSChannel rsChannel) {
        for (RSGroupChannel groupChannel : channelList) {
            if (groupChannel.getRsChannel() == rsChannel) {
                return groupChannel;
            }
        }
        return null;
    }

    /**
     * Returns the live list, so additions or removals made through it skip the label update.
     */
    public List<RSGroupChannel> getChannelList() {
        return channelList;
    }

    public GroupModel getModel() {
        return model;
    }

    public void insertChannel(RSGroupChannel channel) {
        // There is no duplicate check: adding the same entry twice counts it twice in the label.
        channelList.add(channel);
        groupChannelCountObservable.set(AppUtil.getGroupChannelCountString(model.getGroupName(), channelList.size()));
    }

    public boolean isChannelInGroup(RSChannel rsChannel) {
        for (RSGroupChannel groupChannel : channelList) {
            if (groupChannel.getRsChannel() == rsChannel) {
                return true;
            }
        }
        return false;
    }

    public void setChannelList(List<RSGroupChannel> channelList) {
        // Keeps the caller's list by reference, so later changes made by the caller show up here.
        this.channelList = channelList;
        changeGroupName();
    }

    public void setModel(GroupModel model) {
        this.model = model;
        changeGroupName();
    }
}
