package aievent;

/**
 * One row of the AI event detail page: a label and its value (time, channel, similarity, ...).
 */
public class EventDetailItem {
    private final String label;
    private final String value;

    public EventDetailItem(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
