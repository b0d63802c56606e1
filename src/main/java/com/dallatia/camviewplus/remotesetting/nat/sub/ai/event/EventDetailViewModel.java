/*
 * Holds the state behind the event detail screen. initData reads the cached search result and
 * device from AIEventCache, builds the detail items for face events, and publishes them through
 * eventItems. onClickPlay emits a play request that the view layer can react to.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.event;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.model.data.RSDevice;

import aievent.EventDetailFactory;
import aievent.EventDetailItem;
import searchresult.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class EventDetailViewModel extends LifecycleViewModel {

    public final MutableLiveData<String> title = new SingleLiveEvent<>();
    public final MutableLiveData<List<EventDetailItem>> eventItems = new SingleLiveEvent<>();
    public MutableLiveData<Drawable> iconDrawable = new MutableLiveData<>();
    public MutableLiveData<Boolean> previousEnabled = new MutableLiveData<>();
    public MutableLiveData<Boolean> nextEnabled = new MutableLiveData<>();

    public MutableLiveData<Boolean> playRequest = new SingleLiveEvent<>();

    private List<EventDetailItem> detailItems = new ArrayList<>();

    private int selectedIndex = 0;

    public void initData(int type) {
        AIEventCache eventCache = AIEventCache.INSTANCE;
        SearchResult objInfo = eventCache.getCachedObjInfoBean();
        RSDevice device = eventCache.getDevice();
        // Only type 1 (face events) produces items. Any other type publishes the empty list.
        if (type == 1) {
            // addAll appends to the existing list, so calling initData again would add the same
            // items a second time.
            detailItems.addAll(EventDetailFactory.generateFaceEventDetailItemList(objInfo, device));
        }

        eventItems.setValue(detailItems);
    }

    public void onClickPrevious() {

    }

    public void onClickPlay() {
        playRequest.setValue(true);
    }

    public void onClickNext() {

    }

}
