/*
 * Builds a configured Retrofit instance through a fluent Builder, whose setters record the URL,
 * interceptors, cache, timeout and logging. build() turns these settings into an OkHttp client and
 * attaches it to Retrofit. Custom interceptors are added first and the body-level logging
 * interceptor last, so the logs show requests after the custom interceptors have changed them. By
 * default logging, the RxJava2 call adapter and the Gson converter are all on.
 */
package network

import okhttp3.logging.HttpLoggingInterceptor as LoggingInterceptor
import java.util.concurrent.TimeUnit
import logging.Logger
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The constructor is private, so instances are never created and the class only hosts Builder and
 * TAG.
 */
class RetrofitClient private constructor() {
    class Builder {
        private var url: String? = null
        private val interceptors = ArrayList<Interceptor>()
        private var cache: Cache? = null

        private var trustAll = false

        /**
         * In seconds, because build applies it with TimeUnit.SECONDS.
         */
        private var timeout = 15L

        private var useRxAdapter = true

        private var useGson = true

        private var logging = true

        fun setLogging(logging: Boolean): Builder {
            this.logging = logging
            return this
        }

        fun setUrl(url: String): Builder {
            this.url = url
            return this
        }

        fun setTrustAll(trustAll: Boolean): Builder {
            this.trustAll = trustAll
            return this
        }

        fun setCache(cache: Cache): Builder {
            this.cache = cache
            return this
        }

        @Deprecated("replace with 'setInterceptors'", ReplaceWith("setInterceptors"))
        fun addInterceptor(interceptor: Interceptor): Builder {
            interceptors.add(interceptor)
            return this
        }

        /**
         * This replaces rather than appends, so interceptors from addInterceptor or an earlier
         * call are dropped.
         */
        fun setInterceptors(interceptors: List<Interceptor>): Builder {
            this.interceptors.clear()
            this.interceptors.addAll(interceptors)
            return this
        }

        /**
         * build() uses this value only as the connect timeout.
         */
        fun setTimeout(timeout: Int): Builder {
            this.timeout = timeout.toLong()
            return this
        }

        private fun logMessage(it: String) = Logger.log(TAG, it)

        fun build(): Retrofit {
            val okhttpBuilder = OkHttpClient.Builder()
            interceptors.forEach(okhttpBuilder::addInterceptor)

            if (logging) {
                // Each log line goes through Logger under TAG.
                val loggingInterceptor = LoggingInterceptor(::logMessage)
                okhttpBuilder.addInterceptor(loggingInterceptor.setLevel(LoggingInterceptor.Level.BODY))
            }

            cache?.let { okhttpBuilder.cache(it) }

            okhttpBuilder.connectTimeout(timeout, TimeUnit.SECONDS)

            val retrofitBuilder = Retrofit.Builder()
            // With no URL set, baseUrl is skipped and Retrofit.Builder.build() throws, because
            // Retrofit requires a base URL.
            url?.let { retrofitBuilder.baseUrl(it) }
            if (useRxAdapter) retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            if (useGson) retrofitBuilder.addConverterFactory(GsonConverterFactory.create())
            retrofitBuilder.client(okhttpBuilder.build())
            return retrofitBuilder.build()
        }
    }
    companion object {
        const val TAG = "RetrofitClient"
    }
}
