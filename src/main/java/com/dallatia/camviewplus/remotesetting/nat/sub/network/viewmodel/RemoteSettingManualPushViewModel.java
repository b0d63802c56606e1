/*
 * Loads, shows, edits, tests and saves a device's manual-push configuration, which holds two posts
 * (Post1 and Post2) that share one enable flag. getNetworkRangeAndBase first fetches the range,
 * which says which fields exist and their allowed values, then fetches the current config. That
 * config becomes primaryData, and a deep copy becomes secondaryData as the saved baseline.
 * buildManaulPushMultipleItems turns primaryData and the range into UI items on normalItemList,
 * and setNewData writes each edit into the selected post of primaryData. saveNetworkBaseInfo
 * encrypts any changed password with a fetched key before setNetworkData sends primaryData and
 * refreshes the baseline.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel;

import ApiModels.ApiResponse;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.InputType;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ButtonSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.PasswordItemViewModel;
import com.dallatia.camviewplus.utils.encrypt.CryptoUtils;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess.ManualPushData;
import com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess.ManualPushRange;
import com.dallatia.network.dallatia.function.ManualPushApi;
import com.dallatia.network.dallatia.function.TransKeyApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * primaryData is the copy the user edits and secondaryData is the last loaded or saved state; both
 * come from the base class and are compared with equals to detect unsaved edits.
 */
public class RemoteSettingManualPushViewModel extends BaseRemoteSettingViewModel<ManualPushData> {

    private static final String TAG = "RemoteSettingManualPushViewModel";
    /**
     * Replaced with a whole new list on every rebuild through postValue, so a rebuild can be
     * started from any thread.
     */
    private MutableLiveData<List<MultiItemEntity>> normalItemList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> saveEnabled = new MutableLiveData<>(true);

    /**
     * Null until the range response arrives. While it is null the builder posts an empty list, and
     * setNewData hits a caught NullPointerException and drops the edit.
     */
    private ManualPushRange manualPushRange;
    int retryCount = 0;

    /**
     * 0 selects Post1 and 1 selects Post2, matching the order of the post spinner's entries; it is
     * reset to 0 on every load.
     */
    int selectedPostIndex = 0;
    /**
     * Set by each rebuild to the PostBean of primaryData that is on screen; the test button reads
     * this field when it is clicked.
     */
    ManualPushData.Params.PostBean currentPost = null;

    public RemoteSettingManualPushViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Items appear only for fields that the range or the current post provides, and every item is
     * disabled while the enable flag is false. Option lists and bounds for both posts are always
     * read from Post1's range. A null anywhere in a nested chain is caught, and the items added
     * before it are still posted.
     */
    @SuppressLint("NewApi")
    private void buildManaulPushMultipleItems(ManualPushData data) {
        List<MultiItemEntity> entryList = new ArrayList<>();
        // With no range nothing can be sized or listed, so an empty list is posted to clear the
        // screen.
        if (manualPushRange == null) {
            normalItemList.postValue(entryList);
            return;
        }

        try {
            ManualPushData.Params params = data.getParams();
            ManualPushRange.Params.Items items = manualPushRange.getParams().getItems();

            if (items.getEnable() != null) {
                BaseSettingItem<Boolean> enableItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_ENABLE));
                enableItem.getLabelValue().setValue(params.getEnable());
                entryList.add(enableItem);
            }

