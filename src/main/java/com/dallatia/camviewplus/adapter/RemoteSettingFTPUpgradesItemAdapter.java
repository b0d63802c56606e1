/*
 * Builds the FTP firmware-upgrade list from four row kinds, each with its own layout. These are
 * group headers and channel rows from two model families: ChannelGroup with ChannelEntity, and
 * ChannelNameGroup with ChannelNameEntity. convert picks a branch by the item's runtime class,
 * binds the item into the row layout, then sets the text the code writes itself. Header rows carry
 * an upgrade button that reports the header type to the UpgradeInteractionListener; that listener
 * must be set through setInteractionListener before any button is tapped.
 */
package com.dallatia.camviewplus.adapter;

import channel.model.ChannelEntity;
import channel.model.ChannelGroup;
import channel.model.ChannelNameEntity;
import channel.model.ChannelNameGroup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.remotesetting.UpgradeInteractionListener;

import java.util.List;

public class RemoteSettingFTPUpgradesItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, RemoteSettingFTPUpgradesItemAdapter.ItemViewHolder> {
    /**
     * Each model's getItemType must return one of these four values, or no layout is registered
     * for its row.
     */
    public static final int UPGRADES_HEAD_TYPE = 0;
    public static final int UPGRADES_ITEM_TYPE = 1;
    public static final int NEW_UPGRADES_HEAD_TYPE = 2;
    public static final int NEW_UPGRADES_ITEM_TYPE = 3;
    /**
     * Read only when an upgrade button is tapped, not during binding.
     */
    public UpgradeInteractionListener interactionListener;

    public RemoteSettingFTPUpgradesItemAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(UPGRADES_HEAD_TYPE, R.layout.layout_upgrades_head);
        addItemType(UPGRADES_ITEM_TYPE, R.layout.layout_upgrades_item);
        addItemType(NEW_UPGRADES_HEAD_TYPE, R.layout.layout_upgrades_new_head);
        addItemType(NEW_UPGRADES_ITEM_TYPE, R.layout.layout_upgrades_new_item);
    }

    public void setInteractionListener(UpgradeInteractionListener listener) {
        this.interactionListener = listener;
    }

    @Override
    protected void convert(@NonNull ItemViewHolder baseViewHolder, MultiItemEntity item) {
        // Branching is by class rather than by item type, so an item whose class matches none of
        // the four branches gets an inflated row that is never filled.
        if (item instanceof ChannelGroup) {
            ChannelGroup itemEntity = (ChannelGroup) item;
            ViewDataBinding viewDataBinding = DataBindingUtil.bind(baseViewHolder.itemView);
            viewDataBinding.setVariable(30, itemEntity);
            viewDataBinding.executePendingBindings();
            TextView titleTv = baseViewHolder.itemView.findViewById(R.id.title);
            // The title is chosen by comparing the header type with the MCU and non-MCU IPC type
            // values. Any other value leaves the title text as it was before this bind.
            if (itemEntity.getHeadType() == RSDefine.IPCType.MCU.getValue()) {
                titleTv.setText(StringUtils.getString(R.string.FTP_MCU_IPCS));
            } else if (itemEntity.getHeadType() == RSDefine.IPCType.NOMCU.getValue()) {
                titleTv.setText(StringUtils.getString(R.string.FTP_NOMCU_IPCS));
            }
            // A new click listener replaces the previous one on each bind, so a recycled header
            // view always reports the type of the header it currently shows.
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
            // The name is written after the pending bindings run, so the code-set text is what the
            // view shows after this bind.
            viewDataBinding.executePendingBindings();
            ((TextView) baseViewHolder.itemView.findViewById(R.id.tv_channel_name)).setText(channelEntity.getChannel().channelNameObservable.get());
        } else if (item instanceof ChannelNameGroup) {
            ChannelNameGroup nameGroup = (ChannelNameGroup) item;
            ViewDataBinding viewDataBinding = DataBindingUtil.bind(baseViewHolder.itemView);
            viewDataBinding.setVariable(30, nameGroup);
            viewDataBinding.executePendingBindings();
            TextView titleTv = baseViewHolder.itemView.findViewById(R.id.title);
            if (nameGroup.getHeadType() == RSDefine.IPCType.MCU.getValue()) {
                titleTv.setText(StringUtils.getString(R.string.FTP_MCU_IPCS));
            } else if (nameGroup.getHeadType() == RSDefine.IPCType.NOMCU.getValue()) {
                titleTv.setText(StringUtils.getString(R.string.FTP_NOMCU_IPCS));
            }
            // Same per-bind replacement of the click listener as above, for the name-based header.
            baseViewHolder.itemView.findViewById(R.id.tv_upgrade).setOnClickListener(v -> interactionListener.onChannelUpgrade(nameGroup.getHeadType()));
        } else if (item instanceof ChannelNameEntity) {
            ChannelNameEntity channelNameEntity = (ChannelNameEntity) item;
            ViewDataBinding viewDataBinding = DataBindingUtil.bind(baseViewHolder.itemView);
            viewDataBinding.setVariable(30, channelNameEntity);
            // As with channel rows, the name is set after the binding runs; here it comes directly
            // from getChannelName instead of an observable.
            viewDataBinding.executePendingBindings();
            ((TextView) baseViewHolder.itemView.findViewById(R.id.tv_channel_name)).setText(channelNameEntity.getChannelName());
        }
    }

    /**
     * Adds nothing to BaseViewHolder; the adapter is typed on it, so convert receives this class.
     */
    public static class ItemViewHolder extends BaseViewHolder {
        public ItemViewHolder(View view) {
            super(view);
        }
    }
}
