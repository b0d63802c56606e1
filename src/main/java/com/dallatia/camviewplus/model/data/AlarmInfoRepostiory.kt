/*
 * Keeps the in-memory alarm list and the database in step. Each mutator changes the list under the
 * object's lock, hands the same models to DbRepository in a subscription whose errors are only
 * logged, then calls changed. changed recounts the unread alarms, posts the totals and the per-tab
 * counts from NotificationFilterUtil, and pings the one registered listener. Readers get a copy of
 * the list, never the held one.
 */
package com.dallatia.camviewplus.model.data

import AppLog.Logger
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.dallatia.camviewplus.db.room.DbRepository
import com.dallatia.camviewplus.model.AlarmInfoModel
import com.dallatia.camviewplus.notification.NotificationFilterUtil

/**
 * The alarm notifications: held in memory newest first and stored in the database. An alarm
 * counts as unread until it is marked selected; the unread count is published for the badges.
 * The notification list is told of each change through its DataChangeNotify.
 */
object AlarmInfoRepostiory {

    private const val TAG = "AlarmInfoRepostiory"

    interface DataChangeNotify {
        fun changeNotify()
    }

    /**
     * Posted with postValue, so observers see it later on the main thread; obserUnselectedCount is
     * set directly with the same number for data binding.
     */
    @JvmField
    val unreadCount = MutableLiveData(0)

    @JvmField
    val obserUnselectedCount = ObservableInt(0)

    /** Unread alarms of the notification tabs: events, AI, exceptions. */
    @JvmField
    val unreadEventCount = MutableLiveData(0)

    @JvmField
    val unreadAICount = MutableLiveData(0)

    @JvmField
    val unreadExceptionCount = MutableLiveData(0)

    private val alarmList: MutableList<RSAlarmInfo> = ArrayList()
    /**
     * Only one listener is held: setting another replaces it, and null stops the notifications.
     */
    private var dataChangeNotify: DataChangeNotify? = null

    fun setDataChangeNotify(notify: DataChangeNotify?) {
        dataChangeNotify = notify
    }

    /**
     * A snapshot copy, so callers can iterate while other threads change the list.
     */
    @Synchronized
    fun getList(): List<RSAlarmInfo> = ArrayList(alarmList)

    @Synchronized
    fun getListSize(): Int = alarmList.size

    /**
     * Reads all stored alarms again, newest first.
     */
    @JvmStatic
    fun reloadAlarmList() {
        // The database result replaces the memory list wholesale; sorting by alarmTime descending
        // puts the newest first, the same order insertRSAlarmInfo keeps by adding at index 0.
        DbRepository.loadAllAlarmInfoModels().subscribe({ models ->
            synchronized(this) {
                alarmList.clear()
                models.sortedByDescending { it.alarmTime }.forEach { alarmList.add(RSAlarmInfo(it)) }
            }
            changed()
        }, { Logger.e(TAG, "reloadAlarmList: %s", it.message) })
    }

    /**
     * Forgets the alarms held in memory (the stored ones stay).
     */
    @JvmStatic
    fun clear() {
        synchronized(this) { alarmList.clear() }
        changed()
    }

    fun insertRSAlarmInfo(info: RSAlarmInfo) {
        // New alarms go first, so the list stays newest first as long as each one arrives after
        // those already held.
        synchronized(this) { alarmList.add(0, info) }
        DbRepository.insertAlarmInfoModel(info.alarmInfoModel).subscribe({ }, { Logger.e(TAG, "insert: %s", it.message) })
        changed()
    }

    fun updateRSAlarmInfo(info: RSAlarmInfo) {
        // Only the database is written; the memory list is untouched, so the change shows there
        // only if info is the held object or the list is reloaded.
        store(listOf(info.alarmInfoModel))
        changed()
    }

