/*
 * Wraps a single Intent as a data-binding observable; setting it notifies bound views through the
 * fixed property id 28, so they can react to the new Intent.
 */
package com.dallatia.camviewplus.notification;

import android.content.Intent;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class UIUpdateObservable extends BaseObservable {
    public Intent updateUI;

    @Bindable
    public Intent getUpdateUI() {
        return updateUI;
    }

    @Bindable
    public void setUpdateUI(Intent updateUI) {
        this.updateUI = updateUI;
        // binding property id
        notifyPropertyChanged(28);
    }
}
