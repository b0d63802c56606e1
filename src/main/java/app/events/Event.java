/*
 * Generic event carrying an integer type code and an optional payload of type T.
 */
package app.events;

public class Event<T> {
    /**
     * Suggested type codes; eventType is never checked against them, so any int is accepted.
     */
    public static final int TYPE_SIMPLE = 0;
    public static final int TYPE_DATA = 1;
    private int eventType;
    private T data;

    public T getData() {
        return data;
    }

    public int getEventType() {
        return eventType;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    /**
     * Leaves data null until setData is called.
     */
    public Event(int eventType) {
        this.eventType = eventType;
    }

    public Event(int eventType, T data) {
        this.eventType = eventType;
        this.data = data;
    }
}
