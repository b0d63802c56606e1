/*
 * Base adapter for an Android Spinner that keeps its own copy of the list and renders each
 * position with one layout for the closed spinner and another for the drop-down rows. Field
 * binding is left to subclasses through convertSpinner and convertDropDownView. It also stores a
 * selection index that it never applies to the views itself.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.LayoutRes;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner
 */
public abstract class BaseSpinnerAdapter<T> extends BaseAdapter {

    protected List<T> mDataList;
    @LayoutRes
    private int spinnerLayout;
    @LayoutRes
    private int spinnerListLayout;
    /**
     * 当前选中位置
     */
    private int selectionIndex = 0;

    public BaseSpinnerAdapter(List<T> data, @LayoutRes int spinnerLayout, @LayoutRes int spinnerListLayout) {
        // The adapter owns this list, so later changes to the caller's list do not reach it.
        // setNewData refills it in place.
        mDataList = new ArrayList<>();
        this.spinnerLayout = spinnerLayout;
        this.spinnerListLayout = spinnerListLayout;
        setNewData(data);
    }

    protected abstract void convertDropDownView(SpinnerItemHolder holder, T t);

    protected abstract void convertSpinner(SpinnerItemHolder holder, T t);

    @Override
    public int getCount() {
        return mDataList.size();
    }

    public int getCurSelect() {
        return selectionIndex;
    }

    public void setCurSelect(int selectionIndex) {
        this.selectionIndex = selectionIndex;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // convertView is handed to SpinnerItemHolder.get with the drop-down layout. A null item
        // returns the row without calling convertDropDownView.
        SpinnerItemHolder holder = SpinnerItemHolder.get(convertView, parent, spinnerListLayout, position);
        T t = getItem(position);
        if (t == null) {
            return holder.getConvertView();
        }
        convertDropDownView(holder, t);
        return holder.getConvertView();
    }

    @Override
    public T getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpinnerItemHolder holder = SpinnerItemHolder.get(convertView, parent, spinnerLayout, position);
        T t = getItem(position);
        if (t == null) {
            return holder.getConvertView();
        }
        convertSpinner(holder, t);
        return holder.getConvertView();
    }

    public void setNewData(List<T> newData) {
        // Null input leaves the adapter empty. No notifyDataSetChanged is issued here.
        mDataList.clear();
        if (newData != null) {
            mDataList.addAll(newData);
        }
    }
}
