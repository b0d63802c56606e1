/*
 * Renders PageBean entries with data binding. getItemView inflates each row through
 * DataBindingUtil and stores the resulting binding as a tag on the row's root view.
 * AboutItemViewHolder.getBinding reads that tag back, and convert wraps each item in a new
 * AboutItem that carries the shared AboutItemInterface before binding it to the row.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.about.AboutItemInterface;
import com.dallatia.camviewplus.about.AboutItem;
import com.dallatia.camviewplus.model.PageBean;

import java.util.List;

public class AboutRecycViewAdapter extends BaseQuickAdapter<PageBean, AboutRecycViewAdapter.AboutItemViewHolder> {
    private Context context;
    private List<String> names;
    private RecyclerView recyclerView;
    private AboutItemInterface aboutItemInterface;

    public AboutRecycViewAdapter(int layoutResId, @Nullable List<PageBean> data, AboutItemInterface aboutItemInterface) {
        super(layoutResId, data);
        this.aboutItemInterface = aboutItemInterface;
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // attachToParent is false because RecyclerView adds the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A layout without a data-binding root produces no binding, so the library's plain
        // inflation is used instead.
        if (null == binding) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // The tag key must match the one getBinding reads, or convert gets no binding back.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    @Override
    protected void convert(AboutItemViewHolder helper, PageBean item) {
        ViewDataBinding binding = helper.getBinding();
        // A fresh AboutItem per bind keeps a recycled row from carrying state from the item it
        // showed before.
        AboutItem aboutItem = new AboutItem();
        aboutItem.setAboutItemInterface(aboutItemInterface);
        aboutItem.setItemData(item);
        // The binding variable id 31 is used as it stands. executePendingBindings applies the
        // values now rather than on the next frame, so the row is correct before it is laid out.
        binding.setVariable(31, aboutItem);
        binding.executePendingBindings();
    }

    public static class AboutItemViewHolder extends BaseViewHolder {
        public AboutItemViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
