/*
 * Defines a Room entity for the images table, one row per record: device name, int channel, image
 * name and save time as text. Room builds rows through the no-argument constructor and setters,
 * ignoring the five-argument one.
 */
package app.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "images")
public class ImageRecord {
    /**
     * Boxed Long key, so it can be null before the row is saved.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    private Long id;

    @ColumnInfo(name = "devicename")
    private String deviceName;

    @ColumnInfo(name = "channel")
    private int channel;

    @ColumnInfo(name = "imagename")
    private String imageName;

    @ColumnInfo(name = "savetime")
    private String saveTime;

    /**
     * Arguments follow field order: id, deviceName, channel, imageName, saveTime; the two Strings
     * after channel can swap without a compile error.
     */
    @Ignore
    public ImageRecord(Long id, String deviceName, int channel, String imageName, String saveTime) {
        this.id = id;
        this.deviceName = deviceName;
        this.channel = channel;
        this.imageName = imageName;
        this.saveTime = saveTime;
    }

    public ImageRecord() {
    }

    public int getChannel() {
        return channel;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public Long getId() {
        return id;
    }

    public String getImageName() {
        return imageName;
    }

    public String getSaveTime() {
        return saveTime;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setSaveTime(String saveTime) {
        this.saveTime = saveTime;
    }
}
