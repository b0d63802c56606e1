package com.dallatia.camviewplus.customwidget.RSGridView;

import android.database.DataSetObserver;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * What RSGridView asks of its adapter: the grid's shape and pages, the view of each cell, and the
 * touch, tap and drag decisions for a cell.
 */
public interface RSGridAdapterInterface {

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);

    View getView(int position, View convertView, ViewParent parent);

    int getShowView();

    int getRowCount();

    int getColCount();

    int getCurPageIndex();

    int getTotalPage();

    int getSelectedPos();

    void pageIndexChanged(int currentPageIndex, int totalPageNumber);

    void selectedViewChanged(int selectedPosition);

    void willShowView(int position);

    void willReleaseView(int position);

    void exchangeView(int fromIndex, int toIndex);

    boolean onDoubleTap(int position);

    void onSingleTap();

    boolean canDispatcherTouchEvent();

    boolean canInterceptTouchEvent(int position);

    boolean closePlayView(int position);

    boolean dragEventProcess(int targetPosition, DragEvent event);
}
