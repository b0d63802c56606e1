/*
 * Builds and keeps one AccountApi client for a country code through a chain of lookups.
 * getCloudService first calls getRegionCode, which matches the code against a region list (from
 * memory, the region server or the disk cache), and initDomainServer then builds a DomainApi for
 * that region. getDomain returns DomainData, and initServer turns it into an AccountApi with a
 * randomly chosen primary address and the other addresses as retry addresses. All state lives in
 * this singleton: serverChanged, set when the country code changes, forces the chain to run again,
 * and disk caches stand in when requests fail.
 */
package com.dallatia.camviewplus.usermanager.register.http

import account.helper.exceptionHandling
import app.domain.BaseUrlRepository
import app.domain.DomainDiskCache
import app.http.RetryWithNextDomainInterceptor
import app.http.UserAgentInterceptor
import dallatia.api.AccountApi
import dallatia.api.DomainApi
import dallatia.api.RegionApi
import com.dallatia.camviewplus.usermanager.register.http.entity.DomainData
import com.dallatia.camviewplus.usermanager.register.http.entity.RegionData
import com.dallatia.camviewplus.usermanager.register.util.matchRegion
import com.dallatia.camviewplus.utils.configapp.OpRussianAppConfig
import com.dallatia.camviewplus.utils.configapp.ProductConfigs
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import log.AppLog
import java.util.Random

object UserApiService {
    private val TAG = "UserApiService"
    private val SCHEME = "https"

    /**
     * Set only in initDomainServer; comparing it with the next country code is how a region switch
     * is detected.
     */
    private lateinit var mCountryCode:String

    /**
     * Host of the primary account server picked in initServer, or "unknown" when DomainData has
     * neither prefixes nor a domain.
     */
    private lateinit var cloudDomain: String
    private var port = 0
    /**
     * True after initDomainServer switches country code; getCloudService reuses mCloudServer only
     * while this is false, and initServer resets it.
     */
    private var serverChanged = false
    private var initialized = false

    private lateinit var mDomainServer: DomainApi
    private lateinit var mCloudServer: AccountApi
    private lateinit var mDomainDiskCache: DomainDiskCache
    /**
     * Rebuilt together with mCloudServer; it holds the backup base URLs that requests fall back
     * to.
     */
    private var retryInterceptor: RetryWithNextDomainInterceptor? = null
    /**
     * Once set, by a region response or a disk read, getRegionCode matches against it and sends no
     * further region requests.
     */
    private var regionData: RegionData? = null
    private var domainData: DomainData? = null

    private val random = Random()
    /**
     * In-memory copy of the on-disk map from country code to DomainData; the whole map is written
     * back on each change.
     */
    private val domainCache = LinkedHashMap<String, DomainData>()
    private var domainDiskLoaded = false

    /**
     * One interceptor is shared by every client built here, so setting its countryCode affects
     * requests from all of them.
     */
    private val userAgentLazy: Lazy<UserAgentInterceptor> = lazy {
        UserAgentInterceptor()
    }

    private val mUserAgentInterceptor: UserAgentInterceptor
        get() = userAgentLazy.value

    /**
     * The setting "account.server.url" (a system property, e.g. "http://127.0.0.1:port" of the
     * loopback account server) takes the place of every account server address built here;
     * without it the product's own address is used.
     */
    private fun accountServerUrl(productUrl: String): String =
        System.getProperty("account.server.url") ?: productUrl

