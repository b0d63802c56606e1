package com.dallatia.camviewplus.retrofit.https;

import android.content.Context;

import java.security.SecureRandom;

import javax.net.ssl.SSLContext;

/**
 * SSL context for the device import server: the platform's default trust, so only a certificate
 * that the platform trusts is accepted (the caller checks the host name too). Null when TLS can't
 * be set up.
 */
public class SslContextUtils {

    public static SSLContext getSSLContext(Context context) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, null, new SecureRandom());
            return sslContext;
        } catch (Exception e) {
            return null;
        }
    }
}
