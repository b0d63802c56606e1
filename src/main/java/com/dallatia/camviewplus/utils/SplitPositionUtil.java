/*
 * Maps a touch point inside a split-screen view to the index of the grid cell it falls in.
 * splitMode chooses the number of cells per side, and the cell index is computed row by row from
 * the view's hit-rect size. Modes 6 and 8 then renumber the cells so that the large top-left block
 * gives 0 and the outer cells are counted along the right column and then the bottom row.
 */
package com.dallatia.camviewplus.utils;

import android.graphics.Rect;
import android.view.View;

public class SplitPositionUtil {

  public static int getPositionInZeroChannel(View view, int x, int y, int splitMode) {
    if (view == null) return 0;
    Rect rect = new Rect();
    view.getHitRect(rect);
    int mSplitRowCount;
    switch (splitMode) {
      case 1:
        mSplitRowCount = 1;
        break;
      case 4:
        mSplitRowCount = 2;
        break;
      case 9:
        mSplitRowCount = 3;
        break;
      case 6:
        mSplitRowCount = 3;
        break;
      case 8:
      case 16:
        mSplitRowCount = 4;
        break;
      default:
        // Any splitMode not listed returns 32 without looking at the touch point.
        return 32;
    }
    // The view must be at least mSplitRowCount pixels wide and high; otherwise the cell size is 0
    // and the divisions below throw ArithmeticException.
    int splitWidth = rect.width() / mSplitRowCount;
    int splitHeight = rect.height() / mSplitRowCount;
    int currentColumn = y / splitHeight;
    int currentRow = x / splitWidth;
    int currentGrid = currentColumn * mSplitRowCount + currentRow;
    // Worked example for mode 8 (4 per side): a cell in the right column at currentColumn 1 starts
    // as 7 and drops by 5 to 2; bottom-row cells 12 to 15 drop by 8 to 4 to 7; the top-left 3x3
    // block returns 0. In mode 6 the right-column cells become 1 and 2, and the bottom row becomes
    // 3 to 5.
    if (splitMode == 8 || splitMode == 6) {
      if (currentRow == mSplitRowCount - 1 && currentColumn != mSplitRowCount - 1)
        currentGrid -= (mSplitRowCount - 1) * (currentColumn + 1) - 1;
      else if (currentColumn == mSplitRowCount - 1)
        currentGrid -= (mSplitRowCount - 1) * (mSplitRowCount - 1) - 1;
      else
        return 0;
    }
    return currentGrid;
  }

}
