/*
 * Wraps the Room DAOs for devices, channels, groups, group-channel links, push tokens, push query
 * results and alarm records behind RxJava 2 streams. Each stream fetches the database from
 * DbHelper inside its create block, so the query runs on the io scheduler only once something
 * subscribes, and results are delivered on the Android main thread. Insert paths copy the
 * generated row ids back into the passed models, so callers holding those objects see primaryKey
 * filled before onNext arrives. Two zip-based loaders join parent rows to child rows in memory by
 * key. Methods with no return value subscribe themselves and only log failures.
 */
package com.dallatia.camviewplus.db.room

import AppLog.Logger
import com.dallatia.camviewplus.model.AlarmInfoModel
import com.dallatia.camviewplus.model.ChannelModel
import com.dallatia.camviewplus.model.DeviceModel
import com.dallatia.camviewplus.model.DeviceModelWithChannelModels
import com.dallatia.camviewplus.model.GroupChannelModel
import com.dallatia.camviewplus.model.GroupModel
import com.dallatia.camviewplus.model.GroupWithChannels
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Collections

/**
 * Holds no database reference of its own; each DAO call fetches the database from DbHelper at the
 * moment it runs.
 */
object DbRepository {

    /**
     * Log tag for the error handlers of the self-subscribing methods.
     */
    private const val TAG = "DbRepository"

    /**
     * Exposes the object through a plain static field, so Java callers can write
     * DbRepository.instance as well as the generated INSTANCE.
     */
    @JvmField
    val instance: DbRepository = this

