package com.dallatia.camviewplus.customwidget.wheelview;

import java.util.List;

/**
 * The items of a WheelView from a list; each shows as its toString().
 */
public class ArrayWheelAdapter<T> {

    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    public T getItem(int index) {
        return index >= 0 && index < getItemsCount() ? items.get(index) : null;
    }

    public int indexOf(T item) {
        return items == null ? -1 : items.indexOf(item);
    }
}
