/*
 * Bindable state for one record-type row: an observable checked flag and title for layouts to
 * observe, plus the row's record-type value. A tap goes through onItemClicked to the
 * PlaybackPanelListener set by setDeviceItemInterface, which receives that value.
 */
package com.dallatia.camviewplus.playback;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class RecordTypeItemViewModel extends BaseObservable {
    private static final String TAG = "RecordTypeItemViewModel";
    public final ObservableBoolean checked = new ObservableBoolean(false);
    public final ObservableField<String> title = new ObservableField<>();
    private int recordType;
    private PlaybackPanelListener itemInterface;

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }


    /**
     * Does nothing until a listener is set. The checked flag is not changed here; the tap is only
     * reported through the listener.
     */
    public void onItemClicked() {
        if (itemInterface != null) {
            itemInterface.recordTypeItemClick(recordType);
        }
    }

    public void setDeviceItemInterface(PlaybackPanelListener recordTypeItemInterface) {
        this.itemInterface = recordTypeItemInterface;
    }
}
