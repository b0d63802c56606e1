/*
 * Holds the bindable state for one face thumbnail item: a bitmap, a checked flag, a caption and a
 * payload of type T. The nested ViewStatus keeps the checkbox and caption visibilities, and both
 * start as View.GONE, so neither shows until setCheckBox or setTextView is called.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class FaceThumbnailsItemViewModel <T>{

    private T data;
    private final Context mContext;

    public ObservableField<Bitmap> obserBitmap = new ObservableField<>();
    public ObservableBoolean obserCheck = new ObservableBoolean(false);
    public ObservableField<String> obserText = new ObservableField<>("");
    public ViewStatus viewStatus;

    public T getData() {
        return data;
    }

    public void setCheckBox(int visibility){
        viewStatus.obserVisiblityCheckBox.set(visibility);
    }
    public void setData(T data) {
        this.data = data;
    }

    /**
     * Sets the caption and its visibility together. Visibility takes a View constant such as
     * View.VISIBLE or View.GONE.
     */
    public void setTextView(String text,int visibility){
        obserText.set(text);
        viewStatus.obserVisiblityTextView.set(visibility);
    }

    public FaceThumbnailsItemViewModel(Context context) {
        this(context, null);
    }

    /**
     * Builds the ViewStatus that setCheckBox and setTextView write into. The one-argument
     * constructor delegates here with a null url.
     */
    public FaceThumbnailsItemViewModel(Context context, String url) {

        mContext = context;
        viewStatus = new ViewStatus();

    }

    public static class ViewStatus {
        public ObservableInt obserVisiblityCheckBox  = new ObservableInt(View.GONE);
        public ObservableInt obserVisiblityTextView  = new ObservableInt(View.GONE);
    }
}
