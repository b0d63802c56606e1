package okhttp3;

import java.io.IOException;

import okio.BufferedSource;

/**
 * Stand-in: the shrunk ResponseBody under its shortened name. It wraps a served ResponseBody;
 * retrofit2.D_2 converts response bodies into it. V() reads the body as a string.
 */
public final class H_2 extends ResponseBody {
    private final ResponseBody body;

    public H_2(ResponseBody body) {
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
    public BufferedSource source() {
        return body.source();
    }

    public String V() throws IOException {
        return body.string();
    }
}
