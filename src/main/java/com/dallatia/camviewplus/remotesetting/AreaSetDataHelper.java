/*
 * Converts between the cells selected on an AreaSetView grid and a packed int array in which each
 * entry holds 8 cells as bits, first cell in the lowest bit. initData reads that array and the
 * grid size from a Bundle, sizes the view and marks the decoded cells on it. getBlockRegion
 * re-encodes the view's current selection and copies the entries past the grid from the array
 * loaded in initData. So setAreaSetView must come first, then initData, before any other call.
 */
package com.dallatia.camviewplus.remotesetting;

import android.graphics.Point;
import android.os.Bundle;

import com.dallatia.camviewplus.customwidget.AreaSetView;
import com.dallatia.camviewplus.utils.AppUtil;

import java.util.HashSet;

public class AreaSetDataHelper implements AreaSetViewModel {
    /**
     * Fixed length of the encoded array; at 8 cells per entry the grid can hold at most 1600
     * cells.
     */
    private static final int BLOCK_COUNT = 200;

    private AreaSetView areaSetView;

    private int mbCol;            //总列数
    private int mbRow;            //总行数
    private int[] blockRegion;    //选中区域的位图，每个元素8位
    private int totalMbCount;     //总块数mbCol*mbRow
    private boolean isWireless;   //是否是无线摄像头

    /**
     * Encodes the selected points as a bitmask, 8 cells per array entry.
     * @return int[200]
     */
    private int[] culBlockRegion(HashSet<Point> selectedPoints) {
        // For a 3x3 grid, totalMbCount 9 gives byteSize 2 and left 7, the zero bits that pad the
        // last entry.
        int byteSize = (int) Math.ceil(totalMbCount / 8.0);
        int[] values = new int[BLOCK_COUNT];
        int left = byteSize * 8 - totalMbCount;
        StringBuilder sb = new StringBuilder();
        int realCount = 1;
        for (int y = 0, index = 0; y < mbRow; y++) {
            for (int x = 0; x < mbCol; x++) {
                // index / mbCol always equals y here, so cells are visited row by row, left to
                // right.
                if (selectedPoints.contains(new Point(x, index / mbCol))) {
                    sb.append(1);
                } else {
                    sb.append(0);
                }
                if (realCount % 8 == 0) { //如果够8位
                    // Reversing puts the group's first cell in the lowest bit, e.g. cells
                    // 1,0,0,0,0,0,0,0 parse as 1.
                    values[realCount / 8 - 1] = Integer.parseInt(sb.reverse().toString(), 2);
                    sb.delete(0, sb.length());
                } else { //如果不够8位，补充0
                    // A final partial group is padded with zeros; for 3x3 the ninth cell plus
                    // seven zeros fills values[1], while a cell count that is a multiple of 8 is
                    // fully handled by the branch above.
                    if (realCount == totalMbCount) {
                        for (int i = 0; i < left; i++) {
                            sb.append(0);
                        }
                        values[byteSize - 1] = Integer.parseInt(sb.reverse().toString(), 2);
                    }
                }
                realCount++;
                index++;
            }
        }

        // Entries beyond the grid's bytes are kept as they came from the array loaded in initData.
        System.arraycopy(blockRegion, byteSize, values, byteSize, BLOCK_COUNT - byteSize);
        return values;
    }

    private HashSet<Point> culSelectPoints(int[] blocks) {
        HashSet<Point> selectPoints = new HashSet<>();
        int pos = 0;
        for (int blockPos = 0; blockPos < blocks.length; blockPos++) {
            StringBuilder sb = new StringBuilder(AppUtil.toBinary(blocks[blockPos], 8));
            // Reversed so the lowest bit is read first, mirroring culBlockRegion.
            String binaryStr = sb.reverse().toString();
            for (int charPos = 0; charPos < binaryStr.length(); charPos++) {
                // Stops at totalMbCount so padding bits never become points.
                if (pos >= totalMbCount) return selectPoints;
                if (binaryStr.charAt(charPos) == '1') {
                    // Example: with mbCol 3, bit position 7 maps to (1, 2).
                    int x = pos % mbCol;
                    int y = pos / mbCol;
                    selectPoints.add(new Point(x, y));
                }
                pos++;
            }
        }

        return selectPoints;
    }

    public boolean checkOutAreaIsEmpty() {
        // Only wireless cameras can report an empty area; for wired ones this always returns
        // false.
        if (isWireless) {
            return areaSetView.isEmpty();
        }
        return false;
    }

    public void clearAll() {
        areaSetView.clearAll();
    }

    public int[] getBlockRegion() {
        return culBlockRegion(areaSetView.getSelectRect());
    }

    public void initData(Bundle data) {
        blockRegion = data.getIntArray("BlockRegion");
        mbCol = data.getInt("MbCol");
        mbRow = data.getInt("MbRow");
        isWireless = data.getBoolean("IsWireless", false);
        totalMbCount = mbCol * mbRow;
        areaSetView.setXYCount(mbCol, mbRow);
        areaSetView.setSelectRect(culSelectPoints(blockRegion));
    }

    public void selectAll() {
        areaSetView.selectAll();
    }

    public void setAreaSetView(AreaSetView areaSetView) {
        this.areaSetView = areaSetView;
    }
}
