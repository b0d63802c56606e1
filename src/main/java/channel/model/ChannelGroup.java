/*
 * Expandable header row that holds ChannelEntity children through AbstractExpandableItem and
 * reports item type 0. headType is stored unchanged for getHeadType, and the int passed as
 * upgradeBtnName is resolved with StringUtils.getString into the header text.
 */
package channel.model;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChannelGroup extends AbstractExpandableItem<ChannelEntity> implements MultiItemEntity {
    private int headType;
    public final ObservableField<String> headName = new ObservableField<>("");

    public ChannelGroup(int headType, int upgradeBtnName) {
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
        return 0;
    }

    /**
     * Level 0 puts every group at the top of the expandable hierarchy, above its ChannelEntity
     * children.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
