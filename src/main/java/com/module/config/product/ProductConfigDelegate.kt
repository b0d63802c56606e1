/*
 * Acts as a switchable facade over ProductConfig: every member forwards to the current delegate,
 * which starts as ProductConfigImpl and can be replaced with setDelegate.
 */
package com.module.config.product

/**
 * 产品配置代理
 * 用于在运行时切换产品配置实现
 */
object ProductConfigDelegate : ProductConfig {

    /**
     * Each getter reads this field at call time, so a replacement affects all later reads, while
     * values that callers copied earlier keep the old configuration.
     */
    private var delegate: ProductConfig = ProductConfigImpl

    /**
     * 设置代理实现
     * @param config 产品配置实现
     */
    fun setDelegate(config: ProductConfig) {
        delegate = config
    }

    override val appName: String
        get() = delegate.appName

    override val supportUrl: String
        get() = delegate.supportUrl

    override val productName: String
        get() = delegate.productName

    override val appCode: String
        get() = delegate.appCode

    override val platform: String
        get() = delegate.platform

    override val serverUrl: String
        get() = delegate.serverUrl

    override val isTestEnvironment: Boolean
        get() = delegate.isTestEnvironment

    override val privacyUrl: String
        get() = delegate.privacyUrl

    override val agreementUrl: String
        get() = delegate.agreementUrl

    override val isDebugMode: Boolean
        get() = delegate.isDebugMode

    /**
     * Forwarding getPort and the defaulted members such as cloudUrl and uiVersion means a
     * replacement's overrides take effect instead of the interface defaults.
     */
    override fun getPort(regionCode: String): Int {
        return delegate.getPort(regionCode)
    }

    override val uiVersion: String
        get() = delegate.uiVersion

    override val legacyAppCode: String
        get() = delegate.legacyAppCode

    override val registerUrl: String
        get() = delegate.registerUrl

    override val version: String
        get() = delegate.version

    override val cloudUrl: String
        get() = delegate.cloudUrl

    override val accountUrl: String
        get() = delegate.accountUrl
}
