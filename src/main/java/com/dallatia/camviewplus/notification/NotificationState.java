/*
 * Holds the display state of one notification category, with label, count and selection observable
 * for data binding.
 */
package com.dallatia.camviewplus.notification;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class NotificationState {


    /**
     * Plain int, so changing it does not notify bound views.
     */
    private int type;

    public final ObservableField<String> label = new ObservableField<>();
    public final ObservableInt count = new ObservableInt();
    public final ObservableBoolean selected = new ObservableBoolean();

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
