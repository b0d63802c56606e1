/*
 * General list adapter that binds each item to data-binding variable id 6 and registers a fixed
 * set of view ids for child clicks, plus one for long clicks. This lets one class serve different
 * row layouts; taps on any listed id reach the adapter's child-click or child-long-click listener
 * along with the view that was hit.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;

import java.util.List;

public class BaseRecyclerQuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public BaseRecyclerQuickAdapter(Context context, int layoutResId, int emptyResId, @Nullable List<T> data) {
        super(layoutResId, data);
        // An emptyResId of 0 or below skips the empty view; otherwise it is inflated with no
        // parent and shown when the data is empty.
        if (emptyResId > 0) {
            View view = View.inflate(context, emptyResId, null);
            setEmptyView(view);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(6, item);
        // The handler tells these apart by the clicked view's id, so adding a new clickable id to
        // a row layout also needs an entry here.
        helper.addOnClickListener(R.id.cl_item_parent);
        helper.addOnClickListener(R.id.item_parent);
        helper.addOnClickListener(R.id.contentview);
        helper.addOnClickListener(R.id.swip_delete);
        helper.addOnClickListener(R.id.checkbox);
        helper.addOnClickListener(R.id.cl_alarm_content).addOnClickListener(R.id.iv_alarm_deleted);
        helper.addOnClickListener(R.id.iv_alarm_live).addOnClickListener(R.id.iv_alarm_playback);
        helper.addOnClickListener(R.id.albumfileitem_checkbox);
        helper.addOnClickListener(R.id.checkbox_right_icon);
        // contentview gets both click and long-click registration, so a long press and a tap on it
        // reach different listeners.
        helper.addOnLongClickListener(R.id.contentview);

        binding.executePendingBindings();
    }
}
