/*
 * Spreads a setting change on one channel of a multi-lens device to the other channels that share
 * that setting. Each ChannelSameItem pairs a list of item keys (dataSameItems) with a list of
 * channel ids (dataSameChannels). Item keys are matched after lowercasing itemKey, while channel
 * ids are matched exactly as given. compatMulEyeDevice passes each peer channel to a callback.
 * compatMulEyeDeviceByReflect gets the settings objects through the callback and copies the field
 * whose SerializedName equals the key with copyField. The lookup helpers only return groups or
 * channel lists and change nothing.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub

import com.google.gson.annotations.SerializedName
import com.dallatia.network.dallatia.bean.remotesetting.ChannelSameItem
import com.dallatia.network.dallatia.bean.remotesetting.DataSameRange

/**
 * 联动工具类
 */
object NatSameChannelUtils {

    /**
     * 兼容多目设备的参数下发，多个通道下的参数同源修改一次- copy multi-eye device
     * eg： get("motdet.wthreshold") otherCh.set("motdet.wthreshold", curCh.get("motdet.wthreshold"))
     *
     * @param curCh  curCh 当前修改的通道
     * @param callback 此回调中只修改other，回调中单位：除开当前修改之外的同组其他同源通道
     */
    @JvmStatic
    fun compatMulEyeDevice(
        itemKey: String,
        curCh: String,
        list: List<ChannelSameItem>?,
        callback: ModifyCallback
    ) {
        // A null list does nothing. Example: with group {items:[motdet.wthreshold],
        // channels:[ch1,ch2,ch3]}, itemKey "Motdet.WThreshold" and curCh ch2, onModify gets ch1
        // then ch3. A channel in two matching groups gets the peers of both, and a peer listed in
        // both is reported twice.
        list?.let {
            for (type in it) {
                // only groups that share this item
                if (!type.dataSameItems.items.items.contains(itemKey.lowercase())) continue
                val index = type.dataSameChannels.items.items.indexOf(curCh)
                // this group have the 'curCh'
                if (index != -1) {
                    for (i in type.dataSameChannels.items.items.indices) {
                        if (i != index) {
                            // other copy
                            callback.onModify(type.dataSameChannels.items.items[i])
                        }
                    }
                }
            }
        }
    }

    /**
     * The callback maps a channel id to that channel's settings object. It runs once for curCh in
     * each matching group and once for each peer.
     */
    @JvmStatic
    fun compatMulEyeDeviceByReflect(
        itemKey: String,
        curCh: String,
        list: List<ChannelSameItem>?,
        callback: (String) -> Any?
    ) {
        list?.let {
            for (type in it) {
                // only groups that share this item
                if (!type.dataSameItems.items.items.contains(itemKey.lowercase())) continue
                val index = type.dataSameChannels.items.items.indexOf(curCh)
                if (index != -1) {
                    // this group have the 'curCh'
                    val source = callback.invoke(curCh)
                    for (i in type.dataSameChannels.items.items.indices) {
                        if (i != index) {
                            // other copy
                            val target = callback.invoke(type.dataSameChannels.items.items[i])
                            // The target is changed in place, so the copy only takes effect if the
                            // callback returned the object that is used afterwards.
                            copyField(source, target, itemKey.lowercase())
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing when source or target is null. The target field is looked up by the source
     * field's Java name, so getDeclaredField throws NoSuchFieldException if the target's class
     * lacks it. The value is assigned by reference, so a mutable value ends up shared by both
     * objects.
     */
    @JvmStatic
    fun copyField(source: Any?, target: Any?, key: String) {
        if (source != null && target != null) {
            val clz1 = source.javaClass
            // Only fields declared on source's own class are scanned, not inherited ones. The key
            // must equal the SerializedName value exactly, with no case folding.
            for (field in clz1.declaredFields) {
                // field is json value
                val an = field.getAnnotation(SerializedName::class.java)
                if (an != null && key == an.value) {
                    field.isAccessible = true
                    val fieldValue = field[source]
                    // target reflect
                    val fieldRef = target.javaClass.getDeclaredField(field.name)
                    fieldRef.isAccessible = true
                    fieldRef.set(target, fieldValue)
                }
            }
        }
    }

    @JvmStatic
    fun copyFields(source: Any?, target: Any?, keys: MutableList<String>) {
        if (source != null && target != null) {
            val clz1 = source.javaClass
            for (field in clz1.declaredFields) {
                // field is json value
                val an = field.getAnnotation(SerializedName::class.java)
                // Like copyField, but for any of several keys. The keys are compared exactly as
                // given, with no lowercasing.
                if (an != null && keys.contains(an.value)) {
                    field.isAccessible = true
                    val fieldValue = field[source]
                    // target reflect
                    val fieldRef = target.javaClass.getDeclaredField(field.name)
                    fieldRef.isAccessible = true
                    fieldRef.set(target, fieldValue)
                }
            }
        }
    }

    /**
     * Returns the first group containing the channel, whatever its item keys. Returns null when
     * the list is null or no group contains the channel.
     */
    @JvmStatic
    fun findChannelsGroup(
        channel: String,
        list: List<ChannelSameItem>?
    ): ChannelSameItem? {
        list ?: return null
        return list.firstOrNull { it.dataSameChannels.items.items.contains(channel) }
    }

    /**
     * 根据key查找对应同源通道
     */
    @JvmStatic
    fun getChannelsBySameItem(itemKey: String, list: List<ChannelSameItem>?): List<List<String>>? {
        // Returns one channel list for each group that shares the key. The result is an empty list
        // when nothing matches and null only when the input is null.
        list ?: return null
        val channelList = mutableListOf<List<String>>()
        list.forEach {
            if (it.dataSameItems.items.items.contains(itemKey.lowercase())) {
                channelList.add(it.dataSameChannels.items.items)
            }
        }
        return channelList
    }

    /**
     * Collects the inner lists of a DataSameRange without copying them. A null range gives null.
     */
    @JvmStatic
    fun getSameChannels(range: DataSameRange?): List<List<String>>? {
        range ?: return null
        val channelList = mutableListOf<List<String>>()
        range.items.forEach {
            channelList.add(it.items)
        }
        return channelList
    }

    /**
     * 根据key查找对同源通道
     */
    @JvmStatic
    fun getChannelsBySameItem(
        channel: String,
        itemKey: String,
        list: List<ChannelSameItem>?
    ): List<String>? {
        // Needs both the key and the channel in the same group. It returns that first group's full
        // channel list, the given channel included, or null.
        list ?: return null
        list.forEach {
            if (it.dataSameItems.items.items.contains(itemKey.lowercase())) {
                if (it.dataSameChannels.items.items.contains(channel)) {
                    return@getChannelsBySameItem it.dataSameChannels.items.items
                }
            }
        }
        return null
    }

    /**
     * Receives only peer channel ids, never the channel that was edited.
     */
    interface ModifyCallback {
        fun onModify(channel: String)
    }
}
