/*
 * Backs the alarm-setting list for one face group: it builds the list items from the shared
 * group-info strategy, sends taps and switch toggles into that strategy, and saves the result to
 * the device. Taps on the channel, buzzer or latch-time rows emit a ViewEvent that carries the
 * selection items and a page title, and the view reports the pick back through setChannel,
 * updateChnBuzzerOpt or updateLatchTimeOpt. Switch rows flip their own bound state and copy it
 * into the matching strategy flag. doSave picks the new-API or old-API path for the device, and
 * each path ends in a callback that dismisses the progress dialog and shows a result toast. The
 * old-API callback is registered with FaceIntelligenceUtil in onResume and removed in onStop.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.adapter.multiAdapter.ItemModel;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.InfoEditItemDataServer;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.SeletionItemDataServer;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.facecallback.HumanFaceParamCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AbstractFaceGroupInfoStrategy;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;
import com.dallatia.camviewplus.functions.FunctionConstants;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.ModifyFacesGroupResponseBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FaceAlarmSettingViewModel extends BaseViewModel {
    private static final String TAG = "FaceAlarmSettingViewModel";
    /**
     * Event type keys set on ViewEvents so the view can tell which selection list to open.
     */
    static final String SELECTION_CHANNEL = "selection channel";
    static final String SELECTION_BUZZER = "selection buzzer";
    static final String SELECTION_LATCH = "selection latch";

    /**
     * Type codes passed to SeletionItemDataServer together with the option list.
     */
    static final int TYPE_CHANNEL = 1;
    static final int TYPE_BUZZER = 2;
    static final int TYPE_LATCH = 3;

    private final Context mContext;
    /**
     * Created lazily by getData, so other code should read it through getData rather than this
     * field.
     */
    public MutableLiveData<List<ItemModel>> dataList;
    /**
     * Taken once from FaceIntelligenceUtil; every edit made here goes into this object, and the
     * save methods send its state.
     */
    public final AbstractFaceGroupInfoStrategy groupInfoStrategy;
    private final FaceIntelligenceUtil intelligenceUtil = FaceIntelligenceUtil.INSTANCE;

    public FaceAlarmSettingViewModel(Context context, ViewCallback callback) {
        super(callback);
        mContext = context;
        groupInfoStrategy = intelligenceUtil.getGroupInfoStrategy();
    }

    public final ObservableBoolean showSelectionView = new ObservableBoolean(false);
    public final MutableLiveData<String> titleData = new MutableLiveData<>();

    /**
     * Builds the LiveData and fills it from the strategy only on the first call. Later calls
     * return the same instance, so a refresh must use setValue on it, as setChannel does.
     */
    MutableLiveData<List<ItemModel>> getData() {
        if (dataList == null) {
            dataList = new MutableLiveData<>();
            dataList.setValue(InfoEditItemDataServer.getAlarmSettingEditInfoItemData(mContext, groupInfoStrategy));
        }
        return dataList;
    }

    /**
     * Finds the action from the tapped row's dataType, which is compared against string resource
     * ids. A null list or an out-of-range position does nothing.
     */
    private void doOnItemClick(int position) {
        List<ItemModel> dataList = getData().getValue();
        if (dataList != null) {
            if (position >= 0 && position < dataList.size()) {
                int dataTypeParam = dataList.get(position).getDataType();
                if (dataTypeParam == AppResources.string.FACE_GROUP_EDIT_ALARM_CHANNEL) {
                    // The channel row uses getChannelSelectionItem with the channel list; the
                    // buzzer and latch rows use getSelectionItem with option arrays.
                    ViewEvent viewEvent = new ViewEvent(SELECTION_CHANNEL, SeletionItemDataServer.getChannelSelectionItem(TYPE_CHANNEL,
                            groupInfoStrategy.getChannels()));
                    // subData carries the localized title for the selection page.
                    viewEvent.setSubData(mContext.getResources().getString(AppResources.string.IDS_CHANNEL));
                    setViewEvent(viewEvent);
                } else if (dataTypeParam == AppResources.string.FACE_GROUP_EDIT_ALARM_BUZZER) {
                    ViewEvent viewEvent = new ViewEvent(SELECTION_BUZZER, SeletionItemDataServer.getSelectionItem(TYPE_BUZZER,
                            groupInfoStrategy.getBuzzerArr()));
                    viewEvent.setSubData(mContext.getResources().getString(AppResources.string.IDS_BUZZER));
                    setViewEvent(viewEvent);
                } else if (dataTypeParam == AppResources.string.FACE_GROUP_EDIT_ALARM_LATCHTIME) {
                    ViewEvent viewEvent = new ViewEvent(SELECTION_LATCH, SeletionItemDataServer.getSelectionItem(TYPE_LATCH,
                            groupInfoStrategy.getLatchTimeArr()));
                    viewEvent.setSubData(mContext.getResources().getString(AppResources.string.IDS_LATCH_TIME));
                    setViewEvent(viewEvent);
                } else if (dataTypeParam == AppResources.string.FACE_GROUP_EDIT_ALARM_ALARMOUT) {
                    // The alarm-out row opens FaceAlarmOutSettingActivity only if
                    // checkIsAIAlarmoutNormal is true or the device reports at least one alarm
                    // output.
                    if (groupInfoStrategy != null) {
                        RSDevice device = groupInfoStrategy.getDevice();
                        if (device != null) {
                            boolean t = false;

                            if (!intelligenceUtil.checkIsAIAlarmoutNormal()) {
                                int count = 0;

                                // Alarm output count of the channel, falling back to the login response
                                String msgDevAllStatus = device.getMsgDevAllStatusReq();
                                if (!TextUtils.isEmpty(msgDevAllStatus)) {
                                    JSONObject rspJson;
                                    try {
                                        rspJson = new JSONObject(msgDevAllStatus);
                                        // OutputNum is indexed by the strategy's channel. For
                                        // example, OutputNum [2,0] with channel 1 gives count 0,
                                        // so the login value is tried next. An index past the end
                                        // of the array throws JSONException, which is caught, and
                                        // count stays 0.
                                        JSONArray array = rspJson.optJSONArray("OutputNum");
                                        if (array != null) {
                                            count = array.getInt(groupInfoStrategy.getChannel());
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // optInt gives 0 when AlarmOutNum is absent, so t stays false and
                                // no screen opens.
                                if (count <= 0 && device.getmLoginRsp() != null) {
                                    count = device.getmLoginRsp().optInt("AlarmOutNum");
                                }
                                t = count > 0;

                            } else {
                                t = true;
                            }

                            if (t) {
                                Intent intent = new Intent(mContext, FaceAlarmOutSettingActivity.class);
                                startActivity(intent);
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Stores the new channel and then rebuilds the whole item list from the strategy, so each row
     * shows what the strategy reports for that channel.
     */
    public void setChannel(int channel) {
        groupInfoStrategy.setChannel(channel);
        getData().setValue(InfoEditItemDataServer.getAlarmSettingEditInfoItemData(mContext, groupInfoStrategy));
    }

    /**
     * Sets the buzzer row's centre text from getBuzzerContent(channel) and then stores the option.
     * If the row is missing or is not a TextViewType1ItemViewModel, neither step runs and the
     * strategy keeps its old value.
     */
    public void updateChnBuzzerOpt(int channel) {
        ItemModel byKey =
                InfoEditItemDataServer.getItemModelByKey(getData().getValue(), AppResources.string.FACE_GROUP_EDIT_ALARM_BUZZER);
        if (byKey instanceof TextViewType1ItemViewModel) {
            ((TextViewType1ItemViewModel) byKey).viewStatus.tvCenterTextContent.set(groupInfoStrategy.getBuzzerContent(channel));
            groupInfoStrategy.updateChnBuzzerOpt(channel);
        }

    }

    /**
     * Works the same way as updateChnBuzzerOpt, but for the latch-time row, using the option
     * index.
     */
    public void updateLatchTimeOpt(int index) {
        ItemModel byKey =
                InfoEditItemDataServer.getItemModelByKey(getData().getValue(), AppResources.string.FACE_GROUP_EDIT_ALARM_LATCHTIME);
        if (byKey instanceof TextViewType1ItemViewModel) {
            ((TextViewType1ItemViewModel) byKey).viewStatus.tvCenterTextContent.set(groupInfoStrategy.getLatchTimeContent(index));
            groupInfoStrategy.updateLatchTimeOpt(index);
        }

    }

    /**
     * The progress dialog is shown before either path runs. The new API always reports through
     * mFaceGroupModifyApiCallback. The old API returns a code at once: a non-success code
     * dismisses the dialog and shows an error toast right away, and a success code waits for
     * dataCallback.aiModifyGroupCallback.
     */
    public void doSave() {
        showProgressDialog();
        // The new/old API choice uses the device held by FaceIntelligenceUtil, not the strategy's
        // device.
        if (intelligenceUtil.getDevice().isNewApi()) {
            groupInfoStrategy.newApiSave(mFaceGroupModifyApiCallback);
        } else {
            RSDefine.RSErrorCode errorCode = groupInfoStrategy.save(dataCallback);
            if (RSDefine.RSErrorCode.rs_success.getValue() != errorCode.getValue()) {
                dismissProgressDialog();
                showToast(AppResources.string.FACE_FACES_SEARCHADDEDFACES_ERROR);
            }
        }
    }


    @Override
    public void onItemClick(int position) {
        doOnItemClick(position);
    }

    @Override
    public void onSwitchCompatClick(int position) {
        doOnSwitchCompat(position);
    }

    /**
     * Flips the row's switch first and then passes the new value to the strategy setter that
     * matches its dataType. A dataType not listed here changes only the switch shown on screen.
     */
    private void doOnSwitchCompat(int position) {
        List<ItemModel> dataList = getData().getValue();
        if (this.dataList != null) {
            if (position >= 0 && position < dataList.size()) {
                ItemModel itemModel = dataList.get(position);
                if (itemModel != null && groupInfoStrategy != null) {
                    if (itemModel instanceof SwitchType1ItemViewModel) {
                        SwitchType1ItemViewModel switchType1ItemViewModel = (SwitchType1ItemViewModel) itemModel;
                        switchType1ItemViewModel.viewStatus.switchRighCheck.set(!switchType1ItemViewModel.viewStatus.switchRighCheck.get());
                        int dataType = switchType1ItemViewModel.getDataType();
                        if (dataType == AppResources.string.FACE_GROUP_EDIT_ALARM_SAVEFACE) {
                            groupInfoStrategy.setSaveImageEnable(switchType1ItemViewModel.viewStatus.switchRighCheck.get());
                        } else if (dataType == AppResources.string.FACE_GROUP_EDIT_ALARM_SAVBACKGROUND) {
                            groupInfoStrategy.setSaveBackgroundEnable(switchType1ItemViewModel.viewStatus.switchRighCheck.get());
                        } else if (dataType == AppResources.string.FACE_GROUP_EDIT_ALARM_SHOWTHUMBNAIL) {
                            groupInfoStrategy.setShowThumbnailEnable(switchType1ItemViewModel.viewStatus.switchRighCheck.get());
                        } else if (dataType == AppResources.string.FACE_GROUP_EDIT_ALARM_SENDEMAIL) {
                            groupInfoStrategy.setSendEmailEnable(switchType1ItemViewModel.viewStatus.switchRighCheck.get());
                        } else if (dataType == AppResources.string.FACE_GROUP_EDIT_ALARM_FTP) {
                            groupInfoStrategy.setUpLoadToFtpEnable(switchType1ItemViewModel.viewStatus.switchRighCheck.get());
                        } else if (dataType == AppResources.string.FACE_GROUP_EDIT_ALARM_CLOUD) {
                            groupInfoStrategy.setUploadToCloudEnable(switchType1ItemViewModel.viewStatus.switchRighCheck.get());
                        } else if (dataType == AppResources.string.FACE_GROUP_EDIT_ALARM_PUSH) {
                            groupInfoStrategy.setPushFaceEnable(switchType1ItemViewModel.viewStatus.switchRighCheck.get());
                        }

                    }
                }
            }
        }
    }



    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        intelligenceUtil.addFaceParamDataCallBack(dataCallback);
        titleData.setValue(groupInfoStrategy.getGroupBean() == null ? "" : groupInfoStrategy.getGroupBean().getName());
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        // Pairs with the registration in onResume, so the shared util stops calling this model
        // once the screen is stopped.
        intelligenceUtil.removeFaceParamCallbackParam(dataCallback);
    }

    /**
     * The first element of the result list is the result code, and a null or empty list counts as
     * -1, which means failure. For example, a list that starts with the AORT_SUCCESS value shows
     * the success toast.
     */
    private HumanFaceParamCallback.DataCallback dataCallback = new FaceSimpleDataCallBack() {
        @Override
        public void aiModifyGroupCallback(Object object, List<Integer> result) {
            dismissProgressDialog();
            int code = -1;
            if (result != null && result.size() > 0) {
                code = result.get(0);
            }
            if (code != FunctionConstants.AlgorithmResultCode.AORT_SUCCESS.getValue()) {
                showToast(AppResources.string.FACE_GROUP_EDIT_MODIFYERROR);
            } else {
                showToast(AppResources.string.FACE_GROUP_EDIT_MODIFYSUCCESS);
            }
        }
    };

    /**
     * Same result rule as dataCallback. onFailed(resId) dismisses the progress dialog and shows the
     * message.
     */
    FaceGroupModifyApiCallback mFaceGroupModifyApiCallback = new FaceGroupModifyApiCallback() {
        @Override
        public void onFaceGroupModify(ModifyFacesGroupResponseBean modifyFacesGroupResponseBean) {
            dismissProgressDialog();
            List<Integer> result = modifyFacesGroupResponseBean.getResult();
            int code = -1;
            if (result != null && result.size() > 0) {
                code = result.get(0);
            }
            if (code != FunctionConstants.AlgorithmResultCode.AORT_SUCCESS.getValue()) {
                showToast(AppResources.string.FACE_GROUP_EDIT_MODIFYERROR);
            } else {
                showToast(AppResources.string.FACE_GROUP_EDIT_MODIFYSUCCESS);
            }
        }

        @Override
        public void onFailed(int resId) {
            dismissProgressDialog();
            showToast(resId);
        }

        @Override
        public void onFailed() {

        }
    };

    /**
     * Ignores modelClass, always builds a FaceAlarmSettingViewModel with a null ViewCallback, and
     * returns it through an unchecked cast.
     */
    static class ViewModelFactory implements ViewModelProvider.Factory {

        private final Context context;

        public ViewModelFactory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new FaceAlarmSettingViewModel(context, null);
        }
    }
}
