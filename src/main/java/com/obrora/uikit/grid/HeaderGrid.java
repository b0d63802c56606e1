/*
 * Lays out one header cell at the top left that spans all but one column and all but one row.
 * Single cells then fill the right column downward and the bottom row left to right, so there are
 * columns + rows cells in all.
 */
package com.obrora.uikit.grid;

/**
 * Header + multi column grid mode.
 */
public final class HeaderGrid extends GridLayoutMode {
    @Override
    public int getCellCount() {
        return getColumns() + getRows();
    }

    @Override
    public int getColumnSpan(int position) {
        return position == 0 ? getColumns() - 1 : 1;
    }

    @Override
    public int getRowSpan(int position) {
        return position == 0 ? getRows() - 1 : 1;
    }

    @Override
    public int getStartColumn(int position) {
        if (position == 0) {
            return 0;

        } else if (position < getRows()) {
            // Positions 1 to rows - 1 run down the rightmost column, one row each.
            return getColumnSpan(0);
        }

        // The remaining positions fill the bottom row; with 3 columns and 3 rows, positions 3, 4
        // and 5 land in columns 0, 1 and 2 of row 2.
        return position - getRows();
    }

    @Override
    public int getStartRow(int position) {
        if (position == 0) {
            return 0;

        } else if (position < getRows()) {
            return position - 1;
        }

        return getRowSpan(0);
    }
}
