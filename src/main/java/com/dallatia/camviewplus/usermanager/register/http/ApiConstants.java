/*
 * Holds the string constants for the account and device HTTP layer: error and status codes, two
 * groups of request paths, and the set of paths marked as needing auth. Each nested class has a
 * private constructor and one public instance. All values are read statically except the auth set,
 * which is reached through SeApiPaths.instance. Nothing here changes after class initialization,
 * apart from what callers do to the returned set.
 */
package com.dallatia.camviewplus.usermanager.register.http;

import annotations.NonNull;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ApiConstants {

    /**
     * The only instance, since the private constructor below blocks any other, and it holds no
     * state of its own.
     */
    public static final ApiConstants instance = new ApiConstants();

    private ApiConstants() {
    }

    /**
     * Status and error strings. Most values start with "e_", but ok, unreachable and cloud_timeout
     * do not, so a check on that prefix alone would treat those three differently.
     */
    public static final class ErrorCodes {
        public static final String code = "e_code";
        public static final String unreachable = "unreachable";
        public static final String ok = "ok";
        public static final String cloudTimeout = "cloud_timeout";
        public static final String serviceUnreachable = "e_service_unreachable";
        public static final String parmName = "e_parm_name";
        public static final String parmEmail = "e_parm_email";
        public static final String parmDid = "e_parm_did";
        public static final String parmUsage = "e_parm_usage";
        public static final String parmPwd = "e_parm_pwd";
        public static final String parmCode = "e_parm_code";
        public static final String codeExpired = "e_code_expired";
        public static final String usrExisted = "e_usr_existed";
        public static final String usrNotExist = "e_usr_not_exist";
        public static final String authToken = "e_auth_token";
        public static final String authTokenExpired = "e_auth_token_expired";
        public static final String unauth = "e_unauth";
        public static final String mfa = "e_mfa";
        public static final String pwd = "e_pwd";
        public static final String pwdLocked = "e_pwd_locked";
        public static final String devNotBelongToYou = "e_dev_not_belong_to_you";
        public static final String didNoExist = "e_did_no_exist";
        public static final String emailNoExist = "e_email_no_exist";
        public static final String unableShare = "e_unable_share";
        public static final String alreadyAccepted = "e_alread_accepted";
        public static final String parmFriendUid = "e_parm_friend_uid";
        public static final String friendUidNoExist = "e_friend_uid_no_exist";
        public static final String accountExistedDev = "e_account_existed_dev";
        public static final String cloudIdExisted = "e_cloud_id_existed";
        public static final String groupNotExist = "e_group_not_exist";
        public static final String cloudIdNotExist = "e_cloud_id_not_exist";
        public static final String groupIsShare = "e_group_is_share";
        public static final String addByOthers = "e_add_by_others";
        public static final String p2pIdNotExist = "e_p2p_id_not_exist";
        public static final String limitFrequency = "e_limit_frequency";
        public static final String usrCanceled = "e_usr_canceled";

        public static final ErrorCodes instance = new ErrorCodes();

        private ErrorCodes() {
        }
    }

    /**
     * Paths under /usr/. regPath exists here and in SeApiPaths with different values, so always
     * refer to it through its class.
     */
    public static final class UsrApiPaths {
        public static final String regPath = "/usr/reg";
        public static final String forgotPwdPath = "/usr/forgot_pwd";
        public static final String authPath = "/usr/auth";
        public static final String unsubscribePath = "/usr/unsubscribe";
        public static final String twoFactorPath = "/usr/two-factor";

        public static final UsrApiPaths instance = new UsrApiPaths();

        private UsrApiPaths() {
        }
    }

    /**
     * Paths under /se/API/. Fourteen of its twenty paths are in authApiSet; send_email, reg,
     * forget_pwd, auth_pwd, auth_code and auth_token are left out.
     */
    public static final class SeApiPaths {
        public static final String sendEmailPath = "/se/API/send_email";
        public static final String regPath = "/se/API/reg";
        public static final String forgetPwdPath = "/se/API/forget_pwd";
        public static final String authPwdPath = "/se/API/auth_pwd";
        public static final String authCodePath = "/se/API/auth_code";
        public static final String authTokenPath = "/se/API/auth_token";
        public static final String getUsrInfoPath = "/se/API/get_usr_info";
        public static final String logoutPath = "/se/API/logout";
        public static final String pwdUnlockPath = "/se/API/pwd_unlock";
        public static final String setNamePath = "/se/API/set_name";
        public static final String setMfaPath = "/se/API/set_mfa";
        public static final String changePwdPath = "/se/API/change_pwd";
        public static final String getTerminalsPath = "/se/API/get_terminals";
        public static final String setTerminalNamePath = "/se/API/set_terminal_name";
        public static final String delTerminalPath = "/se/API/del_terminal";
        public static final String setTerminalTrustPath = "/se/API/set_terminal_trust";
        public static final String addP2pDevPath = "/se/API/add_p2p_dev";
        public static final String delP2pDevPath = "/se/API/del_p2p_dev";
        public static final String setP2pDevInfoPath = "/se/API/set_p2p_dev_info";
        public static final String getP2pDevPath = "/se/API/get_p2p_dev";

        /**
         * Filled once by the static block below, which runs at class load after this field is
         * created. LinkedHashSet keeps insertion order, so iteration yields the device paths first
         * and the terminal paths last.
         */
        @NonNull
        private static final Set<String> authApiSet = new LinkedHashSet<>();

        static {
            // need to auth
            authApiSet.add(addP2pDevPath);
            authApiSet.add(delP2pDevPath);
            authApiSet.add(setP2pDevInfoPath);
            authApiSet.add(getP2pDevPath);
            authApiSet.add(logoutPath);
            authApiSet.add(getUsrInfoPath);
            authApiSet.add(setNamePath);
            authApiSet.add(pwdUnlockPath);
            authApiSet.add(setMfaPath);
            authApiSet.add(changePwdPath);
            authApiSet.add(getTerminalsPath);
            authApiSet.add(setTerminalNamePath);
            authApiSet.add(delTerminalPath);
            authApiSet.add(setTerminalTrustPath);
        }

        /**
         * An instance method over static data, so it is called as
         * SeApiPaths.instance.getAUTH_API_SET(). It returns the set itself, not a copy, so
         * anything a caller adds or removes is seen by every later caller.
         */
        @NonNull
        public final Set<String> getAUTH_API_SET() {
            return authApiSet;
        }

        /**
         * Declared after the static block, and static initializers run in textual order, so the
         * set is already filled when this instance is created.
         */
        public static final SeApiPaths instance = new SeApiPaths();

        private SeApiPaths() {
        }
    }

}