            // Entry order "Post1", "Post2" matches selectedPostIndex, which setNewData reads back
            // from the checked position.
            if (items.getPost1() != null && items.getPost2() != null) {
                SpinnerItem postSpinnerItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_POST_NAME));
                ArrayList<String> postList = new ArrayList<>();
                postList.add("Post1");
                postList.add("Post2");
                postSpinnerItem.setItems(postList);
                postSpinnerItem.getCheckedPosition().setValue(selectedPostIndex);
                postSpinnerItem.getDisable().setValue(!params.getEnable());
                entryList.add(postSpinnerItem);
            }

            // For example, selectedPostIndex 1 picks params.getPost2(), so every field below shows
            // and edits Post2.
            currentPost = selectedPostIndex == 0 ? params.getPost1() : params.getPost2();

            if (items.getPost1().getItems().getPushWay() != null) {
                SpinnerItem protocolSpinnerItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_PROTOCOL));
                List<String> protocolSpinnerList = items.getPost1().getItems().getPushWay().getItems();
                protocolSpinnerItem.setItems(protocolSpinnerList);

                // indexOf returns -1 when the stored push way is not in the range list, and that
                // -1 is passed on as the checked position.
                protocolSpinnerItem.getCheckedPosition().setValue(protocolSpinnerList.indexOf(currentPost.getPushWay()));
                protocolSpinnerItem.getDisable().setValue(!params.getEnable());

                entryList.add(protocolSpinnerItem);
            }

            // A missing push way is treated as UDP. Any other value shows the username, password,
            // server, port, method and URL group instead.
            if (currentPost.getPushWay() == null || "UDP".equals(currentPost.getPushWay())) {
                if (currentPost.getUdpMethod() != null) {
                    //UDP method
                    SpinnerItem postSpinnerItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_UDP_METHOD));
                    List<String> udpMethodList = items.getPost1().getItems().getUdpMethod().getItems();
                    postSpinnerItem.setItems(udpMethodList);
                    postSpinnerItem.getCheckedPosition().setValue(udpMethodList.indexOf(currentPost.getUdpMethod()));
                    postSpinnerItem.getDisable().setValue(!params.getEnable());
                    entryList.add(postSpinnerItem);

                    //UDP Address
                    RemoteSettingEditTipsItem serverAddress = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item, getString(R.string.IDS_UDP_ADDRESS));
                    serverAddress.setInputType(InputType.TYPE_CLASS_NUMBER);
                    serverAddress.getDisable().setValue(!params.getEnable());
                    // The address shown depends on the method's position in the range list. Index
                    // 0 shows addr, index 1 shows udpAddr, and any other index (including -1)
                    // shows a locked broadcast address. setNewData instead keys on the names
                    // "Unicast" and "Multicast", so the two agree only when the range lists those
                    // names in that order.
                    if (udpMethodList.indexOf(currentPost.getUdpMethod()) == 0) {
                        serverAddress.getLabelValue().setValue(currentPost.getAddr());
                    } else if (udpMethodList.indexOf(currentPost.getUdpMethod()) == 1) {
                        String multicast;
                        if (currentPost.getUdpAddr().equals(currentPost.getAddr()) || currentPost.getUdpAddr().equals("255.255.255.255")) {
                            multicast = "239.255.255.255";
                        } else {
                            multicast = currentPost.getUdpAddr();
                        }
                        serverAddress.getLabelValue().setValue(multicast);
                        // The red tip shows the allowed IPv4 multicast range.
                        serverAddress.setTipsText("(224.0.0.0-239.255.255.255)");
                        serverAddress.getmTipsTextIsRed().setValue(true);
                    } else {
                        serverAddress.getLabelValue().setValue("255.255.255.255");
                        // This field is locked because setNewData stores no address for a method
                        // other than Unicast or Multicast.
                        serverAddress.getDisable().setValue(true);
                    }
                    serverAddress.setInputType(InputType.TYPE_CLASS_NUMBER);
                    serverAddress.setRegexType(1);
                    entryList.add(serverAddress);
                }

                // UDP Port
                if (currentPost.getUdpPort() != null) {
                    BaseSettingItem<String> udpPort = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item, getString(R.string.IDS_UDP_PORT));
                    udpPort.getLabelValue().setValue(String.valueOf(currentPost.getUdpPort()));
                    udpPort.setInputType(InputType.TYPE_CLASS_NUMBER);
                    udpPort.getDisable().setValue(!params.getEnable());
                    entryList.add(udpPort);
                }

                // UDP Post
                if (currentPost.getUdpUrl() != null) {
                    // The label is IDS_POST plus the 1-based post number, so index 1 gives a label
                    // ending in 2; setNewData matches it with contains, so the suffix does not
                    // matter there.
                    BaseSettingItem<String> urlEditItem = new EditTextItem(R.id.remote_setting_edit_item, getString(R.string.IDS_POST) + (selectedPostIndex + 1));
                    urlEditItem.getLabelValue().setValue(currentPost.getUdpUrl());
                    urlEditItem.setInputType(InputType.TYPE_CLASS_TEXT);
                    urlEditItem.getDisable().setValue(!params.getEnable());
                    entryList.add(urlEditItem);
                }
            } else {
                // Username
                if (currentPost.getUsername() != null) {
                    BaseSettingItem<String> usernameEditItem = new EditTextItem(R.id.remote_setting_edit_item, getString(R.string.IDS_USERNAME));
                    usernameEditItem.getLabelValue().setValue(currentPost.getUsername());
                    usernameEditItem.setInputType(InputType.TYPE_CLASS_TEXT);
                    usernameEditItem.getDisable().setValue(!params.getEnable());
                    entryList.add(usernameEditItem);
                }

                // Password
                if (currentPost.getPasswordEmpty() != null) {
                    // The item gets no label value, so the field starts empty whatever the stored
                    // password is; whether the item appears depends only on getPasswordEmpty being
                    // present.
                    BaseSettingItem<String> passwordEditItem = new PasswordItemViewModel(R.id.remote_setting_user_password, getString(R.string.IDS_PASSWORD));
                    currentPost.getPasswordEmpty().booleanValue();
                    passwordEditItem.getDisable().setValue(!params.getEnable());
                    entryList.add(passwordEditItem);
                }

                if (currentPost.getAddr() != null) {
                    // server address
                    RemoteSettingEditTipsItem serverAddress = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item, getString(R.string.IDS_SERVER_ADDRESS));
                    serverAddress.getLabelValue().setValue(currentPost.getAddr());
                    serverAddress.setInputType(InputType.TYPE_CLASS_TEXT);
                    serverAddress.getDisable().setValue(!params.getEnable());
                    // The red tip shows an IP form and a host-name form as sample input.
                    serverAddress.setTipsText("192.168.1.168 " + "or example.com");
                    serverAddress.getmTipsTextIsRed().setValue(true);
                    entryList.add(serverAddress);
                }

                if (currentPost.getPort() != null) {
                    RemoteSettingEditTipsItem portEditTipsItem = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item, getString(R.string.IDS_PORT_NUMBER));
                    portEditTipsItem.getLabelValue().setValue(String.valueOf(currentPost.getPort()));
                    // Port bounds come from Post1's range and are truncated to int by intValue.
                    portEditTipsItem.setDoubleMin(items.getPost1().getItems().getPort().getMin().intValue());
                    portEditTipsItem.setDoubleMax(items.getPost1().getItems().getPort().getMax().intValue());
                    portEditTipsItem.setInputType(InputType.TYPE_CLASS_NUMBER);
                    portEditTipsItem.getDisable().setValue(!params.getEnable());
                    entryList.add(portEditTipsItem);
                }

                if (currentPost.getMethod() != null) {
                    //Method
                    SpinnerItem methodSpinnerItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_METHOD));
                    List<String> methodList = items.getPost1().getItems().getMethod().getItems();
                    methodSpinnerItem.setItems(methodList);
                    methodSpinnerItem.getCheckedPosition().setValue(methodList.indexOf(currentPost.getMethod()));
                    methodSpinnerItem.getDisable().setValue(!params.getEnable());
                    entryList.add(methodSpinnerItem);
                }

                if (currentPost.getUrl() != null) {
                    // Post
                    RemoteSettingEditTipsItem post = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item, getString(R.string.IDS_POST)+ (selectedPostIndex + 1));
                    post.getLabelValue().setValue(currentPost.getUrl());
                    // URL length bounds use the same min/max setters as the port item above, fed
                    // from minLen and maxLen.
                    post.setDoubleMin(items.getPost1().getItems().getUrl().getMinLen().intValue());
                    post.setDoubleMax(items.getPost1().getItems().getUrl().getMaxLen().intValue());
                    post.setRegexType(16);
                    post.setInputType(InputType.TYPE_CLASS_TEXT);
                    post.getDisable().setValue(!params.getEnable());
                    entryList.add(post);

                }
            }

            // Test
            ButtonSettingItem testButton = new ButtonSettingItem(11, getString(R.string.IDS_TEST));
            testButton.setButtonClick(() -> testParameter(currentPost));
            testButton.getDisable().setValue(!params.getEnable());
            entryList.add(testButton);
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        }
        normalItemList.postValue(entryList);
    }

    /**
     * Sends one post's settings to the device for a test push. The type "post_1" or "post_2" is
     * taken from selectedPostIndex and written into the bean itself, which belongs to primaryData,
     * so it is also carried in the next save.
     */
    private void testParameter(ManualPushData.Params.PostBean currentPost) {
        currentPost.setType(selectedPostIndex == 0 ? "post_1" : "post_2");
        ManualPushApi.testManualPushAlarmConfig(context, rsDevice.getApiLoginInfo(), currentPost).subscribe(
                baseResponseBean -> {
                    loadingEvent.setValue(false);
                    if ("success".equals(baseResponseBean.getResult())) {
                        ToastUtils.showShort(R.string.IDS_POST_TEST_OK);
                    } else {
                        String reason = baseResponseBean.getReason();
                        // When the reason is empty the status code is shown instead; for example,
                        // status 404 gives "Error 404 Detected".
                        ToastUtils.showShort("".equals(reason)
                                ? "Error " + baseResponseBean.getData().getStatusCode() + " Detected" : reason);
                    }
                }, throwable -> {
                    ToastUtils.showShort(R.string.FILE_RECORDPLAY_ERROR);
                }
        );
    }

    /**
     * Sends the whole of primaryData. On success it deep-copies primaryData into secondaryData, so
     * later edits do not touch the new baseline, and checkDataChanged and the save shortcut treat
     * the data as saved.
     */
    private void setNetworkData() {
        ManualPushApi.setManualPushAlarmConfig(context, rsDevice.getApiLoginInfo(), primaryData).subscribe(baseResponseBean1 -> {
            loadingEvent.setValue(false);
            if (!"success".equals(baseResponseBean1.getResult())) {
                // A busy device gets its own message; every other error code is turned into text
                // by ErrorCodeUtils.
                if ("data_saving_busy".equals(baseResponseBean1.getErrorCode())) {
                    ToastUtils.showShort(R.string.LIVE_SAVE_BUSY);
                } else {
                    ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(baseResponseBean1.getErrorCode()));
                }
            } else {
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                secondaryData = DeepCopyUtils.copy(primaryData);
            }
        }, throwable -> {
            loadingEvent.setValue(false);
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
        });
    }

    /**
     * Shared failure path for every key fetch. Nothing is sent and primaryData keeps the user's
     * edits, so a later save can retry.
     */
    private void onTransKeyFailed() {
        loadingEvent.setValue(false);
        ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
    }

    /**
     * True while primaryData differs from the last loaded or saved copy, as decided by the data
     * model's equals.
     */
    public boolean checkDataChanged() {
        return !primaryData.equals(secondaryData);
    }

    /**
     * The range request runs on the io scheduler, and the range is stored on the main thread
     * before flatMap issues the config request; only the config response reaches onNext. isRefresh
     * picks how a failure is reported: refreshEvent false for a refresh, appearQueryException for
     * a first load.
     */
    public void getNetworkRangeAndBase(boolean isRefresh) {
        loadingEvent.setValue(true);
        if (rsDevice == null) return;
        ManualPushApi.getManualPushAlarmConfigRange(context, rsDevice.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(rangeResponse -> {
                    // Stored before the config request is made, so the build in onNext sees it. If
                    // this data is null, that build posts an empty list.
                    manualPushRange = rangeResponse.getData();
                }).flatMap(manualPushRangeApiResponse -> ManualPushApi.getManualPushAlarmConfig(context, rsDevice.getApiLoginInfo()))
                .subscribe(new Observer<ApiResponse<ManualPushData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<ManualPushData> baseResponseBean) {
                        if (baseResponseBean.getResult() != null && baseResponseBean.getData() != null) {
                            if (baseResponseBean.getData() != null) {
                                // A reload always starts on Post1. The baseline copy is taken
                                // before the build so that checkDataChanged starts out false.
                                currentPost = null;
                                primaryData = baseResponseBean.getData();
                                selectedPostIndex = 0;
                                secondaryData = DeepCopyUtils.copy(primaryData);
                                buildManaulPushMultipleItems(RemoteSettingManualPushViewModel.this.primaryData);
                            } else {
                                if (isRefresh) {
                                    refreshEvent.setValue(false);
                                } else {
                                    appearQueryException.setValue(true);
                                }
                            }
                        } else {
                            // A response missing its result or data counts as a failed query.
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached when either request fails, including the range request, so no
                        // list is built.
                        loadingEvent.setValue(false);
                        if (isRefresh) {
                            refreshEvent.setValue(false);
                        } else {
                            appearQueryException.setValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The success branch of onNext does not clear loading itself; that happens
                        // here once the stream completes.
                        loadingEvent.setValue(false);
                    }
                });
    }

    public MutableLiveData<List<MultiItemEntity>> getNormalItemList() {
        return normalItemList;
    }

    @Override
    public void initData() {
        // A first load, so failures are reported through appearQueryException rather than
        // refreshEvent.
        getNetworkRangeAndBase(false);
    }

    /**
     * Data equal to the baseline is reported as saved without any request. Otherwise each post
     * whose password differs from the baseline gets an encrypted copy attached before
     * setNetworkData runs, and each encryption uses a freshly fetched key.
     */
    public void saveNetworkBaseInfo() {
        if (primaryData.equals(secondaryData)) {
            ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
            return;
        }
        loadingEvent.setValue(true);

        // Encryption is considered only when both baseline posts hold a non-null password;
        // otherwise primaryData is sent as it stands. For example, if Post1 changes from "a" to
        // "b" and Post2 is unchanged, the second branch runs and one key is fetched.
        if (secondaryData.getParams().getPost1().getPassword() != null && secondaryData.getParams().getPost2().getPassword() != null) {
            if (!secondaryData.getParams().getPost1().getPassword().equals(primaryData.getParams().getPost1().getPassword())
                    && !secondaryData.getParams().getPost2().getPassword().equals(primaryData.getParams().getPost2().getPassword())) {
                // The first entry of the key list supplies the base64 salt, the iteration count
                // and seq. The salt and the plaintext Post1 password go to CryptoUtils.pbkdf2, and
                // its bytes are base64-encoded into a string.
                TransKeyApi.getTransKey(Utils.getApp(), rsDevice.getApiLoginInfo(), "base_x_public")
                        .subscribe(baseResponseBean -> {
                            if ("success".equals(baseResponseBean.getResult())) {
                                String encryptedPassword = null;
                                try {
                                    byte[] randomNumber = EncodeUtils.base64Decode(baseResponseBean.getData().getKeyLists().get(0).getKey());
                                    encryptedPassword = ConvertUtils.bytes2String(EncodeUtils.base64Encode(CryptoUtils.pbkdf2(primaryData.getParams().getPost1().getPassword(), randomNumber, baseResponseBean.getData().getKeyLists().get(0).getIter(), 32)));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                ApiModels.EncryptedPassword encryptedPassword1 = new ApiModels.EncryptedPassword();
                                encryptedPassword1.password = encryptedPassword;
                                // seq falls back to 0 when the key entry has none.
                                encryptedPassword1.seq = baseResponseBean.getData().getKeyLists().get(0).getSeq() != null ? baseResponseBean.getData().getKeyLists().get(0).getSeq() : 0;
                                primaryData.getParams().getPost1().setBaseEncPassword(encryptedPassword1);
                                // Both passwords changed, so Post2's key is fetched only after
                                // Post1's succeeds. A failure at either step stops before anything
                                // is sent.
                                TransKeyApi.getTransKey(Utils.getApp(), rsDevice.getApiLoginInfo(), "base_x_public")
                                        .subscribe(baseResponseBean1 -> {
                                            if ("success".equals(baseResponseBean1.getResult())) {
                                                String encryptedPassword2 = null;
                                                try {
                                                    // Flag 0 is Base64.DEFAULT.
                                                    byte[] randomNumber = Base64.decode(baseResponseBean1.getData().getKeyLists().get(0).getKey(), 0);
                                                    encryptedPassword2 = ConvertUtils.bytes2String(EncodeUtils.base64Encode(CryptoUtils.pbkdf2(primaryData.getParams().getPost2().getPassword(), randomNumber, baseResponseBean1.getData().getKeyLists().get(0).getIter(), 32)));
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                                ApiModels.EncryptedPassword encryptedPassword3 = new ApiModels.EncryptedPassword();
                                                encryptedPassword3.password = encryptedPassword2;
                                                encryptedPassword3.seq = baseResponseBean1.getData().getKeyLists().get(0).getSeq() != null ? baseResponseBean1.getData().getKeyLists().get(0).getSeq() : 0;
                                                primaryData.getParams().getPost2().setBaseEncPassword(encryptedPassword3);
                                                // Reached only after both posts have an encrypted
                                                // password attached.
                                                setNetworkData();
                                            } else {
                                                onTransKeyFailed();
                                            }
                                        }, throwable -> onTransKeyFailed());
                            } else {
                                onTransKeyFailed();
                            }
                        }, throwable -> onTransKeyFailed());
            } else if (!secondaryData.getParams().getPost1().getPassword().equals(primaryData.getParams().getPost1().getPassword()) && secondaryData.getParams().getPost2().getPassword().equals(primaryData.getParams().getPost2().getPassword())) {
                TransKeyApi.getTransKey(Utils.getApp(), rsDevice.getApiLoginInfo(), "base_x_public")
                        .subscribe(baseResponseBean -> {
                            if ("success".equals(baseResponseBean.getResult())) {
                                String encryptedPassword = null;
                                try {
                                    byte[] randomNumber = EncodeUtils.base64Decode(baseResponseBean.getData().getKeyLists().get(0).getKey());
                                    encryptedPassword = ConvertUtils.bytes2String(EncodeUtils.base64Encode(CryptoUtils.pbkdf2(primaryData.getParams().getPost1().getPassword(), randomNumber, baseResponseBean.getData().getKeyLists().get(0).getIter(), 32)));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                ApiModels.EncryptedPassword encryptedPassword1 = new ApiModels.EncryptedPassword();
                                encryptedPassword1.password = encryptedPassword;
                                encryptedPassword1.seq = baseResponseBean.getData().getKeyLists().get(0).getSeq() != null ? baseResponseBean.getData().getKeyLists().get(0).getSeq() : 0;
                                primaryData.getParams().getPost1().setBaseEncPassword(encryptedPassword1);
                                setNetworkData();
                            } else {
                                onTransKeyFailed();
                            }
                        }, throwable -> onTransKeyFailed());
            } else if (!secondaryData.getParams().getPost2().getPassword().equals(primaryData.getParams().getPost2().getPassword()) && secondaryData.getParams().getPost1().getPassword().equals(primaryData.getParams().getPost1().getPassword())) {
                TransKeyApi.getTransKey(Utils.getApp(), rsDevice.getApiLoginInfo(), "base_x_public")
                        .subscribe(baseResponseBean -> {
                            if ("success".equals(baseResponseBean.getResult())) {
                                String encryptedPassword = null;
                                try {
                                    byte[] randomNumber = Base64.decode(baseResponseBean.getData().getKeyLists().get(0).getKey(), 0);
                                    encryptedPassword = ConvertUtils.bytes2String(EncodeUtils.base64Encode(CryptoUtils.pbkdf2(primaryData.getParams().getPost2().getPassword(), randomNumber, baseResponseBean.getData().getKeyLists().get(0).getIter(), 32)));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                ApiModels.EncryptedPassword encryptedPassword1 = new ApiModels.EncryptedPassword();
                                encryptedPassword1.password = encryptedPassword;
                                encryptedPassword1.seq = baseResponseBean.getData().getKeyLists().get(0).getSeq() != null ? baseResponseBean.getData().getKeyLists().get(0).getSeq() : 0;
                                primaryData.getParams().getPost2().setBaseEncPassword(encryptedPassword1);
                                setNetworkData();
                            } else {
                                onTransKeyFailed();
                            }
                        }, throwable -> onTransKeyFailed());
            } else {
                // Neither password changed, so no key is needed.
                setNetworkData();
            }
        } else {
            // At least one baseline password is null, so the data is sent without encryption.
            setNetworkData();
        }
    }

    /**
     * Routes an edit by the item's id and then by its localized label, and casts value to Boolean
     * or String to match. The local currentPost is recomputed from primaryData and
     * selectedPostIndex, so every edit lands in primaryData. Only edits that change which fields
     * appear (enable, post, UDP method, protocol) trigger a rebuild.
     */
    public void setNewData(BaseSettingItem baseSettingItem, Object value) {
        try {
            ManualPushData.Params.PostBean currentPost = null;
            // Throws when manualPushRange is still null; the catch below then drops the edit.
            if (manualPushRange.getParams() != null) {
                currentPost = selectedPostIndex == 0 ? primaryData.getParams().getPost1() : primaryData.getParams().getPost2();
            }

            int resId = baseSettingItem.getId();

            if (resId == R.id.remote_setting_switch_item) { // Enable

                // Skipping an unchanged value avoids a rebuild when the switch only reports its
                // current state.
                if (!primaryData.getParams().getEnable().equals(value)) {
                    primaryData.getParams().setEnable((Boolean) value);
                    buildManaulPushMultipleItems(primaryData);
                }

            } else if (resId == R.id.remote_setting_spinner_item) {
                if (baseSettingItem.getLabelText().equals(getString(R.string.IDS_POST_NAME))) {
                    SpinnerItem postSpinnerItem = ((SpinnerItem) baseSettingItem);
                    // The new index is read from the spinner's checked position rather than from
                    // value. Rebuilding swaps every field below over to the other post.
                    if (selectedPostIndex != postSpinnerItem.getCheckedPosition().getValue()) {
                        selectedPostIndex = postSpinnerItem.getCheckedPosition().getValue();
                        buildManaulPushMultipleItems(primaryData);
                    }

                } else if (baseSettingItem.getLabelText().equals(getString(R.string.IDS_UDP_METHOD))) {
                    //UDP Method
                    currentPost.setUdpMethod((String) value);
                    // Rebuilt because the UDP address field's content and lock state depend on the
                    // method.
                    buildManaulPushMultipleItems(primaryData);


                } else if (baseSettingItem.getLabelText().equals(getString(R.string.IDS_METHOD))) {
                    //Method
                    currentPost.setMethod((String) value);

                } else if (baseSettingItem.getLabelText().equals(getString(R.string.IDS_PROTOCOL))) {
                    //Protocol
                    currentPost.setPushWay((String) value);
                    // Rebuilt because the protocol chooses between the UDP group and the server
                    // group.
                    buildManaulPushMultipleItems(primaryData);
                }

            } else if (resId == R.id.remote_setting_edit_item) {
                // The contains test for IDS_POST matches the URL labels whatever post number they
                // end with.
                if (baseSettingItem.getLabelText().equals(getString(R.string.IDS_USERNAME))) {
                    currentPost.setUsername((String) value);
                } else if (baseSettingItem.getLabelText().contains(getString(R.string.IDS_POST))) {
                    // UDP Post
                    currentPost.setUdpUrl((String) value);
                }
            } else if (resId == R.id.remote_setting_user_password) {
                // Stored as plaintext in primaryData; saveNetworkBaseInfo compares it with the
                // baseline to decide whether to encrypt.
                currentPost.setPassword((String) value);

            } else if (resId == R.id.remote_setting_edit_tips_item) {
                // Because the contains test for IDS_POST comes before the UDP checks, any label
                // containing the IDS_POST text is handled as the URL field.
                if (baseSettingItem.getLabelText().equals(getString(R.string.IDS_SERVER_ADDRESS))) {
                    currentPost.setAddr((String) value);

                } else if (baseSettingItem.getLabelText().equals(getString(R.string.IDS_PORT_NUMBER))) {
                    // An empty field is ignored, so clearing the box keeps the previous port.
                    if (!"".equals(value)) {
                        currentPost.setPort(Integer.parseInt((String) value));
                    }
                } else if (baseSettingItem.getLabelText().contains(getString(R.string.IDS_POST))) {
                    //Post
                    currentPost.setUrl((String) value);
                } else if (baseSettingItem.getLabelText().equals(getString(R.string.IDS_UDP_ADDRESS))) {
                    //UDP Address
                    if (currentPost.getUdpMethod().equals("Unicast")) {
                        // Unicast writes the shared addr field, the same one the server address
                        // uses. Multicast writes udpAddr, and any other method stores nothing.
                        currentPost.setAddr((String) value);
                    } else if (currentPost.getUdpMethod().equals("Multicast")) {
                        currentPost.setUdpAddr((String) value);
                    }
                } else if (baseSettingItem.getLabelText().equals(getString(R.string.IDS_UDP_PORT))) {
                    //UDP Port
                    if (!"".equals(value)) {
                        // An empty field is ignored, so clearing the box keeps the previous UDP
                        // port.
                        currentPost.setUdpPort(Integer.parseInt((String) value));
                    }
                } else if (baseSettingItem.getLabelText().equals(getString(R.string.IDS_SERVER_ADDRESS))) {
                    //Server Address
                    currentPost.setAddr((String) value);

                }
            }

        } catch (NullPointerException e) {
            // A missing nested field drops this edit without changing the list.
            e.printStackTrace();
        }

    }
}
