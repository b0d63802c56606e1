/*
 * Holds one month cell's display text, month number and two flags, which MonthAdapter reads when
 * it styles a button. The fields are private mutable vars, reached only through the explicit
 * getters and setters below.
 */
package com.obrora.uikit.calendar.calendarview

/**
 * @Describe 月份数据
 */
data class MonthItem(
    /**
     * 月份显示文字
     */
    private var monthText: String,
    /**
     * 月份数字类型
     */
    private var month: Int,
    /**
     * 是否处于选中状态
     */
    private var isSelected: Boolean,
    /**
     * 是否是本月
     */
    private var isThisMonth: Boolean
) {
    /**
     * 月份字符串
     */
    fun getMonthText(): String {
        return monthText
    }

    fun setMonthText(monthText: String) {
        this.monthText = monthText
    }

    /**
     * 获取月份数字类型
     */
    fun getMonthNumber(): Int {
        return month
    }

    fun setMonthNumber(month: Int) {
        this.month = month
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

    fun isThisMonthFlag(): Boolean {
        return isThisMonth
    }

    fun setThisMonthFlag(isThisMonth: Boolean) {
        this.isThisMonth = isThisMonth
    }

    override fun toString(): String {
        return "MonthItem(monthText=$monthText, month=$month, isSelected=$isSelected, isThisMonth=$isThisMonth)"
    }

}
