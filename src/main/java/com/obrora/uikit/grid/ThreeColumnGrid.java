/*
 * Places three cells of 2 by 2 each: position 0 starts at column 1, row 0, and positions 1 and 2
 * start at row 2, in columns 0 and 2. Positions wrap modulo 3, so position 4 is placed like
 * position 1.
 */
package com.obrora.uikit.grid;

/**
 * Three column grid mode.
 */
public final class ThreeColumnGrid extends GridLayoutMode {
    @Override
    public int getCellCount() {
        return 3;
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
        switch (position % getCellCount()) {
            case 0:
                return 1;

            case 1:
                return 0;

            case 2:
            default:
                return 2;
        }
    }

    @Override
    public int getStartRow(int position) {
        return position % getCellCount() == 0 ? 0 : 2;
    }
}
