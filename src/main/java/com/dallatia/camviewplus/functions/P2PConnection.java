/*
 * Classifies a device address into a p2p type string and uses that type to log a device in and out
 * through the native layer. getP2PType decides by length, dots, prefixes and the product config.
 * startLogin builds the JSON login parameters from the device model, creates a native device and
 * stores its handle. That handle is the shared state. getLoginRsp and resetP2PConnection do
 * nothing while it is 0, startLogin returns early while it is nonzero, and startLogout destroys
 * the device and clears it. Login, reset and logout are synchronized on the instance.
 */
package com.dallatia.camviewplus.functions;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.camviewplus.utils.encrypt.EncryptUtils;
import com.secur.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;


public class P2PConnection {
    private static final String TAG  = "RSConnection";

    /**
     * Address prefixes that getP2PType compares with the first two or three characters of an id;
     * the comparison is case-sensitive.
     */
    public static class P2PPrefixes {

        public static final String CH_PREFIX        = "CH";
        public static final String CHA_PREFIX       = "CHA";
        public static final String QR_PREFIX        = "QR";
        public static final String BSC_PREFIX       = "BSC";
        public static final String DYN_PREFIX       = "DYN";
        public static final String HST_PREFIX       = "HST";
        public static final String OPT_PREFIX       = "OPT";
        public static final String RDS_PREFIX       = "RDS";
        public static final String SAT_PREFIX       = "SAT";
        public static final String RSV_PREFIX       = "RSV";
        public static final String HGV_PREFIX       = "HGV";
        public static final String LZV_PREFIX       = "LZV";
        public static final String ZIP_PREFIX       = "ZIP";
        public static final String KMC_PREFIX       = "KMC";
        public static final String KOC_PREFIX       = "KOC";
        public static final String LUX_PREFIX       = "LUX";
        public static final String SVR_PREFIX       = "svr";
    }

    /**
     * Rule order decides the result. Ids shorter than 3 characters are "ip", and dotted addresses
     * are "ip" or, in one config, "ddns". One product config then uses its own short prefix table.
     * Otherwise the checks run in order: short "sn" ids, 20-character ids, prefixes, then the
     * 18-character pattern. Example: "BSC123" has no "sn" and is not 20 long, so its "BSC" prefix
     * gives "vv".
     */
    public static String getP2PType(String p2pId) {
        String p2p = "";
        String preThreeLetter = "";
        String preTwoLetter = "";
        // This early return also keeps the two- and three-character substrings below from throwing
        // on short input.
        if (p2pId.length() < 3) {
            p2p = "ip";
            return p2p;
        }
        if (p2pId.contains(".")){
            if (ProductConfigs.isSpecoGrayApp()) {
                p2p = isUseDDNSLoginDev(p2pId) ? "ddns" : "ip";
            } else {
                p2p = "ip";
            }
            return p2p;
        } else {
             preTwoLetter = p2pId.substring(0,2);
             preThreeLetter = p2pId.substring(0,3);
            if (ProductConfigs.isSatvisionMobileProApp()) {
                if (P2PPrefixes.SAT_PREFIX.equals(preThreeLetter)) {
                    p2p = "vv";
                } else if (P2PPrefixes.RSV_PREFIX.equals(preThreeLetter)) {
                    p2p = "sevv";
                }else if (isDallatiaP2p(p2pId)) {
                    p2p = "se";
                }else {
                    p2p = "unknown";
                }
                return p2p;
            }

            // An id containing "sn" that is at most 12 characters long is "id". That type later
            // makes startLogin send the configured DDNS server address.
            if (p2pId.contains("sn") && p2pId.length() < 13) {
                p2p = "id";
            } else if (p2pId.length() == 20) {
                p2p = "tutk";
            } else if (P2PPrefixes.CH_PREFIX.equals(preTwoLetter)) {
                // "CHA" ids are "vv", and all other "CH" ids are "tutk".
                if (P2PPrefixes.CHA_PREFIX.equals(preThreeLetter)) {
                    p2p = "vv";
                } else {
                    p2p = "tutk";
                }
            } else if (P2PPrefixes.QR_PREFIX.equals(preTwoLetter)) {
                p2p = "vv";
            } else if (P2PPrefixes.BSC_PREFIX.equals(preThreeLetter)
                    || P2PPrefixes.DYN_PREFIX.equals(preThreeLetter)
                    || P2PPrefixes.HST_PREFIX.equals(preThreeLetter)
                    || P2PPrefixes.OPT_PREFIX.equals(preThreeLetter)
                    || P2PPrefixes.RDS_PREFIX.equals(preThreeLetter)
                    || P2PPrefixes.LUX_PREFIX.equals(preThreeLetter)
                    || P2PPrefixes.SAT_PREFIX.equals(preThreeLetter)) {
                p2p = "vv";
            } else if (P2PPrefixes.RSV_PREFIX.equals(preThreeLetter)
                    || P2PPrefixes.HGV_PREFIX.equals(preThreeLetter)
                    || P2PPrefixes.LZV_PREFIX.equals(preThreeLetter)
                    || P2PPrefixes.ZIP_PREFIX.equals(preThreeLetter)) {
                p2p = "sevv";
            } else if (P2PPrefixes.KMC_PREFIX.equals(preThreeLetter)
                    || P2PPrefixes.KOC_PREFIX.equals(preThreeLetter)) {
                p2p = "shangyun v2";
            } else {
                // Fallback: an 18-char id matching isDallatiaP2p is "se"; anything else is "tutk".
                if (isDallatiaP2p(p2pId)) {
                    p2p = "se";
                } else {
                    p2p = "tutk";
                }
            }
        }

        return p2p;
    }

