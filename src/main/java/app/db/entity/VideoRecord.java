/*
 * Defines a Room entity for the videos table, laid out like the images table but with a videoName
 * column beside imageName. Room builds rows through the no-argument constructor and setters,
 * skipping the six-argument one marked @Ignore.
 */
package app.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "videos")
public class VideoRecord {

    /**
     * Boxed Long key, null until assigned.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    private Long id;

    @ColumnInfo(name = "devicename")
    private String deviceName;

    @ColumnInfo(name = "channel")
    private int channel;

    /**
     * videoName and imageName are separate columns, so one row can name both a video and an image.
     */
    @ColumnInfo(name = "videoname")
    private String videoName;

    @ColumnInfo(name = "imagename")
    private String imageName;

    @ColumnInfo(name = "savetime")
    private String saveTime;

    /**
     * Arguments run id, deviceName, channel, videoName, imageName, saveTime; the last three are
     * all Strings, so the compiler cannot catch a swap among them.
     */
    @Ignore
    public VideoRecord(Long id, String deviceName, int channel, String videoName, String imageName, String saveTime) {
        this.id = id;
        this.deviceName = deviceName;
        this.channel = channel;
        this.videoName = videoName;
        this.imageName = imageName;
        this.saveTime = saveTime;
    }

    public VideoRecord() {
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

    public String getVideoName() {
        return videoName;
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

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }
}
