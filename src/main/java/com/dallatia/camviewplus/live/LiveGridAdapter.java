/*
 * Maps each cell of a paged live-video grid to a camera channel and starts or stops playback as
 * pages, drops and splits change. Two maps keyed by grid position hold the shared state: one holds
 * the assigned channels, the other holds the view models of the recycled cell views. The grid base
 * class calls getView, pageIndexChanged, the tap hooks and the drag hooks, while the hosting
 * screen fills the channel map and then calls setShowView to lay it out. Playback only runs
 * through startPlay and stopPlay, and it is limited to positions inside the current page's range.
 */
package com.dallatia.camviewplus.live;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;

import com.blankj.utilcode.util.RomUtils;
import com.dallatia.camviewplus.customwidget.RSGridView.RSBaseGridAdapter;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.DeviceModeUtils;
import com.dallatia.camviewplus.utils.Logger;
import com.dallatia.camviewplus.utils.MapSortUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class LiveGridAdapter extends RSBaseGridAdapter {
    private static final String TAG = "LiveGridAdapter";
    private static final int INITIAL_INDEX = 0;
    LayoutInflater inflater;
    private Context appContext;
    /**
     * Grid position to channel; a gap in the keys means an empty cell, and the largest key decides
     * the page count.
     */
    private Map<Integer, RSChannel> channelMap = new HashMap<>();
    /**
     * Grid position to the view model of the cell currently drawn there, kept in step by getView
     * and exchangeView.
     */
    private Map<Integer, LiveVideoViewViewModel> viewModelMap = new HashMap<>();

    private LiveViewCallback callback;
    private int currentPosition = INITIAL_INDEX;
    private boolean useHWDecode;

    public LiveGridAdapter(Context context, LiveViewCallback videoViewModelCallback) {
        inflater = LayoutInflater.from(context);
        this.appContext = context.getApplicationContext();
        this.callback = videoViewModelCallback;
    }


    @Override
    public void pageIndexChanged(int curPageIndex, int totalPageNumber) {
        super.pageIndexChanged(curPageIndex, totalPageNumber);
        // Off-page cells are stopped before the new page starts, so decoders from the old page are
        // released before new ones open.
        closeNoCurrentPageVideo();
        playCurrentPageVideo();
        if (callback != null) {
            callback.pageIndexChanged(curPageIndex, totalPageNumber);
        }
    }

    @Override
    public void selectedViewChanged(int selectedPosition) {
        super.selectedViewChanged(selectedPosition);
        // A position with no bound cell is ignored, so currentPosition keeps the last valid
        // selection.
        LiveVideoViewViewModel selected = viewModelMap.get(selectedPosition);
        if (selected == null) {
            return;
        }
        currentPosition = selectedPosition;
        if (callback != null) {
            callback.selectedView(selected);
        }
    }

    @Override
    public void willShowView(int position) {

    }

    @Override
    public void willReleaseView(int position) {

    }

    @Override
    public View getView(int position, View convertView, ViewParent parent) {
        LiveVideoViewViewModel model;

        if (convertView == null) {
            LiveVideoView view = new LiveVideoView(appContext);
            convertView = view;
            model = view.getVideoViewModel();
        } else {
            model = ((LiveVideoView) convertView).getVideoViewModel();
        }

        model.setPosition(position);
        // Recycled views keep their model, so any entry left under the model's old position is
        // dropped before it is re-keyed under the new one.
        int posByMap = getPositionByModel(model);
        if (posByMap != position) {
            if (posByMap != -1) {
                viewModelMap.remove(posByMap);
            }
            viewModelMap.put(position, model);
        }
        return convertView;
    }

    @Override
    public boolean dragEventProcess(int targetPosition, DragEvent event) {
        LiveVideoViewViewModel model = viewModelMap.get(targetPosition);
        if (event.getAction() == DragEvent.ACTION_DROP) {
            ClipData clipData = event.getClipData();
            if (clipData == null) {
                return false;
            }

            ClipDescription description = clipData.getDescription();
            if (description == null) {
                return false;
            }

            ClipData.Item item = clipData.getItemAt(0);
            if (item == null) {
                return false;
            }

            // A "channel" drop carries "deviceId,channelKey" text and fills one cell. A "device"
            // drop carries a device primary key and replaces the whole grid with that device's
            // online channels.
            if ("channel".equals(description.getLabel())) {
                //channel
                if (model == null) {
                    return false;
                }

                String[] name = item.getText().toString().split(",");
                if (name.length != 2) {
                    return false;
                }

                long deviceId = Long.parseLong(name[0]);
                long channelKey = Long.parseLong(name[1]);

                RSChannel channel = DeviceRepostiory.INSTANCE.getChannelByDeviceAndChannelKey(deviceId, channelKey);
                if (channel == null) {
                    return false;
                }
                insertData(targetPosition, channel);
            } else if ("device".equals(description.getLabel())) {
                //device
                RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(Long.parseLong(item.getText().toString()));
                if (device == null) {
                    return false;
                }

                List<RSChannel> data = getChannelList(device);
                if (data.size() <= 0) {
                    return false;
                }
                // replaceListData only rebuilds the map, so setShowView is needed afterwards to
                // recount pages and redraw.
                replaceListData(data);
                setShowView();
            } else {
                //unknown case
                return false;
            }
        }
        return true;
    }

    /**
     * Keeps only channels whose isOnline flag is set, in the device's own order.
     */
    private List<RSChannel> getChannelList(RSDevice rsDevice) {
        List<RSChannel> rsChannels = new ArrayList<>();
        for (RSChannel channel : rsDevice.getChannelList()) {
            if (channel.isOnline.get()) {
                rsChannels.add(channel);
            }
        }
        return rsChannels;
    }

    public void setShowView() {
        // Picks the split for the current channel count through AppUtil and keeps the current
        // page.
        setShowView(AppUtil.getShowView(channelMap.size()), false, false);
    }

    /**
     * Uses the largest occupied position, not the count, so gaps still count. For keys 0..9 with a
     * split of 4, the result is 9/4+1 = 3 pages. An empty map gives 1.
     */
    private int calculationTotalPageCount() {

        int maxIndex = 0;
        for (int index : channelMap.keySet()) {
            if (maxIndex < index) {
                maxIndex = index;
            }
        }

        return (maxIndex / getShowView()) + 1;
    }

    private void playCurrentPageVideo() {

        for (Map.Entry<Integer, LiveVideoViewViewModel> item : viewModelMap.entrySet()) {
            int position = item.getKey();
            LiveVideoViewViewModel model = item.getValue();
            // The page covers positions [split*page, split*(page+1)). With a split of 4 on page 1,
            // that is 4..7.
            int minPosition = getShowView() * mCurrentPageIndex;
            int maxPosition = getShowView() * (mCurrentPageIndex + 1);
            if (position >= minPosition && position < maxPosition) {
                RSChannel modelChannel = model.getRsChannel();
                RSChannel target = channelMap.get(position);
                // An idle cell starts only if a channel is mapped to it. The same channel restarts
                // only when it is not already previewing. A different channel is stopped and
                // replaced.
                if (modelChannel == null) {
                    if (target == null) {
                        continue;
                    }
                    startPlay(model, target);
                    continue;
                }
                if (modelChannel == target) {
                    if (!target.isPreviewPlaying.get()) {
                        startPlay(model, target);
                    }
                } else {
                    stopPlay(model);
                    startPlay(model, target);
                }
            }
        }
    }

    private void startPlay(LiveVideoViewViewModel model, RSChannel channel) {
        if (model == null || channel == null) {
            return;
        }
        model.setRsChannel(channel);
        boolean isAllowUseHWDecode = useHWDecode;
        // On a 16-way split in S21 mode or on Huawei, only the first cells of the page keep
        // hardware decoding. On page 1 the first index is 16 and the limit is 22, so positions
        // 16..22 stay hardware and 23..31 fall back.
        if (isAllowUseHWDecode && getShowView() == 16 && (DeviceModeUtils.isS21Mode() || RomUtils.isHuawei())) {
            int modeDecodePlayNums = 6;
            int currentPageFirstIndex = getShowView() * mCurrentPageIndex;
            int maxHWDecodePlayIndex = currentPageFirstIndex + modeDecodePlayNums;
            if (model.getPosition() > maxHWDecodePlayIndex) {
                isAllowUseHWDecode = false;
            }
        }
        model.setUseHWDecode(isAllowUseHWDecode);
        model.startPlay();
    }

    private void closeNoCurrentPageVideo() {
        // Stops every bound cell whose position is outside the current page's range, whether or
        // not it was playing.
        for (Map.Entry<Integer, LiveVideoViewViewModel> item : viewModelMap.entrySet()) {
            int position = item.getKey();
            LiveVideoViewViewModel model = item.getValue();
            int minPosition = getShowView() * mCurrentPageIndex;
            int maxPosition = getShowView() * (mCurrentPageIndex + 1);
            if (position >= minPosition && position < maxPosition) {
                continue;
            }
            stopPlay(model);
        }
    }

    private void stopPlay(LiveVideoViewViewModel model) {
        if (model == null) {
            return;
        }
        model.clear();
    }

    @Override
    public boolean onDoubleTap(int position) {
        LiveVideoViewViewModel model = viewModelMap.get(position);
        if (model == null || model.getRsChannel() == null) {
            return true;
        }
        // Toggles between full screen and the previous split. A tap on an empty cell is consumed
        // without changing anything.
        int targetSplit = getShowView() == 1 ? getPreShowView() : 1;
        setShowView(targetSplit, true, true);
        return true;
    }

    @Override
    public boolean canInterceptTouchEvent(int position) {
        LiveVideoViewViewModel model = viewModelMap.get(position);
        if (model == null || model.getRsChannel() == null) {
            return true;
        }
        // A cell showing its sleep or privacy overlay returns false. Empty or unbound cells return
        // true.
        return !model.sleepShown.get() && !model.privacyShown.get();
    }

    @Override
    public boolean canDispatcherTouchEvent() {
        return callback == null || callback.canDispatchTouchEvent();
    }

    @Override
    public void onSingleTap() {
        if (callback != null) {
            callback.onSingleTap();
        }
    }

    public String getStopChannels() {
        // Builds "primaryKey:position;" for each mapped channel, for example "5:0;7:3;". The order
        // follows the HashMap, not the positions.
        StringBuffer builder = new StringBuffer();
        for (Map.Entry<Integer, RSChannel> item : channelMap.entrySet()) {
            int position = item.getKey();
            RSChannel channel = item.getValue();
            if (channel != null) {
                builder.append(channel.getModel().getPrimaryKey());
                builder.append(":");
                builder.append(position);
                builder.append(";");
            }
        }
        return builder.toString();
    }

    public void replaceListData(List<RSChannel> data) {
        stopAllPlay();
        channelMap.clear();
        // Channels get consecutive positions starting at 0. The page and selection reset, so the
        // grid opens on the first cell.
        for (int i = 0; i < data.size(); i++) {
            channelMap.put(i, data.get(i));
        }
        mCurrentPageIndex = 0;
        mSelectedPosition = 0;
    }

    public void replaceMapData(Map<Integer, RSChannel> channels) {
        // Keeps the caller's map object itself, so later changes made here show up in that map and
        // the reverse.
        this.channelMap = channels;
    }

    public Map<Integer, RSChannel> getChannelMap() {
        // Returns the live map, not a copy.
        return channelMap;
    }

    public RSChannel getChannel(int position) {
        return channelMap.get(position);
    }

    public void setVideoProportion() {
        for (Map.Entry<Integer, LiveVideoViewViewModel> item : viewModelMap.entrySet()) {
            LiveVideoViewViewModel model = item.getValue();
            model.setVideoProportion();
        }
    }

    public void setVideoProportion(String proportion) {
        for (Map.Entry<Integer, LiveVideoViewViewModel> item : viewModelMap.entrySet()) {
            LiveVideoViewViewModel model = item.getValue();
            model.setVideoProportion(proportion);
        }
    }

    public void setAllStreamType(RSDefine.StreamType streamType) {
        // A JSONException from one cell is printed and the loop moves on, so the other cells still
        // switch stream type.
        for (Map.Entry<Integer, LiveVideoViewViewModel> item : viewModelMap.entrySet()) {
            LiveVideoViewViewModel model = item.getValue();
            try {
                model.changeStreamType(streamType);
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
        }
    }

    public void cleanAllPlayers(boolean isResetPostion) {
        // Stops every bound cell. The channel layout is erased only when isResetPostion is true,
        // so a later page change can restart the same assignment.
        stopAllPlay();

        if (isResetPostion) {
            channelMap.clear();
        }
    }

    public void stopAllPlay() {
        for (Map.Entry<Integer, LiveVideoViewViewModel> item : viewModelMap.entrySet()) {
            LiveVideoViewViewModel model = item.getValue();
            model.clear();
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * The page count is recomputed from the new split before any page reset, so the base class
     * pages against the right total. The callback learns whether the grid is now single view and
     * whether a double tap caused it.
     */
    public void setShowView(int showView, boolean isReset, boolean isDoubleClick) {
        Logger.e(TAG, "setShowView:" + showView);
        super.setmShowView(showView);
        mTotalPageCount = calculationTotalPageCount();

        if (isReset) {
            super.resetCurPageIndex();
        }
        notifyDataSetChanged();
        if (callback != null) {
            callback.onSplitChanged(showView == 1, isDoubleClick);
        }
    }

    /**
     * Matches by identity, not equals, and returns the first position holding that channel or -1.
     */
    private int getPositionByChannel(RSChannel rsChannel) {
        for (Map.Entry<Integer, RSChannel> item : channelMap.entrySet()) {
            if (item.getValue() == rsChannel) {
                return item.getKey();
            }
        }
        return -1;
    }

    /**
     * Moves a channel into a cell. Any earlier position of the same channel is cleared first, so a
     * channel never shows in two cells.
     */
    public void insertData(int targetPosition, RSChannel rsChannel) {
        LiveVideoViewViewModel model = viewModelMap.get(targetPosition);
        if (model == null) {
            return;
        }

        int oldPosition = getPositionByChannel(rsChannel);
        if (oldPosition != -1) {
            LiveVideoViewViewModel oldModel = viewModelMap.get(oldPosition);
            channelMap.remove(oldPosition);
            if (oldModel != null) {
                oldModel.setRsChannel(null);
            }
        }

        RSChannel currChannel = model.getRsChannel();
        // The channel already in the target cell is stopped and unmapped only if it is previewing.
        // Otherwise its map entry is overwritten by the put below.
        if (currChannel != null && currChannel.isPreviewPlaying.get()) {
            stopPlay(model);
            channelMap.remove(targetPosition);
        }

        startPlay(model, rsChannel);
        // Keys by the model's own position, which getView and exchangeView keep equal to
        // targetPosition.
        channelMap.put(model.getPosition(), rsChannel);
    }

    public List<RSChannel> getPlayChannels() {
        if (channelMap == null || channelMap.size() <= 0) {
            AppLog.Logger.e(TAG, "channel map is null");
            return Collections.emptyList();
        }

        // Sorted by position so the returned list follows the grid order. Gaps are skipped, so
        // list indexes can differ from positions.
        Map<Integer, RSChannel> channelMapTemp = MapSortUtil.sortMapByKey(channelMap);
        return new ArrayList<>(channelMapTemp.values());
    }

    // 互换图像时通道信息互换
    @Override
    public void exchangeView(int fromIndex, int toIndex) {
        RSChannel source = channelMap.get(fromIndex);
        RSChannel target = channelMap.get(toIndex);
        LiveVideoViewViewModel sourceModel = viewModelMap.get(fromIndex);
        LiveVideoViewViewModel targetModel = viewModelMap.get(toIndex);

        // A missing side is removed rather than left in place, so an empty cell dragged onto a
        // full one really swaps. Both maps and the models' own positions move together.
        if (source != null) {
            channelMap.put(toIndex, source);
        } else {
            channelMap.remove(toIndex);
        }

        if (target != null) {
            channelMap.put(fromIndex, target);
        } else {
            channelMap.remove(fromIndex);
        }

        if (sourceModel != null) {
            viewModelMap.put(toIndex, sourceModel);
        } else {
            viewModelMap.remove(toIndex);
        }

        if (targetModel != null) {
            viewModelMap.put(fromIndex, targetModel);
        } else {
            viewModelMap.remove(fromIndex);
        }

        if (sourceModel != null) {
            sourceModel.setPosition(toIndex);
        }

        if (targetModel != null) {
            targetModel.setPosition(fromIndex);
        }
    }

    @Override
    public boolean closePlayView(int position) {
        LiveVideoViewViewModel model = viewModelMap.get(position);
        // An empty cell is left as it is. Otherwise the mapping is dropped before the player is
        // cleared.
        if (model.getRsChannel() == null) {
            return true;
        }
        channelMap.remove(position);
        model.clear();

        return true;
    }

    public void refreshLiveEnableCH() {
        stopAllPlay();
        // Removal goes through the iterator, since removing from the map inside a for-each loop
        // would throw ConcurrentModificationException. Only an explicit FALSE removes a channel,
        // so a null liveEnable value keeps it.
        Iterator<Map.Entry<Integer, RSChannel>> iterator = channelMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, RSChannel> entry = iterator.next();
            if(entry.getValue() != null && Boolean.FALSE.equals(entry.getValue().liveEnable.getValue())) {
                iterator.remove();
            }
        }
        // The split is recomputed from the reduced channel count, and the redraw lets playback
        // resume for the cells that remain.
        setShowView();
    }

    public void removeChannel(RSChannel channelPrivacy) {
        int index = getPositionByChannel(channelPrivacy);
        if (index == -1) {
            return;
        }
        // A previewing channel gets a synchronous stop on its preview before the player is
        // cleared. If no cell model is found, the method returns early and the mapping stays.
        if (channelPrivacy.isPreviewPlaying.get()) {
            LiveVideoViewViewModel model = viewModelMap.get(index);
            if (model == null) {
                return;
            }

            if (model.getRsPreview() != null) {
                model.getRsPreview().setSyncStop(true);
            }
            stopPlay(model);
        }
        channelMap.remove(index);
    }

    /**
     * Reverse lookup by identity, used by getView to find a recycled model's previous key.
     */
    private int getPositionByModel(LiveVideoViewViewModel model) {
        for (Map.Entry<Integer, LiveVideoViewViewModel> item : viewModelMap.entrySet()) {
            int pos = item.getKey();
            LiveVideoViewViewModel targetModel = item.getValue();
            if (model == targetModel) {
                return pos;
            }
        }
        return -1;
    }

    public void setPreviewStatues(Boolean status) {
        for (Map.Entry<Integer, LiveVideoViewViewModel> item : viewModelMap.entrySet()) {
            LiveVideoViewViewModel model = item.getValue();
            model.clickForcePreview(status);
        }
    }

    public void setUseHWDecode(boolean useHWDecode) {
        // Read by startPlay on each start, so it affects only playback started after this call.
        this.useHWDecode = useHWDecode;
    }

    public boolean isUseHWDecode() {
        return useHWDecode;
    }

}
