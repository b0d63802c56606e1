/*
 * Backs a screen that searches snapshots on the connected device by face, human body or vehicle,
 * or searches history events instead. The constructor's request code picks a search manager and
 * the list of editable search fields, and for 1282 it also loads the face groups. An optional
 * picture path or JSON key supplies the reference faces that are shown as thumbnails. Field edits
 * from the time pickers, the group selection and the algorithm choice are written both to the UI
 * item models and to the manager, so the manager already holds the whole query when onStartSearch
 * runs. Results come back through lazily built callbacks and open a follow-up activity.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemAdapter;
import com.dallatia.camviewplus.adapter.multiAdapter.ItemModel;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.datetime.CustomDatePicker;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.GroupDataConverter;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.InfoEditItemDataServer;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.SeletionItemDataServer;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddCompareFacesCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetGroupConfigCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.faceintelligence.manager.AISearchSnapedFacesManager;
import com.dallatia.camviewplus.faceintelligence.manager.AISearchSnapedObjectsManager;
import com.dallatia.camviewplus.faceintelligence.manager.ApiAISearchSnapedFacesManager;
import com.dallatia.camviewplus.faceintelligence.manager.ApiAISearchSnapedObjectsManager;
import com.dallatia.camviewplus.faceintelligence.manager.BaseSearchSnapedFacesManager;
import com.dallatia.camviewplus.faceintelligence.manager.HistoryEventManager;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;
import com.dallatia.camviewplus.functions.FunctionConstants.AcceptanceType;
import com.dallatia.camviewplus.functions.FunctionConstants.AlgorithmResultCode;
import com.dallatia.camviewplus.functions.FunctionConstants.PersonTypeFilter;
import com.dallatia.camviewplus.functions.playback.PlaybackInfo;
import com.dallatia.camviewplus.functions.playback.RecordInfo;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.camviewplus.utils.BitmapUtils;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.AddCompareFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.AddCompareFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;
import com.dallatia.network.dallatia.function.AiApiFunctions;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * View model shared by every search mode; mRequestCode decides at construction which branches
 * later methods take, and it never changes afterwards.
 */
public class FaceSearchSnapedFacesViewModel extends BaseViewModel {

    private static final String TAG = "FaceSearchSnapedFacesViewModel";

    private final Context mContext;

    /**
     * Kept so onStartSearch can route 1537/1538 to the event search, and so results and the event
     * list can be opened with the same mode.
     */
    private int mRequestCode;

    /**
     * Handed to CustomDatePicker; it uses the same pattern as resultHandler, so times shown in the
     * fields and times passed to the manager share one text format.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    /**
     * Picker result codes; showDateTimeDialog passes one of them to the picker, and
     * resultHandler.handle switches on it to know which field was edited.
     */
    public final static int REQUESTCODE_STARTTIME = 17;
    public final static int REQUESTCODE_ENDTIME = 34;

    private CustomDatePicker timePicker;

    public MultipleItemAdapter mDataAdapter;

    /**
     * Backing list of mDataAdapter; filled by initDataList and looked up by string resource key
     * through InfoEditItemDataServer.getItemModelByKey.
     */
    public List<ItemModel> dataList = new ArrayList<>();

    public BaseRecyclerQuickAdapter mPictureAdapter;

    /**
     * Reference faces shown as thumbnails; entries are only appended, by initPictureData, and
     * nothing in this class clears the list.
     */
    public List<FaceThumbnailsItemViewModel<FaceInfoBean>> pictureDataList = new ArrayList<>();

    /**
     * Last chosen times as formatted text, read from the field defaults in initManager and
     * replaced in resultHandler; the event search passes them straight to HistoryEventManager.
     */
    private String startTime;

    private String endTime;

    private final AIHelper mAIHelper;

    /**
     * Null for request codes that createManager does not map (1537/1538 and unknown codes), or
     * when no device is set; most callers check for null first.
     */
    private BaseSearchSnapedFacesManager mBaseSearchSnapedFacesManager;

    /**
     * Bound to the single large image that is shown when exactly one reference face exists.
     */
    public ObservableField<Bitmap> obserImageViewBitmap = new ObservableField<>();

    /**
     * The two visibility flags are always set as a pair in initPictureData, so only one of the
     * single image and the thumbnail list is visible.
     */
    public ObservableInt obserShowImageView = new ObservableInt(View.GONE);
    public ObservableInt obserShowImageRecycler = new ObservableInt(View.GONE);

    /**
     * Both callback fields are created on first use by their getters and reused for every later
     * search.
     */
    private BaseSearchSnapedFacesManager.SearchResultCallback mSearchResultCallback;

    private HistoryEventManager.EventSearchCallback mEventSearchCallback;

    /**
     * Face groups from the last group-config reply; setupGroup maps selected ids back to names
     * through it.
     */
    private ArrayList<GroupBean> groupBeanList = new ArrayList<>();

    /**
     * Tag of the ViewEvent that asks the view to show the algorithm choice list.
     */
    public static final String SHOW_ALGORTHM = "show algorthm";

    private final FaceIntelligenceUtil mFaceIntelligenceUtil = FaceIntelligenceUtil.INSTANCE;

    public FaceSearchSnapedFacesViewModel(Context context, String picPath, int requestCode, String jsonKey, ViewCallback viewCallback) {
        // The order of the steps matters: createManager needs mContext set; initAdapter must run
        // before initDataList, which calls mDataAdapter.notifyDataSetChanged; initManager reads
        // field defaults from dataList and copies them into the manager, so it comes after both.
        super(viewCallback);
        mContext = context;
        mRequestCode = requestCode;
        mAIHelper = new AIHelper(mFaceIntelligenceUtil);
        mBaseSearchSnapedFacesManager = createManager(requestCode);
        initAdapter();
        initDataList(requestCode);
        initManager();
        // Must run after the manager exists, because both group-config reply handlers write the
        // loaded group ids into it.
        initGroupConfig(requestCode);
        // Both picture sources may be given; each appends its faces to pictureDataList.
        initPathData(picPath);
        initJsonData(jsonKey);
    }

