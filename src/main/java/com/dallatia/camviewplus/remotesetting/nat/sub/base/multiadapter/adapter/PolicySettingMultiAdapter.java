/*
 * Binds two row types for a policy settings list, on top of the shared row types the parent
 * adapter handles. A policy row fills a two-column nested grid from the item's LiveData list of
 * check items, and tapping a child flips that entry's boolean. A channel row builds up to two
 * nested grids, one from channel keys and one from IP channel keys, each led by an All cell. A tap
 * in either grid updates the All cell, rewrites the item's selected key list from the grid's
 * state, then calls postSelectedChannels. Nested layout managers, decorations and adapters are
 * created once per recycled row view and reused on later binds.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.PolicyChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.PolicyItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.GridDividerDecoration;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelItem;

import annotation.DataAnnotation;

import java.util.ArrayList;
import java.util.List;

public class PolicySettingMultiAdapter extends RemoteSettingMultiAdapter {

    /**
     * Passed to each nested PolicyItemAdapter so its rows can observe LiveData values.
     */
    private final LifecycleOwner lifecycleOwner;

    public PolicySettingMultiAdapter(List<MultiItemEntity> data, LifecycleOwner lifecycleOwner) {
        super(data, lifecycleOwner);
        this.lifecycleOwner = lifecycleOwner;
        // Maps each view type id to its layout; an entity must report one of these ids as its item
        // type for convert to reach the matching branch below.
        addItemType(R.id.remote_setting_policy_rv_item, R.layout.layout_remote_item_policy_rv_item);
        addItemType(R.id.remote_setting_policy_channel_item, R.layout.layout_remote_item_policy_channel);
    }

    @Override
    protected void convert(@NonNull @DataAnnotation BaseViewHolder helper, MultiItemEntity item) {
        super.convert(helper, item);
        // Sends taps on the cb_select view to the item child click listener that the host sets on
        // this adapter.
        helper.addOnClickListener(R.id.cb_select);
        if (helper.getItemViewType()==R.id.remote_setting_policy_rv_item) {
            RecyclerView rv_policy = helper.getView(R.id.rv_policy);
            // Row views are recycled, so the nested layout manager is made only on the first bind
            // of a given view.
            if (rv_policy.getLayoutManager() == null) {
                rv_policy.setLayoutManager(new GridLayoutManager(mContext, 2));
            }
            PolicyItem mItem = (PolicyItem) item;
            // A recycled view already holds an adapter, so the new list is swapped in with
            // setNewData instead of building another adapter.
            PolicyItemAdapter adapter = (PolicyItemAdapter)rv_policy.getAdapter();
            if (adapter == null) {
                adapter = new PolicyItemAdapter(mItem.getLabelValue().getValue(), lifecycleOwner);
                rv_policy.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                adapter.setNewData(mItem.getLabelValue().getValue());
            }
            // Set again on every bind so the lambda captures the item this row now shows; a null
            // list or a null check value makes the tap do nothing.
            adapter.setOnItemChildClickListener((adapter13, view, position) -> {
                if (mItem.getLabelValue().getValue() != null) {
                    CheckSettingItem subItem = mItem.getLabelValue().getValue().get(position);
                    if (subItem.getLabelValue().getValue()!=null) {
                        subItem.getLabelValue().setValue(!subItem.getLabelValue().getValue());
                        adapter13.notifyItemChanged(position);
                    }
                }
            });
        } else if (helper.getItemViewType()==R.id.remote_setting_policy_channel_item) {
            PolicyChannelItem mItem = (PolicyChannelItem) item;
            RecyclerView rv_channel = helper.getView(R.id.rv_channel);
            RecyclerView rv_channel_ip = helper.getView(R.id.rv_channel_ip);
            TextView tv_channel = helper.getView(R.id.label_tv_channel);
            TextView tv_ipChannel = helper.getView(R.id.label_tv_ipchannel);
            
            // Both headings show only when both grids have keys; with only one grid present,
            // neither heading is shown.
            if (CollectionUtils.isNotEmpty(mItem.chKeys) && CollectionUtils.isNotEmpty(mItem.ipChKeys)) {
                tv_channel.setVisibility(View.VISIBLE);
                tv_ipChannel.setVisibility(View.VISIBLE);
            } else {
                tv_channel.setVisibility(View.GONE);
                tv_ipChannel.setVisibility(View.GONE);
            }
            
            if (CollectionUtils.isNotEmpty(mItem.chKeys)) {
                rv_channel.setVisibility(View.VISIBLE);
                
                if (rv_channel.getLayoutManager() == null) {
                    // Fits as many 46 dp cells as the screen width allows; e.g. 1080 px wide at 3x
                    // density gives 1080 / 138 = 7 columns, and at least 1 column is used.
                    int calNumRow = ScreenUtils.getScreenWidth() / SizeUtils.dp2px(46);
                    rv_channel.setLayoutManager(new GridLayoutManager(mContext, Math.max(calNumRow, 1)));

                    // Keeps a single divider decoration on the grid, so a later bind of the same
                    // view does not stack another one.
                    if (rv_channel.getItemDecorationCount() <= 0) {
                        rv_channel.addItemDecoration(new GridDividerDecoration(10, calNumRow));
                    }
                }

                // The cell list is rebuilt from the keys on every bind, so the grid always mirrors
                // chKeys and selectedChKeys.
                List<RecordChannelItem> records = new ArrayList<>();

                // position 0 is the "All" entry, the channels follow it
                RecordChannelItem all = new RecordChannelItem(StringUtils.getString(R.string.IDS_ALL));
                records.add(all);

                boolean selectAll = true;
                for (String key : mItem.chKeys) {
                    // Uses the text after "CH" as the cell label; e.g. "CH3" splits into "" and
                    // "3", giving the label "3".
                    String[] split = key.split("CH");
                    boolean select = mItem.selectedChKeys.contains(key);

                    if (!select) {
                        selectAll = false;
                    }

                    RecordChannelItem item1 = new RecordChannelItem(split[1], select);
                    records.add(item1);
                }

                // All starts selected only if every channel key is in selectedChKeys; e.g. with
                // CH1 and CH2 and only CH1 selected, All is off.
                all.setSelected(selectAll);

                RecordChannelAdapter recordChannelAdapter = (RecordChannelAdapter) rv_channel.getAdapter();
                if (recordChannelAdapter == null) {
                    recordChannelAdapter = new RecordChannelAdapter(records);
                    rv_channel.setAdapter(recordChannelAdapter);
                    recordChannelAdapter.notifyDataSetChanged();
                } else {
                    recordChannelAdapter.setNewData(records);
                }

                recordChannelAdapter.setOnItemClickListener((adapter12, view, position) -> {
                    List<RecordChannelItem> data = adapter12.getData();
                    if (CollectionUtils.isEmpty(data)) {
                        return;
                    }

                    // Tapping a channel toggles just that cell, then All is set on only if every
                    // channel cell after index 0 is now selected.
                    if (position != 0) {
                        RecordChannelItem itemR = data.get(position);
                        itemR.setSelected(!itemR.isSelected());

                        boolean selectAll2 = true;
                        for (int j = 1; j < data.size(); j++) {
                            if (!data.get(j).isSelected()) {
                                selectAll2 = false;
                                break;
                            }
                        }

                        data.get(0).setSelected(selectAll2);
                    } else {
                        // Tapping All sets every cell, All included, to the opposite of All's
                        // previous state.
                        boolean isSelect = data.get(0).isSelected();
                        for (RecordChannelItem d : data) {
                            d.setSelected(!isSelect);
                        }
                    }
                    
                    // Index i in the grid maps to chKeys[i - 1] because All sits at 0; e.g. a
                    // selected cell at index 2 adds chKeys[1]. This relies on the cells being
                    // built in chKeys order.
                    mItem.selectedChKeys.clear();
                    for (int i = 1; i < data.size(); i++) {
                        RecordChannelItem data2 = data.get(i);
                        if (data2.isSelected()) {
                            mItem.selectedChKeys.add(mItem.chKeys.get(i - 1));
                        }
                    }
                    // The item is told about the new selection only after selectedChKeys has been
                    // fully rebuilt.
                    mItem.postSelectedChannels();
                    // The whole grid is refreshed because a tap can change All and every channel
                    // cell at once.
                    adapter12.notifyDataSetChanged();
                });

            } else {
                rv_channel.setVisibility(View.GONE);
            }
            
            // Mirrors the channel grid above, but reads ipChKeys and selectedIpKeys.
            if (CollectionUtils.isNotEmpty(mItem.ipChKeys)) {
                rv_channel_ip.setVisibility(View.VISIBLE);
                
                if (rv_channel_ip.getLayoutManager() == null) {
                    int calNumRow = ScreenUtils.getScreenWidth() / SizeUtils.dp2px(46);
                    rv_channel_ip.setLayoutManager(new GridLayoutManager(mContext, Math.max(calNumRow, 1)));

                    if (rv_channel_ip.getItemDecorationCount() <= 0) {
                        rv_channel_ip.addItemDecoration(new GridDividerDecoration(10, calNumRow));
                    }
                }

                List<RecordChannelItem> records = new ArrayList<>();

                RecordChannelItem allRecord = new RecordChannelItem(StringUtils.getString(R.string.IDS_ALL));
                records.add(allRecord);

                boolean selectAll = true;
                for (String key : mItem.ipChKeys) {
                    // Labels come from the text after "IP_CH"; e.g. "IP_CH2" gives "2".
                    String[] split = key.split("IP_CH");
                    boolean select = mItem.selectedIpKeys.contains(key);

                    if (!select) {
                        selectAll = false;
                    }

                    RecordChannelItem item1 = new RecordChannelItem(split[1], select);
                    records.add(item1);
                }

                allRecord.setSelected(selectAll);

                RecordChannelAdapter appCameraChannelListAdapter = (RecordChannelAdapter) rv_channel_ip.getAdapter();
                if (appCameraChannelListAdapter == null) {
                    appCameraChannelListAdapter = new RecordChannelAdapter(records);
                    rv_channel_ip.setAdapter(appCameraChannelListAdapter);
                    appCameraChannelListAdapter.notifyDataSetChanged();
                } else {
                    appCameraChannelListAdapter.setNewData(records);
                }

                appCameraChannelListAdapter.setOnItemClickListener((adapter14, view, position) -> {
                    List<RecordChannelItem> data = adapter14.getData();
                    if (CollectionUtils.isEmpty(data)) {
                        return;
                    }

                    if (position != 0) {
                        RecordChannelItem itemR = data.get(position);
                        itemR.setSelected(!itemR.isSelected());

                        boolean selectAll2 = true;
                        for (int j = 1; j < data.size(); j++) {
                            if (!data.get(j).isSelected()) {
                                selectAll2 = false;
                                break;
                            }
                        }

                        data.get(0).setSelected(selectAll2);
                    } else {
                        boolean isSelect = data.get(0).isSelected();
                        for (RecordChannelItem d : data) {
                            d.setSelected(!isSelect);
                        }
                    }

                    // Same index mapping as the channel grid: cell i stands for ipChKeys[i - 1].
                    mItem.selectedIpKeys.clear();
                    for (int i = 1; i < data.size(); i++) {
                        RecordChannelItem data2 = data.get(i);
                        if (data2.isSelected()) {
                            mItem.selectedIpKeys.add(mItem.ipChKeys.get(i - 1));
                        }
                    }
                    mItem.postSelectedChannels();
                    adapter14.notifyDataSetChanged();
                });

            } else {
                rv_channel_ip.setVisibility(View.GONE);
            }
        }
    }

}
