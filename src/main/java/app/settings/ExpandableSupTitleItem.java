/*
 * Level-zero expandable group row in a multi-type list whose children, held by the base class, are
 * SupTitleItem rows. It carries an id, a subtitle and an observable checked flag for binding, and
 * reports view type 16, so the adapter can tell it from its children, which report 17.
 */
package app.settings;

import androidx.databinding.ObservableBoolean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ExpandableSupTitleItem extends AbstractExpandableItem<SupTitleItem> implements MultiItemEntity {
    private int itemId;
    public final ObservableBoolean checked = new ObservableBoolean(false);

    private String subTitle;

    public ExpandableSupTitleItem(int id, String label) {
        itemId = id;
        subTitle = label;
    }

    @Override
    public int getLevel() {
        return 0;
    }


    public int getId() {
        return itemId;
    }

    public String getSubTitle() {
        return subTitle;
    }

    @Override
    public int getItemType() {
        return 16;
    }

    public void setId(int id) {
        this.itemId = id;
    }


    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
