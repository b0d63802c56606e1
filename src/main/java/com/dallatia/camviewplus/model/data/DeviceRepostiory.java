/*
 * Keeps the app's single in-memory list of RSDevice objects (models), fills it asynchronously from
 * DbRepository when the enum is first used, and keeps it sorted with deviceSortComparator. Every
 * add, update and delete is written to the local database and, while the user is logged in, also
 * sent to the P2P cloud through P2PDevHttpApi; the cloud list can then be merged back into the
 * local one by syncCloudDevList. Changes reach the UI as EventBus ActionEvents (sticky
 * RefreshDevList, DeleteDevice) and through the sortIndexChanged LiveData. Cloud sync depends on
 * the local load having finished: mHasLoadDevList and mNeedSyncCloudDevList hold a sync request
 * back until loadAllDevices completes, and mNeedSyncPush does the same for the push sync task.
 */
package com.dallatia.camviewplus.model.data;

import applog.Logger;

import android.content.Context;
import android.icu.text.Collator;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.db.GreenDaoLocalHelper;
import com.dallatia.camviewplus.db.room.DbRepository;
import com.dallatia.camviewplus.functions.P2PConnection;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.DeviceKey;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.DeviceModelWithChannelModels;
import com.dallatia.camviewplus.task.SyncPushTask;
import com.dallatia.camviewplus.task.ClosePushTask;
import com.dallatia.camviewplus.usermanager.register.http.entity.device.AddP2PDevParam;
import com.dallatia.camviewplus.usermanager.register.http.entity.device.DelP2PDevParam;
import com.dallatia.camviewplus.usermanager.register.http.entity.device.GetP2PDevListData;
import com.dallatia.camviewplus.usermanager.register.http.entity.device.P2PDev;
import com.dallatia.camviewplus.usermanager.register.http.entity.device.P2PDevInfo;
import com.dallatia.camviewplus.usermanager.register.http.entity.device.P2PDevResponseData;
import com.dallatia.camviewplus.usermanager.register.http.entity.device.SetP2PDevInfoParam;
import com.dallatia.camviewplus.usermanager.register.http.P2PDevHttpApi;
import com.dallatia.camviewplus.utils.encrypt.EncryptUtils;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.common.security.CipherProvider;
import crypto.CipherException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * The type Device repostiory.
 */
public enum DeviceRepostiory implements DataSource<RSDevice> {

    /**
     * Instance device repostiory.
     */
    INSTANCE;
    /**
     * The constant TAG.
     */
    private static final String TAG = "DeviceRepostiory";
    /**
     * The devices being upgraded.
     */
    public ObservableArrayList<RSDevice> mObservableArrayList = new ObservableArrayList<>();
    /**
     * The Sort index changed.
     */
    public MutableLiveData<Boolean> sortIndexChanged = new MutableLiveData<>();
    /**
     * The Close push task.
     */
    private ClosePushTask mClosePushTask = new ClosePushTask();
    /**
     * The Load all dispose.
     */
    private Disposable loadAllDispose = null;
    /**
     * The Has load dev list.
     */
    private boolean mHasLoadDevList = false;
    /**
     * The Need sync cloud dev list.
     */
    private boolean mNeedSyncCloudDevList = false;
    /**
     * The Models.
     */
    private List<RSDevice> models = new ArrayList<>();
    /**
     * The Device sort comparator.
     */
    private Comparator<RSDevice> deviceSortComparator = new Comparator<RSDevice>() {
        // Orders the device list: null entries first, then pinned (isTop) devices, then unpinned
        // ones. Pinned devices are sorted by descending deviceIndex, so the one pinned most
        // recently by setDevice2Top comes first. Unpinned devices are sorted by locale collation
        // of their names, with the primary key breaking ties so the order is stable.
        @Override
        public int compare(RSDevice o1, RSDevice o2) {
            // Nulls are ordered before real devices, so the getModel calls below only run when
            // both entries are non-null.
            if (o1 == null && o2 == null) {
                return 0;
            } else if (o1 == null) {
                return -1;
            } else if (o2 == null) {
                return 1;
            }
            DeviceModel one = o1.getModel();
            DeviceModel two = o2.getModel();
            boolean isOneTop = o1.getModel().isTop();
            boolean isTwoTop = o2.getModel().isTop();
            if (isOneTop) {
                if (isTwoTop) {
                    // Descending index: with o1 at index 5 and o2 at index 7 this returns 7 - 5 =
                    // 2, which puts o1 after o2.
                    return (int) (two.getDeviceIndex() - one.getDeviceIndex());
                } else {
                    return -1;
                }
            } else {
                if (isTwoTop) {
                    return 1;
                } else {
                    String oneName = one.getDevName();
                    String twoName = two.getDevName();
                    // Devices with identical names are ordered by ascending primary key, for
                    // example keys 3 and 8 give 3 - 8 = -5, so key 3 comes first.
                    if (oneName.equals(twoName)) {
                        return (int) (one.getPrimaryKey() - two.getPrimaryKey());
                    }
                    // From API 24 the android.icu Collator is used, and below that
                    // java.text.Collator; both compare by the rules of the default locale, not by
                    // raw character codes.
                    return Build.VERSION.SDK_INT >= 24 ? Collator.getInstance().compare(oneName, twoName) : java.text.Collator.getInstance().compare(oneName, twoName);
                }
            }

        }
    };
    /**
     * The M login all disposable.
     */
    private Disposable mLoginAllDisposable = null;
    /**
     * The M need sync push.
     */
    private boolean mNeedSyncPush = false;
    /**
     * The M sync push task.
     */
    private SyncPushTask mSyncPushTask = new SyncPushTask(Utils.getApp());

    /**
     * Instantiates a new Device repostiory.
     */
    DeviceRepostiory() {
        // Runs the first time INSTANCE is touched. The load is asynchronous, so models stays empty
        // and mHasLoadDevList stays false until the database callback in loadAllDevices has run.
        loadAllDevices();
    }

