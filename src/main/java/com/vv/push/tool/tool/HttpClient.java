/*
 * Wraps one OkHttpClient and offers asynchronous GET, JSON POST and form POST calls. TLS trust is
 * fixed at construction and chosen by the certificate argument. A non-empty certificate string is
 * parsed into an in-memory keystore, so only that certificate anchors trust. Null or empty input
 * uses the platform trust store behind a delegating trust manager, together with the platform
 * hostname verifier. Every request method enqueues its call and returns at once, so results and
 * errors arrive only through the supplied OkHttp Callback.
 */
package com.vv.push.tool.tool;

import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

public class HttpClient {

    /**
     * The constructor replaces this with the configured client.
     */
    private OkHttpClient client = new OkHttpClient();

    /**
     * The certificate text is written as UTF-8 into an in-memory stream, so it must be certificate
     * data, not a file path. Data that does not parse as an X.509 certificate throws
     * IllegalArgumentException.
     */
    public HttpClient(String ca_cert) {
        OkHttpClient.Builder build = new OkHttpClient.Builder();//builder
        if (ca_cert != null && !TextUtils.isEmpty(ca_cert)) {
            applyCertificates(build, new Buffer().writeUtf8(ca_cert).inputStream());
        } else {
            // If setting up default trust fails with a caught exception, the builder keeps
            // OkHttp's own defaults.
            useDefaultTrust(build);
        }
        client = build.build();
    }

    // Platform trust store and platform hostname verification
    private static void useDefaultTrust(OkHttpClient.Builder builder) {
        // NoSuchAlgorithmException and KeyManagementException are only printed, leaving the
        // builder unchanged. An IllegalStateException or AssertionError from
        // getDefaultTrustManager is not caught and escapes the constructor.
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            TrustManager[] trustManagers = {new TrustManagerWrapper(getDefaultTrustManager())};
            sslContext.init(null, trustManagers, new SecureRandom());
            // The same trust manager instance goes to both the SSL context and OkHttp, which takes
            // the matching X509TrustManager alongside the socket factory.
            builder.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManagers[0]);
            builder.hostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String s, SSLSession sslSession) {
                    // Uses whatever verifier is the HttpsURLConnection default at the moment each
                    // connection is checked.
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
                }
            });
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
    }

    /**
     * A factory initialized with a null keystore yields the platform's default CAs. Any result
     * other than exactly one X509TrustManager throws IllegalStateException, and security errors
     * become an AssertionError without a cause.
     */
    private static X509TrustManager getDefaultTrustManager() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            if (trustManagers.length == 1 && trustManagers[0] instanceof X509TrustManager) {
                return (X509TrustManager) trustManagers[0];
            } else {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }
        } catch (GeneralSecurityException e) {
            throw new AssertionError();
        }
    }

    // Trusts only the given certificates
    private static void applyCertificates(OkHttpClient.Builder builder, InputStream... certificates) {
        // Any failure in this block is rethrown, so no client is built with OkHttp's
        // default trust.
        try {
            // Each stream is parsed as one certificate; if a stream holds several, only the first
            // is stored.
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null) creates an empty keystore, so no platform CAs are mixed in.
            keyStore.load(null);
            int index = 0;
            InputStream[] streams = certificates;
            int length = certificates.length;

            for (int i = 0; i < length; ++i) {
                InputStream certificate = streams[i];
                // Aliases are entry positions as text: "0", "1", "2" and so on.
                keyStore.setCertificateEntry(Integer.toString(index++), certificateFactory.generateCertificate(certificate));
                // Each stream is closed after its certificate is stored; errors on close are
                // ignored.
                if (certificate != null) {
                    try {
                        certificate.close();
                    } catch (IOException ignored) {
                    }
                }
            }

            SSLContext sslContext = SSLContext.getInstance("TLS");
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            // The factory's first trust manager is cast to X509TrustManager so OkHttp can pair it
            // with the socket factory.
            builder.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManagerFactory.getTrustManagers()[0]);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Unable to load the given certificate", e);
        }
    }

    /**
     * GET请求
     *
     * @param url      url
     * @param callback 回调
     */
    public void get(String url, Callback callback) {
        // An unparseable url makes Request.Builder throw IllegalArgumentException before anything
        // is queued.
        Request request = new Request.Builder()
                .url(url)
                .build();
        client.newCall(request).enqueue(callback);
    }

    /**
     * POST json请求
     *
     * @param url      url
     * @param json     json
     * @param callback 回调
     */
    public void postJson(String url, String json, Callback callback) {
        // The charset parameter makes OkHttp encode the JSON as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        client.newCall(request).enqueue(callback);
    }

    /**
     * POST 表单提交请求
     *
     * @param url      请求连接
     * @param params   请求参数
     * @param callback 回调
     */
    public void postForm(String url, HashMap params, Callback callback) {
        // Keys and values must be non-null because each is converted with toString. For example,
        // an entry page to 1 sends page=1 form-encoded, and field order follows the HashMap's
        // unspecified iteration order.
        FormBody.Builder builder = new FormBody.Builder();
        Iterator iterator = params.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            builder.add(entry.getKey().toString(), entry.getValue().toString());
        }

        FormBody requestBody = builder.build();
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        client.newCall(request).enqueue(callback);
    }
}
