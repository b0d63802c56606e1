/*
 * Acts as the process-wide Application, bootstrapping logging, product configuration, native SDK,
 * crash capture, network watching and Bluetooth options in onCreate, with most of it only in the
 * main process. In the main process it also observes the process lifecycle: going to the
 * background chains a logout job and a P2P-release job in WorkManager and cancels the
 * force-upgrade timer, while returning to the foreground cancels those jobs, re-enables the native
 * connection mode, logs devices back in and re-arms the timer. The mSdkInited and
 * isAppBackgrounded flags link these paths, so a release job that finished while away makes the
 * next foreground re-run native enabling. A static set of live activities lets a native crash
 * close every screen and kill the process.
 */
package com.dallatia.camviewplus;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.le.ScanFilter;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.model.BleFactory;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.AppUtils;
import com.google.common.util.concurrent.ListenableFuture;
import com.module.device.add.ble.RSBleDevice;
import com.module.device.add.ble.BleConfig;
import com.module.utils.FileUtils;
import com.dallatia.camviewplus.bus.EventBus;
import com.dallatia.camviewplus.customwidget.dialog.ForceUpgradeDialog;
import com.dallatia.camviewplus.db.room.DbHelper;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.ForceUpgradeState;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.receiver.BaiduPushProxyReceiver;
import com.dallatia.camviewplus.usermanager.worker.LoginManager;
import com.dallatia.camviewplus.utils.TimerUtils;
import com.dallatia.camviewplus.utils.PrefsHelper;
import com.dallatia.camviewplus.utils.NetworkStateUtil;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.AecUtil;
import com.dallatia.camviewplus.utils.ForcedUpgradeUtils;
import com.dallatia.camviewplus.utils.BuglyUtils;
import com.secur.logimpl.FxLogImpl;
import com.secur.sdkwrapper.functions.JniHandler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import xcrash.ICrashCallback;
import xcrash.TombstoneParser;
import xcrash.XCrash;

/**
 * Registered as an observer of ProcessLifecycleOwner in onCreate, so onAppForegrounded and
 * onAppBackgrounded fire for the whole app, not for single activities.
 */
public class DallaTiaApplication extends Application implements LifecycleObserver {
    // --- BEGIN Worker ---
    private OneTimeWorkRequest releaseP2PWorker;
    /**
     * Kept so stopWorker can cancel this exact request by id; it stays null until the app has gone
     * to the background at least once, and stopWorker then falls back to cancelling by tag.
     */
    private OneTimeWorkRequest logoutWorker;
    /**
     * Filled by onActivityCreated and emptied by onActivityDestroyed or finishAllActivity; static
     * so finishAllActivity can reach it from the crash callback.
     */
    private static final Set<Activity> ACTIVITIES = new HashSet<>();
    private OneTimeWorkRequest analyticsWorker;
    /**
     * Set first thing in onCreate, so getInstance returns null only before the Application has
     * been created.
     */
    private static DallaTiaApplication sInstance;
    private static final String TAG = "DallaTiaApplication";

    /**
     * Once set to true by the timer callback, timerForceUpgradeTask never arms the timer again for
     * the rest of the process, even after the app goes to the background and returns.
     */
    public static boolean forceUpgradeTaskDone = false;
    /**
     * Held so cancelTimerForceUpgradeTask can dispose the pending timer when the app goes to the
     * background.
     */
    private io.reactivex.disposables.Disposable forceUpgradeTask;