    fun updateRSAlarmInfoForPrimaryKey(primaryKey: Long?, selected: Boolean) {
        // A null key also matches entries whose primaryKey is null, since Kotlin's == treats two
        // nulls as equal.
        val models = synchronized(this) {
            alarmList.filter { it.alarmInfoModel.primaryKey == primaryKey }.map { it.alarmInfoModel }
        }
        models.forEach { it.selected = selected }
        // The flags were set on the held models themselves, so memory already changed even if this
        // database write fails.
        store(models)
        changed()
    }

    /**
     * Marks each of the alarms selected (read) or not.
     */
    fun checkRSAlarmInfoList(infos: List<RSAlarmInfo>, selected: Boolean) {
        // The given infos need not be in the memory list; when they are, their shared models
        // change both there and in the database.
        val models = infos.map { it.alarmInfoModel }
        models.forEach { it.selected = selected }
        store(models)
        changed()
    }

    fun deleteRSAlarmInfo(primaryKey: Long?) {
        val removed = synchronized(this) {
            val found = alarmList.filter { it.alarmInfoModel.primaryKey == primaryKey }
            alarmList.removeAll(found)
            found
        }
        // An unknown key removes nothing, and delete then skips the database call for the empty
        // list.
        delete(removed.map { it.alarmInfoModel })
        changed()
    }

    fun deleteRsAlarmInfoList(infos: List<RSAlarmInfo>) {
        deleteAlarmInfoList(infos.map { it.alarmInfoModel })
    }

    fun deleteAlarmInfoList(models: List<AlarmInfoModel>) {
        // A set gives constant-time lookups during removal; models not held in memory are still
        // deleted from the database.
        val keys = models.map { it.primaryKey }.toSet()
        synchronized(this) { alarmList.removeAll { it.alarmInfoModel.primaryKey in keys } }
        delete(models)
        changed()
    }

    /**
     * Gives the device's new name to its alarms (matched by push id).
     */
    fun updateDeviceNameOfAlarmInfo(deviceName: String?, pushId: String?) {
        val models = synchronized(this) {
            // A null pushId matches nothing, because entries without a push id are filtered out
            // first.
            alarmList.map { it.alarmInfoModel }.filter { it.pushID != null && it.pushID == pushId }
        }
        if (models.isEmpty()) return
        models.forEach { it.deviceName = deviceName }
        store(models)
        // updateLanguage rebuilds every entry so the new name shows in the texts, and it calls
        // changed; with no match the method returned early and nobody was notified.
        updateLanguage()
    }

    /**
     * Builds the alarms' texts again, in the current language.
     */
    fun updateLanguage() {
        synchronized(this) {
            // Each existing model is wrapped in a new RSAlarmInfo; order and selected flags are
            // kept.
            val models = alarmList.map { it.alarmInfoModel }
            alarmList.clear()
            models.forEach { alarmList.add(RSAlarmInfo(it)) }
        }
        changed()
    }

    private fun store(models: List<AlarmInfoModel>) {
        if (models.isEmpty()) return
        DbRepository.updateAlarmInfoModels(models).subscribe({ }, { Logger.e(TAG, "update: %s", it.message) })
    }

    private fun delete(models: List<AlarmInfoModel>) {
        if (models.isEmpty()) return
        DbRepository.deleteAlarmInfoModels(models).subscribe({ }, { Logger.e(TAG, "delete: %s", it.message) })
    }

    private fun changed() {
        // Unread means selected is false: three alarms with one marked selected give 2.
        val unread = synchronized(this) { alarmList.count { !it.alarmInfoModel.selected } }
        obserUnselectedCount.set(unread)
        unreadCount.postValue(unread)
        unreadEventCount.postValue(NotificationFilterUtil.filterEventNotificationInfo().count { !it.alarmInfoModel.selected })
        unreadAICount.postValue(NotificationFilterUtil.filterAINotificationInfo().count { !it.alarmInfoModel.selected })
        unreadExceptionCount.postValue(NotificationFilterUtil.filterExceptionNotificationInfo().count { !it.alarmInfoModel.selected })
        dataChangeNotify?.changeNotify()
    }
}
