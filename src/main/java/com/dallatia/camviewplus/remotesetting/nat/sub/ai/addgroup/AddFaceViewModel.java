/*
 * Backs the add-face remote-setting screen. It loads the device's face groups, builds the form
 * rows, collects what the user types, and sends a single face record or a new face group to the
 * device. `initData` calls `queryData`, which routes on device type: IPC devices go straight to
 * `queryGroup` with an empty group-id list, and other devices first fetch group ids in
 * `queryNVRGroupId`. `queryGroup` stores the response in `primaryData` and, when asked, calls
 * `initView`, which publishes rows through `paramData`. The `update*` methods write user input
 * into fields that `addFaces` later reads, so they must run before it.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.addgroup;

import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.functions.FunctionConstants;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.utils.BitmapUtils;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.network.dallatia.bean.ai.FaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup.AddFaceGroupRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup.AiUploadFunctionGetIdResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup.AiUploadFunctionGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup.RemoteSettingAddFacesRequestBean;
import com.dallatia.network.dallatia.function.AiAlarmApi;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

public class AddFaceViewModel extends BaseRemoteSettingViewModel<AiUploadFunctionGetResponseBean> {

    private static final String TAG = "AddFaceViewModel";
    /**
     * A `SingleLiveEvent`, so each row list is delivered to observers as a one-shot event rather
     * than replayed like ordinary LiveData.
     */
    private final MutableLiveData<List<MultiItemEntity>> paramData = new SingleLiveEvent<>();

    public MutableLiveData<Boolean> addedGroupSuccessfully = new SingleLiveEvent<>();
    public MutableLiveData<Boolean> addedFaceSuccessfully = new SingleLiveEvent<>();
    /**
     * Set to true when the device reports no face groups or no group ids, and the screen cannot
     * offer face adding.
     */
    public MutableLiveData<Boolean> noSupportAddFaces = new SingleLiveEvent<>();

    // 新增人脸 - 已填写数据
    private String base64Image;
    /**
     * Holds the group ids that `queryGroup` sends; it must be non-null before `queryGroup` runs,
     * and `queryData` or `queryNVRGroupId` guarantee that.
     */
    private AiUploadFunctionGetIdResponseBean groupIdInfo; // 分组信息
    private FaceInfoBean faceInfo;
    /**
     * Starts as "Wo", the same text `initView` puts in the name row, so saving without editing
     * still passes the empty-name check in `addFaces`.
     */
    private String faceName = "Wo";
    private int sexIndex;
    private int age;
    private String country;  // 国籍
    private String nativePlace; // 籍贯
    private String idCode;
    private String occupation; // 职业
    private String phone; // 手机号码
    private String email;
    private String residence; // 住址
    private String remark;

    private int listIndex;
    private int pageIndex;
    private int pageSize;
    private int sizeFlag;
    private String inputSource;
    private int inputTypeValue;
    private String birthday;
    private String address;
    private String idNumber;
    private List<Integer> groupIds;

    public AddFaceViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Builds the face record with its group id and sex 0 (male). A country of "United Kingdom" is
     * preset only when `ProductConfigs` reports the ZipVision app.
     */
    private FaceInfoBean createFaceBean(long groupId) {
        FaceInfoBean faceInfo = new FaceInfoBean();
        faceInfo.setGrpId(groupId);
        faceInfo.setSex(0); // 默认 Male

        if (ProductConfigs.isZipVisionApp()) {
            faceInfo.setCountry("United Kingdom");
        }

        return faceInfo;
    }

    /**
     * Decodes the image at `path` down-sampled with a limit of 800, rotates it by the file's
     * rotate degree to zero orientation, and stores it in `base64Image` as Base64.
     */
    private void initBase64Image(String path) {
        Bitmap bitmap = BitmapUtils.decodeSampledBitmapFromFile(path, 800);
        Bitmap rotateAngle = BitmapUtils.getRotationAngleZeroBitmap(bitmap, BitmapUtils.getRotateDegree(path));
        base64Image = BitmapUtils.bitmapToBase64(rotateAngle);

        // Both bitmaps are recycled only after the Base64 string exists; recycling earlier would
        // encode a released bitmap.
        if (!BitmapUtils.isEmptyBitmap(bitmap)) {
            bitmap.recycle();
        }
        if (!BitmapUtils.isEmptyBitmap(rotateAngle)) {
            rotateAngle.recycle();
        }
    }

    /**
     * Builds the form rows from `primaryData`. With no data it raises `appearQueryException` and
     * publishes nothing. Only the rows added to `entities` (name, remark and group) reach the UI;
     * the other rows are built and dropped.
     */
    private void initView() {
        if (primaryData == null) {
            appearQueryException.setValue(true);
            return;
        }

        List<MultiItemEntity> entities = new ArrayList<>();

        BaseSettingItem<String> name = new EditTextItem(AppResources.id.remote_setting_edit_item, getString(AppResources.string.FACE_FACES_ADD_NAME));
        name.getLabelValue().setValue("Wo");
        entities.add(name);

        SpinnerItem sex = new SpinnerItem(AppResources.id.remote_setting_spinner_item, getString(AppResources.string.FACE_FACES_ADD_SEX));
        List<String> sexItem = new ArrayList<>();
        sexItem.add(getString(AppResources.string.FACE_DATA_SEX_MALE));
        sexItem.add(getString(AppResources.string.FACE_DATA_SEX_FEMALE));
        // Spinner order fixes the index meaning used by `updateSpinnerItem`: 0 is male, 1 is
        // female.
        sex.setItems(sexItem);

        EditTextItem age = new EditTextItem(AppResources.id.remote_setting_edit_item, getString(AppResources.string.FACE_FACES_ADD_AGE));
        age.setInputType(EditorInfo.TYPE_CLASS_NUMBER);

        BaseSettingItem<String> country = new EditTextItem(AppResources.id.remote_setting_edit_item, getString(AppResources.string.FACE_FACES_ADD_COUNTRY));

        BaseSettingItem<String> nativePlace = new EditTextItem(AppResources.id.remote_setting_edit_item, getString(AppResources.string.IDS_NATIVE_POSITION));

        BaseSettingItem<String> idCode = new EditTextItem(AppResources.id.remote_setting_edit_item, getString(AppResources.string.IDS_ID_CODE));

        BaseSettingItem<String> occupation = new EditTextItem(AppResources.id.remote_setting_edit_item, getString(AppResources.string.IDS_OCCUPATION));

        BaseSettingItem<String> phone = new EditTextItem(AppResources.id.remote_setting_edit_item, getString(AppResources.string.FACE_FACES_ADD_PHONE));

        BaseSettingItem<String> email = new EditTextItem(AppResources.id.remote_setting_edit_item, getString(AppResources.string.FACE_FACES_ADD_EMAIL));

        BaseSettingItem<String> residence = new EditTextItem(AppResources.id.remote_setting_edit_item, getString(AppResources.string.IDS_RESIDENCE));

        BaseSettingItem<String> remark = new EditTextItem(AppResources.id.remote_setting_edit_item, getString(AppResources.string.FACE_FACES_ADD_REMARK));
        entities.add(remark);


        SkipItem group = new SkipItem(AppResources.id.remote_setting_skip_item, getString(AppResources.string.FACE_FACES_ADD_GROUP));
        // The group row shows the first group's name. An empty or null group list leaves the row
        // text unset.
        if (primaryData.getGroups() != null && primaryData.getGroups().size() > 0) {
            group.getContentText().set(primaryData.getGroups().get(0).getName());
        }

        entities.add(group);

        // `postValue` is used, so the list is delivered on the main thread even if this runs
        // elsewhere.
        paramData.postValue(entities);

    }

    /**
     * Fetches the group details for the ids in `groupIdInfo`, running the call on the io scheduler
     * and handling results on the main thread. `isFresh` picks which failure signal is raised: a
     * pull-to-refresh stop, or a query-exception screen. `isInitView` decides whether rows are
     * rebuilt.
     */
    private void queryGroup(boolean isFresh, boolean isInitView) {
        AiAlarmApi.getFDGroup(context, rsDevice.getApiLoginInfo(), groupIdInfo.getGroupsId()).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ApiResponse<AiUploadFunctionGetResponseBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ApiResponse<AiUploadFunctionGetResponseBean> value) {
                // On success the loading indicator is not cleared here; `onComplete` does that
                // after `onNext`.
                if (value.getData() != null) {
                    primaryData = value.getData();
                    // A non-null but empty group list flags no-support, yet `initView` still runs,
                    // so a group row with no text is shown.
                    if (value.getData().getGroups() != null && value.getData().getGroups().size() <= 0) {
                        noSupportAddFaces.setValue(true);
                    }
                    if (isInitView) {
                        initView();
                    }
                } else {
                    loadingEvent.setValue(false);
                    if (isFresh) {
                        refreshEvent.setValue(false);
                    } else {
                        appearQueryException.setValue(true);
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                loadingEvent.setValue(false);
                if (isFresh) {
                    refreshEvent.setValue(false);
                } else {
                    appearQueryException.setValue(true);
                }
            }

            @Override
            public void onComplete() {
                loadingEvent.setValue(false);
            }
        });
    }

    /**
     * Used for non-IPC devices. It fetches the group ids first and only then chains into
     * `queryGroup`, so `groupIdInfo` holds real ids before the group query runs.
     */
    private void queryNVRGroupId(boolean isFresh, boolean isInitView) {
        AiAlarmApi.getFDGroupId(context, rsDevice.getApiLoginInfo()).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ApiResponse<AiUploadFunctionGetIdResponseBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ApiResponse<AiUploadFunctionGetIdResponseBean> value) {
                if (value.getData() != null) {
                    // If `getGroupsId()` returns null this throws inside `onNext`. With a
                    // non-empty list, the ids are stored and the group query follows.
                    if (value.getData().getGroupsId().size() > 0) {
                        groupIdInfo = value.getData();
                        queryGroup(isFresh, isInitView);
                    } else {
                        loadingEvent.setValue(false);
                        if (isFresh) {
                            refreshEvent.setValue(false);
                        }
                        noSupportAddFaces.setValue(true);
                    }
                } else {
                    loadingEvent.setValue(false);
                    if (isFresh) {
                        refreshEvent.setValue(false);
                    } else {
                        appearQueryException.setValue(true);
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                loadingEvent.setValue(false);
                if (isFresh) {
                    refreshEvent.setValue(false);
                } else {
                    appearQueryException.setValue(true);
                }
            }

            // Left empty because the chained `queryGroup` clears the loading indicator on its own
            // completion.
            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Builds a one-element add-face request from the stored form fields and the image at
     * `imagePath`. An empty `faceName` shows a notice and returns before loading starts. Of the
     * form fields, only age, image, name and remark go into the record.
     */
    public void addFaces(String imagePath, Long groupId) {
        if (TextUtils.isEmpty(faceName)) {
            ToastUtils.showShort(AppResources.string.LIVE_FAVORITE_EDITGROUP_NOTICE_NULL);
            return;
        }
        loadingEvent.setValue(true);


        faceInfo = createFaceBean(groupId);
        initBase64Image(imagePath);
        faceInfo.setAge(age);
        // If encoding produced no string, the face is sent without `image1`.
        if (base64Image != null)
            faceInfo.setImage1(base64Image);
        faceInfo.setName(faceName);
        faceInfo.setRemark(remark);

        List<FaceInfoBean> faceInfoList = new ArrayList<>();
        faceInfoList.add(faceInfo);

        RemoteSettingAddFacesRequestBean addFaceRequest = new RemoteSettingAddFacesRequestBean();
        addFaceRequest.setMsgId(0);
        // The count is always 1, because the list holds only the one record built above.
        addFaceRequest.setCount(faceInfoList.size());
        addFaceRequest.setFaceInfo(faceInfoList);

        ApiRequest<RemoteSettingAddFacesRequestBean> request = new ApiRequest<>();
        request.setData(addFaceRequest);
        // Success needs a non-null data object and a first `result` entry of 0. For example,
        // result [0] shows the save-success toast and posts true, while [1] or a null list posts
        // false. An empty list would throw on `get(0)`.
        AiAlarmApi.addFaces(context, request, rsDevice.getApiLoginInfo()).subscribe(value -> {
            loadingEvent.setValue(false);
            if (value.getData() != null) {
                if (value.getData().getResult() != null &&
                        value.getData().getResult().get(0) == 0) {
                    ToastUtils.showShort(AppResources.string.IDS_SAVE_SUCCESS);
                    addedFaceSuccessfully.setValue(true);
                } else {
                    ToastUtils.showShort(AppResources.string.IDS_SAVE_FAILED);
                    addedFaceSuccessfully.setValue(false);
                }
            } else {
                ToastUtils.showShort(AppResources.string.IDS_SAVE_FAILED);
                addedFaceSuccessfully.setValue(false);
            }
        }, throwable -> {
            loadingEvent.setValue(false);
            ToastUtils.showShort(AppResources.string.IDS_SAVE_FAILED);
            addedFaceSuccessfully.setValue(false);
        });
    }

    /**
     * Sends one face-type group named `groupName`. Success is judged only by the response carrying
     * a non-null group list, not by what it contains. Either way `loadingEvent` ends false, though
     * this method never sets it true.
     */
    public void addGroup(String groupName) {
        GroupBean group = new GroupBean();
        group.setDetectType(FunctionConstants.LinkDataType.DLDT_Face.getValue());
        group.setName(groupName);

        ArrayList<GroupBean> groupList = new ArrayList<>();
        groupList.add(group);

        AddFaceGroupRequestBean faceRequest = new AddFaceGroupRequestBean();
        // The message id is sent as an empty string here, while `addFaces` sends a numeric 0.
        faceRequest.setMsgId("");
        faceRequest.setGroupBeanList(groupList);

        ApiRequest<AddFaceGroupRequestBean> request = new ApiRequest<>();
        request.setData(faceRequest);
        AiAlarmApi.addFacesGroup(context, request, rsDevice.getApiLoginInfo()).subscribe(value -> {
            loadingEvent.setValue(false);
            if (value.getData() != null) {
                if (value.getData().getGroupBeanList() != null) {
                    ToastUtils.showShort(AppResources.string.FACE_FACES_ADD_SUCCESS);
                    addedGroupSuccessfully.setValue(true);
                } else {
                    ToastUtils.showShort(AppResources.string.FACE_FACES_ADD_ERROR);
                    addedGroupSuccessfully.setValue(false);
                }
            } else {
                ToastUtils.showShort(AppResources.string.FACE_FACES_ADD_ERROR);
                addedGroupSuccessfully.setValue(false);
            }
        }, throwable -> {
            loadingEvent.setValue(false);
            ToastUtils.showShort(AppResources.string.FACE_FACES_ADD_ERROR);
            addedGroupSuccessfully.setValue(false);
        });
    }

    public MutableLiveData<Boolean> getAddedFaceSuccessfully() {
        return addedFaceSuccessfully;
    }

    public MutableLiveData<Boolean> getAddedGroupSuccessfully() {
        return addedGroupSuccessfully;
    }

    public MutableLiveData<Boolean> getNoSupportAddFaces() {
        return noSupportAddFaces;
    }

    /**
     * Returns the last group response stored by `queryGroup`; it is null until that query
     * succeeds.
     */
    public AiUploadFunctionGetResponseBean getPageData() {
        return primaryData;
    }

    public MutableLiveData<List<MultiItemEntity>> getParamData() {
        return paramData;

    }

    /**
     * Entry point for loading. Without a device or its API login info it stops silently, apart
     * from a log line when the device is missing.
     */
    @Override
    public void initData() {
        if (rsDevice == null) {
            Logger.c(TAG, "Device is null, please check send device!!!");
            return;
        }
        if (rsDevice.getApiLoginInfo() == null) {
            return;
        }

        // The first load is not a refresh and must build the form rows.
        queryData(false, true);
    }

    /**
     * Shows loading, then picks the path by device type. For an IPC device the group-id list is
     * reset to empty on every call, so `queryGroup` always asks with no ids.
     */
    public void queryData(boolean isFresh, boolean isInitView) {
        loadingEvent.setValue(true);
        if (rsDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
            if (groupIdInfo == null) {
                groupIdInfo = new AiUploadFunctionGetIdResponseBean();
            }
            groupIdInfo.setGroupsId(new ArrayList<>());
            queryGroup(isFresh, isInitView);
        } else {
            queryNVRGroupId(isFresh, isInitView);
        }
    }

    /**
     * Maps a form row's label resource id to the matching field; labels that match no branch are
     * ignored. The age text is converted with `Integer.parseInt`.
     */
    public void updateEditTextValue(int labelId, String string) {
        if (labelId == AppResources.string.FACE_FACES_ADD_NAME) {
            faceName = string;
        } else if (labelId == AppResources.string.FACE_FACES_ADD_AGE) {
            age = Integer.parseInt(string);
        } else if (labelId == AppResources.string.FACE_FACES_ADD_COUNTRY) {
            country = string;
        } else if (labelId == AppResources.string.IDS_NATIVE_POSITION) {
            nativePlace = string;
        } else if (labelId == AppResources.string.IDS_ID_CODE) {
            idCode = string;
        } else if (labelId == AppResources.string.IDS_OCCUPATION) {
            occupation = string;
        } else if (labelId == AppResources.string.FACE_FACES_ADD_PHONE) {
            phone = string;
        } else if (labelId == AppResources.string.FACE_FACES_ADD_EMAIL) {
            email = string;
        } else if (labelId == AppResources.string.IDS_RESIDENCE) {
            residence = string;
        } else if (labelId == AppResources.string.FACE_FACES_ADD_REMARK) {
            remark = string;
        }
    }

    /**
     * Only the sex spinner is tracked; the index follows the order set in `initView`.
     */
    public void updateSpinnerItem(int labelId, int index) {
        if (labelId == AppResources.string.FACE_FACES_ADD_SEX) {
            sexIndex = index;
        }
    }
}