    private void initGroupConfig(int requestCode) {
        // Only the single-face search mode (1282) loads groups, which makes the alarm group field
        // meaningful there.
        if (requestCode == 1282) getGroupConfig();
    }

    @NonNull
    private HistoryEventManager.EventSearchCallback getEventSearchCallback() {
        // Only the first-page callbacks act; the load-more callbacks are left empty because this
        // screen starts one search and hands the results to EventListActivity.
        if (mEventSearchCallback == null) {
            mEventSearchCallback = new HistoryEventManager.EventSearchCallback() {
                @Override
                public void eventSearchOver(List<RecordInfo> recordList) {
                    // An empty or null record list is handled like no data: a toast is shown and
                    // no list screen is opened.
                    if (CollectionUtils.isEmpty(recordList)) {
                        ToastUtils.showShort(AppResources.string.FACE_FACES_SEARCHADDEDFACES_NODATA);
                        dismissProgressDialog();
                        return;
                    }
                    // The records themselves are not passed on; EventListActivity only receives
                    // mRequestCode.
                    dismissProgressDialog();
                    intent2EventList();
                }

                @Override
                public void eventSearchNoData(PlaybackInfo playbackInfo) {
                    // Called when the event search finds nothing for the given playback info.
                    ToastUtils.showShort(AppResources.string.FACE_FACES_SEARCHADDEDFACES_NODATA);
                    dismissProgressDialog();
                }

                @Override
                public void eventLoadMoreOver(List<RecordInfo> recordList) {

                }

                @Override
                public void eventLoadMoreNoData(PlaybackInfo playbackInfo) {

                }
            };
        }
        return mEventSearchCallback;
    }

    @NonNull
    private BaseSearchSnapedFacesManager.SearchResultCallback getResultCallback() {
        // One instance is reused, so repeated searches hand the manager the same callback object.
        if (mSearchResultCallback == null) {
            mSearchResultCallback = new BaseSearchSnapedFacesManager.SearchResultCallback() {
                @Override
                public void searchSnapedResult(SnapedObjsInfoTempCallback snapedObjsInfoTempCallback) {
                    // The dialog is dismissed before the result is processed, so it also closes
                    // when processSearchSnapedResult returns early on a failed or empty result.
                    dismissProgressDialog();
                    processSearchSnapedResult(snapedObjsInfoTempCallback);
                }

                @Override
                public void searchSnapedFailed() {
                    dismissProgressDialog();
                    ToastUtils.showShort(AppResources.string.FACE_FACES_SEARCH_SNAPEDFACES_NODATA);
                }
            };
        }
        return mSearchResultCallback;
    }

    // the request code decides which kind of snapshots is searched
    private BaseSearchSnapedFacesManager createManager(int requestCode) {

        // Without a device nothing can be searched, and later code skips work when the manager is
        // null.
        if (mFaceIntelligenceUtil.getDevice() == null) return null;

        // Each branch builds the new-API manager when the device reports isNewApi() and the older
        // SDK manager otherwise, with the same filter and algorithm list. For example, 1285 gives
        // an objects manager with ACPT_ALL and four acceptance types (PID and LCD human body, PID
        // and LCD vehicle).
        switch (requestCode) {
            case 1282:
                return mFaceIntelligenceUtil.getDevice().isNewApi() ?
                        new ApiAISearchSnapedFacesManager(mContext, PersonTypeFilter.ACPT_Face) :
                        new AISearchSnapedFacesManager(mContext, PersonTypeFilter.ACPT_Face);
            case 1283: {

                List<Integer> algorthmList = new ArrayList<>();
                algorthmList.add(AcceptanceType.ACPT_PIDHumanBody.getValue());
                algorthmList.add(AcceptanceType.ACPT_LCDHumanBody.getValue());
                return FaceIntelligenceUtil.INSTANCE.getDevice().isNewApi() ?
                        new ApiAISearchSnapedObjectsManager(mContext, PersonTypeFilter.ACPT_HumanBody, algorthmList) :
                        new AISearchSnapedObjectsManager(mContext, PersonTypeFilter.ACPT_HumanBody, algorthmList);
            }
            case 1284: {

                List<Integer> algorthmList = new ArrayList<>();
                algorthmList.add(AcceptanceType.ACPT_PIDVehicle.getValue());
                algorthmList.add(AcceptanceType.ACPT_LCDVehicle.getValue());
                return FaceIntelligenceUtil.INSTANCE.getDevice().isNewApi() ?
                        new ApiAISearchSnapedObjectsManager(mContext, PersonTypeFilter.ACPT_Vehicle, algorthmList) :
                        new AISearchSnapedObjectsManager(mContext, PersonTypeFilter.ACPT_Vehicle, algorthmList);
            }
            case 1285: {
                List<Integer> algorthmList = new ArrayList<>();
                algorthmList.add(AcceptanceType.ACPT_PIDHumanBody.getValue());
                algorthmList.add(AcceptanceType.ACPT_PIDVehicle.getValue());
                algorthmList.add(AcceptanceType.ACPT_LCDHumanBody.getValue());
                algorthmList.add(AcceptanceType.ACPT_LCDVehicle.getValue());
                return FaceIntelligenceUtil.INSTANCE.getDevice().isNewApi() ?
                        new ApiAISearchSnapedObjectsManager(mContext, PersonTypeFilter.ACPT_ALL, algorthmList) :
                        new AISearchSnapedObjectsManager(mContext, PersonTypeFilter.ACPT_ALL, algorthmList);
            }
            case 1286:
                return mFaceIntelligenceUtil.getDevice().isNewApi() ?
                        new ApiAISearchSnapedFacesManager(mContext, PersonTypeFilter.ACPT_ALL_Face) :
                        new AISearchSnapedFacesManager(mContext, PersonTypeFilter.ACPT_ALL_Face);
            // Same filter as 1286, plus the extra true flag passed to the manager.
            case 1287:
                return mFaceIntelligenceUtil.getDevice().isNewApi() ?
                        new ApiAISearchSnapedFacesManager(mContext, PersonTypeFilter.ACPT_ALL_Face, true) :
                        new AISearchSnapedFacesManager(mContext, PersonTypeFilter.ACPT_ALL_Face, true);
        }

        // The 15xx codes build their algorithm list from PersonTypeFilter values rather than from
        // AcceptanceType values as above.
        switch (requestCode) {
            case 1539: {
                List<Integer> algorthmList = new ArrayList<>();
                algorthmList.add(PersonTypeFilter.ACPT_HumanBody.getValue());
                return FaceIntelligenceUtil.INSTANCE.getDevice().isNewApi() ?
                        new ApiAISearchSnapedObjectsManager(mContext, PersonTypeFilter.ACPT_HumanBody, algorthmList) :
                        new AISearchSnapedObjectsManager(mContext, PersonTypeFilter.ACPT_HumanBody, algorthmList);
            }
            case 1540: {
                List<Integer> algorthmList = new ArrayList<>();
                algorthmList.add(PersonTypeFilter.ACPT_Vehicle.getValue());
                return FaceIntelligenceUtil.INSTANCE.getDevice().isNewApi() ?
                        new ApiAISearchSnapedObjectsManager(mContext, PersonTypeFilter.ACPT_Vehicle, algorthmList) :
                        new AISearchSnapedObjectsManager(mContext, PersonTypeFilter.ACPT_Vehicle, algorthmList);
            }
            case 1541: {
                List<Integer> algorthmList = new ArrayList<>();
                algorthmList.add(PersonTypeFilter.ACPT_Vehicle.getValue());
                algorthmList.add(PersonTypeFilter.ACPT_HumanBody.getValue());
                return FaceIntelligenceUtil.INSTANCE.getDevice().isNewApi() ?
                        new ApiAISearchSnapedObjectsManager(mContext, PersonTypeFilter.ACPT_ALL, algorthmList) :
                        new AISearchSnapedObjectsManager(mContext, PersonTypeFilter.ACPT_ALL, algorthmList);
            }
        }
        // Reached for 1537/1538 and any code not listed, which leaves the manager null.
        return null;
    }

