/*
 * Fetches the device's account rule through the user API, caches the parsed rule, and turns its
 * password part into a multi-line hint string for display. getAccountRule is the only method that
 * fills the cache. The username and password getters read that cached rule and return 0 or null
 * until a reply with data has been stored. The login info from the constructor or setApiLoginInfo
 * is passed to each request, so it should be set before getAccountRule is subscribed.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import ApiModels.ApiRequest;
import ApiModels.EmptyData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.AccountRuleBean;
import com.dallatia.network.dallatia.function.UserApi;

import io.reactivex.Observable;

import java.util.List;

public class AccountRuleLoader {

    /**
     * Set only when a reply carries data; it stays null after a failed or empty reply, so the
     * getters fall back to their defaults.
     */
    private AccountRuleBean accountRule;
    /**
     * Hint text built from a reply; reused together with accountRule to skip the network call.
     */
    private String ruleMessage;
    private ApiLoginInfo apiLoginInfo;
    public AccountRuleLoader() {
    }

    public AccountRuleLoader(ApiLoginInfo apiLoginInfo) {
        this.apiLoginInfo = apiLoginInfo;
    }

    public Observable<String> getAccountRule() {
        // Both fields must be set for the cached message to be returned. After the weak-rule
        // fallback only ruleMessage is set, so the next call asks the device again.
        if (accountRule != null && ruleMessage != null) {
            return Observable.just(ruleMessage);
        }
        ApiRequest<EmptyData> request = new ApiRequest<>();
        // The request body is empty, and the reply is mapped to exactly one hint string.
        return UserApi.getAccountRule(Utils.getApp(), request, apiLoginInfo).flatMap(response -> {
            // A non-success result with no reason is treated as a device without a rule. The
            // built-in weak-rule text plus PasswordUtils.SPECIAL_CHARS is shown instead.
            if (!"success".equals(response.getResult()) && response.getReason() == null) {
                String specialChars = StringUtils.getString(AppResources.string.IDS_SETTINGS_PASSWORD_RULE_SPECIAL_CHAR) + " " + PasswordUtils.SPECIAL_CHARS;
                ruleMessage = StringUtils.getString(AppResources.string.IDS_SETTINGS_PASSWORD_WEAK_RULE)
                        + "\n" + specialChars;
            } else if (response.getData() != null) {
                accountRule = response.getData();
                if (accountRule == null || accountRule.getPassword() == null) return Observable.just("");
                String special = accountRule.getPassword().getSpecial();
                Integer combinations = accountRule.getPassword().getCharacterCombinationsNum();
                // Missing bounds become 0 so the comparison below never unboxes a null.
                Integer inLen = accountRule.getPassword().getInLength() != null ? accountRule.getPassword().getInLength() : 0;
                Integer axLen = accountRule.getPassword().getAxLength() != null ? accountRule.getPassword().getAxLength() : 0;
                // A missing flag counts as false.
                boolean notSameUsername = accountRule.getPassword().getNotSameUsername() != null && accountRule.getPassword().getNotSameUsername();
                String psdLen = "";
                // The length line is added only when both bounds exceed 1; for example, min 8 and
                // max 16 give the formatted length sentence and a newline. A 0 from a missing
                // bound leaves the line out.
                if (inLen > 1 && axLen > 1) {
                    psdLen = StringUtils.getString(AppResources.string.IDS_SETTINGS_SYS_USER_PASSWORD_LENGTH_MUST_BE,
                            accountRule.getPassword().getInLength(), accountRule.getPassword().getAxLength())
                            + "\n";
                }
                String notSameStr = "";
                if (notSameUsername) {
                    notSameStr = StringUtils.getString(AppResources.string.IDS_SETTINGS_SYS_USER_PASSWORD_CANNOT_SAME_AS_USERNAME) + "\n";
                }
                // With both the special set and the combination count present, the message joins
                // the length, username, combination and special lines in that order. For example,
                // min 8, max 16, the flag true, 2 kinds and "!@#" give four lines, ending with the
                // special label, a space and "!@#".
                if (special != null && combinations != null) {
                    String com = StringUtils.getString(AppResources.string.IDS_SETTINGS_PASSWORD_RULE_COMBINATION, combinations) + "\n";
                    String s = StringUtils.getString(AppResources.string.IDS_SETTINGS_PASSWORD_RULE_SPECIAL_CHAR) + " " + special;
                    ruleMessage = psdLen + notSameStr + com + s;
                } else {
                    // Without those two values only the length sentence is used, formatted from
                    // the raw bounds, and the username line is dropped.
                    ruleMessage = StringUtils.getString(AppResources.string.IDS_SETTINGS_SYS_USER_PASSWORD_LENGTH_MUST_BE,
                            accountRule.getPassword().getInLength(), accountRule.getPassword().getAxLength());
                }
            }
            // Falls back to an empty string when no branch set a message, such as a failed reply
            // that carried a reason. A message kept from an earlier call is emitted again in that
            // case.
            return Observable.just(ruleMessage != null ? ruleMessage : "");
        });
    }

    /**
     * Whether the password may not equal the username; false until a rule carrying this flag has
     * been loaded.
     */
    public boolean getNotSameUsername() {
        if (accountRule != null && accountRule.getPassword() != null && accountRule.getPassword().getNotSameUsername() != null) {
            return accountRule.getPassword().getNotSameUsername();
        }
        return false;
    }

    /**
     * Required number of character kinds, or null when unknown, so callers can tell "no rule" from
     * a value.
     */
    public Integer getPasswordCombinationsNum() {
        if (accountRule != null && accountRule.getPassword() != null && accountRule.getPassword().getCharacterCombinationsNum() != null) {
            return accountRule.getPassword().getCharacterCombinationsNum();
        }
        return null;
    }

    /**
     * Password bounds default to 0 when not loaded, matching how getAccountRule treats a missing
     * bound.
     */
    public int getPasswordMaxLen() {
        if (accountRule != null && accountRule.getPassword() != null && accountRule.getPassword().getAxLength() != null) {
            return accountRule.getPassword().getAxLength();
        }
        return 0;
    }

    public int getPasswordMinLen() {
        if (accountRule != null && accountRule.getPassword() != null && accountRule.getPassword().getInLength() != null) {
            return accountRule.getPassword().getInLength();
        }
        return 0;
    }

    public String getPasswordSpecial() {
        if (accountRule != null && accountRule.getPassword() != null && accountRule.getPassword().getSpecial() != null) {
            return accountRule.getPassword().getSpecial();
        }
        return null;
    }

    /**
     * Allowed character kinds for usernames; null, not an empty list, when absent.
     */
    public List<String> getUsernameCharacterCombinations() {
        if (accountRule != null && accountRule.getUsername() != null && accountRule.getUsername().getCharacterCombinations() != null) {
            return accountRule.getUsername().getCharacterCombinations();
        }
        return null;
    }

    /**
     * Username length bounds are 0 when the rule or its username part is missing.
     */
    public int getUsernameMaxLen() {
        if (accountRule != null && accountRule.getUsername() != null && accountRule.getUsername().getAxLength() != null) {
            return accountRule.getUsername().getAxLength();
        }
        return 0;
    }

    public int getUsernameMinLen() {
        if (accountRule != null && accountRule.getUsername() != null && accountRule.getUsername().getInLength() != null) {
            return accountRule.getUsername().getInLength();
        }
        return 0;
    }

    public String getUsernameSpecial() {
        if (accountRule != null && accountRule.getUsername() != null && accountRule.getUsername().getSpecial() != null) {
            return accountRule.getUsername().getSpecial();
        }
        return null;
    }

    /**
     * Affects only requests made after this call; a rule cached under the earlier login is kept.
     */
    public void setApiLoginInfo(ApiLoginInfo apiLoginInfo) {
        this.apiLoginInfo = apiLoginInfo;
    }
}
