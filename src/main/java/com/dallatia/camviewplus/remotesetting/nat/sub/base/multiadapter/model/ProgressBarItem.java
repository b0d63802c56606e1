/*
 * Read-only progress row: setProgressParams fixes the range at 0 to 100 and sets the bar position,
 * a percent label and a current-over-maximum label, which bound views observe through the getters.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.SingleLiveEvent;

public class ProgressBarItem extends BaseSettingItem<ProgressBarItem> {
    private final MutableLiveData<Integer> progress = new MutableLiveData<>();
    private final MutableLiveData<Integer> progressMin = new SingleLiveEvent<>();
    private final MutableLiveData<Integer> progressMax = new SingleLiveEvent<>();

    private final ObservableField<String> progressText = new ObservableField<>("");
    private final ObservableField<String> progressRatio = new ObservableField<>("");

    public ProgressBarItem(int id, String labelText) {
        super(id, labelText);
    }

    @Override
    public int getItemType() {
        return AppResources.id.remote_setting_progressbar_item;
    }

    public void setProgressParams(String curValue, String maxValue, int progress) {
        // These setValue calls must run on the main thread.
        progressMin.setValue(0);
        progressMax.setValue(100);
        // progress is taken as given, not computed from curValue and maxValue, and not clamped to
        // 0 to 100; for curValue "3", maxValue "12" and progress 25 the text becomes "25%" and the
        // ratio "3/12".
        this.progress.setValue(progress);
        progressText.set(progress + "%");
        progressRatio.set(curValue + "/" + maxValue);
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

    public ObservableField<String> getProgressRatio() {
        return progressRatio;
    }
}
