/*
 * Fills columns * rows single-span cells row by row. The column is position % columns and the row
 * is position / columns, so with 4 columns, position 9 sits at column 1, row 2.
 */
package com.obrora.uikit.grid;

/**
 * Multi column grid mode.
 */
public final class MultiColumnGrid extends GridLayoutMode {
    @Override
    public int getCellCount() {
        return getColumns() * getRows();
    }

    @Override
    public int getColumnSpan(int position) {
        return 1;
    }

    @Override
    public int getRowSpan(int position) {
        return 1;
    }

    @Override
    public int getStartColumn(int position) {
        return position % getColumns();
    }

    @Override
    public int getStartRow(int position) {
        return position / getColumns();
    }
}
