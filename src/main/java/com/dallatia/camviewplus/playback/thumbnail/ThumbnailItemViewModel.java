/*
 * Binds one thumbnail cell: the "imageUrl" binding adapter loads an item's image, and the view
 * model holds the item and forwards clicks to a listener.
 */
package com.dallatia.camviewplus.playback.thumbnail;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.BitmapUtils;

import java.io.File;

public class ThumbnailItemViewModel {

    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView imageView, ThumbnailItem.ImageSource imageSource) {
        if (imageSource == null) {
            // With no image source yet, the cell shows the default thumbnail drawable.
            imageView.setImageResource(R.drawable.ic_thumbnails);
        } else if (imageSource.isFileImage()) {
            // File images load from the path given, resized to the view's current width and
            // height.
            Glide.with(imageView.getContext()).load(new File(imageSource.getImg())).apply(RequestOptions.overrideOf(imageView.getWidth(), imageView.getHeight())).into(imageView);
        } else {
            // Any non-file source is treated as base64 text and decoded into a bitmap before
            // loading.
            Glide.with(imageView.getContext()).load(BitmapUtils.base64ToBitmap(imageSource.getImg())).apply(RequestOptions.overrideOf(imageView.getWidth(), imageView.getHeight())).into(imageView);
        }
    }

    private ThumbnailItem itemData;
    private ThumbnailItemInterface itemInterface;
    public ThumbnailItem getItemData() {
        return itemData;
    }

    public void setItemData(ThumbnailItem itemData) {
        this.itemData = itemData;
    }

    public void setItemInterface(ThumbnailItemInterface itemInterface) {
        this.itemInterface = itemInterface;
    }

    public void onItemClicked(){
        // Clicks are ignored until a listener has been set.
        if (itemInterface!=null) {
            itemInterface.thumbnailItemClick(itemData);
        }
    }

}
