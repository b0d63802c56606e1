package com.dallatia.camviewplus.retrofit.https;

import android.content.Context;

import com.module.network.utils.TrustAllSslHelper;

import java.security.SecureRandom;

import javax.net.ssl.SSLContext;

/**
 * SSL context for the device import server, whose certificate is self-signed: trusts every
 * certificate (the caller also skips host name checks). Null when TLS can't be set up.
 */
public class SslContextUtils {

    public static SSLContext getSSLContext(Context context) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, TrustAllSslHelper.INSTANCE.trustManagers(), new SecureRandom());
            return sslContext;
        } catch (Exception e) {
            return null;
        }
    }
}
