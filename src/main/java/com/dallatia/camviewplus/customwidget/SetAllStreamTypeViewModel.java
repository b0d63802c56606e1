/*
 * Backs a three-option picker that applies one stream type (main, sub or mobile) to every preview
 * channel at once. Each click method first updates the observable flags and text colours so one
 * option shows as selected, then forwards the choice to the LiveViewModel supplied through
 * setLiveViewModel. The mobile option is applied only when some previewed channel lists the mobile
 * stream as supported; otherwise nothing changes. clearStreamTypeStatus returns all three options
 * to unselected.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine.StreamType;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SetAllStreamTypeViewModel {

    /**
     * Selection flags bound by the layout; changeStreamTypeStatus leaves at most one of them true.
     */
    public final ObservableBoolean isCheckMain = new ObservableBoolean(false);
    public final ObservableBoolean isCheckSub = new ObservableBoolean(false);
    public final ObservableBoolean isCheckMobile = new ObservableBoolean(false);

    /**
     * Label colours for the three options: the selected one is set to white, the others to
     * item_text_color.
     */
    public final ObservableInt textMainColor;
    public final ObservableInt textSubColor;
    public final ObservableInt textMobileColor;

    private Context mContext;

    /**
     * Null until setLiveViewModel is called; changeAllStreamType skips forwarding while it is
     * null.
     */
    LiveViewModel mLiveViewModel;

    @Inject
    public SetAllStreamTypeViewModel(Context context) {
        mContext = context;
        // All three labels start in the unselected colour, matching the three false flags.
        textMainColor = new ObservableInt(ContextCompat.getColor(mContext, AppResources.color.item_text_color));
        textSubColor = new ObservableInt(ContextCompat.getColor(mContext, AppResources.color.item_text_color));
        textMobileColor = new ObservableInt(ContextCompat.getColor(mContext, AppResources.color.item_text_color));
    }

    private void changeAllStreamType(StreamType streamType) {
        if (mLiveViewModel != null) {
            mLiveViewModel.setAllStreamType(streamType);
        }
    }

    /**
     * Sets flags and colours together so the bound UI highlights a single option; a stream type
     * matching none of the three branches leaves the current state as it is.
     */
    private void changeStreamTypeStatus(StreamType streamType) {
        if (StreamType.MainStream == streamType) {
            isCheckMain.set(true);
            isCheckSub.set(false);
            isCheckMobile.set(false);
            textMainColor.set(ContextCompat.getColor(mContext, com.obrora.uikit.R.color.white));
            textSubColor.set(ContextCompat.getColor(mContext, AppResources.color.item_text_color));
            textMobileColor.set(ContextCompat.getColor(mContext, AppResources.color.item_text_color));
        } else if (StreamType.SubStream == streamType) {
            isCheckMain.set(false);
            isCheckSub.set(true);
            isCheckMobile.set(false);
            textMainColor.set(ContextCompat.getColor(mContext, AppResources.color.item_text_color));
            textSubColor.set(ContextCompat.getColor(mContext, com.obrora.uikit.R.color.white));
            textMobileColor.set(ContextCompat.getColor(mContext, AppResources.color.item_text_color));
        } else if (StreamType.MobileStream == streamType) {
            isCheckMain.set(false);
            isCheckSub.set(false);
            isCheckMobile.set(true);
            textMainColor.set(ContextCompat.getColor(mContext, AppResources.color.item_text_color));
            textSubColor.set(ContextCompat.getColor(mContext, AppResources.color.item_text_color));
            textMobileColor.set(ContextCompat.getColor(mContext, com.obrora.uikit.R.color.white));
        }
    }

    public void clearStreamTypeStatus() {
        isCheckMain.set(false);
        isCheckSub.set(false);
        isCheckMobile.set(false);
        textMainColor.set(ContextCompat.getColor(mContext, AppResources.color.item_text_color));
        textSubColor.set(ContextCompat.getColor(mContext, AppResources.color.item_text_color));
        textMobileColor.set(ContextCompat.getColor(mContext, AppResources.color.item_text_color));
    }

    /**
     * The visual state is updated before forwarding, so the selection shows even when no
     * LiveViewModel is set.
     */
    public void clickMainStream() {
        changeStreamTypeStatus(StreamType.MainStream);
        changeAllStreamType(StreamType.MainStream);
    }

    public void clickSubStream() {
        changeStreamTypeStatus(StreamType.SubStream);
        changeAllStreamType(StreamType.SubStream);
    }

    public void clickMobileStream() {
        // Walks the preview channels in map order and stops at the first one that supports the
        // mobile stream, so the change is applied once; with no such channel neither the UI state
        // nor the live view changes.
        for (Map.Entry<Integer, RSChannel> entry : mLiveViewModel.getPreviewChannelMap().entrySet()) {
            // Null channels and channels with an empty support list are skipped.
            if (entry.getValue() != null && entry.getValue().getSupportStreams().size() > 0) {
                List<StreamType> supportStreams = entry.getValue().getSupportStreams();
                if (supportStreams.contains(StreamType.MobileStream)) {
                    changeStreamTypeStatus(StreamType.MobileStream);
                    changeAllStreamType(StreamType.MobileStream);
                    break;
                }
            }
        }
    }

    public void setLiveViewModel(LiveViewModel liveViewModel) {
        mLiveViewModel = liveViewModel;
    }
}
