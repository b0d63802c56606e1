/*
 * Builds a list of one device's channel names for a RecyclerView and reports which row the user
 * taps. The constructor looks up the device by id, creates the adapter over the shared dataList,
 * and then fills that list. The adapter must exist first, because initData calls
 * notifyDataSetChanged on it. A tap is handed back through the ViewCallback as an Intent that
 * carries the row index under "position".
 */
package com.dallatia.camviewplus.faceintelligence.base;

import android.content.Context;
import android.content.Intent;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.RecyclerQuickAdapter;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.SimpleOnItemClickCallback;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.ChannelListUtils;

import java.util.ArrayList;
import java.util.List;

public class ChannelSelectionViewModel extends SimpleOnItemClickCallback {
    private final Context mContext;
    private final ViewCallback mViewCallback;
    private final RSDevice device;
    public RecyclerQuickAdapter mAdapter;
    /**
     * Backing list shared by reference with the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private final List<ChannelSelectionItemModel> dataList = new ArrayList<>();

    public ChannelSelectionViewModel(Context context, long deviceId, ViewCallback viewCallback) {
        mContext = context;
        mViewCallback = viewCallback;
        device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(deviceId);
        initAdapter();
        initData();
    }

    private void initAdapter() {
        // Passing this object as the click callback routes row taps to onItemClick.
        mAdapter = new RecyclerQuickAdapter<ChannelSelectionItemModel>(
                mContext,
                R.layout.layout_channelselectionitem,
                -1,
                dataList,
                ChannelSelectionViewModel.this);
    }

    private void initData() {
        dataList.clear();
        // An unknown device id leaves the list empty, and the adapter is not notified.
        if (device == null) {
            return;
        }
        List<RSChannel> channels = ChannelListUtils.getChannelListNoZero(device);
        if (channels != null) {
            for (RSChannel channel : channels) {
                // Null entries are skipped, so a row index counts only non-null channels and can
                // differ from that channel's index in the channel list.
                if (channel == null) {
                    continue;
                }
                ChannelSelectionItemModel dataModel = new ChannelSelectionItemModel();
                dataModel.setLeftTextView(channel.getModel().getChannelName(), 0);
                dataList.add(dataModel);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int pos) {
        if (mViewCallback != null) {
            Intent intent = new Intent();
            intent.putExtra("position", pos);
            mViewCallback.finished(intent);
        }
    }
}
