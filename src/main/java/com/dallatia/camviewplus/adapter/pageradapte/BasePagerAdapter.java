package com.dallatia.camviewplus.adapter.pageradapte;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.util.Pools;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BasePagerAdapter<T extends BasePagerItemViewModel> extends PagerAdapter {

    /**
     * Holds a copy of the caller's list, so later changes to that list show only after
     * setNewDatas.
     */
    private List<BasePagerItemViewModel> items = new ArrayList<>();
    private int layoutId;

    private Pools.Pool<View> viewPool;
    private final int viewPoolCount;

    public BasePagerAdapter(List<T> datas, @LayoutRes int layoutId, int viewPoolCount) {
        items.clear();
        items.addAll(datas);
        this.layoutId = layoutId;
        this.viewPoolCount = viewPoolCount;
        // SimplePool needs a positive size. Pages released once the pool is full are simply
        // dropped.
        viewPool = new Pools.SimplePool<>(viewPoolCount);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
        // The detached page goes back to the pool for instantiateItem to reuse.
        viewPool.release(view);
    }

    @Override
    public int getCount() {
        if (items == null) return 0;
        // With two or more items the pager loops
        return items.size() >= 2 ? 100000 : items.size();
    }

    public int getDataCount() {
        if (items == null) return 0;
        return items.size();
    }

    public int getViewPoolCount() {
        return viewPoolCount;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View root = viewPool.acquire();
        if (root == null) {
            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            // Inflated without a parent; container.addView below attaches it.
            ViewDataBinding rootBinding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            root = rootBinding.getRoot();
        }
        // For a pooled page this returns the binding created when the page was first inflated.
        ViewDataBinding binding = DataBindingUtil.bind(root);
        if (getDataCount() > 0 && items != null) {
            // The fake count is mapped back onto the data. For example, with 3 items, pager
            // position 7 gives 7 % 3 = 1.
            int realPosition = position % getDataCount();
            if (realPosition >= 0 && realPosition < items.size()) {
                BasePagerItemViewModel mViewModel = items.get(realPosition);
                // The view model gets the data index, not the pager position.
                mViewModel.setPosition(realPosition);
                // Id 20 must be a variable declared in layoutId.
                binding.setVariable(20, mViewModel);
            }
        }
        container.addView(root);
        return root;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Each page is keyed by its own root view.
        return view == o;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public void setNewDatas(List<T> newDatas) {
        items.clear();
        items.addAll(newDatas);
        // The count can switch between looping (100000) and the plain size when the list crosses 2
        // items.
        notifyDataSetChanged();
    }
}
