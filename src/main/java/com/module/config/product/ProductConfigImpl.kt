/*
 * Supplies fixed product identity values and builds every server URL from one account-server base.
 */
package com.module.config.product

/**
 * 默认产品配置
 * The server addresses come from the setting "account.server.url" (a system property); without it
 * they point at this machine (127.0.0.1).
 */
object ProductConfigImpl : ProductConfig {

    private val accountServer: String
        get() = System.getProperty("account.server.url", "http://127.0.0.1")!!

    override val appName: String
        get() = "CamView Plus"

    override val version: String
        get() = "1.0.0"

    override val appCode: String
        get() = "camviewplus"

    override val productName: String
        get() = "CamView Plus"

    override val platform: String
        get() = "android"

    override val serverUrl: String
        get() = accountServer

    override val accountUrl: String
        get() = accountServer

    override val registerUrl: String
        get() = "$accountServer/register"

    override val supportUrl: String
        get() = "$accountServer/support"

    @Deprecated("replace with getAppCode", ReplaceWith("getAppCode"))
    override val legacyAppCode: String
        get() = appCode
}
