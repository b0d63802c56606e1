/*
 * Shows one search result at a time (a snapped face, body, vehicle or other object) as a picture
 * plus a few text rows, with previous and next buttons to move through the results. A request code
 * chosen by the caller picks the result manager, and the manager is loaded from JSON stored in
 * FaceIntelligenceUtil under a key. setUpItem reads the manager at currPosition: if that result
 * has no image yet, it asks the device for it by id, and dataCallback later merges the reply back
 * into the manager's data and redraws. onPlay stores the manager's data as JSON again and opens
 * FaceThumbnailsPlayActivity at the same position.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.adapter.multiAdapter.ItemModel;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemAdapter;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.InfoEditItemDataServer;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetSnapedObjectsCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.UUIdsWrapper;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIGetALLSnapedFacesResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.AIGetSnapedFacesResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.AIGetSnapedObjectsResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.faceintelligence.manager.AbstractGetSnapedFacesResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.ApiAIGetSnapedObjectResultManager;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;
import com.dallatia.camviewplus.functions.FunctionConstants;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.DateFormatUtil;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.network.dallatia.bean.ai.SnapedFaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.SnapedObjInfoBean;

import java.util.ArrayList;
import java.util.List;

public class FaceSnapedFacesDetailsViewModel extends BaseViewModel {
    private static final String TAG = FaceSnapedFacesDetailsViewModel.class.getSimpleName();
    Handler postHandler = new Handler(Looper.getMainLooper());
    public final ViewStatus viewStatus;
    /**
     * Index into the manager's results; checkNextAndPreviousEnable clamps it to the range 0 to
     * totalCount - 1.
     */
    private int currPosition = 0;
    /**
     * Zero until the first setUpItem call copies the manager's count into it, so the clamp in
     * checkNextAndPreviousEnable uses the count from the most recent setUpItem.
     */
    private int totalCount;
    private String title;
    private final Context mContext;
    /**
     * The same list object is handed to the adapter, so initData clears and refills it in place
     * rather than replacing it.
     */
    private final List<ItemModel> dataList = new ArrayList<>();
    public MultipleItemAdapter mAdapter;
    public ObservableField<Drawable> obseBitmapDrawable = new ObservableField<>();
    /**
     * This field initializer runs before the constructor body, so mAIHelper can be built from it
     * in the constructor.
     */
    private final FaceIntelligenceUtil intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
    private final AbstractGetSnapedFacesResultManager snapedFacesResultManager;
    private final AIHelper mAIHelper;

    /**
     * The order matters: mContext must be set before createManager, because the managers are built
     * with it, and the manager must exist before initManager can load the stored JSON into it.
     * initAdapter comes after both.
     */
    public FaceSnapedFacesDetailsViewModel(Context context, String jsonKey, int requestCode, int currPosition, ViewCallback viewCallback) {
        super(viewCallback);
        this.mContext = context;
        this.currPosition = currPosition;
        viewStatus = new ViewStatus();
        mAIHelper = new AIHelper(this.intelligenceUtil);
        snapedFacesResultManager = createManager(requestCode);
        initManager(jsonKey);
        initAdapter();
    }

    /**
     * Returns null for any request code other than the five listed, and every public method below
     * then returns early and does nothing. For example, 1284 with a device whose isNewApi() is
     * true gives an ApiAIGetSnapedObjectResultManager with the vehicle filter, and the same code
     * with a null device gives an AIGetSnapedObjectsResultManager.
     */
    private AbstractGetSnapedFacesResultManager createManager(int requestCode) {
        AbstractGetSnapedFacesResultManager manager = null;
        switch (requestCode) {
            case 1282:
                manager = new AIGetSnapedFacesResultManager(mContext, FunctionConstants.PersonTypeFilter.ACPT_Face);
                break;
            case 1283:
                if (intelligenceUtil.getDevice() != null && intelligenceUtil.getDevice().isNewApi()) {
                    manager = new ApiAIGetSnapedObjectResultManager(mContext, FunctionConstants.PersonTypeFilter.ACPT_HumanBody);
                } else {
                    manager = new AIGetSnapedObjectsResultManager(mContext, FunctionConstants.PersonTypeFilter.ACPT_HumanBody);
                }
                break;
            case 1284:
                if (intelligenceUtil.getDevice() != null && intelligenceUtil.getDevice().isNewApi()) {
                    manager = new ApiAIGetSnapedObjectResultManager(mContext, FunctionConstants.PersonTypeFilter.ACPT_Vehicle);
                } else {
                    manager = new AIGetSnapedObjectsResultManager(mContext, FunctionConstants.PersonTypeFilter.ACPT_Vehicle);
                }
                break;
            case 1285:
                if (intelligenceUtil.getDevice() != null && intelligenceUtil.getDevice().isNewApi()) {
                    manager = new ApiAIGetSnapedObjectResultManager(mContext, FunctionConstants.PersonTypeFilter.ACPT_ALL);
                } else {
                    manager = new AIGetSnapedObjectsResultManager(mContext, FunctionConstants.PersonTypeFilter.ACPT_ALL);
                }
                break;
            case 1286:
                manager = new AIGetALLSnapedFacesResultManager(mContext, FunctionConstants.PersonTypeFilter.ACPT_ALL_Face);
                break;
        }
        return manager;

    }

    /**
     * Looks up the JSON stored under jsonKey in FaceIntelligenceUtil and parses it into the
     * manager's temporary result holder.
     */
    private SnapedObjsInfoTempCallback getSnapedObjsInfoTempCallback(String jsonKey) {
        String jsonValue = intelligenceUtil.getJsonValue(jsonKey);
        return GsonUtil.fromJson(jsonValue, SnapedObjsInfoTempCallback.class);
    }

    private void initAdapter() {
        mAdapter = new MultipleItemAdapter<>(-1,-1, AppResources.layout.layout_textviewtype1, -1, dataList, this);
    }


    /**
     * Both flags start out true and are only corrected once checkNextAndPreviousEnable runs.
     */
    public static class ViewStatus {
        public final ObservableBoolean obserPerviousClickable = new ObservableBoolean(true);
        public final ObservableBoolean obserNextClickable = new ObservableBoolean(true);
    }

    /**
     * Used only as the optional "mTitle" extra when the play screen is opened.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Rebuilds the rows on every call, including each onResume. Which rows the data server returns
     * depends on whether the device reports isShowAIAlgorithm. setUpItem must run before the
     * button check so that totalCount is current.
     */
    public void initData() {
        if (snapedFacesResultManager == null) {
            return;
        }
        dataList.clear();
        List<ItemModel> list = InfoEditItemDataServer.getSnapedFacesDetailsInfoEditItemData(mContext, intelligenceUtil.getDevice() != null && intelligenceUtil.getDevice().isShowAIAlgorithm());
        dataList.addAll(list);

        mAdapter.setNewData(dataList);
        setUpItem();
        checkNextAndPreviousEnable();
    }

    /**
     * With totalCount 5, position 4 disables next and enables previous, and an onNext from 4 gives
     * 5, which is clamped back to 4. With totalCount 0, the first branch sets the position to -1
     * and the second branch then raises it to 0, so both buttons end up disabled.
     */
    public void checkNextAndPreviousEnable() {
        if (currPosition >= (totalCount - 1)) {
            viewStatus.obserNextClickable.set(false);
            currPosition = totalCount - 1;
        } else {
            viewStatus.obserNextClickable.set(true);
        }

        if (currPosition <= 0) {
            viewStatus.obserPerviousClickable.set(false);
            currPosition = 0;
        } else {
            viewStatus.obserPerviousClickable.set(true);
        }
    }


    /**
     * Does nothing if createManager returned null for an unknown request code.
     */
    public void initManager(String jsonKey) {
        if (snapedFacesResultManager != null) {
            snapedFacesResultManager.setSnapedObjsInfoTempCallback(getSnapedObjsInfoTempCallback(jsonKey));
        }
    }


    /**
     * The position is moved and clamped before setUpItem reads it, so pressing past either end
     * reloads the edge result instead of reading out of range.
     */
    public void onPrevious() {
        currPosition = currPosition - 1;
        checkNextAndPreviousEnable();
        setUpItem();
    }

    public void onNext() {
        currPosition = currPosition + 1;
        checkNextAndPreviousEnable();
        setUpItem();
    }

    /**
     * Refreshes totalCount from the manager before anything else, then either asks the device for
     * the missing images or draws the cached one. The text rows are filled right away in both
     * cases, so only the picture waits for the reply.
     */
    public void setUpItem() {
        if (snapedFacesResultManager == null) {
            return;
        }
        totalCount = snapedFacesResultManager.getCount();
        // No image cached for this position yet: fetch it from the device by its id
        if (TextUtils.isEmpty(snapedFacesResultManager.getBackground(currPosition)) && TextUtils.isEmpty(snapedFacesResultManager.getFaceImage(currPosition))) {
            List<Long> uuIds = new ArrayList<>();
            List<String> sUUids = new ArrayList<>();
            UUIdsWrapper uuIdsWrapper = new UUIdsWrapper();
            // A result with a non-empty string id is requested by that id with the string flag
            // set; otherwise its numeric uuid is sent with the flag cleared.
            if (TextUtils.isEmpty(snapedFacesResultManager.getSUUId(currPosition))) {
                uuIds.add(snapedFacesResultManager.getUUId(currPosition));
                uuIdsWrapper.setTypeString(false);
                uuIdsWrapper.setUUIds(uuIds);
            } else {
                sUUids.add(snapedFacesResultManager.getSUUId(currPosition));
                uuIdsWrapper.setTypeString(true);
                uuIdsWrapper.setSUUIds(sUUids);
            }
            getSnapedFacesByUUid(uuIdsWrapper);
        } else {
            updateBackgroud(currPosition);
        }

        updateItem(currPosition);
    }

    /**
     * Picks the first non-empty image in this order: background, face image, object image. It
     * base64-decodes that image, and if it cannot be turned into a drawable, shows the placeholder
     * resource instead.
     */
    private void updateBackgroud(int currPosition) {
        if (snapedFacesResultManager == null) {
            return;
        }
        String background = snapedFacesResultManager.getBackground(currPosition);
        if (TextUtils.isEmpty(background)) {
            background = snapedFacesResultManager.getFaceImage(currPosition);
        }
        if (TextUtils.isEmpty(background)) {
            background = snapedFacesResultManager.getObjectImage(currPosition);
        }
        Drawable drawable = com.blankj.utilcode.util.ConvertUtils.bytes2Drawable(EncodeUtils.base64Decode(background));
        if (drawable == null) {
            drawable = com.blankj.utilcode.util.ConvertUtils.bitmap2Drawable(ImageUtils.getBitmap(AppResources.drawable.ic_placeholder));
        }
        obseBitmapDrawable.set(drawable);
    }

    /**
     * Builds the values for one result and passes them to the four-argument overload, which writes
     * them into the rows.
     */
    private void updateItem(int currPosition) {
        if (snapedFacesResultManager == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();

        // The stored start time is scaled to milliseconds before the timezone offset is added, so
        // a value of 10 becomes 10000 ms plus the offset. The long literal keeps the product in
        // long arithmetic.
        String startTime = DateFormatUtil.millis2String(DateFormatUtil.getTimezoneOffset() + snapedFacesResultManager.getStartTime(currPosition) * 1000L, intelligenceUtil.getDateFormat());
        int chn = snapedFacesResultManager.getChn(currPosition);


        RSChannel rsChannel = intelligenceUtil.getRsChannel();
        // Stays empty when there is no channel or its device is null, which leaves the channel row
        // blank.
        String channelName = "";
        if (rsChannel != null && rsChannel.getmDevice() != null) {
            channelName = rsChannel.getmDevice().getChannelByNo(chn).getModel().getChannelName();
        }

        String similarity = snapedFacesResultManager.getSimilarity(currPosition);
        int algorithm = snapedFacesResultManager.getAlgorithm(currPosition);
        // Only the four PID and LCD acceptance types produce a label, made of an algorithm name
        // followed by a bracketed human or vehicle type. Any other value leaves the builder empty.
        if (FunctionConstants.AcceptanceType.ACPT_PIDHumanBody.getValue() == algorithm) {
            sb.append(mContext.getResources().getString(AppResources.string.FACE_FACES_SEARCH_ALGORITHM_PID));
            sb.append("[").append(mContext.getResources().getString(AppResources.string.NOTIFICATIONS_PUSH_HUMANTYPE)).append("]");
        } else if (FunctionConstants.AcceptanceType.ACPT_PIDVehicle.getValue() == algorithm) {
            sb.append(mContext.getResources().getString(AppResources.string.FACE_FACES_SEARCH_ALGORITHM_PID));
            sb.append("[").append(mContext.getResources().getString(AppResources.string.NOTIFICATIONS_PUSH_VEHICLETYPE)).append("]");
        } else if (FunctionConstants.AcceptanceType.ACPT_LCDHumanBody.getValue() == algorithm) {
            sb.append(mContext.getResources().getString(AppResources.string.FACE_FACES_SEARCH_ALGORITHM_LCD));
            sb.append("[").append(mContext.getResources().getString(AppResources.string.NOTIFICATIONS_PUSH_HUMANTYPE)).append("]");
        } else if (FunctionConstants.AcceptanceType.ACPT_LCDVehicle.getValue() == algorithm) {
            sb.append(mContext.getResources().getString(AppResources.string.FACE_FACES_SEARCH_ALGORITHM_LCD));
            sb.append("[").append(mContext.getResources().getString(AppResources.string.NOTIFICATIONS_PUSH_VEHICLETYPE)).append("]");
        }

        updateItem(sb.toString(), startTime, channelName, similarity);
    }

    /**
     * Each row is found by its string key in dataList and updated only if it is a
     * TextViewType1ItemViewModel, so a row that the data server left out is skipped.
     */
    private void updateItem(String algorthm, String startTime, String channelName, String similarity) {
        ItemModel algorithmItemModel = InfoEditItemDataServer.getItemModelByKey(dataList, AppResources.string.FACE_FACES_SEARCH_ALGORITHM);
        ItemModel startTimeItemModel = InfoEditItemDataServer.getItemModelByKey(dataList, AppResources.string.FACE_FACES_SEARCH_RESULT_SNAPTIME);
        ItemModel channelItemModel = InfoEditItemDataServer.getItemModelByKey(dataList, AppResources.string.FACE_FACES_SEARCH_RESULT_CHANNEL);
        ItemModel similarityItemModel = InfoEditItemDataServer.getItemModelByKey(dataList, AppResources.string.FACE_FACES_SEARCH_RESULT_SIMILARITY);
        if (algorithmItemModel instanceof TextViewType1ItemViewModel) {
            TextViewType1ItemViewModel itemModel = (TextViewType1ItemViewModel) algorithmItemModel;
            itemModel.viewStatus.tvCenterTextContent.set(algorthm);
            // An empty algorithm label hides the whole row instead of showing a blank value.
            if (TextUtils.isEmpty(algorthm)) {
                itemModel.viewStatus.itemVisibility.set(View.GONE);
            } else {
                itemModel.viewStatus.itemVisibility.set(View.VISIBLE);
            }
        }

        if (startTimeItemModel instanceof TextViewType1ItemViewModel) {
            ((TextViewType1ItemViewModel) startTimeItemModel).viewStatus.tvCenterTextContent.set(startTime);
        }

        if (channelItemModel instanceof TextViewType1ItemViewModel) {
            ((TextViewType1ItemViewModel) channelItemModel).viewStatus.tvCenterTextContent.set(channelName);
        }

        if (similarityItemModel instanceof TextViewType1ItemViewModel) {
            ((TextViewType1ItemViewModel) similarityItemModel).viewStatus.tvCenterTextContent.set(similarity);
        }

    }

    /**
     * Both replies first unregister this callback from FaceIntelligenceUtil and close the progress
     * dialog opened in getSnapedFacesByUUid, then merge the returned data.
     */
    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {

        @Override
        public void aiGetSnapedFacesByIdCallback(AIGetSnapedFacesCallback getAISearchFacesCallback) {
            intelligenceUtil.removeFaceParamCallbackParam(this);
            dismissProgressDialog();
            processGetSnapedFacesByIdCallback(getAISearchFacesCallback);
        }

        @Override
        public void aiGetSnapedObjectsByIdCallback(AIGetSnapedObjectsCallback getAISearchObjectsCallback) {
            intelligenceUtil.removeFaceParamCallbackParam(this);
            dismissProgressDialog();
            processGetSnapedObjectsCallback(getAISearchObjectsCallback);
        }
    };

    /**
     * Any reply with a result code other than success shows an error toast, and so does a reply
     * that is null or has no data. A reply with no face list, or a manager with no data, is
     * dropped without a message.
     */
    private void processGetSnapedFacesByIdCallback(AIGetSnapedFacesCallback getAISearchFacesCallback) {
        if (getAISearchFacesCallback != null && getAISearchFacesCallback.getData() != null) {
            if (getAISearchFacesCallback.getData().getResult() != FunctionConstants.AlgorithmResultCode.AORT_SUCCESS.getValue()) {
                ToastUtils.showShort(AppResources.string.FACE_GROUP_GETCONFIG_ERROR);
                return;
            }
            List<SnapedFaceInfoBean> snapedFaceInfoBeans = getAISearchFacesCallback.getData().getSnapedFaceInfo();
            if (snapedFaceInfoBeans == null) {
                return;
            }

            if (snapedFacesResultManager.getDateBean() == null) {
                return;
            }
            List<SnapedFaceInfoBean> faceResultInfos = snapedFacesResultManager.getDateBean().getSnapedFaceInfo();

            // A returned face is merged only into the stored entry at the current position whose
            // uuid matches. If the user has moved to another result since the request, the reply
            // matches nothing and is ignored. The first match ends the inner loop.
            for (int i = 0; i < snapedFaceInfoBeans.size(); i++) {
                SnapedFaceInfoBean snapedFaceInfoBean = snapedFaceInfoBeans.get(i);
                if (snapedFaceInfoBean == null) {
                    continue;
                }
                for (int j = 0; j < faceResultInfos.size(); j++) {
                    SnapedFaceInfoBean bean = faceResultInfos.get(j);
                    if (bean == null) {
                        continue;
                    }
                    if (snapedFaceInfoBean.getUuid() == null) {
                        continue;
                    }
                    // Copying the images into the stored bean means the next setUpItem for this
                    // position finds them and does not ask the device again.
                    if (j == currPosition && snapedFaceInfoBean.getUuid().equals(bean.getUuid())) {
                        bean.setBackground(snapedFaceInfoBean.getBackground());
                        bean.setFaceImage(snapedFaceInfoBean.getFaceImage());
                        updateBackgroud(j);
                        updateItem(j);
                        break;
                    }
                }
            }
        } else {
            ToastUtils.showShort(AppResources.string.FACE_GROUP_GETCONFIG_ERROR);
        }
    }

    /**
     * Unlike the face version, a reply without an object list also counts as an error and shows
     * the toast.
     */
    private void processGetSnapedObjectsCallback(AIGetSnapedObjectsCallback getAISearchObjectsCallback) {
        if (getAISearchObjectsCallback != null && getAISearchObjectsCallback.getData() != null && getAISearchObjectsCallback.getData().getSnapedObjInfo() != null) {
            if (getAISearchObjectsCallback.getData().getResult() != FunctionConstants.AlgorithmResultCode.AORT_SUCCESS.getValue()) {
                ToastUtils.showShort(AppResources.string.FACE_GROUP_GETCONFIG_ERROR);
                return;
            }
            List<SnapedObjInfoBean> snapedObjInfoBeans = getAISearchObjectsCallback.getData().getSnapedObjInfo();

            if (snapedObjInfoBeans == null) {
                return;
            }

            if (snapedFacesResultManager.getDateBean() == null) {
                return;
            }
            List<SnapedObjInfoBean> objectInforesults = snapedFacesResultManager.getDateBean().getSnapedObjInfo();


            for (int i = 0; i < snapedObjInfoBeans.size(); i++) {
                SnapedObjInfoBean objInfoBean = snapedObjInfoBeans.get(i);
                if (objInfoBean == null) {
                    continue;
                }
                for (int j = 0; j < objectInforesults.size(); j++) {
                    SnapedObjInfoBean infoBean = objectInforesults.get(j);
                    if (infoBean == null) {
                        continue;
                    }
                    // There are three ways to match. If the reply has no string id, the numeric
                    // uuid is compared, but only at the current position. If both the reply and
                    // the stored entry have string ids, those are compared. In the remaining cases
                    // the numeric uuids are compared. In every branch the merge happens only at
                    // currPosition.
                    if (TextUtils.isEmpty(objInfoBean.getsUuid()) && j == currPosition) {
                        if (objInfoBean.getUuid().equals(infoBean.getUuid())) {
                            infoBean.setBackground(objInfoBean.getBackground());
                            infoBean.setObjectImage(objInfoBean.getObjectImage());
                            updateBackgroud(j);
                            updateItem(j);
                            break;
                        }
                    } else if (objInfoBean.getsUuid() != null && infoBean.getsUuid() != null) {
                        if (objInfoBean.getsUuid().equals(infoBean.getsUuid()) && j == currPosition) {
                            infoBean.setBackground(objInfoBean.getBackground());
                            infoBean.setObjectImage(objInfoBean.getObjectImage());
                            updateBackgroud(j);
                            updateItem(j);
                            break;
                        }
                    } else {
                        if (objInfoBean.getUuid().equals(infoBean.getUuid()) && j == currPosition) {
                            infoBean.setBackground(objInfoBean.getBackground());
                            infoBean.setObjectImage(objInfoBean.getObjectImage());
                            updateBackgroud(j);
                            updateItem(j);
                            break;
                        }
                    }
                }
            }

        } else {
            ToastUtils.showShort(AppResources.string.FACE_GROUP_GETCONFIG_ERROR);
        }
    }

    /**
     * Turns the manager's search type back into the same request code the constructor accepts, so
     * the play screen can build the matching manager. It stays 0 if the type matches none of the
     * five.
     */
    public void onPlay() {
        if (snapedFacesResultManager == null) {
            return;
        }
        // putJson must run first so that the manager's current data, including any images merged
        // from replies, is stored under the key the next screen reads.
        String key = putJson();
        int requestCode = 0;
        if (FunctionConstants.PersonTypeFilter.ACPT_Face == snapedFacesResultManager.getAISearchType()) {
            requestCode = 1282;
        } else if (FunctionConstants.PersonTypeFilter.ACPT_ALL_Face == snapedFacesResultManager.getAISearchType()) {
            requestCode = 1286;
        } else if (FunctionConstants.PersonTypeFilter.ACPT_HumanBody == snapedFacesResultManager.getAISearchType()) {
            requestCode = 1283;
        } else if (FunctionConstants.PersonTypeFilter.ACPT_Vehicle == snapedFacesResultManager.getAISearchType()) {
            requestCode = 1284;
        } else if (FunctionConstants.PersonTypeFilter.ACPT_ALL == snapedFacesResultManager.getAISearchType()) {
            requestCode = 1285;
        }
        intentToFaceThumbnailsPlay(requestCode, key, currPosition);
    }

    /**
     * mContext must be an Activity, because it is cast to one in order to start the screen for a
     * result.
     */
    private void intentToFaceThumbnailsPlay(int requestCode, String key, int currPosition) {
        Intent intent = new Intent(mContext, FaceThumbnailsPlayActivity.class);
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("mTitle", title);
        }
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("position", currPosition);
        intent.putExtra("jsonKey", key);
        com.blankj.utilcode.util.ActivityUtils.startActivityForResult((Activity) mContext, intent, 770);
    }


    /**
     * Unregisters dataCallback so that a reply arriving after the screen stops does not update
     * this model.
     */
    public void onStop() {
        if (snapedFacesResultManager != null) {
            intelligenceUtil.removeFaceParamCallbackParam(dataCallback);
        }
    }

    public void onResume() {
        initData();
    }


    /**
     * On success the progress dialog stays open until dataCallback handles the reply. On any other
     * error code it is closed at once and an error toast is shown.
     */
    public void getSnapedFacesByUUid(UUIdsWrapper uuIdsWrapper) {
        if (snapedFacesResultManager == null) {
            return;
        }
        if (mAIHelper == null) {
            return;
        }

        showProgressDialog();
        RSDefine.RSErrorCode rsErrorCode = snapedFacesResultManager.getSnapedFacesByUUid(mAIHelper, uuIdsWrapper, dataCallback);
        if (RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue()) {
            dismissProgressDialog();
            ToastUtils.showShort(AppResources.string.FACE_GROUP_GETCONFIG_ERROR);
        }
    }

    /**
     * Always returns the same fixed key. When there is no manager, nothing is stored, so the key
     * points at whatever was stored under it before.
     */
    public String putJson() {
        if (snapedFacesResultManager == null) {
            return "AI_getSnapedObjects";
        }
        String json = GsonUtil.toJson(snapedFacesResultManager.getSnapedObjsInfoTempCallback());
        intelligenceUtil.putJosn("AI_getSnapedObjects", json);
        return "AI_getSnapedObjects";
    }
}
