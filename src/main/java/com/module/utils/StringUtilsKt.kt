/*
 * Adds String? helpers: a UTF-8 byte count that is 0 for null, and a scrambler that encodes the
 * string and then drops characters.
 */
package com.module.utils

import java.io.IOException
import java.nio.charset.Charset

fun String?.utf8Length(): Int = this?.toByteArray(Charset.forName("UTF-8"))?.size ?: 0

@Throws(IOException::class)
fun String?.removeEveryThirdChar(): String? {
    return this?.let {
        val encodeToString = Base64Util.encodeString(it)!!
        val sb = StringBuilder()
        var index = 0
        for (c in encodeToString) {
            // Drops indices 0, 3, 6…, so "ABCDEF" becomes "BCEF".
            if (index % 3 != 0) {
                sb.append(c)
            }
            index++
        }
        sb.toString()
    }
}
