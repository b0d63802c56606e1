/*
 * Mutable list-entry model holding a label, a selected flag and an enable flag.
 */
package app.models;

public class ChannelItem {
    private String label;
    private boolean selected;
    private boolean enable;

    /**
     * Delegates to the full constructor, so a new item starts unselected and enabled.
     */
    public ChannelItem(String label) {
        this(label,false,true);
    }

    /**
     * No checks are made, so a null label is stored as is and returned by getLabel.
     */
    public ChannelItem(String label, boolean selected, boolean enable) {
        this.label = label;
        this.selected = selected;
        this.enable = enable;
    }

    public String getLabel() {
        return label;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
