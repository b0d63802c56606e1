/*
 * initProduct chooses one AppConfigBase subclass for a package name and stores it in the static
 * currentConfig, which the rest of the program reads for its settings. The first call decides the
 * config for as long as the class stays loaded, so it must run before any code reads
 * currentConfig. The is...App methods below never touch currentConfig: each call asks AppUtils for
 * the package name again and compares it with one fixed string. Package names with no case of
 * their own get DefaultAppConfig.
 */
package com.dallatia.camviewplus.utils.configapp;

import com.blankj.utilcode.util.AppUtils;

/**
 * Maps an application package name to the AppConfigBase subclass holding that app's skin, database
 * path, contact and feature settings. It also offers per-app checks against the value of AppUtils.getAppPackageName().
 */
public class ProductConfigs {

    /**
     * Null until the first initProduct call. Code that reads it earlier gets null, and any getter
     * call on it then throws NullPointerException. The field is public and not final, so code
     * outside this class can also assign it.
     */
    public static AppConfigBase currentConfig;

    /**
     * Makes at most one assignment. Once currentConfig holds an instance, later calls return at
     * once, even with another package name, so the first name passed wins. A null packageName
     * throws NullPointerException at the string switch, but only while currentConfig is still
     * null, because the guard returns before the switch is reached.
     */
    public static void initProduct(String packageName) {
        if (currentConfig != null) {
            return;
        }
        // A string switch matches with equals, so matching is exact and case-sensitive. The one
        // entry written with capital letters must be passed with those capitals; any other
        // spelling falls to default.
        switch (packageName) {
            // Each case assigns one new instance and then breaks, so no case falls through into
            // the next. Adding an app means adding one case with its own break, and the compiler
            // rejects a case label that appears twice.
            case "com.dynosecurity.dynolive":
                currentConfig = new CustomP2pServerConfig();
                break;
            case "com.client.digitusrecorder":
                currentConfig = new LegacyDbFeedbackConfig();
                break;
            case "ca.defendercameras.client":
                currentConfig = new SkinFeedbackConfig();
                break;
            // QseeQrViewConfig extends the base P2P server parameters with main and sub server
            // entries and turns on smart home and cast.
            case "com.client.qrview":
                currentConfig = new QseeQrViewConfig();
                break;
            case "com.baeview.client":
                currentConfig = new BaeviewConfig();
                break;
            case "com.vc.viewpro":
                currentConfig = new BrandedPackAppConfig();
                break;
            case "com.homesafeview":
                currentConfig = new HomesafeviewConfig();
                break;
            case "com.client.hyicam":
                currentConfig = new HyicamConfig();
                break;
            case "com.isiwiplus.client":
                currentConfig = new GpBrandedAppConfig();
                break;
            case "com.client.rcammonitor":
                currentConfig = new ManualAlarmIntelligenceConfig();
                break;
            case "com.client.sciview":
                currentConfig = new StartImageCenterCropConfig();
                break;
            case "com.hilocctv.client":
                currentConfig = new HilocctvConfig();
                break;
            case "com.client.ctviewer":
                currentConfig = new CtViewerConfig();
                break;
            case "com.client.aicolor":
                currentConfig = new AllAlarmStreamTypeConfig();
                break;
            case "com.panda.client":
                currentConfig = new RuDefaultLanguageConfig();
                break;
            case "com.client.tecomview":
                currentConfig = new TecomviewConfig();
                break;
            case "com.iuvspro.client":
                currentConfig = new VoiceControlAppConfig();
                break;
            case "com.cortexiq.client":
                currentConfig = new SyncedCastSkinConfig();
                break;
            case "com.optimusview.client":
                currentConfig = new CloudAccountConfig();
                break;
            case "com.secomart.elderpro":
                currentConfig = new SecomartConfig();
                break;
            case "com.client.vaiotikcloud":
                currentConfig = new CloudSkinAppConfig();
                break;
            case "com.client.xmv":
                currentConfig = new XmvConfig();
                break;
            case "com.everfocus.epro":
                currentConfig = new LiveViewLaunchConfig();
                break;
            case "com.client.mobilecmssafe":
                currentConfig = new MobileCmsSafeConfig();
                break;
            case "com.gtec.serage":
                currentConfig = new P2pRouterEmailConfig();
                break;
            case "com.ismartvideo2.client":
                currentConfig = new Port8080AppConfig();
                break;
            case "com.luxpro.usa":
                currentConfig = new Customer171Config();
                break;
            case "com.client.ihviewpro":
                currentConfig = new IhViewProConfig();
                break;
            case "com.client.rxcamview":
                currentConfig = new RxCamViewConfig();
                break;
            case "com.xvision.ipcctv":
                currentConfig = new XVisionConfig();
                break;
            case "com.hdpromobile.client":
                currentConfig = new AlarmSwitchOffNfLiveConfig();
                break;
            case "com.client.wiselinepro":
                currentConfig = new WiselineConfig();
                break;
            case "com.cdmsmobile.client":
                currentConfig = new KoreanPolicyAppConfig();
                break;
            case "com.client.espview":
                currentConfig = new EspViewLegacyConfig();
                break;
            case "com.client.dayzip":
                currentConfig = new LocalFileAlarmConfig();
                break;
            case "com.bosvision.client":
                currentConfig = new BosvisionConfig();
                break;
            case "com.client.wtw.view10":
                currentConfig = new CustomOemCardDeviceConfig();
                break;
            case "com.client.bmtech":
                currentConfig = new BmtechConfig();
                break;
            // ChallengerFacinaConfig extends GpCustomerAppConfig instead of AppConfigBase
            // directly. Like FrahmCftvConfig and FiveStarConnectConfig, it returns null for the
            // old database path.
            case "com.challenger.facina":
                currentConfig = new ChallengerFacinaConfig();
                break;
            case "com.client.frahmcftv":
                currentConfig = new FrahmCftvConfig();
                break;
            case "com.vestacloudplus.client":
                currentConfig = new Customer265Config();
                break;
            case "com.client.golmarview":
                currentConfig = new SkinCastSmartHomeCardConfig();
                break;
            case "com.client.polloconnect":
                currentConfig = new SkinCastSmartHomeConfig();
                break;
            case "com.eosvision.client":
                currentConfig = new EosVisionConfig();
                break;
            case "com.client.optierpro":
                currentConfig = new BasicSkinConfig();
                break;
            case "com.gtc.eyegtc":
                currentConfig = new CastSmartHomeCardConfig();
                break;
            case "com.client.beward":
                currentConfig = new BewardAppConfig();
                break;
            case "com.client.slpro":
                currentConfig = new SlProConfig();
                break;
            case "com.specotech.specogray":
                currentConfig = new SpecoGrayConfig();
                break;
            case "com.client.enives":
                currentConfig = new EnivesConfig();
                break;
            case "com.client.infiviewcam":
                currentConfig = new InfiViewCamConfig();
                break;
            case "com.client.smartguardian":
                currentConfig = new ManualAlarmAllCastConfig();
                break;
            case "com.unitedsecurity.alte":
                currentConfig = new CeilingFishEyeAppConfig();
                break;
            case "com.client.erocam":
                currentConfig = new FaultTolerantConfig();
                break;
            // QseeConfig overrides the skin, the old database path and the privacy URL, but not
            // getFeedbackEmail, so its feedback address is whatever AppConfigBase returns.
            case "com.dallatia.qsee":
                currentConfig = new QseeConfig();
                break;
            case "com.client.impulse":
                currentConfig = new LegacyDbAppConfig();
                break;
            case "com.zipvision.client":
                currentConfig = new Customer116Config();
                break;
            case "com.client.mtcamview":
                currentConfig = new MtCamViewConfig();
                break;
            case "com.xiqcms":
                currentConfig = new XiqCmsConfig();
                break;
            case "com.client.eurovmsplus":
                currentConfig = new MultiFeedbackConfig();
                break;
            case "com.client.matrixcamviewer":
                currentConfig = new FeedbackSkinConfig();
                break;
            case "com.client.taiwanboss":
                currentConfig = new TaiwanBossConfig();
                break;
            case "com.client.evt":
                currentConfig = new EvtConfig();
                break;
            case "com.client.alvarcamview":
                currentConfig = new P2pAvConfig();
                break;
            case "com.client.shanyview":
                currentConfig = new PrivacyLinkOnlyConfig();
                break;
            case "com.client.satvision":
                currentConfig = new CloudP2pPortsConfig();
                break;
            case "com.livezon.client":
                currentConfig = new LegacyDatabaseConfig();
                break;
            // This name, not the spxmobile one, gets AvyconConfig. isAvyconApp tests the spxmobile
            // name, which a later case maps to SyncPlaybackChannelConfig.
            case "com.avycon.theredmobile":
                currentConfig = new AvyconConfig();
                break;
            case "com.client.enforcerslversion":
                currentConfig = new CenterCropSkinConfig();
                break;
            case "com.hstviewer.client":
                currentConfig = new HstViewerConfig();
                break;
            // This name and the one at the later cdoublespro case hold the same two segments in
            // opposite order. This one gets CDoublesScreenLockConfig and that one gets
            // CDoublesConfig. isCDoublesApp tests this name and isCDoublesProApp tests the other,
            // and equals never treats the two as the same.
            case "com.cdoublespro.client":
                currentConfig = new CDoublesScreenLockConfig();
                break;
            case "com.homeguardsafe.homeguardsafepro":
                currentConfig = new HomeguardSafeProConfig();
                break;
            case "com.nivianconnect.client":
                currentConfig = new SkinLegacyDbConfig();
                break;
            case "com.dallatia.hiviewhd":
                currentConfig = new HiviewCastSmartHomeConfig();
                break;
            case "com.client.fires2see":
                currentConfig = new Fires2SeeConfig();
                break;
            case "com.mobileconnect.client":
                currentConfig = new LangPackCastConfig();
                break;
            case "com.espipview.client":
                currentConfig = new EspIpViewConfig();
                break;
            case "com.avycon.spxmobile":
                currentConfig = new SyncPlaybackChannelConfig();
                break;
            case "com.videosmart2.client":
                currentConfig = new Port8080Config();
                break;
            case "com.maxxone.client":
                currentConfig = new MainStreamSkinConfig();
                break;
            case "com.client.lupa":
                currentConfig = new CastLanguagePackConfig();
                break;
            case "com.kguard.KViewPro":
                currentConfig = new CardDeviceSkinConfig();
                break;
            case "com.redlinecloud.client":
                currentConfig = new P2pRouterCustomerConfig();
                break;
            case "com.client.fivestarconnect":
                currentConfig = new FiveStarConnectConfig();
                break;
            case "com.client.advisionwise":
                currentConfig = new CastSmartHomeSkinConfig();
                break;
            case "com.homeguardsafe.client":
                currentConfig = new HomeguardSafeConfig();
                break;
            case "com.client.rurucam":
                currentConfig = new StreamTypeFullWindowConfig();
                break;
            case "com.optivamobileviewer2.client":
                currentConfig = new LangPackCardDeviceConfig();
                break;
            case "com.camiusview.client":
                currentConfig = new CastSkinConfig();
                break;
            case "com.client.uhdpro":
                currentConfig = new SoftwareDecodeAppConfig();
                break;
            case "com.client.lavision":
                currentConfig = new LaVisionSecurityConfig();
                break;
            case "com.client.cdoublespro":
                currentConfig = new CDoublesConfig();
                break;
            // RaydinConfig also overrides getOemType. Its privacy URL is chosen from the locale
            // each time it is read, not once here, so a locale change later needs no new
            // initProduct call.
            case "com.raydin.client":
                currentConfig = new RaydinConfig();
                break;
            case "com.client.concord":
                currentConfig = new NoSyncPlayConfig();
                break;
            case "com.dallatia.smeye":
                currentConfig = new SmeyeConfig();
                break;
            case "com.client.aiprogress":
                currentConfig = new AiProgressSkinConfig();
                break;
            case "com.client.balandi":
                currentConfig = new BalandiConfig();
                break;
            case "com.client.gvdlumina":
                currentConfig = new MinimalEmailConfig();
                break;
            case "com.client.lgipsoluteahd":
                currentConfig = new NoPolicyConfig();
                break;
            case "com.dallatia.bascom":
                currentConfig = new BascomConfig();
                break;
            case "com.gwcamview.client":
                currentConfig = new CastSmartHomeCardOldDbConfig();
                break;
            case "com.client.aat":
                currentConfig = new LanguageSpecificPrivacyConfig();
                break;
            case "com.client.ssdcloud":
                currentConfig = new SsdCloudConfig();
                break;
            case "com.client.usavision":
                currentConfig = new UsaVisionConfig();
                break;
            case "com.hdpro.client":
                currentConfig = new ManualAlarmOffNfLiveConfig();
                break;
            case "com.client.infinityims":
                currentConfig = new InfinityImsConfig();
                break;
            case "com.client.gvss":
                currentConfig = new LgPackSkinCastSmartHomeConfig();
                break;
            case "com.client.maxronview":
                currentConfig = new EmptyLegacyDbSkinConfig();
                break;
            case "com.client.nazerview":
                currentConfig = new SkinOnlyConfig();
                break;
            case "com.mobileaiems.client":
                currentConfig = new MobileAiEmsConfig();
                break;
            case "com.vantechpro.client":
                currentConfig = new RootPolicyAppConfig();
                break;
            case "com.client.eneoinsightmobile":
                currentConfig = new EneoConfig();
                break;
            case "com.ivsecx.client":
                currentConfig = new IvsecxConfig();
                break;
            case "com.provue.client":
                currentConfig = new ProvueConfig();
                break;
            case "com.client.gsvm":
                currentConfig = new LocaleSpecificPrivacyConfig();
                break;
            // GgmViewConfig also picks its privacy URL from AppUtil.getLocaleLanguage on every
            // call, so switching the app locale changes the URL without running initProduct again.
            case "com.ggmview.client":
                currentConfig = new GgmViewConfig();
                break;
            case "com.dallatia.bolidenew":
                currentConfig = new LargeDeviceLimitAppConfig();
                break;
            case "com.hdvision.client":
                currentConfig = new HdvisionSkinConfig();
                break;
            // EyeCamConfig sets both default ports to 7050 and hides the user plan.
            case "com.client.eyecam":
                currentConfig = new EyeCamConfig();
                break;
            case "com.novicamsmart.client":
                currentConfig = new LangPackSkinConfig();
                break;
            case "com.cd.cdqdlbs":
                currentConfig = new CdqdlbsConfig();
                break;
            // Any name without a case reaches this branch. It still creates a fresh instance, so
            // after one call currentConfig is not null, even for an unknown package, and every
            // later initProduct call returns early.
            default:
                currentConfig = new DefaultAppConfig();
                break;
        }
    }