    /**
     * Emits the AccountApi to use for countryCode; on any lookup failure without a cached fallback
     * it emits an error after calling exceptionHandling.
     */
    @JvmStatic
    fun getCloudService(countryCode: String) : Observable<AccountApi> {
        // A blank code is only logged; the lookup still goes ahead with it.
        if (countryCode.isBlank()) AppLog.e(TAG, "getCloudService countryCode is null")
        // Under OpRussianAppConfig the fixed cloud URL is used with no region or domain lookup,
        // and mCloudServer is rebuilt on every call with that single URL as its only retry
        // address.
        if (ProductConfigs.currentConfig is OpRussianAppConfig) {
            val cloudServerUrl = accountServerUrl(SCHEME + "://" + ProductConfigs.currentConfig.getCloudServerUrl() + ":" + ProductConfigs.currentConfig.getCloudServerPort())
            val domainList = ArrayList<String>()
            domainList.add(cloudServerUrl)
            serverChanged = false
            initialized = true
            retryInterceptor = RetryWithNextDomainInterceptor(BaseUrlRepository(domainList))
            mCloudServer =
                getRetryDomainService(AccountApi::class.java, cloudServerUrl, retryInterceptor!!)
            mUserAgentInterceptor.countryCode = ProductConfigs.currentConfig.getDefaultRegionCode()
            return Observable.just(mCloudServer)
        }
        // The region step always runs first because it may switch the domain server and set
        // serverChanged.
        return getRegionCode(countryCode).flatMap {
            //初始化已经完成，且域名服务器未变，就无需再重新初始化了
            if (::mCloudServer.isInitialized && !serverChanged) {
                return@flatMap Observable.just(mCloudServer)
            }

            // For example, countryCode "DE" and a custom id "abc" give "DE/abc".
            val customId = countryCode + "/" + ProductConfigs.currentConfig.getCloudCustomId()
            // Read before the request so that the error handler can fall back to it; the first
            // call also loads the disk map.
            val domainOnDisk = checkDomainDiskCache(countryCode)
            return@flatMap mDomainServer.getDomain(customId)
                .subscribeOn(Schedulers.io())
                .map {
                    initServer(it)
                    // Stored per country code, so a later failed lookup for the same code can
                    // reuse this result.
                    writeDomainDiskCache(countryCode, it)
                    mCloudServer
                }
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext { throwable: Throwable ->
                    AppLog.e(TAG, "Error!!! getCloudService ${throwable.message}")
                    //如果缓存中有有效的域名，则使用该域名
                    if (domainOnDisk != null) {
                        // The cached domain is used as it is and is not written back.
                        initServer(domainOnDisk)
                        return@onErrorResumeNext Observable.just(mCloudServer)
                    }

                    // A DNS failure message is reported as "unreachable"; any other error, as
                    // "region not support".
                    if (throwable.message?.contains("Unable to resolve host") == true) {
                        exceptionHandling("unreachable")
                        Observable.error(Throwable("unreachable"))
                    } else {
                        exceptionHandling("region not support")
                        Observable.error(Throwable("region not support"))
                    }
                }
        }
    }

