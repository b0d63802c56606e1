/*
 * Turns snapped-face search results held by an AbstractGetSnapedFacesResultManager, or AI event
 * items, into view models for result lists and thumbnail pagers, and into FaceInfoBean lists. Each
 * builder walks the manager by index from 0 to getCount() - 1 and reads the channel, time,
 * similarity and base64 images for that index. Each returns a fresh list, and a null manager gives
 * an empty one. Start times are seconds, converted to milliseconds and shifted by the timezone
 * offset before they are formatted with the app's date format.
 */
package com.dallatia.camviewplus.faceintelligence.data.datagenerator;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer.FacePlaybackInfo;
import com.dallatia.camviewplus.faceintelligence.manager.AbstractGetSnapedFacesResultManager;
import com.dallatia.camviewplus.faceintelligence.search.FaceSearchResultItemViewModel;
import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.event.AIEventCache;
import com.dallatia.camviewplus.utils.DateFormatUtil;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;

import aievent.AiEventItemData;

import java.util.ArrayList;
import java.util.List;

public class GetSnapedObjsItemDataGenerator {

    /**
     * Builds one result row per index: the channel name looked up on the current device, the
     * formatted start time and the similarity. When from is 1287, the row also gets the detail
     * view, a "--" name, the age and a decoded snapshot bitmap; any other value of from leaves
     * those unset.
     */
    private static List<FaceSearchResultItemViewModel> showGetSnapedObjsData(AbstractGetSnapedFacesResultManager resultManager, int from) {
        List<FaceSearchResultItemViewModel> objSearchResultItemViewModels = new ArrayList<>();
        if (resultManager == null) return objSearchResultItemViewModels;
        RSDevice device = FaceIntelligenceUtil.INSTANCE.getDevice();
        String chnName = "";
        int age = 0;
        for (int i = 0; i < resultManager.getCount(); i++) {
            // Reset for each index, so a missing device or channel gives an empty name and age 0
            // instead of the previous row's values.
            chnName = "";
            age = 0;
            if (device != null) {
                int sdkChannel = resultManager.getChn(i);
                RSChannel realChannel = device.getChannelByNo(sdkChannel);

                if (realChannel != null) {
                    chnName = realChannel.getModel().getChannelName();
                }
            }
            FaceSearchResultItemViewModel itemViewModel = new FaceSearchResultItemViewModel();
            itemViewModel.setObserveTvChannel(chnName);

            itemViewModel.setData(resultManager.getSnapedInfo(i));
            // Example: a start time of 3600 s becomes 3,600,000 ms, and getTimezoneOffset() is
            // added to that before formatting. Multiplying by 1000L makes the product a long.
            String startTime = DateFormatUtil.millis2String((resultManager.getStartTime(i) * 1000L + DateFormatUtil.getTimezoneOffset()), FaceIntelligenceUtil.INSTANCE.getDateFormat());
            itemViewModel.setObserveTvTime(startTime);
            itemViewModel.setObserveTvSimilarity(resultManager.getSimilarity(i));
            if (from == 1287) {
                itemViewModel.setShowSnapDetail(true);
                itemViewModel.setObserveTvName("--");
                // Age is null-checked before unboxing; a missing or negative age is shown as 0.
                if (resultManager.getSnapedFaceInfoBean(i).getAge() != null) {
                    age = resultManager.getSnapedFaceInfoBean(i).getAge();
                }
                itemViewModel.setObserveTvAge(Math.max(age, 0));
                // The background picture is preferred; the face crop is decoded only when there is
                // no background string.
                String snapedImageToDecode = resultManager.getBackground(i);
                if (TextUtils.isEmpty(snapedImageToDecode)) {
                    snapedImageToDecode = resultManager.getFaceImage(i);
                }

                byte[] decode = EncodeUtils.base64Decode(snapedImageToDecode);
                Bitmap bit = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                itemViewModel.observeBitmap.set(bit);
            }
            objSearchResultItemViewModels.add(itemViewModel);
        }

        return objSearchResultItemViewModels;
    }

    /**
     * Same per-index walk as showGetSnapedObjsData, but each pager item always gets a decoded
     * bitmap. It uses the first non-empty image, tried in the order background, face image, object
     * image. The play control is shown unless addFace is true.
     */
    private static List<FaceThumbnailsPagerViewModel> faceThumbnailsSnapedObjsData(AbstractGetSnapedFacesResultManager resultManager, boolean addFace) {
        List<FaceThumbnailsPagerViewModel> objSearchResultItemViewModels = new ArrayList<>();
        if (resultManager == null) return objSearchResultItemViewModels;

        for (int i = 0; i < resultManager.getCount(); i++) {
            String startTime = DateFormatUtil.millis2String((resultManager.getStartTime(i) * 1000L + DateFormatUtil.getTimezoneOffset()),FaceIntelligenceUtil.INSTANCE.getDateFormat());
            String snapedImageToDecode = resultManager.getBackground(i);
            if (TextUtils.isEmpty(snapedImageToDecode))
                snapedImageToDecode = resultManager.getFaceImage(i);
            if (TextUtils.isEmpty(snapedImageToDecode))
                snapedImageToDecode = resultManager.getObjectImage(i);

            byte[] decode = EncodeUtils.base64Decode(snapedImageToDecode);
            Bitmap bit = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            FaceThumbnailsPagerViewModel itemViewModel = new FaceThumbnailsPagerViewModel();
            itemViewModel.viewStatus.observeShowPlay.set(!addFace);
            itemViewModel.setData(resultManager.getSnapedInfo(i));
            itemViewModel.obserTime.set(startTime);
            itemViewModel.obserBitmap.set(bit);
            objSearchResultItemViewModels.add(itemViewModel);

        }

        return objSearchResultItemViewModels;
    }

