/*
 * Item state for one album image: it holds the AlbumFile and mirrors its path and a checkbox
 * visibility into observable fields for layout binding.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.faceintelligence.data.AlbumFile;

public class AlbumFileItemViewModel {
    public AlbumFile       albumFile       = null;
    public ObservableField<String> obserThumbPath = new ObservableField<>("");
    public ObservableBoolean obserCheck = new ObservableBoolean(false);
    public final ViewStatus viewStatus = new ViewStatus();

    public AlbumFileItemViewModel(AlbumFile albumFile, int showDownBtn) {
        setAlbumFile(albumFile, showDownBtn);
    }

    /**
     * showDownBtn is a View visibility value applied to the checkbox; a null file leaves the
     * previous path and visibility unchanged.
     */
    public void setAlbumFile(AlbumFile albumFile, int showDownBtn) {
        this.albumFile = albumFile;
        updateObserFiled(showDownBtn);
    }

    private void updateObserFiled(int showDownBtn) {
        if (albumFile != null) {
            obserThumbPath.set(albumFile.getPath());
            viewStatus.obserVisiblityCheckBox.set(showDownBtn);
        }
    }

    /**
     * Grouped visibility flags, with the checkbox hidden until an item sets it.
     */
    public static class ViewStatus {
        public ObservableInt obserVisiblityCheckBox = new ObservableInt(View.GONE);
    }
}
