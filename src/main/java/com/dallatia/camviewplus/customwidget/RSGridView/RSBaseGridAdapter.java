/*
 * Base adapter for a paged grid that holds the layout state (cells per page, rows, columns), the
 * current page and the selected cell, and relays change notifications to registered observers
 * through one DataSetObservable. Callers report page and selection moves through pageIndexChanged
 * and selectedViewChanged. setmShowView changes the cell count and recomputes rows and columns via
 * resetSplitMode. The tap, show, release and exchange hooks do nothing here, so subclasses can
 * override only the ones they need.
 */
package com.dallatia.camviewplus.customwidget.RSGridView;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

abstract public class RSBaseGridAdapter implements RSGridAdapterInterface {
    private final DataSetObservable mDataSetObservable = new DataSetObservable();
    private int mShowView = 4;
    /**
     * Holds the cell count in effect before the last change made by setmShowView.
     */
    private int mPreShowView = 4;
    private int mRowCount = 2;
    private int mColCount = 2;

    protected int mCurrentPageIndex = 0;
    protected int mSelectedPosition = 0;
    protected int mTotalPageCount = 1;    //default total page count is 1

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }

    public void notifyDataSetChanged() {
        mDataSetObservable.notifyChanged();
    }

    @Override
    public void pageIndexChanged(int index, int totalPageNum) {
        mCurrentPageIndex = index;
        mTotalPageCount = totalPageNum;
    }

    @Override
    public void selectedViewChanged(int position) {
        mSelectedPosition = position;
    }

    @Override
    public int getShowView() {
        return mShowView;
    }

    public int getPreShowView(){
        return mPreShowView;
    }

    @Override
    public int getRowCount() {
        return mRowCount;
    }

    @Override
    public int getColCount() {
        return mColCount;
    }

    @Override
    public int getCurPageIndex() {
        return mCurrentPageIndex;
    }

    @Override
    public int getTotalPage() {
        return mTotalPageCount;
    }

    @Override
    public boolean onDoubleTap(int index) {
        // By default every double tap is reported as handled.
        return true;
    }

    @Override
    public void onSingleTap() {

    }

    @Override
    public void willShowView(int index) {
    }

    @Override
    public void willReleaseView(int index) {
    }

    @Override
    public void exchangeView(int from, int to) {
    }

    public void setmShowView(int mNumCh) {
        // Returning early on an unchanged count keeps mPreShowView from being overwritten with the
        // current value.
        if (mShowView == mNumCh) return;

        mPreShowView = mShowView;
        mShowView = mNumCh;

        resetSplitMode(mNumCh);
    }

    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
    }

    public int getSelectedPos() {
        return mSelectedPosition;
    }

    public void resetCurPageIndex() {
        // Finds the page holding the selected cell: with 4 cells per page, selection 9 gives page
        // 9 / 4 = 2, and if the known total is 2, it grows to 3.
        mCurrentPageIndex = mSelectedPosition / mShowView;
        if (mCurrentPageIndex >= mTotalPageCount)
            mTotalPageCount = mCurrentPageIndex + 1;
    }

    public void setCurrentPageIndex(int index) {
        mCurrentPageIndex = index;
    }

    public DataSetObservable getmDataSetObservable() {
        return mDataSetObservable;
    }

    /**
     * Maps a cell count to a square grid; 6 and 8 get a 3x3 and a 4x4 grid, larger than the count,
     * and any other count leaves rows and columns unchanged.
     */
    public void resetSplitMode(int num) {

        if (num == 1) {
            mColCount = 1;
            mRowCount = 1;
        } else if (num == 4) {
            mColCount = 2;
            mRowCount = 2;
        } else if (num == 9) {
            mColCount = 3;
            mRowCount = 3;
        } else if (num == 16) {
            mColCount = 4;
            mRowCount = 4;
        } else if (num == 6) {
            mColCount = 3;
            mRowCount = 3;
        } else if (num == 8) {
            mColCount = 4;
            mRowCount = 4;
        }

    }

    /**
     * Sets the previous count directly, without touching mShowView or the grid size.
     */
    public void setPreShowView(int preShowView) {
        mPreShowView = preShowView;
    }
}
