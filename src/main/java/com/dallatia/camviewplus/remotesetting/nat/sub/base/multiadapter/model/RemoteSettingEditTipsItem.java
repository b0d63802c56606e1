/*
 * Edit-field row that checks its text after each change and publishes the result for the view. The
 * data-binding listener from getAfterTextChanged calls checkTextRegex with the current labelValue,
 * which picks one of 24 branches (0 to 23) by regexType. Most branches write errorText, where an
 * empty string means valid. The port branch sets isPortError instead, and the activation branch
 * sets tipsText and the green flag. Bounds and type are plain fields read at check time.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.NetworkAddressValidator;
import com.dallatia.camviewplus.utils.StringCodecUtil;

import logging.Logger;

public class RemoteSettingEditTipsItem extends BaseSettingItem<String> {
    private static final String TAG = "RemoteSettingEditTipsItem";
    // Selects which validation checkTextRegex applies
    public int regexType = 0;
    private TipsAfterTextChanged afterTextChanged;
    /**
     * Every branch except 23 and the default writes this on each check, so it always holds the
     * latest result of those branches.
     */
    private MutableLiveData<String> errorText;
    private String tipsText;
    /**
     * Integer bounds used by branches 9, 12, 17 and 19; min starts at 0 and the constructor sets
     * max to 65535.
     */
    private int min;
    private int max;
    private boolean imeActionDone;
    private InputFilter[] filters;
    /**
     * Bounds for branch 14 that also appear in branch 16's message; both stay 0.0 unless set, so
     * branch 14 then accepts only zero.
     */
    private double doubleMin;
    private double doubleMax;
    private MutableLiveData<Boolean> tipsTextIsGreen;
    /**
     * Written only by branch 9, which reports out-of-range ports here rather than through
     * errorText.
     */
    private MutableLiveData<Boolean> isPortError;
    private MutableLiveData<Boolean> tipsTextIsRed;

    /**
     * Branch 21 rejects these characters, and its message passes this same string to the resource,
     * so the user sees the whole list.
     */
    private static String INVALID_CHARS = "\\:*?\"<>|";

    /**
     * The LiveData objects and the empty filters array are created here, so their getters return
     * non-null objects unless a setter replaces them; tipsText stays null until set.
     */
    public RemoteSettingEditTipsItem(int id, String labelText) {
        super(id, labelText);
        tipsTextIsRed = new MutableLiveData<>(false);
        max = 65535;
        errorText = new MutableLiveData<>();
        isPortError = new MutableLiveData<>(false);
        afterTextChanged = new TipsAfterTextChanged();
        imeActionDone = false;
        tipsTextIsGreen = new MutableLiveData<>(false);
        filters = new InputFilter[0];
    }


    /**
     * Returns true at the first character of the input found in INVALID_CHARS; for example "cam:1"
     * returns true at the colon, an empty string returns false, and a null input throws
     * NullPointerException.
     */
    public static boolean containsInvalidChars(String input) {
        for (char c : input.toCharArray()) {
            if (INVALID_CHARS.indexOf(c) != -1) {
                return true;
            }
        }
        return false;
    }


    /**
     * Connects the data-binding afterTextChanged event to checkTextRegex, so each edit re-runs the
     * check chosen by regexType.
     */
    public class TipsAfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {

        @SuppressLint("RestrictedApi")
        @Override
        public void afterTextChanged(Editable editable) {
            // Reads the current value of labelValue, not the Editable, so the check sees the edit
            // only once labelValue already holds it.
            checkTextRegex(getLabelValue().getValue());
        }
    }


    public static final String IPV4_REGEX = "(?!(0{1,3}\\.){3}0{1,3})((2[0-4]\\d|25[0-5]|[01]?\\d\\d?)\\.){3}(2[0-4]\\d|25[0-5]|[01]?\\d\\d?)";

    /**
     * Runs the check chosen by regexType on the given text and publishes the result right away,
     * replacing the previous one. It uses LiveData.setValue, so it must run on the main thread.
     */
    public void checkTextRegex(String labelValue) {
        switch (regexType) {
            case 0: // no validation
                errorText.setValue("");
                break;
            case 1: // IPv4 address
                // Branches 1 to 6 and 13 follow one pattern: empty text gets the cannot-be-empty
                // message, badly formed text gets the not-valid message, and any other text clears
                // the error.
                if (TextUtils.isEmpty(labelValue)) {
                    errorText.setValue(StringUtils.getString(AppResources.string.IDS_SETTINGS_IP_ADDRESS_CANNOT_BE_EMPTY));
                } else if (!RegexUtils.isMatch(IPV4_REGEX, labelValue)) {
                    errorText.setValue(StringUtils.getString(AppResources.string.IDS_SETTINGS_IP_FORMAT_ERROR));
                } else {
                    errorText.setValue("");
                }
                break;
            case 2: // subnet mask
                if (TextUtils.isEmpty(labelValue)) {
                    errorText.setValue(StringUtils.getString(AppResources.string.IDS_SETTINGS_SUBNET_MASK_CANNOT_BE_EMPTY));
                } else if (!RegexUtils.isMatch(IPV4_REGEX, labelValue)) {
                    errorText.setValue(StringUtils.getString(AppResources.string.IDS_SETTINGS_SUBNET_MASK_NOT_VALID));
                } else {
                    errorText.setValue("");
                }
                break;
            case 3: // gateway
                if (TextUtils.isEmpty(labelValue)) {
                    errorText.setValue(StringUtils.getString(AppResources.string.IDS_SETTINGS_GATEWAY_CANNOT_BE_EMPTY));
                } else if (!RegexUtils.isMatch(IPV4_REGEX, labelValue)) {
                    errorText.setValue(StringUtils.getString(AppResources.string.IDS_SETTINGS_GATEWAY_NOT_VALID));
                } else {
                    errorText.setValue("");
                }
                break;
            case 4: // IPv6 address
                if (TextUtils.isEmpty(labelValue)) {
                    errorText.setValue(StringUtils.getString(AppResources.string.IDS_SETTINGS_IP_ADDRESS_CANNOT_BE_EMPTY));
                } else if (!NetworkAddressValidator.isIpv6Address(labelValue)) {
                    errorText.setValue(StringUtils.getString(AppResources.string.IDS_SETTINGS_IP_ADDRESS_NOT_VALID));
                } else {
                    errorText.setValue("");
                }
                break;
            case 5: // IPv6 gateway
                if (TextUtils.isEmpty(labelValue)) {
                    errorText.setValue(StringUtils.getString(AppResources.string.IDS_SETTINGS_GATEWAY_CANNOT_BE_EMPTY));
                } else if (!NetworkAddressValidator.isIpv6Gateway(labelValue)) {
                    errorText.setValue(StringUtils.getString(AppResources.string.IDS_SETTINGS_GATEWAY_NOT_VALID));
                } else {
                    errorText.setValue("");
                }
                break;
            case 6: // IPv4 DNS server
                if (TextUtils.isEmpty(labelValue)) {
                    errorText.setValue(StringUtils.getString(AppResources.string.IDS_SETTINGS_DOMAIN_NAME_SERVER_CANNOT_BE_EMPTY));
                } else if (!RegexUtils.isMatch(IPV4_REGEX, labelValue)) {
                    errorText.setValue(StringUtils.getString(AppResources.string.IDS_SETTINGS_DOMAIN_NAME_ILLEGAL));
                } else {
                    errorText.setValue("");
                }
                break;
            case 7: // user name must not be empty
                if (TextUtils.isEmpty(labelValue)) {
                    errorText.setValue(StringUtils.getString(AppResources.string.IDS_NO_USERNAME));
                } else {
                    errorText.setValue("");
                }
                break;
            case 8: // password must not be empty
                if (TextUtils.isEmpty(labelValue)) {
                    errorText.setValue(StringUtils.getString(AppResources.string.IDS_NO_PASSWORD));
                } else {
                    errorText.setValue("");
                }
                break;
            case 9: // port number
                try {
                    // A parse failure, including null text, is logged and leaves 0, which lies
                    // inside the default range of 0 to 65535. With those bounds, "70000" sets
                    // isPortError to true and "8080" sets it to false.
                    int intValue = 0;
                    try {
                        intValue = Integer.parseInt(labelValue);
                    } catch (NumberFormatException e) {
                        Logger.e(TAG, "parseInt: " + e.getMessage());
                    }
                    if (intValue > max) {
                        isPortError.setValue(true);
                    } else if (intValue < min) {
                        isPortError.setValue(true);
                    } else {
                        isPortError.setValue(false);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    getLabelValue().setValue("");
                    isPortError.setValue(true);
                }
                errorText.setValue("");
                break;
            case 10: // e-mail address
                if (!RegexUtils.isEmail(labelValue)) {
                    errorText.setValue(StringUtils.getString(AppResources.string.IDS_ERR_RECEIVEREMAILFORMAT));
                } else {
                    errorText.setValue("");
                }
                break;
            case 11: // SMTP server must not be empty
                if (TextUtils.isEmpty(labelValue)) {
                    errorText.setValue(StringUtils.getString(AppResources.string.IDS_SMTP_EMPTY));
                } else {
                    errorText.setValue("");
                }
                break;
            case 12: // integer in [min, max], unparsable counts as 0
                // String.valueOf turns null into the text "null", so null text also reaches
                // parseInt and ends up as 0. With min 1 and max 100, "150" and "abc" both show
                // "1~100", while "50" clears the error.
                int intValue = 0;
                if (!StringUtils.isEmpty(String.valueOf(labelValue))) {
                    try {
                        intValue = Integer.parseInt(labelValue);
                    } catch (NumberFormatException e) {
                        Logger.e(TAG, "parseInt: " + e.getMessage());
                    }
                }
                if (intValue < min || intValue > max) {
                    errorText.setValue(min + "~" + max);
                } else {
                    errorText.setValue("");
                }
                break;
            case 13: // IPv6 DNS server
                if (TextUtils.isEmpty(labelValue)) {
                    errorText.setValue(StringUtils.getString(AppResources.string.IDS_SETTINGS_DOMAIN_NAME_SERVER_CANNOT_BE_EMPTY));
                } else if (!NetworkAddressValidator.isIpv6Dns(labelValue)) {
                    errorText.setValue(StringUtils.getString(AppResources.string.IDS_SETTINGS_DOMAIN_NAME_ILLEGAL));
                } else {
                    errorText.setValue("");
                }
                break;
            case 14: // decimal in [doubleMin, doubleMax]
                // Empty text and text that does not parse as a double are both errors, and the
                // parse failure returns at once. With bounds 0.5 and 2.0, "1.5" passes, while "x"
                // and "3" show "0.5~2.0".
                double currValue;
                if (!StringUtils.isEmpty(String.valueOf(labelValue))) {
                    try {
                        currValue = Double.parseDouble(labelValue);
                    } catch (NumberFormatException e) {
                        errorText.setValue(doubleMin + "~" + doubleMax);
                        Logger.e(TAG, "parseDouble: " + e.getMessage());
                        return;
                    }
                    if (currValue < doubleMin || currValue > doubleMax) {
                        errorText.setValue(doubleMin + "~" + doubleMax);
                    } else {
                        errorText.setValue("");
                    }
                } else {
                    errorText.setValue(doubleMin + "~" + doubleMax);
                }
                break;
            case 15: // SSID must not be empty
                if (TextUtils.isEmpty(labelValue)) {
                    errorText.setValue(StringUtils.getString(AppResources.string.IDS_NO_SSID));
                } else {
                    errorText.setValue("");
                }
                break;
            case 16: // non-empty utf8 text
                if (TextUtils.isEmpty(labelValue)) {
                    // Only checks for empty text; the message prints doubleMin and doubleMax, so
                    // with unset bounds it reads "0.0~0.0 utf8 char".
                    errorText.setValue(doubleMin + "~" + doubleMax + " utf8 char");
                } else {
                    errorText.setValue("");
                }
                break;
            case 17: // integer in [min, max], unparsable is an error
                // With the default bounds, "abc" and empty text both show "0~65535", while "443"
                // clears the error.
                int currValue1;
                if (!StringUtils.isEmpty(String.valueOf(labelValue))) {
                    try {
                        currValue1 = Integer.parseInt(labelValue);
                    } catch (NumberFormatException e) {
                        errorText.setValue(min + "~" + max);
                        Logger.e(TAG, "parseInt: " + e.getMessage());
                        return;
                    }
                    if (currValue1 < min || currValue1 > max) {
                        errorText.setValue(min + "~" + max);
                    } else {
                        errorText.setValue("");
                    }
                } else {
                    errorText.setValue(min + "~" + max);
                }
                break;
            case 18: // sender must not be empty
                if (TextUtils.isEmpty(labelValue)) {
                    errorText.setValue(StringUtils.getString(AppResources.string.IDS_SENDER_NO_EMPTY));
                } else {
                    errorText.setValue("");
                }
                break;
            case 19: // bitrate in Kbps
                // Parses like branch 12 but wraps the bounds in the message; for min 32 and max
                // 8192, "10" shows "(32~8192)Kbps".
                int intValue1 = 0;
                if (!StringUtils.isEmpty(String.valueOf(labelValue))) {
                    try {
                        intValue1 = Integer.parseInt(labelValue);
                    } catch (NumberFormatException e) {
                        Logger.e(TAG, "parseInt: " + e.getMessage());
                    }
                }
                if (intValue1 < min || intValue1 > max) {
                    errorText.setValue("(" + min + "~" + max + ")Kbps");
                } else {
                    errorText.setValue("");
                }
                break;
            case 20: // multicast address
                if (!RegexUtils.isMatch(IPV4_REGEX, labelValue) || !labelValue.matches("2(2[4-9]|3\\d)\\..*")) {
                    errorText.setValue("(224.0.0.0 ~ 239.255.255.255)");
                } else {
                    errorText.setValue("");
                }
                break;
            case 21: // name without forbidden characters
                if (containsInvalidChars(labelValue)) {
                    // The message is built by passing INVALID_CHARS as a format argument to the
                    // string resource.
                    errorText.setValue(StringUtils.getString(AppResources.string.IDS_CHARACTERS_NOT_ALLOWED_TIP, INVALID_CHARS));
                } else {
                    errorText.setValue("");
                }
                break;
            case 22: // utf8 byte length
                if (!TextUtils.isEmpty(labelValue)) {
                    // The text fails once StringCodecUtil.getByteLen reaches inputLength, so with
                    // the default of 32, a result of 32 fails and 31 passes. The message shows
                    // inputMinLength and inputMaxLength, which read "0~32 utf8 char" by default,
                    // and empty text always passes.
                    if (StringCodecUtil.getByteLen(labelValue) >= getInputLength()) {
                        errorText.setValue(getInputMinLength() + "~" + getInputMaxLength() + " utf8 char");
                    } else {
                        errorText.setValue("");
                    }
                } else {
                    errorText.setValue("");
                }
                break;
            case 23: // activation tip
                // Sets a fixed activation tip and turns the green flag on without touching
                // errorText; nothing in this class sets the flag back to false.
                tipsText = StringUtils.getString(AppResources.string.IDS_ACTIVATE);
                tipsTextIsGreen.setValue(true);
                break;
            // Unknown types do nothing, so errorText keeps its previous value.
            default:
                break;
        }
    }


    public int getMin() {
        return min;
    }

    /**
     * Changing a bound does not re-run the check; errorText reflects the old bounds until
     * checkTextRegex runs again.
     */
    public void setMin(int min) {
        this.min = min;
    }


    public int getRegexType() {
        return regexType;
    }

    /**
     * Switching the type leaves errorText and isPortError as the last check left them until the
     * next call.
     */
    public void setRegexType(int regexType) {
        this.regexType = regexType;
    }

    public TipsAfterTextChanged getAfterTextChanged() {
        return afterTextChanged;
    }

    public MutableLiveData<String> getErrorText() {
        return errorText;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public boolean isImeActionDone() {
        return imeActionDone;
    }

    public void setImeActionDone(boolean imeActionDone) {
        this.imeActionDone = imeActionDone;
    }


    public String getTipsText() {
        return tipsText;
    }

    public void setTipsText(String tipsText) {
        this.tipsText = tipsText;
    }


    /**
     * Nothing in this class writes its value; callers set it or replace the object through
     * setmTipsTextIsRed.
     */
    public MutableLiveData<Boolean> getmTipsTextIsRed() {
        return tipsTextIsRed;
    }

    public void setmTipsTextIsRed(MutableLiveData<Boolean> mTipsTextIsRed) {
        this.tipsTextIsRed = mTipsTextIsRed;
    }

    /**
     * Starts as an empty array; this class only stores and returns it.
     */
    public InputFilter[] getFilters() {
        return filters;
    }

    public void setFilters(InputFilter[] filters) {
        this.filters = filters;
    }

    public void setDoubleMin(double doubleMin) {
        this.doubleMin = doubleMin;
    }

    public void setDoubleMax(double doubleMax) {
        this.doubleMax = doubleMax;
    }

    public MutableLiveData<Boolean> getmTipsTextIsGreen() {
        return tipsTextIsGreen;
    }

    public MutableLiveData<Boolean> getIsPortError() {
        return isPortError;
    }

    @Override
    public int getItemType() {
        return AppResources.id.remote_setting_edit_tips_item;
    }
}
