/*
 * Holds the default settings that shape the app per build: feature switches, server addresses and
 * ports, branding names and limits, each returned by an overridable method. Most methods return a
 * fixed value. getTermsOfServiceUrl is built from getCloudCustomId, and getTimeZoneListUrl reads a
 * system property on each call. getP2PServerParam writes into a JSONObject the caller passes in
 * instead of returning one. A brand subclass overrides only the answers that differ, and some
 * brands build on a customer-type subclass that itself overrides getCustomerType and
 * getP2PServerParam.
 */
package com.dallatia.camviewplus.utils.configapp;

import android.widget.ImageView;

import androidx.annotation.CallSuper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declares no fields, so an instance holds no state. Every concrete subclass must implement
 * getPrivacyPolicyUrl and getOldDbPath.
 */
public abstract class AppConfigBase {

    /**
     * 用户反馈邮箱
     */
    public String[] getFeedbackEmail() {
        // Each call builds a new array, so a caller that edits it leaves later calls unchanged.
        // Subclasses replace the whole array rather than adding to it.
        return new String[]{"appfeedback@camcloud.example"};
    }

    /**
     * 支持的语言
     */
    public String[] getSupportLanguage() {
        // Returns 22 codes in a new array on each call; the default language "en" is one of them.
        return new String[]{"ar", "cs", "de", "el", "en", "es", "fa", "fr", "he", "hu", "it", "iw", "ja", "ko",
                "nl", "pl", "pt",
                "ru", "tr", "uk", "vi", "zh"};
    }

    /**
     * 云服务器域名
     */
    public String getCloudServerUrl() {
        // Starts with a dot and has no scheme; the port is kept apart in getCloudServerPort.
        return ".camcloud.example";
    }

    /**
     * 云服务器端口
     */
    public int getCloudServerPort() {
        return 0;
    }

    /**
     * 获取云服务器区域地址
     */
    public String getCloudRegionServerUrl() {
        // Unlike getCloudServerUrl, this is a full address with a scheme. The same host string is
        // written again separately as the fallback in getTimeZoneListUrl, so changing one does not
        // change the other.
        return "https://info.camcloud.example";
    }

