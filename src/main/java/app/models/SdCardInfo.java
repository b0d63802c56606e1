/*
 * Gson-mapped description of one storage card; each field's SerializedName gives the JSON key it
 * is read from and written to, and getters and setters expose the fields. The field declarations
 * sit after the accessors, which Java allows. Keys mix styles, such as disk_type, Free and
 * sdState, so renaming a field leaves the JSON mapping unchanged only while its annotation stays.
 */
package app.models;

import com.google.gson.annotations.SerializedName;

public class SdCardInfo {

    @SerializedName("selected")
    private boolean selected;
    @SerializedName("disk_type")
    private String diskType;

    public String getDiskType() {
        return diskType;
    }

    public void setDiskType(String diskType) {
        this.diskType = diskType;
    }

    /**
     * Free space is kept as the raw string from the JSON key Free; nothing here parses it or
     * attaches a unit.
     */
    public String getFree() {
        return free;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getOverwritePosition() {
        return overwritePosition;
    }

    public void setOverwritePosition(int overwritePosition) {
        this.overwritePosition = overwritePosition;
    }

    /**
     * recTime is a string; no parsing or format check takes place.
     */
    public String getRecTime() {
        return recTime;
    }

    public void setRecTime(String recTime) {
        this.recTime = recTime;
    }

    public String getSdInfo() {
        return sdInfo;
    }

    public void setSdInfo(String sdInfo) {
        this.sdInfo = sdInfo;
    }

    public String getSdState() {
        return sdState;
    }

    public void setSdState(String sdState) {
        this.sdState = sdState;
    }

    /**
     * This accessor pair is named softwareVersion but reads and writes the firmware field,
     * serialized under the key firmware.
     */
    public String getSoftwareVersion() {
        return firmware;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.firmware = softwareVersion;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @SerializedName("sdState")
    private String sdState;
    /**
     * index and overwritePosition are int, so a missing key leaves them 0 rather than null after
     * Gson parsing.
     */
    @SerializedName("index")
    private int index;
    @SerializedName("overwritePosition")
    private int overwritePosition;
    @SerializedName("firmware")
    private String firmware;
    @SerializedName("Free")
    private String free;
    @SerializedName("recTime")
    private String recTime;
    @SerializedName("sdInfo")
    private String sdInfo;
    @SerializedName("model")
    private String model;


}
