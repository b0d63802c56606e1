/*
 * Gson fills this payload of a set reply, and on success every field keeps its default. The two
 * int limits read 0 when their key is absent. maxCloudVideoUpload is an Integer instead, so a
 * missing value is null and can be told apart from a limit of 0. Each list names channels, as
 * strings, that already hold one AI function or use cloud upload, and stays null when its key is
 * missing.
 */
package ApiModels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "data" of a set request's reply: empty on success; on an AI channel limit it names the
 * limit and the channels that hold each function; on the cloud upload channel limit, that limit
 * and the channels using cloud upload.
 */
public class EmptyResponse {

    /**
     * Primitive int: a reply without this key leaves 0, so a limit of 0 cannot be told from a
     * missing one.
     */
    @SerializedName("max_target_detection_num")
    private int maxTargetDetectionNum;
    @SerializedName("max_limit_num")
    private int maxLimitNum;
    @SerializedName("fd_channel")
    private List<String> fdChannel;
    @SerializedName("pdvd_channel")
    private List<String> pdvdChannel;
    @SerializedName("pid_pdvd_channel")
    private List<String> pidPdvdChannel;
    @SerializedName("lcd_pdvd_channel")
    private List<String> lcdPdvdChannel;
    @SerializedName("intrusion_pdvd_channel")
    private List<String> intrusionPdvdChannel;
    @SerializedName("regionentrance_pdvd_channel")
    private List<String> regionentrancePdvdChannel;
    @SerializedName("regionexiting_pdvd_channel")
    private List<String> regionexitingPdvdChannel;
    /**
     * Boxed, unlike the two limits above, so callers must check for null before unboxing it.
     */
    @SerializedName("max_cloud_video_upload")
    private Integer maxCloudVideoUpload;
    /**
     * Read together with maxCloudVideoUpload to show which channels already take up the cloud
     * upload slots.
     */
    @SerializedName("ch_cloud_video_used")
    private List<String> chCloudVideoUsed;

    public int getMaxTargetDetectionNum() {
        return maxTargetDetectionNum;
    }

    public int getMaxLimitNum() {
        return maxLimitNum;
    }

    public List<String> getFdChannel() {
        return fdChannel;
    }

    public List<String> getPdvdChannel() {
        return pdvdChannel;
    }

    public List<String> getPidPdvdChannel() {
        return pidPdvdChannel;
    }

    public List<String> getLcdPdvdChannel() {
        return lcdPdvdChannel;
    }

    public List<String> getIntrusionPdvdChannel() {
        return intrusionPdvdChannel;
    }

    public List<String> getRegionentrancePdvdChannel() {
        return regionentrancePdvdChannel;
    }

    public List<String> getRegionexitingPdvdChannel() {
        return regionexitingPdvdChannel;
    }

    public Integer getMaxCloudVideoUpload() {
        return maxCloudVideoUpload;
    }

    public List<String> getChCloudVideoUsed() {
        return chCloudVideoUsed;
    }
}
