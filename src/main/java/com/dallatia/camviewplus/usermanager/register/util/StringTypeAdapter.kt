/*
 * A Gson adapter for String that reads only string tokens, and writes null or empty strings as
 * JSON null.
 */
package com.dallatia.camviewplus.usermanager.register.util

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class StringTypeAdapter : TypeAdapter<String>() {
    override fun read(jsonReader: JsonReader?): String {
        val token = jsonReader?.peek()
        return when (token) {
            // This branch is taken only when the reader itself is null. A JSON null literal peeks
            // as JsonToken.NULL and falls to the throwing branch.
            null -> ""
            JsonToken.STRING -> jsonReader!!.nextString()
            else -> throw IllegalStateException("need String, but Unexpected token: $token")
        }
    }

    override fun write(jsonWriter: JsonWriter?, v: String?) {
        // Writing "" as null means an empty string does not survive a write-then-read round trip
        // through this adapter.
        if (v.isNullOrEmpty()) {
            jsonWriter?.nullValue()
        } else {
            jsonWriter?.value(v)
        }
    }

}