    /**
     * Matches exactly 18 characters, each a letter other than l or L, or a digit from 2 to 9. Used
     * by the product-specific branch and by the general fallback.
     */
    public static boolean isDallatiaP2p(String p2pId) {
        String reg = "^[a-km-no-zA-KM-NO-Z2-9]{18}$";
        return RegexUtils.isMatch(reg, p2pId);
    }


    /**
     * Returns true if any character is a letter per Character.isLetter. An address of only digits
     * and dots returns false.
     */
    public static boolean isUseDDNSLoginDev(String p2pID){
        for (int i = 0; i < p2pID.length(); i++){
            if (Character.isLetter(p2pID.charAt(i))) return true;
        }
        return false;
    }

    /**
     * Native device handle, where 0 means not logged in.
     */
    private long deviceId = 0;

    public long getDeviceId() {
        return deviceId;
    }

    public String getLoginRsp() {
        String ret = null;
        if (deviceId != 0) {
            ret = JniHandler.se_get_login_rsp(deviceId);
        }
        return ret;
    }

    public synchronized void resetP2PConnection(RSDevice device) {
        if (deviceId == 0||device==null)
            return;

        String p2pType = getP2PType(device.getModel().getAddress());
        AppLog.logger.k(TAG, "[%s] resetP2PConnection, p2p type: %s", device.getModel().getAddress(), p2pType);
        // Only these types trigger a native connection reset. "ip", "ddns", "id", "shangyun v2"
        // and "unknown" addresses are left alone.
        if (p2pType.equals("tutk")
                ||p2pType.equals("lorex")
                ||p2pType.equals("vv")
                ||p2pType.equals("se")
                ||p2pType.equals("sevv")) {
            JniHandler.se_reset_connection(deviceId);
        }
    }

    public synchronized RSDefine.RSErrorCode startLogin(RSDevice device) throws JSONException {

        // A second login while a handle exists returns success without contacting the device
        // again.
        if (deviceId != 0) {
            AppLog.logger.k(TAG, "[%s] startLogin, device has login, device_id: %d", device.getModel().getAddress(), deviceId);
            return RSDefine.RSErrorCode.rs_success;
        } else {
            JSONObject loginParam = new JSONObject();

            DeviceModel  model         = device.getModel();
            String       address       = model.getAddress();
            String       p2PType       = getP2PType(address);
            // "se" ids are lowercased before sending; the matching pattern accepts either case.
            if ("se".equals(p2PType)) {
                address = address.toLowerCase();
            }

            loginParam.put("ip or id", address);
            loginParam.put("media port", model.getPort());
            loginParam.put("user", model.getUserName());
            loginParam.put("password", device.getPassword());
            // Only "id" types send the configured DDNS server address; all other types send an
            // empty string.
            if ("id".equals(p2PType)){
                loginParam.put("ddns id server addr", ProductConfigs.currentConfig.getDDNSServerAddress());
            } else {
                loginParam.put("ddns id server addr", "");
            }

            loginParam.put("p2p type", p2PType);
            loginParam.put("oem type", ProductConfigs.currentConfig.getOemType());
            loginParam.put("protocol", "auto");
            loginParam.put("enable_http_api_version_check", true);
            loginParam.put("remote_terminal_info", "android," + DeviceUtils.getModel());
            // register_uid is the phone uid followed by the MD5 of the user name joined with the
            // port.
            loginParam.put("register_uid", DallaTiaApplication.getInstance().getPhoneUid()+EncryptUtils.md5(model.getUserName() + model.getPort()));
            loginParam.put("support_new_schedule",true);

            AppLog.logger.d(TAG, "[%s] startLogin, p2p_type: %s", address, p2PType);

            String login_info_json = loginParam.toString();

            try {
                deviceId = JniHandler.se_create_device();
            } catch (Exception e) {
                AppLog.logger.e(TAG,"rs_create_device error");
            }

            // The native login receives the JSON text together with the device object, and its int
            // result is mapped to an error code.
            int ret = JniHandler.se_device_login_ex( deviceId, login_info_json, device);
            return RSDefine.RSErrorCode.valueOf(ret);
        }
    }

    public synchronized RSDefine.RSErrorCode startLogout() {
        // If logout fails, the error is returned at once and the device is not destroyed, so
        // deviceId stays set.
        int ret = JniHandler.se_device_logout(deviceId);
        if (RSDefine.RSErrorCode.valueOf(ret) != RSDefine.RSErrorCode.rs_success) {
            return RSDefine.RSErrorCode.valueOf(ret);
        }

        ret = JniHandler.se_destroy_device(deviceId);
        // Cleared whatever destroy returns, so a later startLogin creates a fresh native device.
        deviceId = 0;

        return RSDefine.RSErrorCode.valueOf(ret);
    }
}
