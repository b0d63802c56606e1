package aievent;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

/**
 * One row of the AI event list: where and when the event was recorded (for playback), and what
 * the row shows (time, channel, text, snapshot, plate).
 */
public class AiEventItemData {
    public final MutableLiveData<String> observeTime = new MutableLiveData<>();
    public final MutableLiveData<String> observeChannel = new MutableLiveData<>();
    public final MutableLiveData<String> observeContent = new MutableLiveData<>();
    public final MutableLiveData<Bitmap> observeBitmap = new MutableLiveData<>();
    public final MutableLiveData<String> observePlate = new MutableLiveData<>();
    public final MutableLiveData<Boolean> observeShowPlate = new MutableLiveData<>(false);
    /** The snapshot shown in the row, under the name the thumbnail pager reads. */
    public final MutableLiveData<Bitmap> thumbnail = observeBitmap;
    /** The channel name shown in the row, under the name the thumbnail pager reads. */
    public final MutableLiveData<String> channelName = observeChannel;

    private int channelNo;
    private String startTime;
    private String endTime;

    public int getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(int channelNo) {
        this.channelNo = channelNo;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