    /**
     * 强制升级定时任务
     */
    private void timerForceUpgradeTask() {
        // The whole force-upgrade check runs only for the product that ProductConfigs.isAiColorApp
        // selects; any other product returns here.
        if (!ProductConfigs.isAiColorApp()) {
            return;
        }
        if (!forceUpgradeTaskDone) {
            AppLog.Logger.info(TAG, "call timerForceUpgradeTask...");
            // The check is deferred through TimerUtils with a 30 000 ms delay, so it runs only if
            // the app is still in the foreground by then; onAppBackgrounded disposes it otherwise.
            forceUpgradeTask = TimerUtils.time(30 * 1000L, new TimerUtils.TimerCallback() {
                @Override
                public void doNext(long number) {
                    // Returns without setting forceUpgradeTaskDone, so a closed device database
                    // leaves the check pending for a later timer run or the next foreground.
                    if (!DbHelper.INSTANCE.isOpen()) {
                        return;
                    }
                    // Marked done before the scan, so the prompt is built at most once even when
                    // no device needs an upgrade.
                    forceUpgradeTaskDone = true;
                    List<RSDevice> forceUpgradeDeviceList = new ArrayList<>();
                    List<RSDevice> devices = DeviceRepostiory.INSTANCE.getList();
                    for (RSDevice rsDevice : devices) {
                        ForceUpgradeState state = rsDevice.forceUpgradeState.getValue();
                        // Only devices whose forceUpgradeState LiveData currently holds
                        // IPC_CHECKED or CHECKED are collected; any other value, or null, skips
                        // the device.
                        if (state == ForceUpgradeState.IPC_CHECKED
                                || state == ForceUpgradeState.CHECKED) {
                            forceUpgradeDeviceList.add(rsDevice);
                        }
                    }
                    // Text is the prompt string, then one line per device: an IPC shows its name
                    // alone, other types show name, colon and comma-joined channels, e.g. channels
                    // [A, B, C] on device Dev give "Dev:A,B,C".
                    if (forceUpgradeDeviceList.size() > 0) {
                        AppLog.Logger.info(TAG, "timerForceUpgradeTask forceUpgradeDeviceList need upgrade...");
                        StringBuilder sb = new StringBuilder();
                        String prompt = StringUtils.getString(R.string.IDS_IPC_FORCED_UPGRADE_PROMPT);
                        sb.append(prompt);
                        for (RSDevice rsDevice : forceUpgradeDeviceList) {
                            sb.append("\n");
                            if (rsDevice.getmDeviceType() == RSDefine.RSDeviceType.IPC) {
                                sb.append(rsDevice.getModel().getDevName());
                            } else {
                                List<String> channelNames = rsDevice.forceUpgradeChs.getValue();
                                // A null channel list is treated as empty, which yields just
                                // "Dev:" for that device.
                                if (channelNames == null) channelNames = new ArrayList<>();
                                sb.append(rsDevice.getModel().getDevName());
                                sb.append(":");
                                for (int i = 0; i < channelNames.size(); i++) {
                                    String chName = channelNames.get(i);
                                    sb.append(chName);
                                    // Comma after every channel but the last, so with three names
                                    // it is written after indexes 0 and 1 only.
                                    if (i != channelNames.size() - 1) {
                                        sb.append(",");
                                    }
                                }
                            }
                        }
                        // Shown on whatever activity is on top, cast to AppCompatActivity; the
                        // dialog cannot be dismissed by back press or outside touch, so confirming
                        // is the only way out.
                        new ForceUpgradeDialog.Builder((AppCompatActivity) ActivityUtils.getTopActivity())
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setTextContent(sb.toString())
                                .setListener(new ForceUpgradeDialog.Builder.OnListener() {
                                    @Override
                                    public void onConfirm(Dialog dialog, int position) {
                                        // Confirming starts upgrades for every device collected
                                        // above in a single batch call.
                                        ForcedUpgradeUtils.batchForcedUpgrade(forceUpgradeDeviceList);
                                    }
                                }).show();
                    } else {
                        AppLog.Logger.info(TAG, "timerForceUpgradeTask forceUpgradeDeviceList is Empty");
                    }
                }
            });
        }
    }

    /**
     * Disposing only stops a pending timer; it does not reset forceUpgradeTaskDone.
     */
    private void cancelTimerForceUpgradeTask() {
        if (!ProductConfigs.isAiColorApp()) {
            return;
        }
        AppLog.Logger.info(TAG, "call cancelTimerForceUpgradeTask...");
        if (forceUpgradeTask != null && !forceUpgradeTask.isDisposed()) {
            forceUpgradeTask.dispose();
        }
    }

