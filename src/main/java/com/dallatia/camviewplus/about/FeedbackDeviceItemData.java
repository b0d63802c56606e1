package com.dallatia.camviewplus.about;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * One device row of the feedback device picker: its name, its address and whether it is picked.
 * The list shows the name as deviceName and the model reads the pick as checked, so those two names
 * hold the same fields as name and selected.
 */
public class FeedbackDeviceItemData {
    public final ObservableField<String> name = new ObservableField<>("");
    public final ObservableField<String> deviceName = name;
    public final ObservableField<String> address = new ObservableField<>("");
    public final ObservableBoolean selected = new ObservableBoolean(false);
    public final ObservableBoolean checked = selected;
}
