package app.channel;

import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The level-0 row of an expandable settings list: a title with the chosen value beside it, which
 * opens to its CheckableItem choices. Picking a choice copies its label into selectedLabel
 * (CheckableItem.onCheckBoxClick); the pages keep the chosen value in value / selectedValue and
 * show obserLevelName / obserLevelDetailName through the level-0 layouts.
 */
public class ChannelSwitchLevel0Data extends AbstractExpandableItem<CheckableItem> implements MultiItemEntity {

    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> value = new ObservableField<>("");
    public ObservableField<String> selectedValue = new ObservableField<>("");
    public ObservableField<String> selectedLabel = new ObservableField<>("");
    public ObservableField<String> obserLevelName = new ObservableField<>("");
    public ObservableField<String> obserLevelDetailName = new ObservableField<>("");

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
