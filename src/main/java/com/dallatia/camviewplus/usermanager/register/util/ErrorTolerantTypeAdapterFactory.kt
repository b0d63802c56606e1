/*
 * A Gson factory that wraps whatever adapter Gson would otherwise choose for each type. Reads that
 * throw are logged and give null instead of failing the whole parse, and the reader is moved past
 * the next name or value first. Writes pass straight to the wrapped adapter.
 */
package com.dallatia.camviewplus.usermanager.register.util

import AppLog.Logger
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ErrorTolerantTypeAdapterFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        // getDelegateAdapter skips this factory, so the wrapper gets the next adapter in line
        // rather than another copy of itself.
        val delegateAdapter = gson.getDelegateAdapter(this, type)
        return ErrorTolerantTypeAdapter(delegateAdapter)
    }


    class ErrorTolerantTypeAdapter<T>(private val delegate: TypeAdapter<T>) : TypeAdapter<T>() {
        override fun read(reader: JsonReader?): T? {
            return try {
                delegate.read(reader)
            } catch (e: Throwable) {
                Logger.error("GsonUtil", e, e.message);
                // 如果发生异常，返回null
                // 注意：这里需要确保reader的状态被正确地处理，以避免在读取错误后继续解析导致的问题
                if (reader?.hasNext() == true) {
                    // If the failure left a property name next, only that name is consumed;
                    // otherwise the whole next value, including any nested object or array, is
                    // skipped.
                    if (reader.peek() == JsonToken.NAME) {
                        reader.nextName()
                    } else {
                        reader.skipValue()
                    }
                }
                null
            }
        }

        override fun write(out: JsonWriter?, value: T?) {
            delegate.write(out, value)
        }
    }

}
