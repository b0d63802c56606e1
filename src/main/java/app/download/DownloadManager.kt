/*
 * Streams an HTTP GET response body into a local file and reports it as an Observable of
 * DownloadState: Progress percentages while bytes arrive, then one Done with the file, or an error
 * when the status is not successful. The request runs inside the create block, so nothing is sent
 * until subscription.
 */
package app.download

import io.reactivex.Observable
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

object DownloadManager {
    fun download(url: String, file: File): Observable<DownloadState> {
        return Observable.create { emitter ->
            val request = Request.Builder()
                .url(url)
                .get()
                .build()

            // A new client with a 30 second connect timeout is built for each call, and execute
            // blocks the subscribing thread until the response arrives.
            val response = OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).build().newCall(request).execute()
            response.use {
                if (response.isSuccessful) {
                    val body = response.body!!
                    // contentLength is -1 when the server sends no length, and then no Progress
                    // events are emitted.
                    val totalBytes = body.contentLength().toDouble()
                    FileOutputStream(file).use { fileOS ->
                        body.byteStream().use { bf ->
                            val buffer = ByteArray(8192)
                            var len = bf.read(buffer)
                            var curBytes = 0L
                            while (len >= 0) {
                                fileOS.write(buffer, 0, len)
                                curBytes += len

                                len = bf.read(buffer)
                                if (totalBytes > 0) {
                                    // Example: 8192 of 20000 bytes gives 8192 / 20000.0 * 100 =
                                    // 40.96, truncated to 40.
                                    emitter.onNext(DownloadState.Progress((curBytes / totalBytes * 100).toInt()))
                                }
                            }
                        }
                    }
                    emitter.onNext(DownloadState.Done(file))
                    emitter.onComplete()
                } else {
                    // On a non-success status, any existing file at the target path is deleted
                    // before the error is signalled.
                    file.delete()
                    emitter.onError(Exception("fail"))
                }
            }
        }
    }
}
