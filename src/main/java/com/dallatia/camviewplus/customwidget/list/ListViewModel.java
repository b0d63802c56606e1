/*
 * Holds the state behind ListFragment: the row list, the layouts registered as view types, a
 * LiveData title and the caller's listener. Row callbacks arrive as positions and are turned into
 * the matching ItemModel before reaching the listener, while the toolbar save hands the whole list
 * to onSave.
 */
package com.dallatia.camviewplus.customwidget.list;

import android.util.Log;

import androidx.annotation.LayoutRes;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.adapter.multiAdapter.ItemModel;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.OnItemClickCallback;

import java.util.ArrayList;
import java.util.List;

public class ListViewModel extends LifecycleViewModel implements OnItemClickCallback {
    /**
     * Final, so the instance given to the adapter stays the same; setData changes only its
     * contents.
     */
    private final ObservableList<ItemModel> dataList = new ObservableArrayList<>();
    private MutableLiveData<String> titleDate;
    private List<Integer> layouts;
    private OnListViewListener mOnListViewListener;

    public ListViewModel() {
        Log.e("TAG", "ListViewModel");
    }

    public ObservableList<ItemModel> getDatas() {
        return dataList;
    }

    public List<Integer> getLayouts() {
        // Created lazily; addLayout and setLayouts go through this getter, so they never see null.
        if (layouts == null) {
            layouts = new ArrayList<>();
        }
        return layouts;
    }

    public void addLayout(@LayoutRes int layoutDes) {
        // Skips duplicates, so each layout registers a single view type.
        if (!getLayouts().contains(layoutDes)) {
            getLayouts().add(layoutDes);
        }
    }

    public MutableLiveData<String> getTitle() {
        if (titleDate == null) {
            titleDate = new MutableLiveData<>();
        }
        return titleDate;
    }

    public void setTitle(String title) {
        getTitle().setValue(title);
    }

    public void setData(List<ItemModel> datas) {
        // Clearing and refilling in place keeps the list identity the adapter was built on.
        dataList.clear();
        dataList.addAll(datas);
    }

    public void setLayouts(List<Integer> layouts) {
        getLayouts().clear();
        getLayouts().addAll(layouts);
    }

    @Override
    public void onItemClick(int position) {
        if (mOnListViewListener != null) {
            // The position indexes dataList directly, so it must match the current contents; with
            // no listener set, the click is dropped.
            mOnListViewListener.onItemClick(getDatas().get(position));
        }
    }

    @Override
    public void onCheckBoxClick(int position) {
        if (mOnListViewListener != null) {
            mOnListViewListener.onChecked(getDatas().get(position));
        }
    }

    @Override
    public void onSwitchCompatClick(int position) {
        if (mOnListViewListener != null) {
            mOnListViewListener.onSwitch(getDatas().get(position));
        }
    }

    public void setOnListViewListener(OnListViewListener listener) {
        mOnListViewListener = listener;
    }

    public boolean doSave() {
        // False when no listener is set, otherwise whatever the listener's onSave answers.
        return mOnListViewListener != null && mOnListViewListener.onSave(getDatas());
    }

    /**
     * Abstract class with empty defaults, so a caller overrides only the events it needs; the
     * boolean methods default to false.
     */
    public static abstract class OnListViewListener {
        public void onItemClick(ItemModel viewModel) {
        }

        public void onChecked(ItemModel viewModel) {
        }

        public boolean onSwitch(ItemModel viewModel) {
            return false;
        }

        public boolean onSave(List<ItemModel> datas){
            return false;
        }
    }
}
