/*
 * Holds one selectable record channel: a display name, an optional channel string, a selected flag
 * and an attached object of any type. Items are ordered by their names read as integers, so
 * sorting puts "2" before "10" rather than after it.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel;

public class RecordChannelItem implements Comparable {
    public static final String TAG = "RecordChannelBean";
    private boolean selected;
    private String channel;
    private String name;

    private Object object;

    public RecordChannelItem(String name, String channel, boolean selected) {
        this.selected = selected;
        this.channel = channel;
        this.name = name;
    }

    public RecordChannelItem(String name, boolean selected) {
        this.selected = selected;
        this.name = name;
    }

    /**
     * With this constructor, selected starts false and channel and object start null.
     */
    public RecordChannelItem(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public RecordChannelItem(boolean selected, String name, Object object) {
        this.selected = selected;
        this.name = name;
        this.object = object;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    /**
     * Both names must parse as decimal integers, or Integer.valueOf throws NumberFormatException,
     * and the argument must be a RecordChannelItem, or the cast throws. The result is the
     * difference of the two numbers, so comparing "3" with "10" gives 3 - 10 = -7 and this item
     * sorts first.
     */
    @Override
    public int compareTo(Object o) {
        int i1 = Integer.valueOf(this.name);
        int i2 =Integer.valueOf(((RecordChannelItem)o).name);

        return i1 - i2;
    }
}
