/*
 * Wraps one help topic title in an ObservableField so data-bound layouts pick up the title when it
 * is set.
 */
package com.dallatia.camviewplus.help;

import androidx.databinding.ObservableField;

public class HelpItemModel {

    public HelpItemModel(String title) {
        this.title = new ObservableField<>();
        this.title.set(title);
    }

    ObservableField<String> title;

    public ObservableField<String> getTitle() {
        return title;
    }
}