    /**
     * Copies the builder's result into a new list before returning it.
     */
    public static List<FaceThumbnailsPagerViewModel> getFaceThumbnailsPagerData(AbstractGetSnapedFacesResultManager resultManager, boolean addFace) {
        List<FaceThumbnailsPagerViewModel> realdata = new ArrayList<>();
        List<FaceThumbnailsPagerViewModel> data = faceThumbnailsSnapedObjsData(resultManager, addFace);
        realdata.addAll(data);
        return realdata;
    }

    /**
     * Makes one FaceInfoBean per index, taking the age, feature and face image from the manager's
     * snapped face info; the face image goes into image1.
     */
    private static List<FaceInfoBean> generateFaceInfoList(AbstractGetSnapedFacesResultManager manager) {
        List<FaceInfoBean> addFacePackages = new ArrayList<>();
        if (manager == null) {
            return addFacePackages;
        }
        for (int i = 0; i < manager.getCount(); ++i) {
            FaceInfoBean faceInfoBean = new FaceInfoBean();
            faceInfoBean.setAge(manager.getSnapedFaceInfoBean(i).getAge());
            faceInfoBean.setFeature(manager.getSnapedFaceInfoBean(i).getFeature());
            faceInfoBean.setImage1(manager.getSnapedFaceInfoBean(i).getFaceImage());
            addFacePackages.add(faceInfoBean);
        }
        return addFacePackages;
    }

    /**
     * Playback runs from the event's start time to its end time on the sub stream of its channel,
     * on the AIEventCache device. It uses a single mode value 0 and Integer.MAX_VALUE as the
     * maximum playback time, and passes the start time again as the last argument.
     */
    private static FacePlaybackInfo generateFacePlaybackInfo(AiEventItemData itemData) {
        RSDevice device = AIEventCache.INSTANCE.getDevice();
        int chnId = itemData.getChannelNo();
        RSChannel rsChannel = device.getChannelByNo(chnId);
        String startTime = itemData.getStartTime();
        String endTime = itemData.getEndTime();
        RSDefine.StreamType streamType = RSDefine.StreamType.SubStream;
        List<Long> modes = new ArrayList<>();
        modes.add(0L);
        int maxPlaybackTime = Integer.MAX_VALUE;

        return new FacePlaybackInfo(rsChannel, startTime, endTime, streamType, maxPlaybackTime, modes, startTime);
    }

    public static List<FaceInfoBean> getFaceInfoList(AbstractGetSnapedFacesResultManager manager) {
       return generateFaceInfoList(manager);
    }

    /**
     * Each AI event becomes a pager item with its playback info, thumbnail, start time and channel
     * name, and the play control always shown.
     */
    public static List<FaceThumbnailsPagerViewModel<FacePlaybackInfo>> getFaceThumbnails(List<AiEventItemData> list) {
        List<FaceThumbnailsPagerViewModel<FacePlaybackInfo>> models = new ArrayList<>();

        // Items are built only when CollectionUtils.isNotEmpty(list) passes; otherwise the result is empty.
        if (CollectionUtils.isNotEmpty(list)) {
            for (int i = 0; i < list.size(); ++i) {
                AiEventItemData itemData = list.get(i);
                FaceThumbnailsPagerViewModel<FacePlaybackInfo> model = new FaceThumbnailsPagerViewModel<>();
                FacePlaybackInfo facePlaybackInfo = generateFacePlaybackInfo(itemData);
                model.setData(facePlaybackInfo);
                model.obserBitmap.set(itemData.thumbnail.getValue());
                model.obserTime.set(itemData.getStartTime());
                model.obserChannel.set(itemData.channelName.getValue());
                model.viewStatus.observeShowPlay.set(true);
                models.add(model);
            }
        }
        return models;
    }

    /**
     * Default form with addFace false, so every item shows the play control.
     */
    public static List<FaceThumbnailsPagerViewModel> getFaceThumbnailsPagerData(AbstractGetSnapedFacesResultManager resultManager) {
        return getFaceThumbnailsPagerData(resultManager, false);
    }

    /**
     * Result rows for a list screen, copied into a new list; showGetSnapedObjsData describes what
     * from changes.
     */
    public static List<FaceSearchResultItemViewModel> getShowGetSnapedObsData(AbstractGetSnapedFacesResultManager resultManager, int from) {
        List<FaceSearchResultItemViewModel> realdata = new ArrayList<>();
        List<FaceSearchResultItemViewModel> data = showGetSnapedObjsData(resultManager, from);
        realdata.addAll(data);
        return realdata;
    }

}
