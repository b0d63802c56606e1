/*
 * Copies a stream in bufferSize chunks, returns the total byte count and passes the running total
 * to progress after each chunk.
 */
package app.io.stream

import java.io.InputStream
import java.io.OutputStream

inline fun InputStream.copyTo(out: OutputStream, bufferSize: Int = DEFAULT_BUFFER_SIZE, progress: (Long) -> Unit): Long {
    var bytesCopied: Long = 0
    val buffer = ByteArray(bufferSize)
    var bytes = read(buffer)
    while (bytes >= 0) {
        out.write(buffer, 0, bytes)
        bytesCopied += bytes
        bytes = read(buffer)
        // Example: 10000 bytes with an 8192 buffer give progress(8192), then progress(10000).
        progress(bytesCopied)
    }
    return bytesCopied
}