    /**
     * 开始后台任务：释放视频连接和退出登录
     */
    private void startWorker() {
        WorkManager instance = WorkManager.getInstance(this);
        // Cancelling by tag first keeps repeated background transitions from stacking several
        // chains.
        instance.cancelAllWorkByTag("ReleaseP2PWorker");
        instance.cancelAllWorkByTag("LogoutWorker");
        // Every constraint is relaxed, so the jobs wait only for their initial delay and not for
        // network, battery, storage, charging or idle state.
        Constraints.Builder constraintsBuilder = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                .setRequiresBatteryNotLow(false)
                .setRequiresStorageNotLow(false)
                .setRequiresCharging(false)
                .setRequiresDeviceIdle(false);
        Constraints constraints = constraintsBuilder.build();
        // Both requests get a 10-second initial delay, giving a quick return to the foreground
        // time to cancel them before they run.
        OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(ReleaseP2PWorker.class)
                .setConstraints(constraints)
                .setInitialDelay(10, TimeUnit.SECONDS);
        releaseP2PWorker = requestBuilder.addTag("ReleaseP2PWorker").build();
        OneTimeWorkRequest.Builder logoutWorkerBuilder = new OneTimeWorkRequest.Builder(LogoutWorker.class)
                .setConstraints(constraints)
                .setInitialDelay(10, TimeUnit.SECONDS);

        logoutWorker = logoutWorkerBuilder.addTag("LogoutWorker").build();
        // The chain runs the logout job first and the P2P-release job only after it; WorkManager
        // does not run a dependent step after its predecessor fails or is cancelled.
        WorkContinuation workContinuation = instance.beginWith(logoutWorker);
        workContinuation.then(releaseP2PWorker).enqueue();
    }

    /**
     * Called on every foreground to undo startWorker; the release job gets a state check because
     * its success means native connections were torn down.
     */
    private void stopWorker() {
        WorkManager workManager = WorkManager.getInstance(this);
        if (releaseP2PWorker != null) {
            // The state lookup is asynchronous, so the listener below may run after
            // onAppForegrounded has already returned.
            ListenableFuture<WorkInfo> workInfoFuture = workManager.getWorkInfoById(releaseP2PWorker.getId());
            // Runnable::run executes the listener directly on the thread that completes the
            // future, so the follow-up is moved to the main thread through Observable.
            workInfoFuture.addListener(() -> {
                try {
                    WorkInfo workInfo = workInfoFuture.get();
                    // Only a SUCCEEDED release clears mSdkInited; enableTutkManyConnection is then
                    // called again if the app is still in the foreground, since the one made
                    // during onAppForegrounded may have been skipped while the flag was still
                    // true.
                    if (workInfo.getState().isFinished() && workInfo.getState() == WorkInfo.State.SUCCEEDED) { //task finished will enable tutk connection
                        AppLog.Logger.info(TAG, "releaseP2PWorkerFuture finish will call enableTutkManyConnection");
                        Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(integer -> {
                                    mSdkInited = false;
                                    if (!isAppBackgrounded) {
                                        enableTutkManyConnection();
                                    }
                                });
                    }
                    AppLog.Logger.info(TAG, "releaseP2PWorkerFuture >>>> state " + workInfo.getState() + " anyway cancel it");
                    // The release request is cancelled whatever its state, so a job that has not
                    // run yet never starts after the app returns.
                    workManager.cancelWorkById(releaseP2PWorker.getId());
                } catch (Exception e) {
                    AppLog.Logger.errorFormat(TAG, "releaseP2PWorkerFuture listener", e);
                }
            }, Runnable::run);
        } else {
            // Fallback when no request has been built in this process, which cancels any job with
            // the tag.
            workManager.cancelAllWorkByTag("ReleaseP2PWorker");
        }
        // The logout job is cancelled by id without looking at its state.
        if (logoutWorker != null) {
            AppLog.Logger.info(TAG, "cancel logoutWorker");
            workManager.cancelWorkById(logoutWorker.getId());
        } else {
            workManager.cancelAllWorkByTag("LogoutWorker");
        }
    }
    // --- END Work ---

