/*
 * Lists PTZ preset points. One PresetItemViewModel, created in the constructor with the context,
 * this adapter and the callback, is bound to every row alongside that row's PtzPresetPointModel.
 * Rows inflate through data binding, and the binding is stored in the root view's keyed tag and
 * read back in convert.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.customwidget.ptz.PresetCallback;
import com.dallatia.camviewplus.customwidget.ptz.PresetItemViewModel;
import com.dallatia.camviewplus.model.PtzPresetPointModel;

import java.util.List;

public class PtzPresetRecyclerAdapter extends BaseQuickAdapter<PtzPresetPointModel, PtzPresetRecyclerAdapter.PresetViewHolder> {
    /**
     * Shared by every row, so any state it holds applies to all presets, not to a single one.
     */
    private PresetItemViewModel presetItemViewModel;

    public PtzPresetRecyclerAdapter(int layoutResId, Context context, List<PtzPresetPointModel> data, PresetCallback presetCallback) {
        super(layoutResId, data);
        presetItemViewModel = new PresetItemViewModel(context, this, presetCallback);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // A null result means the layout is not a data-binding layout; the plain fallback view
        // then carries no binding.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        // getBinding on the holder reads the binding back from the same keyed tag.
        return view;
    }

    public static class PresetViewHolder extends BaseViewHolder {

        public PresetViewHolder(View itemView) {
            super(itemView);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }

    }

    @Override
    protected void convert(PresetViewHolder helper, PtzPresetPointModel item) {
        ViewDataBinding binding = helper.getBinding();
        binding.setVariable(31, presetItemViewModel);
        binding.setVariable(16, item);
        // Applies both variables at once, so a recycled row shows the new preset before it is
        // drawn.
        binding.executePendingBindings();
    }
}