    /**
     * return [DomainApi]
     * 仅用于获取域名
     */
    private fun getRegionCode(countryCode: String): Observable<DomainApi> {
        if (countryCode.isNullOrBlank()) {
            AppLog.e(TAG, "Error!!! regionCode is null or blank")
        }
        AppLog.info(TAG, "getRegionCode countryCode: $countryCode")

        //如果缓存中存在分区列表，则到列表中检索是否有匹配的区域，无需再请求服务器
        regionData?.let {
            // matchRegion maps the country code onto a region value that initDomainServer puts
            // into the host name.
            val matchedRegion = it.matchRegion(countryCode)
            return initDomainServer(matchedRegion, countryCode)
        }

        // A plain client without a retry interceptor, because only one region server address
        // exists.
        val service =
            getService(
                RegionApi::class.java,
                accountServerUrl(ProductConfigs.currentConfig.getCloudRegionServerUrl())
            )
        val observable = service.getRegion(ProductConfigs.currentConfig.getCloudCustomId())
            .flatMap {
                // Also sets regionData, so later calls take the in-memory path above.
                writeRegionDiskCache(it)
                val matchedRegion = it.matchRegion(countryCode)
                return@flatMap initDomainServer(matchedRegion, countryCode)
            }
            .onErrorResumeNext { throwable: Throwable ->
                AppLog.e(TAG, "Error!!! getRegionCode ${throwable.message}")
                //如果缓存中有有效的分区，则使用该分区
                val regionOnDisk = readRegionDiskCache()
                // readRegionDiskCache has already set regionData to this value, so later calls
                // skip the network even after this fallback.
                if (regionOnDisk != null) {
                    val matchedRegion = regionOnDisk.matchRegion(countryCode)
                    return@onErrorResumeNext initDomainServer(matchedRegion, countryCode)
                } else {
                    exceptionHandling("getRegionCode error")
                    Observable.error(Throwable("getRegionCode error"))
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        return observable
    }

    private fun <T : Any> getRetryDomainService(
        serviceClass: Class<T>,
        baseUrl: String,
        interceptor: RetryWithNextDomainInterceptor,
    ): T {
        // Same as getService except that the retry interceptor is added ahead of the user-agent
        // interceptor.
        return RetrofitClient.Builder()
            .host(baseUrl)
            .addInterceptor(interceptor)
            .addInterceptor(mUserAgentInterceptor)
            .enableLogging(false)
            .build()
            .create(serviceClass)
    }

    private fun <T : Any> getService(
        serviceClass: Class<T>,
        baseUrl: String,
    ): T {
        return RetrofitClient.Builder()
            .host(baseUrl)
            .addInterceptor(mUserAgentInterceptor)
            .enableLogging(false)
            .build()
            .create(serviceClass)
    }

    /**
     * 根据新获取的区域值，重新生成Domain服务，以访问属于本区域的域名服务器
     */
    private fun initDomainServer(matchedRegion: String, regionCode: String): Observable<DomainApi> {
        // No separator is inserted: for region "eu" and a cloud URL of ".example.com" the host is
        // "routeeu.example.com".
        val regionServerUrl =
            "route${matchedRegion}${ProductConfigs.currentConfig.getCloudServerUrl()}"

        // The first call always builds the service; later calls rebuild it only for a different
        // country code.
        if (!::mDomainServer.isInitialized) {
            mCountryCode = regionCode
            mUserAgentInterceptor.countryCode = mCountryCode
            mDomainServer = getService(DomainApi::class.java, accountServerUrl("$SCHEME://$regionServerUrl/"))
        } else {
            if (mCountryCode != regionCode) {
                mCountryCode = regionCode
                mUserAgentInterceptor.countryCode = mCountryCode
                // Forces getCloudService to fetch a new domain instead of reusing the AccountApi
                // of the old region.
                serverChanged = true
                mDomainServer =
                    getService(DomainApi::class.java, accountServerUrl("$SCHEME://$regionServerUrl/"))
            } else {
                // For the same code both the DomainApi and serverChanged stay as they are.
                AppLog.info(TAG, "regionCode is same: $regionCode")
            }
        }

        return Observable.just(mDomainServer)
    }

    private fun initServer(domainData: DomainData) {
        this.domainData = domainData
        port = domainData.port
        val domainPrefixes = domainData.domainPrefixes

        val serverUrl: String
        val domainList = ArrayList<String>()

        if (domainPrefixes != null) {
            //分配连接
            var connectIndex: Int = random.nextInt(100) % domainPrefixes.size

            var tempServerUrl = ""
            //其余域名作为备用域名
            var connIndex = 0
            for (prefix in domainPrefixes) {
                var domainPrefix = prefix
                // Each prefix is joined directly to the cloud URL: "a" and ".example.com" give
                // "a.example.com".
                domainPrefix += ProductConfigs.currentConfig.getCloudServerUrl()
                val urlPrefix = accountServerUrl("$SCHEME://$domainPrefix:$port")
                // The post-increment compares before counting up, so connIndex matches the list
                // position of prefix.
                if (connectIndex == connIndex++) {
                    cloudDomain = domainPrefix
                    tempServerUrl = urlPrefix
                } else {
                    // Backup addresses keep list order and never include the primary one.
                    domainList.add(urlPrefix)
                }
            }
            serverUrl = tempServerUrl
        } else {
            val domain = domainData.domain
            cloudDomain = domain ?: "unknown"
            serverUrl = accountServerUrl("$SCHEME://$cloudDomain:$port")
            // With a single domain, the same URL is both the primary address and the only retry
            // entry.
            domainList.add(serverUrl)
        }

        // Cleared so that the next getCloudService for the same code reuses this client.
        serverChanged = false
        initialized = true
        retryInterceptor = RetryWithNextDomainInterceptor(BaseUrlRepository(domainList))
        mCloudServer =
            getRetryDomainService(AccountApi::class.java, serverUrl, retryInterceptor!!)
    }

    /**
     * Replaces regionData with the disk value, even when that value is null.
     */
    private fun readRegionDiskCache(): RegionData? {
        if (!::mDomainDiskCache.isInitialized) {
            mDomainDiskCache = DomainDiskCache()
        }
        regionData = mDomainDiskCache.readRegion()
        return regionData
    }

    /**
     * Returns null when the code has no entry or its entry has an empty ipList, so such entries
     * give no fallback.
     */
    private fun checkDomainDiskCache(regionCode: String): DomainData? {
        // The disk map is copied into domainCache only on the first call.
        if (!::mDomainDiskCache.isInitialized) {
            mDomainDiskCache = DomainDiskCache()
        }
        if (!domainDiskLoaded) {
            // Set before reading, so a read that finds nothing is not tried again.
            domainDiskLoaded = true
            val diskData = mDomainDiskCache.read()
            domainCache.clear()
            if (diskData != null && diskData.isNotEmpty()) domainCache.putAll(diskData)
        }

        val domainData = domainCache[regionCode]
        return if (domainData == null || domainData.ipList.isEmpty()) null else domainData
    }

    private fun writeDomainDiskCache(regionCode: String, domainData: DomainData) {
        if (!::mDomainDiskCache.isInitialized) {
            mDomainDiskCache = DomainDiskCache()
        }
        // Compared with equals, so an unchanged result for a code causes no disk write.
        if (domainCache[regionCode] != domainData) {
            domainCache[regionCode] = domainData
            mDomainDiskCache.write(domainCache)
        }
    }

    private fun writeRegionDiskCache(regionData: RegionData) {
        if (!::mDomainDiskCache.isInitialized) {
            mDomainDiskCache = DomainDiskCache()
        }
        // Memory is updated before the disk write, so matching uses the new list even if the write
        // fails.
        this.regionData = regionData
        mDomainDiskCache.writeRegion(regionData)
    }
}