    private void reportDeviceInfo() {
        // Same relaxed constraints as the background chain.
        Constraints.Builder constraintsBuilder = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                .setRequiresBatteryNotLow(false)
                .setRequiresStorageNotLow(false)
                .setRequiresCharging(false);
        constraintsBuilder.setRequiresDeviceIdle(false);
        Constraints constraints = constraintsBuilder.build();
        analyticsWorker = new OneTimeWorkRequest.Builder(AnalyticsWorker.class)
                .setConstraints(constraints) //对worker施加约束条件
                .setInitialDelay(10, TimeUnit.SECONDS)
                .addTag("AnalyticsWorker").build();
        // Unique work under one name with REPLACE, so calling this again while a report is pending
        // swaps the old request for the new one instead of queueing two.
        WorkManager.getInstance(this).enqueueUniqueWork("AnalyticsWorker", ExistingWorkPolicy.REPLACE, analyticsWorker);
    }

    // --- Handle when the App be Background and Foreground ---
    private boolean mSdkInited = false;

    /**
     * Runs on ON_START of the whole process lifecycle, when the first activity becomes visible.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForegrounded() {
        // Secondary processes skip all foreground handling.
        if (!ProcessUtils.isMainProcess()) {
            AppLog.Logger.info(TAG, "onAppForegrounded Baidu process>>>>>>>>>>> nothing to do ");
            return;
        }
        // Cleared before stopWorker so the release-job listener sees the app as foreground when it
        // decides whether to re-enable connections.
        isAppBackgrounded = false;
        AppLog.Logger.info(TAG, "App in foreground");
        // Cancelling the background jobs must come before enabling, since a release job still
        // queued would undo the enabling.
        stopWorker();
        // Does nothing while mSdkInited is already true, for example when the release job never
        // ran.
        enableTutkManyConnection();

        // Device calls need the Room database, so login is skipped while it is closed.
        if (com.dallatia.camviewplus.db.room.DbHelper.INSTANCE.isOpen()) {
            AppLog.Logger.info(TAG, "loginAllDevices");
            DeviceRepostiory.INSTANCE.loginAllDevices();
        }

        EventBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ObserveForeground));

        // Arms the force-upgrade check for this foreground session; this is a no-op once
        // forceUpgradeTaskDone is true.
        timerForceUpgradeTask();
    }

    /**
     * Native enabling happens at most once per SDK session: it runs only while mSdkInited is false
     * and the database is open, and a successful call latches the flag until a finished release
     * job clears it.
     */
    private void enableTutkManyConnection() {
        if (!mSdkInited && DbHelper.INSTANCE.isOpen()) {
            int tutkDeviceCount = DeviceRepostiory.INSTANCE.getTutkP2pDeviceCount();
            // The mode switches at 16 devices: 16 TUTK devices pass true, 15 pass false.
            boolean manyConnection = tutkDeviceCount >= 16;
            AppLog.Logger.infoFormat(TAG, "call JniHandler.rs_enable_tutk_many_connection(%b), tutkDeviceCount: %d", manyConnection, tutkDeviceCount);
            // The flag is set only on a zero return from the native call, so a non-zero result
            // leaves it false and the next foreground tries again.
            mSdkInited = (JniHandler.se_enable_tutk_many_connection(manyConnection) == 0);
        }
    }

    /**
     * Runs on ON_STOP of the process lifecycle, after the last visible activity stops.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        if (!ProcessUtils.isMainProcess()) {
            AppLog.Logger.info(TAG, "onAppBackgrounded Baidu process>>>>>>>>>>> nothing to do ");
            return;
        }
        AppLog.Logger.info(TAG, "App in background");
        // Set before the event and the job chain so anything reacting to the background event
        // already sees the flag.
        isAppBackgrounded = true;
        EventBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ObserveBackground));
        // Queues the delayed logout and P2P-release chain that stopWorker cancels if the user
        // comes back in time.
        startWorker();
        //cancel timer force upgrade task
        cancelTimerForceUpgradeTask();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex.install needs the attached base context, so it must follow
        // super.attachBaseContext.
        super.attachBaseContext(base);
        // 解决方法数超过65535
        MultiDex.install(this);
    }

    /**
     * Returns null until onCreate has run.
     */
    public static DallaTiaApplication getInstance() {
        return sInstance;
    }

