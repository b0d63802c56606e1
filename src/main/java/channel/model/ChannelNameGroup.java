/*
 * Expandable header row whose children are ChannelNameEntity items, reporting item type 2 and
 * level 0. The int passed as upgradeBtnName is resolved through StringUtils.getString into
 * headName, and headType is kept only for getHeadType.
 */
package channel.model;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChannelNameGroup extends AbstractExpandableItem<ChannelNameEntity> implements MultiItemEntity {
    private int headType;
    public final ObservableField<String> headName = new ObservableField<>("");

    public ChannelNameGroup(int headType, int upgradeBtnName) {
        this.headType = headType;
        // headName starts as an empty string and receives StringUtils.getString(upgradeBtnName) here; bound views
        // follow the ObservableField.
        this.headName.set(StringUtils.getString(upgradeBtnName));
    }

    public int getHeadType() {
        return headType;
    }

    @Override
    public int getItemType() {
        return 2;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
