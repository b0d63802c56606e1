/*
 * Backs an email-settings screen for a remote device: it loads the device's allowed ranges and
 * current email parameters, turns them into a list of multi-type setting rows, and writes user
 * edits back into a working copy. getEmailRangeAndParameter fetches the range first and the
 * parameters second, keeps the parameters as primaryData plus a deep copy in secondaryData, and
 * calls buildEmailMultipleItems, which publishes rows through emailItemList. Row edits come back
 * through setNewData, keyed by the numeric ids the builder gives each row, and a few edits rebuild
 * the whole list. saveEmailParameter sends primaryData when it differs from the copy,
 * testEmailParameter starts and polls a send test, and the activate methods drive the Outlook
 * activation state.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel;

import ApiModels.ApiRequest;
import ApiModels.ApiResponse;
import ApiModels.EncryptedPassword;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ButtonSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.StringListTypeAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.TransKeyUtils;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.builder.MultiItemFactory;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordNotNullTipItem;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration.EmailActivateRequest;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration.EmailActivateResponse;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration.EmailParameter;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration.EmailRange;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration.EmailTestResponse;
import com.dallatia.network.dallatia.function.NetworkApi;
import com.dallatia.network.dallatia.util.JsonUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * primaryData, secondaryData, rsDevice, context and the loading, refresh and query-exception
 * events used here are not declared in this class, so they come from BaseRemoteSettingViewModel.
 */
public class RemoteSettingEmailViewModel extends BaseRemoteSettingViewModel<EmailParameter> {
    private static final String TAG = "RemoteSettingEmailViewModel";
    /**
     * Row list the screen renders; each build replaces the whole list rather than changing single
     * rows.
     */
    private final MutableLiveData<List<MultiItemEntity>> emailItemList = new MutableLiveData<>();
    /**
     * Values for the test flag sent to the device: START begins a test, QUERY polls it by test id,
     * STOP ends polling; RESULT_OK is matched against the polled test state ignoring case.
     */
    public static final String MODE_START = "Start";
    public static final String MODE_STOP = "Stop";
    public static final String MODE_QUERY = "Query";
    public static final String RESULT_OK = "Ok";
    /**
     * Any mode other than START posts false, so the first QUERY of a running test also sets this
     * back to false.
     */
    private final MutableLiveData<Boolean> testingStart = new MutableLiveData<>(false);
    /**
     * Outcome text of a test, either a message chosen by matchErrorCode or the fixed success and
     * generic-failure strings.
     */
    private final MutableLiveData<String> testingReason = new MutableLiveData<>();
    /**
     * Raised after a successful activation so the screen can show the activation dialog with
     * activateResponse.
     */
    private final MutableLiveData<Boolean> showActivateDialog = new MutableLiveData<>(false);
    /**
     * Raised by the Deactivate button instead of deactivating at once; deactivateOutlookEmail
     * sends the request.
     */
    private final MutableLiveData<Boolean> showDeactivateDialog = new MutableLiveData<>(false);

    /**
     * Last email-enable value that led to a rebuild in setNewData; it starts false and is not
     * taken from loaded data.
     */
    private boolean emailEnabledCache = false;
    /**
     * Compared with the parameter's email type and Outlook status strings throughout the builder
     * and the activate requests.
     */
    public static final String EMAIL_TYPE_OUTLOOK = "Outlook";
    public static final String OUTLOOK_INACTIVE = "Inactive";
    public static final String OUTLOOK_ACTIVE = "Active";

    /**
     * Data returned by a successful activation, kept for the dialog and read through
     * getmEmailActivateResponse.
     */
    private EmailActivateResponse activateResponse;
    /**
     * Set at each build from the Outlook status and read when the activate button is clicked, so
     * the latest build decides whether a click activates or asks to deactivate.
     */
    private boolean activateMode;
    /**
     * Filled from the range response before the parameter request runs; buildEmailMultipleItems
     * reads it and needs it non-null.
     */
    private EmailRange emailRange;

    /**
     * Id returned by a successful START and sent back with every QUERY.
     */
    private int testId;
    /**
     * Subscription of the 3-second polling timer; disposed on STOP, on a final result, on errors
     * and in onCleared.
     */
    private Disposable testDisposable;
    public final MutableLiveData<Boolean> busyState = new MutableLiveData<>(false);

    /**
     * Encrypted form of the last typed password, filled asynchronously in setNewData and applied
     * again before each test.
     */
    private EncryptedPassword encPassword;

    /**
     * Receiver rows kept so setNewData can change their regex type in place; each stays null
     * unless the range lists its recvemail key.
     */
    RemoteSettingEditTipsItem recvEmailItem1;
    RemoteSettingEditTipsItem recvEmailItem2;
    RemoteSettingEditTipsItem recvEmailItem3;

    public RemoteSettingEmailViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void initData() {
        // Initial load, so a failure raises appearQueryException instead of ending a refresh.
        getEmailRangeAndParameter(false);
    }

