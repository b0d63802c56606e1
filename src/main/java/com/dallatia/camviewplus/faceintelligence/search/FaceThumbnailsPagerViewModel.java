/*
 * Holds the bindable state for one page of a thumbnail pager: time text, channel text, a bitmap
 * and a payload of type T. onPlay posts an AIPlaybackByTime ActionEvent on the shared
 * ActionEventBus that carries this page's position and its payload. setData should therefore run
 * before the play control can be pressed.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.graphics.Bitmap;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.adapter.pageradapte.BasePagerItemViewModel;
import com.dallatia.camviewplus.bus.ActionEventBus;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.RSDefine;

public class FaceThumbnailsPagerViewModel<T> extends BasePagerItemViewModel {

    private T data;

    public ObservableField<String> obserTime = new ObservableField<>("");
    public ObservableField<Bitmap> obserBitmap = new ObservableField<>();
    public ObservableField<String> obserChannel = new ObservableField<>();
    public final ViewStatus viewStatus = new ViewStatus();

    public T getData() {
        return data;
    }

    public void onPlay() {
        ActionEventBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.AIPlaybackByTime, getPosition(), data));
    }

    public void setData(T data) {
        this.data = data;
    }

    public static class ViewStatus {

        /**
         * The play control starts shown, so every page offers playback until a binding sets this
         * flag to false.
         */
        public ObservableBoolean observeShowPlay = new ObservableBoolean(true);

    }
}
