/*
 * Reads values from the current Android theme: colors, dimensions, drawables, floats, integers and
 * strings by attribute, plus resource ids looked up by name. All attribute readers share one
 * lazily created TypedValue that Theme.resolveAttribute overwrites on each call, so each method
 * reads it right after its own resolve. Failed lookups return 0, 0f or null rather than throwing.
 * Attributes that point to other attributes are resolved again recursively.
 */
package com.module.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.appcompat.content.res.AppCompatResources
import java.util.Locale

object ThemeResolver {
    // 避免重复创建对象，theme.resolveAttribute 内部会填充这个对象
    private var cachedTypedValue: TypedValue? = null

    /**
     * 获取主题颜色
     */
    @JvmStatic
    fun getThemeColor(context: Context, attr: Int): Int {
        return resolveThemeInt(context.theme, attr)
    }

    /**
     * 递归解析主题属性
     */
    fun resolveThemeInt(theme: Resources.Theme, attr: Int): Int {
        if (cachedTypedValue == null) {
            cachedTypedValue = TypedValue()
        }

        // Passing true asks the theme to follow resource references; a false result becomes 0,
        // which callers cannot tell apart from a real value of 0.
        val resolved = theme.resolveAttribute(attr, cachedTypedValue, true)
        if (!resolved) return 0

        val tv = cachedTypedValue!!

        // 如果指向另一个属性 (?attr/xxx)，继续递归解析，否则直接返回
        return if (tv.type == TypedValue.TYPE_ATTRIBUTE) {
            // Here tv.data holds the id of the referenced attribute, so the lookup repeats with
            // it.
            resolveThemeInt(theme, tv.data)
        } else {
            tv.data
        }
    }

    /**
     * 获取维度值
     */
    fun getThemeDimensionPixelSize(context: Context, attr: Int): Int {
        // 复用缓存
        if (cachedTypedValue == null) cachedTypedValue = TypedValue()

        if (!context.theme.resolveAttribute(attr, cachedTypedValue, true)) {
            return 0
        }
        // The data is read as a complex dimension unit and converted to whole pixels with the
        // current display metrics.
        return TypedValue.complexToDimensionPixelSize(cachedTypedValue!!.data, context.resources.displayMetrics)
    }

    /**
     * 获取主题 Drawable
     */
    fun getThemeDrawable(context: Context, attr: Int): Drawable? {
        return resolveDrawable(context, context.theme, attr)
    }

    fun resolveDrawable(context: Context?, theme: Resources.Theme, attr: Int): Drawable? {
        // 0 is not a valid attribute id, so the method returns null at once without touching the
        // theme.
        if (attr == 0) return null

        // 复用缓存
        if (cachedTypedValue == null) cachedTypedValue = TypedValue()

        if (!theme.resolveAttribute(attr, cachedTypedValue, true)) return null
        val tv = cachedTypedValue!!

        return when (tv.type) {
            in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT -> {
                // 处理色值类型的 Drawable
                ColorDrawable(tv.data)
            }
            TypedValue.TYPE_ATTRIBUTE -> {
                // 指向的是另一个属性，递归解析
                resolveDrawable(context, theme, tv.data)
            }
            else -> {
                if (tv.resourceId != 0) {
                    try {
                        // A null context throws here and is caught, so the method returns null
                        // instead.
                        AppCompatResources.getDrawable(context!!, tv.resourceId)
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
            }
        }
    }

    /**
     * 获取主题浮点值
     */
    fun getThemeFloat(context: Context, attr: Int): Float {
        if (cachedTypedValue == null) cachedTypedValue = TypedValue()
        // TypedValue.float reinterprets the raw data bits as a float, so the result is meaningful
        // only for float-typed attributes.
        return if (context.theme.resolveAttribute(attr, cachedTypedValue, true)) cachedTypedValue!!.float else 0f
    }

    /**
     * 获取主题整型值
     */
    fun getThemeIntValue(context: Context, attr: Int): Int {
        if (cachedTypedValue == null) cachedTypedValue = TypedValue()
        if (!context.theme.resolveAttribute(attr, cachedTypedValue, true)) return 0
        return cachedTypedValue!!.data
    }

    /**
     * 获取主题字符串
     */
    fun getThemeString(context: Context, attr: Int): String? {
        if (cachedTypedValue == null) cachedTypedValue = TypedValue()
        if (!context.theme.resolveAttribute(attr, cachedTypedValue, true)) return null
        return cachedTypedValue!!.string?.toString()
    }

    /**
     * 获取 drawable 资源 id
     */
    @SuppressLint("DiscouragedApi")
    fun getDrawableId(context: Context, name: String): Int {
        return context.resources.getIdentifier(name, "drawable", context.packageName)
    }

    /**
     * 按 code 前缀由长到短查找 drawable 资源 id
     */
    @SuppressLint("DiscouragedApi")
    fun findDrawableId(context: Context, code: String, suffix: String): Int {
        // Tries prefixes from longest to shortest; for code "ABC" and suffix "_x" it looks up
        // abc_x, ab_x and then a1_x, returning the first id found or 0.
        var searchLength = code.length
        while (searchLength > 0) {
            val resId = if (searchLength == 1) {
                getDrawableId(context, "${code[0].toString().lowercase(Locale.ROOT)}1$suffix")
            } else {
                getDrawableId(
                    context,
                    code.substring(0, searchLength).lowercase(Locale.ROOT).lowercase(Locale.ROOT) + suffix
                )
            }

            if (resId != 0) {
                return resId
            }
            searchLength--
        }
        return 0
    }

    @SuppressLint("DiscouragedApi")
    fun getStringId(context: Context, name: String): Int {
        return context.resources.getIdentifier(name, "string", context.packageName)
    }
}
