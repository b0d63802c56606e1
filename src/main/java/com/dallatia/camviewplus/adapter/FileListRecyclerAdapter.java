/*
 * Shows file items as a linear list or a two-column grid. Each row is bound through data binding
 * to a fresh FileItemViewModel, and its cover thumbnail is loaded by Glide. Items form groups of
 * adjacent entries with equal createDate. Public header methods let an outside decoration draw and
 * bind one date header per group, so the data must be ordered by date for each date to get a
 * single header. Selection lives in each item's selected observable: a header tap toggles its
 * whole group, and selectAll sets every item, both followed by a full refresh.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.file.FileItemInterface;
import com.dallatia.camviewplus.file.FileItemViewModel;
import com.dallatia.camviewplus.model.data.FileItemData;

import java.io.File;
import java.util.List;

public class FileListRecyclerAdapter extends BaseQuickAdapter<FileItemData, FileListRecyclerAdapter.FileListViewHolder> {
    private RecyclerView recyclerView;
    private Context context;
    private FileItemInterface itemInterface;
    private boolean isLinear;//判断是线形列表还是网格列表
    private int gridMargin;//网格列表的item间距

    public FileListRecyclerAdapter(int layoutResId, @Nullable List<FileItemData> data, Context context, RecyclerView recyclerView, FileItemInterface itemInterface, boolean isLinear) {
        super(layoutResId, data);
        this.recyclerView = recyclerView;
        this.context = context;
        this.itemInterface = itemInterface;
        this.isLinear = isLinear;
        if (!isLinear) {
            // In linear mode gridMargin stays 0 and item views keep the layout's own size.
            gridMargin = context.getResources().getDimensionPixelSize(R.dimen.grid_item_margin);
        }
    }

    /**
     * Returns true only when the item at position is selected and so is every adjacent item
     * sharing its date, scanned in both directions. For a group at 3 to 5, unselecting 4 makes
     * groupSelected(3) false.
     */
    private boolean groupSelected(int position) {
        if (mData.get(position).selected.get()) {
            // Each scan stops at the first neighbour with a different date, so only the contiguous
            // run is checked.
            for (int i = position; i >= 1; i--) {
                if (!isFormSameGroup(i, i - 1)) {
                    break;
                }
                if (!mData.get(i - 1).selected.get()) {
                    return false;
                }
            }
            for (int i = position; i <= mData.size() - 2; i++) {
                if (!isFormSameGroup(i, i + 1)) {
                    break;
                }
                if (!mData.get(i + 1).selected.get()) {
                    return false;
                }
            }
        } else {
            return false;
        }

        return true;
    }

    public float getGridMargin() {
        return gridMargin;
    }

    /**
     * Groups are defined by string equality of createDate between two positions.
     */
    private boolean isFormSameGroup(int item, int compare) {
        return mData.get(item).createDate.get().equals(mData.get(compare).createDate.get());
    }

    public String getHeaderId(int position) {
        // A position past the end gives an empty title instead of throwing.
        if (position >= mData.size()) return "";
        return mData.get(position).createDate.get();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Layouts without data binding return null here and fall back to plain inflation. That
        // path stores no binding tag, so getBinding returns null for those rows.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (viewDataBinding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = viewDataBinding.getRoot();
        if (!isLinear) {
            // Two columns share the width left after three margins. A 1080 px screen with a 20 px
            // margin gives (1080 - 60) / 2 = 510 wide and (int) (510 / 1.5555) = 327 high.
            int imageWidth = (ScreenUtils.getScreenWidth() - gridMargin * 3) / 2;
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(imageWidth, (int) (imageWidth / 1.5555));
            view.setLayoutParams(layoutParams);
        }
        // Stores the binding under the library's tag key so FileListViewHolder.getBinding can find
        // it.
        view.setTag(com.chad.library.R.id.BaseQuickAdapter_databinding_support, viewDataBinding);
        return view;
    }

    public boolean hasHeader(int pos) {
        // The first item always starts a group; any other item starts one when its date differs
        // from the previous item's.
        if (pos == 0) {
            return true;
        } else {
            return !mData.get(pos).createDate.get().equals(mData.get(pos - 1).createDate.get());
        }
    }

    public void onBindHeaderViewHolder(final HeaderHolder holder, final int position) {
        holder.titleView.setText(getHeaderId(position));
        if (groupSelected(position)) {
            holder.selectedIcon.setImageResource(R.drawable.ic_selected);
        } else {
            holder.selectedIcon.setImageResource(R.drawable.ic_unselected);
        }
        holder.selectedIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time. If the whole group is selected, every
                // item in it is unselected; otherwise every item is selected. The two walks go
                // forward and back from position until the date changes.
                String groupName = mData.get(position).createDate.get();
                boolean isSelected = groupSelected(position);
                for (int i = position; i < mData.size(); i++) {
                    if (mData.get(i).createDate.get().equals(groupName)) {
                        mData.get(i).selected.set(!isSelected);
                    } else {
                        break;
                    }
                }
                for (int i = position; i >= 0; i--) {
                    if (mData.get(i).createDate.get().equals(groupName)) {
                        mData.get(i).selected.set(!isSelected);
                    } else {
                        break;
                    }
                }
                // Lets the interface recheck the select-all state before the full refresh redraws
                // rows and headers.
                itemInterface.checkSelectAll();
                notifyDataSetChanged();
            }
        });
    }

    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        HeaderHolder holder = new HeaderHolder(LayoutInflater.from(context)
                .inflate(R.layout.file_item_decoration, parent, false));
        return holder;
    }

    public void selectAll(boolean isSelect) {
        for (FileItemData fileItemData : mData) {
            fileItemData.selected.set(isSelect);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(FileListViewHolder helper, FileItemData item) {
        ViewDataBinding binding = helper.getBinding();
        // A new view model wraps the item on every bind.
        FileItemViewModel mFileItemViewModel = new FileItemViewModel(recyclerView);
        mFileItemViewModel.setItemData(item);
        mFileItemViewModel.setItemInterface(itemInterface);
        // data binding variable id
        binding.setVariable(31, mFileItemViewModel);
        binding.executePendingBindings();
        ImageView imageView = helper.getView(R.id.iv_cover);
        // Loads the cover from the file at coverPath, sized to the image view's current width and
        // height, and shows the thumbnail placeholder until it loads.
        Glide.with(context).load(new File(item.coverPath.get()))
                .apply(RequestOptions.placeholderOf(R.drawable.ic_thumbnails)
                        .override(imageView.getWidth(), imageView.getHeight()))
                .into(imageView);//加载缩略图
    }

    public class HeaderHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ImageView selectedIcon;

        HeaderHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_group_time);
            selectedIcon = itemView.findViewById(R.id.iv_selected_group);
        }
    }

    public static class FileListViewHolder extends BaseViewHolder {

        public FileListViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(com.chad.library.R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
