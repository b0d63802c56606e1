/*
 * Reads an asset or stream into a single string, decoding as UTF-8 unless another charset name is
 * given.
 */
package com.dallatia.camviewplus.usermanager.register.util

import android.content.Context
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException

object AssetReader {

    fun get(context: Context, fileName: String): String {
        return read(context.assets.open(fileName));
    }

    fun read(stream: InputStream): String {
        return read(stream, "utf-8");
    }

    fun read(inputStream: InputStream, encode: String): String {
        try {
            val reader = BufferedReader(InputStreamReader(inputStream, encode))
            var line = reader.readLine()
            var Result = "";
            while (line != null) {
                // Lines are joined without separators, so the content "a\nb" comes back as "ab".
                Result += line
                line = reader.readLine()
            }
            inputStream.close()
            return Result;
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // An unknown encoding or any IO error yields "", which callers cannot tell apart from an
        // empty file.
        return "";
    }
}
