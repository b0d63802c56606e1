package okhttp3;

import java.io.IOException;

import okio.BufferedSink;

/**
 * Stand-in: the shrunk FormBody under its shortened name. It is the request body of a served
 * FormBody, built by its Builder a_2 from the fields added with a().
 */
public final class s_2 extends RequestBody {
    private final FormBody body;

    s_2(FormBody body) {
        this.body = body;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }

    /** The shrunk FormBody.Builder. */
    public static final class a_2 {
        private final FormBody.Builder builder = new FormBody.Builder();

        public a_2 a(String name, String value) {
            builder.add(name, value);
            return this;
        }

        public s_2 c() {
            return new s_2(builder.build());
        }
    }
}
