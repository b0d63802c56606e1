/*
 * Mutable list-entry model pairing a label with a selected flag.
 */
package app.models;

public class SelectableItem {
    private String label;
    private boolean selected;

    /**
     * The no-argument form leaves label null and selected false until setters fill them in.
     */
    public SelectableItem(){}

    /**
     * Delegates to the two-argument constructor, so a labeled item starts unselected.
     */
    public SelectableItem(String label) {
        this(label,false);
    }

    public SelectableItem(String label, boolean selected) {
        this.label = label;
        this.selected = selected;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