    /**
     * Compares only against AppUtils.getAppPackageName(), never against currentConfig. These checks can disagree with
     * the config initProduct chose if initProduct was given another name. String.equals returns
     * false for null, so a null from AppUtils.getAppPackageName() makes every check false.
     */
    private static boolean isMatchCustomApp(String packagename) {
        return packagename.equals(AppUtils.getAppPackageName());
    }

    public static boolean isCtViewerApp() {
        return isMatchCustomApp("com.client.ctviewer");
    }

    /**
     * Tests the name with client first, which initProduct maps to CDoublesConfig, not
     * CDoublesScreenLockConfig; isCDoublesApp tests the other order.
     */
    public static boolean isCDoublesProApp() {
        return isMatchCustomApp("com.client.cdoublespro");
    }

    /**
     * True only in the app whose package initProduct maps to CloudP2pPortsConfig.
     */
    public static boolean isSatvisionMobileProApp() {
        return isMatchCustomApp("com.client.satvision");
    }

    public static boolean isIuvsProApp() {
        return isMatchCustomApp("com.iuvspro.client");
    }

    public static boolean isSsdCloudApp() {
        return isMatchCustomApp("com.client.ssdcloud");
    }

    /**
     * The name tested here is the one initProduct maps to Customer116Config.
     */
    public static boolean isZipVisionApp() {
        return isMatchCustomApp("com.zipvision.client");
    }

