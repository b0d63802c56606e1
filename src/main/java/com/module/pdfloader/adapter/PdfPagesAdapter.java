/*
 * Binds each bitmap in the list to a plain ImageView built in code. isTurnPage is fixed at
 * construction and chooses the layout for every holder. The adapter keeps the caller's list
 * reference rather than a copy, so changes to that list show only after the usual notify calls.
 */
package com.module.pdfloader.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import callback.PdfOperateListener;

/**
 * Shows the rendered pdf pages, one ImageView each. In turn-page mode a page fills the list;
 * otherwise pages keep their aspect ratio and scroll one under the other.
 */
public class PdfPagesAdapter extends RecyclerView.Adapter<PdfPagesAdapter.PageHolder> {

    private final Context context;
    private final List<Bitmap> pages;
    private final PdfOperateListener operateListener;
    private final boolean isTurnPage;

    public PdfPagesAdapter(Context context, List<Bitmap> pages, PdfOperateListener operateListener,
                           boolean isTurnPage) {
        this.context = context;
        this.pages = pages;
        this.operateListener = operateListener;
        this.isTurnPage = isTurnPage;
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // In turn-page mode, a full-height view with FIT_CENTER fits the whole page inside the
        // list. Otherwise the view wraps its height and adjustViewBounds keeps the bitmap's aspect
        // ratio, so FIT_XY fills the row without visible stretching. For example, a 1000x1414 page
        // in a 500px-wide list gets a row about 707px tall.
        int height = isTurnPage ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        imageView.setAdjustViewBounds(!isTurnPage);
        imageView.setScaleType(isTurnPage ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.FIT_XY);
        return new PageHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        ((ImageView) holder.itemView).setImageBitmap(pages.get(position));
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    static class PageHolder extends RecyclerView.ViewHolder {
        PageHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
