/*
 * Three public builders read a SearchResult and always return a new list, which is empty when the
 * result, its data or the needed array is missing. The two list builders map each face or object
 * bean through newItem. newItem formats the times, looks up the channel name on the device and
 * decodes the base64 snapshot into a Bitmap. The detail builder reads only the first face. The
 * LiveData values are written with setValue, which Android allows only on the main thread, so the
 * lists must be built there.
 */
package aievent;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.DateFormatUtil;
import com.dallatia.network.dallatia.bean.ai.ApiSnapedFaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.ApiSnapedObjInfoBean;

import searchresult.SearchResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns one page of an AI event search into the rows of the event list and of the detail page.
 * Times arrive in seconds and are shown as "yyyy-MM-dd HH:mm:ss" in local time.
 */
public final class EventDetailFactory {

    private EventDetailFactory() {
    }

    public static List<AiEventItemData> generateFaceEventItemList(SearchResult result, RSDevice device) {
        List<AiEventItemData> items = new ArrayList<>();
        if (result == null || result.getData() == null || result.getData().getSnapedFaceInfo() == null) {
            return items;
        }
        for (ApiSnapedFaceInfoBean bean : result.getData().getSnapedFaceInfo()) {
            // Prefers the cropped face image and falls back to the background frame when the face
            // image is null or empty.
            String image = !TextUtils.isEmpty(bean.getFaceImage()) ? bean.getFaceImage() : bean.getBackground();
            items.add(newItem(device, bean.getChn(), bean.getStartTime(), bean.getEndTime(), image, null));
        }
        return items;
    }

    /**
     * Object events (person, vehicle, plate): a plate, when the device sends one, is shown too.
     */
    public static List<AiEventItemData> generateObjEventItemList(SearchResult result, RSDevice device) {
        List<AiEventItemData> items = new ArrayList<>();
        if (result == null || result.getData() == null || result.getData().getSnapedObjInfo() == null) {
            return items;
        }
        for (ApiSnapedObjInfoBean bean : result.getData().getSnapedObjInfo()) {
            // Prefers the cropped object image and falls back to the background frame when the
            // object image is null or empty.
            String image = !TextUtils.isEmpty(bean.getObjectImage()) ? bean.getObjectImage() : bean.getBackground();
            AiEventItemData item = newItem(device, bean.getChn(), bean.getStartTime(), bean.getEndTime(), image, bean.getPlate());
            // The object's type string becomes the row text; face rows leave observeContent unset.
            item.observeContent.setValue(bean.getType());
            items.add(item);
        }
        return items;
    }

    /**
     * The detail rows of the first face of the page: time, channel and similarity.
     */
    public static List<EventDetailItem> generateFaceEventDetailItemList(SearchResult result, RSDevice device) {
        List<EventDetailItem> items = new ArrayList<>();
        if (result == null || result.getData() == null || result.getData().getSnapedFaceInfo() == null
                || result.getData().getSnapedFaceInfo().isEmpty()) {
            return items;
        }
        ApiSnapedFaceInfoBean bean = result.getData().getSnapedFaceInfo().get(0);
        items.add(new EventDetailItem(StringUtils.getString(R.string.IDS_TIME), formatTime(bean.getStartTime())));
        items.add(new EventDetailItem(StringUtils.getString(R.string.IDS_CHANNEL), channelName(device, bean.getChn())));
        // Similarity is optional. Math.round turns 87.6 into 88, which is shown as "88%".
        if (bean.getSimilarity() != null) {
            items.add(new EventDetailItem(StringUtils.getString(R.string.FACE_GROUP_EDIT_SIMILARITY), Math.round(bean.getSimilarity()) + "%"));
        }
        return items;
    }

    private static AiEventItemData newItem(RSDevice device, Integer chn, Long start, Long end, String image, String plate) {
        AiEventItemData item = new AiEventItemData();
        // A missing channel number becomes 0 for playback, while channelName gives the row an
        // empty name.
        item.setChannelNo(chn == null ? 0 : chn);
        item.setStartTime(formatTime(start));
        // An event without an end time is given its start as its end; if both are null, both
        // strings are "".
        item.setEndTime(formatTime(end != null ? end : start));
        item.observeTime.setValue(item.getStartTime());
        item.observeChannel.setValue(channelName(device, chn));
        item.observeBitmap.setValue(decode(image));
        item.observePlate.setValue(plate);
        // The plate row is shown only for a non-empty plate, so face rows, which pass null, never
        // show it.
        item.observeShowPlate.setValue(!TextUtils.isEmpty(plate));
        return item;
    }

    private static String formatTime(Long seconds) {
        if (seconds == null) {
            return "";
        }
        // Converts seconds to milliseconds, then adds getTimezoneOffset as milliseconds. With an
        // offset of 3600000, 1700000000 s becomes 1700003600000 ms before it is formatted.
        return DateFormatUtil.millis2String(seconds * 1000L + DateFormatUtil.getTimezoneOffset());
    }

    private static String channelName(RSDevice device, Integer chn) {
        if (device == null || chn == null) {
            return "";
        }
        RSChannel channel = device.getChannelByNo(chn);
        // A channel that is not found, or one without a model, both give "".
        return channel == null || channel.getModel() == null ? "" : channel.getModel().getChannelName();
    }

    private static Bitmap decode(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        byte[] bytes = EncodeUtils.base64Decode(base64);
        // decodeByteArray returns null for bytes that are not a decodable image, so the row then
        // shows no picture instead of failing.
        return bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
