/*
 * Supplies the socket factory, trust manager and hostname verifier that RetrofitClient.Builder
 * installs when ignoreHttpsCert is true. Together they make the client accept any server
 * certificate and any hostname.
 */
package com.dallatia.camviewplus.usermanager.register.http

import android.annotation.SuppressLint
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

object UnsafeSslConfig {
    fun getSSLSocketFactory(): SSLSocketFactory {
        try {
            val trustManagers = getTrustAllCerts()
            val sslContext = SSLContext.getInstance("SSL")
            // Null key managers mean no client certificate is offered, and each call builds a
            // fresh SSLContext.
            sslContext.init(null, trustManagers, SecureRandom())
            return sslContext.socketFactory
        } catch (e: Exception) {
            // Wraps checked setup exceptions so that client building fails with an unchecked
            // error.
            throw RuntimeException(e)
        }
    }

    fun getTrustAllCerts(): Array<TrustManager> = arrayOf(TrustAllTrustManager())

    val hostnameVerifier: HostnameVerifier
        get() = HostnameVerifier { _, _ -> true }

    @SuppressLint("CustomX509TrustManager")
    private class TrustAllTrustManager : X509TrustManager {
        /**
         * The empty check bodies throw nothing, so every chain passes.
         */
        @SuppressLint("TrustAllX509TrustManager")
        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
        }

        @SuppressLint("TrustAllX509TrustManager")
        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
    }
}
