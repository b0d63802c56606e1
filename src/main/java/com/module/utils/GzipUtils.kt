package com.module.utils

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

object GzipUtils {
    /**
     * 创建数据流
     * @param input String
     * @return ByteArray 压缩后的数据
     */
    @Throws(IOException::class)
    fun gzipCompress(input: String): ByteArray {
        // The inner use closes the GZIP stream before out is read, so the trailer gets written;
        // reading inside that block would return an incomplete stream.
        ByteArrayOutputStream().use { out ->
            GZIPOutputStream(out).use { gzip ->
                gzip.write(input.toByteArray())
            }
            return out.toByteArray()
        }
    }

    /**
     * 创建数据流解压  io
     * @param compressedData ByteArray
     * @return String
     */
    @Throws(IOException::class)
    fun gzipDecompress(compressedData: ByteArray): String {
        val sb = StringBuilder()
        ByteArrayInputStream(compressedData).use { input ->
            GZIPInputStream(input).use { gzip ->
                // The bytes are decoded as UTF-8, the charset gzipCompress encodes with.
                sb.append(String(gzip.readBytes(), Charsets.UTF_8))
            }
            return sb.toString()
        }
    }
}