    /**
     * The stream is cold: nothing is read until subscription, and then the full device list is
     * emitted once. onComplete is never called, so an observer waiting for completion will not see
     * it. An exception thrown by the DAO inside create is passed to onError by RxJava.
     */
    fun loadAllDevice(): Observable<List<DeviceModel>> {
        return Observable.create { emitter ->
            emitter.onNext(DbHelper.getRoomDatabase().deviceModelDao().loadAll())
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun loadAllChannels(): Observable<List<ChannelModel>> {
        return Observable.create { emitter ->
            emitter.onNext(DbHelper.getRoomDatabase().channelModelDao().loadAll())
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Inserts the devices, then writes each returned row id into the model at the same list
     * position. This depends on the DAO returning one id per input, in input order. Example:
     * inserting [a, b] with returned ids [7, 8] leaves a.primaryKey = 7 and b.primaryKey = 8.
     */
    fun insertDevice(deviceModels: List<DeviceModel>): Observable<Boolean> {
        return Observable.create { emitter ->
            val ids = DbHelper.getRoomDatabase().deviceModelDao().insert(deviceModels)
            deviceModels.forEachIndexed { index, deviceModel ->
                deviceModel.primaryKey = ids[index]
            }
            // Sent only after the keys are assigned, so the observer on the main thread can use
            // them straight away.
            emitter.onNext(true)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Does the same insert-and-assign-keys work as insertChannelModels, but subscribes immediately
     * and returns nothing. The caller cannot tell when the keys are set or whether the insert
     * failed, because errors go only to the log and the Disposable is not kept.
     */
    fun insertChannelModelList(channelModels: List<ChannelModel>) {
        Observable.create<Boolean> { emitter ->
            val ids = DbHelper.getRoomDatabase().channelModelDao().insert(channelModels)
            channelModels.forEachIndexed { index, channelModel ->
                channelModel.primaryKey = ids[index]
            }
            emitter.onNext(true)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, { e ->
                Logger.e(TAG, "insertChannelModelList err: ${e.message}")
            })
    }

    /**
     * Observable counterpart of insertChannelModelList; the insert runs only when the caller
     * subscribes.
     */
    fun insertChannelModels(channelModels: List<ChannelModel>): Observable<Boolean> {
        return Observable.create { emitter ->
            val ids = DbHelper.getRoomDatabase().channelModelDao().insert(channelModels)
            channelModels.forEachIndexed { index, it ->
                it.primaryKey = ids[index]
            }
            emitter.onNext(true)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Inserts a single channel without waiting for a subscriber. The model is wrapped in a
     * one-element list, so ids[0] is its new key.
     */
    fun insertChannelModel(channelModel: ChannelModel) {
        Observable.create<Boolean> { emitter ->
            val ids = DbHelper.getRoomDatabase().channelModelDao().insert(Collections.singletonList(channelModel))
            channelModel.primaryKey = ids[0]
            emitter.onNext(true)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, { e ->
                Logger.e(TAG, "insertChannelModel err: ${e.message}")
            })
    }

    /**
     * Emits every stored push token row once, read on the io scheduler at subscription.
     */
    fun loadAllRSPushTokenModels(): Observable<List<DallaTiaPushTokenModel>> {
        return Observable.create { emitter ->
            emitter.onNext(DbHelper.getRoomDatabase().rsPushTokenModelDao().loadAll())
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun loadAllRSPushQueryResultModels(): Observable<List<DallaTiaPushQueryResultModel>> {
        return Observable.create { emitter ->
            emitter.onNext(DbHelper.getRoomDatabase().rsPushQueryResultModelDao().loadAll())
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Passes the key to the DAO's getChannelModels. getChannelModelsByPrimaryKey takes the same
     * parameter but calls a different DAO query, so the DAO decides which column each one matches.
     */
    fun getChannelModels(deviceKey: Long): Observable<List<ChannelModel>> {
        return Observable.create { emitter ->
            emitter.onNext(DbHelper.getRoomDatabase().channelModelDao().getChannelModels(deviceKey))
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getChannelModelsByPrimaryKey(deviceKey: Long): Observable<List<ChannelModel>> {
        return Observable.create { emitter ->
            emitter.onNext(DbHelper.getRoomDatabase().channelModelDao().getChannelModelListByPrimaryKey(deviceKey))
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    // Pairs every device with the channels whose deviceKey matches its primary key
    fun loadAllDeviceWithChannels(): Observable<List<DeviceModelWithChannelModels>> {
        // The two inner loads each observe on the main thread, so zip receives both lists there,
        // and the combiner below also runs on the main thread despite the outer subscribeOn. zip
        // pairs the first emission of each source. Because neither source completes, the result
        // emits once and stays open.
        return Observable.zip<List<DeviceModel>, List<ChannelModel>, List<DeviceModelWithChannelModels>>(
            loadAllDevice(), loadAllChannels()
        ) { deviceModels, channelModels ->
            val list = ArrayList<DeviceModelWithChannelModels>()
            // The nested scan costs devices × channels comparisons, so 3 devices and 40 channels
            // mean 120 checks. A device with no matching channel still gets an entry with an empty
            // list, and channels whose deviceKey matches no device are left out.
            deviceModels.forEach {
                val cm = ArrayList<ChannelModel>()
                channelModels.forEach { cc ->
                    if (cc.deviceKey == it.primaryKey) {
                        cm.add(cc)
                    }
                }
                list.add(DeviceModelWithChannelModels(it, cm))
            }
            list
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun loadAllGroupChannelModels(): Observable<List<GroupChannelModel>> {
        return Observable.create { emitter ->
            emitter.onNext(DbHelper.getRoomDatabase().groupChannelModelDao().loadAll())
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Inserts one group and writes its generated id into groupModel.primaryKey, which
     * getAllGroupWithChannels later compares against each link's groupKey.
     */
    fun insertGroupModel(groupModel: GroupModel): Observable<Boolean> {
        return Observable.create { emitter ->
            val ids = DbHelper.getRoomDatabase().groupModelDao().insert(Collections.singletonList(groupModel))
            groupModel.primaryKey = ids[0]
            emitter.onNext(true)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getGroups(): Observable<List<GroupModel>> {
        return Observable.create { emitter ->
            emitter.onNext(DbHelper.getRoomDatabase().groupModelDao().getGroupModels())
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Inserts one group-channel link and stores its new id. The link is listed under a group in
     * getAllGroupWithChannels only when its groupKey equals that group's primaryKey.
     */
    fun insertGroupChannelModel(groupChannelModel: GroupChannelModel): Observable<Boolean> {
        return Observable.create { emitter ->
            val ids = DbHelper.getRoomDatabase().groupChannelModelDao().insert(Collections.singletonList(groupChannelModel))
            groupChannelModel.primaryKey = ids[0]
            emitter.onNext(true)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    // Pairs every group with the group channels whose groupKey matches its primary key
    fun getAllGroupWithChannels(): Observable<List<GroupWithChannels>> {
        // Uses the same join shape as loadAllDeviceWithChannels: the combiner runs on the main
        // thread because both inner streams observe there, and the list is emitted once.
        return Observable.zip<List<GroupModel>, List<GroupChannelModel>, List<GroupWithChannels>>(
            getGroups(), loadAllGroupChannelModels()
        ) { groupModels, channelModels ->
            val list = ArrayList<GroupWithChannels>()
            // Example: groups with keys 1 and 2, and links with groupKey 1, 1 and 5, give group 1
            // two links and group 2 an empty list. The key-5 link is omitted.
            groupModels.forEach {
                val cm = ArrayList<GroupChannelModel>()
                channelModels.forEach { cc ->
                    if (cc.groupKey == it.primaryKey) {
                        cm.add(cc)
                    }
                }
                list.add(GroupWithChannels(it, cm))
            }
            list
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Inserts push token rows and copies the generated ids back by position, as insertDevice does.
     */
    fun insertRSPushTokenModels(tokenModels: List<DallaTiaPushTokenModel>): Observable<Boolean> {
        return Observable.create { emitter ->
            val ids = DbHelper.getRoomDatabase().rsPushTokenModelDao().insert(tokenModels)
            tokenModels.forEachIndexed { index, dallaTiaPushTokenModel ->
                dallaTiaPushTokenModel.primaryKey = ids[index]
            }
            emitter.onNext(true)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Assigns keys to push query result rows by position in the same way.
     */
    fun insertRSPushQueryResultModels(queryResultModels: List<DallaTiaPushQueryResultModel>): Observable<Boolean> {
        return Observable.create { emitter ->
            val ids = DbHelper.getRoomDatabase().rsPushQueryResultModelDao().insert(queryResultModels)
            queryResultModels.forEachIndexed { index, dallaTiaPushQueryResultModel ->
                dallaTiaPushQueryResultModel.primaryKey = ids[index]
            }
            emitter.onNext(true)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * onNext(true) is sent whenever the DAO call returns without throwing, however many rows
     * actually matched.
     */
    fun updateRSPushTokenModels(tokenModels: List<DallaTiaPushTokenModel>): Observable<Boolean> {
        return Observable.create { emitter ->
            DbHelper.getRoomDatabase().rsPushTokenModelDao().update(tokenModels)
            emitter.onNext(true)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun updateRSPushQueryResultModels(queryResultModels: List<DallaTiaPushQueryResultModel>): Observable<Boolean> {
        return Observable.create { emitter ->
            DbHelper.getRoomDatabase().rsPushQueryResultModelDao().update(queryResultModels)
            emitter.onNext(true)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Updates one device without waiting for a subscriber. Errors are only logged under TAG, and
     * nothing reports completion to the caller.
     */
    fun updateDeviceModel(deviceModel: DeviceModel) {
        Observable.create<Boolean> { emitter ->
            DbHelper.getRoomDatabase().deviceModelDao().update(Collections.singletonList(deviceModel))
            emitter.onNext(true)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, { e ->
                Logger.e(TAG, "updateDeviceModel err: ${e.message}")
            })
    }

    /**
     * Observable variant for many devices. Unlike updateDeviceModel, it does nothing until
     * subscribed.
     */
    fun updateDevices(deviceModels: List<DeviceModel>): Observable<Boolean> {
        return Observable.create { emitter ->
            DbHelper.getRoomDatabase().deviceModelDao().update(deviceModels)
            emitter.onNext(true)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Self-subscribing counterpart of updateChannelModels for a single channel.
     */
    fun updateChannelModel(channelModel: ChannelModel) {
        Observable.create<Boolean> { emitter ->
            DbHelper.getRoomDatabase().channelModelDao().update(Collections.singletonList(channelModel))
            emitter.onNext(true)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, { e ->
                Logger.e(TAG, "updateChannelModel err: ${e.message}")
            })
    }

    fun updateChannelModels(channelModels: List<ChannelModel>): Observable<Boolean> {
        return Observable.create { emitter ->
            DbHelper.getRoomDatabase().channelModelDao().update(channelModels)
            emitter.onNext(true)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Unlike the single-item device and channel updates, this returns an Observable, so it runs
     * only when subscribed.
     */
    fun updateGroupModel(groupModel: GroupModel): Observable<Boolean> {
        return Observable.create { emitter ->
            DbHelper.getRoomDatabase().groupModelDao().update(Collections.singletonList(groupModel))
            emitter.onNext(true)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Updates one link in the background; failures only reach the log.
     */
    fun updateGroupChannelModel(groupChannelModel: GroupChannelModel) {
        Observable.create<Boolean> { emitter ->
            DbHelper.getRoomDatabase().groupChannelModelDao().update(Collections.singletonList(groupChannelModel))
            emitter.onNext(true)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, { e ->
                Logger.e(TAG, "updateGroupChannelModel err: ${e.message}")
            })
    }

    /**
     * Delegates to the list version, so a failure is logged with that method's message.
     */
    fun deleteGroupChannelModel(groupChannelModel: GroupChannelModel) {
        deleteGroupChannelModels(Collections.singletonList(groupChannelModel))
    }

    /**
     * Deletes all the given links in one DAO call on the io scheduler. This method returns before
     * the delete happens, so a read started right after it may still see the rows.
     */
    fun deleteGroupChannelModels(groupChannelModel: List<GroupChannelModel>) {
        Observable.create<Boolean> { emitter ->
            DbHelper.getRoomDatabase().groupChannelModelDao().delete(groupChannelModel)
            emitter.onNext(true)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, { e ->
                Logger.e(TAG, "deleteGroupChannelModel err: ${e.message}")
            })
    }

    /**
     * Issues a delete for group rows only. No link delete is made here for group channels that
     * point at these groups.
     */
    fun deleteGroupModels(groupModels: List<GroupModel>): Observable<Boolean> {
        return Observable.create { emitter ->
            DbHelper.getRoomDatabase().groupModelDao().delete(groupModels)
            emitter.onNext(true)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Deletes one channel in the background and only logs a failure.
     */
    fun deleteChannelModel(channelModel: ChannelModel) {
        Observable.create<Boolean> { emitter ->
            DbHelper.getRoomDatabase().channelModelDao().delete(Collections.singletonList(channelModel))
            emitter.onNext(true)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, { e ->
                Logger.e(TAG, "deleteChannelModel err: ${e.message}")
            })
    }

    fun deleteChannelModels(channelModels: List<ChannelModel>): Observable<Boolean> {
        return Observable.create { emitter ->
            DbHelper.getRoomDatabase().channelModelDao().delete(channelModels)
            emitter.onNext(true)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Deletes device rows only; this method issues no delete for their channels.
     */
    fun deleteDevices(deviceModels: List<DeviceModel>): Observable<Boolean> {
        return Observable.create { emitter ->
            DbHelper.getRoomDatabase().deviceModelDao().delete(deviceModels)
            emitter.onNext(true)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Removes the given push token rows once subscribed.
     */
    fun deleteRSPushTokenModels(tokenModels: List<DallaTiaPushTokenModel>): Observable<Boolean> {
        return Observable.create { emitter ->
            DbHelper.getRoomDatabase().rsPushTokenModelDao().delete(tokenModels)
            emitter.onNext(true)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun deleteRSPushQueryResultModels(queryResultModels: List<DallaTiaPushQueryResultModel>): Observable<Boolean> {
        return Observable.create { emitter ->
            DbHelper.getRoomDatabase().rsPushQueryResultModelDao().delete(queryResultModels)
            emitter.onNext(true)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Delegates to insertAlarmInfoModels with a one-element list, so the model's primaryKey is set
     * from ids[0].
     */
    fun insertAlarmInfoModel(alarmInfoModel: AlarmInfoModel): Observable<Boolean> {
        return insertAlarmInfoModels(Collections.singletonList(alarmInfoModel))
    }

    /**
     * Inserts alarm rows and assigns the returned ids to the models by position.
     */
    fun insertAlarmInfoModels(alarmInfoModels: List<AlarmInfoModel>): Observable<Boolean> {
        return Observable.create { emitter ->
            val ids = DbHelper.getRoomDatabase().alarmInfoModelDao().insert(alarmInfoModels)
            alarmInfoModels.forEachIndexed { index, alarmInfoModel ->
                alarmInfoModel.primaryKey = ids[index]
            }
            emitter.onNext(true)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun loadAllAlarmInfoModels(): Observable<List<AlarmInfoModel>> {
        return Observable.create { emitter ->
            emitter.onNext(DbHelper.getRoomDatabase().alarmInfoModelDao().loadAll())
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Runs the alarm query on the calling thread and returns the list directly, with no scheduler
     * switch, unlike loadAllAlarmInfoModels.
     */
    fun loadAllAlarmList(): List<AlarmInfoModel> {
        return DbHelper.getRoomDatabase().alarmInfoModelDao().loadAll()
    }

    /**
     * Clears the alarm table through the DAO's deleteAll, whatever models the caller holds.
     * AlarmInfoModel objects already in memory keep their old primaryKey values.
     */
    fun deleteAllAlarmModels(): Observable<Boolean> {
        return Observable.create { emitter ->
            DbHelper.getRoomDatabase().alarmInfoModelDao().deleteAll()
            emitter.onNext(true)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Emits true once the DAO update returns, with no count of the rows changed.
     */
    fun updateAlarmInfoModels(alarmInfoModels: List<AlarmInfoModel>): Observable<Boolean> {
        return Observable.create { emitter ->
            DbHelper.getRoomDatabase().alarmInfoModelDao().update(alarmInfoModels)
            emitter.onNext(true)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Deletes the given alarm rows when subscribed and emits true if the DAO call does not throw.
     */
    fun deleteAlarmInfoModels(alarmInfoModels: List<AlarmInfoModel>): Observable<Boolean> {
        return Observable.create { emitter ->
            DbHelper.getRoomDatabase().alarmInfoModelDao().delete(alarmInfoModels)
            emitter.onNext(true)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
