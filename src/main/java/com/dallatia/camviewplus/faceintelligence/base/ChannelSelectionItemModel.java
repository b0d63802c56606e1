/*
 * One row of the channel selection list, holding an optional left text label as observables for
 * data binding. A click is passed to the inherited callback together with the inherited position,
 * and nothing happens when no callback is set.
 */
package com.dallatia.camviewplus.faceintelligence.base;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.BaseMultiItemEntity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.OnItemClickCallback;

public class ChannelSelectionItemModel extends BaseMultiItemEntity {

    public final ChannelSelectionItemModel.ViewStatus viewStatus = new ChannelSelectionItemModel.ViewStatus();

    public static class ViewStatus {
        public ObservableInt tvLeftVisibility = new ObservableInt(View.GONE);
        public ObservableField<String> tvLeftTextContent = new ObservableField<>("");
    }

    @Override
    public void onItemClick() {
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        OnItemClickCallback mItemClickCallback = this.mItemClickCallback;
        if (mItemClickCallback != null) {
            mItemClickCallback.onItemClick(position);
        }
    }

    /**
     * The second argument is a View visibility constant. Text and visibility are set
     * independently, so hidden rows can still hold text.
     */
    public void setLeftTextView(String textContent, int visiablity) {
        viewStatus.tvLeftVisibility.set(visiablity);
        viewStatus.tvLeftTextContent.set(textContent);
    }
}
