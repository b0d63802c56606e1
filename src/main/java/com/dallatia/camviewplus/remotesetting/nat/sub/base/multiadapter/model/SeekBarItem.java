/*
 * Adjustable slider row: setSeekParams loads a range and a starting position, and seekListener,
 * attached to an IndicatorSeekBar, writes user drags back into progress and the numeric text. The
 * item holds itself as its type argument, and the current position lives in progress.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar;
import com.dallatia.camviewplus.customwidget.seekbar.OnSeekChangeListener;
import com.dallatia.camviewplus.customwidget.seekbar.SeekParams;

public class SeekBarItem extends BaseSettingItem<SeekBarItem> {
    private final MutableLiveData<Integer> progress = new MutableLiveData<>();
    private final MutableLiveData<Integer> progressMin = new SingleLiveEvent<>();
    private final MutableLiveData<Integer> progressMax = new SingleLiveEvent<>();

    private final ObservableField<String> progressText = new ObservableField<>("");

    public SeekBarItem(int id, String labelText) {
        super(id, labelText);
    }

    @Override
    public int getItemType() {
        return AppResources.id.remote_setting_seekbar_item;
    }

    /**
     * min, max and cur are not checked against each other; for min 0, max 10 and cur 4 the text
     * becomes "4". setValue requires the main thread.
     */
    public void setSeekParams(int min, int max, int cur) {
        progressMin.setValue(min);
        progressMax.setValue(max);
        this.progress.setValue(cur);
        progressText.set(String.valueOf(cur));
    }

    public MutableLiveData<Integer> getProgress() {
        return progress;
    }

    public MutableLiveData<Integer> getProgressMin() {
        return progressMin;
    }

    public MutableLiveData<Integer> getProgressMax() {
        return progressMax;
    }

    public ObservableField<String> getProgressText() {
        return progressText;
    }


    public OnSeekChangeListener seekListener = new OnSeekChangeListener() {
        @Override
        public void onSeeking(SeekParams seekParams) {
            // Only changes flagged fromUser are copied; others leave progress and text as
            // setSeekParams last set them. Each drag step updates both, so observers see every
            // intermediate value.
            if (seekParams.fromUser) {
                progress.setValue(seekParams.progress);
                progressText.set(String.valueOf(seekParams.progress));
            }
        }

        // Touch start and stop need no action, since onSeeking already records each user step.
        @Override
        public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
        }
    };
}