    /**
     * The name tested here is the one initProduct maps to LocalFileAlarmConfig.
     */
    public static boolean isDayZipApp() {
        return isMatchCustomApp("com.client.dayzip");
    }

    /**
     * The name tested here is the one initProduct maps to GpBrandedAppConfig.
     */
    public static boolean isIsiwiPlusApp() {
        return isMatchCustomApp("com.isiwiplus.client");
    }

    public static boolean isMobileAiEmsApp() {
        return isMatchCustomApp("com.mobileaiems.client");
    }

    /**
     * The name tested here is the one initProduct maps to P2pRouterEmailConfig.
     */
    public static boolean isSerageApp() {
        return isMatchCustomApp("com.gtec.serage");
    }

    public static boolean isMobileCmsSafeApp() {
        return isMatchCustomApp("com.client.mobilecmssafe");
    }

    public static boolean isSpecoGrayApp() {
        return isMatchCustomApp("com.specotech.specogray");
    }

    public static boolean isBascomApp() {
        return isMatchCustomApp("com.dallatia.bascom");
    }

    /**
     * The name tested here is the one initProduct maps to RootPolicyAppConfig.
     */
    public static boolean isVantechProApp() {
        return isMatchCustomApp("com.vantechpro.client");
    }

    /**
     * Matches the package that gets FrahmCftvConfig, whose overrides already turn on smart home
     * and cast and set its own language pack and skin.
     */
    public static boolean isFrahmCftvApp() {
        return isMatchCustomApp("com.client.frahmcftv");
    }

