/*
 * Gzip-compresses outgoing request bodies before they are sent. intercept passes a request through
 * unchanged when it has no body or already carries a Content-Encoding header. Otherwise it sets
 * Content-Encoding to gzip and swaps the body for gzipBody wrapped in bufferBody. gzipBody streams
 * through a GzipSink and cannot know its size. bufferBody runs that compression once into memory,
 * so the new body has a real length and can be written more than once.
 */
package com.module.network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

public class GzipRequestInterceptor implements Interceptor {

    /**
     * Writes the wrapped body into the buffer here, at wrap time. Each writeTo copies a snapshot,
     * leaving the buffer intact, so the body can be sent again with the same length.
     */
    private RequestBody bufferBody(final RequestBody body) throws IOException {
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        return new RequestBody() {

            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                sink.write(buffer.snapshot());
            }

            @Override
            public long contentLength() {
                return buffer.size();
            }
        };
    }

    private RequestBody gzipBody(final RequestBody body) {
        return new RequestBody() {

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
                body.writeTo(gzipSink);
                // Closing finishes the gzip stream by writing its trailer; without it the
                // compressed bytes would be incomplete.
                gzipSink.close();
            }

            @Override
            public long contentLength() {
                return -1;//无法获取原始大小
            }

            @Override
            public MediaType contentType() {
                return body.contentType();
            }

        };
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request originalRequest = chain.request();
        RequestBody body = originalRequest.body();

        //无请求体或已指定编码时不压缩
        if (body == null || originalRequest.header("Content-Encoding") != null) {
            return chain.proceed(originalRequest);
        }

        Request compressedRequest = originalRequest.newBuilder()
                .header("Content-Encoding", "gzip")
                .method(originalRequest.method(), bufferBody(gzipBody(body)))
                .build();
        return chain.proceed(compressedRequest);
    }
}
