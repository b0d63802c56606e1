/*
 * Streams a URL's body into a file and reports the work as an Observable of DownloadState. While
 * bytes arrive it emits whole-percent Progress values, then Done with the file and completion, or
 * an error when response.A0() is false. The work runs inside Observable.create, so nothing is
 * fetched until someone subscribes, and it blocks the thread that runs the subscription.
 */
package download

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

object DownloadManager {

    private fun downloadToFile(url: String, file: File, emitter: ObservableEmitter<DownloadState>) {
        val request = Request.Builder()
            .B(url)
            .g()
            .build()
        val call = OkHttpClient.Builder().k(30, TimeUnit.SECONDS).build().newCall(request)

        // execute() is synchronous, and an IOException thrown here or while copying escapes into
        // Observable.create, which passes it to onError.
        val response = call.execute()
        if (response.A0()) {
            val body = response.body()!!
            val totalLength = body.contentLength().toDouble()
            FileOutputStream(file).use { fos ->
                body.byteStream().use { inputStream ->
                    val buffer = ByteArray(8192)
                    var total = 0L
                    var len = 0
                    while (inputStream.read(buffer).also { len = it } >= 0) {
                        fos.write(buffer, 0, len)
                        total += len
                        // Sends a whole percent after every buffer, for example 4096 of 16384
                        // bytes reports 25. An unknown length (-1) reports none.
                        if (totalLength > 0) {
                            emitter.onNext(DownloadState.Progress((total / totalLength * 100).toInt()))
                        }
                    }
                }
            }
            emitter.onNext(DownloadState.Done(file))
            emitter.onComplete()
        } else {
            response.close()
            file.delete()
            emitter.onError(Exception("fail"))
        }
    }

    fun download(url: String, file: File): Observable<DownloadState> {
        return Observable.create { emitter ->
            downloadToFile(url, file, emitter)
        }
    }
}