    /**
     * p2p服务器的地址
     */
    @CallSuper
    public void getP2PServerParam(JSONObject jsonObject) {
        try {
            // JSONObject.put replaces any value the caller already stored under this key.
            // Overrides call super first, so this key is in place before theirs. A JSONException
            // is only printed, and the method returns normally.
            jsonObject.put("se iot router", "iotrouter.example");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 服务条款链接
     */
    public String getTermsOfServiceUrl() {
        // The cloud custom id is spliced into the path followed by "-1", so with the default "a00"
        // the segment reads "a00-1". A subclass that overrides getCloudCustomId changes this link
        // without overriding this method.
        return "https://info.camcloud.example/mobile/" + getCloudCustomId() + "-1/legal/termsofservice.en.html";
    }

    /**
     * 隐私政策链接
     */
    public abstract String getPrivacyPolicyUrl();

    /**
     * 客户类型
     */
    public String getCustomerType() {
        // Empty in the base; the customer-type subclasses return short codes such as "GP", "RP" or
        // "OP".
        return "";
    }

    /**
     * 设备连接失败时的帮助链接
     */
    public boolean isShowConnectFailedHelp() {
        // ConnectHelpAppConfig overrides this together with getConnectFailedHelpLink; the base
        // pairs false with an empty link.
        return false;
    }

    public String getConnectFailedHelpLink() {
        return "";
    }

    /**
     * 客户编号
     */
    public int getCustomer() {
        return 23;
    }

    public String getOemType() {
        return "default";
    }

    public String getCloudCustomId() {
        return "a00";
    }

    /**
     * Skin and language pack are separate names. Some subclasses set both to the same value, while
     * others change only one.
     */
    public String getSkin() {
        return "normal";
    }

    /**
     * 语言包名
     */
    public String getLgPack() {
        return "normal";
    }

    /**
     * Subclasses return a name, an empty string or null, so a caller has to handle all three.
     */
    public abstract String getOldDbPath();

    /**
     * 默认语言
     */
    public String getDefaultLanguage() {
        return "en";
    }

    /**
     * 设置时区列表URL
     * The setting "account.server.url" (the product's servers, as for the account) takes the place
     * of the host.
     */
    public String getTimeZoneListUrl() {
        // The property value is prefixed to the path with no separator added, so it must not end
        // in a slash. It is read on every call, so a later change to the property takes effect on
        // the next call.
        return System.getProperty("account.server.url", "https://info.camcloud.example") + "/common/TimeZone/TimeZoneList.json";
    }

    /**
     * 默认容错次数
     */
    public int getDefaultFaultTolerant() {
        return 3;
    }

    /**
     * 是否启用启动设置
     */
    public boolean enableLaunchSetting() {
        return true;
    }

    /**
     * 默认启动类型
     */
    public int getDefaultLaunchType() {
        return 3;
    }

    /**
     * 是否启用撤防
     */
    public boolean enableDisarming() {
        return true;
    }

    /**
     * 是否启用手动报警
     */
    public boolean enableManualAlarm() {
        return true;
    }

    /**
     * 是否启用用户账号
     */
    public boolean enableUserAccount() {
        return false;
    }

    /**
     * 是否启用报警开关
     */
    public boolean enableAlarmSwitch() {
        return false;
    }

    public boolean isDefaultOpenSound() {
        return false;
    }

    /**
     * 是否显示通知
     */
    public boolean showNotification() {
        return true;
    }

    /**
     * 在线搜索是否使用ip登录
     */
    public boolean isOnlineSearchUseIpLogin() {
        return false;
    }

    /**
     * 是否限制密码长度
     */
    public boolean isLimitPwdLength() {
        return false;
    }

    /**
     * 是否调整回放通道模式
     */
    public boolean shouldAdjustPlaybackChannelMode() {
        return false;
    }

    /**
     * 单回放通道模式
     */
    public boolean singlePlaybackChannelMode() {
        return false;
    }

    /**
     * 直播时隐藏未配置通道
     */
    public boolean hideNotConfiguredLiveChannel() {
        // SoftwareDecodeAppConfig turns this on.
        return false;
    }

    /**
     * 是否移除无权限通道
     */
    public boolean shouldRemoveUnauthorizedChannel() {
        return false;
    }

    /**
     * 默认是否同步
     */
    public boolean isDefaultSync() {
        // Port8080AppConfig and SoftwareDecodeAppConfig turn this on.
        return false;
    }

    /**
     * 是否启用同步回放
     */
    public boolean isUseSyncPlay() {
        return true;
    }

    /**
     * 是否启用用户计划
     */
    public boolean isShowUserPlan() {
        return true;
    }

    /**
     * 回放是否显示缩略图界面
     */
    public boolean isUsePlaybackThumbnail() {
        return true;
    }

    /**
     * 回放是否使用红外事件
     */
    public boolean isUsePlaybackPir() {
        // NoPirAppConfig turns this off along with isSupportIntelligence.
        return true;
    }

    /**
     * 是否支持在线搜索添加设备
     */
    public boolean isSupportOnlineSearchToAddDevice() {
        return true;
    }

    /**
     * 是否使用本地自定义设备名
     */
    public boolean isUseLocalCustomDeviceName() {
        // VoiceControlAppConfig turns this on.
        return false;
    }

    /**
     * 是否允许将文件添加到本地
     */
    public boolean enableAddFileToLocal() {
        return true;
    }

    /**
     * 是否启用鱼眼
     */
    public boolean enableFishEye() {
        return true;
    }

    /**
     * 鱼眼是否吸顶安装
     */
    public boolean isFishEyeOnCeil() {
        // CeilingFishEyeAppConfig turns this on.
        return false;
    }

    /**
     * 是否支持智能
     */
    public boolean isSupportIntelligence() {
        return true;
    }

    /**
     * 是否支持手动升级
     */
    public boolean isSupportManualUpgrade() {
        return true;
    }

    /**
     * 是否使用ftp方式升级
     */
    public boolean isSupportUpgradeFTP() {
        return false;
    }

    /**
     * 是否支持USB备份
     */
    public boolean isSupportUsbBackup() {
        return true;
    }

    /**
     * 是否支持导出导入设备
     */
    public boolean isSupportExportImportDevice() {
        return true;
    }

    /**
     * 是否显示报警手动推送设置
     */
    public boolean isSupportAlarmManualPushSetting() {
        // ConnectHelpAppConfig turns this on.
        return false;
    }

    /**
     * 是否通过卡片设备API连接
     */
    public boolean isCardDeviceApiConnect() {
        return false;
    }

    /**
     * 是否使用卡片设备
     */
    public boolean isUseCardDevice() {
        return true;
    }

    /**
     * 收藏设备中是否有分组功能
     */
    public boolean isUseFavoriteGroup() {
        return true;
    }

    /**
     * 是否在直播界面显示设置
     */
    public boolean isShowNfSettingInLive() {
        // SoftwareDecodeAppConfig turns this on.
        return false;
    }

    /**
     * 直播开启清晰度开关
     */
    public boolean isSupportLiveResolutionSetting() {
        return true;
    }

    /**
     * 默认视频尺寸
     */
    public int getDefaultVideoSize() {
        // SoftwareDecodeAppConfig raises this to 2; the number is returned as a plain int with no
        // named constant.
        return 1;
    }

    /**
     * 是否支持设置视频比例
     */
    public boolean isSupportSetVideoProportion() {
        return true;
    }

    /**
     * 使用硬解
     */
    public boolean isUseHardwareDecode() {
        // SoftwareDecodeAppConfig turns hardware decoding off.
        return true;
    }

    /**
     * 是否支持设置所有通道码流类型
     */
    public boolean isSupportSetAllStreamType() {
        return true;
    }

    /**
     * 全屏码流类型
     */
    public int getDefaultStreamTypeInFullWindow() {
        return 2;
    }

    /**
     * 是否显示推送计划设置
     */
    public boolean isShowPushScheduleSetting() {
        return false;
    }

    /**
     * actionBar是否显示告警图标
     */
    public boolean isAlarmIcon() {
        return false;
    }

    /**
     * 语音提示
     */
    public boolean isSupportVoicePrompts() {
        return false;
    }

    /**
     * 是否支持下载文件
     */
    public boolean isSupportDownloadFile() {
        return false;
    }

    /**
     * 是否支持NL-V823通知间隔
     */
    public boolean isSupportNotificationIntervalnlV823() {
        // LargeDeviceLimitAppConfig turns this off.
        return true;
    }

    /**
     * 语音控制
     */
    public boolean isSupportVoiceControl() {
        // VoiceControlAppConfig turns this on.
        return false;
    }

    /**
     * 是否支持设备配对
     */
    public boolean isSupportDevicePair() {
        return false;
    }

    /**
     * 是否支持时间选择器
     */
    public boolean isSupportTimePicker() {
        return false;
    }

    /**
     * 只显示云台调整视图
     */
    public boolean isOnlyShowPtzAdjust() {
        return false;
    }

    /**
     * 直播时隐藏离线通道
     */
    public boolean hideOfflineLiveChannel() {
        return false;
    }

    /**
     * 最大添加设备数量
     */
    public int getMaxDeviceCountLimit() {
        // LargeDeviceLimitAppConfig doubles this to 200.
        return 100;
    }

    /**
     * 是否关闭所有直播通道
     */
    public boolean isCloseAllLiveChannel() {
        return false;
    }

    /**
     * 是否打开声音开关
     */
    public boolean isOpenSoundSwitch() {
        return false;
    }

    /**
     * 自动切换端口
     */
    public boolean needAutoSwitchPort() {
        return true;
    }

    /**
     * 默认web端口
     */
    public int getDefaultPort() {
        // The base web port 80 differs from the client port 9000 below. Port8080AppConfig sets
        // both to 8080, and SoftwareDecodeAppConfig sets this one to 9000 so the two match.
        return 80;
    }

    /**
     * 只显示在线通道
     */
    public boolean onlyShowOnlineChannel() {
        return false;
    }

    /**
     * 是否支持RS推送
     */
    public boolean isSupportRSPush() {
        return true;
    }

    /**
     * 登录设备时Client端口
     */
    public int getDefaultClientPort() {
        return 9000;
    }

    /**
     * 是否支持百度推送自定义厂商
     */
    public boolean isSupportBaiDuPushCustomizeVendor() {
        return false;
    }

    /**
     * 是否从通知消息中获取通道名
     */
    public boolean isGetChannelNameFromNotificationMessage() {
        return false;
    }

    /**
     * 是否隐藏卡片设备和基站
     */
    public boolean isHideCardAndStation() {
        return false;
    }

    /**
     * 隐藏ai功能
     */
    public boolean isHideAI() {
        return false;
    }

    /**
     * 隐藏wifi连接
     */
    public boolean isHideWifiConnect() {
        return false;
    }

    /**
     * 是否支持全部手动报警
     */
    public boolean isSupportAllManualAlarm() {
        return false;
    }

    /**
     * 云台调节速度
     */
    public int getPtzMinSpeed() {
        // Defaults are 1 for the minimum and 10 for the maximum. getPtzSpeedMultiple, also 10, is
        // returned on its own and is not derived from these two.
        return 1;
    }

    public int getPtzMaxSpeed() {
        return 10;
    }

    public int getPtzSpeedMultiple() {
        return 10;
    }

    public boolean isSupportLocalSetting() {
        return true;
    }

    /**
     * 宝宝模式
     */
    public boolean isSupportSelvaZa() {
        return false;
    }

    /**
     * 是否锁屏
     */
    public boolean isLockScreen() {
        return false;
    }

    /**
     * 是否使用假期管理
     */
    public boolean isUseHoliday() {
        return false;
    }

    /**
     * 是否启用中继模式
     */
    public boolean isEnableRelayMode() {
        return true;
    }

    /**
     * 是否启用投屏
     */
    public boolean isEnableCast() {
        // The base already enables cast and smart home; many subclasses restate true for both.
        return true;
    }

    /**
     * 是否支持智能家居
     */
    public boolean isEnableSmartHome() {
        return true;
    }

    /**
     * 启动页图片缩放类型
     */
    public ImageView.ScaleType getStartUpPageImgScaleType() {
        // FIT_XY stretches the image to fill the view on both axes, which can distort its aspect
        // ratio. VoiceControlAppConfig switches to CENTER_CROP.
        return ImageView.ScaleType.FIT_XY;
    }

    public boolean isSupportFourEye() {
        return false;
    }

    /**
     * 是否启用评价 评价弹框
     */
    public boolean enableEvaluateAppScore() {
        // B52OemAppConfig turns off both this and enableShareApp; Port8080AppConfig turns off only
        // this one.
        return true;
    }

    /**
     * 是否启用分享 分享app
     */
    public boolean enableShareApp() {
        return true;
    }

    /**
     * A bare host name with no scheme, unlike getCloudRegionServerUrl; VoiceControlAppConfig
     * replaces it.
     */
    public String getDDNSServerAddress() {
        return "www.ddnsrelay.example";
    }

    /**
     * 默认国家
     */
    public String getDefaultCountry() {
        // This and getDefaultRegionCode are both empty in the base; OpRussianAppConfig sets the
        // two together.
        return "";
    }

    public String getDefaultRegionCode() {
        return "";
    }
}
