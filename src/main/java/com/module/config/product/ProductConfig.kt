/*
 * Declares the product settings that every configuration must supply, with defaults for the
 * optional URLs, flags and UI version. The only logic is the port choice, which reads the saved
 * region from ConfigStore when no region code is given.
 */
package com.module.config.product

import com.module.config.ConfigStore

/**
 * 产品配置接口
 * 定义产品相关的配置常量
 */
interface ProductConfig {
    /**
     * 应用名称
     */
    val appName: String

    /**
     * 应用版本
     */
    val version: String

    /**
     * 应用代码
     */
    val appCode: String

    /**
     * 产品名称
     */
    val productName: String

    /**
     * 平台标识
     */
    val platform: String

    /**
     * 服务器地址
     */
    val serverUrl: String

    /**
     * 云URL
     */
    val cloudUrl: String
        get() = ""

    /**
     * 账户URL
     */
    val accountUrl: String
        get() = ""

    /**
     * 是否为测试环境
     */
    val isTestEnvironment: Boolean
        get() = false

    /**
     * 获取端口号
     */
    fun getPort(regionCode: String): Int {
        // 地区码为空时使用已保存的地区
        if (regionCode == "") {
            // For example, getPort("") returns 43444 when the saved region is "cn" and 443
            // otherwise, while getPort("us") returns 443 without consulting the saved region.
            if ("cn" == ConfigStore.getUserConfig().getLastRegionCode()) {
                return 43444
            }
        } else if ("cn" == regionCode) {
            return 43444
        }
        return 443
    }

    /**
     * 隐私政策URL
     */
    val privacyUrl: String
        get() = ""

    /**
     * 用户协议URL
     */
    val agreementUrl: String
        get() = ""

    /**
     * 注册URL
     */
    val registerUrl: String

    /**
     * 客服URL
     */
    val supportUrl: String

    /**
     * 是否为调试模式
     */
    val isDebugMode: Boolean
        get() = false

    /**
     * UI版本
     */
    val uiVersion: String
        get() = UI_VERSION_1

    /**
     * 旧的应用代码
     */
    @Deprecated("replace with getAppCode", ReplaceWith("getAppCode"))
    val legacyAppCode: String

    /**
     * 配置相关常量
     */
    companion object CONSTANTS {
        /**
         * These strings are the possible uiVersion values, and implementations that don't override
         * uiVersion report UI_VERSION_1.
         */
        const val UI_VERSION_1 = "ui_1.0"
        const val UI_VERSION_2 = "ui_2.0"
    }
}
