/*
 * Pairs a stored GroupChannelModel with its live RSChannel and owning RSGroup, and exposes the
 * channel name and selection state as observables for data binding. The name is set from two
 * sources: a repository query started by setModel and a synchronous read in setRsChannel.
 * Whichever of the two finishes last sets the value shown.
 */
package com.dallatia.camviewplus.model.data;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.db.room.DbRepository;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.GroupChannelModel;

import java.util.List;

/**
 * <p>
 * 按给的组信息来划分
 */
public class RSGroupChannel extends BaseObservable {

   private GroupChannelModel model;

    private RSChannel rsChannel;
    private RSGroup rsGroup;

    // 通道名称
    public final ObservableField<String> channelNameObservable = new ObservableField<>("");
    // 是否被选中
    public final ObservableBoolean channelSelect = new ObservableBoolean(false);

    /**
     * Leaves every reference null and the name empty until the setters are called.
     */
    public RSGroupChannel() {
    }

    public RSGroupChannel(GroupChannelModel gcModel) {
        setModel(gcModel);
    }

    public GroupChannelModel getModel() {
        return model;
    }

    public RSChannel getRsChannel() {
        return rsChannel;
    }

    public RSGroup getRsGroup() {
        return rsGroup;
    }

    public void setModel(GroupChannelModel model) {
        this.model = model;
        if (null != model) {
            // Looks up channel records by the model's channel key and writes the name when the
            // query emits. The update therefore may come after setModel returns.
            DbRepository.instance.getChannelModelsByPrimaryKey(model.getChannelKey()).subscribe(channelModels -> {
                if (!channelModels.isEmpty()) {
                    // Every returned record overwrites the name in turn, so when there are several
                    // matches the last one wins.
                    for (ChannelModel channelModel : (List<ChannelModel>) channelModels) {
                        channelNameObservable.set(channelModel.getChannelName());
                    }
                }
            }, e -> {
                // errors are ignored
            });
        }
    }

    public void setRsChannel(RSChannel rsChannel) {
        this.rsChannel = rsChannel;
        // Both the channel and its model must be non-null for the name to change; otherwise the
        // previous name stays.
        if (null != rsChannel && null != rsChannel.getModel()) {
            channelNameObservable.set(rsChannel.getModel().getChannelName());
        }
    }

    public void setRsGroup(RSGroup rsGroup) {
        this.rsGroup = rsGroup;
    }
}
