/*
 * Selectable list row with an observable label and checked flag for data binding, belonging to a
 * parent group set through setLevel0ItemViewModel. A checkbox click walks the parent's sub-items,
 * checks the one equal to this item and unchecks the rest, giving radio-button behaviour, and
 * copies the chosen label into the parent's selectedLabel. The parent must be set before any click
 * reaches this item.
 */
package app.channel;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CheckableItem implements MultiItemEntity {
    private static final String TAG = "c";

    public ObservableField<String> label = new ObservableField<>("");
    public ObservableBoolean checked = new ObservableBoolean(false);

    private ChannelSwitchLevel0Data level0ItemViewModel = null;
    private int typeValue = -1;

    public void setTypeValue(int value) {
        typeValue = value;
    }

    public int getTypeValue() {
        return typeValue;
    }


    @Override
    public int getItemType() {
        // Every instance reports view type 1 to the multi-type adapter, whatever typeValue holds.
        return 1;
    }

    public ChannelSwitchLevel0Data getLevel0ItemViewModel() {
        return level0ItemViewModel;
    }

    public void setLevel0ItemViewModel(ChannelSwitchLevel0Data level0ItemViewModel) {
        this.level0ItemViewModel = level0ItemViewModel;
    }

    public void onCheckBoxClick(View view) {
        // Clicks from views other than a CheckBox change nothing.
        if (view instanceof CheckBox) {
            for (CheckableItem itemViewModel : level0ItemViewModel.getSubItems()) {
                if (itemViewModel.equals(this)) {
                    itemViewModel.checked.set(true);
                    level0ItemViewModel.selectedLabel.set(itemViewModel.label.get());
                } else {
                    itemViewModel.checked.set(false);
                }
            }
        }
    }

    public void setRsChannel() {

    }
}
