/*
 * Drives a paged grid of remote playback video views. Each slot index maps to a PlaybackInfo2,
 * which says what to play, and to the view model bound there by getView; both maps use the same
 * index as key. A page change stops the views outside the current page and restarts those inside
 * it, where a page covers indexes mCurrentPageIndex*getShowView() up to the start of the next
 * page. Time and record-type changes are written to every stored info but applied live only to the
 * current page's views, and month searches run only there. The syncPlay, alarm and replay flags
 * must be set before a page start, which reads them and then clears alarm and replay.
 */
package com.dallatia.camviewplus.playback;

import android.content.Context;
import android.text.TextUtils;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;

import com.dallatia.camviewplus.customwidget.RSGridView.RSBaseGridAdapter;
import com.dallatia.camviewplus.functions.SyncPlaybackManager;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.DateFormatUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlaybackGridAdapter extends RSBaseGridAdapter {
    LayoutInflater layoutInflater;
    private PlaybackViewCallback callback;
    private Context context;
    /**
     * Slot index to playback target. Keys may have gaps after removals, and the highest key sets
     * the page count.
     */
    private Map<Integer, PlaybackInfo2> playbackInfos = new HashMap<>();
    /**
     * Slot index to the view model last bound there by getView. Entries outlive view recycling and
     * are moved by exchangeView.
     */
    private Map<Integer, RemotePlaybackVideoViewViewModel> viewModels = new HashMap<>();

    /**
     * Snapshot of playbackInfos taken by cleanAllPlayers and put back by replacePlaybackInfoMap.
     */
    private Map<Integer, PlaybackInfo2> cachedPlaybackInfos = new HashMap<>();
    private boolean syncPlay = false;
    /**
     * One-shot flag: playCurrentPageVideo reads it, together with replay, and clears both at its
     * end.
     */
    private boolean alarm = false;
    private boolean replay = false;
    /**
     * Set by setSyncCurrentTime and reset only in onDestroy. While true, a page start keeps each
     * info's own current time instead of taking the shared sync clock.
     */
    private boolean syncTimeChanged = false;

    /**
     * Keys the list by position, so videoList.get(0) goes to slot 0. Only the application context
     * is kept, and views built in getView use it.
     */
    public PlaybackGridAdapter(Context context, List<PlaybackInfo2> videoList, PlaybackViewCallback videoViewModelCallback) {
        layoutInflater = LayoutInflater.from(context);
        this.context = context.getApplicationContext();
        if (videoList.size() > 0) {
            for (int i = 0; i < videoList.size(); i++) {
                playbackInfos.put(i, videoList.get(i));
            }
        }
        callback = videoViewModelCallback;
    }

    @Override
    public void willReleaseView(int index) {

    }

    @Override
    public void willShowView(int index) {
    }


    /**
     * Builds a new view when none is recycled and reuses convertView otherwise. Either way the
     * view model is moved to index and stored under it, so an older slot key can still map to the
     * same recycled view model.
     */
    @Override
    public View getView(int index, View convertView, ViewParent parent) {
        View view = null;
        if (null == convertView) {
            RemotePlaybackVideoView playbackVideoView = new RemotePlaybackVideoView(context);
            view = playbackVideoView;
            RemotePlaybackVideoViewViewModel remotePlaybackVideoViewViewModel = playbackVideoView.getVideoViewModel();
            remotePlaybackVideoViewViewModel.setPosition(index);
            viewModels.put(index, remotePlaybackVideoViewViewModel);
        } else {
            RemotePlaybackVideoView playbackVideoView = (RemotePlaybackVideoView) convertView;
            RemotePlaybackVideoViewViewModel remotePlaybackVideoViewViewModel = playbackVideoView.getVideoViewModel();
            remotePlaybackVideoViewViewModel.setPosition(index);
            view = convertView;
            viewModels.put(index, remotePlaybackVideoViewViewModel);
        }
        return view;
    }

    @Override
    public boolean canDispatcherTouchEvent() {
        return true;
    }

    @Override
    public boolean canInterceptTouchEvent(int index) {
        return true;
    }


    @Override
    public boolean dragEventProcess(int index, DragEvent event) {
        return false;
    }

    @Override
    public boolean onDoubleTap(int index) {
        // Switches between single view and the previous split. With 4 shown this goes to 1, and
        // with 1 shown it returns to getPreShowView(). Passing true resets the page index.
        setShowView(getShowView() == 1 ? getPreShowView() : 1, true);
        return true;
    }

    @Override
    public void onSingleTap() {
        if (callback != null) {
            callback.onSingleTap();
        }
    }

    @Override
    public void pageIndexChanged(int currentPageIndex, int totalPageNumber) {
        super.pageIndexChanged(currentPageIndex, totalPageNumber);
        // Off-page views are released before the current page starts, so views leaving the page
        // stop first.
        closeNoCurrentPageVideo();
        playCurrentPageVideo();
        if (callback != null) {
            callback.pageIndexChanged(currentPageIndex, totalPageNumber);
        }
    }

    @Override
    public void selectedViewChanged(int selectedIndex) {
        super.selectedViewChanged(selectedIndex);
        // Null when no view has been bound at selectedIndex; the callback receives it as it is.
        RemotePlaybackVideoViewViewModel playbackVideoViewViewModel = viewModels.get(selectedIndex);
        if (callback != null) {
            callback.selectedView(playbackVideoViewViewModel);
        }
    }

    @Override
    public boolean closePlayView(int index) {
        RemotePlaybackVideoViewViewModel viewViewModel = viewModels.get(index);
        if (viewViewModel == null) return false;
        RSChannel channel = viewViewModel.getRsChannel();
        if (channel == null) return false;
        playbackInfos.remove(index);
        viewViewModel.clearPlayback();
        viewViewModel.setDelete(true);
        return true;
    }

    @Override
    public void exchangeView(int curIndex, int swapIndex) {
        PlaybackInfo2 curPlaybackInfo = playbackInfos.get(curIndex);
        PlaybackInfo2 swapPlaybackInfo = playbackInfos.get(swapIndex);
        RemotePlaybackVideoViewViewModel curViewModel = viewModels.get(curIndex);
        RemotePlaybackVideoViewViewModel swapViewModel = viewModels.get(swapIndex);

        if (curPlaybackInfo != null) {
            playbackInfos.put(swapIndex, curPlaybackInfo);
        } else {
            playbackInfos.remove(swapIndex);
        }
        if (swapPlaybackInfo != null) {
            playbackInfos.put(curIndex, swapPlaybackInfo);
        } else {
            playbackInfos.remove(curIndex);
        }

        if (curViewModel != null) {
            viewModels.put(swapIndex, curViewModel);
        } else {
            viewModels.remove(swapIndex);
        }

        if (swapViewModel != null) {
            viewModels.put(curIndex, swapViewModel);
        } else {
            viewModels.remove(curIndex);
        }
        if (curViewModel != null) {
            curViewModel.setPosition(swapIndex);
        }
        if (swapViewModel != null) {
            swapViewModel.setPosition(curIndex);
        }
    }

    /**
     * Clears every view model whose slot lies outside the current page. With 4 per page on page 1,
     * slots 4 to 7 are kept. stopPlay skips views with no channel.
     */
    private void closeNoCurrentPageVideo() {
        for (Map.Entry<Integer, RemotePlaybackVideoViewViewModel> remotePlaybackVideoViewViewModelEntry : viewModels.entrySet()) {
            int key = remotePlaybackVideoViewViewModelEntry.getKey();
            RemotePlaybackVideoViewViewModel value = remotePlaybackVideoViewViewModelEntry.getValue();
            int startIndex = mCurrentPageIndex * getShowView();
            int endIndex = (mCurrentPageIndex + 1) * getShowView();
            if (key >= startIndex && key < endIndex) {
                continue;
            }
            stopPlay(value);
        }
    }

    /**
     * Restarts every view model on the current page from its slot's info. Replay without alarm
     * starts from the begin time. Under sync play, with no alarm, no replay and no user-set sync
     * time, each info first takes the shared sync clock so all slots resume at one moment. Views
     * already bound to a channel are stopped before they restart, and unbound views whose slot has
     * no channel are skipped.
     */
    private void playCurrentPageVideo() {
        boolean isFromBeginTime = !alarm && replay;
        for (Map.Entry<Integer, RemotePlaybackVideoViewViewModel> remotePlaybackVideoViewViewModelEntry : viewModels.entrySet()) {
            int position = remotePlaybackVideoViewViewModelEntry.getKey();
            RemotePlaybackVideoViewViewModel value = remotePlaybackVideoViewViewModelEntry.getValue();
            // Applied to every stored view model, including those off the current page.
            value.setCurrentPlayMode("normal");
            int startIndex = mCurrentPageIndex * getShowView();
            int endIndex = (mCurrentPageIndex + 1) * getShowView();
            if (position >= startIndex && position < endIndex) {
                RSChannel rsChannel = value.getRsChannel();
                PlaybackInfo2 playbackInfo2 = playbackInfos.get(position);

                RSChannel channel = null;
                if (playbackInfo2 != null) {
                    channel = playbackInfo2.getmChannel();

                    if (syncPlay && !alarm && !replay && !syncTimeChanged) {
                        playbackInfo2.setmCurrentTime(getSyncCurrentTime());
                    }
                }

                if (rsChannel == null) {
                    if (channel == null) continue;
                    value.setDelete(false);
                    startPlay(value, playbackInfo2, isFromBeginTime);

                } else {
                    value.setDelete(false);
                    stopPlay(value);
                    startPlay(value, playbackInfo2, isFromBeginTime);
                }
            }
        }
        // alarm and replay hold for a single page start only.
        replay = false;
        alarm = false;
    }

    /**
     * Binds the info's channel and the current syncPlay flag before starting. Does nothing if the
     * view model, the info or its channel is null.
     */
    private void startPlay(RemotePlaybackVideoViewViewModel viewModel, PlaybackInfo2 playbackInfo2, boolean isFromBeginTime) {
        if (viewModel == null) return;
        if (playbackInfo2 == null) return;
        RSChannel channel = playbackInfo2.getmChannel();
        if (channel == null) return;
        viewModel.setRsChannel(channel);
        viewModel.setSyncPlay(syncPlay);
        viewModel.startPlayBack(playbackInfo2, true, isFromBeginTime);
    }

    public void onDestroy() {
        syncTimeChanged = false;
        // The shared clock is cleared only when sync play was on, so a later getSyncCurrentTime
        // falls back to the start of today.
        if (syncPlay) {
            SyncPlaybackManager.getInstance().setSyncCurrentTime(null);
        }
    }

    /**
     * Falls back to DateFormatUtil.getNowDayStart() when the shared sync clock is null, for
     * example after onDestroy cleared it.
     */
    private String getSyncCurrentTime() {
        String currentTime = SyncPlaybackManager.getInstance().getSyncCurrentTime();
        if (null == SyncPlaybackManager.getInstance().getSyncCurrentTime()) {
            currentTime = DateFormatUtil.getNowDayStart();
        }
        return currentTime;
    }

    /**
     * Only views bound to a channel are cleared. The slot's info is left in playbackInfos.
     */
    private void stopPlay(RemotePlaybackVideoViewViewModel viewModel) {
        if (viewModel == null) return;
        RSChannel rsChannel = viewModel.getRsChannel();
        if (rsChannel == null) return;
        PlaybackInfo2 playbackInfo2 = playbackInfos.get(viewModel.getPosition());
        if (playbackInfo2 != null) {
            viewModel.getCurrentTime();

        }
        viewModel.clearPlayback();

    }


    /**
     * Clears playback on every stored view model, whatever its page and whether or not a channel
     * is bound.
     */
    public void stopAllPlay() {
        for (Map.Entry<Integer, RemotePlaybackVideoViewViewModel> entry : viewModels.entrySet()) {
            entry.getValue().clearPlayback();
        }
    }

    /**
     * Uses the caller's map object itself as the slot table, so later changes here write into it.
     * mTotalPageCount is not recomputed here, unlike in setShowView.
     */
    public void replaceMapData(Map<Integer, PlaybackInfo2> mapData){
        playbackInfos=mapData;
        notifyDataSetChanged();
    }
    /**
     * Stops all playback and the shared sync session, then copies every slot info into
     * cachedPlaybackInfos, replacing any earlier cache, so replacePlaybackInfoMap can bring them
     * back. Finally it empties the slots and marks every view deleted.
     */
    public void cleanAllPlayers() {
        stopAllPlay();
        cachedPlaybackInfos.clear();
        SyncPlaybackManager.getInstance().stopSyncPlay();
        for (Map.Entry<Integer, PlaybackInfo2> entry : playbackInfos.entrySet()) {
            cachedPlaybackInfos.put(entry.getKey(), entry.getValue());
        }
        playbackInfos.clear();
        for (Map.Entry<Integer, RemotePlaybackVideoViewViewModel> entry : viewModels.entrySet()) {
            RemotePlaybackVideoViewViewModel item = entry.getValue();
            item.setDelete(true);
        }
    }

    /**
     * Serializes each slot that has a channel and a channel model into a JSON array string. Each
     * object holds the primary key, slot index, time, record types and stream type. An object that
     * throws while being built is left out of the array.
     */
    public String getStopChannelsInfo() {
        JSONArray array = new JSONArray();
        for (Map.Entry<Integer, PlaybackInfo2> entry : playbackInfos.entrySet()) {
            int key = entry.getKey();
            PlaybackInfo2 info = entry.getValue();
            if (info == null) continue;
            RSChannel channel = info.getmChannel();
            if (channel == null) continue;
            ChannelModel channelModel = channel.getModel();
            if (channelModel == null) continue;
            JSONObject channelInfo = new JSONObject();
            JSONArray recordTypeEx = new JSONArray();
            try {
                channelInfo.put("channelKeyPlayBackInfo", channelModel.getPrimaryKey());
                channelInfo.put("indexPlaybackInfo", key);

                RemotePlaybackVideoViewViewModel remotePlaybackVideoViewViewModel = viewModels.get(entry.getKey());
                // The view model's live position is preferred; the begin time is used when no view
                // or time exists.
                if (remotePlaybackVideoViewViewModel != null && remotePlaybackVideoViewViewModel.getCurrentTime() != null) {
                    channelInfo.put("ctimePlaybackInfo", remotePlaybackVideoViewViewModel.getCurrentTime());
                } else {
                    channelInfo.put("ctimePlaybackInfo", info.getmBeginTime());
                }

                channelInfo.put("recordTypePlaybackInfo", info.getRecordType());
                for (int i = 0; i < info.getRecordTypeEx().size(); i++) {
                    recordTypeEx.put(info.getRecordTypeEx().get(i));
                }
                channelInfo.put("recordTypeExPlaybackInfo", recordTypeEx);
                channelInfo.put("streamTypePlaybackInfo", info.getmStreamType());
                array.put(channelInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return array.toString();
    }

    public void refreshListData() {
        stopAllPlay();
        // Removal goes through the iterator so the map can change during the loop. Only a flag
        // value of FALSE drops a slot; a null value keeps it.
        Iterator<Map.Entry<Integer, PlaybackInfo2>> it = playbackInfos.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, PlaybackInfo2> entry = it.next();
            if (entry.getValue() != null && entry.getValue().getmChannel() != null
                    && Boolean.FALSE.equals(entry.getValue().getmChannel().playBackEnable.getValue())) {
                it.remove();
            }
        }
        // Recomputes pages for the remaining slots without resetting the page index.
        setShowView(getShowView(), false);
    }

    /**
     * Seeks the current page's views to beginTime in normal play mode. Off-page views are not
     * touched.
     */
    private void changeCurrentPagePlayTime(String beginTime) {
        for (Map.Entry<Integer, RemotePlaybackVideoViewViewModel> remotePlaybackVideoViewViewModelEntry : viewModels.entrySet()) {
            int key = remotePlaybackVideoViewViewModelEntry.getKey();
            RemotePlaybackVideoViewViewModel value = remotePlaybackVideoViewViewModelEntry.getValue();
            int startIndex = mCurrentPageIndex * getShowView();
            int endIndex = (mCurrentPageIndex + 1) * getShowView();
            if (key >= startIndex && key < endIndex) {
                value.setCurrentPlayMode("normal");
                value.playbackChangePlayTime(beginTime);
            }
        }
    }

    /**
     * Sets both begin and current time of every slot info to beginTime, then seeks only the
     * current page. Other slots use the new time when their page starts.
     */
    public void setPlayTime(String beginTime) {
        for (PlaybackInfo2 playbackInfo2 : playbackInfos.values()) {
            if (playbackInfo2 != null) {
                playbackInfo2.setmBeginTime(beginTime, beginTime);
            }
        }
        changeCurrentPagePlayTime(beginTime);
    }

    /**
     * Marks the sync time as chosen by the user, so a page start keeps each info's current time,
     * and stores the time in the shared manager.
     */
    public void setSyncCurrentTime(String beginTime) {
        syncTimeChanged = true;
        SyncPlaybackManager.getInstance().setSyncCurrentTime(beginTime);
    }

    private void changeCurrentPageRecordType(int selectedRecordType, List<Long> selectedRecordTypeEx,
                                             List<String> selectedDeviceRecordType) {
        for (Map.Entry<Integer, RemotePlaybackVideoViewViewModel> entry : viewModels.entrySet()) {
            int position = entry.getKey();
            RemotePlaybackVideoViewViewModel value = entry.getValue();
            int startIndex = mCurrentPageIndex * getShowView();
            int endIndex = (mCurrentPageIndex + 1) * getShowView();
            if (position >= startIndex && position < endIndex) {
                value.playbackChangeRecordType(selectedRecordType, selectedRecordTypeEx, selectedDeviceRecordType);
            }
        }
    }

    /**
     * Counts slots as the highest key plus one, so gaps still count, then rounds up by the page
     * size. Keys {0,5} with 4 per page give 6 slots and 2 pages. An empty map gives 1 slot, and
     * the result is never below 1 page.
     */
    private int calculationTotalPageCount() {
        int count = 0;
        for (Integer key : playbackInfos.keySet()) {
            if (count < key) count = key;
        }
        count = count + 1;
        int totalPageCount = 0;
        totalPageCount = count / getShowView() + ((count % getShowView()) > 0 ? 1 : 0);
        return totalPageCount > 0 ? totalPageCount : 1;
    }

    /**
     * Writes the filters to every slot info, which marks an info's day search unfinished when a
     * value differs. The filters are then applied only to the current page's views.
     */
    public void setRecordType(int selectedRecordType, List<Long> selectedRecordTypeEx,
                              List<String> selectedDeviceRecordType) {
        for (PlaybackInfo2 playbackInfo2 : playbackInfos.values()) {
            if (playbackInfo2 != null) {
                playbackInfo2.setRecordType(selectedRecordType);
                playbackInfo2.setRecordTypeEx(selectedRecordTypeEx);
                playbackInfo2.setCloudDeviceRecordType(selectedDeviceRecordType);
            }
        }
        changeCurrentPageRecordType(selectedRecordType, selectedRecordTypeEx, selectedDeviceRecordType);
    }

    /**
     * Month search on the main stream, run only for the current page's view models.
     */
    public void startMainStreamMonthSearch(String queryTime, int selectedRecordType, List<Long> selectedRecordTypeEx) {
        for (Map.Entry<Integer, RemotePlaybackVideoViewViewModel> entry : viewModels.entrySet()) {
            int position = entry.getKey();
            RemotePlaybackVideoViewViewModel value = entry.getValue();
            int startIndex = mCurrentPageIndex * getShowView();
            int endIndex = (mCurrentPageIndex + 1) * getShowView();
            if (position >= startIndex && position < endIndex) {
                value.searchMainStreamRecordByMonth(queryTime, RSDefine.StreamType.MainStream,
                        selectedRecordType, selectedRecordTypeEx);
            }
        }
    }

    /**
     * Same as the main-stream search, but for the sub stream.
     */
    public void startSubStreamMonthSearch(String queryTime, int selectedRecordType, List<Long> selectedRecordTypeEx) {
        for (Map.Entry<Integer, RemotePlaybackVideoViewViewModel> entry : viewModels.entrySet()) {
            int position = entry.getKey();
            RemotePlaybackVideoViewViewModel value = entry.getValue();
            int startIndex = mCurrentPageIndex * getShowView();
            int endIndex = (mCurrentPageIndex + 1) * getShowView();
            if (position >= startIndex && position < endIndex) {
                value.searchSubStreamRecordByMonth(queryTime, RSDefine.StreamType.SubStream,
                        selectedRecordType, selectedRecordTypeEx);
            }
        }
    }

    public boolean isAlarm() {
        return alarm;
    }

    public void setAlarm(boolean alarm) {
        this.alarm = alarm;
    }

    public boolean isReplay() {
        return replay;
    }

    public void setReplay(boolean replay) {
        this.replay = replay;
    }

    public boolean isSyncPlay() {
        return syncPlay;
    }

    public void setSyncPlay(boolean syncPlay) {
        this.syncPlay = syncPlay;
    }

    /**
     * Puts playbackInfo into slot position and starts it. Does nothing if no view has been bound
     * there. If the same channel object sits in another slot, that slot's info is dropped and its
     * view unbound, so the channel plays in one slot only. A view already playing in the target
     * slot is stopped first.
     */
    public void insertData(int position, PlaybackInfo2 playbackInfo) {
        RemotePlaybackVideoViewViewModel viewModel = viewModels.get(position);
        if (viewModel == null) return;
        int oldPlayIndex = getPositionByChannel(playbackInfo.getmChannel());
        if (oldPlayIndex != -1) {
            RemotePlaybackVideoViewViewModel oldViewModel = viewModels.get(oldPlayIndex);
            playbackInfos.remove(oldPlayIndex);
            if (oldViewModel != null) {
                oldViewModel.setRsChannel(null);
            }
        }

        RSChannel rsChannel = viewModel.getRsChannel();


        if (syncPlay) {
            // Under sync play the new slot joins the shared clock instead of its own current time.
            String syncCurrentTime = getSyncCurrentTime();
            playbackInfo.setmCurrentTime(syncCurrentTime);
        }

        if (rsChannel != null) {
            if (rsChannel.isPlaybackPlaying.get()) {
                stopPlay(viewModel);
                playbackInfos.remove(position);
            }
        }
        viewModel.setDelete(false);

        if(!TextUtils.isEmpty(playbackInfo.getmBeginTime())){
            // Keeps the text before the first space, taken as the date, and appends 00:00:00. The
            // begin becomes midnight of that day while the current time stays as it was.
            String beginTime= playbackInfo.getmBeginTime().split(" ")[0]+ " 00:00:00";
            playbackInfo.setmBeginTime(beginTime, playbackInfo.getmCurrentTime());
        }

        startPlay(viewModel, playbackInfo, false);
        // Stored under the view model's own position, which equals position after getView.
        playbackInfos.put(viewModel.getPosition(), playbackInfo);
    }

    /**
     * Compares channel references, not equals, and returns the first matching slot or -1. If a
     * channel sits in two slots, HashMap iteration order decides which one is found.
     */
    private int getPositionByChannel(RSChannel channel) {
        for (Map.Entry<Integer, PlaybackInfo2> entry : playbackInfos.entrySet()) {
            if (entry.getValue().getmChannel() == channel) {
                return entry.getKey();
            }
        }
        return -1;
    }

    /**
     * Stops the view only when the channel is playing and a view model exists for its slot. A
     * playing channel whose slot has no view model keeps its info.
     */
    public void removeChannel(RSChannel channel) {
        int position = getPositionByChannel(channel);
        if (position == -1) return;
        if (channel.isPlaybackPlaying.get()) {
            RemotePlaybackVideoViewViewModel viewModel = viewModels.get(position);
            if (viewModel == null) return;
            stopPlay(viewModel);
        }
        playbackInfos.remove(position);
    }
    /**
     * Puts back the slots saved by cleanAllPlayers over any current entries. Under sync play each
     * restored info takes the shared clock. The cache itself is kept.
     */
    public void replacePlaybackInfoMap(){
        for (Map.Entry<Integer, PlaybackInfo2> entry : cachedPlaybackInfos.entrySet()) {
            PlaybackInfo2 playbackInfo = entry.getValue();
            if (syncPlay) {
                String syncCurrentTime = getSyncCurrentTime();
                playbackInfo.setmCurrentTime(syncCurrentTime);
            }
            playbackInfos.put(entry.getKey(), playbackInfo);
        }
        notifyDataSetChanged();
    }
    /**
     * Uses a 4-way split for two or more infos and a single view for one. An empty list changes
     * nothing.
     */
    public void replaceListData(List<PlaybackInfo2> videoList) {
        if (videoList.isEmpty()) return;
        int showView;
        if (videoList.size() > 1) {
            showView = 4;
        } else {
            showView = 1;
        }
        replaceListData(videoList, showView);
    }

    /**
     * After stopping playback, replaces all slots with the list in order from slot 0. The page
     * index is kept.
     */
    public void replaceListData(List<PlaybackInfo2> videoList, int viewCount) {
        if (videoList.isEmpty()) return;
        stopAllPlay();
        playbackInfos.clear();

        for (int i = 0; i < videoList.size(); i++) {
            playbackInfos.put(i, videoList.get(i));
        }
        setShowView(viewCount, false);
    }

    public PlaybackInfo2 getInfo(int index) {
        return playbackInfos.get(index);
    }

    /**
     * Stores the split size and recomputes the page count from the current slots before redrawing.
     * The callback is told whether the grid now shows a single view.
     */
    public void setShowView(int viewCount, boolean needResetPageIndex) {
        setmShowView(viewCount);
        mTotalPageCount = calculationTotalPageCount();
        if (needResetPageIndex) {
            super.resetCurPageIndex();
        }
        notifyDataSetChanged();
        if (callback != null) {
            callback.onSplitChanged(viewCount == 1);
        }
    }
}
