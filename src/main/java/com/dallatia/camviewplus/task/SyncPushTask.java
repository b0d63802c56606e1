/*
 * Brings push registrations for VV, TUTK and DallaTia devices in line with the stored device list.
 * execute first calls needDeleteFCMToken. If it returns true, an io thread deletes and re-fetches
 * the Firebase token and sets a preference flag, then the main thread clears the passive-logout
 * flag and starts the three syncs. Otherwise the three syncs start at once. Each sync creates its
 * manager lazily inside an Observable on an io thread. VV and TUTK work stays on io threads.
 * DallaTia work moves to the main thread to attach LiveData observers that register each device
 * once it reports connected. The static pendingObservers map is shared by every instance, so a
 * later sync replaces an earlier observer that has not fired.
 */
package com.dallatia.camviewplus.task;

import AppLog.Logger;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.Utils;
import com.module.config.ConfigStore;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.DallaTiaPushTokenRepository;
import com.dallatia.camviewplus.notification.PushHelper;
import com.dallatia.camviewplus.notification.pushutil.PushSubscriptionManager;
import com.dallatia.camviewplus.notification.pushutil.TuTkPushManager;
import com.dallatia.camviewplus.notification.pushutil.VVPushManager;
import com.dallatia.camviewplus.utils.PrefsHelper;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SyncPushTask {
    private static final String TAG = "SyncPushTask";
    /**
     * Keyed by device and static across instances. All reads and writes in this file happen on the
     * main thread: the DallaTia subscriber observes there and LiveData calls onChanged there.
     */
    private static final Map<RSDevice, ConnectedObserver> pendingObservers = new HashMap<>();
    private VVPushManager vvPushHelper;
    private PushSubscriptionManager dallaTiaPushUtil;
    private TuTkPushManager tutkPushHelper;
    private Context context;

    public SyncPushTask(Context context) {
        // Only the application context is kept, so a task created from an activity does not hold
        // that activity.
        this.context = context.getApplicationContext();
    }

    /**
     * True when the passive logout flag is set, or when any device with DallaTia push on has no
     * stored token model. An empty device list with the flag clear gives false.
     */
    private boolean needDeleteFCMToken() {
        List<RSDevice> devices = DeviceRepostiory.INSTANCE.getList();
        // The flag is checked before any device is examined, so when it is set, the token lookups
        // below are skipped.
        if (ConfigStore.Companion.getUserConfig().isPassiveLogout()) {
            return true;
        }

        boolean hasRsSyPushDev = false;
        for (RSDevice rsDevice : devices) {
            // The token model is looked up for every device, but only DallaTia devices with push
            // on and no model make the result true.
            DallaTiaPushTokenModel model = DallaTiaPushTokenRepository.INSTANCE.getModelByDeviceKey(rsDevice.getModel().getPrimaryKey());
            if (rsDevice.getModel().getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue() && rsDevice.getModel().getPushOn() == 1 && model == null) {
                hasRsSyPushDev = true;
            }
        }
        return hasRsSyPushDev;
    }

    /**
     * The manager is created on first use and reused across calls. Each device with DallaTia push
     * on gets an observer that registers it once it connects.
     */
    private void syncDallaTiaPushDev() {
        // Construction runs on an io thread. The subscriber switches to the main thread because
        // observeForever must be called there.
        Observable.create((ObservableOnSubscribe<PushSubscriptionManager>) emitter -> {
            if (dallaTiaPushUtil == null) {
                dallaTiaPushUtil = new PushSubscriptionManager(context);
            }
            emitter.onNext(dallaTiaPushUtil);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dallaTiaPushUtil1 -> {
                    Logger.info(TAG, "=============>> syncDallaTiaPushDev");
                    // The device list is read when the subscriber runs, not when this method is
                    // called.
                    List<RSDevice> rSDeviceList = DeviceRepostiory.INSTANCE.getList();
                    for (RSDevice rsDevice : rSDeviceList) {
                        if (rsDevice.getModel().getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue() && rsDevice.getModel().getPushOn() == 1) {
                            // A pending observer from an earlier call is replaced. observeForever is not
                            // tied to a lifecycle, so the observer stays until it removes itself.
                            ConnectedObserver previous = pendingObservers.remove(rsDevice);
                            if (previous != null) {
                                previous.device.isConnectedLiveData.removeObserver(previous);
                            }
                            ConnectedObserver observer = new ConnectedObserver(rsDevice, dallaTiaPushUtil);
                            pendingObservers.put(rsDevice, observer);
                            // If the LiveData already holds true, the new observer receives it at
                            // once and registration starts right away.
                            rsDevice.isConnectedLiveData.observeForever(observer);
                        }
                    }
                });


    }

    /**
     * A one-shot observer: the first true value detaches it and registers the device with DallaTia
     * push.
     */
    public static class ConnectedObserver implements Observer<Boolean> {

        private RSDevice device;
        private PushSubscriptionManager dallaTiaPushUtil;

        public ConnectedObserver(RSDevice device, PushSubscriptionManager dallaTiaPushUtil) {
            this.device = device;
            this.dallaTiaPushUtil = dallaTiaPushUtil;
        }

        @Override
        public void onChanged(Boolean connected) {
            // A false value leaves the observer attached, waiting for a later change.
            if (connected) {
                // Detaching first means later true values cannot register the device a second
                // time.
                device.isConnectedLiveData.removeObserver(this);
                // The map entry is removed only if it still points to this observer, so a newer
                // observer for the same device keeps its entry.
                if (pendingObservers.get(device) == this) {
                    pendingObservers.remove(device);
                }
                // Registration runs on an io thread, and the emitted value is not consumed.
                Observable
                        .create(new ObservableOnSubscribe<Boolean>() {
                            @Override
                            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                                dallaTiaPushUtil.registerDallaTiaPush(device);
                                Logger.infoFormat(TAG, "=============>> registerDallaTiaPush: %s", device.getModel().getAddress());
                                emitter.onNext(true);
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe();
            }
        }
    }

    /**
     * Syncs the TUTK device set first, then adds each device. The list is fetched once and the loop
     * reads size and items from that same list.
     */
    private void syncTutkPushDev() {
        // Both subscribeOn and observeOn use io threads, so the whole TUTK sync, including network
        // calls made by the manager, stays off the main thread.
        Observable.create((ObservableOnSubscribe<TuTkPushManager>) emitter -> {
            if (tutkPushHelper == null) {
                tutkPushHelper = new TuTkPushManager();
            }
            emitter.onNext(tutkPushHelper);
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(tuTkPushManager -> {
                    Logger.info(TAG, "=============>> syncTutkPushDev");
                    // The device set is passed to syncTuTkPush before the per-device adds run.
                    tutkPushHelper.syncTuTkPush(DeviceRepostiory.INSTANCE.getTutkPushDevice());
                    List<RSDevice> tutkDevices = DeviceRepostiory.INSTANCE.getTutkPushRSDevice();
                    int size = tutkDevices.size();
                    for (int i = 0; i < size; i++) {
                        RSDevice rsDevice = tutkDevices.get(i);
                        tutkPushHelper.addPushDevice(rsDevice);
                    }

                });
    }

    /**
     * Same lazy-creation pattern as the other syncs. The whole VV sync is delegated to the manager
     * with the application context, on io threads.
     */
    private void syncVVPushDev() {
        Observable.create((ObservableOnSubscribe<VVPushManager>) emitter -> {
            if (vvPushHelper == null) {
                vvPushHelper = new VVPushManager();
            }
            emitter.onNext(vvPushHelper);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(vvPushManager -> {
                    Logger.info(TAG, "=============>> syncVVPushDev");
                    vvPushHelper.syncVVPushDev(context);
                });
    }

    /**
     * needDeleteFCMToken runs on the caller's thread; only the token work and the syncs are moved
     * to other threads.
     */
    public void execute() {
        if (needDeleteFCMToken()) {  //重置FCM Token
            Logger.info(TAG, "resetFCMToken: >>>>>>>>>>>>>>>>>>>>>>>");
            // If any of the three token steps throws, true is never emitted, so the passive-logout
            // flag stays set and this path starts no sync.
            Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                    // 1. 删除本地的Firebase Token
                    PushHelper.deleteFirebaseToken();

                    // 2. Firebase 删除Token缓存之后，打开标记
                    PrefsHelper.setBoolean(Utils.getApp().getApplicationContext(), "firebase_token_is_reset", true);

                    // 3. 重新获取Token
                    PushHelper.getFirebaseToken();
                    emitter.onNext(true);
                }
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Boolean>() {
                        // Runs on the main thread after the token steps have returned, so the flag
                        // is cleared only after the reset has finished.
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            // 4. 删除被动登出标识
                            ConfigStore.Companion.getUserConfig().setPassiveLogout(false);

                            // 5. 处理Push
                            syncVVPushDev();
                            syncTutkPushDev();
                            syncDallaTiaPushDev();
                        }
                    });
        } else {
            // The three syncs each start their own Observable and proceed independently, so the
            // call order here does not set the order in which they finish.
            syncVVPushDev();
            syncTutkPushDev();
            syncDallaTiaPushDev();
        }
    }
}
