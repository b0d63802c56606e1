/*
 * A toolbar tab model that pairs observable selection and image state with the list of item models
 * shown under that tab; clicks go to the registered callback with the tab's position.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.adapter.multiAdapter.ItemModel;

import java.util.ArrayList;
import java.util.List;

public class FaceIntelligenceToolbarItemViewModel extends ItemModel {

    public static class ViewStatus {
        /**
         * A new tab starts unselected and shows the face selector drawable until a caller sets
         * otherwise.
         */
        public final ObservableBoolean obserSelected = new ObservableBoolean(false);
        public final ObservableInt obserImage = new ObservableInt(AppResources.drawable.selector_face);
    }

    private List<ItemModel> dataList = new ArrayList<>();
    public final ViewStatus viewStatus = new ViewStatus();

    public List<ItemModel> getDataList() {
        return dataList;
    }

    @Override
    public void onItemClick() {
        if (mItemClickCallback != null) {
            mItemClickCallback.onItemClick(position);
        }
    }

    public void setDataList(List<ItemModel> dataList) {
        // Appends rather than replaces, so a second call keeps the earlier items; getDataList
        // returns this same live list.
        this.dataList.addAll(dataList);
    }
}