    /**
     * Finishes every tracked activity, empties the set and then kills its own process, so control
     * never returns to normal app flow after this call.
     */
    public static void finishAllActivity() {
        for (Activity activity : ACTIVITIES) {
            if (activity != null) {
                activity.finish();
            }
        }
        ACTIVITIES.clear();
        // Killing the process ends the app outright; the activity finish calls before it only
        // request teardown.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Preference key under which the generated phone id is stored.
     */
    private static final String PHONE_ID = "phone_uid";
    /**
     * Stays empty until onCreate fills it, and is filled only in the main process.
     */
    private String mPhoneUid = "";

    public String getPhoneUid() {
        return mPhoneUid;
    }

    /**
     * Volatile because it is written by lifecycle callbacks and read by the release-job follow-up;
     * it starts true so nothing acts as foreground before the first ON_START.
     */
    public static volatile boolean isAppBackgrounded = true;
    private boolean biometric = false;

    public boolean getBiometric() {
        return biometric;
    }

    public void setBiometric(boolean biometric) {
        this.biometric = biometric;
    }

    private String userId = "";

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLoginUserId() {
        return userId;
    }

    private boolean logined = false;
    private boolean logoutAccount = false;
    private boolean hasSyncCloudList = false;

    public boolean isHasSyncCloudList() {
        return hasSyncCloudList;
    }

    public void setHasSyncCloudList(boolean hasSyncCloudList) {
        this.hasSyncCloudList = hasSyncCloudList;
    }

    /**
     * The stored flag is ignored whenever the current product disables user accounts.
     */
    public boolean getLogined() {
        //if current product not support user account, override logined to false
        if (!ProductConfigs.currentConfig.enableUserAccount()) {
            return false;
        }
        return logined;
    }

    public void setLogined(boolean logined) {
        this.logined = logined;
    }

    public boolean isLogoutAccount() {
        return logoutAccount;
    }

    public void setLogoutAccount(boolean logoutAccount) {
        this.logoutAccount = logoutAccount;
    }

    private String email;

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Tracks live activities so the set reflects every created but not yet destroyed screen; the
     * empty-set check drives the exit-app event.
     */
    private Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            AppLog.Logger.debug(TAG, "add " + activity.getComponentName().getClassName());
            // Activities are added on creation, not on start, so stopped but alive screens still
            // count.
            ACTIVITIES.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            AppLog.Logger.debug(TAG, "remove " + activity.getComponentName().getClassName());
            ACTIVITIES.remove(activity);
            // Posting ObserveExitApp when the last activity is destroyed tells listeners the UI is
            // gone even though the process may live on.
            if (ACTIVITIES.size() == 0) {
                AppLog.Logger.debug(TAG, "activity set empty");
                EventBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ObserveExitApp, 0));
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }
    };

    /**
     * Registers a fresh push-proxy receiver for a single action on each call; it is called once
     * from onCreate in the main process.
     */
    private void registerBaiduReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.vestacloudplus.client.baidu.push.proxy.message.RECEIVE");
        // API level 26 and above use the overload with the receiver-flags argument.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(new BaiduPushProxyReceiver(), intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(new BaiduPushProxyReceiver(), intentFilter);
        }
    }

    /**
     * Runs in every process of the app; the shared setup comes first and the main-process work
     * follows.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any other work so helpers called below can reach getInstance.
        sInstance = this;
        // Product setup has to precede every ProductConfigs.currentConfig read later in this
        // method.
        ProductConfigs.initProduct(AppUtils.getAppPackageName());

        // Utils.init must run before any utility call below, such as ProcessUtils.isMainProcess.
        Utils.init(this);  //must invoke this method at Application onCreate()
        AppUtil.initFileDir();
        // Secondary processes get their own log file named after the process suffix, e.g. process
        // "pkg:push" with app name "App" logs to "App_push".
        if (!ProcessUtils.isMainProcess()) {
            String pName = AppUtil.getCurProcessName(this);
            String logName = AppUtils.getAppName();
            if (pName.contains(":")) {
                // A process name without a colon keeps the plain app name.
                logName += "_" + pName.substring(pName.indexOf(":") + 1);
            }
            FxLogImpl.init(this, logName, AppUtil.logDir, true, 10);
            AppLog.Logger.info("DallaTiaApplication", "onCreate isMain: " + ProcessUtils.isMainProcess());
            AppLog.Logger.infoFormat("DallaTiaApplication", "init FLog && curProcessName: %s, logFileName: %s", pName, logName);
        }
        // Everything else, including lifecycle observing, SDK and Bluetooth setup, happens only in
        // the main process.
        if (ProcessUtils.isMainProcess()) {
            // 设置全局使用白天模式
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            // Registering here makes onAppForegrounded and onAppBackgrounded fire only in the main
            // process.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
            FileUtils.INSTANCE.init(this);

            //初始化
            if (ProductConfigs.currentConfig.enableUserAccount()) {
                LoginManager.init(this);
            }

            AppLog.Logger.info(TAG, "onCreate SDK :" + JniHandler.se_get_sdk_version(""));
            String ip = NetworkUtils.getIPAddress(true);
            AppLog.Logger.info(TAG, "onCreate IP Address(IPv4) :" + ip);

            AppLog.Logger.infoFormat(TAG, "onCreate, AppVersion: %s, BuildNumber: %s, BuildDate: %s, Device Manufacturer: %s, Model: %s, Android VersionName：%s",
                    "5.31.1", "build001", "20251009", DeviceUtils.getManufacturer()
                    , DeviceUtils.getModel(), DeviceUtils.getSDKVersionName());

            // Reuses the stored id, so it stays stable across launches until app data is cleared.
            mPhoneUid = PrefsHelper.getString(this, PHONE_ID, "");
            if (TextUtils.isEmpty(mPhoneUid)) {
                // A random UUID without hyphens gives a 32-character hex id, which is saved at
                // once.
                mPhoneUid = UUID.randomUUID().toString().replace("-", "");
                PrefsHelper.setString(this, PHONE_ID, mPhoneUid);
            }
            //Crash, ANR 异常上传
            BuglyUtils.initBuglyCrashReport(getApplicationContext());
            // Crash reporting is switched on or off from the stored preference, which defaults to
            // off.
            BuglyUtils.enableBugly(this, PrefsHelper.getBoolean(this, "enableBugly", false));
            registerBaiduReceiver();
            registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
            //网络变化监听
            initNetworkStateListener();
            //初始化组件
            initRSSdk();
            //Add xCrash for native crashes
            initXCrash();
            //初始化蓝牙组件
            initBle();
            // The analytics job is queued on every main-process start, replacing one still pending
            // from before.
            reportDeviceInfo();
        }
    }

    /**
     * Only the Bluetooth library's options and callbacks are set here; no scan or connection is
     * started.
     */
    private void initBle() {
        // The scan filter limits results to devices advertising the configured service UUID.
        ScanFilter scanFilter = new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(BleConfig.INSTANCE.getServiceUuid().toString())).build();
        // Scans run for 10 000 ms, connections time out after 12 000 ms, at most 7 devices may be
        // connected, and repeat scan results are not ignored.
        Ble.options().setLogBleEnable(true)
                .setThrowBleException(true)
                .setAutoConnect(false)
                .setIgnoreRepeat(false)
                .setScanPeriod(10000)
                .setMaxConnectNum(7)
                .setConnectTimeout(12000)
                .setScanFilter(scanFilter)
                .setUuidService(BleConfig.INSTANCE.getServiceUuid())
                .setUuidWriteCha(BleConfig.INSTANCE.getWriteUuid())
                .setUuidReadCha(BleConfig.INSTANCE.getReadUuid())
                .setFactory(new BleFactory<RSBleDevice>() {
                    @Override
                    public RSBleDevice create(String address, String name) {
                        // A device with no advertised name gets the string "null", so RSBleDevice
                        // never receives a null name.
                        if(name == null) name = "null";
                        return new RSBleDevice(address, name);
                    }
                })
                .create(this, new Ble.InitCallback() {
                    @Override
                    public void failed(int failedCode) {
                        AppLog.Logger.error(TAG, "初始化失败：" + failedCode);
                    }

                    @Override
                    public void success() {
                        AppLog.Logger.error(TAG, "初始化成功");
                    }
                });
    }

    /**
     * Last seen network type; empty means no state has been seen yet.
     */
    private String mNetState = "";

    /**
     * observeForever keeps the observer for the whole process life, since the Application has no
     * lifecycle owner to end it.
     */
    private void initNetworkStateListener() {
        NetworkStateUtil networkStateUtil = NetworkStateUtil.INSTANCE;
        networkStateUtil.init(this);
        networkStateUtil.getNetState().observeForever(new Observer<NetworkStateUtil.NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkStateUtil.NetworkState state) {
                // Null states are dropped without touching mNetState.
                if (state == null) return;
                // The first state only records the type, so app start does not trigger a
                // connection reset.
                if ("".equals(mNetState)) { //init dont call reset connection
                    AppLog.Logger.infoFormat(TAG, "NetWork init state [%s] ", state.getType());
                    mNetState = state.getType();
                } else {
                    AppLog.Logger.infoFormat(TAG, "NetWork changed pre state [%s] changed state [%s] ", mNetState, state.getType());
                    // Connections are reset only when the type really changes to something other
                    // than "unknown", e.g. "wifi" to "mobile" resets, "wifi" to "unknown" just
                    // records, and "unknown" back to "wifi" resets again.
                    if (!mNetState.equals(state.getType()) && !state.getType().equals("unknown")) {
                        AppLog.Logger.infoFormat(TAG, "NetWork changed pre state [%s], call resetConnection", mNetState);
                        // Resetting needs the device database, so a change while it is closed is
                        // only recorded.
                        if (DbHelper.INSTANCE.isOpen()) {
                            DeviceRepostiory.INSTANCE.resetConnection();
                        }
                        mNetState = state.getType();
                    } else {
                        mNetState = state.getType();
                    }
                }
            }
        });
    }

    /**
     * Builds the native SDK's init JSON from the echo-cancellation model files, a fixed near_vol
     * of 1 and the product's P2P server settings, then hands it to native init once.
     */
    private void initRSSdk() {
        AecUtil.AecModelPaths aecModelPaths = AecUtil.initAecModel(this);

        // If any put throws JSONException, the catch below runs and native init is skipped
        // altogether, with the stack trace only printed.
        JSONObject initJson = new JSONObject();
        try {
            initJson.put("se_audio_aec_model1_file", aecModelPaths.modelPath1);
            initJson.put("se_audio_aec_model2_file", aecModelPaths.modelPath2);
            initJson.put("se_audio_aec_model_key", aecModelPaths.aecModelKey);
            initJson.put("near_vol", 1);
            //配置获取
            ProductConfigs.currentConfig.getP2PServerParam(initJson);
            // The product config fills its P2P server parameters into initJson first, so native
            // init gets them in the same string.
            JniHandler.se_sdk_wrapper_init(initJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The same callback object is passed to three of the init parameters, so each of those crash
     * kinds is handled the same way.
     */
    private void initXCrash() {
        ICrashCallback iCrashCallback = new ICrashCallback() {
            @Override
            public void onCrash(String logPath, String emergency) throws Exception {
                AppLog.Logger.errorFormat(TAG, "ICrashCallback, logPath: %s, emergency: %s", logPath, emergency);

                // Each parsed key and value from the crash log is written to the app log under a
                // separate tag.
                Map<String, String> crashInfo = TombstoneParser.parse(logPath, emergency);
                for (Map.Entry<String, String> entry : crashInfo.entrySet()) {
                    AppLog.Logger.errorFormat(TAG + "_XCrash", "%s : %s", entry.getKey(), entry.getValue());
                }

                AppLog.Logger.flush();
                // Flushing before finishAllActivity matters because the process is killed right
                // after, and unflushed log lines would be lost.
                finishAllActivity();
            }
        };
        // Crash files go to AppUtil.crashDir, which initFileDir prepared earlier in onCreate.
        XCrash.init(this,
                new XCrash.InitParameters()
                        .q(String.valueOf(561))
                        .B(true).x(30).u(new String[]{"^main$", "^Binder:.*", ".*Finalizer.*"})
                        .t(30).D(AppUtil.crashDir).r(iCrashCallback)
                        .S(true).O(30).J(new String[]{"^xcrash\\.sample$", "^Signal Catcher$", "^Jit thread pool$", ".*(R|r)ender.*", ".*Chrome.*"})
                        .I(30).G(iCrashCallback)
                        .p(true).l(30).g(iCrashCallback)
                        .T(3).U(512).E(1000)
        );
    }
}