    public static boolean isXvisionIpcctvApp() {
        return isMatchCustomApp("com.xvision.ipcctv");
    }

    public static boolean isSmartGuardianApp() {
        return isMatchCustomApp("com.client.smartguardian");
    }

    /**
     * This check, not isAvyconApp, is true in the app that initProduct gives AvyconConfig.
     */
    public static boolean isTheRedMobileApp() {
        return isMatchCustomApp("com.avycon.theredmobile");
    }

    /**
     * Tests the spxmobile package, which initProduct maps to SyncPlaybackChannelConfig.
     */
    public static boolean isAvyconApp() {
        return isMatchCustomApp("com.avycon.spxmobile");
    }

    public static boolean isAiColorApp() {
        return isMatchCustomApp("com.client.aicolor");
    }

    /**
     * The name tested here is the one initProduct maps to LanguageSpecificPrivacyConfig.
     */
    public static boolean isNovusAATApp() {
        return isMatchCustomApp("com.client.aat");
    }

    /**
     * The name tested here is the one initProduct maps to CenterCropSkinConfig.
     */
    public static boolean isEnforcerSlVisionApp() {
        return isMatchCustomApp("com.client.enforcerslversion");
    }

    /**
     * Matches the package that gets RxCamViewConfig, which turns off user accounts and builds
     * language-dependent terms and privacy URLs.
     */
    public static boolean isRXCamViewApp() {
        return isMatchCustomApp("com.client.rxcamview");
    }

