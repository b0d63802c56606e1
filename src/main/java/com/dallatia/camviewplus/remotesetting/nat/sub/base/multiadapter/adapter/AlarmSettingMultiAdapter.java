/*
 * Adds a record-channel row to the remote-setting list, showing the channels as a grid of cells.
 * On bind, the grid's layout is set up once per view and the channel adapter is reused, with only
 * its data replaced. A fresh click listener then works in one of two modes. When selectAll is
 * true, it is a single choice that writes the chosen name. Otherwise it is a multi-choice where
 * cell 0 means "all" and a channel toggles together with its group. The chosen keys are then
 * written back to the item.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.GridDividerDecoration;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelAdapter;

import java.util.ArrayList;
import java.util.List;

public class AlarmSettingMultiAdapter extends RemoteSettingMultiAdapter {

    public AlarmSettingMultiAdapter(List<MultiItemEntity> data) {
        super(data);
    }

    @Override
    protected void addItemTypes() {
        // Keeps the base row types and adds the record-channel one.
        super.addItemTypes();
        addItemType(R.id.remote_setting_record_channel, R.layout.layout_remote_item_record_channel);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        super.convert(helper, item);
        int viewType = helper.getItemViewType();
        if (viewType == R.id.remote_setting_record_channel) {
            RecyclerView rvChannel = helper.getView(R.id.channel_list);
            // A recycled view already has its grid, so the layout and decoration are built only on
            // first bind.
            if (rvChannel.getLayoutManager() == null) {
                int w = ScreenUtils.getScreenWidth();
                int dp46 = SizeUtils.dp2px(46.0F);
                // Number of 46dp cells that fit across the screen. For example, 1080px wide at 3x
                // density gives 1080 / 138 = 7 columns. It is clamped to at least 1 for the layout
                // manager, but the decoration gets the raw value.
                int spanCount = w / dp46;
                rvChannel.setLayoutManager(new GridLayoutManager(mContext, Math.max(spanCount, 1)));
                // Guards against stacking a second divider on the same view.
                if (rvChannel.getItemDecorationCount() <= 0) {
                    rvChannel.addItemDecoration(new GridDividerDecoration(10, spanCount));
                }
            }
            RecordChannelItem remoteSettingRecordChannelItem = (RecordChannelItem) item;
            RecordChannelAdapter mRecChannelAdapter = (RecordChannelAdapter) rvChannel.getAdapter();
            // A recycled view keeps its adapter, and only its data is swapped.
            if (mRecChannelAdapter == null) {
                mRecChannelAdapter = new RecordChannelAdapter(remoteSettingRecordChannelItem.getLabelValue().getValue());
                rvChannel.setAdapter(mRecChannelAdapter);
                mRecChannelAdapter.notifyDataSetChanged();
            } else {
                mRecChannelAdapter.setNewData(remoteSettingRecordChannelItem.getLabelValue().getValue());
            }

            // The listener is replaced on each bind so it acts on the item currently bound to this
            // view.
            mRecChannelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    final List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem> data = remoteSettingRecordChannelItem.getLabelValue().getValue();
                    // Single-choice mode: clears every cell, selects only the clicked one and
                    // publishes its name as the checked item.
                    if (remoteSettingRecordChannelItem.selectAll.getValue()) {
                        for (com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem datum : data) {
                            datum.setSelected(false);
                        }
                        data.get(position).setSelected(true);
                        remoteSettingRecordChannelItem.getCheckedItem().setValue(data.get(position).getName());
                        adapter.notifyDataSetChanged();
                    } else {
                        // In multi-choice mode, cell i (i ≥ 1) is a channel whose name is its
                        // 1-based number, and it maps to allChannelKey at index number - 1.
                        List<String> allChannelKey = remoteSettingRecordChannelItem.getAllChannelKey();
                        if (position == 0) {
                            // 0 is for all
                            boolean selected = data.get(0).isSelected();
                            for (com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem datum : data) {
                                datum.setSelected(!selected);
                            }
                        } else {
                            // toggle one channel together with the other channels of its group
                            List<List<String>> camView = remoteSettingRecordChannelItem.getChannelsGroup();
                            com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem channel = data.get(position);
                            boolean selected = !channel.isSelected();
                            channel.setSelected(selected);

                            // Group linking only happens when both the groups and the key list are
                            // present. Otherwise just the tapped cell toggles.
                            if (camView != null && remoteSettingRecordChannelItem.getAllChannelKey() != null) {
                                // For example, a cell named "3" maps to allChannelKey.get(2).
                                String key = allChannelKey.get(Integer.parseInt(data.get(position).getName()) - 1);
                                List<String> chosenChannels = new ArrayList<>();
                                // Takes the first group that contains the key, and later groups
                                // are ignored.
                                for (List<String> keys : camView) {
                                    if (keys.contains(key)) {
                                        chosenChannels = keys;
                                        break;
                                    }
                                }
                                if (CollectionUtils.isNotEmpty(chosenChannels)) {
                                    for (String chosenChannel : chosenChannels) {
                                        int index = allChannelKey.indexOf(chosenChannel);
                                        if (index != -1) {
                                            // The + 1 skips the "all" cell, which assumes the
                                            // cells follow allChannelKey's order. For example,
                                            // with keys [A, B, C] and group [A, B], tapping
                                            // channel "1" sets cells 1 and 2 to the same state.
                                            data.get(index + 1).setSelected(selected);
                                        }
                                    }
                                }

                            }
                            // Recomputes the "all" cell: it is selected only if every channel cell
                            // from 1 onward is selected.
                            boolean isAll = true;
                            for (int i = 1; i < data.size(); i++) {
                                if (!data.get(i).isSelected()) {
                                    isAll = false;
                                    break;
                                }
                            }
                            data.get(0).setSelected(isAll);
                        }

                        // Re-sets the same list so LiveData observers see the change.
                        remoteSettingRecordChannelItem.getLabelValue().setValue(data);
                        if (allChannelKey != null) {
                            // Rebuilds the selected key list from the cell names, in cell order,
                            // skipping the "all" cell.
                            List<String> selectKeys = new ArrayList<>();
                            for (int i = 1; i < data.size(); i++) {
                                if (data.get(i).isSelected()) {
                                    int channelNumber = Integer.parseInt(data.get(i).getName()) - 1;
                                    selectKeys.add(allChannelKey.get(channelNumber));
                                }
                            }
                            remoteSettingRecordChannelItem.setSelectChannelKey(selectKeys);
                        }
                        // Refreshes everything, since a group toggle or "all" can change many
                        // cells.
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }
}
