/*
 * Backs a form that adds a captured face or object snapshot as a named member of a device face
 * group. The form is built in one of two ways. The single-image constructor encodes one thumbnail
 * file to Base64 and fills a blank FaceInfoBean. The browsing constructor parses a snapshot JSON
 * list into pager thumbnails and matching FaceInfoBeans, then edits the one at currentPosition.
 * Both constructors fill dataList for the form adapter and request the group list, so the group
 * row can show a name. onSubmit copies the form rows into the bean and sends it either through the
 * newer request API or through the older AIHelper call, whose replies arrive on dataCallback.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.multiAdapter.MultipleItemAdapter;
import com.dallatia.camviewplus.adapter.multiAdapter.ItemModel;
import com.dallatia.camviewplus.adapter.pageradapte.BasePagerAdapter;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.GetSnapedObjsItemDataGenerator;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.GroupDataConverter;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.InfoEditItemDataServer;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetGroupConfigCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIGetALLSnapedFacesResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.AIGetSnapedFacesResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.AIGetSnapedObjectsResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.faceintelligence.manager.AbstractGetSnapedFacesResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.ApiAIGetSnapedObjectResultManager;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType2ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionActivity;
import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel;
import com.dallatia.camviewplus.functions.FunctionConstants;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.BitmapUtils;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.network.dallatia.bean.ai.AddFacesRequestBean;
import com.dallatia.network.dallatia.bean.ai.AddFacesResponseBean;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupRequestBean;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;
import com.dallatia.network.dallatia.function.AiApiFunctions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AIAddFacesViewModel extends BaseViewModel {
    private static final String TAG = "AIAddFacesViewModel";
    /**
     * Cast to Activity when a row opens a picker, so it must be an Activity whenever doOnItemClick
     * runs.
     */
    private final Context mContext;
    /**
     * Used only on the older device path; getGroupConfig and onSubmit return early if it is null.
     */
    private final AIHelper mAIHelper;
    /**
     * The face being edited. In browsing mode this is the same object held in faceInfoBeanList at
     * currentPosition, so onSubmit writes into that list element.
     */
    private FaceInfoBean faceInfoBean;
    public MultipleItemAdapter mAdapter;
    /**
     * Shared with mAdapter by reference, so it is cleared and refilled in place rather than
     * replaced.
     */
    public List<ItemModel> dataList = new ArrayList<>();
    private final FaceIntelligenceUtil intelligenceUtil = FaceIntelligenceUtil.INSTANCE;
    /**
     * Set only by the single-image constructor; in browsing mode it stays null and onSubmit leaves
     * the bean's image untouched.
     */
    public String base64Image;
    public ObservableField<String> obserThumbnailPath = new ObservableField<>("");
    /**
     * Set to true only by the browsing constructor, which is the only path that creates
     * mPagerAdapter.
     */
    public final ObservableBoolean observeShowViewPager = new ObservableBoolean(false);
    /**
     * Holds the groups from the latest group-config reply; setupGroupItem looks up the selected
     * group's name here.
     */
    private final List<GroupBean> groupBeanList = new ArrayList<>();

    /**
     * Created only in browsing mode; initThumbnailList calls it without a null check, so
     * initPagerAdapter must run first.
     */
    BasePagerAdapter mPagerAdapter;
    private List<FaceThumbnailsPagerViewModel> thumbnailList = new ArrayList<>();
    /**
     * Indexed by the pager position that update receives.
     */
    private List<FaceInfoBean> faceInfoBeanList = new ArrayList<>();
    /**
     * Null in single-image mode and for any request type that createManager does not recognise.
     */
    private AbstractGetSnapedFacesResultManager snapedFacesResultManager;
    final static int PAGE_LIMIT_COUNT = 3;
    private int currentPosition;

    /**
     * New beans start with sex 0, which onSubmit also uses for the male label. A fixed country is
     * preset only when the product-config check passes.
     */
    private FaceInfoBean createFaceBean(long id) {
        FaceInfoBean faceInfo = new FaceInfoBean();
        // 分组
        faceInfo.setGrpId(id);
        faceInfo.setSex(0);
        // 国家
        if (ProductConfigs.isZipVisionApp()) {
            faceInfo.setCountry("United Kingdom");
        }
        return faceInfo;
    }

    /**
     * Request types 1283, 1284 and 1285 pick the object manager that matches the device's API
     * generation. 1282, 1286 and 1287 use face managers. Any other value returns null, and then
     * initFaceInfo, initThumbnailList and initFaceInfoList do nothing.
     */
    private AbstractGetSnapedFacesResultManager createManager(int requestType) {
        AbstractGetSnapedFacesResultManager manager = null;
        switch (requestType) {
            case 1282:
                manager = new AIGetSnapedFacesResultManager(mContext, FunctionConstants.PersonTypeFilter.ACPT_Face);
                break;
            case 1283:
                manager = intelligenceUtil.getDevice().isNewApi() ? new AIGetSnapedObjectsResultManager(mContext, FunctionConstants.PersonTypeFilter.ACPT_HumanBody)
                        : new ApiAIGetSnapedObjectResultManager(mContext, FunctionConstants.PersonTypeFilter.ACPT_HumanBody);
                break;
            case 1284:
                manager = intelligenceUtil.getDevice().isNewApi() ? new AIGetSnapedObjectsResultManager(mContext, FunctionConstants.PersonTypeFilter.ACPT_Vehicle)
                        : new ApiAIGetSnapedObjectResultManager(mContext, FunctionConstants.PersonTypeFilter.ACPT_Vehicle);
                break;
            case 1285:
                manager = intelligenceUtil.getDevice().isNewApi() ? new AIGetSnapedObjectsResultManager(mContext, FunctionConstants.PersonTypeFilter.ACPT_ALL)
                        : new ApiAIGetSnapedObjectResultManager(mContext, FunctionConstants.PersonTypeFilter.ACPT_ALL);
                break;
            case 1286:
            case 1287:
                manager = new AIGetALLSnapedFacesResultManager(mContext, FunctionConstants.PersonTypeFilter.ACPT_ALL_Face);
                break;
        }
        return manager;
    }

    /**
     * Shared setup for both public constructors. dataCallback is registered before any request is
     * sent, so older-path replies reach it. The adapter is created here because initData calls
     * notifyDataSetChanged on it.
     */
    private AIAddFacesViewModel(Context context, ViewCallback callback) {
        super(callback);
        this.mContext = context;
        mAIHelper = new AIHelper(intelligenceUtil);
        intelligenceUtil.addFaceParamDataCallBack(dataCallback);
        initAdapter();
    }

    /**
     * 从子图单个添加
     */
    public AIAddFacesViewModel(Context context, long id, String smallThumbnailPath, ViewCallback callback) {
        this(context, callback);
        obserThumbnailPath.set(smallThumbnailPath);
        // The bean must exist before initData, which builds the rows from it. For example, id 5
        // makes initData pass false as its id-below-zero flag.
        faceInfoBean = createFaceBean(id);
        initData(id);
        initBase64Image(smallThumbnailPath);
        // Runs last so the group row already exists in dataList when setupGroupItem fills it in.
        getGroupConfig();
    }


    /**
     * 多个子图浏览时单个添加
     */
    public AIAddFacesViewModel(Context context,
                               String jsonTemp,
                               int indexPicture,
                               int requestType,
                               ViewCallback callback) {
        this(context, callback);
        // Must be set before initFaceInfo, which uses it to pick the bean from faceInfoBeanList.
        currentPosition = indexPicture;
        snapedFacesResultManager = createManager(requestType);
        observeShowViewPager.set(true);
        // Has to come before initFaceInfo, because initThumbnailList pushes the new thumbnails
        // into mPagerAdapter.
        initPagerAdapter();
        initFaceInfo(jsonTemp);
        // Passing -1 makes initData hand true to the row builder, the same flag a negative group
        // id gives in single-image mode.
        initData(-1);
        getGroupConfig();
    }

    /**
     * Requests the device's group list through one of two transports and ends in setupGroupItem.
     * Both paths send the same four flags, 1, 1, 0 and 1. The newer path handles its reply here.
     * The older path only reports whether the request was queued; its reply arrives later in
     * dataCallback.aiGetGroupConfigCallback.
     */
    private void getGroupConfig() {
        if (intelligenceUtil.getDevice().isNewApi()) {
            GetFacesGroupRequestBean bean = new GetFacesGroupRequestBean();
            bean.setMsgId("AI_getGroupConfig");
            bean.setTypeFlags(1);
            bean.setDefaultVal(1);
            bean.setWithInternal(0);
            bean.setSimpleInfo(1);
            ApiRequest<GetFacesGroupRequestBean> request = new ApiRequest<>();
            request.setData(bean);
            AiApiFunctions.getFacesGroup(Utils.getApp(), request, intelligenceUtil.getDevice().getApiLoginInfo()).subscribe(new Consumer<String>() {
                @Override
                public void accept(String apiResponse) throws Exception {
                    JSONObject jsonObject;
                    // Only the "data" object is read; Result 0 inside it means success.
                    jsonObject = new JSONObject(apiResponse).getJSONObject("data");
                    if (0 == jsonObject.getInt("Result")) {
                        // The converter also receives whether the channel's device is an IPC and
                        // whether the AI alarm-out check passes.
                        GetFacesGroupResponseBean getFacesGroupResponseBeanByJson = GroupDataConverter.getGetFacesGroupResponseBeanByJson(
                                intelligenceUtil.getRsChannel().getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC, intelligenceUtil.checkIsAIAlarmoutNormal(), jsonObject.toString());
                        processApiGetGroupConfigCallback(getFacesGroupResponseBeanByJson);
                    } else {
                        ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
                    }
                    // Dismisses the dialog on both the success and error-code outcomes; the error
                    // consumer below covers thrown failures.
                    dismissProgressDialog();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
                    dismissProgressDialog();
                }
            });
        } else {
            if (mAIHelper == null) {
                return;
            }
            RSDefine.RSErrorCode rsT = mAIHelper.aiGetGroupConfig(1, 1, 0, 1, dataCallback);
            // A non-success code means no reply will come, so the dialog and the error toast are
            // handled here instead of in dataCallback.
            if (RSDefine.RSErrorCode.rs_success.getValue() != rsT.getValue()) {
                dismissProgressDialog();
                ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            }
        }
    }


    /**
     * Hands the parsed snapshot data to the manager, then builds the thumbnail list and the bean
     * list from it. currentPosition must be a valid index into the bean list, because List.get
     * throws IndexOutOfBoundsException otherwise.
     */
    private void initFaceInfo(String json) {
        if (snapedFacesResultManager == null)
            return;
        snapedFacesResultManager.setSnapedObjsInfoTempCallback(getSnapedObjsInfoTempCallback(json));
        initThumbnailList();
        initFaceInfoList();
        faceInfoBean = faceInfoBeanList.get(currentPosition);
    }

    private void initFaceInfoList() {
        if (snapedFacesResultManager == null)
            return;
        faceInfoBeanList.clear();
        // Refilled in place, so the list object that update indexes into stays the same.
        faceInfoBeanList.addAll(GetSnapedObjsItemDataGenerator.getFaceInfoList(snapedFacesResultManager));
    }

    private SnapedObjsInfoTempCallback getSnapedObjsInfoTempCallback(String json) {
        // The JSON first goes through intelligenceUtil.getJsonValue, and the result is then parsed
        // with Gson.
        return GsonUtil.fromJson(intelligenceUtil.getJsonValue(json), SnapedObjsInfoTempCallback.class);
    }

    private void initThumbnailList() {
        if (snapedFacesResultManager == null)
            return;
        thumbnailList.clear();
        thumbnailList.addAll(GetSnapedObjsItemDataGenerator.getFaceThumbnailsPagerData(snapedFacesResultManager, true));
        // The adapter got this same list at construction, and it is handed over again here after
        // the refill.
        mPagerAdapter.setNewDatas(thumbnailList);
    }

    private void initPagerAdapter() {
        mPagerAdapter = new BasePagerAdapter<>(thumbnailList, R.layout.layout_pager_thumbnails, 7);
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化视图
     */
    private void initAdapter() {
        mAdapter = new MultipleItemAdapter<>(R.layout.layout_edittexttype1,
                R.layout.layout_edittexttype2, R.layout.layout_textviewtype1, -1, dataList, this);
    }

    /**
     * 初始化数据
     */
    private void initData(long id) {
        // Rebuilds every form row from the current faceInfoBean, so any text typed into the old
        // rows is dropped. The flag is true for any id below zero; for example, initData(-1)
        // passes true and initData(0) passes false.
        dataList.clear();
        dataList.addAll(InfoEditItemDataServer.getAddFacesInfoEditItemData(mContext, faceInfoBean, id < 0));
        mAdapter.notifyDataSetChanged();
    }

    private void initBase64Image(String smallThumbnailPath) {
        // Decodes a sampled bitmap and rotates it by the degree BitmapUtils reports for the file,
        // so the encoded image is upright.
        Bitmap smallThumbnail = BitmapUtils.decodeSampledBitmapFromFile(smallThumbnailPath, 800);
        Bitmap rotatedThumbnail = BitmapUtils.getRotationAngleZeroBitmap(smallThumbnail, BitmapUtils.getRotateDegree(smallThumbnailPath));
        // Encoding happens before either bitmap is recycled, because a recycled bitmap can no
        // longer be compressed.
        base64Image = BitmapUtils.bitmapToBase64(rotatedThumbnail);
        if (!BitmapUtils.isEmptyBitmap(smallThumbnail))
            smallThumbnail.recycle();
        if (!BitmapUtils.isEmptyBitmap(rotatedThumbnail))
            rotatedThumbnail.recycle();
    }

    /**
     * Receives replies to older-path requests. Each handler first unregisters this callback and
     * dismisses the dialog, then passes the reply to the matching process method. onResume adds
     * the callback back.
     */
    HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
        @Override
        public void aiAddFacesCallback(Object reqObj, int requestType, List<Integer> result, List<String> pIndex) {
            intelligenceUtil.removeFaceParamCallbackParam(this);
            dismissProgressDialog();
            processAddFacesCallback(reqObj, requestType, result, pIndex);
        }

        @Override
        public void aiGetGroupConfigCallback(AIGetGroupConfigCallback aiGetGroupConfigCallback) {
            intelligenceUtil.removeFaceParamCallbackParam(this);
            dismissProgressDialog();
            processGetGroupConfigCallback(aiGetGroupConfigCallback);
        }

    };

    private void processGetGroupConfigCallback(AIGetGroupConfigCallback aiGetGroupConfigCallback) {
        // Success needs a non-null payload, a non-null group list and a result equal to
        // AORT_SUCCESS. Anything else shows the config error and leaves groupBeanList unchanged.
        if (aiGetGroupConfigCallback != null && aiGetGroupConfigCallback.getData() != null && aiGetGroupConfigCallback.getData().getGroup() != null
                && aiGetGroupConfigCallback.getData().getResult() == FunctionConstants.AlgorithmResultCode.AORT_SUCCESS.getValue()) {
            groupBeanList.clear();
            groupBeanList.addAll(aiGetGroupConfigCallback.getData().getGroup());
            setupGroupItem();
        } else {
            dismissProgressDialog();
            ToastUtils.showShort(R.string.FACE_GROUP_GETCONFIG_ERROR);
        }
    }

    /**
     * The caller already checked Result == 0 before converting, so the group list is used as
     * given.
     */
    private void processApiGetGroupConfigCallback(GetFacesGroupResponseBean getFacesGroupResponseBean) {
        groupBeanList.clear();
        groupBeanList.addAll(getFacesGroupResponseBean.getGroup());
        setupGroupItem();
    }

    /**
     * Scans every group, so if two groups share the selected id, the last one's name is used. For
     * example, grpId 3 with groups {1:"A", 3:"B"} shows "B". If grpId is null or no group matches,
     * the row shows an empty string.
     */
    private void setupGroupItem() {
        String groupName = "";
        // 更新分组
        for (GroupBean groupBean : groupBeanList) {
            if (groupBean != null && faceInfoBean.getGrpId() != null
                    && faceInfoBean.getGrpId().equals(groupBean.getId())) {
                groupName = groupBean.getName();
            }
        }
        ItemModel model = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_ADD_GROUP);
        if (model instanceof TextViewType1ItemViewModel) {
            ((TextViewType1ItemViewModel) model).viewStatus.tvCenterTextContent.set(groupName);
        }
    }

    /**
     * Only the first result code counts. A null or empty list changes nothing on screen. Success
     * shows a toast and closes the screen through finished(null); a feature-calculation failure
     * gets its own message.
     */
    private void processAddFacesCallback(Object reqObj, int requestType, List<Integer> result, List<String> pIndex) {
        if (result != null && result.size() > 0) {
            int resp = result.get(0);
            if (FunctionConstants.AlgorithmResultCode.AORT_SUCCESS.getValue() == resp) {
                ToastUtils.showShort(R.string.FACE_FACES_ADD_SUCCESS);
                finished(null);
            } else if (FunctionConstants.AlgorithmResultCode.AORT_CALC_FEATURE_FAILED.getValue() == resp) {
                ToastUtils.showShort(R.string.FACE_FACES_ADD_FACEINVALID);
            } else {
                ToastUtils.showShort(R.string.FACE_FACES_ADD_ERROR);
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        doOnItemClick(position);
    }

    /**
     * Each row's data type is the string resource id it was keyed by. Positions outside dataList
     * are ignored. Request codes 257 and 258 come back through updateItemModel, and 259 comes back
     * through setupGroup.
     */
    private void doOnItemClick(int position) {
        if (dataList == null || position < 0 || position >= dataList.size()) {
            return;
        }
        int dataType = dataList.get(position).getDataType();
        if (dataType == R.string.FACE_FACES_ADD_SEX) {//性别
            Intent intent = new Intent(mContext, SelectionActivity.class);
            intent.putExtra("requestCode", 257);
            ActivityUtils.startActivityForResult((Activity) mContext, intent, 257);
        } else if (dataType == R.string.FACE_FACES_ADD_COUNTRY) {//国家
            Intent intent = new Intent(mContext, SelectionActivity.class);
            intent.putExtra("requestCode", 258);
            ActivityUtils.startActivityForResult((Activity) mContext, intent, 258);
        } else if (dataType == R.string.FACE_FACES_ADD_GROUP) {//分组
            Intent intent = new Intent(mContext, FaceGroupSelectionActivity.class);
            intent.putExtra("requestCode", 259);
            ActivityUtils.startActivityForResult((Activity) mContext, intent, 259);
        }
    }

    /**
     * Pairs with onStop so that older-path replies are only handled while the screen is in the
     * foreground.
     */
    public void onResume() {
        intelligenceUtil.addFaceParamDataCallBack(dataCallback);
    }

    public void onStop() {
        intelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }

    /**
     * Checks in order: the name must not be empty, then the group id must be above zero. Only
     * after both pass does it copy the other rows into faceInfoBean. A missing row keeps the
     * bean's current value, except age, which falls back to 0. The request goes out as a
     * one-element list.
     */
    public void onSubmit(View view) {
        if (mAIHelper == null) {
            return;
        }
        String name = "";
        ItemModel model = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_ADD_NAME);
        if (model instanceof EditTextType1ItemViewModel) {
            name = ((EditTextType1ItemViewModel) model).viewStatus.etCenterTextContent.get();
            faceInfoBean.setName(name);
        }
        // The name is read only from an EditTextType1 row. If that row is missing, name stays ""
        // and submission stops here.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.FACE_FACES_ADD_NAME_EMPTY);
            return;
        }
        // Ids of zero or below mean no group is chosen. For example, a bean created with id 0
        // stops here until setupGroup stores a picked group.
        if (faceInfoBean.getGrpId() <= 0) {
            ToastUtils.showShort(R.string.FACE_FACES_ADD_NAMEANDGROUP_EMPTY);
            return;
        }
        model = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_ADD_SEX);
        if (model instanceof TextViewType1ItemViewModel) {
            String tvProtocol = ((TextViewType1ItemViewModel) model).viewStatus.tvCenterTextContent.get();
            // Only an exact match with the male label stores 0; any other text, including an empty
            // one, stores 1.
            if (mContext.getResources().getString(R.string.FACE_DATA_SEX_MALE).equals(tvProtocol)) {
                faceInfoBean.setSex(0);
            } else {
                faceInfoBean.setSex(1);
            }
        }
        model = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_ADD_AGE);
        if (model instanceof EditTextType1ItemViewModel) {
            String tvAge = ((EditTextType1ItemViewModel) model).viewStatus.etCenterTextContent.get();
            // An empty age stores 0; otherwise the text is parsed as a decimal integer, so "35"
            // becomes 35.
            if (!TextUtils.isEmpty(tvAge)) {
                faceInfoBean.setAge(Integer.valueOf(tvAge));
            } else {
                faceInfoBean.setAge(0);
            }
        } else {
            faceInfoBean.setAge(0);
        }
        model = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_ADD_COUNTRY);
        if (model instanceof TextViewType1ItemViewModel) {
            TextViewType1ItemViewModel tempModel = (TextViewType1ItemViewModel) model;
            String tvAge = tempModel.viewStatus.tvCenterTextContent.get();
            faceInfoBean.setCountry(tvAge);
        }
        model = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_ADD_NATION);
        if (model instanceof EditTextType1ItemViewModel) {
            EditTextType1ItemViewModel tempModel = (EditTextType1ItemViewModel) model;
            String tvAge = tempModel.viewStatus.etCenterTextContent.get();
            faceInfoBean.setNation(tvAge);
        }
        model = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_ADD_NATIVEPLACE);
        if (model instanceof EditTextType1ItemViewModel) {
            EditTextType1ItemViewModel tempModel = (EditTextType1ItemViewModel) model;
            String tempStr = tempModel.viewStatus.etCenterTextContent.get();
            faceInfoBean.setNativePlace(tempStr);
        }
        model = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_ADD_IDCODE);
        if (model instanceof EditTextType1ItemViewModel) {
            EditTextType1ItemViewModel tempModel = (EditTextType1ItemViewModel) model;
            String tempStr = tempModel.viewStatus.etCenterTextContent.get();
            faceInfoBean.setIdCode(tempStr);
        }
        model = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_ADD_JOB);
        if (model instanceof EditTextType1ItemViewModel) {
            EditTextType1ItemViewModel tempModel = (EditTextType1ItemViewModel) model;
            String tempStr = tempModel.viewStatus.etCenterTextContent.get();
            faceInfoBean.setJob(tempStr);
        }
        model = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_ADD_PHONE);
        if (model instanceof EditTextType1ItemViewModel) {
            EditTextType1ItemViewModel tempModel = (EditTextType1ItemViewModel) model;
            String tempStr = tempModel.viewStatus.etCenterTextContent.get();
            faceInfoBean.setPhone(tempStr);
        }
        model = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_ADD_EMAIL);
        if (model instanceof EditTextType1ItemViewModel) {
            EditTextType1ItemViewModel tempModel = (EditTextType1ItemViewModel) model;
            String tempStr = tempModel.viewStatus.etCenterTextContent.get();
            faceInfoBean.setEmail(tempStr);
        }
        model = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_ADD_DOMICILE);
        if (model instanceof EditTextType1ItemViewModel) {
            EditTextType1ItemViewModel tempModel = (EditTextType1ItemViewModel) model;
            String tempStr = tempModel.viewStatus.etCenterTextContent.get();
            faceInfoBean.setDomicile(tempStr);
        }
        model = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_ADD_REMARK);
        if (model instanceof EditTextType2ItemViewModel) {
            EditTextType2ItemViewModel tempModel = (EditTextType2ItemViewModel) model;
            String tempStr = tempModel.viewStatus.etCenterTextContent.get();
            faceInfoBean.setRemark(tempStr);
        }
        if (base64Image != null)
            faceInfoBean.setImage1(base64Image);

        // This local list shadows the field of the same name and holds only the current bean, so
        // count is always 1.
        List<FaceInfoBean> faceInfoBeanList = new ArrayList<>();
        faceInfoBeanList.add(faceInfoBean);

        // Tells the device whether the bean already carries feature data: 1 if it does, 0 if not.
        int mWithFeatureVal = faceInfoBean.getFeature() != null ? 1 : 0;
        // On the new-API path, the reply and error handlers dismiss this dialog. On the legacy
        // path, dataCallback or the failure branch below dismisses it.
        showProgressDialog();
        if (intelligenceUtil.getDevice().isNewApi()) {
            AddFacesRequestBean bean = new AddFacesRequestBean();
            bean.setMsgId("AI_addFaces");
            bean.setCount(faceInfoBeanList.size());
            bean.setFaceInfo(faceInfoBeanList);
            // The image is sent inside the face info as image1, not as a separate attachment.
            bean.setWithImage(0);
            bean.setWithFeature(mWithFeatureVal);
            ApiRequest<AddFacesRequestBean> request = new ApiRequest<>();
            request.setData(bean);
            AiApiFunctions.addFaces(Utils.getApp(), request, intelligenceUtil.getDevice().getApiLoginInfo()).subscribe(new Consumer<ApiResponse<AddFacesResponseBean>>() {
                @Override
                public void accept(ApiResponse<AddFacesResponseBean> AddFacesResponseBeanApiResponse) throws Exception {
                    // A reply with no data payload is treated as a failed add.
                    if (AddFacesResponseBeanApiResponse.getData() != null) {
                        AddFacesResponseBean data = AddFacesResponseBeanApiResponse.getData();
                        processApiAddFacesCallback(data.getResult());
                    } else {
                        dismissProgressDialog();
                        ToastUtils.showShort(R.string.FACE_FACES_ADD_ERROR);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    dismissProgressDialog();
                    ToastUtils.showShort(R.string.FACE_FACES_ADD_ERROR);
                }
            });
        } else {
            // Sends the same flags as the newer path. A success code only means the request was
            // accepted; the outcome arrives in dataCallback.aiAddFacesCallback.
            RSDefine.RSErrorCode rsT = mAIHelper.aiAddFaces(faceInfoBeanList, "AI_addFaces", "AI_addFaces", 0, mWithFeatureVal, dataCallback);
            if (RSDefine.RSErrorCode.rs_success.getValue() != rsT.getValue()) {// set param failed
                dismissProgressDialog();
                ToastUtils.showShort(R.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
                AppLog.Logger.e("TAG", "aiAddFaces set param failed");
            }
        }
    }

    /**
     * Handles newer-path results with the same mapping as processAddFacesCallback. The dialog is
     * dismissed here because the newer path does not go through dataCallback.
     */
    private void processApiAddFacesCallback(List<Integer> msgDatas) {
        dismissProgressDialog();
        if (msgDatas != null && msgDatas.size() > 0) {
            int resp = msgDatas.get(0);
            if (FunctionConstants.AlgorithmResultCode.AORT_SUCCESS.getValue() == resp) {
                ToastUtils.showShort(R.string.FACE_FACES_ADD_SUCCESS);
                finished(null);
            } else if (FunctionConstants.AlgorithmResultCode.AORT_CALC_FEATURE_FAILED.getValue() == resp) {
                ToastUtils.showShort(R.string.FACE_FACES_ADD_FACEINVALID);
            } else {
                ToastUtils.showShort(R.string.FACE_FACES_ADD_ERROR);
            }
        }
    }

    /**
     * Acts only on request code 259 with non-empty JSON. The parsed group supplies just the id;
     * the displayed name is looked up again in groupBeanList, so it stays empty until the group
     * config has arrived.
     */
    public void setupGroup(int requestCode, String json) {
        if (requestCode == 259 && !TextUtils.isEmpty(json)) {
            GroupBean groupBean = GsonUtil.fromJson(json, GroupBean.class);
            faceInfoBean.setGrpId(groupBean.getId());
            setupGroupItem();
        }
    }

    /**
     * Called with the pager's new position; the same position is a no-op. Text typed for the
     * previous position is not copied into its bean, because only onSubmit reads the rows.
     */
    public void update(int curItemPosition, int count) {
        if (currentPosition == curItemPosition)
            return;
        currentPosition = curItemPosition;
        faceInfoBean = faceInfoBeanList.get(curItemPosition);
        initData(-1);
    }

    /**
     * Request code 257 writes the picked text into the sex row and 258 into the country row; other
     * codes return without changes. onSubmit later reads these rows back.
     */
    public void updateItemModel(int requestCode, String content) {
        ItemModel model = null;
        switch (requestCode) {
            case 257:
                model = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_ADD_SEX);
                break;
            case 258:
                model = InfoEditItemDataServer.getItemModelByKey(dataList, R.string.FACE_FACES_ADD_COUNTRY);
                break;
            default:
                return;
        }
        if (model instanceof TextViewType1ItemViewModel) {
            ((TextViewType1ItemViewModel) model).viewStatus.tvCenterTextContent.set(content);
        }
    }
}
