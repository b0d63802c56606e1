/*
 * Abstract base for setting rows in a multi-type list, holding a fixed id, a drawable icon
 * resource, a label and a value of type T; subclasses supply the view type.
 */
package app.settings;

import androidx.annotation.DrawableRes;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class SettingItem<T> implements MultiItemEntity {
    private final int itemId;
    /**
     * Icon drawable resource id.
     */
    private @DrawableRes
    int iconRes;
    /**
     * Label text.
     */
    private String labelText;
    /**
     * Value of setting item.
     */
    private T itemValue;

    /**
     * Each constructor adds one more field; any field it leaves out keeps its default, 0 for the
     * icon and null for the value.
     */
    public SettingItem(int id, String label) {
        itemId = id;
        labelText = label;
    }

    public SettingItem(int id,  @DrawableRes int iconId, String label) {
        itemId = id;
        iconRes = iconId;
        labelText = label;
    }

    public SettingItem(int id,  @DrawableRes int iconId, String label, T value) {
        itemId = id;
        iconRes = iconId;
        labelText = label;
        itemValue = value;
    }

    public int getIcon() {
        return iconRes;
    }


    public int getId() {
        return itemId;
    }

    public String getLabelText() {
        return labelText;
    }

    /**
     * Only icon and value can change after construction; id and label keep the values they were
     * built with.
     */
    public void setIcon(int iconRed) {
        this.iconRes = iconRed;
    }

    public T getValue() {
        return itemValue;
    }

    public void setValue(T value) {
        this.itemValue = value;
    }
}
