/*
 * Builds the USB firmware-upgrade list from group headers and channel rows, binding each one into
 * its layout. It also watches the upgrade status of each bound channel. When that status changes
 * to the upgrade-success string, the channel row is removed, and its group header is removed too
 * if the group has no children left. The watch is stored on the view holder and detached at the
 * start of every bind, so a recycled holder follows only the channel it currently shows.
 */
package com.dallatia.camviewplus.adapter;

import channel.model.ChannelEntity;
import channel.model.ChannelGroup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.remotesetting.UpgradeInteractionListener;

import java.util.List;

public class RemoteSettingUSBUpgradesItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, RemoteSettingUSBUpgradesItemAdapter.ItemViewHolder> {
    public static final int UPGRADES_HEAD_TYPE = 0;
    public static final int UPGRADES_ITEM_TYPE = 1;
    /**
     * Must be set before a header's upgrade button is tapped; it is read only inside the click
     * handler.
     */
    public UpgradeInteractionListener interactionListener;

    public RemoteSettingUSBUpgradesItemAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(UPGRADES_HEAD_TYPE, R.layout.layout_upgrades_head);
        addItemType(UPGRADES_ITEM_TYPE, R.layout.layout_upgrades_item);
    }

    public void setInteractionListener(UpgradeInteractionListener listener) {
        this.interactionListener = listener;
    }

    @Override
    protected void convert(@NonNull ItemViewHolder baseViewHolder, MultiItemEntity item) {
        // Detaches the callback left from this holder's previous item. Without this, a recycled
        // holder would still react to a channel it no longer displays, and that channel's
        // observable would keep the old callback registered.
        if (baseViewHolder.statusCallback != null) {
            baseViewHolder.boundStatus.removeOnPropertyChangedCallback(baseViewHolder.statusCallback);
            baseViewHolder.statusCallback = null;
            baseViewHolder.boundStatus = null;
        }
        if (item instanceof ChannelGroup) {
            ChannelGroup itemEntity = (ChannelGroup) item;
            ViewDataBinding viewDataBinding = DataBindingUtil.bind(baseViewHolder.itemView);
            viewDataBinding.setVariable(30, itemEntity);
            viewDataBinding.executePendingBindings();
            TextView titleTv = baseViewHolder.itemView.findViewById(R.id.title);
            if (itemEntity.getHeadType() == RSDefine.IPCType.MCU.getValue()) {
                titleTv.setText(StringUtils.getString(R.string.FTP_MCU_IPCS));
            } else if (itemEntity.getHeadType() == RSDefine.IPCType.NOMCU.getValue()) {
                titleTv.setText(StringUtils.getString(R.string.FTP_NOMCU_IPCS));
            }
            // Replaced on each bind, so the tap reports the type of the header currently shown.
            baseViewHolder.itemView.findViewById(R.id.tv_upgrade).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    interactionListener.onChannelUpgrade(itemEntity.getHeadType());
                }
            });
        } else if (item instanceof ChannelEntity) {
            ChannelEntity channelEntity = (ChannelEntity) item;
            ViewDataBinding viewDataBinding = DataBindingUtil.bind(baseViewHolder.itemView);
            viewDataBinding.setVariable(30, channelEntity);
            viewDataBinding.executePendingBindings();
            ((TextView) baseViewHolder.itemView.findViewById(R.id.tv_channel_name)).setText(channelEntity.getChannel().channelNameObservable.get());
            baseViewHolder.statusCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // Acts only on changes from this channel's own upgrade-status observable whose
                    // new value equals the localized success text; any other value leaves the row
                    // in place.
                    if (sender == channelEntity.getChannel().upgradeStatusObservable && channelEntity.getChannel().upgradeStatusObservable.get().equals(StringUtils.getString(R.string.FTP_UPGRADE_SUCCESS))) {
                        // Positions are looked up when the change arrives rather than at bind
                        // time, because earlier removals shift them. A negative index means the
                        // item or its parent is no longer in the list, and nothing is removed.
                        int childPos = getData().indexOf(item);
                        int pos = getParentPosition(item);
                        if (childPos < 0 || pos < 0) {
                            return;
                        }
                        ChannelGroup group = (ChannelGroup) getData().get(pos);
                        // The child is removed first, and the parent is removed only when its
                        // child list is empty afterwards. The parent's index still holds after the
                        // child's removal, because a parent comes before its children.
                        remove(childPos);
                        if (group.getSubItems().size() == 0) {
                            remove(pos);
                        }
                    }
                }
            };
            // The observable is kept alongside the callback so the next bind can remove exactly
            // this registration.
            baseViewHolder.boundStatus = channelEntity.getChannel().upgradeStatusObservable;
            baseViewHolder.boundStatus.addOnPropertyChangedCallback(baseViewHolder.statusCallback);
        }
    }

    public static class ItemViewHolder extends BaseViewHolder {
        /**
         * Both fields are null while the holder shows a header or has not yet shown a channel row.
         */
        Observable boundStatus;
        Observable.OnPropertyChangedCallback statusCallback;

        public ItemViewHolder(View view) {
            super(view);
        }
    }
}
