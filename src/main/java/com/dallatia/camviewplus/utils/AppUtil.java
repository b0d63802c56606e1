/*
 * Static helpers used across the app: fixed storage directory paths under the application's files
 * directory, naming of snapshot and recording files, locale lookup, size and time formatting,
 * bit-string conversion, device-name validation, network checks and JniHandler log setup. Media
 * file names join device and channel keys and names with DELIMITER, and isValidDeviceName rejects
 * names that would break that layout. The media path helpers use per-user directories from
 * FileUtils when a user is logged in and the shared directories otherwise. initFileDir creates the
 * directories these helpers write into, and deleteFileDir empties most of them.
 */
package com.dallatia.camviewplus.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.PathUtils;
import com.module.utils.FileUtils;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.PushHelper;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.common.security.CipherProvider;
import com.secur.sdkwrapper.functions.JniHandler;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.text.Collator;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import annotation.Nullable;
import crypto.CipherException;
import logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppUtil {
    /**
     * Separator placed between primary keys and names inside media file names; DELIMITER_REGEX is
     * the same text escaped for regex use, since ^ is a regex anchor.
     */
    public static final String DELIMITER = "%^%";
    public static final String DELIMITER_REGEX = "%\\^%";
    public static final String SLASH = "/";
    /**
     * Built during class initialisation, so DallaTiaApplication.getInstance() must already return
     * the application before AppUtil is first touched. Ends with a separator, so subdirectories
     * are appended directly.
     */
    public static final String filesDir = DallaTiaApplication.getInstance().getFilesDir().getAbsolutePath() + File.separator;
    public static final String imageDir = filesDir + "images" + File.separator;
    public static final String videoDir = filesDir + "video" + File.separator;
    public static final String coverDir = videoDir + "cover" + File.separator;
    public static final String wirelessDir = filesDir + "wireless" + File.separator;
    public static final String logDir = filesDir + "log" + File.separator;
    public static final String tempDir = filesDir + "temp" + File.separator;
    public static final String faceDir = filesDir + "faceIntelligence" + File.separator;

    /**
     * Uses PathUtils.getExternalAppCachePath() as the base when it is non-empty and falls back to filesDir otherwise. The
     * same rule applies to qrCodeDir and logTempDir.
     */
    public static final String shareDir = !TextUtils.isEmpty(PathUtils.getExternalAppCachePath())? PathUtils.getExternalAppCachePath()  + File.separator + "share" + File.separator:filesDir + File.separator + "share" + File.separator;
    public static final String qrCodeDir = !TextUtils.isEmpty(PathUtils.getExternalAppCachePath())? PathUtils.getExternalAppCachePath() +  File.separator + "qrCode" + File.separator :filesDir + File.separator + "qrCode" + File.separator;
    public static final String logTempDir = !TextUtils.isEmpty(PathUtils.getExternalAppCachePath())? PathUtils.getExternalAppCachePath() + File.separator + "logTemp" + File.separator :filesDir + File.separator + "logTemp" + File.separator;
    public static final String crashDir = filesDir + File.separator + "crash" + File.separator;

    public static float density = 0;

    /**
     * Decodes NO_WRAP Base64 (no line breaks) and reads the bytes as UTF-8; base64Encode is its
     * inverse.
     */
    public static String base64Decode(String base64) throws UnsupportedEncodingException {
        byte[] data = Base64.decode(base64, Base64.NO_WRAP);
        return new String(data, "UTF-8");
    }

    public static String base64Encode(String str) throws UnsupportedEncodingException {
        byte[] data = str.getBytes("UTF-8");
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * Picks the largest unit the size reaches, dividing by powers of 1024: 1536 gives "1.50 KB"
     * and 5242880 gives "5.00 MB". Anything below 1024, including negative values, is printed as
     * whole bytes, such as "512 B".
     */
    public static String byteToString(long abs_size) {
        String sizestr;
        DecimalFormat df = new DecimalFormat("0.00");
        if (abs_size / (1024 * 1024 * 1024) >= 1) {
            sizestr = df.format((float) abs_size / (1024 * 1024 * 1024)) + " GB";
        } else if (abs_size / (1024 * 1024) >= 1) {
            sizestr = df.format((float) abs_size / (1024 * 1024)) + " MB";
        } else if (abs_size / 1024 >= 1) {
            sizestr = df.format((float) abs_size / 1024) + " KB";
        } else {
            sizestr = abs_size + " B";
        }
        return sizestr;
    }

    /**
     * Returns a new array holding bt1 followed by bt2; neither argument may be null.
     */
    public static byte[] bytesMerger(byte[] bt1, byte[] bt2) {
        byte[] bt3 = new byte[bt1.length + bt2.length];
        System.arraycopy(bt1, 0, bt3, 0, bt1.length);
        System.arraycopy(bt2, 0, bt3, bt1.length, bt2.length);
        return bt3;
    }

    /**
     * audioSupport is read as 32 ASCII '0'/'1' flags with the highest bit first, the layout
     * long2Bytes builds, so channel 0 is checked at index 31 and channel 31 at index 0. A channel
     * outside 0..31, or a shorter array, throws ArrayIndexOutOfBoundsException.
     */
    public static boolean checkChannelAbility(int channel, byte[] audioSupport) {
        if (audioSupport == null) return false;
        return audioSupport[31 - channel] == '1';
    }

    public static <T> T checkNotNull(@Nullable T t, String msg) {
        if (t == null) {
            throw new NullPointerException(msg);
        }
        return t;
    }

    /**
     * Deletes the contents of the local image, wireless, video, cover, log, temp, face and logTemp
     * directories; qrCodeDir, shareDir and crashDir are left untouched.
     */
    public static void deleteFileDir() {
        com.blankj.utilcode.util.FileUtils.deleteAllInDir(imageDir);
        com.blankj.utilcode.util.FileUtils.deleteAllInDir(wirelessDir);
        com.blankj.utilcode.util.FileUtils.deleteAllInDir(videoDir);
        com.blankj.utilcode.util.FileUtils.deleteAllInDir(coverDir);
        com.blankj.utilcode.util.FileUtils.deleteAllInDir(logDir);
        com.blankj.utilcode.util.FileUtils.deleteAllInDir(tempDir);
        com.blankj.utilcode.util.FileUtils.deleteAllInDir(faceDir);
        com.blankj.utilcode.util.FileUtils.deleteAllInDir(logTempDir);
    }

    /**
     * Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 +
     * 0.5 = 28 px.
     */
    public static int dp2px(Context context, int dp) {
        return (int) (dp * getDensity() + 0.5);
    }

    /**
     * Returns the system's primary language code if the product config lists it, otherwise the
     * config's default language unchanged. Chinese is further split by country: zh with country CN
     * becomes "zh-Hans", while zh with TW, HK or no country becomes "zh-Hant".
     */
    public static String getAppSupportLanguageSend2Web() {
        String language = null;
        Locale locale = null;
        // On API 24 and later, the first entry of the user's preferred locale list is used, the
        // same choice getLocale makes.
        if (Build.VERSION.SDK_INT >= 24) {
            locale = LocaleList.getDefault().get(0);
        } else {
            locale = Locale.getDefault();
        }

        String[] array = ProductConfigs.currentConfig.getSupportLanguage();
        List<String> mAppSupportLanguages = new ArrayList<>(array.length);
        Collections.addAll(mAppSupportLanguages, array);
        Logger.log("AppUtil", "languages size = " + mAppSupportLanguages.size());

        String systemLang = locale.getLanguage();
        String defaultLang = ProductConfigs.currentConfig.getDefaultLanguage();

        if (mAppSupportLanguages.contains(systemLang)) {
            language = systemLang;
        } else {
            language = defaultLang;
            return language;
        }
        if ("zh".equals(language)) {
            if ("CN".equals(locale.getCountry())) {
                language = "zh-Hans";
            } else {
                language = "zh-Hant";
            }
        }
        return language;
    }

    /**
     * Matches this process's pid against the running app processes; returns "" when no entry
     * matches.
     */
    public static String getCurProcessName(Context context) {
        int pid = Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return "";
    }

    /**
     * Reads four bytes at byte offset 60 and decodes them big-endian, the ByteBuffer default. If
     * the file ends earlier, the unread bytes stay zero, so a short file yields 0 or a partly
     * filled value.
     */
    public static int getDbVersionFromFile(File dbFile) throws Exception {
        try (RandomAccessFile raf = new RandomAccessFile(dbFile, "r")) {
            raf.seek(60);
            byte[] intBuffer = new byte[4];
            raf.read(intBuffer, 0, intBuffer.length);
            return ByteBuffer.wrap(intBuffer).getInt();
        }
    }

    /**
     * An encrypted password takes priority; it is decrypted with the app cipher and trimmed, and a
     * CipherException leaves the result as "". Only when no encrypted value exists is the plain
     * stored password returned.
     */
    public static String getDecryptedPassword(DeviceModel device) {
        String pwd = "";
        String encryptedPwd = device.getEncryptedPassword();
        if (!TextUtils.isEmpty(encryptedPwd)) {
            try {
                pwd = CipherProvider.getCipher(DallaTiaApplication.getInstance()).decrypt(encryptedPwd).trim();
            } catch (CipherException e) {
                e.printStackTrace();
            }
        } else {
            pwd = device.getPassword();
        }
        return pwd;
    }

    public static float getDensity() {
        return ScreenUtils.getScreenDensity();
    }

    /**
     * Example: ("Front", 4) gives "Front(4)".
     */
    public static String getGroupChannelCountString(String groupName, int count) {
        StringBuilder mString = new StringBuilder();
        mString.append(groupName);
        mString.append("(");
        mString.append(count);
        mString.append(")");
        return mString.toString();
    }

    /**
     * Linear scan returning the key of the first entry, in the map's iteration order, whose value
     * equals value (a null value matches via Objects.equals). Returns null when nothing matches.
     */
    public static <T, E> T getKeyByValue(Map<T, E> map, E value) {
        for (Map.Entry<T, E> entry : map.entrySet()) {
            if (Objects.equals(value, entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }

    public static String getLanguage() {
        return getLocale().getLanguage();
    }

    private static Locale getLocale() {
        return Build.VERSION.SDK_INT >= 24 ? LocaleList.getDefault().get(0) : Locale.getDefault();
    }

    /**
     * Produces "language-country", e.g. "en-US"; a locale without a country gives a trailing dash
     * such as "en-".
     */
    public static String getLocaleLanguage() {
        Locale locale = null;
        if (Build.VERSION.SDK_INT >= 24) {
            locale = LocaleList.getDefault().get(0);
        } else {
            locale = Locale.getDefault();
        }
        return String.format("%s-%s", locale.getLanguage(), locale.getCountry());
    }

    /**
     * Maps each non-blank display country name to the first available locale that has it, so later
     * locales sharing that name are dropped. Keys sort by a Collator for the user's primary
     * locale, giving alphabetical order for that language rather than code-point order. A Collator
     * is fetched on every comparison.
     */
    public static TreeMap<String, Locale> getLocalsMap() {
        final Locale sortLocale = getLocale();

        Locale[] array = Locale.getAvailableLocales();
        TreeMap<String, Locale> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String s, String t1) {
                final Collator collator = Collator.getInstance(sortLocale);
                return collator.compare(s, t1);
            }
        });
        for (Locale locale : array) {
            String country = locale.getDisplayCountry();
            if (country.trim().length() > 0 && !map.containsKey(country)) {
                map.put(country, locale);
            }
        }
        return map;
    }

    /**
     * Replaces every "/" with "%" so a device or channel name cannot add directory levels to a
     * media path: "Cam/1" becomes "Cam%1".
     */
    private static String getMatchFileName(String str) {
        Pattern pattern = Pattern.compile(SLASH);
        Matcher matcher = pattern.matcher(str);
        if (matcher.find()) {
            return matcher.replaceAll("%");
        }
        return str;
    }

    /**
     * Builds the trimmed head plus local time as "yyyy_MM_dd_HH_mm_ss", each field zero-padded,
     * then an extension: ".mp4" for VIDEO and ".jpg" for IMAGE and VIDEOCOVER. Any other type
     * returns "" and drops the head.
     */
    private static String getMediaFileName(String type, String head) {

        String Year, month, day, hour, minute, second;
        Calendar calendar = Calendar.getInstance();

        Year = String.valueOf(calendar.get(Calendar.YEAR));

        // Calendar.MONTH counts from 0, so January is 0 and needs the +1.
        month = String.valueOf((calendar.get(Calendar.MONTH)) + 1);
        if (month.length() == 1) month = "0" + month;

        day = String.valueOf(calendar.get(Calendar.DATE));
        if (day.length() == 1) day = "0" + day;

        hour = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
        if (hour.length() == 1) hour = "0" + hour;

        minute = String.valueOf(calendar.get(Calendar.MINUTE));
        if (minute.length() == 1) minute = "0" + minute;

        second = String.valueOf(calendar.get(Calendar.SECOND));
        if (second.length() == 1) second = "0" + second;

        String strTime = Year + "_" + month + "_" + day + "_"
                + hour + "_" + minute + "_" + second;

        head = head.trim();
        String strType = "";
        if (type.equals("VIDEO")) {
            strType = head + strTime + ".mp4";
        } else if (type.equals("IMAGE")) {
            strType = head + strTime + ".jpg";
        } else if (type.equals("VIDEOCOVER")) {
            strType = head + strTime + ".jpg";
        }
        return strType;
    }

    /**
     * Same naming as getMediaFileName but with the given epoch milliseconds in place of a
     * formatted time, so two calls with the same value produce matching names; unknown types give
     * "".
     */
    private static String getMediaFileNameByStamp(String type, String head, long currentTimeMillis) {

        head = head.trim();
        String strType = "";
        if (type.equals("VIDEO")) {
            strType = head + currentTimeMillis + ".mp4";
        } else if (type.equals("IMAGE")) {
            strType = head + currentTimeMillis + ".jpg";
        } else if (type.equals("VIDEOCOVER")) {
            strType = head + currentTimeMillis + ".jpg";
        }
        return strType;
    }

    /**
     * Name layout: devicePK%^%deviceName%^%channelPK%^%channelName%^%millis.ext, with slashes in
     * names turned into "%". Index 0 is the media file and index 1 the cover, which is filled only
     * for VIDEO. IMAGE leaves index 1 null, and any other type leaves both null.
     */
    public static String[] getMediaFilePath(RSChannel rsChannel, String type) {

        String[] fileName = new String[2];

        RSDevice rsDevice = rsChannel.getmDevice();
        ChannelModel channelModel = rsChannel.getModel();
        DeviceModel deviceModel = rsDevice.getModel();

        String devName = getMatchFileName(deviceModel.getDevName());
        String channelName = getMatchFileName(channelModel.getChannelName());

        String formatDeviceName = deviceModel.getPrimaryKey() + DELIMITER + devName + DELIMITER + channelModel.getPrimaryKey() + DELIMITER + channelName + DELIMITER;

        // One timestamp is shared by the video and its cover, so both names end in the same millis
        // and can be paired.
        long currentTimeMillis = System.currentTimeMillis();
        String mediaFilePath = getMediaFileNameByStamp(type, formatDeviceName, currentTimeMillis);

        String mediaFile = "";
        String coverFile = "";
        if (type.equals("VIDEO")) {

            String coverPath = getMediaFileNameByStamp("VIDEOCOVER", formatDeviceName, currentTimeMillis);

            // Logged-in users get per-user directories from FileUtils keyed by user id; otherwise
            // the shared videoDir and coverDir are used.
            if (DallaTiaApplication.getInstance().getLogined()) {
                String userId = DallaTiaApplication.getInstance().getLoginUserId();
                mediaFile = FileUtils.INSTANCE.getVideosPath(userId) + mediaFilePath;
                coverFile = FileUtils.INSTANCE.getVideoCoversPath(userId) + coverPath;
            } else {
                mediaFile = videoDir + mediaFilePath;
                coverFile = coverDir + coverPath;
            }
            fileName[0] = mediaFile;
            fileName[1] = coverFile;
        } else if (type.equals("IMAGE")) {
            if (DallaTiaApplication.getInstance().getLogined()) {
                String userId = DallaTiaApplication.getInstance().getLoginUserId();
                mediaFile = FileUtils.INSTANCE.getImagesPath(userId) + mediaFilePath;
            } else {
                mediaFile = imageDir + mediaFilePath;
            }
            fileName[0] = mediaFile;
        }
        return fileName;
    }

    /**
     * A channel always gets the same name, devicePK_channelNO.jpg (e.g. "12_3.jpg"), so each new
     * image replaces the previous one. Types other than IMAGE return "".
     */
    public static String getMediaWirelessFilePath(RSChannel rsChannel, String type) {
        String mediaFile = "";
        RSDevice rsDevice = rsChannel.getmDevice();
        ChannelModel channelModel = rsChannel.getModel();
        DeviceModel deviceModel = rsDevice.getModel();

        String formatDeviceName = deviceModel.getPrimaryKey() + "_" + channelModel.getChannelNO();

        if (type.equals("IMAGE")) {
            mediaFile = wirelessDir + formatDeviceName + ".jpg";
        }
        return mediaFile;
    }

    /**
     * duration is in seconds, and zero parts are omitted: 3725 gives "1hour2min5sec", 3600 gives
     * "1hour" and 0 gives "".
     */
    public static String getTimeSize(int duration) {
        int seconds = duration % 60;
        int minutes = duration / 60;
        int hours = minutes / 60;
        minutes = minutes % 60;

        StringBuilder builder = new StringBuilder();
        if (hours > 0) {
            builder.append(hours);
            builder.append("hour");
        }
        if (minutes > 0) {
            builder.append(minutes);
            builder.append("min");
        }
        if(seconds > 0){
            builder.append(seconds);
            builder.append("sec");
        }

        return builder.toString();
    }

    public static String getUniqueID() {
        return PushHelper.getFirebaseToken();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this open the app's system details screen from a non-Activity
     * context.
     */
    public static void gotoAppSettingPage(Context context) {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(localIntent);
    }

    /**
     * Stops at the first device in the repository that supports it; an empty list gives false.
     */
    public static boolean haveDeviceSupportGoogleHome() {
        boolean supportGoogleHome = false;
        List<RSDevice> devices = DeviceRepostiory.INSTANCE.getList();
        for (RSDevice item : devices){
            if(item.isSupportGoogleHome()){
                supportGoogleHome = true;
                break;
            }
        }
        return supportGoogleHome;
    }

    /**
     * Creates each directory the path helpers write into; videoDir is created before coverDir,
     * which lies inside it.
     */
    public static void initFileDir() {
        com.blankj.utilcode.util.FileUtils.createOrExistsDir(imageDir);
        com.blankj.utilcode.util.FileUtils.createOrExistsDir(wirelessDir);
        com.blankj.utilcode.util.FileUtils.createOrExistsDir(videoDir);
        com.blankj.utilcode.util.FileUtils.createOrExistsDir(coverDir);
        com.blankj.utilcode.util.FileUtils.createOrExistsDir(logDir);
        com.blankj.utilcode.util.FileUtils.createOrExistsDir(tempDir);
        com.blankj.utilcode.util.FileUtils.createOrExistsDir(faceDir);
        com.blankj.utilcode.util.FileUtils.createOrExistsDir(qrCodeDir);
        com.blankj.utilcode.util.FileUtils.createOrExistsDir(shareDir);
        com.blankj.utilcode.util.FileUtils.createOrExistsDir(logTempDir);
        com.blankj.utilcode.util.FileUtils.createOrExistsDir(crashDir);
    }

    /**
     * Sends a JSON config to the native layer: logDir as the output directory, a 2 MiB (2,097,152
     * bytes) size cap, and p2p, main loop, net and http logging switched on. If a put throws, the
     * remaining keys are skipped but the partial config is still sent.
     */
    public static void initRSLogEx(){
        final int MAX_LOG_SIZE = 2 * 1024 * 1024;

        JSONObject logLimitConfig = new JSONObject();
        try {
            logLimitConfig.put("directory", logDir);
            logLimitConfig.put("max size", MAX_LOG_SIZE);

            logLimitConfig.put("enable p2p log", true);
            logLimitConfig.put("enable main loop log", true);
            logLimitConfig.put("enable net log", true);
            logLimitConfig.put("enable http log", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JniHandler.se_init_log_ex(logLimitConfig.toString(), null);

    }

    /**
     * Like initRSLogEx, but enables only p2p logging and calls se_init_log, which takes no second
     * argument.
     */
    public static void initRSNetLog() {
        final int MAX_LOG_SIZE = 2 * 1024 * 1024;

        JSONObject logLimitConfig = new JSONObject();
        try {
            logLimitConfig.put("directory", logDir);
            logLimitConfig.put("max size", MAX_LOG_SIZE);

            logLimitConfig.put("enable p2p log", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JniHandler.se_init_log(logLimitConfig.toString());
    }

    /**
     * True only when the active network carries Wi-Fi, cellular or Ethernet transport. No active
     * network, missing capabilities, or only another transport such as Bluetooth gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean isAvailable = false;

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            Network network = connectivityManager.getActiveNetwork();
            if (network == null) {
                return false;
            } else {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                if (networkCapabilities != null) {
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        isAvailable = true;
                    }
                } else {
                    return false;
                }
            }
        }
        return isAvailable;
    }

    /**
     * Checks the requested orientation, not the current one, and only the exact
     * SCREEN_ORIENTATION_PORTRAIT value; sensor or reverse portrait requests return false.
     */
    public static boolean isOrientationPortrait(Activity activity) {
        return activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public static boolean isP2pOrId(String server) {
        return !server.contains(".");
    }

    /**
     * Length limit is 33 bytes by default; for the HomeSafeView product it is 30 for new-API
     * devices and 16 for older ones. For example, a 12-character Chinese name is 36 UTF-8 bytes,
     * so it fails the 33-byte rule but passes the 16-character one.
     */
    public static boolean isValidDeviceName(String name, RSDevice rsDevice) {
        boolean isValid = true;
        int maxLen = 33;
        if (ProductConfigs.isHomeSafeViewApp()) {
            if (rsDevice.isNewApi()) {
                maxLen = 30;
            } else {
                maxLen = 16;
            }
        }

        if (ProductConfigs.isHomeSafeViewApp()) {
            // new-API devices limit bytes, older ones limit characters
            if (name == null || name.length() == 0 || (rsDevice.isNewApi() ? name.getBytes().length : name.length()) > maxLen) {
                isValid = false;
            }
        } else {
            if (name == null || name.length() == 0 || name.getBytes().length > maxLen) {
                isValid = false;
            }
        }

        // The name is later joined into media file names with DELIMITER, so it must not contain
        // "%^%".
        if (isValid) {
            Pattern pattern = Pattern.compile(DELIMITER_REGEX);
            Matcher matcher = pattern.matcher(name);
            if (matcher.find()) {
                isValid = false;
            }
        }
        // A name ending in "%^" would run into the following delimiter: "ab%^" + "%^%" gives
        // "ab%^%^%", where the first delimiter match starts inside the name.
        if (isValid) {
            if (name.endsWith("%^")) {
                isValid = false;
            }
        }
        // Slashes are replaced as in getMatchFileName, and the name must then equal its own
        // canonical file name. This rejects "." and ".." and anything else the file system would
        // resolve to a different name.
        if (isValid) {
            Pattern pattern2 = Pattern.compile(SLASH);
            Matcher matcher2 = pattern2.matcher(name);
            if (matcher2.find()) {
                name = matcher2.replaceAll("%");
            }

            File f = new File(name);
            try {
                isValid = f.getCanonicalFile().getName().equals(name);
            } catch (IOException e) {
                isValid = false;
            }
        }
        return isValid;
    }

    /**
     * Non-numeric entries become 0 through optInt; a null array throws NullPointerException with
     * "jsonArray null".
     */
    public static List<Integer> jsonArray2IntList(JSONArray jsonArray) {
        checkNotNull(jsonArray, "jsonArray null");

        List<Integer> intList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            intList.add(jsonArray.optInt(i));
        }
        return intList;
    }

    /**
     * Returns 32 ASCII '0'/'1' bytes, most significant bit first: 5 becomes 29 '0' followed by
     * "101". A value of exactly 32 bits keeps only its low 24 bits, with the top 8 written as '0'.
     * Longer values, including every negative number, leave all 32 bytes as 0 rather than '0'.
     */
    public static byte[] long2Bytes(long num) {
        String bits = Long.toBinaryString(num);
        int bitIndex = bits.length();
        int stopIndex = 32;

        byte[] x = new byte[32];

        if (bitIndex < stopIndex) {
            int index = 0;
            int stepCount = stopIndex - bitIndex;
            while (index < stepCount) {
                x[index] = '0';
                index++;
            }

            byte[] y = bits.getBytes();
            int i = 0;
            while (i < bitIndex) {
                x[index] = y[i];
                index++;
                i++;
            }
        } else if (bitIndex == stopIndex) {
            int stepCount = 8;
            int index = 0;

            while (index < stepCount) {
                x[index] = '0';
                index++;
            }

            byte[] y = bits.getBytes();
            int i = stepCount;
            while (i < bitIndex) {
                x[index] = y[i];
                index++;
                i++;
            }
        }

        return x;
    }

    /**
     * Left-pads the binary form of x with zeros to len digits: toBinary(5, 8) gives "00000101". 1
     * << len gives a "1" followed by len zeros, and dropping the leading "1" leaves the pool of
     * padding zeros. Strings already len digits or longer, including negatives (32 digits), are
     * returned unchanged; len must stay below 32 because the shift wraps.
     */
    public static String toBinary(int x, int len) {
        int max = 1 << len;
        String result = Integer.toBinaryString(max);
        result = result.substring(1);
        String str = Integer.toBinaryString(x);
        if (str.length() < len) {
            result = result.substring(str.length()) + str;
        } else {
            result = str;
        }
        return result;
    }

    /**
     * Builds a timestamped name from a caller-supplied head, which is only trimmed, not cleared of
     * slashes. It places the name in the per-user or shared directory for VIDEO, IMAGE or
     * VIDEOCOVER; other types give "".
     */
    public static String getMediaFilePath(String head, String type) {

        String mediaFilePath = getMediaFileNameByStamp(type, head, System.currentTimeMillis());
        String mediaFile = "";

        if (DallaTiaApplication.getInstance().getLogined()) {
            String userId = DallaTiaApplication.getInstance().getLoginUserId();
            if (type.equals("VIDEO")) {
                mediaFile = FileUtils.INSTANCE.getVideosPath(userId) + mediaFilePath;
            } else if (type.equals("IMAGE")) {
                mediaFile = FileUtils.INSTANCE.getImagesPath(userId) + mediaFilePath;
            } else if (type.equals("VIDEOCOVER")) {
                mediaFile = FileUtils.INSTANCE.getVideoCoversPath(userId) + mediaFilePath;
            }
        } else {
            if (type.equals("VIDEO")) {
                mediaFile = videoDir + mediaFilePath;
            } else if (type.equals("IMAGE")) {
                mediaFile = imageDir + mediaFilePath;
            } else if (type.equals("VIDEOCOVER")) {
                mediaFile = coverDir + mediaFilePath;
            }
        }
        return mediaFile;
    }

    /**
     * Picks a grid size for size items: 1 gives 1, 2–4 give 4, 5–6 give 6, 7–9 give 9 and more
     * than 9 give 16; zero or negative stays 1.
     */
    public static int getShowView(int size) {
        int column = 1;
        if (size > 9) column = 16;
        else if (size > 6 && size <= 9) column = 9;
        else if (size > 4 & size <= 6) column = 6;
        else if (size <= 4 && size > 1) column = 4;
        else if (size == 1) column = 1;
        return column;
    }
}
