package intelligence;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The parent row of the playback intelligence-type list ("all"): its record-type mask, its label
 * and whether it is checked. Checking it checks or clears every child with it.
 */
public class IntelligenceTypeZeroItem extends AbstractExpandableItem<IntelligenceTypeOneItem> implements MultiItemEntity {

    public final ObservableField<String> observeRecordType = new ObservableField<>("");
    public final ObservableBoolean observeSelected = new ObservableBoolean(false);
    /**
     * The same state as observeSelected, under the name the list helper reads.
     */
    public final ObservableBoolean checked = observeSelected;

    private final int recordType;

    public IntelligenceTypeZeroItem(int recordType, String name) {
        this.recordType = recordType;
        observeRecordType.set(name);
    }

    public int getRecordType() {
        return recordType;
    }

    public void onCheckBoxClick(View view) {
        boolean selected = !checked.get();
        checked.set(selected);
        if (getSubItems() != null) {
            for (IntelligenceTypeOneItem item : getSubItems()) {
                item.checked.set(selected);
            }
        }
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
