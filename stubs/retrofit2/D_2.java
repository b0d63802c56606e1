package retrofit2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.C_2;
import okhttp3.H_2;
import okhttp3.ResponseBody;

/**
 * Stand-in: the shrunk Retrofit under its shortened name. It holds a served Retrofit, built by its
 * Builder b_2; g() creates a service. Bodies declared as okhttp3.H_2 (the shrunk ResponseBody) are
 * handed over whole, as Retrofit does for ResponseBody.
 */
public final class D_2 {
    private final Retrofit retrofit;

    D_2(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T g(Class<T> service) {
        return retrofit.create(service);
    }

    /** The shrunk Retrofit.Builder. */
    public static final class b_2 {
        private final Retrofit.Builder builder = new Retrofit.Builder();

        public b_2() {
            builder.addConverterFactory(new Converter.Factory() {
                @Override
                public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                    return type == H_2.class ? (Converter<ResponseBody, H_2>) H_2::new : null;
                }
            });
        }

        public b_2 a(CallAdapter.Factory factory) {
            builder.addCallAdapterFactory(factory);
            return this;
        }

        public b_2 b(Converter.Factory factory) {
            builder.addConverterFactory(factory);
            return this;
        }

        public b_2 c(String baseUrl) {
            builder.baseUrl(baseUrl);
            return this;
        }

        public b_2 j(C_2 client) {
            builder.client(client.client());
            return this;
        }

        public D_2 f() {
            return new D_2(builder.build());
        }
    }
}
