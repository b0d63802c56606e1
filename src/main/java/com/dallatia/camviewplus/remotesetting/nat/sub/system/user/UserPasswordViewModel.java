/*
 * Drives a device user-account edit screen. generateItemList turns the repository's user info and
 * limits into row items and publishes them through itemList. The screen's setters feed typed
 * values back into fields, and onSave checks the entered original password against the device's
 * stored one before sending the change through the repository. Outcomes leave as ViewEvent tags,
 * some carrying a message. setUserRepository must be called first, and generateItemList must run
 * before setEnable or updatePasswordStrength, which dereference the items it creates. The current
 * user key "ADMIN" hides the enable switch and ties the username row to usernameEnable instead of
 * enable.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import annotations.NonNullParam;
import crypto.CipherException;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckboxSettingItem;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.common.security.CipherProvider;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoResponseBean;

import java.util.ArrayList;
import java.util.List;

public class UserPasswordViewModel extends BaseUserViewModel {
    private UserRepository userRepository;

    /**
     * generateItemList passes ITEM_ID_ENABLE, ITEM_ID_USERNAME, ITEM_ID_IPC_PASSWORD_SYNC and
     * ITEM_ID_MAX_LOGIN to their items.
     */
    public static class ItemId {
		public static final int ITEM_ID_ENABLE = -1;
		public static final int ITEM_ID_USERNAME = 0; 
        public static final int ITEM_ID_ORIGIN_PASSWORD = 1;
        public static final int ITEM_ID_PASSWORD = 2;
        public static final int ITEM_ID_CONFIRM_PASSWORD = 3;
        public static final int ITEM_ID_PASSWORD_STRENGTH = 4;
        public static final int ITEM_ID_IPC_PASSWORD_SYNC = 5;
        public static final int ITEM_ID_MAX_LOGIN = 6;
    }

    // view event
    static final String EVENT_PASSWORD_LENGTH_ERR = "passwordLengthErr";
    static final String EVENT_PASSWORD_TWICE_INCORRECTLY = "passwordTwiceIncorrectly";
    static final String EVENT_USERNAME_NULL = "usernameNull";
    static final String EVENT_PASSWORD_NULL = "passwordNull";
    static final String EVENT_USERNAME_PASSWORD_SAME = "username_password_same";
    static final String EVENT_ORIGIN_PASSWORD_INCORRECTLY = "originPasswordIncorrectly";

    static final String EVENT_PWD_ERR = "pwd_err";
    static final String EVENT_PWD_WEAK_RULE = "pwd_weak_rule";
    static final String EVENT_USERNAME_REPEATED = "username_repeated";
    static final String EVENT_PARAM_ERROR = "param_error";
    static final String EVENT_USERNAME_INVALID = "username_invalid";
    static final String EVENT_UPDATE_UI = "updateUI";

    /**
     * Starts as "" so checkPassword can call length() and equals before any setter has run.
     * originPassword and userName start null and are null-checked in checkOriginPassword and
     * checkUsername.
     */
    private String newPassword = "";
    private String confirmPassword = "";
    private String originPassword;
    private String userName;
    private boolean enable;
    /**
     * Set by onResume to the device's account rule text, or to the default too-weak message.
     */
    private String passwordRule;
    private boolean usernameEnable = true;
    private final MutableLiveData<List<MultiItemEntity>> itemList = new MutableLiveData<>();

    private SwitchItem userEnableItem;
    private RemoteSettingEditTipsItem userNameEditItem;
    private UserPasswordNotNullTipItem newPasswordTipItem;
    private UserPasswordNotNullTipItem confirmPasswordItem;
    private SpinnerItem maxLoginNumItem;
    /**
     * Records which repository list filled the max-login spinner, so updateSpinnerItem maps a
     * position back through that same list.
     */
    private boolean maxLoginNumFromRange;

    private String passwordTipsText = "";
    private String usernameTipsText = "";

    @Override
    public void onResume(@NonNull @NonNullParam LifecycleOwner owner) {
        // Fetches the rule on each resume. An empty reply and an error both fall back to the
        // default message, and both callbacks fire EVENT_UPDATE_UI.
        userRepository.getAccountRule().subscribe(psw -> {
            if (!psw.isEmpty()) {
                passwordRule = psw;
            } else {
                passwordRule = StringUtils.getString(AppResources.string.IDS_SETTINGS_PASSWORD_TOO_WEAK);
            }
            setViewEvent(new ViewEvent<>(EVENT_UPDATE_UI));
        }, throwable -> {
            passwordRule = StringUtils.getString(AppResources.string.IDS_SETTINGS_PASSWORD_TOO_WEAK);
            setViewEvent(new ViewEvent<>(EVENT_UPDATE_UI));
        });

    }

    public void onSave() {

        // Returns before showLoading, so a local check failure never shows the loading indicator.
        if (!checkOriginPassword()) return;

        // Both the result and error callbacks call dismissLoading first, so the indicator shown
        // here is always closed.
        showLoading();
        userRepository.savePassword(enable, newPassword, originPassword, userName).subscribe(r -> {
            dismissLoading();
            // Any result other than the exact string "success" is a failure, and the error code
            // picks the event. For example, "pwd_repeated" gives EVENT_PWD_ERR with a message,
            // while an unknown code gives "saveFailed", as a thrown error does.
            if (!"success".equals(r.getResult())) {
                if ("pwd_weak_rule".equals(r.getErrorCode())) {
                    // When ProductConfigs.isVantechProApp() is true, the message appends the
                    // combination rule formatted with 2.
                    if (ProductConfigs.isVantechProApp()) {//vantech
                        String errPasswordRule = StringUtils.getString(AppResources.string.SERVERLIST_MODIFY_DEVICE_PSW_NOTRULE_TIP) +
                                ", " +
                                StringUtils.getString(AppResources.string.IDS_SETTINGS_PASSWORD_RULE_COMBINATION, 2);
                        setViewEvent(new ViewEvent<>(EVENT_PWD_WEAK_RULE, errPasswordRule));
                    } else {
                        String errPasswordRule = StringUtils.getString(AppResources.string.SERVERLIST_MODIFY_DEVICE_PSW_NOTRULE_TIP);
                        setViewEvent(new ViewEvent<>(EVENT_PWD_WEAK_RULE, errPasswordRule));
                    }

                } else if ("pwd_repeated".equals(r.getErrorCode())) {
                    String errPasswordRule = StringUtils.getString(AppResources.string.IDS_SETTINGS_PASSWORD_REPEATED);
                    setViewEvent(new ViewEvent<>(EVENT_PWD_ERR, errPasswordRule));
                } else if ("username_repeat".equals(r.getErrorCode())) {
                    String errUsername = StringUtils.getString(AppResources.string.IDS_SETTINGS_USER_NAME_EXIST);
                    setViewEvent(new ViewEvent<>(EVENT_USERNAME_REPEATED, errUsername));
                } else if ("param_error".equals(r.getErrorCode())) {
                    String errUsername = StringUtils.getString(AppResources.string.IDS_SETTINGS_USER_NAME_ILLEGAL);
                    setViewEvent(new ViewEvent<>(EVENT_PARAM_ERROR, errUsername));
                } else if ("username_invalid".equals(r.getErrorCode())) {
                    String errUsername = StringUtils.getString(AppResources.string.IDS_SETTINGS_USER_NAME_INVALID);
                    setViewEvent(new ViewEvent<>(EVENT_USERNAME_INVALID, errUsername));
                } else {
                    setViewEvent(new ViewEvent<>("saveFailed"));
                }
            } else {
                setViewEvent(new ViewEvent<>("saveSuccess"));
            }
        }, throwable -> {
            dismissLoading();
            setViewEvent(new ViewEvent<>("saveFailed"));
        });
    }

    /**
     * Fails with EVENT_PASSWORD_NULL for a null or empty entry. Otherwise it compares the entry
     * with the device model's decrypted stored password, and an empty encrypted value compares as
     * "".
     */
    private boolean checkOriginPassword() {
        if (originPassword == null || originPassword.length() == 0) {
            String errOriginPassword = StringUtils.getString(AppResources.string.SERVERLIST_MODIFY_DEVICE_ORIGINAL_PSW__NO_NULL_TIP);
            setViewEvent(new ViewEvent<>(EVENT_PASSWORD_NULL, errOriginPassword));
            return false;
        }
        String password = "";
        // If decryption throws, password stays "". Because originPassword is non-empty here, the
        // comparison below then fails and reports EVENT_ORIGIN_PASSWORD_INCORRECTLY.
        try {
            password = TextUtils.isEmpty(userRepository.getRsDevice().getModel().getEncryptedPassword()) ?
                    "" : CipherProvider.getCipher(DallaTiaApplication.getInstance())
                    .decrypt(userRepository.getRsDevice().getModel().getEncryptedPassword());
        } catch (CipherException e) {
            e.printStackTrace();
        }
        // The comparison is exact and case-sensitive.
        if (!originPassword.equals(password)) {
            setViewEvent(new ViewEvent<>(EVENT_ORIGIN_PASSWORD_INCORRECTLY));
            return false;
        }
        return true;
    }

    public boolean checkUsername() {
        // A null or empty name posts EVENT_USERNAME_NULL with the no-username message.
        if (userName == null || userName.length() == 0) {
            String errUsername = StringUtils.getString(AppResources.string.IDS_NO_USERNAME);
            setViewEvent(new ViewEvent<>(EVENT_USERNAME_NULL, errUsername));
            return false;
        }
        return true;
    }

    public boolean checkPassword() {
        // A disabled account skips all password rules and passes.
        if (!enable) return true;
        int maxLen = userRepository.getPasswordMaxLen();
        int minLen = userRepository.getPasswordMinLen();


        // Checks run in order, and the first failure posts its event and stops. With minLen 8,
        // maxLen 16 and userName "admin", a password of "admin" fails the same-as-username check.
        // "abc12" fails the length check, whose message is formatted with 8 and 16. "abcdefgh"
        // with confirm "abcdefgX" fails the confirm check.
        if (newPassword.length() == 0) {
            String error = StringUtils.getString(AppResources.string.SERVERLIST_MODIFY_DEVICE_NEW_PSW_NULL_TIP);
            setViewEvent(new ViewEvent<>(EVENT_PASSWORD_NULL, error));
            return false;
        }
        // userName must be non-null by here, since equals is called on it.
        if (userName.equals(newPassword)) {
            String error = StringUtils.getString(AppResources.string.SERVERLIST_MODIFY_DEVICE_VERIFY_USERNAME_PASSWORD_SAME_TIP);
            setViewEvent(new ViewEvent<>(EVENT_USERNAME_PASSWORD_SAME, error));
            return false;
        }

        // Both bounds are inclusive, so lengths equal to minLen or maxLen pass.
        if (newPassword.length() < minLen || newPassword.length() > maxLen) {
            String error = StringUtils.getString(AppResources.string.IDS_SETTINGS_SYS_USER_PASSWORD_LENGTH_MUST_BE, minLen, maxLen);
            setViewEvent(new ViewEvent<>(EVENT_PASSWORD_LENGTH_ERR, error));
            return false;
        }

        if (!newPassword.equals(confirmPassword)) {
            setViewEvent(new ViewEvent<>(EVENT_PASSWORD_TWICE_INCORRECTLY));
            return false;
        }
        return true;
    }

    public void generateItemList() {
        // Missing user info or a null flag yields false for both enable and usernameEnable.
        enable = userRepository.getUserInfo() != null &&
                userRepository.getUserInfo().isUserEnable();

        usernameEnable = userRepository.getUserInfo() != null &&
                userRepository.getUserInfo().getUsernameEnable() != null &&
                userRepository.getUserInfo().getUsernameEnable();

        // 添加用户启用
        List<MultiItemEntity> multiItemEntityList = new ArrayList<>();
        SwitchItem userEnable = new SwitchItem(ItemId.ITEM_ID_ENABLE, StringUtils.getString(AppResources.string.IDS_ENABLE));
        userEnable.getLabelValue().setValue(enable);
        userEnableItem = userEnable;
		
		// For ADMIN the switch is built and stored but not listed, so getUserEnableItem still
		// returns it.
		if (!"ADMIN".equals(userRepository.getCurrentUserKey())){
			multiItemEntityList.add(userEnable);
		}

        //add username
        RemoteSettingEditTipsItem userName = new RemoteSettingEditTipsItem(ItemId.ITEM_ID_USERNAME, StringUtils.getString(AppResources.string.IDS_USERNAME));
        int usernameMaxLen = userRepository.getUsernameMaxLen();
        int usernameMinLen = userRepository.getUsernameMinLen();
        usernameTipsText = "";
        // Each rule adds a line ending in "\n", except the special-character line, which comes
        // last. For example, min 1 and max 32 add one length line formatted with 1 and 32. A
        // negative min or a max of 0 adds no length line.
        if (usernameMinLen >= 0 && usernameMaxLen > 0) {
            usernameTipsText += StringUtils.getString(AppResources.string.IDS_SETTINGS_SYS_USER_THE_LENGTH_MUST_BE, usernameMinLen, usernameMaxLen) + "\n";
        }
        if (userRepository.getUsernameCharacterCombinations() != null) {
            usernameTipsText += StringUtils.getString(AppResources.string.IDS_SETTINGS_SYS_USER_USERNAME_CHARACTER_COMBINATIONS) + "\n";
        }
        if (userRepository.getUsernameSpecial() != null) {
            usernameTipsText += StringUtils.getString(AppResources.string.IDS_SETTINGS_PASSWORD_RULE_SPECIAL_CHAR) + " " + userRepository.getUsernameSpecial();
        }
        userName.getDisable().setValue(!usernameEnable);
        userName.setInputLength(usernameMaxLen);
        userName.getLabelValue().setValue(userRepository.getCurrentUserName() != null ? userRepository.getCurrentUserName() : "");
        // Tips are attached only when the username is editable. The disabled row gets its value
        // but no tips.
        if (usernameEnable) {
            userName.setTipsText(usernameTipsText);
        }
        userNameEditItem = userName;
        multiItemEntityList.add(userName);
        // Built with the literal id 2, the same value as ITEM_ID_PASSWORD.
        UserPasswordNotNullTipItem newPasswordSetting = new UserPasswordNotNullTipItem(2, StringUtils.getString(AppResources.string.IDS_PASSWORD));
        int passwordMaxLen = userRepository.getPasswordMaxLen();
        int passwordMinLen = userRepository.getPasswordMinLen();
        passwordTipsText = "";
        if (passwordMinLen >= 0 && passwordMaxLen > 0) {
            passwordTipsText += StringUtils.getString(AppResources.string.IDS_SETTINGS_SYS_USER_PASSWORD_LENGTH_MUST_BE, passwordMinLen, passwordMaxLen) + "\n";
        }
        if (userRepository.getNotSameUsername()) {
            passwordTipsText += StringUtils.getString(AppResources.string.IDS_SETTINGS_SYS_USER_PASSWORD_CANNOT_SAME_AS_USERNAME) + "\n";
        }
        if (userRepository.getPasswordSpecial() != null) {
            passwordTipsText += StringUtils.getString(AppResources.string.IDS_SETTINGS_PASSWORD_RULE_SPECIAL_CHAR) + " " + userRepository.getPasswordSpecial() + "\n";
        }
        // The combination rule is the last password line and has no trailing newline.
        if (userRepository.getPasswordCombinationsNum() != null) {
            passwordTipsText += StringUtils.getString(AppResources.string.IDS_SETTINGS_PASSWORD_RULE_COMBINATION, userRepository.getPasswordCombinationsNum());
        }
        newPasswordSetting.getDisable().setValue(!enable);
        newPasswordSetting.setInputLength(passwordMaxLen);
        newPasswordSetting.setTipsText(passwordTipsText);

        // The default-password flag is set only when the device reports isPasswordEmpty as
        // explicitly false. A null or true value leaves it false.
        if (userRepository.getUserInfo() != null &&
                userRepository.getUserInfo().isPasswordEmpty() != null &&
                !userRepository.getUserInfo().isPasswordEmpty()) {
            newPasswordSetting.setUseDefaultPassword(true);
        }

        this.newPasswordTipItem = newPasswordSetting;
        multiItemEntityList.add(newPasswordSetting);

        // 添加同步IPC设备密码
        if (userRepository.getUserInfo() != null &&
                userRepository.getUserInfo().getIpcDevPasswordSync() != null) {
            BaseSettingItem<Boolean> isSync = new CheckboxSettingItem(ItemId.ITEM_ID_IPC_PASSWORD_SYNC, StringUtils.getString(AppResources.string.IDS_CHANGE_PASSWORD_TIPS));
            isSync.getLabelValue().setValue(userRepository.getUserInfo().getIpcDevPasswordSync());
            multiItemEntityList.add(isSync);
        }

        // 添加确认密码
        UserPasswordNotNullTipItem confirmPasswordSetting = new UserPasswordNotNullTipItem(2, StringUtils.getString(AppResources.string.SERVERLIST_CONFIRM_PASSWORD));
        confirmPasswordSetting.getDisable().setValue(!enable);
        confirmPasswordSetting.setInputLength(passwordMaxLen);

        if (userRepository.getUserInfo() != null && userRepository.getUserInfo().isPasswordEmpty() != null
                && !userRepository.getUserInfo().isPasswordEmpty()) {
            confirmPasswordSetting.setUseDefaultPassword(true);
        }

        this.confirmPasswordItem = confirmPasswordSetting;
        multiItemEntityList.add(confirmPasswordSetting);

        // 添加登录的最大数量
        if (userRepository.getUserInfo() != null &&
                userRepository.getUserInfo().getLoginNum() != null &&
                userRepository.getMaxLoginNumList() != null) {
            maxLoginNumFromRange = false;
            maxLoginNumItem = new SpinnerItem(
                    ItemId.ITEM_ID_MAX_LOGIN,
                    StringUtils.getString(AppResources.string.IDS_MAX_LOGIN_NUMBER));
            List<Integer> maxList = userRepository.getMaxLoginNumList();
            List<String> valuesString = new ArrayList<>();
            for (int i = 0; i < maxList.size(); i++){
                // A value of 0 is shown as the unlimited label and others as digits, so [0, 1, 5]
                // becomes the unlimited text, "1" and "5".
                if (maxList.get(i) == 0){
                    valuesString.add(StringUtils.getString(AppResources.string.IDS_UNLIMITED));
                } else {
                    valuesString.add(maxList.get(i).toString());
                }
            }
			
			// For ADMIN the spinner is never disabled by the account state.
			if (!"ADMIN".equals(userRepository.getCurrentUserKey())){
				maxLoginNumItem.getDisable().setValue(!enable);
			}
			
            maxLoginNumItem.setItems(valuesString);
            // indexOf gives -1 when the current loginNum is absent from the list, including when
            // it is null in the range branch.
            maxLoginNumItem.getCheckedPosition().setValue(maxList.indexOf(userRepository.getUserInfo().getLoginNum()));
            multiItemEntityList.add(maxLoginNumItem);
        } else if (userRepository.getUserInfo() != null && userRepository.getMaxLoginNumListRange() != null) {
            maxLoginNumFromRange = true;
            maxLoginNumItem = new SpinnerItem(
                    ItemId.ITEM_ID_MAX_LOGIN,
                    StringUtils.getString(AppResources.string.IDS_MAX_LOGIN_NUMBER));
            List<Integer> maxListRage = userRepository.getMaxLoginNumListRange();
            List<String> valuesStringRage = new ArrayList<>();
            for (int i = 0; i < maxListRage.size(); i++){
                if (maxListRage.get(i) == 0){
                    valuesStringRage.add(StringUtils.getString(AppResources.string.IDS_UNLIMITED));
                } else {
                    valuesStringRage.add(maxListRage.get(i).toString());
                }
            }
			
			if (!"ADMIN".equals(userRepository.getCurrentUserKey())){
				maxLoginNumItem.getDisable().setValue(!enable);
			}
			
            maxLoginNumItem.setItems(valuesStringRage);
            maxLoginNumItem.getCheckedPosition().setValue(maxListRage.indexOf(userRepository.getUserInfo().getLoginNum()));
            multiItemEntityList.add(maxLoginNumItem);
        }

        // The list is published once, after every row is built.
        itemList.setValue(multiItemEntityList);
    }

    /**
     * Password rows always follow enable. For ADMIN, the username row follows usernameEnable and
     * the spinner is left alone. Otherwise the username row and any spinner follow enable. The
     * three item fields must already exist.
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
		
		if ("ADMIN".equals(userRepository.getCurrentUserKey())){
			userNameEditItem.getDisable().setValue(!usernameEnable);
		}else{
			userNameEditItem.getDisable().setValue(!enable);
			if (maxLoginNumItem != null){
				maxLoginNumItem.getDisable().setValue(!enable);
			}
		}
        
        newPasswordTipItem.getDisable().setValue(!enable);
        confirmPasswordItem.getDisable().setValue(!enable);
    }

    public void setOriginPassword(String originPassword) {
        this.originPassword = originPassword;
    }

    public void setNewPassword(String newPassword) {
        // Stored after PasswordUtils.removeChinese. setConfirmPassword filters the same way, so
        // checkPassword compares both values after identical filtering.
        this.newPassword = PasswordUtils.removeChinese(newPassword);
    }


    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = PasswordUtils.removeChinese(confirmPassword);
    }

    public MutableLiveData<List<MultiItemEntity>> getItemList() {
        return itemList;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public UserPasswordNotNullTipItem getNewPasswordTipItem() {
        return newPasswordTipItem;
    }

    public UserPasswordNotNullTipItem getConfirmPasswordItem() {
        return confirmPasswordItem;
    }

    public void updateCheckItemValue(boolean value){
        // Writes straight into the repository's user info, which must be non-null.
        userRepository.getUserInfo().setIpcDevPasswordSync(value);
    }

    public void updatePasswordStrength(String password) {
        // Filters the same way as setNewPassword, so the strength reflects the value that would be
        // stored. The indicator is hidden when the filtered password is empty.
        password = PasswordUtils.removeChinese(password);
        newPasswordTipItem.getSelectCount().setValue(PasswordUtils.getPasswordStrength(password));
        if (TextUtils.isEmpty(password)) {
            newPasswordTipItem.getShowPwdStrength().setValue(View.GONE);
        } else {
            newPasswordTipItem.getShowPwdStrength().setValue(View.VISIBLE);
        }
    }

    public UserRepository getUserRepository() {
        return userRepository;
    }

    public void setUserRepository(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    public SwitchItem getUserEnableItem() {
        return userEnableItem;
    }

    public RemoteSettingEditTipsItem getUserNameEditItem() {
        return userNameEditItem;
    }

	public void updateSpinnerItem(int id, int position) {
		// Acts only when id equals the IDS_MAX_LOGIN_NUMBER resource id. The flag makes position
		// index the list the spinner was filled from. For example, if the range list [0, 2, 4] was
		// used, position 2 stores 4.
		if (id == AppResources.string.IDS_MAX_LOGIN_NUMBER) {
			if (userRepository.getMaxLoginNumList() != null && !maxLoginNumFromRange){
                userRepository.getUserInfo().setLoginNum(userRepository.getMaxLoginNumList().get(position));
            } else if (userRepository.getMaxLoginNumListRange() != null){
                userRepository.getUserInfo().setLoginNum(userRepository.getMaxLoginNumListRange().get(position));
            }
		}
	}
}
