/*
 * Forwards every X509 trust check unchanged to a wrapped trust manager, so it accepts and rejects
 * exactly what the delegate does. HttpClient wraps the platform default trust manager in it and
 * passes the same instance to both the SSL context and OkHttp.
 */
package com.vv.push.tool.tool;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public class TrustManagerWrapper implements X509TrustManager {
    /**
     * Must be non-null, since every method calls through it.
     */
    private final X509TrustManager delegate;

    public TrustManagerWrapper(X509TrustManager delegate) {
        this.delegate = delegate;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String authType)
            throws CertificateException {
        delegate.checkClientTrusted(x509Certificates, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String authType)
            throws CertificateException {
        delegate.checkServerTrusted(x509Certificates, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }
}
