package okhttp3;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;

/**
 * Stand-in: the shrunk OkHttpClient under its shortened name. It holds a served OkHttpClient, built
 * by its Builder a_2 from the timeouts and host name verifier set on it.
 */
public final class C_2 {
    private final OkHttpClient client;

    C_2(OkHttpClient client) {
        this.client = client;
    }

    public OkHttpClient client() {
        return client;
    }

    /** The shrunk OkHttpClient.Builder. */
    public static final class a_2 {
        private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        public a_2 k(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }

        public a_2 j0(long timeout, TimeUnit unit) {
            builder.readTimeout(timeout, unit);
            return this;
        }

        public a_2 R0(long timeout, TimeUnit unit) {
            builder.writeTimeout(timeout, unit);
            return this;
        }

        public a_2 Z(HostnameVerifier verifier) {
            builder.hostnameVerifier(verifier);
            return this;
        }

        public C_2 f() {
            return new C_2(builder.build());
        }
    }
}