    public static boolean isSlProApp() {
        return isMatchCustomApp("com.client.slpro");
    }

    /**
     * The name tested here is the one initProduct maps to FaultTolerantConfig.
     */
    public static boolean isEroCamApp() {
        return isMatchCustomApp("com.client.erocam");
    }

    public static boolean isGolmarViewApp() {
        return isMatchCustomApp("com.client.golmarview");
    }

    public static boolean isBaeViewApp() {
        return isMatchCustomApp("com.baeview.client");
    }

    public static boolean isIvsecxApp() {
        return isMatchCustomApp("com.ivsecx.client");
    }

    /**
     * Matching is exact, so this returns false in the homeguardsafepro app even though both names
     * start the same way; isHomeGuardSafeProApp covers that app.
     */
    public static boolean isHomeGuardSafeApp() {
        return isMatchCustomApp("com.homeguardsafe.client");
    }

    public static boolean isHomeGuardSafeProApp() {
        return isMatchCustomApp("com.homeguardsafe.homeguardsafepro");
    }

    /**
     * Matches the package that gets FiveStarConnectConfig, whose overrides already turn off manual
     * alarm, disarming, USB backup and device export and import.
     */
    public static boolean isFiveStarConnectApp() {
        return isMatchCustomApp("com.client.fivestarconnect");
    }

    /**
     * The name tested here is the one initProduct maps to Customer171Config.
     */
    public static boolean isLuxProUsaApp() {
        return isMatchCustomApp("com.luxpro.usa");
    }

    public static boolean isCDoublesApp() {
        return isMatchCustomApp("com.cdoublespro.client");
    }

    public static boolean isHomeSafeViewApp() {
        return isMatchCustomApp("com.homesafeview");
    }

    public static boolean isLupaApp() {
        return isMatchCustomApp("com.client.lupa");
    }

    public static boolean isHiViewHdApp() {
        return isMatchCustomApp("com.dallatia.hiviewhd");
    }

    public static boolean isEneoInsightMobileApp() {
        return isMatchCustomApp("com.client.eneoinsightmobile");
    }

    /**
     * The name tested here is the one initProduct maps to LiveViewLaunchConfig.
     */
    public static boolean isEfvmsApp() {
        return isMatchCustomApp("com.everfocus.epro");
    }
}
