/*
 * Builds TLS plumbing that accepts any certificate chain and any host name. sslSocketFactory sets
 * up an SSL context with the single manager from trustManagers(), whose checks return without
 * throwing, and hostnameVerifier answers true for every host. The factory and the verifier are
 * separate objects, so a client must be given both to skip both checks. Each call builds new
 * objects and nothing is cached.
 */
package com.module.network.utils

import android.annotation.SuppressLint
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

/**
 * Trusts all SSL certificates and host names. SECURITY risk.
 */
object TrustAllSslHelper {

    /**
     * 获取SSLSocketFactory
     */
    fun sslSocketFactory(): SSLSocketFactory {
        return try {
            val sslContext = SSLContext.getInstance("SSL")
            // Passing null key managers leaves their choice to the installed providers.
            sslContext.init(null, trustManagers(), SecureRandom())
            sslContext.socketFactory
        } catch (e: Exception) {
            // Wraps checked failures, such as an unknown protocol name, so callers get a plain
            // return type.
            throw RuntimeException(e)
        }
    }

    /**
     *  获取TrustManager
     */
    fun trustManagers(): Array<TrustManager> {
        return arrayOf(TrustAllManager())
    }

    /**
     * 获取HostnameVerifier
     */
    fun hostnameVerifier(): HostnameVerifier {
        return HostnameVerifier { _: String, _: SSLSession -> true }
    }

    @SuppressLint("CustomX509TrustManager")
    private class TrustAllManager : X509TrustManager {
        @SuppressLint("TrustAllX509TrustManager")
        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
            // trust all
        }

        @SuppressLint("TrustAllX509TrustManager")
        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
            // trust all
        }

        /**
         * An empty array means no issuers are advertised as accepted.
         */
        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return emptyArray()
        }
    }
}
