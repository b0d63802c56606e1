/*
 * Loads a device's cloud-storage settings in two chained requests (allowed option ranges first,
 * then current values) and turns them into switch, spinner, status, capacity and text items for a
 * settings list. User edits are written back into the loaded response object in place. loadData
 * must be called first, because it installs the caller's LiveData and flags that the request
 * callbacks later update. A deep copy taken after each successful load or save is compared with
 * the live object to detect unsaved edits. Activation either starts a Dropbox OAuth flow or asks
 * the device to activate another cloud type, and setDropboxToken hands a token to the device.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.device;

import ApiModels.ApiResponse;
import ApiModels.EmptyData;

import android.content.Context;
import android.text.InputType;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.dropbox.core.DbxRequestConfig;
import com.dropbox.core.android.Auth;
import com.google.gson.reflect.TypeToken;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelFilterUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ProgressBarItem;
import com.dallatia.camviewplus.utils.AppMetaUtils;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.camviewplus.utils.encrypt.CryptoUtils;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.cloud.CloudActivateBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.cloud.CloudRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.cloud.CloudResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.cloud.CloudTokenBean;
import com.dallatia.network.dallatia.function.TransKeyApi;
import com.dallatia.network.dallatia.function.CloudApi;
import com.dallatia.network.dallatia.util.JsonUtils;

import io.reactivex.Observable;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.bouncycastle.crypto.InvalidCipherTextException;

public class DeviceCloudViewModel {
    private static final String RESULT_SUCCESS = "success";
    private static final String CLOUD_TYPE_DROPBOX = "DROPBOX";
    private final Context context;
    private final RSDevice device;
    /**
     * Allowed option lists from the first request; spinner positions chosen by the user are
     * indexes into these lists.
     */
    private CloudRangeBean rangeData;
    /**
     * Current device values; setItemData mutates this object directly, and saveData and
     * activateCloud send it as it stands.
     */
    private CloudResponseBean responseData;
    /**
     * Deep-copied baseline for checkDataChange; it must be a separate copy, or in-place edits to
     * responseData would also change the baseline.
     */
    private CloudResponseBean savedResponseData;
    /**
     * Public-key entry chosen by getTransKey and read by encrypt to encrypt the app secret.
     */
    private TransKeyResponseBean.KeyLists transKeyList;
    /**
     * Parallel to channelKeys: index i holds the folder name of channel i, and
     * selectedChannelIndex indexes both lists.
     */
    private List<String> folderNames;
    private List<String> channelKeys;

    /**
     * Set only when activateCloud starts a Dropbox authorization; reported by
     * isActiveCloudStorage.
     */
    private boolean dropboxAuthStarted = false;
    /**
     * These default holders are replaced by the caller's instances in loadData.
     */
    private MutableLiveData<List<BaseSettingItem>> itemsLiveData = new MutableLiveData<>();
    /**
     * Kept across initData rebuilds so the channel spinner and folder field stay on the chosen
     * channel.
     */
    private int selectedChannelIndex = 0;
    private ObservableBoolean btnEnable = new ObservableBoolean();
    private ObservableBoolean showLoadDialog = new ObservableBoolean();
    public MutableLiveData<Boolean> queryExceptionLiveData = new SingleLiveEvent<>();

    public DeviceCloudViewModel(Context context, RSDevice device) {
        this.context = context;
        this.device = device;
    }

    /**
     * First step of every load: ranges are fetched before values so initData can map each value to
     * a spinner position. On success it chains getCloudParam with the same refresh flag; on error
     * or after the 15-second timeout it hides the dialog and signals a query failure.
     */
    private void getCloudRangeInfo(boolean refresh) {
        CloudApi.getCloudRangeInfo(context, device.getApiLoginInfo())
                .timeout(15, TimeUnit.SECONDS)
                .subscribe(response -> {
                    rangeData = response.getData();
                    getCloudParam(refresh);
                }, throwable -> {
                    showLoadDialog.set(false);
                    queryExceptionLiveData.postValue(true);
                });
    }

    /**
     * Second step of the load. Only a "success" result replaces the data; any other result hides
     * the dialog and leaves the list and baseline unchanged, without signalling an error.
     */
    private void getCloudParam(boolean refresh) {
        CloudApi.getCloudParam(context, device.getApiLoginInfo())
                .timeout(15, TimeUnit.SECONDS)
                .subscribe(response -> {
                    showLoadDialog.set(false);
                    if (RESULT_SUCCESS.equals(response.getResult())) {
                        responseData = response.getData();
                        // The baseline is taken right after loading, so a freshly loaded screen
                        // reports no changes.
                        savedResponseData = DeepCopyUtils.copy(responseData);
                        initData();
                        // The refresh flag affects only this toast; reloads triggered after
                        // activation pass false.
                        if (refresh) {
                            ToastUtils.showShort(AppResources.string.IDS_REFRESH_SUCCESS);
                        }
                    }
                }, throwable -> {
                    showLoadDialog.set(false);
                    queryExceptionLiveData.postValue(true);
                });
    }

    /**
     * Rebuilds the whole item list from responseData and rangeData. It runs after each load and
     * when the switch or channel changes, because those change the disabled state or the folder
     * shown. Items are added in a fixed order: switch, channel, cloud type, status, capacity,
     * overwrite, video type, folder name. Each item after the switch is added only when its data
     * is present.
     */
    private void initData() {
        List<BaseSettingItem> list = new ArrayList<>();
        // Without both objects no list can be built, so the failure is signalled and the current
        // list is kept.
        if (responseData == null || rangeData == null) {
            AppLog.Logger.e("TAG", "initData mResponseData: " + responseData);
            AppLog.Logger.e("TAG", "initData mRangeData: " + rangeData);
            queryExceptionLiveData.setValue(true);
            return;
        }
        // Every field except the switch is disabled unless cloud storage is explicitly on: null
        // gives disabled, false gives disabled, and true gives enabled. The action button mirrors
        // this.
        Boolean disable = true;
        if (responseData.isCloudStorage() != null) disable = !responseData.isCloudStorage();
        boolean finalDisable = disable;
        btnEnable.set(!finalDisable);
        BaseSettingItem<Boolean> cloudStorage = new SwitchItem(CloudItemId.ITEM_CLOUD_STORAGE, StringUtils.getString(AppResources.string.IDS_CLOUDSTORAGE));
        cloudStorage.getLabelValue().setValue(responseData.isCloudStorage());
        list.add(cloudStorage);

        /***********************************************************************************************
         * 通道信息
         **********************************************************************************************/
        if (responseData.getChannelInfo() != null) {
            ArrayList<String> keyList = new ArrayList<>(responseData.getChannelInfo().keySet());
            // Channel keys are filtered for the device before folder names are collected in the
            // same order, so the indexes line up; a filtered key with no entry makes
            // requireNonNull throw.
            channelKeys = ChannelFilterUtils.getFiler82XChannels(device, keyList);
            folderNames = new ArrayList<>();
            for (String key : channelKeys) {
                folderNames.add(Objects.requireNonNull(responseData.getChannelInfo().get(key)).getFolderName());
            }
            if (folderNames.size() > 0) {
                SpinnerItem channel = new SpinnerItem(CloudItemId.ITEM_CHANNEL, StringUtils.getString(AppResources.string.IDS_CHANNEL));
                channel.setItems(RemoteSettingUtils.channelKeyListLocale(channelKeys));
                channel.getCheckedPosition().setValue(selectedChannelIndex);
                channel.getDisable().setValue(disable);
                list.add(channel);
            }
        }
        // 创建下拉框数据
        // 云类型
        if (rangeData.getCloudType() != null) {
            List<String> itemDates = rangeData.getCloudType().getItems();
            SpinnerItem cloudTypeItem = new com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem(CloudItemId.ITEM_CLOUD_TYPE, StringUtils.getString(AppResources.string.IDS_CLOUD_TYPE));
            cloudTypeItem.setItems(itemDates);
            // indexOf gives the position of the current value in the range list, for example "B"
            // in [A, B, C] gives 1, and -1 when the value is not listed.
            cloudTypeItem.getCheckedPosition().setValue(itemDates.indexOf(responseData.getCloudType()));
            cloudTypeItem.getDisable().setValue(finalDisable);
            list.add(cloudTypeItem);
        }

        // 云状态
        if (responseData.getCloudStatus() != null) {
            RemoteSettingEditTipsItem cloudStatusItem = new RemoteSettingEditTipsItem(CloudItemId.ITEM_CLOUD_STATUS, StringUtils.getString(AppResources.string.IDS_SETTINGS_DEV_CLOUD_STATUS));
            String status = responseData.getCloudStatus();
            // Under this product configuration the raw status is replaced: exactly "Unactivated"
            // shows the unactivated text, and any other value shows the activated text.
            if (ProductConfigs.isFrahmCftvApp()) {
                if (status.equals("Unactivated")) {
                    status = context.getString(AppResources.string.IDS_UNACTIVATED);
                } else {
                    status = context.getString(AppResources.string.IDS_ACTIVATED);
                }
            }
            cloudStatusItem.getLabelValue().setValue(status);
            // Status is always read-only, whatever the switch says.
            cloudStatusItem.getDisable().setValue(true);
            list.add(cloudStatusItem);
        }

        // 进度条

        if (responseData.getProgress() != null && responseData.getUsedSize() != null && responseData.getTotalSize() != null) {
            ProgressBarItem progressBarItem = new ProgressBarItem(AppResources.id.remote_setting_progressbar_item, StringUtils.getString(AppResources.string.IDS_CAPACITY));
            progressBarItem.setProgressParams(responseData.getUsedSize(), responseData.getTotalSize(), responseData.getProgress());
            progressBarItem.getDisable().setValue(finalDisable);
            list.add(progressBarItem);
        }

        // 云覆盖
        if (rangeData.getCloudOverWrite() != null) {
            List<String> itemDates = rangeData.getCloudOverWrite().getItems();
            SpinnerItem overwriteItem = new com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem(CloudItemId.ITEM_CLOUD_OVERWRITE, StringUtils.getString(AppResources.string.IDS_CLOUD_OVERWRITE));
            overwriteItem.setItems(itemDates);
            overwriteItem.getCheckedPosition().setValue(itemDates.indexOf(responseData.getCloudOverWrite()));
            overwriteItem.getDisable().setValue(finalDisable);
            list.add(overwriteItem);
        }

        // 视频类型
        if (rangeData.getVideoType() != null) {
            List<String> itemDates = rangeData.getVideoType().getItems();
            SpinnerItem videoTypeItem = new com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem(CloudItemId.ITEM_VIDEO_TYPE, StringUtils.getString(AppResources.string.IDS_SETTINGS_DEV_CLOUD_VIDEO_TYPE));
            videoTypeItem.setItems(itemDates);
            videoTypeItem.getCheckedPosition().setValue(itemDates.indexOf(responseData.getVideoType()));
            videoTypeItem.getDisable().setValue(finalDisable);
            list.add(videoTypeItem);
        }

        // 文件夹名称
        if (folderNames != null && folderNames.size() > 0) {
            RemoteSettingEditTipsItem folderItem = new RemoteSettingEditTipsItem(CloudItemId.ITEM_DRIVER_NAME, StringUtils.getString(AppResources.string.IDS_DRIVER_NAME));
            folderItem.setInputType(InputType.TYPE_CLASS_TEXT);
            // Shows the folder of the selected channel, so selectedChannelIndex must be within
            // folderNames.
            folderItem.getLabelValue().setValue(folderNames.get(selectedChannelIndex));
            folderItem.setRegexType(21);
            folderItem.getDisable().setValue(finalDisable);
            list.add(folderItem);
        }

        itemsLiveData.setValue(list);
    }

    /**
     * Stores the caller's holders so every later callback updates the caller's screen, then shows
     * the loading dialog and starts the range-then-values chain.
     */
    public void loadData(MutableLiveData<List<BaseSettingItem>> itemsLiveData, ObservableBoolean btnEnable, ObservableBoolean showLoadDialog, MutableLiveData<Boolean> appearQueryException, boolean refresh) {
        this.itemsLiveData = itemsLiveData;
        this.btnEnable = btnEnable;
        this.showLoadDialog = showLoadDialog;
        this.queryExceptionLiveData = appearQueryException;
        showLoadDialog.set(true);
        getCloudRangeInfo(refresh);
    }

    /**
     * The value o is a Boolean for the switch, an int position for the spinners and a String for
     * the folder field. The switch and channel rebuild the list only when their value actually
     * changes. The other spinners store the chosen string from the range list: position 1 of [A,
     * B, C] stores "B".
     */
    public void setItemData(BaseSettingItem item, Object o) {
        switch (item.getId()) {
            case CloudItemId.ITEM_CLOUD_STORAGE:
                if (!Objects.equals(responseData.getCloudStorage(), o)) {
                    responseData.setCloudStorage((Boolean) o);
                    initData();
                }
                break;
            case CloudItemId.ITEM_CHANNEL:
                if (selectedChannelIndex != (int) o) {
                    selectedChannelIndex = (int) o;
                    initData();
                }
                break;
            case CloudItemId.ITEM_CLOUD_TYPE:
                responseData.setCloudType(rangeData.getCloudType().getItems().get((int) o));
                break;
            case CloudItemId.ITEM_CLOUD_OVERWRITE:
                responseData.setCloudOverWrite(rangeData.getCloudOverWrite().getItems().get((int) o));
                break;
            case CloudItemId.ITEM_VIDEO_TYPE:
                responseData.setVideoType(rangeData.getVideoType().getItems().get((int) o));
                break;
            case CloudItemId.ITEM_DRIVER_NAME:
                // The folder edit is written into the channel entry for the selected key, so
                // checkDataChange and saveData see it; a missing entry is ignored.
                CloudResponseBean.FolderName folderName = responseData.getChannelInfo().get(channelKeys.get(selectedChannelIndex));
                if (folderName != null) folderName.setFolderName((String) o);
                break;
        }
    }

    /**
     * An empty token is reported as a failed activation. Otherwise the path depends on whether the
     * device supports short-lived access tokens, and a successful result reloads the settings
     * without the refresh toast so the new status appears.
     */
    public void setDropboxToken(String token, String refreshToken) {
        if (!StringUtils.isEmpty(token)) {
            CloudTokenBean param = new CloudTokenBean();
            // In the short-lived path the device receives the refresh token, the app key and an
            // encrypted app secret, sent through getTransKey.
            if (device.isSupportShortLiveAccessToken()) {
                param.setClient("mobile");
                param.setAppKey("YOUR_DROPBOX_APP_KEY");
                param.setRefreshToken(refreshToken);
                getTransKey("YOUR_DROPBOX_APP_SECRET", param)
                        .subscribe(response -> {
                            if (RESULT_SUCCESS.equals(response.getResult())) {
                                ToastUtils.showShort(AppResources.string.IDS_ACTIVATE_SUCCESS);
                                getCloudRangeInfo(false);
                            } else {
                                ToastUtils.showShort(AppResources.string.IDS_ACTIVATE_FAILED);
                            }
                        }, throwable -> ToastUtils.showShort(AppResources.string.IDS_ACTIVATE_FAILED));
            } else {
                // In the other path the access token is Base64-encoded and sent directly.
                byte[] buf = com.blankj.utilcode.util.EncodeUtils.base64Encode(token);
                param.setAccessToken(ConvertUtils.bytes2String(buf));
                CloudApi.setDropboxToken(context, device.getApiLoginInfo(), param)
                        .subscribe(response -> {
                            if (RESULT_SUCCESS.equals(response.getResult())) {
                                ToastUtils.showShort(AppResources.string.IDS_ACTIVATE_SUCCESS);
                                getCloudRangeInfo(false);
                            } else {
                                ToastUtils.showShort(AppResources.string.IDS_ACTIVATE_FAILED);
                            }
                        }, throwable -> ToastUtils.showShort(AppResources.string.IDS_ACTIVATE_FAILED));
            }
        } else {
            ToastUtils.showShort(AppResources.string.IDS_ACTIVATE_FAILED);
        }
    }

    /**
     * Fetches the device's key list and uses the first entry of type "base_x_public" to encrypt
     * and send the token. Missing keys and non-success results become a synthetic failed response,
     * so the subscriber shows its failure toast through the normal result branch.
     */
    private Observable<ApiResponse<EmptyData>> getTransKey(String appSecret, CloudTokenBean param) {
        return TransKeyApi.getTransKey(context, device.getApiLoginInfo())
                .flatMap(response -> {
                    if (RESULT_SUCCESS.equals(response.getResult())) {
                        for (TransKeyResponseBean.KeyLists keyList : response.getData().getKeyLists()) {
                            if ("base_x_public".equals(keyList.getType())) {
                                transKeyList = keyList;
                                break;
                            }
                        }
                        if (transKeyList == null) {
                            return genError();
                        } else {
                            return encrypt(appSecret, param);
                        }
                    } else {
                        return genError();
                    }
                });
    }

    /**
     * Its checked exceptions, thrown inside flatMap, reach the subscriber as errors and end in the
     * failure toast.
     */
    private Observable<ApiResponse<EmptyData>> encrypt(String appSecret, CloudTokenBean param) throws InvalidCipherTextException, IOException {
        param.setEncAppSecret(CryptoUtils.encryptPassword(transKeyList.getKey(), appSecret, transKeyList.getSeq()));
        return CloudApi.setDropboxToken(context, device.getApiLoginInfo(), param);
    }

    /**
     * Parses a minimal JSON body with the shared Gson so the result has the same type as real
     * responses; its result is not "success", so callers take their failure branch.
     */
    private Observable<ApiResponse<EmptyData>> genError() {
        Type t = new TypeToken<ApiResponse<EmptyData>>() {
        }.getType();
        return Observable.just(JsonUtils.getGson().fromJson("{\"result\":\"failed\"}", t));
    }

    /**
     * For Dropbox this only launches authorization, using the client id read from app metadata
     * under "DROPBOX_KEY", and handles no token here. Other cloud types send the in-memory
     * responseData, including any unsaved edits, and post the returned activation data on success.
     */
    public void activateCloud(MutableLiveData<CloudActivateBean> activateCloudLiveData) {
        if (CLOUD_TYPE_DROPBOX.equals(responseData.getCloudType())) {
            String client_id = AppMetaUtils.getMetaValue(context, "DROPBOX_KEY");
            // Short-lived-token devices use the PKCE flow with explicit scopes; other devices use
            // the older authentication call.
            if (device.isSupportShortLiveAccessToken()) {
                List<String> scopes = new ArrayList<>();
                scopes.add("account_info.read");
                scopes.add("files.content.write");
                scopes.add("files.content.read");
                scopes.add("sharing.read");
                DbxRequestConfig config = new DbxRequestConfig("db-" + client_id);
                Auth.startOAuth2PKCE(context, client_id, config, scopes);
            } else {
                Auth.startOAuth2Authentication(context, client_id);
            }
            dropboxAuthStarted = true;
        } else {
            CloudApi.activateCloud(context, device.getApiLoginInfo(), responseData)
                    .subscribe(response -> {
                        if (RESULT_SUCCESS.equals(response.getResult())) {
                            activateCloudLiveData.postValue(response.getData());
                        } else {
                            ToastUtils.showShort(AppResources.string.IDS_ACTIVATE_FAILED);
                        }
                    }, throwable -> ToastUtils.showShort(AppResources.string.IDS_ACTIVATE_FAILED));
        }
    }

    /**
     * Sends the edited responseData. On success the baseline is re-copied so checkDataChange
     * returns false until the next edit; a failed result shows the device error code text, and a
     * thrown error only hides the dialog.
     */
    public void saveData() {
        showLoadDialog.set(true);
        CloudApi.setCloudParam(context, device.getApiLoginInfo(), responseData)
                .subscribe(response -> {
                    showLoadDialog.set(false);
                    if (RESULT_SUCCESS.equals(response.getResult())) {
                        savedResponseData = DeepCopyUtils.copy(responseData);
                        ToastUtils.showShort(AppResources.string.IDS_SAVE_SUCCESS);
                    } else {
                        ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(response.getErrorCode()));
                    }
                }, throwable -> showLoadDialog.set(false));
    }

    /**
     * Relies on CloudResponseBean.equals; before any load, responseData is null and no change is
     * reported.
     */
    public boolean checkDataChange() {
        if (responseData == null) return false;
        return !responseData.equals(savedResponseData);
    }

    /**
     * Reports whether a Dropbox authorization was started, not whether the device's cloud is
     * active.
     */
    public boolean isActiveCloudStorage() {
        return dropboxAuthStarted;
    }

    /**
     * These ids are shared by initData and setItemData to route each edit to its field; the
     * capacity item uses a resource id instead.
     */
    interface CloudItemId {
        int ITEM_CLOUD_STORAGE = 0; // Switch
        int ITEM_CHANNEL = 1; // Spinner
        int ITEM_CLOUD_TYPE = 2; // Spinner
        int ITEM_CLOUD_STATUS = 3; // EditTips
        int ITEM_CLOUD_OVERWRITE = 4; // Spinner
        int ITEM_VIDEO_TYPE = 5; // Spinner
        int ITEM_DRIVER_NAME = 6; // EditTips
    }
}
