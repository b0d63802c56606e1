/*
 * Shows playback thumbnails in a two-column grid grouped by hour label, with data-bound rows and a
 * separate header view for each group. getHeaderId, hasHeader, onCreateHeaderViewHolder and
 * onBindHeaderViewHolder are public so code outside the adapter can draw group titles. A header
 * belongs wherever an item's hour label differs from the one before it. Each bind wraps the item
 * in a new ThumbnailItemViewModel tied to the shared ThumbnailItemInterface.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailItem;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailItemInterface;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailItemViewModel;

public class ThumbnailsListAdapter extends BaseQuickAdapter<ThumbnailItem, ThumbnailsListAdapter.ThumbnailsListViewHolder> {
    private final ThumbnailItemInterface itemInterface;
    private final Context context;
    /**
     * Pixel size of one grid margin, read once from resources.
     */
    private final int gridMargin;
    /**
     * Zero until the first row view is created; getItemView fills it then.
     */
    private int itemWidth;

    public ThumbnailsListAdapter(Context context, int layoutResId, ThumbnailItemInterface itemInterface) {
        super(layoutResId);
        this.itemInterface = itemInterface;
        this.context = context;
        gridMargin = context.getResources().getDimensionPixelSize(R.dimen.grid_item_margin);
    }

    public int getGridMargin() {
        return gridMargin;
    }

    public String getHeaderId(int pos){
        // A position past the end yields an empty label instead of throwing.
        return pos >= getData().size() ? "" : getData().get(pos).hourLabel.get();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A layout without a binding falls back to a plain view, which gets neither the fixed size
        // nor the binding tag.
        if (viewDataBinding == null) {return super.getItemView(layoutResId, parent);}
        View view = viewDataBinding.getRoot();
        // The width is computed once and reused for every row. It takes the value from ScreenUtils.getScreenWidth()
        // and subtracts three margins split across two columns. For example, with 1080 and a
        // margin of 12, the width is (1080 - 36) / 2 = 522.
        if(itemWidth == 0){
            // Integer division drops any remainder; for example, 1081 minus 36 gives 1045, and
            // 1045 / 2 = 522.
            itemWidth = (ScreenUtils.getScreenWidth() - gridMargin * 3) / 2;
        }
        // The height is the width divided by 1.5555, truncated; a width of 522 gives a height of
        // 335.
        view.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, (int)(itemWidth/1.5555)));
        view.setTag(com.chad.library.R.id.BaseQuickAdapter_databinding_support, viewDataBinding);
        return view;
    }

    public boolean hasHeader(int pos){
        if(pos == 0)return true;
        // Position 0 always starts a group, and a later position does only when its label changes.
        // For example, labels "10", "10", "11" give headers at positions 0 and 2. Positions at or
        // past the end never get a header.
        return pos < getData().size() && !getHeaderId(pos).equals(getHeaderId(pos - 1));
    }

    public void onBindHeaderViewHolder(HeaderHolder viewholder, int pos) {
        viewholder.groupName.setText(getHeaderId(pos));
    }

    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new HeaderHolder(LayoutInflater.from(context).inflate(R.layout.thumbnail_item_decoration, parent, false));
    }

    @Override
    protected void convert(ThumbnailsListViewHolder helper, ThumbnailItem item) {
        ViewDataBinding viewDataBinding = helper.getBinding();
        // A fresh view model per bind keeps a recycled cell from showing the previous thumbnail's
        // state.
        ThumbnailItemViewModel viewModel = new ThumbnailItemViewModel();
        viewModel.setItemData(item);
        viewModel.setItemInterface(itemInterface);
        viewDataBinding.setVariable(31, viewModel);
        viewDataBinding.executePendingBindings();
    }

    public static class HeaderHolder extends RecyclerView.ViewHolder {
        TextView groupName;

        HeaderHolder(View itemView) {
            super(itemView);
            groupName = itemView.findViewById(R.id.tv_group);
        }
    }

    public static class ThumbnailsListViewHolder extends BaseViewHolder {

        public ThumbnailsListViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(com.chad.library.R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
