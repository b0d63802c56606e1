/*
 * Gets playback thumbnails from the native SDK, which pushes JSON through thumbnailsCallback
 * instead of answering requests. startSearch records the playback position as a timestamp and
 * starts the SDK thumbnail search with this object as the callback. A "day search" callback builds
 * the full slot list, and a binary search marks and publishes the slot that holds that timestamp.
 * Later "thumbnail search" callbacks attach image files to slots already published. Paging is not
 * supported, and a null callback or stopSearch ends the SDK search.
 */
package com.dallatia.camviewplus.playback.thumbnail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.functions.PlaybackThumbnailFunctions;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.playback.PlaybackInfo2;
import com.secur.sdkwrapper.callback.ThumbnailsCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SdkThumbnailRepository implements ThumbnailRepository, ThumbnailsCallback {

    private static final String LOG_TAG = "ThumbnailManager";
    /**
     * Compared against the "callback type" field of each callback's JSON to decide how that
     * payload is handled.
     */
    private static final String DAY_SEARCH_TYPE = "day search";
    private static final String THUMBNAIL_SEARCH_TYPE = "thumbnail search";

    /**
     * 开始搜索的时间点，用于匹配搜索的索引结果的下标用于高亮显示
     */
    private long startTimestamp;

    private PlaybackThumbnailFunctions functions;

    /**
     * Overwritten by each callback, so it holds only the subscription for the most recent payload.
     */
    private Disposable searchDisposable;

    /**
     * Gets a value only after a day-search result: the selected slot position, or -1 for an empty
     * list.
     */
    private MutableLiveData<Integer> playingIndexLiveData = new MutableLiveData<>();
    private final MutableLiveData<OperationResult<List<ThumbnailItem>>> dataLiveData = new MutableLiveData<>();
    private PlaybackInfo2 playbackInfo;

    public SdkThumbnailRepository(PlaybackInfo2 playbackInfo) {
        this.playbackInfo = playbackInfo;
    }

    @Override
    public LiveData<OperationResult<List<ThumbnailItem>>> getDataResult() {
        return dataLiveData;
    }

    @Override
    public LiveData<Integer> getPlayingIndex() {
        return playingIndexLiveData;
    }

    @Override
    public void loadMore() {
        // Every results list is delivered at once by the SDK, so the activity removes its
        // load-more listener for this repository.
        throw new UnsupportedOperationException("Unsupported loadMore");
    }

    @Override
    public void startSearch() {
        dataLiveData.setValue(OperationResult.newIdleDoing());
        // A new functions object is made on each search; stopSearch stops whichever one was made
        // last.
        functions = new PlaybackThumbnailFunctions();
        // Parses the current playback time with this exact pattern; the slot matcher compares
        // every slot against this value.
        startTimestamp = TimeUtils.string2Millis(playbackInfo.getmCurrentTime(), "yyyy-MM-dd HH:mm:ss");
        RSDefine.RSErrorCode resultCode = functions.startPlayBackThumbnails(playbackInfo, this, true);
        // On success the state stays in progress until the SDK delivers a day-search callback. A
        // failure posts the error code's enum name.
        if (resultCode != RSDefine.RSErrorCode.rs_success) {
            dataLiveData.setValue(OperationResult.newIdleFail(resultCode.name()));
        }
    }

    @Override
    public void stopSearch() {
        // Null until startSearch has run at least once.
        if (functions != null) {
            functions.stopPlayBackThumbnails();
        }
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
    }

    /**
     * Contract for searchPlayingIndex: 0 stops at mid, a negative value moves the search to higher
     * positions, and a positive value moves it to lower positions.
     */
    interface IndexMatcher {
        /**
         * search playing index
         *
         * @param midPosition list index
         * @param list
         * @return 1:search small side  -1: search great side    0:index is found
         */
        int isFound(int midPosition, List<ThumbnailItem> list);
    }

    /**
     * 根据当前时间点和返回的Thumbnail节点，二分查找当前时间对应的下标的索引，用于滚动Thumbnail视图位置，以及高亮显示
     *
     * @param list
     * @param indexMatcher
     * @return
     */
    private int searchPlayingIndex(List<ThumbnailItem> list, IndexMatcher indexMatcher) {
        // Binary search over list positions driven by the matcher. For 5 items it probes position
        // 2 first, then 3 or 1 depending on the sign returned. An empty list returns -1.
        int low = 0;
        int high = list.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int i = indexMatcher.isFound(mid, list);
            if (i < 0) {
                low = mid + 1;
            } else if (i > 0) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        // When no position matches, the last item is chosen.
        return list.size() - 1;
    }

    @Override
    public void thumbnailsCallback(String json) {
        // A null payload from the SDK marks the end of the search and stops it.
        if (json == null) {
            //停止
            stopSearch();
            return;
        }
        // Moves handling to the main thread, because LiveData.setValue must be called there and
        // the SDK callback may arrive on another thread.
        searchDisposable = Observable.just(json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String jsonStr) throws Exception {
                        try {
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            String type = jsonObject.getString("callback type");
                            JSONArray detailInfo = jsonObject.getJSONArray("detail info");
                            if (type.equals(DAY_SEARCH_TYPE)) {
                                List<ThumbnailItem> data = new ArrayList<>();
                                try {
                                    // A malformed entry ends the loop, but the items parsed before
                                    // it are kept and still published.
                                    for (int i = 0; i < detailInfo.length(); i++) {
                                        JSONObject object = detailInfo.getJSONObject(i);
                                        String time = object.getString("time");
                                        int index = object.getInt("index");
                                        data.add(new ThumbnailItem(time, index));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                //更新指定时间点下标
                                int playingIndex = searchPlayingIndex(data, (midPosition, list) -> {
                                    ThumbnailItem value = list.get(midPosition);
                                    // Times inside [start, end) match. A time after this slot's
                                    // end but not past the next newer slot's start also resolves
                                    // here, as does any time at mid 0.
                                    if (startTimestamp >= value.startMillis.get()) {
                                        if (startTimestamp < value.endMillis.get()) {
                                            return 0;
                                        } else {
                                            int i = midPosition - 1;
                                            if (i >= 0) {
                                                ThumbnailItem lastValue = list.get(i);
                                                if (startTimestamp <= lastValue.startMillis.get()) {
                                                    return 0;
                                                }
                                            } else {
                                                return 0;
                                            }
                                            return 1;
                                        }
                                    }
                                    return -1;
                                });
                                // The index is -1 only for an empty list; otherwise it is a valid
                                // position, so marking it cannot go out of range.
                                if (playingIndex >= 0) {
                                    data.get(playingIndex).selected.set(true);
                                }
                                // The index is posted before the list, so observers see the scroll
                                // target ahead of the new data.
                                playingIndexLiveData.setValue(playingIndex);
                                dataLiveData.setValue(OperationResult.newIdleSucceed(data));
                            } else if (type.equals(THUMBNAIL_SEARCH_TYPE)) {
                                String imagePath = jsonObject.getString("file name");
                                // Only the first entry of "detail info" is read to find the slot
                                // this image belongs to.
                                JSONObject object = detailInfo.getJSONObject(0);
                                int index = object.getInt("index");
                                // An image that arrives before any day-search result, or after an
                                // empty one, is dropped.
                                if (dataLiveData.getValue() == null) {
                                    return;
                                }
                                List<ThumbnailItem> dataList = dataLiveData.getValue().getData();
                                if (CollectionUtils.isEmpty(dataList)) {
                                    return;
                                }
                                for (int i = 0; i < dataList.size(); i++) {
                                    // Sets the image on the first slot with the matching index;
                                    // the item field is observable, so its bound view updates
                                    // without a new list being posted.
                                    if (dataList.get(i).index.get() == index) {
                                        dataList.get(i).image.set(ThumbnailItem.ImageSource.fileImage(imagePath));
                                        break;
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            // A missing key or invalid JSON in any callback is reported as an IDLE
                            // failure.
                            dataLiveData.setValue(OperationResult.newIdleFail(e.getMessage()));
                            e.printStackTrace();
                        }
                    }
                });
    }
}
