/*
 * Turns a gray-level array into a false-color bitmap and layers one bitmap over another.
 * grayToBitmap rebuilds the shared colorTable on every call, then looks up each gray value through
 * getColor and packs the resulting RGBA entry into an ARGB int. overlayBitmap uses scaleBitmap to
 * stretch the foreground to the background's size before drawing it on top. The Base64 decoder is
 * a standalone helper.
 */
package com.obrora.uikit.chart.utils

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.Base64
import android.util.Log

object PseudoColorHelper {
    /**
     * Holds 256 entries indexed by gray level, each stored as [r, g, b, a]; initColorTable empties
     * and refills it, so lookups only work after it has run.
     */
    private val colorTable: MutableList<List<Int>> = arrayListOf()

    /**
     * 将 Base64 字符串解码为 Bitmap
     */
    fun decodeBase64Bitmap(base64Data: String): Bitmap {
        val bytes = Base64.decode(base64Data, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /**
     * 将灰度数组转成Bitmap图片
     */
    fun grayToBitmap(width: Int, height: Int, grayPixel: IntArray): Bitmap {
        //伪彩色处理
        initColorTable()
        val argb = IntArray(width * height)
        grayPixel.forEachIndexed { index, gray ->
            val rgba: List<Int> = getColor(gray)
            // Reorders the [r, g, b, a] entry into ARGB bit layout; e.g. gray 200 gives r=144,
            // g=112, b=0, a=150, packed as 0x96907000.
            argb[index] = (rgba[3] shl 24) or (rgba[0] shl 16) or (rgba[1] shl 8) or rgba[2]
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888)
    }

    /**
     * 根据灰度取ARGB值
     */
    private fun getColor(i: Int): List<Int> {
        // Gray levels below 13 or above 255 fall back to white with alpha 0, so those pixels come
        // out fully transparent.
        return if (i in 13..255) {
            colorTable[i]
        } else {
            listOf(255, 255, 255, 0)
        }
    }

    /**
     * 将灰度值分散在256个颜色区间
     */
    @SuppressLint("LogNotTimber")
    private fun initColorTable() {
        colorTable.clear()
        for (i in 0..255) {
            val r: Int
            var g: Int
            val b: Int
            val a: Int = 150
            // 低灰度偏蓝，中间偏绿，高灰度偏红
            r = if (i < 128) 0 else 2 * i - 256
            g = if (i < 128) 2 * i else 512 - 2 * i
            if (g > 255) {
                g = 255
            }
            b = if (i < 128) 256 - 2 * i else 0
            colorTable.add(listOf(r, g, b, a))
        }
        Log.d("TAG", "initColorArr: ${colorTable.size}")
    }

    /**
     * 将 Bitmap 缩放到指定尺寸
     */
    private fun scaleBitmap(bitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        val width: Int = bitmap.width
        val height: Int = bitmap.height
        val matrix = Matrix()
        // Scale factors are target size over source size with the pivot at the origin; e.g. 100x50
        // into 200x200 gives 2x horizontally and 4x vertically.
        matrix.postScale(
            newWidth.toFloat() * 1f / width,
            newHeight.toFloat() * 1f / height,
            0f, 0f
        )
        val newBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        canvas.drawBitmap(bitmap, matrix, Paint())
        return newBitmap
    }

    /**
     * 将 foreground 缩放到 background 的尺寸后叠加在其上
     */
    fun overlayBitmap(background: Bitmap, foreground: Bitmap): Bitmap {
        val bUnder: Bitmap = background
        var bAbove: Bitmap = foreground
        val width: Int = bUnder.width
        val height: Int = bUnder.height

        val canvasTempBitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas: Canvas = Canvas(canvasTempBitmap)
        canvas.drawBitmap(bUnder, 0f, 0f, null)
        bAbove = scaleBitmap(bAbove, width, height)
        canvas.drawBitmap(bAbove, 0f, 0f, null)

        return canvasTempBitmap
    }
}