    private void initJsonData(String jsonKey) {
        // With no key there are no stored faces to show.
        if (TextUtils.isEmpty(jsonKey)) return;
        // The key names a JSON list that was stored in FaceIntelligenceUtil; the entries are
        // treated as not coming from the face API, so only id and ftVersion are passed on to the
        // manager.
        List<FaceInfoBean> faceInfoBeans = mFaceIntelligenceUtil.fromJsonList(mFaceIntelligenceUtil.getJsonValue(jsonKey), FaceInfoBean.class);
        initPictureData(faceInfoBeans, false);
    }

    private void initPathData(String picPath) {
        if (TextUtils.isEmpty(picPath)) return;
        // Sampled while decoding, so the longer side is about 800 px or less, which also keeps the
        // Base64 payload sent to the device small.
        int maxSize = 800;//限制图片长宽为800,只在内存中限制
        Bitmap bitmap = BitmapUtils.decodeSampledBitmapFromFile(picPath, maxSize);

        // The picture is turned upright by its recorded rotation before encoding, so the device
        // receives the image as the user sees it.
        int rotateAngle = BitmapUtils.getRotateDegree(picPath);
        Bitmap rotationBitmap = BitmapUtils.getRotationAngleZeroBitmap(bitmap, rotateAngle);
        String imageBase64 = BitmapUtils.bitmapToBase64(rotationBitmap);
        // Only when rotation produced a new bitmap is the decoded one recycled; if both references
        // are the same object, recycling it would break the bitmap that was just encoded.
        if (bitmap != rotationBitmap) {
            if (!BitmapUtils.isEmptyBitmap(bitmap)) bitmap.recycle();
        }
        // The dialog is closed by whichever reply path runs: the new-API consumer,
        // dataCallback.aiAddCompareFacesCallback, or the immediate error branch.
        showProgressDialog();
        // Asks the device to add one face from the image and return it with its image and feature
        // data; the reply's faces become the reference thumbnails.
        if (mFaceIntelligenceUtil.getDevice().isNewApi()) {
            AddCompareFacesRequestBean addCompareFacesRequestBean = new AddCompareFacesRequestBean();
            addCompareFacesRequestBean.setMsgId("AI_addCompareFaces");
            addCompareFacesRequestBean.setCount(1);
            addCompareFacesRequestBean.setWithImage(1);
            addCompareFacesRequestBean.setWithFeature(1);
            ArrayList<FaceInfoBean> faceInfoBeanArrayList = new ArrayList<>();
            FaceInfoBean faceInfoBean = new FaceInfoBean();
            faceInfoBean.setImage1(imageBase64);
            faceInfoBeanArrayList.add(faceInfoBean);
            addCompareFacesRequestBean.setFaceInfo(faceInfoBeanArrayList);
            ApiRequest<AddCompareFacesRequestBean> baseRequest = new ApiRequest<>();
            baseRequest.setData(addCompareFacesRequestBean);
            // Only a success consumer is subscribed here; replies without data show the error
            // toast.
            AiApiFunctions.addCompareFaces(Utils.getApp(), baseRequest,
                    mFaceIntelligenceUtil.getDevice().getApiLoginInfo()).subscribe(new Consumer<ApiResponse<AddCompareFacesResponseBean>>() {
                        @Override
                        public void accept(ApiResponse<AddCompareFacesResponseBean> stringResponseData) throws Exception {
                            dismissProgressDialog();
                            if (stringResponseData.getData() != null) {
                                List<FaceInfoBean> faceInfoBeans = stringResponseData.getData().getFaceInfo();
                                initPictureData(faceInfoBeans, true);
                            } else {
                                ToastUtils.showShort(AppResources.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                            }
                        }
                    });
        } else {
            // The older SDK call only reports whether the request was sent; the reply arrives
            // later in dataCallback.aiAddCompareFacesCallback.
            RSDefine.RSErrorCode rsErrorCode = mAIHelper.aiAddCompareFaces(imageBase64, 1, 1, dataCallback);
            // A failed send gets no callback, so the dialog has to be closed and the error shown
            // right here.
            if (RSDefine.RSErrorCode.rs_success.getValue() != rsErrorCode.getValue()) {
                dismissProgressDialog();
                ToastUtils.showShort(AppResources.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            }
        }
    }

    private void initPictureData(List<FaceInfoBean> faceInfoBeans, boolean isFormFaceApi) {

        // Trimmed copies passed to the manager as the search key, kept apart from the full beans
        // that the thumbnails display.
        List<FaceInfoBean> faceInfoBeanList = new ArrayList<>();

        if (faceInfoBeans != null) {
            for (FaceInfoBean tempFaceDataList : faceInfoBeans) {
                if (tempFaceDataList == null) continue;
                FaceInfoBean tempFaceInfoBean = new FaceInfoBean();
                // Faces from the add-compare reply also carry their feature data; faces read from
                // stored JSON pass only id and ftVersion.
                if (isFormFaceApi) {
                    tempFaceInfoBean.setId(tempFaceDataList.getId());
                    tempFaceInfoBean.setFeature(tempFaceDataList.getFeature());
                    tempFaceInfoBean.setFtVersion(tempFaceDataList.getFtVersion());
                } else {
                    tempFaceInfoBean.setId(tempFaceDataList.getId());
                    tempFaceInfoBean.setFtVersion(tempFaceDataList.getFtVersion());
                }

                // Null entries are skipped, so the manager list and the thumbnails stay the same
                // length for the faces processed here.
                faceInfoBeanList.add(tempFaceInfoBean);
                FaceThumbnailsItemViewModel<FaceInfoBean> result = new FaceThumbnailsItemViewModel<>(mContext);
                result.setCheckBox(View.GONE);
                // The thumbnail keeps the full bean, so getName() is available later for the
                // result title.
                result.setData(tempFaceDataList);
                // Image1 holds the face image as Base64 text; it is decoded into the bitmap shown
                // in the thumbnail.
                byte[] decode = EncodeUtils.base64Decode(tempFaceDataList.getImage1());
                Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                result.obserBitmap.set(bitmap);
                pictureDataList.add(result);
            }
        }

        // Replaces the manager's face list with only this call's faces, even though
        // pictureDataList keeps the earlier ones.
        if (mBaseSearchSnapedFacesManager != null)
            mBaseSearchSnapedFacesManager.setFaceInfo(faceInfoBeanList);

        // The reply may arrive off the main thread, so the view-bound fields and the adapter are
        // updated on the main thread.
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread()) //回调在主线程
                .subscribe(integer -> {
                    // Exactly one face shows the large image; zero or two or more faces show the
                    // thumbnail list instead, so an empty list shows an empty list view.
                    if (pictureDataList.size() == 1) {
                        obserImageViewBitmap.set(pictureDataList.get(0).obserBitmap.get());
                        obserShowImageView.set(View.VISIBLE);
                        obserShowImageRecycler.set(View.GONE);
                    } else {
                        obserShowImageView.set(View.GONE);
                        obserShowImageRecycler.set(View.VISIBLE);
                    }
                    mPictureAdapter.notifyDataSetChanged();
                });
    }

    private void initDataList(int uri) {
        // Picks the editable field set for the mode; the two booleans select variants inside
        // InfoEditItemDataServer.
        List<ItemModel> dataList = null;
        switch (uri) {
            case 1282: {
                dataList = InfoEditItemDataServer.getSearchSnapedFacesInfoEditItemData(mContext, false);
                break;
            }
            case 1283:
            case 1284:
            case 1285: {
                dataList = InfoEditItemDataServer.getSearchSnapedObjectsInfoEditItemData(mContext, true, false);
                break;
            }
            case 1286:
            case 1287: {
                dataList = InfoEditItemDataServer.getSearchSnapedFacesInfoEditItemData(mContext, true);
                break;
            }
            // The event modes use the objects field set with both flags false and return early,
            // with the same refill steps as the tail of the method.
            case 1537:
            case 1538: {
                dataList = InfoEditItemDataServer.getSearchSnapedObjectsInfoEditItemData(mContext, false, false);
                this.dataList.clear();
                this.dataList.addAll(dataList);
                mDataAdapter.notifyDataSetChanged();
                return;
            }
            case 1539:
            case 1540:
            case 1541:
                dataList = InfoEditItemDataServer.getSearchSnapedObjectsInfoEditItemData(mContext, true, false);
                this.dataList.clear();
                this.dataList.addAll(dataList);
                mDataAdapter.notifyDataSetChanged();
                return;
        }

        // The list instance itself is kept, because mDataAdapter was built over it, so it is
        // cleared and refilled in place rather than replaced.
        this.dataList.clear();
        this.dataList.addAll(dataList);
        mDataAdapter.notifyDataSetChanged();
    }

    private void intentToFaceShowGetSnapedFaces(String jsonKey, int requestCode, String mTitle) {
        // Results travel by JSON key, which the next screen reads through FaceIntelligenceUtil;
        // mTitle is empty except in the face search mode.
        Intent intent = new Intent(mContext, FaceShowGetSnapedFacesActivity.class);
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("jsonKey", jsonKey);
        com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
    }

    @Override
    public void onItemClick(int position) {
        doOnItemClick(position);
    }

    private void doOnItemClick(int position) {
        // Out-of-range positions are ignored, so stale clicks after the list changes do nothing.
        if (dataList == null) return;
        if (position < 0 || position >= dataList.size()) return;
        ItemModel itemModel = dataList.get(position);
        // Rows are identified by their data type, which holds the string resource id of the field
        // label.
        int itemPosition = itemModel.getDataType();

        // Opens group selection with the current selection as JSON, or an empty string when none
        // is set; the chosen ids come back through setupGroup with the same code 771.
        if (itemPosition == AppResources.string.FACE_FACES_SEARCH_ALARMGROUP) {/*报警组选择*/
            if (mBaseSearchSnapedFacesManager == null) return;

            String jsonValue = "";
            if (mBaseSearchSnapedFacesManager.getAlarmGroup() != null) {
                jsonValue = GsonUtil.toJson(mBaseSearchSnapedFacesManager.getAlarmGroup());
            }

            Intent intent = new Intent(mContext, FaceGroupSelectionActivity.class);
            intent.putExtra("requestCode", 771);
            intent.putExtra("Group id list", jsonValue);
            // The cast requires mContext to be an Activity, since the result must be delivered to
            // one.
            com.blankj.utilcode.util.ActivityUtils.startActivityForResult((Activity) mContext, intent, 771);
        } else if (itemPosition == AppResources.string.FACE_FACES_SEARCH_STARTTIME) {
            if (itemModel instanceof TextViewType1ItemViewModel) {
                TextViewType1ItemViewModel textViewType1SecondItemViewModel = (TextViewType1ItemViewModel) itemModel;
                // The time currently shown in the row is passed to the picker as its starting
                // value.
                String currentTime = textViewType1SecondItemViewModel.viewStatus.tvCenterTextContent.get();
                onStartTime(currentTime);
            }
        } else if (itemPosition == AppResources.string.FACE_FACES_SEARCH_ENDTIME) {
            if (itemModel instanceof TextViewType1ItemViewModel) {
                TextViewType1ItemViewModel textViewType1SecondItemViewModel = (TextViewType1ItemViewModel) itemModel;
                String currentTime = textViewType1SecondItemViewModel.viewStatus.tvCenterTextContent.get();
                onEndTime(currentTime);
            }
        } else if (itemPosition == AppResources.string.FACE_FACES_SEARCH_ALGORITHM) {//算法
            if (itemModel instanceof TextViewType1ItemViewModel) {
                // The items are built from the manager's current algorithm list so the current
                // choice is shown; the view replies through setAlgorthm.
                ViewEvent viewEvent = new ViewEvent(SHOW_ALGORTHM);
                viewEvent.setData(SeletionItemDataServer.getAlgorthmItems(mContext, mBaseSearchSnapedFacesManager.getAlgorithm()));
                setViewEvent(viewEvent);
            }

        }
    }

    /**
     * 设置报警组
     *
     * @param resultCode request code of the group selection
     * @param mGroupId   selected group ids
     */
    public void setupGroup(int resultCode, List<Long> mGroupId) {
        //报警组选择返回
        if (resultCode == 771) {
            // The manager gets the new ids before the label is built, because the check for "all
            // selected" below reads the size back from the manager.
            if (mBaseSearchSnapedFacesManager != null) {
                mBaseSearchSnapedFacesManager.setAlarmGroup(mGroupId);
            }

            // With no ids or no group list the manager is updated but the row text is left as it
            // was.
            if (mGroupId == null || groupBeanList == null) return;

            // Ids are matched to group names in selection order, each followed by a comma. For
            // example, ids [3, 5] against groups 3 A, 5 B and 7 C gives "A,B,"; ids that match no
            // group add nothing.
            StringBuilder stringBuilder = new StringBuilder();
            for (int j = 0; j < mGroupId.size(); j++) {
                long longId = mGroupId.get(j);
                for (int i = 0; i < groupBeanList.size(); i++) {
                    GroupBean groupBean = groupBeanList.get(i);
                    if (groupBean == null) continue;
                    if (longId == groupBean.getId()) {
                        stringBuilder.append(groupBean.getName()).append(",");
                    }
                }
            }

            ItemModel itemModel = InfoEditItemDataServer.getItemModelByKey(dataList, AppResources.string.FACE_FACES_SEARCH_ALARMGROUP);
            if (itemModel instanceof TextViewType1ItemViewModel) {
                TextViewType1ItemViewModel textViewType1ItemViewModel = (TextViewType1ItemViewModel) itemModel;
                String groupName;
                // Only the counts are compared: when as many ids are chosen as groups were loaded,
                // the row shows the group-list label instead of the names.
                if (groupBeanList.size() == mBaseSearchSnapedFacesManager.getAlarmGroup().size()) { // 全选
                    groupName = mContext.getResources().getString(AppResources.string.FACE_FACES_SEARCH_GROUPLIST);
                } else {
                    groupName = stringBuilder.toString();
                }

                textViewType1ItemViewModel.viewStatus.tvCenterTextContent.set(groupName);
            }
        }
    }

    public void onStartTime(String currentTime) {
        // Both time rows share one picker; the title and the result code decide which field the
        // chosen time goes to.
        showDateTimeDialog(mContext.getString(AppResources.string.FACE_FACES_SEARCH_STARTTIME), currentTime, REQUESTCODE_STARTTIME);
    }

    public void onEndTime(String currentTime) {
        showDateTimeDialog(mContext.getString(AppResources.string.FACE_FACES_SEARCH_ENDTIME), currentTime, REQUESTCODE_ENDTIME);
    }

    public void onResume() {

    }

    /**
     * Releases the manager's resources and unregisters dataCallback, so later SDK replies no
     * longer reach this model.
     */
    public void onStop() {
        if (mBaseSearchSnapedFacesManager != null)
            mBaseSearchSnapedFacesManager.clean();

        mFaceIntelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }

    public void onStartSearch(View view) {
        // Both values are read from the fields at search time; an empty similarity becomes "0".
        ItemModel scoreItemModel = InfoEditItemDataServer.getItemModelByKey(dataList, AppResources.string.FACE_FACES_SEARCH_RESULT_SIMILARITY);
        String score = "";
        if (scoreItemModel instanceof EditTextType1ItemViewModel) {
            EditTextType1ItemViewModel editTextType1ItemViewModel = (EditTextType1ItemViewModel) scoreItemModel;
            score = editTextType1ItemViewModel.viewStatus.etCenterTextContent.get();
        }
        if (TextUtils.isEmpty(score)) score = "0";

        ItemModel countItemModel = InfoEditItemDataServer.getItemModelByKey(dataList, AppResources.string.FACE_FACES_SEARCH_COUNT);
        String countString = "";
        if (countItemModel instanceof EditTextType1ItemViewModel) {
            EditTextType1ItemViewModel editTextType1ItemViewModel = (EditTextType1ItemViewModel) countItemModel;
            countString = editTextType1ItemViewModel.viewStatus.etCenterTextContent.get();
        }
        // An empty count field gives 0, which is passed to startSearch as is.
        int count = 0;
        if (!TextUtils.isEmpty(countString)) {
            count = Integer.valueOf(countString);
        }

        // Each path below closes the dialog through its callback or through the immediate error
        // branch.
        showProgressDialog();

        // The event modes skip the snapshot manager and load history events by type: 1538 gives
        // event type 32 and 1537 gives 16384, within startTime to endTime.
        if (mRequestCode == 1538 || mRequestCode == 1537) {
            int eventType = mRequestCode == 1538 ? 32 : 16384;
            HistoryEventManager.INSTANCE.loadEvent(mFaceIntelligenceUtil.getRsChannel(), startTime, endTime, eventType, getEventSearchCallback());
        } else {
            if (mBaseSearchSnapedFacesManager == null) return;

            // Similarity is set again here because the user may have edited the field since
            // initManager copied its default.
            mBaseSearchSnapedFacesManager.setSimilarity(Integer.valueOf(score));
            // A failed start means no result callback will come, so the dialog is closed and the
            // error is shown right away.
            RSDefine.RSErrorCode errorCode = mBaseSearchSnapedFacesManager.startSearch(mAIHelper, count, getResultCallback());
            if (RSDefine.RSErrorCode.rs_success.getValue() != errorCode.getValue()) {
                dismissProgressDialog();
                ToastUtils.showShort(AppResources.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            }
        }
    }

    private void processSearchSnapedResult(SnapedObjsInfoTempCallback snapedFacesInfoCallback) {
        if (mBaseSearchSnapedFacesManager == null) return;
        // Replies that are null, lack data or report a non-success result code are dropped with no
        // message; the dialog is already closed.
        if (snapedFacesInfoCallback == null || snapedFacesInfoCallback.getData() == null)
            return;

        int result = snapedFacesInfoCallback.getData().getResult();

        if (AlgorithmResultCode.AORT_SUCCESS.getValue() != result)
            return;

        // A success with zero hits shows the no-data toast instead of opening an empty result
        // screen.
        if (snapedFacesInfoCallback.getData().getCount() == 0) {
            ToastUtils.showShort(AppResources.string.FACE_FACES_SEARCHADDEDFACES_NODATA);
            return;
        }

        // The whole reply is stored as JSON under "AI_getSnapedObjects", and that key is handed to
        // the result screen instead of the data itself.
        mFaceIntelligenceUtil.putJosn("AI_getSnapedObjects", GsonUtil.toJson(snapedFacesInfoCallback));

        // The result screen's mode comes from the manager's filter type: human body 1283, vehicle
        // 1284, all objects 1285, face 1282.
        if (PersonTypeFilter.ACPT_HumanBody == mBaseSearchSnapedFacesManager.getAiCamPicType()) {
            intentToFaceShowGetSnapedFaces("AI_getSnapedObjects", 1283, "");
        } else if (PersonTypeFilter.ACPT_Vehicle == mBaseSearchSnapedFacesManager.getAiCamPicType()) {
            intentToFaceShowGetSnapedFaces("AI_getSnapedObjects", 1284, "");
        } else if (PersonTypeFilter.ACPT_ALL == mBaseSearchSnapedFacesManager.getAiCamPicType()) {
            intentToFaceShowGetSnapedFaces("AI_getSnapedObjects", 1285, "");
        } else if (PersonTypeFilter.ACPT_Face == mBaseSearchSnapedFacesManager.getAiCamPicType()) {
            // The face search uses the first reference face's name as the title, or an empty
            // string when there are no thumbnails.
            String mTitle = pictureDataList.size() > 0 ? pictureDataList.get(0).getData().getName() : "";
            intentToFaceShowGetSnapedFaces("AI_getSnapedObjects", 1282, mTitle);
        } else if (PersonTypeFilter.ACPT_ALL_Face == mBaseSearchSnapedFacesManager.getAiCamPicType()) {
            // Both 1286 and 1287 use ACPT_ALL_Face, so the current code is passed on to keep them
            // apart.
            intentToFaceShowGetSnapedFaces("AI_getSnapedObjects", mRequestCode, "");
        }
    }

    private void initManager() {
        String similarity = "";
        // Copies the field defaults into the manager so a search without edits still has
        // similarity and times; an empty similarity becomes "0".
        ItemModel scoreItemModel = InfoEditItemDataServer.getItemModelByKey(dataList, AppResources.string.FACE_FACES_SEARCH_RESULT_SIMILARITY);
        if (scoreItemModel instanceof EditTextType1ItemViewModel) {
            EditTextType1ItemViewModel editTextType1ItemViewModel = (EditTextType1ItemViewModel) scoreItemModel;
            similarity = editTextType1ItemViewModel.viewStatus.etCenterTextContent.get();
        }
        if (TextUtils.isEmpty(similarity)) similarity = "0";

        ItemModel startTimeItemModel = InfoEditItemDataServer.getItemModelByKey(dataList, AppResources.string.FACE_FACES_SEARCH_STARTTIME);
        if (startTimeItemModel instanceof TextViewType1ItemViewModel) {
            TextViewType1ItemViewModel textViewType1ItemViewModel = (TextViewType1ItemViewModel) startTimeItemModel;
            startTime = textViewType1ItemViewModel.viewStatus.tvCenterTextContent.get();
        }
        ItemModel endTimeItemModel = InfoEditItemDataServer.getItemModelByKey(dataList, AppResources.string.FACE_FACES_SEARCH_ENDTIME);
        if (endTimeItemModel instanceof TextViewType1ItemViewModel) {
            TextViewType1ItemViewModel textViewType1ItemViewModel = (TextViewType1ItemViewModel) endTimeItemModel;
            endTime = textViewType1ItemViewModel.viewStatus.tvCenterTextContent.get();
        }

        // startTime and endTime are stored even without a manager, because the event search modes
        // read them.
        if (mBaseSearchSnapedFacesManager == null) return;
        mBaseSearchSnapedFacesManager.setSimilarity(Integer.valueOf(similarity));
        mBaseSearchSnapedFacesManager.setStartTime(startTime);
        mBaseSearchSnapedFacesManager.setEndTime(endTime);
    }

    public void setAlgorthm(List<Integer> mAlgorthm, String algorthmName) {
        // Updates the row text with the chosen algorithm names and stores the ids in the manager;
        // the call relies on both the algorithm row and the manager existing.
        TextViewType1ItemViewModel textViewType1ItemViewModel = (TextViewType1ItemViewModel) InfoEditItemDataServer.getItemModelByKey(dataList, AppResources.string.FACE_FACES_SEARCH_ALGORITHM);
        textViewType1ItemViewModel.setCenterTextView(algorthmName, 21, 0);
        mBaseSearchSnapedFacesManager.setAlgorithm(mAlgorthm);
    }

    public void getGroupConfig() {
        // The new API returns raw JSON: the "data" object must hold Result 0, and it is then
        // converted with flags for whether the channel's device is an IPC and for the alarm-out
        // check.
        if (mFaceIntelligenceUtil.getDevice().isNewApi()) {
            GetFacesGroupRequestBean getFacesGroupRequestBean = new GetFacesGroupRequestBean();
            getFacesGroupRequestBean.setMsgId("AI_getGroupConfig");
            getFacesGroupRequestBean.setTypeFlags(1);
            getFacesGroupRequestBean.setDefaultVal(1);
            getFacesGroupRequestBean.setWithInternal(0);
            getFacesGroupRequestBean.setSimpleInfo(1);
            ApiRequest<GetFacesGroupRequestBean> baseRequest = new ApiRequest<>();
            baseRequest.setData(getFacesGroupRequestBean);
            AiApiFunctions.getFacesGroup(Utils.getApp(), baseRequest,
                    mFaceIntelligenceUtil.getDevice().getApiLoginInfo()).subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            // A reply without a "data" object or "Result" makes JSONObject throw
                            // inside accept.
                            JSONObject jsonObject = new JSONObject(s).getJSONObject("data");
                            if (0 == jsonObject.getInt("Result")) {
                                GetFacesGroupResponseBean getFacesGroupResponseBean = GroupDataConverter.getGetFacesGroupResponseBeanByJson(
                                        (mFaceIntelligenceUtil.getRsChannel().getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC),
                                        mFaceIntelligenceUtil.checkIsAIAlarmoutNormal(),
                                        jsonObject.toString());
                                processApiGetGroupConfigCallback(getFacesGroupResponseBean);
                            } else {
                                ToastUtils.showShort(AppResources.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                            }
                            // The dialog is closed after both success and error replies; the error
                            // consumer below closes it too.
                            dismissProgressDialog();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ToastUtils.showShort(AppResources.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                            dismissProgressDialog();
                        }
                    });
        } else {
            if (mAIHelper == null) {
                return;
            }
            // The older SDK call passes 1, 1, 0, 1, the same values set on the new-API request,
            // and replies through dataCallback.aiGetGroupConfigCallback.
            RSDefine.RSErrorCode ret = mAIHelper.aiGetGroupConfig(
                    1, 1, 0, 1, dataCallback);
            if (RSDefine.RSErrorCode.rs_success.getValue() != ret.getValue()) {
                dismissProgressDialog();
                ToastUtils.showShort(AppResources.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            }
        }
    }

    /**
     * Receives both older SDK replies for this model: add-compare-faces and group config.
     */
    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {

        @Override
        public void aiAddCompareFacesCallback(AIAddCompareFacesCallback params) {
            // Unregisters itself first, so a later add-compare reply does not reach this model
            // again.
            mFaceIntelligenceUtil.removeFaceParamCallbackParam(this);
            dismissProgressDialog();
            if (params == null || params.getData() == null) {
                return;
            }
            // Faces from the device reply carry feature data, so they are marked as coming from
            // the face API.
            List<FaceInfoBean> faceInfoBeans = params.getData().getFaceInfo();
            initPictureData(faceInfoBeans, true);
        }

        @Override
        public void aiGetGroupConfigCallback(AIGetGroupConfigCallback params) {
            processGetGroupConfigCallback(params);
        }
    };

    private void processApiGetGroupConfigCallback(GetFacesGroupResponseBean getFacesGroupResponseBean) {
        // The method's local list shadows the field, so the field is reached through this.
        groupBeanList.clear();
        List<Long> ids = new ArrayList<>();

        List<GroupBean> groupBeanList = getFacesGroupResponseBean.getGroup();
        for (int i = 0; i < groupBeanList.size(); i++) {
            GroupBean group = groupBeanList.get(i);
            if (group != null) {
                this.groupBeanList.add(group);
                ids.add(group.getId());
            }
        }
        // Every loaded group starts out selected, which setupGroup later reads as the "all
        // selected" state.
        mBaseSearchSnapedFacesManager.setAlarmGroup(ids);
    }

    private void processGetGroupConfigCallback(AIGetGroupConfigCallback params) {
        // A missing group list or a non-success result ends the load with a group-config error
        // toast, and the previous groups are kept.
        if (params == null || params.getData() == null || params.getData().getGroup() == null
                || params.getData().getResult() != AlgorithmResultCode.AORT_SUCCESS.getValue()) {
            dismissProgressDialog();
            ToastUtils.showShort(AppResources.string.FACE_GROUP_GETCONFIG_ERROR);
            return;
        }
        groupBeanList.clear();

        List<Long> ids = new ArrayList<>();

        List<GroupBean> list = params.getData().getGroup();
        for (int i = 0; i < list.size(); i++) {
            GroupBean group = list.get(i);
            if (null != group) {
                this.groupBeanList.add(group);
                ids.add(group.getId());
            }
        }
        // As on the new-API path, all non-null groups become the default selection.
        mBaseSearchSnapedFacesManager.setAlarmGroup(ids);
    }

    private void intent2EventList() {
        Intent intent = new Intent(mContext, EventListActivity.class);
        // The list screen receives only the mode; the event records are not passed in the Intent.
        intent.putExtra("requestCode", mRequestCode);
        com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
    }

    private void initAdapter() {
        // Both adapters are built over the list fields themselves, so later in-place changes
        // followed by notifyDataSetChanged show up.
        mDataAdapter = new MultipleItemAdapter(AppResources.layout.layout_edittexttype1, -1, AppResources.layout.layout_textviewtype1, -1, dataList, this);

        // The thumbnail adapter uses the same pictureDataList that initPictureData fills.
        mPictureAdapter = new BaseRecyclerQuickAdapter(mContext, AppResources.layout.layout_facethumbnailsitem, -1, pictureDataList);
    }

    private void showDateTimeDialog(String title, String currentTime, int resultCode) {
        // The picker is created once with a selectable range from 1900 to 2100 and then reused;
        // later calls only change its title and result code.
        if (timePicker == null) {
            timePicker = new CustomDatePicker(mContext, dateFormat,
                    title,
                    resultHandler, "1900-01-01 08:00:00", "2100-12-31 23:59:59", resultCode);

            // 允许用户选择具体时间
            timePicker.showSpecificTime(true);
            // 循环滚动
            timePicker.setDayIsLoop(true);
            // 不使用动画
            timePicker.setSupportAnimation(false);
            timePicker.show(currentTime);
        } else {
            // Reusing the picker keeps its settings; updateTitle switches the code so handle()
            // writes to the right field.
            timePicker.updateTitle(title, resultCode);
            timePicker.show(currentTime);
        }

    }

    /**
     * Turns the picked millisecond timestamp into text with the same pattern as dateFormat, writes
     * it to the matching row, the matching time field and the manager.
     */
    public CustomDatePicker.ResultHandler resultHandler = new CustomDatePicker.ResultHandler() {
        // 日期格式
        public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

        @Override
        public void handle(long timestamp, int pickerResultCOde) {

            // A new formatter is built for each call, formatting in the device's default time
            // zone.
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.CHINA);
            String time = sdf.format(new Date(timestamp));//毫秒级

            // A code other than 17 or 34 changes nothing.
            switch (pickerResultCOde) {
                case REQUESTCODE_STARTTIME:
                    startTime = time;
                    /*设置数据模型*/
                    ItemModel itemModel = InfoEditItemDataServer.getItemModelByKey(dataList, AppResources.string.FACE_FACES_SEARCH_STARTTIME);
                    if (itemModel instanceof TextViewType1ItemViewModel) {
                        TextViewType1ItemViewModel textViewType1SecondItemViewModel = (TextViewType1ItemViewModel) itemModel;
                        textViewType1SecondItemViewModel.viewStatus.tvCenterTextContent.set(time);
                    }
                    // Without a manager the time still reaches the row and the time field, which
                    // the event search uses.
                    if (mBaseSearchSnapedFacesManager == null) return;
                    mBaseSearchSnapedFacesManager.setStartTime(startTime);
                    break;
                case REQUESTCODE_ENDTIME:
                    endTime = time;
                    /*设置数据模型*/
                    itemModel = InfoEditItemDataServer.getItemModelByKey(dataList, AppResources.string.FACE_FACES_SEARCH_ENDTIME);
                    if (itemModel instanceof TextViewType1ItemViewModel) {
                        TextViewType1ItemViewModel textViewType1SecondItemViewModel = (TextViewType1ItemViewModel) itemModel;
                        textViewType1SecondItemViewModel.viewStatus.tvCenterTextContent.set(time);
                    }
                    if (mBaseSearchSnapedFacesManager == null) return;
                    mBaseSearchSnapedFacesManager.setEndTime(endTime);
                    break;
            }
        }
    };

}
