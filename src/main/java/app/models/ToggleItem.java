/*
 * Mutable list-entry model holding a label and a disable flag.
 */
package app.models;

public class ToggleItem {
    private String label;
    private boolean disable;

    public ToggleItem(String label, boolean isDiable) {
        this.label = label;
        this.disable = isDiable;
    }

    public String getLabel() {
        return label;
    }

    /**
     * isDiable and setDiable read and write the disable field that the constructor sets.
     */
    public boolean isDiable() {
        return disable;
    }

    public void setDiable(boolean diable) {
        disable = diable;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
