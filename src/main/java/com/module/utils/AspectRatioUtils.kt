/*
 * Aspect-ratio helpers: ratios exposes a fixed candidate list, divideRounded divides and rounds,
 * and nearestRatio snaps a ratio to its closest candidate.
 */
package com.module.utils

import kotlin.math.roundToInt

// 长宽比相关计算

private val RATIOS = listOf(1.3333f, 0.75f, 1.5555f, 0.6428f, 1.7778f, 0.5625f, 1.5625f, 0.64f)

val ratios: List<Float> get() = RATIOS

/**
 * 除并四舍五入
 *
 * @param dividend  被除数
 * @param divisors  除数
 * @return 结果
 */
fun divideRounded(dividend: Int, divisors: Float): Int {
    if (dividend == 0 || divisors == 0f) {
        return 0
    }
    // A zero on either side returns 0 above; otherwise, e.g., 1920 / 1.7778 ≈ 1079.98 rounds to
    // 1080.
    return (dividend / divisors).roundToInt()
}

/**
 * 寻找最近长宽比
 *
 * @param aspectRatio   目标长宽比
 * @param list          长宽比
 * @return 最接近的长宽比
 */
fun nearestRatio(aspectRatio: Float, list: List<Float>): Float {
    val sortedList = arrayListOf<Float>()
    sortedList.addAll(list)
    sortedList.add(aspectRatio)
    sortedList.sort()
    // The list must be non-empty, or index 1 is out of range. indexOf finds the target's first
    // copy, so a target equal to a candidate comes back unchanged.
    val position = sortedList.indexOf(aspectRatio)

    return when (position) {
        0 -> sortedList[1]
        sortedList.size - 1 -> sortedList[position - 1]
        else -> {
            val ratio1 = sortedList[position - 1]
            val ratio2 = sortedList[position + 1]
            // Ties go to the larger neighbour; e.g. 1.4 lies 0.0667 above 1.3333 and 0.1555 below
            // 1.5555, so 1.3333.
            if (aspectRatio - ratio1 < ratio2 - aspectRatio) ratio1 else ratio2
        }
    }
}
