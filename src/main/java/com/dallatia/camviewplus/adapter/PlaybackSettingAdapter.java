package com.dallatia.camviewplus.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.PlaybackItemModel;

import java.util.List;

/**
 * The rows of the playback settings: each PlaybackItemModel bound as the row's model (its switch
 * stores the setting), taps on the row reaching the item child click listener.
 */
public class PlaybackSettingAdapter extends BaseQuickAdapter<PlaybackItemModel, BaseViewHolder> {

    public PlaybackSettingAdapter(int layoutResId, @Nullable List<PlaybackItemModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlaybackItemModel item) {
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(16, item);
        helper.addOnClickListener(R.id.ll_tab_type2);
        binding.executePendingBindings();
    }
}
