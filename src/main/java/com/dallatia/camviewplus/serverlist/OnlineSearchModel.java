/*
 * Runs a two-stage network search for devices, keeps the results in a list and hands each one to a
 * listener. The constructor starts the multi search, and each of its JSON results becomes an
 * OnlineDeviceDetail that is appended to deviceList and passed to the callback. A null or
 * unparseable multi result ends that stage and starts the single search, whose results go to
 * online_search_callback. That handler drops entries whose MAC address is already listed, and its
 * own null or unparseable result clears isSearching and hands deviceList to the observer. Item
 * clicks read the same deviceList by adapter position, so list order must match what the adapter
 * shows.
 */
package com.dallatia.camviewplus.serverlist;

import AppLog.Logger;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.deviceedit.DeviceAddActivity;
import com.dallatia.camviewplus.functions.OnlineDeviceSearch;
import com.dallatia.camviewplus.model.OnlineDeviceDetail;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.secur.sdkwrapper.callback.OnlineDeviceCallback;
import com.secur.sdkwrapper.callback.OnlineMutilSearchDeviceCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OnlineSearchModel extends BaseObservable implements OnlineDeviceCallback, OnlineMutilSearchDeviceCallback {

    private static final String TAG = "OnlineSearchModel";
    private Context context;
    private DeviceDetailViewModel currentDevice;
    /**
     * Shared by both search callbacks and the click listener; it fills across searches until
     * clearList is called.
     */
    private List<DeviceDetailViewModel> deviceList = new ArrayList<>();
    /**
     * SingleLiveEvent, set true when a search starts and false only when the single search ends;
     * postValue lets SDK callback threads update it.
     */
    private final MutableLiveData<Boolean> isSearching = new SingleLiveEvent<>();
    private OnlineSearchCallback callback;
    private OnlineDeviceSearch searchManager;
    /**
     * Stays -1 until startMultiSearchDevice returns an id, which stopSearchOnlineDevice then
     * passes back.
     */
    private long searchId = -1;
    private boolean isDeviceNew = true;
    Observer observer = null;

    /**
     * Starting the search here means every injected instance begins searching as soon as it is
     * built, before any callback or observer can be set.
     */
    @javax.inject.Inject
    public OnlineSearchModel() {
        searchOnlineDevice();
    }

    public void clearList() {
        if (deviceList != null) {
            deviceList.clear();
        }
    }

    public void setOnlineDeviceCallback(OnlineSearchCallback callback) {
        this.callback = callback;
    }

    public MutableLiveData<Boolean> getIsSearchOnlineDevice() {
        return isSearching;
    }

    private void startSearchDevice() {
        searchManager.searchOnlineDevice(ProductConfigs.currentConfig.getOemType(), "", "", OnlineSearchModel.this);
    }

    private void startMultiSearchDevice() {
        // 200 and 5000 go to the SDK unchanged; the returned id is the only handle for stopping
        // this search.
        searchId = searchManager.startMultiSearchDevice(200, 5000, OnlineSearchModel.this);
    }

    public void stopSearchOnlineDevice() {
        searchManager = new OnlineDeviceSearch();
        RSDefine.RSErrorCode ret = searchManager.stopMultiSearchDevice(searchId);
        Logger.log(TAG, "stopSearchOnlineDevice===ret===>>> " + ret);
    }

    @Override
    public void online_search_callback(final String strJson) {
        Logger.e(TAG, "online_search_callback: =====" + strJson);
        JSONObject jsonObject = null;
        // A null string from the SDK marks the end of the single search, so it reports failure to
        // the callback and then falls through to the completion block below.
        if (strJson != null) {
            try {
                jsonObject = new JSONObject(strJson);
                String devName = jsonObject.getString("device name");
                String devType = jsonObject.getString("device type");
                String wiredIP = jsonObject.getString("ip");
                String mediaPort = jsonObject.getString("media port");
                String p2pId = jsonObject.getString("p2p id");
                // The keys read with optString may be missing and then come back as empty strings,
                // while a missing required key throws and skips the device.
                String httpsPort = jsonObject.optString("https_port");
                String apiVersion = jsonObject.optString("http_api_version");
                int isSupportApiNetWork = jsonObject.optInt("support_http_api_config_net");
                String webPort = jsonObject.optString("web port");
                String macAddr = jsonObject.optString("mac addr");
                OnlineDeviceDetail onlineDeviceDetail;
                // The port is chosen by content: with apiVersion "2" and webPort "80" the detail
                // gets 80, but if either string is empty the media port is used instead.
                if (TextUtils.isEmpty(apiVersion) || TextUtils.isEmpty(webPort)) {
                    onlineDeviceDetail = new OnlineDeviceDetail(devName, devType, p2pId, wiredIP, mediaPort);
                } else {
                    onlineDeviceDetail = new OnlineDeviceDetail(devName, devType, p2pId, wiredIP, webPort);
                }
                onlineDeviceDetail.setApiVersion(apiVersion);
                onlineDeviceDetail.setHttpsPort(httpsPort);
                onlineDeviceDetail.setWebPort(webPort);
                onlineDeviceDetail.setSupportApiNetWork(isSupportApiNetWork == 1);
                onlineDeviceDetail.setMacAddr(macAddr);
                currentDevice = new DeviceDetailViewModel(onlineDeviceDetail);
                // Reset for each result, so an empty list skips the loop and still adds the
                // device.
                isDeviceNew = true;
                for (DeviceDetailViewModel deviceDetailViewModel : deviceList) {
                    if (deviceDetailViewModel.getOnlineDeviceDetail().getMacAddr().equals(currentDevice.getOnlineDeviceDetail().getMacAddr())) {
                        // already listed: skip it without notifying the callback
                        isDeviceNew = false;
                        return;
                    }else {
                        isDeviceNew = true;
                    }
                }
                // Reached only when no listed entry had the same MAC, because a match returns out
                // of the method early.
                if(isDeviceNew){
                    deviceList.add(currentDevice);
                }
                if (callback != null) {
                    callback.deviceCallback(onlineDeviceDetail);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            if (callback != null) {
                callback.searchOnlineDeviceFail();
            }
        }
        // jsonObject stays null only for a null string or text the JSONObject constructor rejects;
        // a missing key throws after parsing, so that device is skipped without ending the search.
        if (jsonObject == null) {
            isSearching.postValue(false);
            searchOnlineDeviceOver();
            Logger.e(TAG, "online_search_callback: " + deviceList.size());
        }
    }

    @Override
    public void online_multi_search_callback(String s) {
        Logger.e(TAG, "online_multi_search_callback: =====" + s);
        JSONObject jsonObject = null;
        if (s != null) {
            try {
                jsonObject = new JSONObject(s);
                String devName = jsonObject.getString("dev name");
                String devType = jsonObject.getString("dev type");
                String wiredIP = jsonObject.getString("wired ip");
                String mediaPort = jsonObject.getString("media port");
                String p2pId = jsonObject.getString("p2pid");
                String macAddr = jsonObject.optString("mac");
                String webPort = jsonObject.optString("web port");
                OnlineDeviceDetail onlineDeviceDetail;
                if (TextUtils.isEmpty(webPort)) {
                    onlineDeviceDetail = new OnlineDeviceDetail(devName, devType, p2pId, wiredIP, mediaPort);
                } else {
                    onlineDeviceDetail = new OnlineDeviceDetail(devName, devType, p2pId, wiredIP, webPort);
                }
                onlineDeviceDetail.setWebPort(webPort);
                onlineDeviceDetail.setMacAddr(macAddr);
                currentDevice = new DeviceDetailViewModel(onlineDeviceDetail);
                // This path does no MAC check, so the same device reported twice is listed twice.
                deviceList.add(currentDevice);
                if (callback != null) {
                    callback.deviceCallback(onlineDeviceDetail);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            if (callback != null) {
                callback.searchOnlineDeviceFail();
            }
        }
        if (jsonObject == null) {
            // 当多波搜索结束的时候，开始用单波搜索
            startSearchDevice();
            Logger.e(TAG, "online_search_callback: " + deviceList.size());
        }
    }

    /**
     * Emits the live deviceList itself, not a copy, and then completes; delivery is switched to
     * the main thread.
     */
    private void searchOnlineDeviceOver() {
        Observable<List<DeviceDetailViewModel>> observable = Observable.create(new ObservableOnSubscribe<List<DeviceDetailViewModel>>() {

            @Override
            public void subscribe(ObservableEmitter<List<DeviceDetailViewModel>> emitter) throws Exception {
                emitter.onNext(deviceList);
                emitter.onComplete();
            }
        });
        // With no observer set, the end of the search is not reported, and isSearching is the only
        // sign.
        if (observer == null)
            return;
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void setObserver(Observer observer) {
        this.observer = observer;
    }

    /**
     * Replaces searchManager with a new instance each time, then starts the multi stage; the
     * single stage follows only when the multi stage ends.
     */
    public void searchOnlineDevice() {
        isSearching.postValue(true);
        searchManager = new OnlineDeviceSearch();
        startMultiSearchDevice();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public interface OnlineSearchCallback {
        void deviceCallback(OnlineDeviceDetail deviceDetail);

        void searchOnlineDeviceFail();
    }

    public BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // The limit counts devices already saved in the repository; for example, with a limit
            // of 64 and 64 saved, a toast shows the limit and nothing opens.
            if (DeviceRepostiory.INSTANCE.getList().size() >= ProductConfigs.currentConfig.getMaxDeviceCountLimit()) {
                ToastUtils.showShort(context.getString(AppResources.string.SERVERLIST_MAX_DEVICE_NUMBER_LIMIT), ProductConfigs.currentConfig.getMaxDeviceCountLimit());
                return;
            }
            Intent intent = new Intent();
            // The position must index deviceList, so the adapter has to show this same list in the
            // same order.
            intent.putExtra("id", deviceList.get(position).deviceP2P.get());
            intent.putExtra("ip", deviceList.get(position).deviceIp.get());
            intent.putExtra("port", deviceList.get(position).port.get());
            // Marks the add screen as opened from a search result, and context must have been set
            // before any click.
            intent.putExtra("isFromOnline", true);
            intent.setClass(context, DeviceAddActivity.class);
            context.startActivity(intent);
        }
    };
}
