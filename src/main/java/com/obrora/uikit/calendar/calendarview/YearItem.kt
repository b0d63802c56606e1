/*
 * Holds one year cell's display text, year number and two flags, which YearAdapter reads when it
 * styles a button. The fields are private mutable vars, reached only through the explicit getters
 * and setters below.
 */
package com.obrora.uikit.calendar.calendarview

/**
 * @Describe 年份数据
 *
 */
data class YearItem(
    /**
     * 年份字符串
     */
    private var yearText: String,
    /**
     * 年份数值
     */
    private var year: Int,
    /**
     * 是否处于选中状态
     */
    private var isSelected: Boolean,
    /**
     * 是否是今年
     */
    private var isThisYear: Boolean
) {
    /**
     * 年份字符串
     */
    fun getYearText(): String {
        return yearText
    }

    fun setYearText(yearText: String) {
        this.yearText = yearText
    }

    /**
     * 年份数字类型
     */
    fun getYearNumber(): Int {
        return year
    }

    fun setYearNumber(year: Int) {
        this.year = year
    }

    /**
     * As a data class, equals and hashCode include this flag, so toggling selection changes how
     * the item compares.
     */
    fun isSelectedState(): Boolean {
        return isSelected
    }

    fun setSelectedState(isSelected: Boolean) {
        this.isSelected = isSelected
    }

    fun isThisYearFlag(): Boolean {
        return isThisYear
    }

    fun setThisYearFlag(isThisYear: Boolean) {
        this.isThisYear = isThisYear
    }

    override fun toString(): String {
        return "YearItem(yearText=$yearText, year=$year, isSelected=$isSelected, isThisYear=$isThisYear)"
    }
}
