/*
 * Backs a screen that adds a license plate to a device's plate group and can create new plate
 * groups over AiAlarmApi. initData starts a query: IPC devices fetch the groups straight away with
 * an empty id list, while other devices first fetch the group ids and then the groups for those
 * ids. The fetched group data becomes primaryData, from which initView builds the item list (the
 * plate number field and a group item) and posts it through paramData. The view feeds typed text
 * and spinner choices back through updateEditTextValue and updateSpinnerItem. addLicensePlate then
 * sends the stored plate number and color with the chosen group id, and outcomes reach the view
 * through the LiveData fields and toasts.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.addgroup;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup.AddLicensePlateGroupRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup.AddLicensePlateRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup.AiUploadFunctionGetIdResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup.AiUploadFunctionGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup.LicensePlateGroupBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup.PlateInfoBean;
import com.dallatia.network.dallatia.function.AiAlarmApi;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AddLicensePlateViewModel extends BaseRemoteSettingViewModel<AiUploadFunctionGetResponseBean> {

    private static final String TAG = "AddLicensePlateViewModel";

    /**
     * Item list built by initView for the screen's adapter; each run of initView posts a fresh
     * list, for instance after a plate is saved.
     */
    private final MutableLiveData<List<MultiItemEntity>> paramData = new SingleLiveEvent<>();

    /**
     * Set true when the device answers an addGroup request with a group list, false when the list
     * or the data is missing or the request fails.
     */
    public MutableLiveData<Boolean> addedGroupSuccessfully = new SingleLiveEvent<>();
    /**
     * Set true when there is no group to add a plate to: a non-IPC device returned no group ids,
     * or a group query returned a non-null but empty group list.
     */
    public MutableLiveData<Boolean> noSupportAddLicensePlate = new SingleLiveEvent<>();

    /**
     * Group ids sent with the group query; for IPC devices it holds an empty list, otherwise the
     * ids from the last id response that had at least one entry.
     */
    private AiUploadFunctionGetIdResponseBean groupIdResponse;

    /**
     * Last plate sent by addLicensePlate, replaced by a new bean on each call.
     */
    private PlateInfoBean plateInfo;
    /*
     * 车牌号
     */
    private String licensePlate;
    /*
     * 车牌颜色
     */
    private int plateColor = 0;
    /*
     * 车辆品牌
     */
    private String carBrand;
    /*
     * 车类型
     */
    private String carType;
    /*
     * 车主
     */
    private String owner;
    /*
     * 性别
     */
    private int sexPosition;
    /*
     * 证件号码
     */
    private String idCode;
    /*
     * 职业
     */
    private String occupation;
    /*
     * 电话
     */
    private String phone;
    /*
     * 住址
     */
    private String residence;
    /*
     * 备注
     */
    private String remark;

    private List<Integer> groupIds;

    public AddLicensePlateViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Starts a plate bean for the given group with sex fixed at 0; addLicensePlate then fills in
     * the plate number and color.
     */
    private PlateInfoBean createPlateBean(long grpId) {
        PlateInfoBean plateInfoBean = new PlateInfoBean();
        plateInfoBean.setGrpId(grpId);
        plateInfoBean.setSex(0);
        return plateInfoBean;
    }

    /**
     * Builds the visible items from primaryData, or raises appearQueryException when no group data
     * has arrived yet.
     */
    private void initView() {
        if (primaryData == null) {
            appearQueryException.setValue(true);
            return;
        }
        List<MultiItemEntity> list = new ArrayList<>();
        // Item titles are string resource ids, and updateEditTextValue and updateSpinnerItem match
        // on the same ids to know which field a change belongs to.
        EditTextItem plateText = new EditTextItem(AppResources.id.remote_setting_edit_item, getString(AppResources.string.IDS_SETTINGS_SYS_USER_LICENSE_PLATE));
        list.add(plateText);

        // Only the plate number and group items are shown; the other items are built but not added
        SpinnerItem plateColor = new SpinnerItem(AppResources.id.remote_setting_spinner_item,getString(AppResources.string.IDS_PLATE_COLOR));
        // The selected spinner position becomes the plate color code, so the order of this list
        // fixes the codes.
        List<String> colors = new ArrayList<>();
        colors.add(getString(AppResources.string.IDS_BLUE));  //0
        colors.add(getString(AppResources.string.IDS_GREEN)); //1
        colors.add(getString(AppResources.string.IDS_YELLOW));//2
        colors.add(getString(AppResources.string.IDS_BLACK)); //3
        colors.add(getString(AppResources.string.IDS_WHITE)); //4
        colors.add(getString(AppResources.string.IDS_OTHER)); //5
        plateColor.setItems(colors);

        EditTextItem carBrandText = new EditTextItem(AppResources.id.remote_setting_edit_item, getString(AppResources.string.IDS_CAR_BRAND));

        EditTextItem carTypeText = new EditTextItem(AppResources.id.remote_setting_edit_item, getString(AppResources.string.IDS_CAR_TYPE));

        EditTextItem ownerText = new EditTextItem(AppResources.id.remote_setting_edit_item, getString(AppResources.string.IDS_Owner));

        SpinnerItem sex = new SpinnerItem(AppResources.id.remote_setting_spinner_item,getString(AppResources.string.FACE_FACES_ADD_SEX));
        List<String> sexs = new ArrayList<>();
        sexs.add(getString(AppResources.string.FACE_DATA_SEX_MALE));
        sexs.add(getString(AppResources.string.FACE_DATA_SEX_FEMALE));
        sex.setItems(sexs);

        EditTextItem idCode = new EditTextItem(AppResources.id.remote_setting_edit_item, getString(AppResources.string.IDS_ID_CODE));

        EditTextItem occupation = new EditTextItem(AppResources.id.remote_setting_edit_item, getString(AppResources.string.IDS_OCCUPATION));

        EditTextItem phone = new EditTextItem(AppResources.id.remote_setting_edit_item, getString(AppResources.string.FACE_FACES_ADD_PHONE));

        EditTextItem address = new EditTextItem(AppResources.id.remote_setting_edit_item, getString(AppResources.string.IDS_RESIDENCE));

        EditTextItem remark = new EditTextItem(AppResources.id.remote_setting_edit_item, getString(AppResources.string.FACE_FACES_ADD_REMARK));


        SkipItem groupItem = new SkipItem(AppResources.id.remote_setting_skip_item, getString(AppResources.string.FACE_FACES_ADD_GROUP));
        // The group item shows only the first group's name; with a null or empty group list it
        // gets no content text.
        if (primaryData.getGroups() != null && primaryData.getGroups().size() > 0) {
            String resource = primaryData.getGroups().get(0).getName();
            // Under the Avycon product config the raw group name is passed through getAiResource
            // before it is shown.
            if (ProductConfigs.isAvyconApp()) {
                resource = RemoteSettingUtils.getAiResource(resource);
            }
            groupItem.getContentText().set(resource);
        }
        list.add(groupItem);

        // postValue rather than setValue lets initView be called from any thread; LiveData
        // delivers the list on the main thread.
        paramData.postValue(list);
    }

    /**
     * Asks the device to create one plate group with the given name, wrapped as the only entry of
     * the request's group list.
     */
    public void addGroup(String newName) {
        LicensePlateGroupBean licensePlateGroupBean = new LicensePlateGroupBean();
        licensePlateGroupBean.setName(newName);
        ArrayList<LicensePlateGroupBean> licensePlateGroupBeans = new ArrayList<>();
        licensePlateGroupBeans.add(licensePlateGroupBean);
        AddLicensePlateGroupRequestBean requestBean = new AddLicensePlateGroupRequestBean();
        requestBean.setMsgId("");
        requestBean.setGroupBeanList(licensePlateGroupBeans);
        ApiRequest<AddLicensePlateGroupRequestBean> request = new ApiRequest<>();
        request.setData(requestBean);
        // Every outcome clears the loading indicator, shows a toast and sets
        // addedGroupSuccessfully; success needs both response data and a non-null group list
        // inside it.
        AiAlarmApi.addLicensePlateGroup(context, request, rsDevice.getApiLoginInfo()).subscribe(listApiResponse -> {
            loadingEvent.setValue(false);
            if (listApiResponse.getData() != null) {
                if (listApiResponse.getData().getGroupBeanList() != null) {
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

    /**
     * Sends the stored plate number and plate color for the given group. An empty or null plate
     * number stops with a toast before any request is made.
     */
    public void addLicensePlate(Long grpId) {
        if (TextUtils.isEmpty(licensePlate)) {
            ToastUtils.showShort(AppResources.string.IDS_LICENSE_PLATE_NOT_NULL);
            return;
        }
        // A new bean per call, so nothing from an earlier save carries over into this request.
        plateInfo = createPlateBean(grpId);
        plateInfo.setId(licensePlate);
        plateInfo.setPlateColor(plateColor);
        List<PlateInfoBean> list = new ArrayList<>();
        list.add(plateInfo);
        AddLicensePlateRequestBean requestBean = new AddLicensePlateRequestBean();
        requestBean.setMsgId("");
        requestBean.setPlateInfo(list);
        ApiRequest<AddLicensePlateRequestBean> request = new ApiRequest<>();
        request.setData(requestBean);
        AiAlarmApi.addLicensePlates(context, request, rsDevice.getApiLoginInfo()).subscribe(addFacesResponseBeanApiResponse -> {
            loadingEvent.setValue(false);
            if (addFacesResponseBeanApiResponse.getData() != null) {
                // Only the first result entry is checked, and 0 counts as saved: a result of [0]
                // shows success and rebuilds the items from primaryData, while [1] or a null
                // result shows the failure toast.
                if (addFacesResponseBeanApiResponse.getData().getResult() != null && addFacesResponseBeanApiResponse.getData().getResult().get(0) == 0) {
                    ToastUtils.showShort(AppResources.string.IDS_SAVE_SUCCESS);
                    initView();
                } else {
                    ToastUtils.showShort(AppResources.string.IDS_SAVE_FAILED);
                }
            } else {
                ToastUtils.showShort(AppResources.string.IDS_SAVE_FAILED);
            }
        }, throwable -> {
            loadingEvent.setValue(false);
            ToastUtils.showShort(AppResources.string.IDS_SAVE_FAILED);
        });
    }

    public MutableLiveData<Boolean> getAddedGroupSuccessfully() {
        return addedGroupSuccessfully;
    }

    public MutableLiveData<Boolean> getNoSupportAddLicensePlate() {
        return noSupportAddLicensePlate;
    }

    /**
     * Group data from the last group query that returned data, or null before one arrives.
     */
    public AiUploadFunctionGetResponseBean getPageData() {
        return primaryData;
    }

    public MutableLiveData<List<MultiItemEntity>> getParamData() {
        return paramData;
    }

    /**
     * Quietly stops when there is no device or no login info; otherwise runs a first, non-refresh
     * query whose success builds the item list.
     */
    @Override
    public void initData() {
        if (rsDevice == null) {
            AppLog.Logger.log(TAG, "Device is null, please check send device!!!");
            return;
        }
        if (rsDevice.getApiLoginInfo() == null) {
            return;
        }
        queryData(false, true);
    }

    /**
     * isRefresh picks how a failure is reported (refreshEvent false during a refresh,
     * appearQueryException otherwise); isNeedRefreshView decides whether a successful group query
     * rebuilds the items.
     */
    public void queryData(boolean isRefresh, boolean isNeedRefreshView) {
        loadingEvent.setValue(true);
        // IPC devices skip the id query; the id list is reset to empty on every call, so ids from
        // an earlier query are never sent for them.
        if (rsDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
            if (groupIdResponse == null) {
                groupIdResponse = new AiUploadFunctionGetIdResponseBean();
            }
            groupIdResponse.setGroupsId(new ArrayList<>());
            queryGroup(isRefresh, isNeedRefreshView);
        } else {
            queryGroupId(isRefresh, isNeedRefreshView);
        }
    }

    /**
     * Fetches the groups for groupIdResponse's ids, so groupIdResponse must be set first, as
     * queryData and queryGroupId do. Non-null data replaces primaryData and, when isNeedLoading is
     * true, rebuilds the items. On success the loading indicator is cleared in onComplete; the
     * failure branches clear it themselves.
     */
    private void queryGroup(boolean isRefresh, boolean isNeedLoading) {
        AiAlarmApi.getLicensePlateGroup(context, rsDevice.getApiLoginInfo(), groupIdResponse.getGroupsId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<ApiResponse<AiUploadFunctionGetResponseBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<AiUploadFunctionGetResponseBean> aiUploadFunctionGetResponseBeanApiResponse) {
                        if (aiUploadFunctionGetResponseBeanApiResponse.getData() != null) {
                            primaryData = aiUploadFunctionGetResponseBeanApiResponse.getData();
                            // A null group list does not count as unsupported; only a non-null
                            // list with no entries does, and the view is still rebuilt afterwards.
                            if (aiUploadFunctionGetResponseBeanApiResponse.getData().getGroups() != null && aiUploadFunctionGetResponseBeanApiResponse.getData().getGroups().size() <= 0) {
                                noSupportAddLicensePlate.setValue(true);
                            }
                            if (isNeedLoading)
                                initView();
                        } else {
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingEvent.setValue(false);
                        if (isRefresh) {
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
     * Non-IPC path: fetches the device's plate group ids and chains into queryGroup when at least
     * one id comes back. The loading indicator stays on across the chain, and onComplete leaves it
     * alone because queryGroup clears it.
     */
    public void queryGroupId(boolean isRefresh, boolean isNeedLoading) {
        loadingEvent.setValue(true);
        AiAlarmApi.getLicensePlateGroupId(context, rsDevice.getApiLoginInfo()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResponse<AiUploadFunctionGetIdResponseBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onError(@NonNull Throwable e) {
                loadingEvent.setValue(false);
                if (isRefresh) {
                    refreshEvent.setValue(false);
                } else {
                    appearQueryException.setValue(true);
                }
            }

            @Override
            public void onNext(@NonNull ApiResponse<AiUploadFunctionGetIdResponseBean> aiUploadFunctionGetIdResponseBeanApiResponse) {
                if (aiUploadFunctionGetIdResponseBeanApiResponse.getData() != null) {
                    if (aiUploadFunctionGetIdResponseBeanApiResponse.getData().getGroupsId().size() > 0) {
                        groupIdResponse = aiUploadFunctionGetIdResponseBeanApiResponse.getData();
                        queryGroup(isRefresh, isNeedLoading);
                    } else {
                        // With no ids, loading ends and noSupportAddLicensePlate fires; no query
                        // error is raised, even outside a refresh.
                        loadingEvent.setValue(false);
                        if (isRefresh) {
                            refreshEvent.setValue(false);
                        }
                        noSupportAddLicensePlate.setValue(true);
                    }
                } else {
                    loadingEvent.setValue(false);
                    if (isRefresh) {
                        refreshEvent.setValue(false);
                    } else {
                        appearQueryException.setValue(true);
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Stores text typed into an item, picking the field by the item's title resource id; ids that
     * match no field are ignored.
     */
    public void updateEditTextValue(int strId, String content) {
        if (strId == AppResources.string.IDS_SETTINGS_SYS_USER_LICENSE_PLATE) {
            this.licensePlate = content;
        } else if (strId == AppResources.string.IDS_CAR_BRAND) {
            this.carBrand = content;
        } else if (strId == AppResources.string.IDS_CAR_TYPE) {
            this.carType = content;
        } else if (strId == AppResources.string.IDS_Owner) {
            this.owner = content;
        } else if (strId == AppResources.string.IDS_ID_CODE) {
            this.idCode = content;
        } else if (strId == AppResources.string.IDS_OCCUPATION) {
            this.occupation = content;
        } else if (strId == AppResources.string.FACE_FACES_ADD_PHONE) {
            this.phone = content;
        } else if (strId == AppResources.string.IDS_RESIDENCE) {
            this.residence = content;
        } else if (strId == AppResources.string.FACE_FACES_ADD_REMARK) {
            this.remark = content;
        }
    }

    /**
     * Stores a spinner's selected index by title resource id; for the plate color spinner the
     * index is the code sent later, e.g. choosing White at position 4 stores 4.
     */
    public void updateSpinnerItem(int strId, int position) {
        if (strId == AppResources.string.IDS_PLATE_COLOR) {
            this.plateColor = position;
        } else if (strId == AppResources.string.FACE_FACES_ADD_SEX) {
            this.sexPosition = position;
        }
    }
}
