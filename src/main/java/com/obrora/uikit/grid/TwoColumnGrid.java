/*
 * Places two cells of 2 by 2, both starting at row 1. The start column is (position %
 * getColumns()) * 2, so with 2 columns, positions 0 and 1 start at columns 0 and 2.
 */
package com.obrora.uikit.grid;

/**
 * Two column grid mode.
 */
public final class TwoColumnGrid extends GridLayoutMode {
    @Override
    public int getCellCount() {
        return 2;
    }

    @Override
    public int getColumnSpan(int position) {
        return 2;
    }

    @Override
    public int getRowSpan(int position) {
        return 2;
    }

    @Override
    public int getStartColumn(int position) {
        return position % getColumns() * 2;
    }

    @Override
    public int getStartRow(int position) {
        return 1;
    }
}