    /**
     * Loads the range and then the parameters in one chain. isRefresh changes only how failures
     * are reported and whether a successful build ends with refreshEvent true.
     */
    public void getEmailRangeAndParameter(boolean isRefresh){
        loadingEvent.setValue(true);
        // Without a device there is no login info to send, so no request is made.
        if (rsDevice == null) {
            return;
        }
        // The range is parsed on the main thread in doOnNext before flatMap issues the parameter
        // request, so emailRange is set by the time onNext builds rows. Only the parameter
        // response reaches the observer; an error in either request lands in onError.
        NetworkApi.getEmailRange(context, rsDevice.getApiLoginInfo()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(s -> emailRange = JsonUtils.getGson().fromJson(s, EmailRange.class)).observeOn(Schedulers.io()).flatMap(s -> NetworkApi.getEmailParameter(context, rsDevice.getApiLoginInfo())).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResponse<EmailParameter>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<EmailParameter> t) {
                        // A response without a result or without data counts as a failed load:
                        // loading ends and the failure goes to the refresh or query-error event.
                        if (t.getResult() == null || t.getData() == null) {
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                appearQueryException.setValue(true);
                            }
                            return;
                        }

                        if (t.getData() != null) {
                            // primaryData receives every edit; the deep copy in secondaryData is
                            // the baseline that checkDataChanged and saveEmailParameter compare
                            // against.
                            primaryData = t.getData();
                            secondaryData = DeepCopyUtils.copy(primaryData);
                            buildEmailMultipleItems(primaryData, isRefresh);
                            return;
                        }
                        if (isRefresh) {
                            refreshEvent.setValue(false);
                        } else {
                            appearQueryException.setValue(true);
                        }
                        return;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse failures end loading the same way an empty response
                        // does.
                        loadingEvent.setValue(false);
                        if (isRefresh) {
                            refreshEvent.setValue(false);
                        } else {
                            appearQueryException.setValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Loading ends here after a successful response; an empty response already
                        // cleared it in onNext.
                        loadingEvent.setValue(false);
                    }
                });
    }

    /**
     * Rebuilds every row from the given parameters and the stored range, in the key order of the
     * range data. The Outlook type hides the SMTP server, port, sender, username, password and
     * encryption rows, and the Outlook sender address shows only for an active account. For each
     * editable row, the id passed as the second factory argument is the case setNewData uses to
     * store that field.
     */
    @SuppressLint("NewApi")
    public void buildEmailMultipleItems(EmailParameter emailParameter, boolean canRefresh) {
        ArrayList<MultiItemEntity> multiItemEntities = new ArrayList<>();
        // positions used to insert the type spinner, sender email and health switch next to their related items
        AtomicInteger emailEnableIndex = new AtomicInteger(-1);
        AtomicInteger intervalEnableIndex = new AtomicInteger(-1);

        // A null type counts as not Outlook for the SMTP rows and as Outlook for the
        // sender-address row, so both flags are true while the type is unset.
        boolean emailNotOutlook = emailParameter.getEmailType() == null || !EMAIL_TYPE_OUTLOOK.equals(emailParameter.getEmailType());
        boolean emailTypeOutlookOrEmpty = emailParameter.getEmailType() == null || EMAIL_TYPE_OUTLOOK.equals(emailParameter.getEmailType());

        // email_type and activated_account insert relative to emailEnableIndex, so they expect
        // email_enable earlier in the key order; with the index still -1, List.add throws
        // IndexOutOfBoundsException.
        emailRange.getData().keySet().forEach(emailKey -> {
            switch (emailKey) {
                case "email_enable":
                    MultiItemEntity multiSwitchBarItem = MultiItemFactory.buildMultiSwitchItem(emailKey, 0,
                            context.getString(R.string.IDS_EMAIL), false, emailParameter.isEmailEnable());
                    multiItemEntities.add(multiSwitchBarItem);
                    // Index just after the switch, e.g. 1 when the switch is the first row; the
                    // type spinner goes to 1 and the sender address to 2, giving switch, type,
                    // sender address.
                    emailEnableIndex.set(multiItemEntities.size());
                    break;
                case "email_type":
                    // Hint under the type spinner: a fixed domain example for Outlook and a
                    // localized tip for any other type.
                    String emailType = EMAIL_TYPE_OUTLOOK.equals(emailParameter.getEmailType())? "e.g. @live.com, @live.cn, @hotmail.com, @outlook.com, etc": StringUtils.getString(R.string.IDS_EMAIL_TYPE_OTHER_TIP);
                    // The raw range entry is turned back into JSON and read again to get a typed
                    // ItemData.
                    EmailRange.ItemData emailTypeData = GsonUtils.fromJson(GsonUtils.toJson(emailRange.getData().get(emailKey)), EmailRange.ItemData.class);
                    String jsonItems = emailTypeData.getItems().toString();
                    // A spinner is built only when the items parse as a JSON array; its selection
                    // is the position of the current type, or -1 when that type is not listed.
                    Object objectEmailType = parseJsonObjectOrArray(jsonItems);
                    if (objectEmailType instanceof List) {
                        MultiItemEntity multiSpinnerBarItem = MultiItemFactory.buildMultiSpinnerItem(emailKey, 13, getString(R.string.IDS_TYPE), objectEmailType, !emailParameter.isEmailEnable(), ((List<String>) objectEmailType).indexOf(emailParameter.getEmailType()), emailType, false);
                        multiItemEntities.add(emailEnableIndex.intValue(), multiSpinnerBarItem);
                    }
                    break;
                case "activated_account":
                    // Shown only for an active Outlook account or an unset type, and only when the
                    // device reports the account address.
                    if ((emailTypeOutlookOrEmpty) && (OUTLOOK_ACTIVE.equals(primaryData.getOutlookActive()))) {
                        if (emailParameter.getActivatedAccount() != null) {
                            RemoteSettingEditTipsItem totalPayLoad = (RemoteSettingEditTipsItem) MultiItemFactory.buildMultiTipsItem(emailKey, 15, getString(R.string.IDS_SENDER_EMAIL), emailParameter.getActivatedAccount(), true, 127, 1, 23);
                            multiItemEntities.add(emailEnableIndex.intValue() + 1, totalPayLoad);
                        }
                    }
                    break;
                case "smtp_server":
                    if (emailNotOutlook) {
                        // As in setNewData's receiver updates, the last argument drops to 0 while
                        // email is off; the same pattern is used for the sender and username rows.
                        RemoteSettingEditTipsItem multiSmtpServer = (RemoteSettingEditTipsItem) MultiItemFactory.buildMultiTipsItem(emailKey, 3, getString(R.string.IDS_SMTP_SERVER), emailParameter.getSmtpServer(), !emailParameter.isEmailEnable(), 127, 1, !emailParameter.isEmailEnable() ? 0 : 11);
                        multiItemEntities.add(multiSmtpServer);
                    }
                    break;
                case "smtp_port":
                    if (emailNotOutlook) {
                        EmailRange.ItemData smtpPort = GsonUtils.fromJson(GsonUtils.toJson(emailRange.getData().get(emailKey)), EmailRange.ItemData.class);
                        // Port limits come from the range: the max goes to the factory, and both
                        // min and max are also set on the row.
                        RemoteSettingEditTipsItem multiSmtpPort = (RemoteSettingEditTipsItem) MultiItemFactory.buildMultiTipsItem(emailKey, 2, getString(R.string.IDS_SMTP_PORT), String.valueOf(emailParameter.getSmtpPort()), !emailParameter.isEmailEnable(), smtpPort.getMax(), 2, 9);
                        multiSmtpPort.setMax(smtpPort.getMax());
                        multiSmtpPort.setMin(smtpPort.getMin());
                        multiItemEntities.add(multiSmtpPort);
                    }
                    break;
                case "sender":
                    if (emailNotOutlook) {
                        RemoteSettingEditTipsItem multiEditTextBarItemSender = (RemoteSettingEditTipsItem) MultiItemFactory.buildMultiTipsItem(emailKey, 6, getString(R.string.IDS_SENDER), emailParameter.getSender(), !emailParameter.isEmailEnable(), 127, 1, !emailParameter.isEmailEnable() ? 0 : 18);
                        // Keeps letters, digits and spaces from each typed or pasted chunk; for
                        // example pasting "a-b c" inserts "ab c".
                        InputFilter emailInputFilters = new InputFilter() {
                            @Override
                            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                                // Deletions reach the filter as an empty source and pass through
                                // unchanged.
                                if (source == null || source.length() == 0)
                                    return null;
                                StringBuilder sb = new StringBuilder();
                                for (int i = start; i < end; i++) {
                                    char c = source.charAt(i);
                                    if (Character.isLetterOrDigit(c)
                                            || c == ' ') {
                                        sb.append(c);
                                    }
                                }

                                // If all characters are valid, return null, otherwise only return the filtered characters
                                boolean allCharactersValid = (sb.length() == end - start);
                                return allCharactersValid ? null : sb.toString();
                            }
                        };
                        multiEditTextBarItemSender.setFilters(new InputFilter[]{emailInputFilters});
                        multiItemEntities.add(multiEditTextBarItemSender);
                    }
                    break;
                case "username":
                    if (emailNotOutlook) {
                        RemoteSettingEditTipsItem multiEditTextBarItemUserName = (RemoteSettingEditTipsItem) MultiItemFactory.buildMultiTipsItem(emailKey, 4, getString(R.string.IDS_USERNAME), emailParameter.getUsername(), !emailParameter.isEmailEnable(), 127, 1, !emailParameter.isEmailEnable() ? 0 : 7);
                        multiItemEntities.add(multiEditTextBarItemUserName);
                    }
                    break;
                case "password":
                    if (emailNotOutlook) {
                    // The password row uses its own item type instead of the factory and reports
                    // edits under id 5.
                    UserPasswordNotNullTipItem notNullTipItem = new UserPasswordNotNullTipItem(5, getString(R.string.IDS_PASSWORD));
                    notNullTipItem.getLabelValue().setValue(emailParameter.getPassword());
                    notNullTipItem.getDisable().setValue(!emailParameter.isEmailEnable());

                    // When the device says a password is stored (isPasswordEmpty false) the row is
                    // put in its default-password mode; a null flag is treated the same as no
                    // stored password.
                    if (emailParameter.isPasswordEmpty() == null || emailParameter.isPasswordEmpty()) {
                        //do nothing
                    } else {
                        notNullTipItem.setUseDefaultPassword(true);
                    }

                    multiItemEntities.add(notNullTipItem);
                    }
                    break;
                case "encryption":
                    if (emailNotOutlook) {
                        EmailRange.ItemData encryptionData = GsonUtils.fromJson(GsonUtils.toJson(emailRange.getData().get(emailKey)), EmailRange.ItemData.class);
                        String encryptionStrings = encryptionData.getItems().toString();
                        Object encryptionObject = parseJsonObjectOrArray(encryptionStrings);
                        if (encryptionObject instanceof List) {
                            // Selection is the position of the current encryption value among the
                            // range items, -1 when it is absent.
                            MultiItemEntity encryptionListItem = MultiItemFactory.buildMultiSpinnerItem(emailKey, 1, getString(R.string.IDS_ENCRYPTION), encryptionObject, !emailParameter.isEmailEnable(), ((List<String>) encryptionObject).indexOf(emailParameter.getEncryption()), "", false);
                            multiItemEntities.add(encryptionListItem);
                        }
                    }
                    break;
                case "recvemail":
                    EmailRange.ItemData recvEmailData = GsonUtils.fromJson(GsonUtils.toJson(emailRange.getData().get(emailKey)), EmailRange.ItemData.class);
                    String recvEmailStr = recvEmailData.getItems().toString();
                    Object recvEmailObject = parseJsonObjectOrArray(recvEmailStr);
                    // Receivers are described as a JSON object keyed recvemail_1 to recvemail_3;
                    // only the keys present get a row and a stored field.
                    if (recvEmailObject != null && recvEmailObject instanceof Map) {
                        final Map<String, EmailRange.ItemData> recvEmails = (Map<String, EmailRange.ItemData>) recvEmailObject;
                        recvEmails.keySet().forEach(recvEmailsKey -> {
                            switch (recvEmailsKey) {
                                case "recvemail_1":
                                    // The last argument is 10 only when email is on and this
                                    // address is non-empty, the same rule setNewData case 7
                                    // applies when the address is edited.
                                    recvEmailItem1 = (RemoteSettingEditTipsItem) MultiItemFactory.buildMultiTipsItem(recvEmailsKey, 7, getString(R.string.IDS_RECEIVER) + "1", emailParameter.getRecvemail().getRecvEmail1(), !emailParameter.isEmailEnable(), 127, 144, emailParameter.isEmailEnable() && (!TextUtils.isEmpty(emailParameter.getRecvemail().getRecvEmail1())) ? 10 : 0);
                                    multiItemEntities.add(recvEmailItem1);
                                    break;
                                case "recvemail_2":
                                    recvEmailItem2 = (RemoteSettingEditTipsItem) MultiItemFactory.buildMultiTipsItem(recvEmailsKey, 8, getString(R.string.IDS_RECEIVER) + "2", emailParameter.getRecvemail().getRecvEmail2(), !emailParameter.isEmailEnable(), 127, 144, emailParameter.isEmailEnable() && (!TextUtils.isEmpty(emailParameter.getRecvemail().getRecvEmail2())) ? 10 : 0);
                                    multiItemEntities.add(recvEmailItem2);
                                    break;
                                case "recvemail_3":
                                    recvEmailItem3 = (RemoteSettingEditTipsItem) MultiItemFactory.buildMultiTipsItem(recvEmailsKey, 9, getString(R.string.IDS_RECEIVER) + "3", emailParameter.getRecvemail().getRecvEmail3(), !emailParameter.isEmailEnable(), 127, 144, emailParameter.isEmailEnable() && (!TextUtils.isEmpty(emailParameter.getRecvemail().getRecvEmail3())) ? 10 : 0);
                                    multiItemEntities.add(recvEmailItem3);
                                    break;
                            }
                        });
                    }
                    break;
                case "interval_time":
                    EmailRange.ItemData intervalTimeData = GsonUtils.fromJson(GsonUtils.toJson(emailRange.getData().get(emailKey)), EmailRange.ItemData.class);
                    String intervalTimeStrings = intervalTimeData.getItems().toString();
                    Object intervalTimeObject = parseJsonObjectOrArray(intervalTimeStrings);
                    // The interval is disabled when email is off, or when the health flag is
                    // present and false; a null health flag leaves the email switch alone to
                    // decide.
                    boolean intervalDisable = !emailParameter.isEmailEnable() || (emailParameter.getHealthModelEnable() != null ? !emailParameter.getHealthModelEnable() : false);
                    if (intervalTimeObject != null && intervalTimeObject instanceof List) {
                        final List<String> intervalItems = (List<String>) intervalTimeObject;
                        List<String> intervalItemString = new ArrayList<>();
                        // Each value gets the minute label appended for display, e.g. "5" becomes
                        // "5" plus the label; setNewData case 10 strips the label again before
                        // parsing.
                        for (String item : intervalItems) {
                            intervalItemString.add(item + getString(R.string.IDS_MINUTE));
                        }
                        // The size before adding is the spinner's own index, so a health switch
                        // inserted there later lands just above it, e.g. both at 7 push the
                        // spinner to 8.
                        intervalEnableIndex.set(multiItemEntities.size() );
                        MultiItemEntity listItem = MultiItemFactory.buildMultiSpinnerItem(emailKey, 10, getString(R.string.IDS_INTERVAL), intervalItemString, intervalDisable, intervalItems.indexOf(String.valueOf(emailParameter.getIntervalTime())), "", false);
                        multiItemEntities.add(listItem);
                    }
                    break;
                case "health_model_enable":
                   // When no interval row has been built yet, the health switch is appended at the
                   // end instead.
                   if (intervalEnableIndex.intValue() != -1){
                       multiItemEntities.add(intervalEnableIndex.intValue(), MultiItemFactory.buildMultiSwitchItem(emailKey, 12,
                               context.getString(R.string.IDS_HEALTH_MODE), !emailParameter.isEmailEnable(), emailParameter.getHealthModelEnable()));
                   }else {
                       multiItemEntities.add(MultiItemFactory.buildMultiSwitchItem(emailKey, 12,
                               context.getString(R.string.IDS_HEALTH_MODE), !emailParameter.isEmailEnable(), emailParameter.getHealthModelEnable()));
                   }
                    break;
            }
        });

            // Reads primaryData rather than the argument: the test button is enabled only with
            // email on and either no type, a non-Outlook type or an Outlook status other than
            // Inactive.
            boolean testButtonEnable = (primaryData.isEmailEnable() != null && primaryData.isEmailEnable())&&(primaryData.getEmailType()==null
                    || !EMAIL_TYPE_OUTLOOK.equals(primaryData.getEmailType())||!OUTLOOK_INACTIVE.equals(primaryData.getOutlookActive()));

            ButtonSettingItem settingItem = new ButtonSettingItem(11, getString(R.string.IDS_TEST_EMAIL));
            // A click starts a test with the current edits.
            settingItem.setButtonClick(() -> testEmailParameter(MODE_START));
            settingItem.getDisable().setValue(!testButtonEnable);
            multiItemEntities.add(settingItem);

        // The activate or deactivate row exists only for the Outlook type.
        if (emailParameter.getEmailType() != null) {
            if (EMAIL_TYPE_OUTLOOK.equals(emailParameter.getEmailType())) {
                ButtonSettingItem activateItem;
                // An Inactive status offers Activate; any other status, including null, offers
                // Deactivate.
                if (OUTLOOK_INACTIVE.equals(primaryData.getOutlookActive())) {
                    activateItem = new ButtonSettingItem(14, getString(R.string.IDS_ACTIVATE));
                    activateMode = true;
                } else {
                    activateItem = new ButtonSettingItem(14, getString(R.string.IDS_DEACTIVATE));
                    activateMode = false;
                }
                // Deactivation waits for the confirmation dialog, while activation is sent
                // straight away.
                activateItem.setButtonClick(() -> {
                    if (activateMode) {
                        activateOutlookEmail();
                    } else {
                        showDeactivateDialog.setValue(true);
                    }
                });
                // The activation row is disabled while email is off.
                activateItem.getDisable().setValue(!emailParameter.isEmailEnable());
                multiItemEntities.add(activateItem);
                }
            }


        // postValue hands the list to the main thread later, so when several builds run back to
        // back observers may see only the last list.
        emailItemList.postValue(multiItemEntities);
        if (canRefresh) {
            refreshEvent.setValue(true);
        }
    }

    /**
     * Returns a Map of name to ItemData for a JSON object, a List of strings for a JSON array and
     * null for any other element; malformed text makes the parser throw. The array case registers
     * StringListTypeAdapter on a builder copy, leaving the shared Gson instance unchanged.
     */
    public Object parseJsonObjectOrArray(String jsonString) {
        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(jsonString);
        if (element.isJsonObject()) {
            Type type = new TypeToken<Map<String, EmailRange.ItemData>>() {
            }.getType();
            return GsonUtils.fromJson(jsonString, type);
        } else if (element.isJsonArray()) {
            Type listType = new TypeToken<List<String>>() {
            }.getType();
            return JsonUtils.getGson().newBuilder()
                    .registerTypeAdapter(listType, new StringListTypeAdapter())
                    .create()
                    .fromJson(jsonString, listType);
        } else {
            return null;
        }
    }

    /**
     * True when the working copy differs, by EmailParameter.equals, from the loaded or last-saved
     * snapshot.
     */
    public boolean checkDataChanged() {
        return !primaryData.equals(secondaryData);
    }

    public MutableLiveData<List<MultiItemEntity>> getEmailItemList() {
        return emailItemList;
    }

    /**
     * Stores one edited row value into primaryData. emailType is the row id given in
     * buildEmailMultipleItems, not a mail type, and data is a Boolean for switches and a String
     * otherwise, so a mismatched value throws ClassCastException. Only the enable switch, the type
     * spinner and the health switch rebuild the list.
     */
    public void setNewData(int emailType, Object data) {
        switch (emailType) {
            case 0:
                primaryData.setEmailEnable((Boolean) data);
                // The value is written first; the rebuild is skipped when it equals
                // emailEnabledCache, e.g. cache false and data true rebuilds with the rows
                // enabled.
                if (emailEnabledCache == (Boolean) data) {
                    return;
                }
                emailEnabledCache = (Boolean) data;
                primaryData.setEmailEnable((emailEnabledCache));
                buildEmailMultipleItems(primaryData, false);
                break;
            case 3:
                primaryData.setSmtpServer((String) data);
                break;
            case 2:
                try {
                    // Non-numeric port text is logged and the previous port stays.
                    primaryData.setSmtpPort(Integer.parseInt((String) data));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case 6:
                // The sender is stored trimmed of outer spaces.
                String sender = ((String) data).trim();
                primaryData.setSender(sender);
                break;
            case 4:
                primaryData.setUsername((String) data);
                break;
            case 5:
                String password = (String) data;
                // Empty text or the masked placeholder leaves the stored password as it is.
                if (TextUtils.isEmpty(password)) {
                    return;
                }
                if ("****************".equals(password)) {
                    return;
                }
                primaryData.setPassword(password);
                // Encryption runs asynchronously: encPassword and the encrypted field are set only
                // when it completes, and a failure is ignored, leaving only the plain password
                // set.
                TransKeyUtils.getTransKey(context, rsDevice.getApiLoginInfo(), password, false)
                        .subscribe(res -> {
                            encPassword = res;
                            primaryData.setBaseEncPassword(encPassword);
                        }, error -> {

                        });
                break;
            case 1:
                primaryData.setEncryption((String) data);
                break;
            case 7:
                primaryData.getRecvemail().setRecvEmail1((String) data);
                // Recomputes the row's regex type: 0 with email off or an empty address, 10
                // otherwise.
                recvEmailItem1.setRegexType(!primaryData.isEmailEnable() || TextUtils.isEmpty((String) data) ? 0 : 10);
                break;
            case 8:
                primaryData.getRecvemail().setRecvEmail2((String) data);
                recvEmailItem2.setRegexType(!primaryData.isEmailEnable() || TextUtils.isEmpty((String) data) ? 0 : 10);
                break;
            case 9:
                primaryData.getRecvemail().setRecvEmail3((String) data);
                recvEmailItem3.setRegexType(!primaryData.isEmailEnable() || TextUtils.isEmpty((String) data) ? 0 : 10);
                break;
            case 10:
                try {
                    // Strips the minute label before parsing, e.g. "10" plus the label becomes 10;
                    // text that still does not parse is logged and ignored.
                    primaryData.setIntervalTime(Integer.parseInt(((String) data).replace(getString(R.string.IDS_MINUTE), "")));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }                break;
            case 13:
                primaryData.setEmailType((String) data);
                // Changing the type rebuilds the rows so the SMTP or Outlook rows appear.
                buildEmailMultipleItems(primaryData, false);
                break;
            case 12:
                // An unchanged health state is ignored; a change rebuilds so the interval row's
                // disabled state follows it.
                if (primaryData.getHealthModelEnable() == (Boolean) data) {
                    return;
                }
                primaryData.setHealthModelEnable((Boolean) data);
                buildEmailMultipleItems(primaryData, false);
                break;
        }
    }

    /**
     * Validates the edits, then sends primaryData to the device.
     */
    public void saveEmailParameter() {
        // With email on, at least one receiver must be filled; this check runs before the
        // unchanged check, so it also stops an unchanged save.
        if (primaryData.isEmailEnable()&&StringUtils.isEmpty(primaryData.getRecvemail().getRecvEmail1())&&StringUtils.isEmpty(primaryData.getRecvemail().getRecvEmail2())&&StringUtils.isEmpty(primaryData.getRecvemail().getRecvEmail3())){
            ToastUtils.showShort(R.string.IDS_RECEIVER_EMPTY);
            return;
        }
        // Nothing changed, so success is reported without a request.
        if(primaryData.equals(secondaryData)){
            ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
            return;
        }
        loadingEvent.setValue(true);
        ApiRequest<EmailParameter> apiRequest = new ApiRequest<>();
        apiRequest.setData(primaryData);
        NetworkApi.setEmailParameter(context, apiRequest, rsDevice.getApiLoginInfo()).subscribe(baseApiResponse -> {
            loadingEvent.setValue(false);
            if ("success".equals(baseApiResponse.getResult())) {
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                // New snapshot after a successful save, so checkDataChanged returns false until
                // the next edit.
                secondaryData = DeepCopyUtils.copy(primaryData);
            }else {
                ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(baseApiResponse.getErrorCode()));
            }
        }, error -> loadingEvent.postValue(false));
    }


    /**
     * Runs one step of the email send test; mode is MODE_START, MODE_QUERY or MODE_STOP. START
     * sends the full edited parameters and, on success, keeps the test id and polls with QUERY
     * until a final state; STOP cancels the polling.
     */
    public void testEmailParameter(String mode) {
        // With no receiver filled, no request is made in any mode.
        if (StringUtils.isEmpty(primaryData.getRecvemail().getRecvEmail1()) && StringUtils.isEmpty(primaryData.getRecvemail().getRecvEmail2()) && StringUtils.isEmpty(primaryData.getRecvemail().getRecvEmail3())) {
            ToastUtils.showShort(R.string.IDS_RECEIVER_EMPTY);
            return;
        }
        if(MODE_START.equals(mode)){
            // postValue rather than setValue, so this is safe whichever thread calls it.
            testingStart.postValue(true);
        }else {
            testingStart.postValue(false);
        }

        // Applies the encrypted password from the last password edit before the parameters are
        // sent.
        if(encPassword!=null){
            primaryData.setBaseEncPassword(encPassword);
        }
        primaryData.setEmailTestFlag(mode);
        ApiRequest<EmailParameter> apiRequest = new ApiRequest<>();

        // QUERY sends a fresh parameter object carrying only the flag and test id, so edits are
        // not sent again while polling; for STOP no data is set on the request.
        if (MODE_QUERY.equals(mode)) {
            EmailParameter parameter = new EmailParameter();
            parameter.setEmailTestFlag(mode);
            parameter.setTestId(testId);
            apiRequest.setData(parameter);
        }else if(MODE_START.equals(mode)) {
            apiRequest.setData(primaryData);
        }
        if(MODE_STOP.equals(mode)){
            // Polling is cancelled before the STOP request goes out, so no further QUERY follows
            // it.
            if (testDisposable!=null) {
                testDisposable.dispose();
            }
        }
        // Responses are handled on the main thread, which the setValue calls below need.
        NetworkApi.testEmailParameter(context, apiRequest, rsDevice.getApiLoginInfo()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseApiResponse -> {

            if (MODE_START.equals(mode)) {
                if ("success".equals(baseApiResponse.getResult())) {
                    // A success carrying a test id starts polling; any earlier timer is disposed
                    // first so only one poll runs at a time.
                    if (baseApiResponse.getData() != null && baseApiResponse.getData().getTestId() != null) {
                        testId = baseApiResponse.getData().getTestId();
                        // Observable.interval ticks on RxJava's computation scheduler, and the
                        // ticks are moved to the main thread before the QUERY calls. Polling every
                        // 3 seconds stops only on a failed query, a query whose test state is Ok,
                        // or a STOP call.
                        if (testDisposable!=null) {
                            testDisposable.dispose();
                        }
                        testDisposable= Observable.interval(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> testEmailParameter(MODE_QUERY));
                    }else if("failed".equals(baseApiResponse.getResult())){
                        testingReason.setValue(matchErrorCode(baseApiResponse.getErrorCode()));
                        if (testDisposable!=null) {
                            testDisposable.dispose();
                        }
                    }else if("success".equals(baseApiResponse.getResult())){
                        testingReason.setValue(getString(R.string.IDS_TESTEMAIL_RET0));
                        if (testDisposable!=null) {
                            testDisposable.dispose();
                        }
                    }
                }else if("failed".equals(baseApiResponse.getResult())){
                    testingReason.setValue(matchErrorCode(baseApiResponse.getErrorCode()));
                }
            } else if (MODE_QUERY.equals(mode)) {
                // A failed query ends polling with the mapped reason; a successful one keeps
                // polling until the reported state equals Ok, ignoring case.
                if("failed".equals(baseApiResponse.getResult())){
                    testingReason.setValue(matchErrorCode(baseApiResponse.getErrorCode()));
                    if (testDisposable!=null) {
                        testDisposable.dispose();
                    }
                }else if ("success".equals(baseApiResponse.getResult())) {
                    if (!TextUtils.isEmpty(baseApiResponse.getData().getTestState()) && RESULT_OK.equalsIgnoreCase(baseApiResponse.getData().getTestState())) {
                        testingReason.setValue(getString(R.string.IDS_TESTEMAIL_RET0));
                        if (testDisposable!=null) {
                            testDisposable.dispose();
                        }
                    }
                }

            }

        }, error -> {
            // A failed STOP request shows nothing; any other failure shows the generic
            // test-failure message, and polling stops in every case.
            if (!MODE_STOP.equals(mode)) {
                testingReason.setValue(getString(R.string.IDS_TESTEMAIL_RET12));
            }
            if (testDisposable!=null) {
                testDisposable.dispose();
            }
        });

    }

    /**
     * Maps device error codes to messages; several codes share one message and unknown codes get
     * the generic failure text. errorCode must not be null, since a switch on a null String throws
     * NullPointerException.
     */
    public String matchErrorCode(String errorCode){
        switch (errorCode){
            case "email_invalid_user_psw":
                return getString(R.string.IDS_TESTEMAIL_RET7);
            case "email_network_error":
                return getString(R.string.IDS_TESTEMAIL_RET1);
            case "connect_server_err":
                return getString(R.string.IDS_TESTEMAIL_RET2);
            case "tls_ssl_handshake_err":
               return getString(R.string.IDS_TESTEMAIL_RET3);
            case "check_smtp_port":
                return getString(R.string.IDS_TESTEMAIL_RET4);
            case "data_error":
                return getString(R.string.IDS_TESTEMAIL_RETERROR);
            case "param_error":
                return getString(R.string.IDS_PARAM_ERROR);
            case "email_connect_err":
                return getString(R.string.IDS_TESTEMAIL_RET11);
            case "user_auth_failed":
                return getString(R.string.IDS_TESTEMAIL_RET7);
            case "net_unreachable_or_dns_wrong":
                return getString(R.string.IDS_TESTEMAIL_RET1);
            default:
                return getString(R.string.IDS_TESTEMAIL_RET12);
        }
    }

    /**
     * Sends the Outlook type with the current status; on success with status Inactive it keeps the
     * returned data and raises the activation dialog, a failure shows a toast, and loading ends on
     * every path.
     */
    public void activateOutlookEmail() {
        loadingEvent.setValue(true);
        ApiRequest<EmailActivateRequest> activateEmailApiRequest = new ApiRequest<>();
        EmailActivateRequest activateRequest = new EmailActivateRequest();
        activateRequest.setEmailType(EMAIL_TYPE_OUTLOOK);
        activateRequest.setOutlookActive(primaryData.getOutlookActive());
        activateEmailApiRequest.setData(activateRequest);
        NetworkApi.activateEmailParameter(context, activateEmailApiRequest, rsDevice.getApiLoginInfo()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseApiResponse -> {
            if ("success".equals(baseApiResponse.getResult())) {
                if (OUTLOOK_INACTIVE .equals(primaryData.getOutlookActive())) {
                    activateResponse = baseApiResponse.getData();
                    showActivateDialog.setValue(true);
                }
            } else {
                ToastUtils.showShort(R.string.IDS_ACTIVATE_FAILED);
            }
            loadingEvent.setValue(false);
        }, error -> {
            ToastUtils.showShort(R.string.IDS_ACTIVATE_FAILED);
            loadingEvent.setValue(false);
        });
    }

    /**
     * Uses the same request as activation with the current status; on success it reloads the range
     * and parameters through initData so the rows reflect the new status.
     */
    public void  deactivateOutlookEmail(){
        loadingEvent.setValue(true);
        ApiRequest<EmailActivateRequest> deactivateEmailApiRequest = new ApiRequest<>();
        EmailActivateRequest deactivateRequest = new EmailActivateRequest();
        deactivateRequest.setEmailType(EMAIL_TYPE_OUTLOOK);
        deactivateRequest.setOutlookActive(primaryData.getOutlookActive());
        deactivateEmailApiRequest.setData(deactivateRequest);

        NetworkApi.activateEmailParameter(context, deactivateEmailApiRequest, rsDevice.getApiLoginInfo()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseApiResponse -> {
            if ("success" .equals(baseApiResponse.getResult())) {
                initData();
            }
            loadingEvent.setValue(false);
        }, error -> loadingEvent.setValue(false));
    }

    public MutableLiveData<Boolean> getIsShowActivateDialog(){
        return showActivateDialog;
    }

    public EmailActivateResponse getmEmailActivateResponse() {
        return activateResponse;
    }

    public MutableLiveData<Boolean> getIsShowDeactivateDialog(){
        return showDeactivateDialog;
    }

    public MutableLiveData<Boolean> getIsTestingStart(){
        return testingStart;
    }

    public MutableLiveData<String> getTestingReason(){
        return testingReason;
    }

    @Override
    protected void onCleared() {
        // Stops the polling timer so QUERY calls do not go on after the ViewModel is cleared.
        super.onCleared();
        if (testDisposable != null) {
            testDisposable.dispose();
        }
    }
}
