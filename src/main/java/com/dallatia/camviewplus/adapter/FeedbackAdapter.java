/*
 * Binds each feedback device row: name and address text, plus a selection state shown both as the
 * row's selected flag and as a swapped check icon.
 */
package com.dallatia.camviewplus.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.about.FeedbackDeviceItemData;

import java.util.List;

public class FeedbackAdapter<T> extends BaseQuickAdapter<FeedbackDeviceItemData, FeedbackAdapter.FeedbackViewHolder> {
    public FeedbackAdapter(int layoutResId, @Nullable List<FeedbackDeviceItemData> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(@NonNull FeedbackViewHolder helper, FeedbackDeviceItemData item) {
        helper.setText(R.id.tv_device_name, item.deviceName.get())
                .setText(R.id.tv_address, item.address.get());
        // Setting the view's selected flag lets selector drawables in the row layout follow the
        // item. The icon is set in both branches so recycled rows don't keep the old one.
        helper.itemView.setSelected(item.selected.get());
        if (item.selected.get()) {
            helper.setImageResource(R.id.iv_select, R.drawable.ic_feedback_selected);
        } else {
            helper.setImageResource(R.id.iv_select, R.drawable.ic_feedback_unselected);

        }
    }

    public static class FeedbackViewHolder extends BaseViewHolder {

        public FeedbackViewHolder(View view) {
            super(view);
        }

        /**
         * Returns the binding stored in the row view's tag under the library's data-binding key,
         * or null when none was stored; this adapter stores none itself.
         */
        public ViewDataBinding getBinding(){
            return (ViewDataBinding) itemView.getTag(com.chad.library.R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
