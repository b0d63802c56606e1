package intelligence;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A child row of the playback intelligence-type list: one record-type bit, its label and whether it
 * is checked. The parent stays checked only while every child is.
 */
public class IntelligenceTypeOneItem implements MultiItemEntity {

    public final ObservableField<String> observeRecordType = new ObservableField<>("");
    public final ObservableBoolean observeSelected = new ObservableBoolean(false);
    /**
     * The same state as observeSelected, under the name the list helper reads.
     */
    public final ObservableBoolean checked = observeSelected;

    private final int recordType;
    private IntelligenceTypeZeroItem intelligence0ItemViewModel;

    public IntelligenceTypeOneItem(int recordType, String name) {
        this.recordType = recordType;
        observeRecordType.set(name);
    }

    public int getRecordType() {
        return recordType;
    }

    public void setIntelligence0ItemViewModel(IntelligenceTypeZeroItem intelligence0ItemViewModel) {
        this.intelligence0ItemViewModel = intelligence0ItemViewModel;
    }

    public void onCheckBoxClick(View view) {
        checked.set(!checked.get());
        if (intelligence0ItemViewModel != null && intelligence0ItemViewModel.getSubItems() != null) {
            boolean all = true;
            for (IntelligenceTypeOneItem item : intelligence0ItemViewModel.getSubItems()) {
                all &= item.checked.get();
            }
            intelligence0ItemViewModel.checked.set(all);
        }
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
