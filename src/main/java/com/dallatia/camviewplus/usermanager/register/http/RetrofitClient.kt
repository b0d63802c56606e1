/*
 * Assembles a Retrofit instance from builder options. build first configures an OkHttpClient, then
 * hands it to Retrofit with the RxJava2 call adapter and the Gson converter. Application
 * interceptors run in the order they are added, so caller interceptors are outermost.
 * FailoverInterceptor sees any IOException from logging and the network, and logging sees the
 * request as earlier interceptors left it. Host lookups go through SmartDns, which
 * FailoverInterceptor also tells about failing addresses.
 */
package com.dallatia.camviewplus.usermanager.register.http

import AppLog.Logger
import android.os.Build
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.net.ssl.X509TrustManager
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit客户端封装类
 * 提供构建器模式来创建配置好的Retrofit服务
 */
class RetrofitClient private constructor() {
    class Builder {
        private var baseUrl: String? = null
        private val interceptors = mutableListOf<Interceptor>()
        private var loggingEnabled = true
        /**
         * These two flags have no setter, so both factories are always added.
         */
        private var useRxJavaAdapter = true
        private var useGsonConverter = true
        private var ignoreHttpsCert = false
        /**
         * Applies only to connecting; read and write timeouts keep OkHttp's defaults.
         */
        private var timeoutSeconds: Long = 15
        private var useClearText = false

        /**
         * 设置基础URL
         */
        fun host(url: String) = apply { baseUrl = url }

        /**
         * 添加自定义拦截器
         */
        fun addInterceptor(interceptor: Interceptor) =
            apply { interceptors.add(interceptor) }

        /**
         * 设置自定义拦截器列表
         */
        fun setInterceptors(interceptors: List<Interceptor>) =
            apply {
                // Replaces rather than appends: interceptors added before this call are dropped,
                // and ones added after it are kept.
                this.interceptors.clear()
                this.interceptors.addAll(interceptors)
            }

        /**
         * 启用/禁用日志记录
         */
        fun enableLogging(enable: Boolean) =
            apply { loggingEnabled = enable }

        /**
         * 忽略HTTPS证书验证
         */
        fun ignoreHttpsCert(ignore: Boolean) =
            apply { ignoreHttpsCert = ignore }

        /**
         * 设置超时时间（秒）
         */
        fun timeout(seconds: Int) =
            apply { timeoutSeconds = seconds.toLong() }

        /**
         * 设置是否允许HTTP明文传输
         */
        fun setUseClearText(useClearText: Boolean): Builder =
            apply { this.useClearText = useClearText }

        /**
         * 构建Retrofit实例
         */
        fun build(): Retrofit {
            val clientBuilder = OkHttpClient.Builder().apply {
                // 添加自定义拦截器
                this@Builder.interceptors.forEach { addInterceptor(it) }

                // 添加失败回退拦截器
                addInterceptor(FailoverInterceptor())

                // 添加日志拦截器
                if (loggingEnabled) {
                    // BASIC level logs the request and response lines, not headers or bodies.
                    addInterceptor(
                        HttpLoggingInterceptor {
                            Logger.info(TAG, it)
                        }.setLevel(HttpLoggingInterceptor.Level.BASIC)
                    )
                }

                // 配置HTTPS证书验证
                if (ignoreHttpsCert) {
                    val sslSocketFactory = UnsafeSslConfig.getSSLSocketFactory()
                    // The cast relies on getTrustAllCerts putting its X509TrustManager first,
                    // since OkHttp needs the manager that matches the socket factory.
                    val trustManager = UnsafeSslConfig.getTrustAllCerts()[0] as X509TrustManager
                    sslSocketFactory(sslSocketFactory, trustManager)
                    hostnameVerifier(UnsafeSslConfig.hostnameVerifier)
                }

                // 配置超时
                connectTimeout(timeoutSeconds, TimeUnit.SECONDS)

                // 配置 DNS
                dns(SmartDns)

                // API 28 及以下需要显式指定连接规格
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    val specs = mutableListOf<ConnectionSpec>().apply {
                        add(ConnectionSpec.MODERN_TLS)
                        if (useClearText) {
                            add(ConnectionSpec.CLEARTEXT)
                        }
                    }
                    connectionSpecs(specs)
                }
            }

            return Retrofit.Builder().apply {
                // If no host was set, baseUrl is never called and Retrofit.Builder.build throws
                // IllegalStateException.
                this@Builder.baseUrl?.let { baseUrl(it) }
                if (useRxJavaAdapter) addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                if (useGsonConverter) addConverterFactory(GsonConverterFactory.create())

                // 从我们的builder获取配置好的OkHttpClient并设置给Retrofit
                client(clientBuilder.build())
            }.build()
        }

        class FailoverInterceptor : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                return try {
                    // The catch wraps the whole rest of the chain, so a failure in later
                    // interceptors or in the network lands here.
                    chain.proceed(chain.request())
                } catch (e: IOException) {
                    // 获取当前使用的IP
                    val currentIp = chain.connection()?.socket()?.inetAddress?.hostAddress
                    // 如果有IP，标记为失败
                    currentIp?.let { SmartDns.markAsFailed(it) }
                    // Rethrown so the caller still gets the failure; marking the address does not
                    // retry the request.
                    throw e
                }
            }
        }
    }

    companion object {
        const val TAG = "RetrofitClient"
    }
}
