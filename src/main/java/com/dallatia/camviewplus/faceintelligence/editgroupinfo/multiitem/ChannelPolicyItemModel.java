/*
 * List row with an optional left and right label; the item layout binds to viewStatus, so the
 * setters update the row, and a click reports the position the adapter last stamped.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class ChannelPolicyItemModel extends BaseMultiItemEntity {
    public final ViewStatus viewStatus = new ViewStatus();

    @Override
    public void onItemClick() {
        // Before the first bind, or when the adapter has no callback, the click is dropped.
        if (mItemClickCallback != null)
            mItemClickCallback.onItemClick(position);
    }

    public void setLeftTextView(String context, int visibility) {
        viewStatus.tvLeftVisibility.set(visibility);
        viewStatus.tvLeftTextContent.set(context);
    }

    public void setRightTextView(String context, int visibility) {
        viewStatus.tvRightVisibility.set(visibility);
        viewStatus.tvRightTextContent.set(context);
    }

    public static class ViewStatus {
        /**
         * Both labels start hidden and empty until a setter runs.
         */
        public ObservableInt tvLeftVisibility = new ObservableInt(View.GONE);
        public ObservableField<String> tvLeftTextContent = new ObservableField<>("");
        public ObservableInt tvRightVisibility = new ObservableInt(View.GONE);
        public ObservableField<String> tvRightTextContent = new ObservableField<>("");
    }
}
