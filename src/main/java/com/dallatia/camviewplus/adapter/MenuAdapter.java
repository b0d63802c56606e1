/*
 * Feeds a ListView with rows built from a list of MenuItem objects, each row inflated once through
 * MenuItemBinding and then reused. setItemList swaps the list and asks the list to redraw, and
 * getView binds the item at each position to a recycled or new row.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dallatia.camviewplus.databinding.MenuItemBinding;
import com.dallatia.camviewplus.model.MenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the live screen's navigation menu list. Each row binds one MenuItem (icon, title, alarm
 * count) through MenuItemBinding.
 */
public class MenuAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    private List<MenuItem> mItemList = new ArrayList<>();

    public MenuAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void setItemList(List<MenuItem> itemList) {
        // A null list is turned into an empty one, so getCount returns 0 instead of failing.
        mItemList = itemList == null ? new ArrayList<>() : itemList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mItemList.size();
    }

    @Override
    public MenuItem getItem(int position) {
        return mItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MenuItemBinding binding;
        if (convertView == null) {
            binding = MenuItemBinding.inflate(mInflater, parent, false);
            convertView = binding.getRoot();
            // The binding rides on the row as its tag, so a recycled row can be rebound without
            // inflating it again.
            convertView.setTag(binding);
        } else {
            binding = (MenuItemBinding) convertView.getTag();
        }
        binding.setData(getItem(position));
        binding.executePendingBindings();
        return convertView;
    }
}
