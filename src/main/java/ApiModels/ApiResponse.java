/*
 * Gson fills this generic reply from the device's JSON. result tells success from failure, reason
 * and error_code explain a failure, ch_error_code breaks a partial failure down by channel, and
 * data carries the typed payload. Any key absent from the JSON leaves its field null.
 * exposure_mutex is held as a plain Object, so whatever shape the device sends is passed on
 * without parsing. The nested ChannelErrorCode pairs one channel with its own code and its
 * "mutual" list.
 */
package ApiModels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply envelope of the device's JSON /API/ requests: {"result": "success" | "failed",
 * "reason": ..., "error_code": ..., "ch_error_code": [...], "data": {...}}.
 */
public class ApiResponse<T> {

    @SerializedName("result")
    private String result;
    @SerializedName("reason")
    private String reason;
    @SerializedName("error_code")
    private String errorCode;
    /**
     * Filled only when the device reports errors per channel; each entry carries one channel's
     * code, separate from the top-level errorCode.
     */
    @SerializedName("ch_error_code")
    private List<ChannelErrorCode> chErrorCode;
    @SerializedName("data")
    private T data;
    /**
     * On a refused set: what the setting conflicts with (e.g. the channels whose exposure settings
     * exclude it), passed on as the device sent it.
     */
    @SerializedName("exposure_mutex")
    private Object exposureMutex;

    public Object getExposureMutex() {
        return exposureMutex;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public List<ChannelErrorCode> getChErrorCode() {
        return chErrorCode;
    }

    public void setChErrorCode(List<ChannelErrorCode> chErrorCode) {
        this.chErrorCode = chErrorCode;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * chErrorCode and exposureMutex are left out, so per-channel errors and conflicts do not
     * appear when a reply is printed.
     */
    @Override
    public String toString() {
        return "ApiResponse{result='" + result + "', reason='" + reason + "', errorCode='" + errorCode
                + "', data=" + data + '}';
    }

    /**
     * One channel's error in a "part_failed" reply.
     */
    public static class ChannelErrorCode {
        @SerializedName("channel")
        private String channel;
        @SerializedName("error_code")
        private String errorCode;
        /**
         * Kept as raw strings, exactly as the device lists them; null when the key is absent.
         */
        @SerializedName("mutual")
        private List<String> mutualArray;

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(String errorCode) {
            this.errorCode = errorCode;
        }

        public List<String> getMutualArray() {
            return mutualArray;
        }

        public void setMutualArray(List<String> mutualArray) {
            this.mutualArray = mutualArray;
        }
    }
}
