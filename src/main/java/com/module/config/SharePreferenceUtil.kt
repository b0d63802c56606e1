/*
 * Wraps Android SharedPreferences in a stateless helper that reads, writes, removes and clears
 * entries in a named private preferences file. Scalar reads and writes accept only String,
 * Boolean, Int, Long and Float, and pick the typed getter or putter from the runtime type of the
 * value or default. String lists are stored as one JSON string through Gson, while string sets use
 * the platform's own set storage. When the context is null, every method does nothing or returns
 * its default, and all writes go through apply().
 */
package com.module.config

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object SharePreferenceUtil {
    /**
     * The default selects the typed getter and is also the result when the key is absent, the
     * context is null or the type is unsupported; a Double default, for example, comes back
     * unchanged. The stored entry must have the same type as the default, since SharedPreferences
     * throws ClassCastException on a mismatch.
     */
    fun <T : Comparable<*>> getValue(context: Context?, fileName: String, key: String, defaultValue: T): T {
        if (defaultValue is String || defaultValue is Boolean || defaultValue is Int || defaultValue is Long || defaultValue is Float) {
            context?.let {
                val sharedPreferences = it.getSharedPreferences(fileName, Context.MODE_PRIVATE)
                when (defaultValue) {
                    is String -> return sharedPreferences.getString(key, defaultValue) as T
                    is Boolean -> return sharedPreferences.getBoolean(key, defaultValue) as T
                    is Int -> return sharedPreferences.getInt(key, defaultValue.toInt()) as T
                    is Long -> return sharedPreferences.getLong(key, defaultValue.toLong()) as T
                    is Float -> return sharedPreferences.getFloat(key, defaultValue.toFloat()) as T
                }
            }
        }
        return defaultValue
    }

    fun removeValue(context: Context?, fileName: String, key: String) {
        context?.let {
            val sharedPreferences = it.getSharedPreferences(fileName, Context.MODE_PRIVATE)
            sharedPreferences.edit().remove(key).apply()
        }
    }

    fun clearPreferences(context: Context?, fileName: String) {
        context?.let {
            val sharedPreferences = it.getSharedPreferences(fileName, Context.MODE_PRIVATE)
            sharedPreferences.edit().clear().apply()
        }
    }

    /**
     * Values of any other type are dropped silently, so passing a Double or a list writes nothing.
     */
    fun putValue(context: Context?, fileName: String, key: String, value: Any) {
        if (value is String || value is Boolean || value is Int || value is Long || value is Float) {
            context?.let {
                val sharedPreferences = it.getSharedPreferences(fileName, Context.MODE_PRIVATE)
                when (value) {
                    is String -> sharedPreferences.edit().putString(key, value).apply()
                    is Boolean -> sharedPreferences.edit().putBoolean(key, value).apply()
                    is Int -> sharedPreferences.edit().putInt(key, value.toInt()).apply()
                    is Long -> sharedPreferences.edit().putLong(key, value.toLong()).apply()
                    is Float -> sharedPreferences.edit().putFloat(key, value.toFloat()).apply()
                }
            }
        }
    }

    fun getStringList(
        context: Context?,
        fileName: String,
        key: String,
        defaultValue: List<String?>?
    ): List<String?>? {
        context?.let {
            val sharedPreferences = it.getSharedPreferences(fileName, Context.MODE_PRIVATE)
            val gson = Gson()
            // A missing key yields an empty string, which Gson parses to null, so the default is
            // returned; a list saved as null is written as the JSON text null and also reads back
            // as the default.
            val stringValue = sharedPreferences.getString(key, "")
            return gson.fromJson(stringValue, object : TypeToken<MutableList<String?>?>() {}.type) ?: defaultValue
        }
        return defaultValue
    }

    fun putStringList(context: Context?, fileName: String, key: String, value: List<String?>?) {
        context?.let {
            val sharedPreferences = it.getSharedPreferences(fileName, Context.MODE_PRIVATE)
            val gson = Gson()
            // The list is stored as a JSON array string, so it must be read back with
            // getStringList and not with getStringSet or getValue.
            sharedPreferences.edit().putString(key, gson.toJson(value)).apply()
        }
    }

    fun putStringSet(context: Context?, fileName: String, key: String, value: Set<String?>?) {
        context?.let {
            val sharedPreferences = it.getSharedPreferences(fileName, Context.MODE_PRIVATE)
            sharedPreferences.edit().putStringSet(key, value).apply()
        }
    }

    fun getStringSet(
        context: Context?,
        fileName: String,
        key: String,
        defaultValue: Set<String?>?
    ): Set<String?>? {
        context?.let {
            val sharedPreferences = it.getSharedPreferences(fileName, Context.MODE_PRIVATE)
            return sharedPreferences.getStringSet(key, defaultValue)
        }
        return defaultValue
    }
}
