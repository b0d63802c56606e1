/*
 * Supplies playback thumbnails from the device's network API in pages of twelve. startSearch first
 * requests the full list of picture records for the channel and time range and stores it. It then
 * works out the last page index and how many items sit on that page, and calls loadMore for page
 * 0. Each loadMore fetches one picture per record in the next page and sorts them newest first.
 * Both search and page results go out through one LiveData, tagged IDLE for the search and MORE
 * for pages, and stopSearch cancels whichever requests are still open.
 */
package com.dallatia.camviewplus.playback.thumbnail;

import AppLog.Logger;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.playback.PlaybackInfo2;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.PlayBackPicRequest;
import com.dallatia.network.dallatia.bean.PlayBackPicResponse;
import com.dallatia.network.dallatia.bean.RecordPicInfoRequest;
import com.dallatia.network.dallatia.function.RecordPictureFunction;

import ApiModels.ApiResponse;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ApiThumbnailRepository implements ThumbnailRepository {

    private static final String LOG_TAG = "ApiThumbnailRepository";
    private final Context context;
    private final ApiLoginInfo apiLoginInfo;
    private final PlaybackInfo2 playbackInfo;

    /**
     * Single output channel for both phases: startSearch posts IDLE states and every page load,
     * including the first, posts MORE states.
     */
    private final MutableLiveData<OperationResult<List<ThumbnailItem>>> resultLiveData = new MutableLiveData<>();

    /**
     * 搜索结果的全部文件信息视频
     */
    private List<PlayBackPicResponse.AllPicInfo> allPicInfos;
    /**
     * 当前加载的页数
     */
    private int pageIndex = -1;
    /**
     * 页面大小，即每页显示加载的图片数量
     */
    private final int pageSize = 12;
    /**
     * 最后一页的页码
     */
    private int pageCount;
    /**
     * 最后一页的数量
     */
    private int lastPageCount;
    /**
     * 起始页
     */
    private final int startPage = 1;

    /**
     * Each holds the most recent subscription from its request, so stopSearch can cancel the
     * search and the current page load.
     */
    private Disposable searchDisposable, loadDisposable;

    public ApiThumbnailRepository(Context context, PlaybackInfo2 playbackInfo) {
        this.context = context;
        this.playbackInfo = playbackInfo;
        // Reads the login info through the channel and its device here, so both must be non-null
        // when the repository is built.
        apiLoginInfo = playbackInfo.getmChannel().getmDevice().getApiLoginInfo();
    }

    @Override
    public LiveData<OperationResult<List<ThumbnailItem>>> getDataResult() {
        return resultLiveData;
    }

    @Override
    public LiveData<Integer> getPlayingIndex() {
        // Hands out a fresh LiveData fixed at 0 on each call; nothing in this class ever changes
        // it.
        return new MutableLiveData<>(0);
    }

    @Override
    public void loadMore() {
        // Does nothing until a search has stored a non-empty record list.
        if (CollectionUtils.isEmpty(allPicInfos)){
            return;
        }
        // pageIndex starts at -1, so the call made from startSearch loads page 0, which holds
        // records 0 to 11.
        int nextIndex = pageIndex + 1;
        // Once the last page has been loaded, a MORE success with null data is posted; the
        // activity reads that as the end of the list.
        if (nextIndex > pageCount) {
            resultLiveData.setValue(OperationResult.newMoreSucceed(null));
            return;
        }
        //最后页,判断剩余数量
        List<PlayBackPicResponse.AllPicInfo> loadFiles;
        // With 30 records, pageCount is 2 and lastPageCount is 6, so page 2 takes records 24 to 29
        // instead of a full twelve.
        if (nextIndex == pageCount && this.lastPageCount != 0) {
            int startIndex = nextIndex * pageSize;
            loadFiles = allPicInfos.subList(startIndex, startIndex + this.lastPageCount);
        } else {
            int startIndex = nextIndex * pageSize;
            // When the total is an exact multiple of twelve, lastPageCount is 0, so the last page
            // also comes through here. For example, 24 records give page 1 as records 12 to 23.
            loadFiles = allPicInfos.subList(startIndex, startIndex + this.pageSize);
        }

        // Sends one picture request per record. flatMap may emit the responses in any order, and
        // non-success responses are dropped, so the page is sorted again at the end and can hold
        // fewer than twelve items.
        Observable.fromIterable(loadFiles).flatMap(allPicInfo -> {
                    RecordPicInfoRequest recordPicInfoRequest = new RecordPicInfoRequest();
                    recordPicInfoRequest.setPicInfo(allPicInfo.getPicInfo());
                    return RecordPictureFunction.getRecPictureByInfo(context, recordPicInfoRequest, apiLoginInfo);
                }).filter(apiResponse -> "success".equals(apiResponse.getResult()))
                .map(apiResponse -> new ThumbnailItem(apiResponse.getData()))
                .toSortedList(new Comparator<ThumbnailItem>() {
                    @Override
                    public int compare(ThumbnailItem o1, ThumbnailItem o2) {
                        // The negated comparison orders items by descending start time, so the
                        // newest thumbnail comes first.
                        return -Long.compare(o1.startMillis.get(), o2.startMillis.get());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<ThumbnailItem>>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(LOG_TAG, "loadMore onError: " + e.toString());
                        resultLiveData.setValue(OperationResult.newMoreFail(e.getMessage()));
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        loadDisposable = d;
                    }

                    @Override
                    public void onSuccess(@NonNull List<ThumbnailItem> thumbnailItems) {
                        // If every request in the page failed, the result is an empty list and is
                        // reported as a load-more failure. pageIndex stays the same, so a retry
                        // asks for the same page.
                        if (thumbnailItems.isEmpty()) {
                            Logger.j(LOG_TAG, "loadMore  onSuccess: Data Empty");
                            resultLiveData.setValue(OperationResult.newMoreFail("get data error"));
                        } else {
                            Logger.j(LOG_TAG, "loadMore  onSuccess: >>>>>>");
                            // The page counter moves forward only after a page has delivered at
                            // least one item.
                            pageIndex = pageIndex + 1;
                            resultLiveData.setValue(OperationResult.newMoreSucceed(thumbnailItems));
                        }
                    }
                });
    }

    @Override
    public void startSearch() {
        // Posting IDLE in-progress first makes the activity show its progress dialog.
        resultLiveData.setValue(OperationResult.newIdleDoing());
        PlayBackPicRequest request = new PlayBackPicRequest();
        // Without channel API info there is no channel id to search, so the search fails straight
        // away.
        if (playbackInfo.getmChannel() == null || playbackInfo.getmChannel().getChannelApiInfo() == null) {
            resultLiveData.setValue(OperationResult.newIdleFail("startSearch Response Fail"));
            return;
        }
        List<String> channels = new ArrayList<>();
        channels.add(playbackInfo.getmChannel().getChannelApiInfo().getChannel());
        request.setChannel(channels);
        // Begin and end times must be of the form "date time" separated by a space. The time part
        // is sent unchanged and the date part is reordered by switchDate.
        String[] beginTimes = splitDate(playbackInfo.getmBeginTime());
        String startDate = switchDate(beginTimes[0]);
        String[] endTimes = splitDate(playbackInfo.getmEndTime());
        String endDate = switchDate(endTimes[0]);
        request.setStartTime(beginTimes[1]);
        request.setEndTime(endTimes[1]);
        request.setStartDate(startDate);
        request.setEndDate(endDate);
        request.setRecordType(524287L);
        request.setPicSort(1);
        RecordPictureFunction.getRecPictureAllInfo(context, request, apiLoginInfo).subscribe(new Observer<ApiResponse<PlayBackPicResponse>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                searchDisposable = d;
            }

            @Override
            public void onNext(@NonNull ApiResponse<PlayBackPicResponse> apiResponse) {
                if ("success".equals(apiResponse.getResult())) {
                    // A success response with no records is an IDLE success with null data, which
                    // the activity treats as an empty result.
                    if (apiResponse.getData() == null || CollectionUtils.isEmpty(apiResponse.getData().getAllPicInfo())) {
                        resultLiveData.setValue(OperationResult.newIdleSucceed(null));
                        return;
                    }
                    allPicInfos = apiResponse.getData().getAllPicInfo();
                    // pageCount holds the index of the last page, not the number of pages. For 30
                    // records: ceil(30 / 12.0) - 1 = 2, and 30 % 12 = 6 items on that page.
                    pageCount = (int) Math.ceil(allPicInfos.size() / ((double) pageSize)) - 1;
                    lastPageCount = allPicInfos.size() % pageSize;
                    // Loads the first page right away, so the first thumbnails reach the UI as a
                    // MORE result.
                    loadMore();
                } else {
                    resultLiveData.setValue(OperationResult.newIdleFail("startSearch Response Fail"));
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                resultLiveData.setValue(OperationResult.newIdleFail(e.getMessage()));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void stopSearch() {
        // Cancels both outstanding requests, if any; the stored record list and the page counter
        // are kept.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
    }

    private String[] splitDate(String dateTime) {
        // Splits on a single space only; a time with no space gives a one-element array, and
        // startSearch reads index 1 from it.
        return dateTime.split(" ");
    }

    private String switchDate(String date) {
        String[] dates = date.split("-");
        // Reorders a three-part dash-separated value a-b-c into b/c/a; a value with fewer than
        // three parts gives an empty string.
        if (dates.length > 2) {
            return dates[1] + "/" + dates[2] + "/" + dates[0];
        }
        return "";
    }
}
