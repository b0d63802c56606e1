/*
 * Builds one bindable thumbnail row for playback, either from a server picture response that
 * carries a base64 image and one timestamp, or from a text time range with a start and an end.
 * Both paths fill the observable fields that layouts bind to. The response path sets no end time,
 * duration or index, and the range path sets no image, so those fields keep their defaults (0, ""
 * or null).
 */
package com.dallatia.camviewplus.playback.thumbnail;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import com.blankj.utilcode.util.TimeUtils;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.DateFormatUtil;
import com.dallatia.network.dallatia.bean.RecordPicInfoResponse;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** Data class for thumbnail item. */
public class ThumbnailItem {

    /** Image from local path or base64. */
    public static class ImageSource {

        /**
         * 0 marks a file path and 1 a base64 payload; isFileImage tests for 0 only.
         */
        private final int type;
        private final String image;

        private ImageSource(int type, String image) {
            this.type = type;
            this.image = image;
        }

        public static ImageSource base64Image(String base64) {
            return new ImageSource(1, base64);
        }

        public static ImageSource fileImage(String path) {
            return new ImageSource(0, path);
        }

        public String getImg() {
            return image;
        }

        public boolean isFileImage() {
            return type == 0;
        }
    }

    /**
     * The pattern has no space between date and time because the range constructor joins those two
     * parts directly before parsing.
     */
    private static final SimpleDateFormat timeFormat =
            new SimpleDateFormat("yyyy-MM-ddHH:mm:ss", Locale.getDefault());

    public final ObservableField<ImageSource> image = new ObservableField<>();
    public final ObservableField<String> startTime = new ObservableField<>();
    public final ObservableInt index = new ObservableInt();
    public final ObservableLong startMillis = new ObservableLong();
    public final ObservableLong endMillis = new ObservableLong();
    public final ObservableField<String> duration = new ObservableField<>("");
    public final ObservableBoolean selected = new ObservableBoolean(false);
    public final ObservableField<String> hourLabel = new ObservableField<>();

    public ThumbnailItem(RecordPicInfoResponse response) {
        String timeString = response.getPicture().getTime();
        long startMillis = TimeUtils.string2Millis(timeString, "yyyy/MM/dd HH:mm:ss");
        // Expects "date time" joined by one space, with strings[1] as the clock part, so
        // "14:35:07" gives startTime "14:35:07" and hourLabel "14:00"; input with no space throws
        // ArrayIndexOutOfBoundsException.
        String[] strings = timeString.split(" ");
        this.startTime.set(strings[1]);
        hourLabel.set(strings[1].split(":")[0] + ":00");
        this.startMillis.set(startMillis);
        this.image.set(ImageSource.base64Image(response.getPicture().getImage()));
    }

    public ThumbnailItem(String duration, int index) {
        // split parts: start date, start time, separator, end date, end time
        String[] strings = duration.split(" ");
        // Needs at least five space-separated parts; strings[2] is skipped.
        String start = strings[0] + strings[1];
        String end = strings[3] + strings[4];
        long startMillis = DateFormatUtil.string2Millis(start, timeFormat);
        long endMillis = DateFormatUtil.string2Millis(end, timeFormat);

        this.startMillis.set(startMillis);
        this.endMillis.set(endMillis);
        // The difference is taken in whole seconds, so a start of 10:00:00 and an end of 10:01:30
        // give 90000 ms, and 90 is passed to getTimeSize.
        this.duration.set(AppUtil.getTimeSize((int) ((endMillis - startMillis) / 1000)));
        this.startTime.set(strings[1]);
        this.hourLabel.set(strings[1].split(":")[0] + ":00");
        this.index.set(index);
    }
}
