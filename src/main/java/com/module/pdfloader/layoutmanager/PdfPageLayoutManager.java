package com.module.pdfloader.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import callback.PdfPageChangeListener;

/**
 * A LinearLayoutManager that shows the pdf a page at a time and keeps the current page index.
 */
public class PdfPageLayoutManager extends LinearLayoutManager {

    private PdfPageChangeListener pageChangeListener;
    private int currentPosition;

    public PdfPageLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setPageChangeListener(PdfPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    /**
     * The first page on screen, or the last page scrolled to when none is laid out yet.
     */
    public int getCurrentPosition() {
        int first = findFirstVisibleItemPosition();
        return first >= 0 ? first : currentPosition;
    }

    @Override
    public void scrollToPosition(int position) {
        currentPosition = position;
        super.scrollToPosition(position);
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position, position == getItemCount() - 1);
        }
    }
}
