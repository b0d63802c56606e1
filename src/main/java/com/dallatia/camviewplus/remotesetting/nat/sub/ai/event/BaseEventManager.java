/*
 * Shared base for event search managers. It holds the device, the query filters (channels, time
 * range, plates), paging counters and the RxJava subscriptions. It routes loading, result and
 * error notices to the single registered callback. Subclasses run the actual queries and keep
 * their subscriptions in the five Disposable fields, so that clear can cancel them together. The
 * fault-tolerance and license-plate setters do nothing at this level.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.event;

import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RvCheckItem;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import io.reactivex.disposables.Disposable;

import searchresult.SearchResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class BaseEventManager implements EventSearchManager {

    protected static final int PAGE_SIZE = 20;

    protected RSDevice rsDevice;
    protected EventResultCallback eventCallback;
    protected RvCheckItem checkItem;


    protected final List<GroupBean> groupBeans = new ArrayList<>();
    protected final List<Integer> channelList = new ArrayList<>();
    protected final HashMap<String, Long> channelTimes = new HashMap<>();
    protected String startTime = "";
    protected String endTime = "";
    /**
     * Starts at -1 and stays there unless a subclass writes it, since setFaultTolerant here
     * ignores its argument.
     */
    protected int faultTolerant = -1;
    protected List<Integer> selectedChannels = new ArrayList<>();
    protected final List<String> licensePlates = new ArrayList<>();
    protected int currentPage = 0;
    protected int loadedCount = 0;

    protected Disposable loadDisposable = null;
    protected Disposable searchDisposable;
    protected Disposable searchDisposable2;
    protected Disposable moreDisposable;
    protected Disposable detailDisposable;

    /**
     * Every notice helper checks for a null callback, so notices are silently dropped until a
     * callback is set.
     */
    protected void doShowLoading() {
        if (eventCallback != null) {
            eventCallback.showLoading();
        }
    }

    protected void doDismissLoading() {
        if (eventCallback != null) {
            eventCallback.dismissLoading();
        }
    }

    /**
     * Skips null and already-disposed subscriptions, so it can be called on any field at any time,
     * including repeatedly.
     */
    protected void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Loading is dismissed before the result is delivered. This way the indicator closes on
     * success as well as on the error path below.
     */
    protected void dispatchSearchResult(SearchResult tempBean) {
        doDismissLoading();
        if (eventCallback != null) {
            eventCallback.onEventCallback(tempBean);
        }
    }

    protected void dispatchError(String msg) {
        doDismissLoading();
        if (eventCallback != null) {
            eventCallback.onFailed(msg);
        }
    }

    @Override
    public void setRsDevice(RSDevice rsDevice) {
        this.rsDevice = rsDevice;
    }

    @Override
    public void setChannelList(List<Integer> channelList) {
        // Copies into the owned final list instead of keeping the caller's reference, so later
        // edits to the caller's list do not change the query. A null argument fails in addAll.
        this.channelList.clear();
        this.channelList.addAll(channelList);
    }

    @Override
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Empty body: the value is discarded unless a subclass overrides this.
     */
    @Override
    public void setFaultTolerant(int faultTolerant) {

    }

    /**
     * Empty body, like setFaultTolerant: licensePlates is never filled here.
     */
    @Override
    public void setLicensePlate(String licensePlate) {

    }


    /**
     * Only cancels in-flight work. Filters, channel lists and the page counters keep their values.
     */
    @Override
    public void clear() {
        dispose(loadDisposable);
        dispose(searchDisposable);
        dispose(searchDisposable2);
        dispose(moreDisposable);
        dispose(detailDisposable);
    }
}
