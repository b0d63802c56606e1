/*
 * On/off setting row shown as a child of ExpandableSettingItem, with title, ability text, parent
 * title, icon and a state stored as the text "On" or "Off". getState and setState convert between
 * that text and a boolean. The observable checked flag is held separately and is not linked to
 * state in this class. It reports view type 256.
 */
package app.settings;

import androidx.databinding.ObservableBoolean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SwitchSettingItem implements MultiItemEntity {
    private int itemId;
    private String title, ability, parentTitle;
    private String state;
    private int icon;
    public final ObservableBoolean checked = new ObservableBoolean(false);
    private static final String ON_LABEL = "On";
    private static final String OFF_LABEL = "Off";

    /**
     * itemId is not set here and stays 0 until setId is called.
     */
    public SwitchSettingItem(String ability, String state, String title, String parentTitle, int iconId) {
        super();
        this.ability = ability;
        this.state = state;
        this.parentTitle = parentTitle;
        this.icon = iconId;
        this.title = title;
    }

    public int getId() {
        return itemId;
    }

    public String getAbility() {
        return ability;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Only the exact text "On" yields true; "Off", null or any other text, e.g. "on", yields
     * false.
     */
    public boolean getState() {
        if (ON_LABEL.equals(this.state)) {
            return true;
        } else if (OFF_LABEL.equals(this.state)) {
        }

        return false;
    }

    public String getParentTitle() {
        return parentTitle;
    }

    public int getIcon() {
        return icon;
    }

    @Override
    public int getItemType() {
        return 256;
    }

    public void setId(int id) {
        this.itemId = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    /**
     * Passing null throws NullPointerException when the argument is unboxed.
     */
    public void setState(Boolean states) {
        if (states) {
            this.state = ON_LABEL;
        } else {
            this.state = OFF_LABEL;
        }
    }

    public void setParentTitle(String parentTitle) {
        this.parentTitle = parentTitle;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

}
