/*
 * Describes a grid's shape for GridLayout: subclasses supply the cell count and each position's
 * start and span, while columns, rows and a mode type are plain settable fields starting at 1, 1
 * and 0.
 */
package com.obrora.uikit.grid

abstract class GridLayoutMode {
    private var modeType = 0
    private var columns = 1
    private var rows = 1

    abstract fun getCellCount(): Int

    abstract fun getColumnSpan(position: Int): Int

    abstract fun getRowSpan(position: Int): Int

    abstract fun getStartColumn(position: Int): Int

    abstract fun getStartRow(position: Int): Int

    fun getModeType(): Int {
        return modeType
    }

    fun setModeType(modeType: Int) {
        this.modeType = modeType
    }

    fun getColumns(): Int {
        return columns
    }

    fun setColumns(columns: Int) {
        this.columns = columns
    }

    fun getRows(): Int {
        return rows
    }

    fun setRows(rows: Int) {
        this.rows = rows
    }

    /**
     * Equal instances short-circuit; otherwise two modes match when cell count, columns, rows and
     * mode type agree, with no comparison of per-cell spans.
     */
    fun isSameLayout(helper: GridLayoutMode): Boolean {
        if (helper == this) {
            return true
        }
        return getCellCount() == helper.getCellCount()
                && columns == helper.columns
                && rows == helper.rows
                && modeType == helper.modeType
    }
}
