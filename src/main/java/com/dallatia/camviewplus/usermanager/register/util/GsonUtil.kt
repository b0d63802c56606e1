/*
 * Holds one shared Gson built by getNonEmptyGson, which toJson and fromJson use. It registers the
 * error-tolerant factory and StringTypeAdapter, and disables HTML escaping so characters such as <
 * and = are written as-is.
 */
package com.dallatia.camviewplus.usermanager.register.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

private var gson: Gson = getNonEmptyGson()

fun <T> toJson(o: T): String {
    return gson.toJson(o)

}

fun <T : Any> fromJson(json: String, type: Type): T {
    return gson.fromJson(json, type)
}

/**
 * Reified capture keeps the full generic type, so typeToken<List<String>>() still carries String
 * for fromJson.
 */
inline fun <reified T : Any> typeToken(): Type {
    return object : TypeToken<T>() {}.type
}


fun getNonEmptyGson(): Gson {
    val gsonBuilder = GsonBuilder()
    gsonBuilder.registerTypeAdapterFactory(ErrorTolerantTypeAdapterFactory())
    gsonBuilder.registerTypeAdapter(String::class.java, StringTypeAdapter())
    return gsonBuilder.disableHtmlEscaping().create()
}
