package com.dallatia.camviewplus.usermanager.register.http

import AppLog.Logger
import java.net.InetAddress
import java.util.Random
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Dns

object SmartDns : Dns {
    private const val TAG = "SmartDns"
    private val failedIps = mutableSetOf<String>()
    private val lastUsedIps = ConcurrentHashMap<String, InetAddress>()
    private val random = Random()

    // 解析主机名，跳过已标记失败的 IP
    override fun lookup(hostname: String): List<InetAddress> {
        val systemAddresses = Dns.SYSTEM.lookup(hostname)
        val availableAddresses = systemAddresses.filterNot { address ->
            failedIps.contains(address?.hostAddress)
        }

        Logger.debug(TAG, "hostname: $hostname")

        // 优先使用上次成功的 IP
        lastUsedIps[hostname]?.let { lastIp ->
            if (availableAddresses.contains(lastIp)) {
                Logger.debug(TAG, "Using last used IP: ${lastIp.hostAddress}")
                return listOf(lastIp)
            }
        }

        val selectedAddress = when {
            // 如果有多个可用IP，随机选择一个
            availableAddresses.size > 1 -> availableAddresses.shuffled(random).first()
            // 如果只有一个IP，直接使用
            availableAddresses.isNotEmpty() -> availableAddresses.first()
            // 没有可用IP
            else -> null
        }

        selectedAddress?.let {
            // 记录本次使用的IP
            lastUsedIps[hostname] = it
            Logger.debug(TAG, "Using IP: ${it.hostAddress}")
        }

        return if (selectedAddress != null) {
            listOf(selectedAddress)
        } else {
            emptyList()
        }
    }

    fun markAsFailed(ip: String) {
        Logger.warn(TAG, "markAsFailed: $ip")
        failedIps.add(ip)
        // 如果是最后使用的IP失败了，从缓存中移除
        lastUsedIps.forEach { (key, value) ->
            if (value.hostAddress == ip) {
                lastUsedIps.remove(key)
            }
        }
    }
}