    /**
     * Check device model list changed observable.
     *
     * @return true if the stored device list differs from the loaded one
     */
    private Observable<Boolean> checkDeviceModelListChanged() {
        // Emits true when the devices stored in the database differ from the ones held in memory.
        // Different list sizes count as a change straight away. With equal sizes, both lists are
        // sorted by primary key and compared element by element with DeviceModel.equals. For
        // example, memory keys [3, 1] and stored keys [1, 3] both become [1, 3], and the result
        // depends only on whether the matching models are equal.
        return DbRepository.INSTANCE.loadAllDevice().flatMap(new Function<List<DeviceModel>, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(List<DeviceModel> storedModels) throws Exception {
                List<DeviceModel> newDeviceModelList = new ArrayList<>();
                for (RSDevice device : models) {
                    newDeviceModelList.add(device.getModel());
                }

                // Starts as true, so a difference in size is reported as changed without any
                // element comparison.
                boolean changed = true;

                if (newDeviceModelList.size() == storedModels.size()) {
                    Comparator<DeviceModel> comparator = new Comparator<DeviceModel>() {
                        @Override
                        public int compare(DeviceModel o1, DeviceModel o2) {
                            if (Objects.equals(o1.getPrimaryKey(), o2.getPrimaryKey())) {
                                return 0;
                            } else if (o1.getPrimaryKey() < o2.getPrimaryKey()) {
                                return -1;
                            } else {
                                return 1;
                            }
                        }
                    };
                    // A separate list of models is sorted here so the display order of models is
                    // not disturbed; the stored list from the database is sorted in place.
                    Collections.sort(newDeviceModelList, comparator);
                    Collections.sort(storedModels, comparator);

                    changed = false;
                    for (int i = 0; i < storedModels.size(); i++) {
                        // The first unequal pair decides the result, and the loop stops there.
                        if (!newDeviceModelList.get(i).equals(storedModels.get(i))) {
                            changed = true;
                            break;
                        }
                    }
                }

                return Observable.just(changed);
            }
        });
    }

    /**
     * Clear and close local db.
     */
    private void clearAndCloseLocalDb() {
        // Called by migrateDeviceModelList2Cloud once its devices have been uploaded and stored,
        // or when none are left to migrate.
        GreenDaoLocalHelper.clearAndCloseDb();
    }

    /**
     * Create add p 2 p dev param add p 2 p dev param.
     *
     * @param deviceModel the device model
     * @return the add p 2 p dev param
     */
    private AddP2PDevParam createAddP2PDevParam(DeviceModel deviceModel) {
        // Builds a one-device add request. The device key comes from getP2PDevKey, so later delete
        // and update requests that hash the same address, port and user name refer to the same
        // cloud entry.
        P2PDevInfo p2pDevInfo = getP2PDevInfo(deviceModel);
        List<P2PDev> list = new ArrayList<>();
        list.add(new P2PDev(p2pDevInfo, getP2PDevKey(deviceModel)));
        return new AddP2PDevParam(list, "1");
    }


    /**
     * Del device from cloud.
     *
     * @param rsDevice the device
     */
    private void delDeviceFromCloud(RSDevice rsDevice) {
        // Does nothing while logged out. The request is fire-and-forget: both the response and any
        // error are only logged, and deleteDevice has already removed the device locally before
        // this runs.
        if (!isLoggedIn()) return;

        String p2PDevKey = getP2PDevKey(rsDevice.getModel());
        DelP2PDevParam delP2PDevParam = new DelP2PDevParam(p2PDevKey);

        P2PDevHttpApi.delP2PDev(delP2PDevParam).subscribe(new Consumer<P2PDevResponseData>() {
            @Override
            public void accept(P2PDevResponseData responseData) throws Exception {
                Logger.e(TAG, "delDeviceFromCloud " + responseData.toString());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger.e(TAG, "delDeviceFromCloud " + throwable.getMessage());
            }
        });
    }

    /**
     * Delete device local.
     *
     * @param rsDevice the device
     */
    private void deleteDeviceLocal(RSDevice rsDevice) {
        // Database removal, logout and removal from the upgrade list happen first; after that the
        // device is taken out of models, so getList callers stop seeing it.
        deleteDeviceLocalInternal(rsDevice);
        models.remove(rsDevice);

        Logger.c(TAG, "deleteDeviceLocal");
    }

    /**
     * Delete device local internal.
     *
     * @param rsDevice the device
     */
    private void deleteDeviceLocalInternal(RSDevice rsDevice) {
        // The DeleteDevice event is posted before the asynchronous database deletes start, so
        // subscribers are notified while the database rows still exist.
        EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DeleteDevice, rsDevice));
        List<DeviceModel> deviceModelList = new ArrayList<>();
        deviceModelList.add(rsDevice.getModel());
        // The device row and its channel rows are deleted in two independent asynchronous calls; a
        // failure in either is only logged and does not stop the in-memory removal.
        DbRepository.INSTANCE.deleteDevices(deviceModelList).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // do nothing
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger.e(TAG, "deleteDeviceLocalInternal err: " + throwable.getMessage());
            }
        });

        // The channel models are taken from the device's in-memory channel list, so only channels
        // attached to the RSDevice are deleted.
        List<ChannelModel> channelModels = new ArrayList<>();
        List<RSChannel> rsChannels = rsDevice.getChannelList();
        for (RSChannel rsChannel : rsChannels) {
            channelModels.add(rsChannel.getModel());
        }

        DbRepository.INSTANCE.deleteChannelModels(channelModels).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // do nothing
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger.e(TAG, "deleteDeviceLocalInternal deleteChannelModels err: " + throwable.getMessage());
            }
        });
        // Logging out closes the device session before it is dropped from the upgrade list and
        // from models.
        rsDevice.logout();
        removeUpgradeDevice(rsDevice);
    }

    /**
     * Gets device key.
     *
     * @param model the model
     * @return the device key
     */
    private DeviceKey getDeviceKey(DeviceModel model) {
        // The identity used to match local and cloud devices in syncCloudDevList is address, port
        // and user name; the P2PDev overload further down uses the cloud p2pId in place of the
        // address.
        return new DeviceKey(model.getAddress(), model.getPort(), model.getUserName());
    }

    /**
     * Get old p2p dev key string.
     *
     * @param deviceModel the device model
     * @return the string
     */
    private String getOldP2PDevKey(DeviceModel deviceModel) {
        // Returns the cloud key stored on the model, or the fixed value "1" when none is stored;
        // it is sent as the old key in set requests so the server can find the entry to replace.
        return deviceModel.getCloudDevKey() != null ? deviceModel.getCloudDevKey() : "1";
    }

    /**
     * Gets p2p dev info.
     *
     * @param model the model
     * @return the p2p dev info
     */
    private P2PDevInfo getP2PDevInfo(DeviceModel model) {
        // The password sent to the cloud is the decrypted, trimmed encrypted password when one is
        // stored. If decryption throws CipherException it falls back to an empty string. Without
        // an encrypted password, the plain password field is used as is.
        String password;
        if (!TextUtils.isEmpty(model.getEncryptedPassword())) {
            try {
                password = CipherProvider.getCipher(DallaTiaApplication.getInstance()).decrypt(model.getEncryptedPassword()).trim();
            } catch (CipherException e) {
                e.printStackTrace();
                password = "";
            }
        } else {
            password = model.getPassword();
        }

        return new P2PDevInfo(model.getAddress(), model.getPort(), model.getUserName(), password);
    }

    /**
     * Get p2p dev key string.
     *
     * @param deviceModel the device model
     * @return the string
     */
    private String getP2PDevKey(DeviceModel deviceModel) {
        // The key is the MD5 of the fields joined without a separator, so address "abc", port 80
        // and user "admin" hash the string "abc80admin".
        return EncryptUtils.md5(deviceModel.getAddress() + deviceModel.getPort() + deviceModel.getUserName());
    }

    /**
     * Insert device model boolean.
     *
     * @param model the model
     * @return the boolean
     */
    private boolean insertDeviceModel(DeviceModel model) {
        // Returns true as soon as the database insert has been started, not when it finishes. The
        // device is added to models only inside the insert callback, so a checkExist call made
        // before that callback does not see it yet.
        if (!checkExist(model)) {
            final RSDevice newRsDevice = new RSDevice(model);
            DbRepository.INSTANCE.insertDevice(Collections.singletonList(newRsDevice.getModel())).subscribe(
                    result -> {
                        // The device is added and sorted before it logs in, so the sorted list
                        // already contains it when login begins.
                        models.add(newRsDevice);
                        sortDevices();
                        newRsDevice.login();
                    }, throwable -> {
                        Logger.e(TAG, "insertDeviceModel throwable: " + throwable.getMessage());
                    }
            );

            return true;
        } else {
            return false;
        }
    }

    /**
     * Is logged in boolean.
     *
     * @return the boolean
     */
    private boolean isLoggedIn() {
        // This application-wide logged-in flag decides whether each method also talks to the cloud
        // or works only on the local database.
        return DallaTiaApplication.getInstance().getLogined();
    }

    /**
     * Load all devices.
     */
    private void loadAllDevices() {

        // Any earlier load subscription is disposed, so only the newest database stream can
        // replace models.
        if (loadAllDispose != null) {
            Logger.c(TAG, "loadAllDevices has execute dispose ");
            loadAllDispose.dispose();
        }

        // For each emission, builds a fresh RSDevice for every stored model and attaches its
        // channels. It then swaps the new list in, marks loading as done, sorts, logs every device
        // in and posts a sticky RefreshDevList. Last, it runs any push sync or cloud sync that was
        // requested while the load was still running.
        loadAllDispose = DbRepository.INSTANCE.loadAllDeviceWithChannels().subscribe(
                deviceModelWithChannelModels -> {
                    Logger.d(TAG, "loadAllDevices deviceModelWithChannelModels size: %d", deviceModelWithChannelModels.size());
                    List<RSDevice> deviceList = new ArrayList<>();
                    // The starting index is computed from the list held before setList. On first
                    // load or after reloadAllDevice cleared models, that list is empty, so
                    // unindexed devices get 1, 2, 3 and so on.
                    long deviceIndex = getNextDeviceIndex();
                    for (DeviceModelWithChannelModels deviceModelWithChannelModel : deviceModelWithChannelModels) {

                        DeviceModel deviceModel = deviceModelWithChannelModel.getDeviceModel();
                        List<ChannelModel> channelModels = deviceModelWithChannelModel.getChannelModels();

                        final RSDevice device = new RSDevice(deviceModel);
                        deviceList.add(device);

                        // A deviceIndex of -1 marks a device with no position yet. Such a device
                        // receives the next free index in memory; this method does not write the
                        // new index back to the database.
                        if (deviceModel.getDeviceIndex() == -1) {
                            deviceModel.setDeviceIndex(deviceIndex);
                            deviceIndex++;
                        }

                        // Devices without channel models keep whatever channel list RSDevice
                        // starts with; each RSChannel gets a back reference to its device.
                        if (!channelModels.isEmpty()) {
                            List<RSChannel> channelList = new ArrayList<>();
                            for (ChannelModel channelModel : channelModels) {
                                RSChannel channel = new RSChannel(channelModel);
                                channel.setDevice(device);
                                channelList.add(channel);
                            }

                            device.setChannelList(channelList);
                        }
                    }
                    // setList replaces the reference to models rather than copying into the
                    // existing list.
                    setList(deviceList);
                    // Set before the deferred cloud sync below, so later calls to
                    // checkAndGetCloudP2PDevList fetch the cloud list at once instead of waiting.
                    mHasLoadDevList = true;

                    sortDevices();
                    loginAllDevices();

                    EventBus.getDefault().postSticky(new ActionEvent(RSDefine.ActionEventType.RefreshDevList));

                    // mNeedSyncPush is set by reloadAllDevice and is cleared only after the push
                    // sync task has been started here.
                    if (mNeedSyncPush) {
                        mSyncPushTask.execute();
                        mNeedSyncPush = false;
                    }

                    // mNeedSyncCloudDevList is set by checkAndGetCloudP2PDevList when it is called
                    // before the first load has finished. The flag is cleared before the fetch, so
                    // the fetch is not started twice.
                    if (mNeedSyncCloudDevList) {
                        mNeedSyncCloudDevList = false;
                        getCloudP2PDevList();
                    }

                    Logger.d(TAG, "loadAllDevices models size: %d", models.size());

                },
                throwable -> {
                    Logger.c(TAG, "loadAllDevices throwable: " + throwable.getMessage());
                }
        );
    }

    /**
     * Migrate local dev list device model list 2 cloud observable.
     *
     * @param deviceModelList the device model list
     * @return the observable
     */
    private Observable<Boolean> migrateLocalDevList2Cloud(List<DeviceModel> deviceModelList) {
        // An empty list emits true right away without sending any request.
        if (deviceModelList.isEmpty()) {
            Logger.j(TAG, "migrateLocalDevList2Cloud no local dev need to add cloud!");
            return Observable.just(true);
        }

        List<P2PDev> list = new ArrayList<>();

        for (DeviceModel deviceModel : deviceModelList) {
            P2PDevInfo p2pDevInfo = getP2PDevInfo(deviceModel);
            list.add(new P2PDev(p2pDevInfo, getP2PDevKey(deviceModel)));
        }

        // All devices go up in a single add request, each with its MD5 device key.
        AddP2PDevParam addP2PDevParam = new AddP2PDevParam(list, "1");

        return P2PDevHttpApi.addP2PDev(addP2PDevParam).flatMap(new Function<P2PDevResponseData, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(P2PDevResponseData responseData) throws Exception {
                Logger.c(TAG, "migrateDevList2Cloud " + responseData.toString());
                // Only a ret of "ok" counts as success; any other ret emits false, and network
                // errors reach the subscriber as errors.
                if ("ok".equals(responseData.getRet())) {
                    return Observable.just(true);
                } else {
                    return Observable.just(false);
                }
            }
        });
    }

    /**
     * Sync cloud dev list true if has delete local not exist device false no update
     *
     * @param p2pDevList the p 2 p dev list
     * @return the boolean
     */
    private boolean syncCloudDevList(List<P2PDev> p2pDevList) {
        // A null cloud list makes every local device go: its push is closed, it is deleted
        // locally, and it is removed through the iterator so models is not changed while being
        // iterated. An empty but non-null list goes through the main path below, where the removal
        // pass also deletes every local device.
        if (p2pDevList == null) {
            for (Iterator<RSDevice> iterator = models.iterator(); iterator.hasNext(); ) { // 使用迭代器方式删除所有列表
                RSDevice device = iterator.next();
                mClosePushTask.tryClosePush(device);
                deleteDeviceLocalInternal(device);
                iterator.remove();
            }
            return true;
        }


        List<String> cloudAddrList = new ArrayList<>();

        boolean needEventUpdate = false;

        // Local devices are indexed by address, port and user name; if two share a key, the later
        // one in models replaces the earlier one in the map.
        Map<DeviceKey, RSDevice> localDeviceKeyRsDeviceMap = new HashMap<>();
        for (RSDevice rsDevice : models) {
            localDeviceKeyRsDeviceMap.put(getDeviceKey(rsDevice.getModel()), rsDevice);
        }
        Map<DeviceKey, P2PDev> cloudDeviceKeyP2PDevMap = new HashMap<>();

        for (P2PDev p2pDev : p2pDevList) {
            String cloudAddr = p2pDev.getInfo().getP2pId();
            cloudAddrList.add(cloudAddr);

            DeviceKey deviceKey = getDeviceKey(p2pDev);
            // If the cloud returns the same key twice, the first entry is kept in the map used by
            // the removal pass.
            if (!cloudDeviceKeyP2PDevMap.containsKey(deviceKey)) {
                cloudDeviceKeyP2PDevMap.put(deviceKey, p2pDev);
            }

            // For example, a cloud entry whose p2pId, port and user name match no local device
            // becomes a new DeviceModel filled from the cloud data and is inserted asynchronously.
            if (!localDeviceKeyRsDeviceMap.containsKey(deviceKey)) { // 云端的设备 本地不存在，需要插入本地
                DeviceModel deviceModel = new DeviceModel();
                updateDeviceModel(deviceModel, cloudAddr, p2pDev);

                insertDeviceModel(deviceModel);
                needEventUpdate = true;
            } else {
                RSDevice existRsDevice = localDeviceKeyRsDeviceMap.get(deviceKey);
                DeviceModel existDeviceModel = existRsDevice.getModel();
                // updateDeviceModel overwrites the fields and the cloud key in every case. The
                // change is persisted and the device logged in again only when address, user name,
                // port or password actually differed.
                if (updateDeviceModel(existDeviceModel, cloudAddr, p2pDev)) {
                    updateDevice2Local(existRsDevice);
                }
            }
        }

        // The removal pass runs whenever there are local devices, since pending inserts are not yet counted.
        if (!models.isEmpty()) { // 需要找到本地对应云端不存在的设备， 移除本地 更新数据库
            // Matching uses the first-wins cloud key map, so any local device whose key the cloud
            // did not return is closed, deleted and removed from models.
            for (Iterator<RSDevice> iterator = models.iterator(); iterator.hasNext(); ) { // 使用迭代器方式删除部分
                RSDevice rsDevice = iterator.next();
                DeviceModel deviceModel = rsDevice.getModel();
                if (!(cloudDeviceKeyP2PDevMap.containsKey(getDeviceKey(deviceModel)))) { // 找到本地有的 云端没有的 删除
                    mClosePushTask.tryClosePush(rsDevice);
                    deleteDeviceLocalInternal(rsDevice);
                    iterator.remove();
                    needEventUpdate = true;
                }
            }
        }

        // True when at least one device was inserted or deleted. A field update of an existing
        // device alone does not set it.
        return needEventUpdate;
    }

    /**
     * Update device 2 cloud.
     *
     * @param rsDevice the device
     */
    private void updateDevice2Cloud(RSDevice rsDevice) {
        // The set request carries the current device info, the new MD5 key and the previous cloud
        // key. Only an "ok" reply stores the new key and writes the device locally; any other
        // reply or error is only logged and leaves the database unchanged.
        P2PDevInfo p2pDevInfo = getP2PDevInfo(rsDevice.getModel());
        String oldP2PDevKey = getOldP2PDevKey(rsDevice.getModel());
        String newP2PDevKey = getP2PDevKey(rsDevice.getModel());
        SetP2PDevInfoParam setP2PDevInfoParam = new SetP2PDevInfoParam(p2pDevInfo, newP2PDevKey, oldP2PDevKey);

        P2PDevHttpApi.setP2PDev(setP2PDevInfoParam).subscribe(new Consumer<P2PDevResponseData>() {
            @Override
            public void accept(P2PDevResponseData responseData) throws Exception {
                Logger.c(TAG, "updateDevice2Cloud " + responseData.toString());
                if ("ok".equals(responseData.getRet())) {
                    rsDevice.getModel().setCloudDevKey(newP2PDevKey);
                    updateDevice2Local(rsDevice);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger.c(TAG, "updateDevice2Cloud " + throwable.getMessage());
            }
        });
    }

    /**
     * Update device 2 local.
     *
     * @param rsDevice the rs device
     */
    private void updateDevice2Local(RSDevice rsDevice) {
        // After the database update succeeds, the device logs out and in again so its connection
        // uses the updated address and credentials.
        DbRepository.INSTANCE.updateDevices(Collections.singletonList(rsDevice.getModel())).subscribe(
                result -> {
                    rsDevice.logout();
                    rsDevice.login();
                }, throwable -> {
                    Logger.e(TAG, "updateDevice2Local err: " + throwable.getMessage());
                }
        );
    }

    /**
     * Update device model boolean.
     *
     * @param deviceModel the device model
     * @param cloudAddr   the cloud addr
     * @param p2pDev      the p 2 p dev
     * @return the boolean
     */
    private boolean updateDeviceModel(DeviceModel deviceModel, String cloudAddr, P2PDev p2pDev) {
        // The old values are read before anything is overwritten. The password is compared in
        // decrypted form through AppUtil.getDecryptedPassword.
        String oldAddr = deviceModel.getAddress();
        String oldUsername = deviceModel.getUserName();
        int oldPort = deviceModel.getPort();
        String oldPass = AppUtil.getDecryptedPassword(deviceModel);

        boolean needUpdateEvent = false;
        // Any single difference is enough: a local port 34567 against a cloud port 34568 returns
        // true even when everything else matches.
        if (!oldAddr.equals(cloudAddr) || !oldUsername.equals(p2pDev.getInfo().getUserName())
                || (oldPort != p2pDev.getInfo().getPort()) || !oldPass.equals(p2pDev.getInfo().getPassword())) {
            needUpdateEvent = true;
        }
        deviceModel.setAddress(cloudAddr);
        deviceModel.setPort(p2pDev.getInfo().getPort());
        deviceModel.setUserName(p2pDev.getInfo().getUserName());
        // An empty or null cloud password is stored as an empty string rather than null.
        if (TextUtils.isEmpty(p2pDev.getInfo().getPassword())) {
            deviceModel.setPassword("");
        } else {
            deviceModel.setPassword(p2pDev.getInfo().getPassword());
        }
        deviceModel.setCloudDevKey(p2pDev.getKey());
        return needUpdateEvent;
    }

    /**
     * Add device 2 cloud observable.
     *
     * @param rsDevice the device
     * @return Observable<Boolean>
     */
    public Observable<Boolean> addDevice2Cloud(RSDevice rsDevice) {
        // Uploads only: on "ok" the cloud key is set on the in-memory model, but nothing is added
        // to models or written to the database here.
        AddP2PDevParam addP2PDevParam = createAddP2PDevParam(rsDevice.getModel());

        return P2PDevHttpApi.addP2PDev(addP2PDevParam).flatMap(new Function<P2PDevResponseData, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(P2PDevResponseData responseData) throws Exception {
                Logger.c(TAG, "addDevice2Cloud ret: " + responseData.getRet());
                if ("ok".equals(responseData.getRet())) {
                    rsDevice.getModel().setCloudDevKey(getP2PDevKey(rsDevice.getModel()));
                    return Observable.just(true);
                } else {
                    return Observable.just(false);
                }
            }
        });
    }

    /**
     * Add upgrade device.
     *
     * @param rsDevice the rs device
     */
    public void addUpgradeDevice(RSDevice rsDevice) {
        // Both checks go through INSTANCE, the single value of this enum, so the upgrade list
        // holds each device at most once.
        if (!INSTANCE.mObservableArrayList.contains(rsDevice)) {
            INSTANCE.mObservableArrayList.add(rsDevice);
        }
    }


    /**
     * Get device list from P2P cloud now, or once the local device list has been loaded.
     */
    public void checkAndGetCloudP2PDevList() {
        // While logged out nothing happens. Before the local list is loaded, the request is
        // recorded and carried out at the end of loadAllDevices.
        if (!isLoggedIn()) return;

        if (mHasLoadDevList) {
            getCloudP2PDevList();
        } else {
            Logger.c(TAG, "checkAndGetCloudP2PDevList no lead dev list, just wait");
            mNeedSyncCloudDevList = true;
        }
    }

    /**
     * Check exist boolean.
     *
     * @param deviceModel the device model
     * @return the boolean
     */
    public boolean checkExist(DeviceModel deviceModel) {
        // A model counts as existing when another model object has the same address
        // (case-insensitive), the same port and the same user name (case-sensitive). The identity
        // check stops a model in the list from matching itself. For example, "ABC", port 80,
        // "admin" matches a stored "abc", port 80, "admin".
        for (RSDevice rsDevice : models) {
            if (deviceModel != rsDevice.getModel()
                    && deviceModel.getAddress().equalsIgnoreCase(rsDevice.getModel().getAddress())
                    && deviceModel.getPort() == rsDevice.getModel().getPort()
                    && deviceModel.getUserName().equals(rsDevice.getModel().getUserName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Close.
     */
    public void close() {
        // Closes push for all devices, logs them out, which also stops any pending batched login,
        // and empties both lists. mHasLoadDevList is reset so a later cloud sync request waits for
        // the next load. The database is not touched.
        Logger.c(TAG, "close");
        mClosePushTask.closeBaiduPush(models);
        logoutAllDevices();
        mObservableArrayList.clear();
        models.clear();
        mHasLoadDevList = false;
    }

    /**
     * Delete device locally and from the cloud.
     *
     * @param rsDevice the rs device
     */
    public void deleteDevice(RSDevice rsDevice) {
        // The local deletion runs first and does not depend on the cloud request, which is only
        // sent while logged in and whose result is only logged.
        deleteDeviceLocal(rsDevice);
        delDeviceFromCloud(rsDevice);
    }

    /**
     * Delete device observable.
     *
     * @param rsDevice the device
     * @return the observable
     */
    public Observable<Boolean> deleteDeviceV2(RSDevice rsDevice) {
        // While logged out, deletes locally and emits true. While logged in, the local deletion
        // happens only after the server answers "ok" or "e_p2p_id_not_exist"; any other reply
        // emits false and keeps the device. Errors are logged and turned into false.
        if (!isLoggedIn()) {
            deleteDeviceLocal(rsDevice);
            return Observable.just(true);
        }

        String p2PDevKey = getP2PDevKey(rsDevice.getModel());
        DelP2PDevParam delP2PDevParam = new DelP2PDevParam(p2PDevKey);

        return P2PDevHttpApi.delP2PDev(delP2PDevParam).flatMap(new Function<P2PDevResponseData, ObservableSource<? extends Boolean>>() {
            @Override
            public ObservableSource<? extends Boolean> apply(P2PDevResponseData responseData) throws Exception {
                String ret = responseData.getRet();
                if ("ok".equals(ret) || "e_p2p_id_not_exist".equals(ret)) {
                    deleteDeviceLocal(rsDevice);
                    return Observable.just(true);
                } else {
                    return Observable.just(false);
                }
            }
        }).onErrorResumeNext(new Function<Throwable, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                Logger.e(TAG, "deleteDeviceV2 err: " + throwable.getMessage());
                return Observable.just(false);
            }
        });
    }

    /**
     * Gets channel by channel key.
     *
     * @param channelKey the channel key
     * @return the channel by channel key
     */
    public RSChannel getChannelByChannelKey(long channelKey) {
        // Searches every device's channels in sorted order and returns the first channel with that
        // primary key, or null.
        for (RSDevice device : models) {
            List<RSChannel> channelList = device.getChannelList();
            for (RSChannel channel : channelList) {
                if (channel.getModel().getPrimaryKey() == channelKey) {
                    return channel;
                }
            }
        }
        return null;
    }

    /**
     * Gets channel by device and channel key.
     *
     * @param deviceKey  the device key
     * @param channelKey the channel key
     * @return the channel by device and channel key
     */
    public RSChannel getChannelByDeviceAndChannelKey(long deviceKey, long channelKey) {
        // Returns null both when the device is missing and when the device lookup finds no
        // matching channel.
        RSDevice device = getDeviceByPrimaryKey(deviceKey);
        if (device != null) {
            return device.getChannelByPrimaryKey(channelKey);
        }
        return null;
    }

    /**
     * Gets channel by device and channel no.
     *
     * @param deviceKey the device key
     * @param channelNo the channel no
     * @return the channel by device and channel no
     */
    public RSChannel getChannelByDeviceAndChannelNo(long deviceKey, int channelNo) {
        RSDevice device = getDeviceByPrimaryKey(deviceKey);
        if (device != null) {
            return device.getChannelByNo(channelNo);
        }
        return null;
    }

    /**
     * Gets channel by no.
     *
     * @param channelNo the channel no
     * @return the channel by no
     */
    public RSChannel getChannelByNo(int channelNo) {
        // Channel numbers repeat across devices, so this returns the matching channel of the first
        // device in the current sort order.
        for (RSDevice device : models) {
            List<RSChannel> channelList = device.getChannelList();
            for (RSChannel channel : channelList) {
                if (channel.getModel().getChannelNO() == channelNo) {
                    return channel;
                }
            }
        }
        return null;
    }

    /**
     * Get cloud dev list Observable<Boolean> true sync success
     *
     * @return the cloud dev list
     */
    public Observable<Boolean> getCloudDevList() {
        // Does the same work as getCloudP2PDevList but emits the sync result and posts no refresh
        // event. The sync-done flag is set before merging, a non-"ok" reply emits false, and
        // network errors reach the subscriber.
        return P2PDevHttpApi.getP2PDevList().flatMap(new Function<GetP2PDevListData, ObservableSource<? extends Boolean>>() {
            @Override
            public ObservableSource<? extends Boolean> apply(GetP2PDevListData getP2PDevListData) throws Exception {
                if ("ok".equals(getP2PDevListData.getRet())) {
                    List<P2PDev> p2PDevList = getP2PDevListData.getData();
                    DallaTiaApplication.getInstance().setHasSyncCloudList(true);
                    return Observable.just(syncCloudDevList(p2PDevList));
                } else {
                    return Observable.just(false);
                }
            }
        });
    }

    /**
     * Asynchronous Get device list from P2P cloud and update device list.
     */
    public void getCloudP2PDevList() {
        if (!isLoggedIn()) return;

        // Fire-and-forget fetch: on "ok" it merges the list and posts a sticky RefreshDevList
        // whatever syncCloudDevList returned; errors are only logged.
        P2PDevHttpApi.getP2PDevList().subscribe(new Consumer<GetP2PDevListData>() {
            @Override
            public void accept(GetP2PDevListData getP2PDevListData) throws Exception {
                Logger.e(TAG, "getCloudP2PDevList " + getP2PDevListData.toString());
                if ("ok".equals(getP2PDevListData.getRet())) {
                    DallaTiaApplication.getInstance().setHasSyncCloudList(true);
                    List<P2PDev> p2PDevList = getP2PDevListData.getData();
                    syncCloudDevList(p2PDevList);
                    EventBus.getDefault().postSticky(new ActionEvent(RSDefine.ActionEventType.RefreshDevList));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger.e(TAG, "getCloudP2PDevList err: " + throwable.getMessage());
            }
        });
    }

    /**
     * Gets device by device model.
     *
     * @param deviceModel the device model
     * @return the device by device model
     */
    public RSDevice getDeviceByDeviceModel(DeviceModel deviceModel) {
        // Matches address, user name and port exactly, so unlike checkExist an address that
        // differs only in letter case is not found.
        for (RSDevice rsDevice : models) {
            DeviceModel model = rsDevice.getModel();
            if (model.getAddress().equals(deviceModel.getAddress()) && model.getUserName().equals(deviceModel.getUserName()) && model.getPort() == deviceModel.getPort()) {
                return rsDevice;
            }
        }
        return null;
    }

    /**
     * Gets device.
     *
     * @param primaryKey the key
     * @return the device
     */
    public RSDevice getDeviceByPrimaryKey(long primaryKey) {
        // Linear scan over models; a miss is logged and returns null.
        for (RSDevice device : models) {
            if (device.getModel().getPrimaryKey() == primaryKey) {
                return device;
            }
        }
        Logger.p(TAG, "getDevice NULL,  key: " + primaryKey);

        return null;
    }

    /**
     * Gets device push id.
     *
     * @param pushId the push id
     * @return the device push id
     */
    public RSDevice getDeviceByPushId(String pushId) {
        // A null or empty push id returns null without scanning the list.
        if (!TextUtils.isEmpty(pushId)) {
            for (RSDevice device : models) {
                if (pushId.equals(device.getModel().getPushID())) {
                    return device;
                }
            }
        }
        return null;
    }

    /**
     * Gets device index.
     *
     * @param primaryKey the primaryKey
     * @return the device index
     */
    public int getDeviceIndex(long primaryKey) {
        // Returns the device's position in the sorted list. An unknown key returns the last
        // position, for example 2 when there are three devices, and -1 when the list is empty.
        RSDevice device = getDeviceByPrimaryKey(primaryKey);
        if (device != null) {
            return models.indexOf(device);
        }
        return models.size() - 1;
    }

    @Override
    public List<RSDevice> getList() {
        // Returns the live list, not a copy, so callers see in-place sorting; after setList they
        // still hold the old reference.
        return models;
    }

    /**
     * Gets next device index.
     *
     * @return the next device index
     */
    public long getNextDeviceIndex() {
        // Returns one more than the largest index in the list. Indexes 2 and 5 give 6, and an
        // empty list, or one with only -1 indexes, gives 1.
        long nextDeviceIndex = 0;
        for (RSDevice rsDevice : models) {
            if (rsDevice.getModel().getDeviceIndex() > nextDeviceIndex) {
                nextDeviceIndex = rsDevice.getModel().getDeviceIndex();
            }
        }
        nextDeviceIndex++;
        return nextDeviceIndex;
    }

    /**
     * Gets tutk p 2 p device count.
     *
     * @return the tutk p 2 p device count
     */
    public int getTutkP2pDeviceCount() {
        // Counts devices whose address P2PConnection classifies as type "tutk"; an empty or null
        // list gives 0.
        if (CollectionUtils.isEmpty(models)) {
            return 0;
        }

        int count = 0;

        for (RSDevice rsDevice : models) {
            if (P2PConnection.getP2PType(rsDevice.getModel().getAddress()).equals("tutk")) {
                count++;
            }
        }

        return count;
    }

    /**
     * Gets tutk push device.
     *
     * @return the tutk push device
     */
    public List<String> getTutkPushDevice() {
        // A device qualifies when its push type equals the TutkPush value and pushOn is 1; the
        // result holds their push ids in list order.
        List<String> pushList = new ArrayList<>();

        if (models == null) {
            return pushList;
        }

        for (RSDevice rsDevice : models) {
            if (rsDevice.getModel().getPushType() == RSDefine.RSPushType.TutkPush.getValue()
                    && rsDevice.getModel().getPushOn() == 1) {
                pushList.add(rsDevice.getModel().getPushID());
            }
        }

        return pushList;
    }

    /**
     * Gets tutk push 2 rs device.
     *
     * @return the tutk push 2 rs device
     */
    public List<RSDevice> getTutkPushRSDevice() {
        // Uses the same filter as getTutkPushDevice but returns the devices themselves.
        List<RSDevice> pushList = new ArrayList<>();

        if (models == null) {
            return pushList;
        }

        for (RSDevice rsDevice : models) {
            if (rsDevice.getModel().getPushType() == RSDefine.RSPushType.TutkPush.getValue()
                    && rsDevice.getModel().getPushOn() == 1) {
                pushList.add(rsDevice);
            }
        }

        return pushList;
    }

    /**
     * Insert device observable.
     *
     * @param rsDevice the device
     * @return the observable
     */
    public Observable<Boolean> insertDevice(RSDevice rsDevice) {
        // Local insert only. A null or duplicate device emits false. When the database insert
        // emits, the device is added, sorted and logged in whatever value was emitted, and that
        // value is passed through.
        if (rsDevice == null || checkExist(rsDevice.getModel())) {
            return Observable.just(false);
        }

        return DbRepository.INSTANCE.insertDevice(Collections.singletonList(rsDevice.getModel())).flatMap(new Function<Boolean, ObservableSource<? extends Boolean>>() {
            @Override
            public ObservableSource<? extends Boolean> apply(Boolean aBoolean) throws Exception {
                models.add(rsDevice);
                sortDevices();
                rsDevice.login();

                return Observable.just(aBoolean);
            }
        });
    }

    /**
     * Insert device v 2 observable.
     *
     * @param rsDevice the device
     * @return the observable
     */
    public Observable<Boolean> insertDeviceV2(RSDevice rsDevice) {
        // Checks run in this order: null, duplicate, logged out (local insert only). While logged
        // in, the device is added to the cloud first; only an "ok" reply sets its cloud key and
        // inserts it locally. A failed reply emits false, and network errors reach the subscriber.
        if (rsDevice == null) {
            Logger.j(TAG, "insertDeviceV2 device is null");
            return Observable.just(false);
        }

        if (checkExist(rsDevice.getModel())) {
            Logger.j(TAG, "insertDeviceV2 device is exist");
            return Observable.just(false);
        }

        if (!isLoggedIn()) {
            return insertDevice(rsDevice);
        }

        AddP2PDevParam addP2PDevParam = createAddP2PDevParam(rsDevice.getModel());

        return P2PDevHttpApi.addP2PDev(addP2PDevParam).flatMap(new Function<P2PDevResponseData, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(P2PDevResponseData responseData) throws Exception {
                if ("ok".equals(responseData.getRet())) {
                    rsDevice.getModel().setCloudDevKey(getP2PDevKey(rsDevice.getModel()));
                    return insertDevice(rsDevice);
                } else {
                    Logger.j(TAG, "insertDeviceV2 device failed " + responseData.getRet());
                    return Observable.just(false);
                }
            }
        });
    }

    /**
     * Login all devices.
     */
    public void loginAllDevices() {
        // With at most 16 "tutk" devices, every device logs in at once. With more, the other
        // devices log in first, then the "tutk" devices log in batch by batch on a timer.
        if (CollectionUtils.isEmpty(models)) {
            return;
        }

        List<RSDevice> tutkDevices = new ArrayList<>();
        List<RSDevice> otherDevices = new ArrayList<>();
        for (RSDevice rsDevice : models) {
            if (P2PConnection.getP2PType(rsDevice.getModel().getAddress()).equals("tutk")) {
                tutkDevices.add(rsDevice);
            } else {
                otherDevices.add(rsDevice);
            }
        }

        if (tutkDevices.size() <= 16) {
            for (RSDevice rsDevice : models) {
                rsDevice.login();
            }
        } else { // TUTK 设备较多，分批登录：每 4 秒登录一组，每组 16 台
            for (RSDevice device : otherDevices) { // 先登录其他连接的设备
                device.login();
            }

            Logger.k(TAG, "一共有%d台TUTK设备", tutkDevices.size());

            // Rounds up to whole batches of 16: 40 devices give (40 + 15) / 16 = 3 batches of 16,
            // 16 and 8, and the last batch leaves slots 8 to 15 null.
            int tutkDeviceGroupCount = (tutkDevices.size() + 15) / 16;
            final RSDevice[][] tutkDeviceGroup = new RSDevice[tutkDeviceGroupCount][16];

            for (int i = 0; i < tutkDevices.size(); i++) {
                // Position i goes to batch i / 16, slot i % 16; for example the device at position
                // 17 goes to batch 1, slot 1.
                tutkDeviceGroup[i / 16][i % 16] = tutkDevices.get(i);
            }

            // The first tick fires immediately and then one every 4 seconds; take limits the ticks
            // to the number of batches. Each tick value selects a batch, and the logins run on the
            // main thread.
            Observable.interval(0, 4, TimeUnit.SECONDS).take(tutkDeviceGroupCount).subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                    // Kept so logoutAllDevices can cancel the batches that have not fired yet.
                    mLoginAllDisposable = d;
                }

                @Override
                public void onNext(@io.reactivex.annotations.NonNull Long index) {
                    Logger.k(TAG, "登陆第%d批TUTK设备", index.intValue() + 1);

                    for (int i = 0; i < 16; i++) {
                        RSDevice device = tutkDeviceGroup[index.intValue()][i];
                        if (device != null && models.contains(device))  { // 最后一组可能未填满，设备也可能已被删除
                            device.login();
                        }
                    }
                }

                @Override
                public void onError(@io.reactivex.annotations.NonNull Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Synchronized on the enum instance, the same lock as sortDevices. The pending batched login
     * is disposed first, so no later batch logs a device back in after this logout.
     */
    public synchronized void logoutAllDevices() {

        if (models == null) {
            return;
        }

        if (mLoginAllDisposable != null && !mLoginAllDisposable.isDisposed()) {
            mLoginAllDisposable.dispose();
        }

        for (RSDevice device : models) {
            device.logout();
        }
    }

    /**
     * Migrate device model list 2 cloud.
     */
    public void migrateDeviceModelList2Cloud(List<DeviceModel> deviceModelList, Context context) {
        // Only models that do not already exist locally are migrated. If none remain, the local
        // database is cleared and closed and the method returns without posting a refresh event.
        List<DeviceModel> list = new ArrayList<>();

        for (DeviceModel deviceModel : deviceModelList) {
            if (!checkExist(deviceModel)) {
                list.add(deviceModel);
            }
        }

        if (list.isEmpty()) {
            Logger.j(TAG, "migrateDeviceModelList2Cloud no need insert device");
            clearAndCloseLocalDb();
            return;
        }
        // Compares every pair of entries; when two share address, user name and port,
        // List.remove(Object) drops one of them before the upload.
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                if (i != j) {
                    if (list.get(i).getAddress().equals(list.get(j).getAddress())
                            && list.get(i).getUserName().equals(list.get(j).getUserName())
                            && list.get(i).getPort() == list.get(j).getPort()) {
                        list.remove(list.get(j));
                    }
                }
            }
        }
        
        // On a true result, each model gets its MD5 cloud key and is wrapped, added and logged in;
        // the list is sorted once, written to the database in one batch, and the push sync runs. A
        // RefreshDevList event is posted on success, on false and on error.
        migrateLocalDevList2Cloud(list).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    for (int i = 0; i < list.size(); i++) {
                        DeviceModel model = list.get(i);
                        model.setCloudDevKey(getP2PDevKey(model));
                        RSDevice rsDevice = new RSDevice(model);
                        models.add(rsDevice);
                        rsDevice.login();
                    }

                    sortDevices();

                    DbRepository.INSTANCE.insertDevice(list).subscribe(aBoolean1 -> {
                        Logger.c(TAG, "migrateDeviceModelList2Cloud insert to db");
                    }, throwable -> {
                        Logger.f(TAG, "migrateDeviceModelList2Cloud insert err: %s", throwable.getMessage());
                    });

                    // Only reached after a successful upload, so a failed migration leaves the
                    // local database in place.
                    clearAndCloseLocalDb();

                    mSyncPushTask.execute();
                }

                EventBus.getDefault().postSticky(new ActionEvent(RSDefine.ActionEventType.RefreshDevList));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger.e(TAG, "insertDeviceModelList err: " + throwable.getMessage());
                EventBus.getDefault().postSticky(new ActionEvent(RSDefine.ActionEventType.RefreshDevList));
            }
        });
    }

    /**
     * Reload all device if dev list has changed
     *
     * @param needSyncPush whether to run the push sync task after the devices are reloaded
     */
    public void reloadAllDevice(boolean needSyncPush) {
        // The push flag stays set until a load finishes, so a reload that finds no change leaves
        // the push sync to the next completed load.
        Logger.c(TAG, "reloadAllDevice needSyncPush: " + needSyncPush);
        mNeedSyncPush = needSyncPush;

        if (loadAllDispose != null) {
            Logger.c(TAG, "reloadAllDevice loadAllDispose has execute dispose ");
            loadAllDispose.dispose();
        }

        checkDeviceModelListChanged().subscribe(
                changed -> {
                    // On a change, push and sessions are closed and both lists are cleared before
                    // the fresh load, so devices from the old list stop being shown.
                    if (changed) {
                        Logger.c(TAG, "reloadAllDevice has changed");
                        mClosePushTask.closeBaiduPush(models);
                        logoutAllDevices();
                        mObservableArrayList.clear(); // 数据升级列表清理
                        models.clear();
                        loadAllDevices();
                    } else {
                        Logger.d(TAG, "reloadAllDevice no changed models.size: %d", models.size());
                    }
                }, throwable -> {
                    Logger.c(TAG, "reloadAllDevice throwable: " + throwable.getMessage());
                }
        );
    }

    /**
     * Remove upgrade device.
     *
     * @param rsDevice the rs device
     */
    public void removeUpgradeDevice(RSDevice rsDevice) {
        // Removes the device only when it is present in the upgrade list.
        if (INSTANCE.mObservableArrayList.contains(rsDevice)) {
            INSTANCE.mObservableArrayList.remove(rsDevice);
        }
    }

    /**
     * Reset connection.
     */
    public void resetConnection() {
        // Only devices that currently hold a connection object are reset; each one is passed its
        // own device.
        if (models == null) {
            return;
        }

        for (RSDevice device : models) {
            if (device.getmConnection() != null) {
                device.getmConnection().resetP2PConnection(device);
            }
        }
    }

    /**
     * Sets device 2 top.
     *
     * @param deviceKey the device key
     * @param isTop     the is top
     */
    public void setDevice2Top(long deviceKey, boolean isTop) {
        // Pinning gives the device the next free index, so it sorts before the devices pinned
        // earlier. For example, pinned indexes 3 and 4 plus a newly pinned device at index 5 put
        // the new device first. Unpinning keeps the old index and the device falls back to name
        // order. The database write is asynchronous, while the re-sort happens at once.
        RSDevice rsDevice = getDeviceByPrimaryKey(deviceKey);
        if (rsDevice != null) {
            rsDevice.getModel().setTop(isTop);
            if (isTop) {
                rsDevice.getModel().setDeviceIndex(getNextDeviceIndex());
            }
            updateDeviceModel(rsDevice.getModel());
            sortDevices();
        }
    }

    @Override
    public void setList(List<RSDevice> list) {
        // Replaces the reference; the previous list is neither cleared nor copied.
        models = list;
    }

    /**
     * Sort devices.
     */
    public synchronized void sortDevices() {
        // Sorts in place and then signals the change. LiveData.setValue may only be called on the
        // main thread, so other threads use postValue. An empty list is neither sorted nor
        // signalled.
        if (!models.isEmpty()) {
            Collections.sort(models, deviceSortComparator);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                sortIndexChanged.setValue(true);
            } else {
                sortIndexChanged.postValue(true);
            }
        }
    }

    /**
     * Update channel.
     *
     * @param rsChannel the channel
     */
    public void updateChannel(RSChannel rsChannel) {
        // Writes the channel model to the database asynchronously; failures are only logged.
        DbRepository.INSTANCE.updateChannelModels(Collections.singletonList(rsChannel.getModel())).subscribe(
                result -> {
                }, throwable -> {
                    Logger.e(TAG, "updateChannel err: " + throwable.getMessage());
                }
        );
    }

    /**
     * Update device boolean.
     *
     * @param rsDevice the device
     * @return the boolean
     */
    public boolean updateDevice(RSDevice rsDevice) {
        // Returns false only for null. Otherwise it starts a local update when logged out, or a
        // cloud update that is followed by a local write on success, and returns true before
        // either finishes.
        if (rsDevice != null) {
            if (!isLoggedIn()) {
                updateDevice2Local(rsDevice);
            } else {
                updateDevice2Cloud(rsDevice);
            }
            return true;
        }
        return false;
    }

    /**
     * Update device observable.
     *
     * @param rsDevice the device
     * @return the observable
     */
    public Observable<Boolean> updateDeviceV2(@NonNull RSDevice rsDevice) {
        // While logged out, starts the local update and emits true without waiting for it. While
        // logged in, only an "ok" reply stores the new key, starts the local write and emits true;
        // other replies and errors emit false.
        if (!isLoggedIn()) {
            updateDevice2Local(rsDevice);
            return Observable.just(true);
        }

        P2PDevInfo p2pDevInfo = getP2PDevInfo(rsDevice.getModel());
        String oldP2PDevKey = getOldP2PDevKey(rsDevice.getModel());
        String newP2PDevKey = getP2PDevKey(rsDevice.getModel());
        SetP2PDevInfoParam setP2PDevInfoParam = new SetP2PDevInfoParam(p2pDevInfo, newP2PDevKey, oldP2PDevKey);

        return P2PDevHttpApi.setP2PDev(setP2PDevInfoParam).flatMap(new Function<P2PDevResponseData, ObservableSource<? extends Boolean>>() {
            @Override
            public ObservableSource<? extends Boolean> apply(P2PDevResponseData responseData) throws Exception {
                if ("ok".equals(responseData.getRet())) {
                    rsDevice.getModel().setCloudDevKey(newP2PDevKey);
                    updateDevice2Local(rsDevice);
                    return Observable.just(true);
                } else {
                    return Observable.just(false);
                }
            }
        }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
            @Override
            public ObservableSource<? extends Boolean> apply(Throwable throwable) throws Exception {
                return Observable.just(false);
            }
        });
    }

    /**
     * Gets device key.
     *
     * @param p2pDev the p2p dev
     * @return the device key
     */
    private DeviceKey getDeviceKey(P2PDev p2pDev) {
        // The cloud p2pId takes the place of the local address, so a cloud entry matches a local
        // device whose address equals that id.
        return new DeviceKey(p2pDev.getInfo().getP2pId(), p2pDev.getInfo().getPort(), p2pDev.getInfo().getUserName());
    }

    /**
     * Check exist through the device address.
     *
     * @param deviceId the device id
     * @return the boolean
     */
    public boolean checkExist(String deviceId) {
        // An IP address returns false without searching. Any other id matches a device whose
        // address equals it, ignoring letter case.
        if (com.blankj.utilcode.util.RegexUtils.isIP(deviceId)) {
            return false;
        }
        for (RSDevice rsDevice : models) {
            if (deviceId.equalsIgnoreCase(rsDevice.getModel().getAddress())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Update device model.
     *
     * @param deviceModel the device model
     */
    public void updateDeviceModel(DeviceModel deviceModel) {
        // Writes the model to the database only; it does not log the device in again or contact
        // the cloud.
        DbRepository.INSTANCE.updateDevices(Collections.singletonList(deviceModel)).subscribe(
                result -> {
                }, throwable -> {
                    Logger.e(TAG, "updateDeviceModel err: " + throwable.getMessage());
                }
        );
    }


}
