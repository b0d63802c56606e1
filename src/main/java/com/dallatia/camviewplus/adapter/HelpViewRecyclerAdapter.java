/*
 * The base adapter inflates layoutResId for each row and calls convert with that row's bitmap.
 */
package com.dallatia.camviewplus.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;

import java.util.List;

/**
 * Shows the help pictures of one section, one per row.
 */
public class HelpViewRecyclerAdapter extends BaseQuickAdapter<Bitmap, BaseViewHolder> {
    public HelpViewRecyclerAdapter(int layoutResId, @Nullable List<Bitmap> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bitmap item) {
        // The row layout passed in must contain help_image; each bind replaces whatever bitmap a
        // reused row showed before.
        ImageView imageView = helper.getView(R.id.help_image);
        imageView.setImageBitmap(item);
    }
}
