/*
 * Hosts the main screen and swaps one content fragment at a time inside contentFrame by string
 * tag, with Live as the home screen that Back returns to. onCreate opens the database, picks the
 * first screen (Live, or the tag saved in the instance state), runs the password check and starts
 * push, notification, audio and network setup. Incoming intents are parked in intentToHandle and
 * acted on from onResume through operationIntent, which waits while a password check is pending.
 * Alarm intents end either in Live with the alarm's channels or in RemotePlayActivity with a
 * sticky playback event. RxBus events, handled only while resumed, and the EventBus handler Event
 * drive server-list playback, device push registration and the local-device migration dialog.
 */
package com.dallatia.camviewplus;

import app.callbacks.MainNavigationCallback;
import app.dialog4.MessageDialog;
import app.statusbar.StatusBarUtil;
import logging.Logger;
import com.dallatia.camviewplus.db.room.DbHelper;
import com.dallatia.camviewplus.playback.PlaybackEvent;
import com.dallatia.camviewplus.bus.RxBus;
import com.dallatia.camviewplus.utils.AlarmUtils;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.AudioHelper;
import com.dallatia.camviewplus.local.biometric.BiometricUtils;
import com.dallatia.camviewplus.utils.BuglyUtils;
import com.dallatia.camviewplus.utils.DateFormatUtil;
import com.dallatia.camviewplus.utils.GsonUtil;
import com.blankj.utilcode.util.NetworkUtils;
import com.dallatia.camviewplus.utils.PrefsHelper;
import com.dallatia.camviewplus.utils.SnapShotLayoutProvider;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import app.push.MessageReceiverHelper;
import com.dallatia.common.security.CipherProvider;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.baidu.android.pushservice.PushManager;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.about.AboutFragment;
import com.dallatia.camviewplus.about.PrivacyPolicyActivity;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.db.GreenDaoLocalHelper;
import com.dallatia.camviewplus.file.FileFragment;
import com.dallatia.camviewplus.help.HelpFragment;
import com.dallatia.camviewplus.live.LiveFragment;
import com.dallatia.camviewplus.live.group.EditGroupFragment;
import com.dallatia.camviewplus.local.FingerPasswdActivity;
import com.dallatia.camviewplus.local.LocalFragment;
import com.dallatia.camviewplus.local.PassWordChangeActivity;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.GroupRepository;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine.ActionEventType;
import com.dallatia.camviewplus.model.data.RSDefine.RSAlarmType;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.notification.NotificationFragment;
import com.dallatia.camviewplus.notification.service.PNotificationService;
import com.dallatia.camviewplus.notification.service.PushRegisterIntentService;
import com.dallatia.camviewplus.playback.RemotePlayActivity;
import com.dallatia.camviewplus.playback.RemotePlayBackFragment;
import com.dallatia.camviewplus.remotesetting.RemoteSettingFragment;
import com.dallatia.camviewplus.serverlist.ServerListFragment;
import com.dallatia.camviewplus.utils.NetworkStateUtil;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity implements MainNavigationCallback, SnapShotLayoutProvider {

    private static final String TAG = "MainActivity";

    /**
     * Bundle key under which onSaveInstanceState stores currentTag, so onCreate can rebuild the
     * same screen after the activity is recreated.
     */
    private static final String KEY_CUR_TAG = "key_current_tag";
    /**
     * Fragment now shown in contentFrame. addFragment replaces it on each switch, and
     * onBackPressed and dispatchTouchEvent branch on its type.
     */
    private Fragment mCurrentFragment;
    /**
     * Tag of the shown fragment. It is null until the first switch, so the same-tag guard in
     * addFragment never skips the first call, not even after recreation.
     */
    private String currentTag;

    /**
     * Container for every fragment and, on demand, the snapshot layer. It also provides the
     * handler that runs the delayed alarm-record writes.
     */
    FrameLayout mContentLayout;
    /**
     * Overlay that callers of the SnapShotLayoutProvider methods fill. It is built in onResume, so
     * it is null before the first resume.
     */
    private FrameLayout mSnapShotLayout;


    public DrawerLayout mDrawerLayout;

    /**
     * Language code read on each resume. onConfigurationChanged compares it with the current code
     * to decide whether language-dependent data must be rebuilt.
     */
    private String mLanguage;

    String temp = "";


    /**
     * RxBus subscription that exists only between onResume and onPause, so server-list playback
     * requests are acted on only while this screen is in front.
     */
    private Disposable mDisposable;

    /**
     * True while the password or fingerprint screen started by validateProcess is pending.
     * operationIntent does nothing while it is set, and only a RESULT_OK in onActivityResult
     * clears it.
     */
    private boolean mValidatePassWord;

    /**
     * Read from the launch intent on a fresh start, with a default of true, and copied into the
     * arguments of a newly built LiveFragment.
     */
    private boolean isUpgradeFromCloudUserVersion = true;

    /**
     * Set while the migration dialog is open, so that a repeated MigrateLocalDevList event doesn't
     * stack a second dialog on top of it.
     */
    private boolean isShowMigrateDialog = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-null source-bounds rect marks a launch from the launcher icon. It is only logged.
        if (getIntent() != null) {
            if (getIntent().getSourceBounds() != null) {
                Logger.info(TAG, "Start from Launcher");
            }
        }

        // Bottom padding comes from StatusBarUtil here, and autoContentFitSystemWindow returns
        // false for this activity.
        mContentLayout = findViewById(R.id.contentFrame);
        StatusBarUtil.setBottomPadding(mContentLayout);

        // Both scheduling calls use the main thread, so the success callback runs on a later
        // main-thread turn. Errors are only logged, and the activity carries on with no default
        // group reset and no cloud fetch.
        GreenDaoHelper.checkDbAndInit().subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    // The check runs after onCreate returns, when Live's view has already asked for
                    // its default group with the database still closed: it is asked again here.
                    GroupRepository.INSTANCE.setDefaultGroup(this);
                    // The cloud device list is fetched only when the application object reports a
                    // logged-in user.
                    if (DallaTiaApplication.getInstance().getLogined()) {
                        DeviceRepostiory.INSTANCE.checkAndGetCloudP2PDevList();
                    }
                }, e -> {
                    Logger.errorFormat(TAG, "checkDbAndInit err: %s", e.getMessage());
                });

        /* Init event subscriber */
        registerEvent();

        // The upgrade flag is read before changeFragment, because changeFragment copies it into
        // the arguments of the new LiveFragment.
        if (savedInstanceState == null) {
            isUpgradeFromCloudUserVersion = getIntent().getBooleanExtra("upgradeVersionFromCloudUser", true);
            changeFragment(LIVE_TAG, null);
        } else {
            // After recreation the fragment manager has already restored the fragments, so
            // changeFragment finds the saved tag and reuses that instance (alreadyAdded true).
            // mCurrentFragment is still null here, so nothing is removed.
            String tag = savedInstanceState.getString(KEY_CUR_TAG);
            changeFragment(tag, null);
        }

        // Runs after the first screen is chosen. If a check is needed, it sets mValidatePassWord
        // before onResume reaches operationIntent, so any launch intent is held back until the
        // check passes.
        validateProcess();

        // Push registration is started on a background thread. See initBaiduPush.
        initBaiduPush();

        initNotification();

        // Paired with AudioHelper's release in onDestroy. The volume keys in dispatchKeyEvent act
        // on this same manager.
        AudioHelper.getManager().init(getApplicationContext());

        observeNetworkState();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean autoContentFitSystemWindow() {
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Portrait shows the status bar and landscape hides it. API 30 and later use the insets
        // controller; older versions toggle the fullscreen window flag.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {// vertical
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                getWindow().getDecorView().getWindowInsetsController().show(WindowInsets.Type.statusBars());
            } else {
                // 取消全屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            // 添加非全屏的判断
            onDrawerSlideOpenAble(false);
        } else { // horizontal
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                getWindow().getDecorView().getWindowInsetsController().hide(WindowInsets.Type.statusBars());
            } else {
                //设置全屏
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            //添加全屏的判断
            onDrawerSlideOpenAble(true);
        }
        // This method runs only for changes the activity handles without being recreated, so a
        // language switch can arrive here. When the code differs from the one read in onResume,
        // the app language, the push helper data and the alarm repository's language are
        // refreshed.
        if (!mLanguage.equals(AppUtil.getAppSupportLanguageSend2Web())) {
            LanguageUtils.applySystemLanguage(false);
            MessageReceiverHelper.initData();
            AlarmInfoRepostiory.INSTANCE.updateLanguage();
        }
        // super runs last, after the window and language changes, so anything notified through it
        // already sees them.
        super.onConfigurationChanged(newConfig);
    }

    public void onDrawerSlideOpenAble(boolean isOpen) {

    }

    @Override
    public void openDrawer(boolean isOpen) {

    }

    @Override
    public boolean canUseLand() {
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Disposed and cleared so that the fresh registration in onResume never leaves an older
        // subscription running next to it.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Baseline for the language comparison in onConfigurationChanged, refreshed each time the
        // screen returns to the front.
        mLanguage = AppUtil.getAppSupportLanguageSend2Web();
        // Registered anew on every resume to pair with the disposal in onPause.
        initRxBus();
        // The layout is created once, on the first resume. addSnapShotLayout attaches it on
        // demand.
        if (mSnapShotLayout == null) {
            mSnapShotLayout = new FrameLayout(MainActivity.this);
        }
        // Runs on every resume. Because operationIntent clears the intent when it finishes, each
        // intent is acted on once, unless a password check holds it for a later resume.
        operationIntent();
    }

    private void initRxBus() {
        // Only ProcessServerListVideo events whose object is a Bundle are handled; any other
        // ActionEvent on this stream is ignored. Delivery is on the main thread because the
        // handler switches fragments.
        mDisposable = RxBus.getInstance().register(ActionEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ActionEvent>() {
                    @Override
                    public void accept(ActionEvent event) throws Exception {
                        if (ActionEventType.ProcessServerListVideo.equals(event.getEventType())) {
                            Object obj = event.getObject();
                            if (obj instanceof Bundle) {
                                Bundle bundle = (Bundle) obj;
                                processServerListVideo(bundle);
                            }
                        }
                    }
                });
    }


    @Override
    protected void onDestroy() {
        // Event subscriptions are released first, before the cache cleanup and audio release.
        unRegisterEvent();

        // Both caches are wiped only for the product config checked by isCDoublesApp, and only
        // when the "configClearCache" preference is on.
        if (ProductConfigs.isCDoublesApp() && PrefsHelper.getBoolean(this, "configClearCache", false)) {
            CleanUtils.cleanInternalCache();
            CleanUtils.cleanExternalCache();
        }
        AudioHelper.getManager().release();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the tag is saved. The fragments themselves are restored by the fragment manager,
        // and onCreate looks them up by this tag.
        outState.putString(KEY_CUR_TAG, currentTag);
    }

    @Override
    public void onBackPressed() {
        // Back first closes a tutorial overlay if one is shown. Otherwise it asks for confirmation
        // on Live and returns to Live from any other screen.
        if (getTutorialView() != null) {
            removeTutorialView();
        } else {
            Fragment liveFragment = mCurrentFragment;
            // Live Fragment 特殊处理
            if (liveFragment instanceof LiveFragment) {
                exit();
            } else {
                changeFragment(LIVE_TAG, null);
                if (ScreenUtils.isPortrait()) {
                    onDrawerSlideOpenAble(true);
                }
            }
        }
    }

    private void exit() {
        // The dialog can't be dismissed from outside. Only the confirm action finishes the
        // activity; the cancel action just closes the dialog.
        DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.AUTHORITY_NOTICE_TITLE)
                .setMessage(R.string.PERMISSION_EXIT_APP)
                .setCancelable(false)
                .addAction(0, R.string.IDS_CONFIRM, 0,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int index) {
                                dialog.dismiss();
                                finish();
                            }
                        })
                .setLeftAction(R.string.IDS_CANCEL, 2, new CustomDialogAction.ActionListener() {
                                   @Override
                                   public void onClick(CustomDialog dialog, int index) {
                                       dialog.dismiss();
                                   }
                               }
                );
        builder.show();
    }


    /* Nav Stuff */
    private static final String LIVE_TAG = "Live";
    /**
     * These tags name the screens changeFragment can build. A tag not listed here reaches the
     * default branch and changes the screen only if a fragment with that tag already exists.
     */
    private static final String SERVER_LIST_TAG = "server_list";
    private static final String EDIT_GROUP_TAG = "edit_group";
    private static final String REMOTE_SETTING_TAG = "remote_setting";
    private static final String LOCAL_SETTING_TAG = "local_setting";
    private static final String NTY_TAG = "Notifications";
    private static final String FILE_TAG = "file";
    private static final String HELP_TAG = "help";
    private static final String ABOUT_TAG = "about";


    /* Function Stuff */
    @Override
    public void changeFragmentCallback(String tag, Object obj) {
        // Entry point through MainNavigationCallback that lets fragments ask for another screen,
        // with an optional argument object.
        changeFragment(tag, obj);
    }

    /**
     * Same-tag calls are a no-op. Live is hidden and detached rather than removed when the user
     * leaves it, so it stays registered under LIVE_TAG. The next changeFragment finds it (alreadyAdded
     * true) and shows and reattaches it instead of building a new one. Every other fragment is
     * removed when left. mCurrentFragment and currentTag change right after commit(), which is
     * asynchronous, so the next call sees the new screen before the transaction has run.
     */
    private void addFragment(Fragment fragment, String tag, boolean alreadyAdded) {
        // Without this guard, a Live-to-Live switch would queue show and attach for the same
        // fragment and then remove it. A switch to any other same tag would likewise queue the
        // shown fragment for removal.
        if (tag.equals(currentTag))
            return;

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        if (fragment instanceof LiveFragment) {
            if (!alreadyAdded) {
                // The first Live uses replace, which also clears anything else that sits in
                // contentFrame.
                ft.replace(R.id.contentFrame, fragment, LIVE_TAG);
            } else {
                ft.show(fragment);
                ft.attach(fragment);
            }
            // On a start from saved state mCurrentFragment is still null, so the restored
            // fragments are left in place.
            if (mCurrentFragment != null) {
                Logger.info(TAG, "removeFragment===>>> " + mCurrentFragment.getTag());
                ft.remove(mCurrentFragment);
            }
        } else {
            if (mCurrentFragment instanceof LiveFragment) {
                ft.hide(mCurrentFragment);
                ft.detach(mCurrentFragment);

            } else {
                if (mCurrentFragment != null) {
                    ft.remove(mCurrentFragment);
                }
            }
            // alreadyAdded for a non-Live tag means the manager still holds that fragment, for
            // example after recreation. It is shown rather than added a second time under the same
            // tag.
            if (alreadyAdded) {
                ft.show(fragment);

            } else {
                ft.add(R.id.contentFrame, fragment, tag);
            }
        }
        // TRANSIT_NONE makes the swap happen without animation.
        ft.setTransition(FragmentTransaction.TRANSIT_NONE).commit();
        mCurrentFragment = fragment;
        currentTag = tag;
    }

    private void changeFragment(@NonNull String tag, @Nullable Object obj) {
        // The lookup finds fragments the manager still holds: the detached Live, or any fragment
        // restored after recreation.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        boolean alreadyAdded = fragment != null;
        if (alreadyAdded) {
            Logger.info(TAG, "changeFragment has found " + tag);
        }
        switch (tag) {
            // A new Live gets KEY_RECREATE and the upgrade flag. A Bundle passed in obj then
            // replaces those arguments entirely, on a new or a reused instance alike.
            case LIVE_TAG:
                if (fragment == null) {
                    fragment = LiveFragment.newInstance();
                    Bundle bd = new Bundle();
                    bd.putBoolean("KEY_RECREATE", true);
                    bd.putBoolean("upgradeVersionFromCloudUser", isUpgradeFromCloudUserVersion);
                    fragment.setArguments(bd);
                }
                if (obj instanceof Bundle) {
                    Bundle databd = (Bundle) obj;
                    fragment.setArguments(databd);
                }
                break;
            case NTY_TAG:
                if (fragment == null) {
                    fragment = NotificationFragment.newInstance();
                }
                break;
            case REMOTE_SETTING_TAG:
                if (fragment == null) {
                    fragment = RemoteSettingFragment.newInstance();
                }
                break;
            case LOCAL_SETTING_TAG:
                if (fragment == null) {
                    fragment = LocalFragment.newInstance();
                }
                break;
            case SERVER_LIST_TAG:
                if (fragment == null) {
                    fragment = ServerListFragment.newInstance();
                    // Only a new ServerListFragment reads obj, where a Boolean becomes the
                    // "first_empty_dev" argument. For a reused instance obj is ignored.
                    if (obj instanceof Boolean) {
                        boolean isEmpty = (boolean) obj;
                        Bundle data = new Bundle();
                        data.putBoolean("first_empty_dev", isEmpty);
                        fragment.setArguments(data);
                    }
                }
                break;
            case EDIT_GROUP_TAG:
                if (fragment == null) {
                    fragment = EditGroupFragment.newInstance();
                    // When obj is present it is cast to RSGroup, and it reaches only a newly built
                    // EditGroupFragment.
                    if (obj != null) {
                        RSGroup rsGroup = (RSGroup) obj;
                        ((EditGroupFragment) fragment).setRsGroup(rsGroup);
                    }
                }
                break;
            case FILE_TAG:
                if (fragment == null) {
                    fragment = FileFragment.newInstance();
                }
                break;
            case HELP_TAG:
                if (fragment == null) {
                    fragment = HelpFragment.newInstance();
                }
                break;
            case ABOUT_TAG:
                if (fragment == null) {
                    fragment = AboutFragment.newInstance();
                }
                break;
            default:
                break;
        }

        // An unknown tag with no existing fragment leaves the screen unchanged.
        if (fragment == null)
            return;
        addFragment(fragment, tag, alreadyAdded);
        Logger.info(TAG, "changeFragment " + tag);
    }

    /* For Notification */
    private void initBaiduPush() {

        Logger.info(TAG, "=============>> initBaiduPush");
        // A one-item Observable moves PushManager.startWork onto an io thread, so onCreate doesn't
        // wait for the push registration.
        Observable.just(1)
                .observeOn(Schedulers.io())
                .subscribe(i -> PushManager.startWork(getApplicationContext(),
                        0, "YOUR_BAIDU_PUSH_API_KEY"));
    }


    private void initNotification() {
        MessageReceiverHelper.initNotification(getApplicationContext());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK counts as a passed check, whatever the request code. That clears the hold
        // on intents and brings up the privacy and user-plan prompts. The held intent itself runs
        // in the onResume that follows.
        if (resultCode == RESULT_OK) {
            mValidatePassWord = false;
            showPrivacyPolicy();
            joinUserExperiencePlan();
        } else {
            // A cancelled or failed check for request 0 reopens the password screen with
            // isCancelFingerVerify. mValidatePassWord stays true in the meantime, so intents stay
            // on hold.
            if (requestCode == 0) {
                Intent intent = new Intent();
                intent.setClass(this, PassWordChangeActivity.class);
                intent.putExtra("isClose", false);
                intent.putExtra("isFromMainActivity", true);
                intent.putExtra("isCancelFingerVerify", true);
                startActivityForResult(intent, 0);
            }
        }
    }




    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Logger.error(TAG, "onNewIntent");

        // The intent is stored here rather than acted on. The onResume that follows onNewIntent
        // passes it to operationIntent.
        intentToHandle = intent;

        if (intentToHandle == null)
            return;

        if (intentToHandle.getSourceBounds() != null) {
            Logger.info(TAG, "[onNewIntent] from Launcher");
        }

        // The online-device flag switches to the server list right away, before the resume.
        boolean onLineDevice = intentToHandle.getBooleanExtra("isFromOnLineDevice", false);
        if (onLineDevice) {
            changeFragment(SERVER_LIST_TAG, null);
        }
    }

    /**
     * Intent waiting for operationIntent. It is set by onNewIntent, otherwise taken from getIntent
     * on resume, and cleared after each run.
     */
    Intent intentToHandle = null;

    private void operationIntent() {
        // While the password check is pending, the intent is kept for a later resume.
        if (mValidatePassWord) return;
        if (intentToHandle == null) intentToHandle = getIntent();

        if (intentToHandle != null) {
            // Background alarm pushes carry an AlarmInfoModel as JSON and are forwarded to
            // PNotificationService. ProcessPlayAlarmVideo chooses live or playback by the alarm's
            // age, while the mode and TUTK actions keep the playModel found in the extras.
            if (ActionEventType.ProcessPlayBackgroudAlarmVideo.getValue().equals(intentToHandle.getAction())) {
                String alarmInfoString = intentToHandle.getStringExtra("AlarmInfoModel");
                if (!TextUtils.isEmpty(alarmInfoString)) {
                    startPlayAlarmVideoService(GsonUtil.fromJson(alarmInfoString, AlarmInfoModel.class));
                }
            } else if (ActionEventType.ProcessPlayAlarmVideo.getValue().equals(intentToHandle.getAction())) {
                processPlayAlarmVideo(intentToHandle.getExtras(), true);
            } else if (ActionEventType.ProcessPlayModeAlarmVideo.getValue().equals(intentToHandle.getAction())
                    || ActionEventType.ProcessTUTKPlayBackgroudAlarmVideo.getValue().equals(intentToHandle.getAction())) {
                processPlayAlarmVideo(intentToHandle.getExtras(), false);
            }
            // A device-import payload opens the server list. When no account is logged in, the
            // user is asked for a password, which decrypts the payload's "data" field.
            if (intentToHandle.getStringExtra("importDeviceData") != null) {
                changeFragment(SERVER_LIST_TAG, null);
                final String barcodeResult = intentToHandle.getStringExtra("importDeviceData");
                if (!DallaTiaApplication.getInstance().getLogined()) {
                    new CustomDialog.EdiTextListenerDialogBuilder.Builder(this).setConfirm(R.string.NOTIFICATIONS_DELETE_CONFORM)
                            .setListener(new CustomDialog.EdiTextListenerDialogBuilder.Builder.OnListener() {

                                @Override
                                public void onConfirm(Dialog dialog, String password) {
                                    // A failure in parsing, decryption or import shows a single
                                    // toast, and the dialog closes either way.
                                    try {
                                        JSONObject jsonObject = new JSONObject(barcodeResult);
                                        String values = jsonObject.getString("data");
                                        String decryptedText = CipherProvider.getSimpleCipher().decrypt(password, values);
                                        processDeviceInfo(decryptedText);
                                    } catch (Exception e) {
                                        ToastUtils.showShort(R.string.SERVERLIST_IMPORT_DEVICE_FAILED);
                                        e.printStackTrace();
                                    }
                                    dialog.dismiss();
                                }

                                @Override
                                public void onCancel(Dialog dialog) {
                                }
                            })
                            .show();
                }

            }
        }

        //防止多次执行
        setIntent(null);
        // After this, getIntent returns null, so later resumes find nothing to do until
        // onNewIntent stores a new intent.
        intentToHandle = null;
    }

    /**
     * The decrypted text is JSON with a "data" string that holds JSON with a "Devices" array. Each
     * level is read as a string and parsed again. Each array entry supplies Protocol, UserName,
     * Password, Port and Address.
     */
    private void processDeviceInfo(String deviceInfo) throws JSONException {
        String data = new JSONObject(deviceInfo).getString("data");
        String devices = new JSONObject(data).getString("Devices");
        if (data != null) {
            JSONArray deviceArray = new JSONArray(devices);
            for (int i = 0; i < deviceArray.length(); i++) {
                DeviceRepostiory repostiory = DeviceRepostiory.INSTANCE;
                // The limit is checked before each entry. Once the repository list reaches the
                // maximum, the toast shows and the remaining entries are dropped.
                if (repostiory.getList().size() >= ProductConfigs.currentConfig.getMaxDeviceCountLimit()) {
                    ToastUtils.showShort(StringUtils.getString(R.string.SERVERLIST_MAX_DEVICE_NUMBER_LIMIT,
                            ProductConfigs.currentConfig.getMaxDeviceCountLimit()));
                    return;
                }
                JSONObject jsonObject = deviceArray.getJSONObject(i);
                DeviceModel model = new DeviceModel();
                String protocol = jsonObject.getString("Protocol");
                model.setUserName(jsonObject.getString("UserName"));
                model.setPassword(jsonObject.getString("Password"));
                model.setPort(jsonObject.getInt("Port"));
                model.setAddress(jsonObject.getString("Address"));
                // Each imported device takes the next free index from the repository.
                model.setDeviceIndex(repostiory.getNextDeviceIndex());
                RSDevice device = new RSDevice(model);
                device.setAddCardDev(false);
                try {
                    // Only entries whose Protocol is "private" are inserted. Other entries are
                    // parsed but skipped. The insert completes asynchronously, and its errors are
                    // only logged.
                    if (protocol.equals("private")) {
                        repostiory.insertDevice(device)
                                .subscribe(b -> {
                                }, e -> Logger.error(TAG, "processDeviceInfo err" + e.getMessage()));
                    }
                } catch (Exception e) {
                    ToastUtils.showShort(R.string.SERVERLIST_IMPORT_DEVICE_FAILED);
                    e.printStackTrace();
                }
            }
        }
    }


    private void processServerListVideo(Bundle bundle) {
        // A missing or empty bundle means there is nothing to play.
        if (bundle == null || bundle.isEmpty()) return;

        String command = bundle.getString("playModel");
        List<RSChannel> channels = (List<RSChannel>) bundle.getSerializable("ServerListInfo");
        Bundle data = new Bundle();
        data.putSerializable("playChannels", (Serializable) channels);
        data.putBoolean("fromServerListInto", true);
        // Only the server-list play model switches to Live. "force_preview" is cleared first, and
        // the channels travel as "playChannels" with the "fromServerListInto" flag.
        if (SERVER_LIST_TAG.equals(command)) {
            PrefsHelper.setBoolean(getApplicationContext(), "force_preview", false);
            changeFragment(LIVE_TAG, data);
        }
    }

    /**
     * isAliveive is true only for the ProcessPlayAlarmVideo action, where the play model is chosen
     * from the alarm's age instead of taken from "playModel".
     */
    private void processPlayAlarmVideo(Bundle bundle, boolean isAliveive) {
        if (bundle == null || bundle.isEmpty()) return;

        String command = bundle.getString("playModel");
        RSAlarmInfo info = (RSAlarmInfo) bundle.getSerializable("RSAlarmInfo");
        if (info == null) {
            Logger.error(TAG, "======>: no alarm record to show");
            return;
        }
        // The record is marked selected and written back 30 ms later through
        // updateRSAlarmInfoDelay.
        if (!info.getAlarmInfoModel().getSelected()) {
            info.updateSelected(true);
        }

        updateRSAlarmInfoDelay(info);

        AlarmInfoModel infoModel = info.getAlarmInfoModel();

        if (RSAlarmType.INTF_HDDSTATUS_ALARM_E.getValue() == infoModel.getAlarmType()
                || RSAlarmType.INTF_STORAGEERROR_ALARM_E.getValue() == infoModel.getAlarmType()
                || RSAlarmType.INTF_STORAGEFULL_ALARM_E.getValue() == infoModel.getAlarmType()
                || RSAlarmType.INTF_STORAGEUNFORMATTED_ALARM_E.getValue() == infoModel.getAlarmType()
                || RSAlarmType.INTF_STORAGENULL_ALARM_E.getValue() == infoModel.getAlarmType()
                || RSAlarmType.INTF_STORAGEREADONLY_ALARM_E.getValue() == infoModel.getAlarmType()
                || RSAlarmType.INTF_FANS_ABNORMAL_ALARM_E.getValue() == infoModel.getAlarmType()
                || RSAlarmType.INTF_REPORT_POWER_ALARM_E.getValue() == infoModel.getAlarmType()) {
            // disk, storage, fan and power alarms don't proceed
            Logger.error(TAG, "progressPlayAlarmVideo ==============>> Alarm Type :  " + infoModel.getAlarmType());
            return;
        }
        ArrayList<RSChannel> playChannels;
        // Either branch can return null when no device matches the push ID, and the null then
        // reaches the bundle and the channel filters.
        if (infoModel.getChannelID() != null && infoModel.getChannelID().contains("-")) { //适用于俩个摄像头同时触发告警
            playChannels = getRSChannelList(infoModel);

        } else { //只有一的通道号 适用于只有一个摄像头触发告警
            playChannels = getRsChannelListByPushChannel(infoModel);
        }

        Bundle data = new Bundle();
        data.putSerializable("playChannels", playChannels);
        data.putBoolean("fromAlramInto", true);

        // The later puts under the same keys replace these two, so the bundle carries the raw
        // alarm time. playTime is used only for the log and the playback start time.
        long playTime = AlarmUtils.getNotificationPlayTime(info);
        data.putLong("AlarmTime", playTime);
        data.putInt("AlarmType", info.getAlarmInfoModel().getAlarmType());

        long alarmTime = info.getAlarmInfoModel().getAlarmTime();
        data.putLong("AlarmTime", alarmTime);
        data.putInt("AlarmType", info.getAlarmInfoModel().getAlarmType());
        data.putBoolean("fromBackgroundPush", bundle.getBoolean("fromBackgroundPush"));

        // Doorbell alarms count as live for 180 s, any other type for 60 s. For example, an alarm
        // that is 90 s old opens Live for a doorbell and remote playback for any other type.
        if (isAliveive) {
            long interval = (info.getAlarmInfoModel().getAlarmType() == RSAlarmType.INTF_DOORBELL_ALARM_E.getValue())
                    ? 180 * 1000 : 60 * 1000;
            command = (System.currentTimeMillis() - alarmTime) <= interval ? LIVE_TAG : "remote_playback";
        }

        Logger.infoFormat("FCM::" + TAG, "playModel: %s, alarmTime: %s, playTime: %s, currentTime: %s", command,
                DateFormatUtil.millis2String(alarmTime), DateFormatUtil.millis2String(playTime),
                DateFormatUtil.millis2String(System.currentTimeMillis()));

        // When shouldRemoveUnauthorizedChannel is set, channels without live permission are
        // dropped from the list in place before Live opens.
        if (LIVE_TAG.equals(command)) {
            PrefsHelper.setBoolean(getApplicationContext(), "force_preview", false);
            if (ProductConfigs.currentConfig.shouldRemoveUnauthorizedChannel()) {
                CollectionUtils.filter(playChannels, new CollectionUtils.Predicate<RSChannel>() {
                    @Override
                    public boolean evaluate(RSChannel rsChannel) {
                        return Boolean.TRUE.equals(rsChannel.liveEnable.getValue());
                    }
                });
            }
            changeFragment(LIVE_TAG, data);

        } else if ("remote_playback".equals(command)) {
            // When shouldRemoveUnauthorizedChannel is set, the filter keeps only channels with
            // playback permission. A play model other than Live or "remote_playback" ends the
            // method with no screen change.
            if (ProductConfigs.currentConfig.shouldRemoveUnauthorizedChannel()) {
                CollectionUtils.filter(playChannels, new CollectionUtils.Predicate<RSChannel>() {
                    @Override
                    public boolean evaluate(RSChannel rsChannel) {
                        return Boolean.TRUE.equals(rsChannel.playBackEnable.getValue());
                    }
                });
            }
            PlaybackEvent<ArrayList> updateLocalTab = new PlaybackEvent<>(17);
            updateLocalTab.setData(playChannels);
            updateLocalTab.setAlarmType(infoModel.getAlarmType());
            updateLocalTab.setStartTime(TimeUtils.millis2String(playTime));
            // Posted as a sticky event before RemotePlayActivity starts, so the new activity still
            // receives it when it subscribes later.
            EventBus.getDefault().postSticky(updateLocalTab);
            Intent intent = new Intent(this, RemotePlayActivity.class);
            startActivity(intent);
        }
    }

    @Nullable
    private ArrayList<RSChannel> getRsChannelListByPushChannel(AlarmInfoModel infoModel) {
        if (infoModel == null) {
            return null;
        }
        ArrayList<RSChannel> channels = null;
        if (infoModel.getChannelID() != null && !"".equals(infoModel.getChannelID())) {
            RSDevice rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPushId(infoModel.getPushID());
            if (rsDevice == null) {
                return null;
            }
            channels = new ArrayList<>();
            int channelID;
            try {
                channelID = Integer.valueOf(infoModel.getChannelID());
            } catch (NumberFormatException e) {
                return channels;
            }
            RSChannel rsChannel = rsDevice.getChannelByNo(channelID);
            if (rsChannel != null) {
                channels.add(rsChannel);
            }
        }
        return channels;
    }

    @Nullable
    private ArrayList<RSChannel> getRSChannelList(AlarmInfoModel infoModel) {
        if (infoModel == null) {
            return null;
        }
        RSDevice rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPushId(infoModel.getPushID());

        if (rsDevice == null) {
            return null;
        }
        List<Integer> channelNos = MessageReceiverHelper.getChannelIndexByChannelId(infoModel.getChannelID());
        if (channelNos == null) {
            return null;
        }
        ArrayList<RSChannel> channels = new ArrayList<>();
        for (Integer channelNo : channelNos) {
            RSChannel rsChannel = rsDevice.getChannelByNo(channelNo);
            if (rsChannel == null) {
                continue;
            }
            channels.add(rsChannel);
        }
        return channels;
    }

    /**
     * Marks the record selected, schedules its insert 30 ms later, and hands it to
     * PNotificationService under the ProcessPlayAlarmVideo action. A null model does nothing.
     */
    private void startPlayAlarmVideoService(AlarmInfoModel infoModel) {
        if (infoModel != null) {
            RSAlarmInfo info = new RSAlarmInfo(infoModel);
            info.updateSelected(true);
            insertRSAlarmInfoDelay(info);
            Bundle data = new Bundle();
            data.putSerializable("RSAlarmInfo", info);
            Intent service = new Intent(getBaseContext(), PNotificationService.class);
            service.setAction(ActionEventType.ProcessPlayAlarmVideo.getValue());
            service.putExtras(data);
            startService(service);
        }
    }

    /**
     * Cancel closes the local database and Migrate passes the list to doMigrateLocalDevs. Both
     * actions clear the flag, and the dialog can't be dismissed any other way.
     */
    private void showMigrateDialog(List<DeviceModel> localDeviceModelList) {
        if (isShowMigrateDialog) return;

        new MessageDialog(this, Gravity.CENTER, false)
                .build().setTitleRes(R.string.migrate_device)
                .setMessageRes(R.string.migrate_device_tips)
                .setVertical()
                .setNegativeButton(R.string.IDS_CANCEL, com.obrora.uikit.R.color.dialog_btn_color, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        isShowMigrateDialog = false;
                        GreenDaoLocalHelper.closeLocalDb();
                    }
                })
                .setPositiveButton(R.string.dialog_migrate, com.obrora.uikit.R.color.dialog_btn_color, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        doMigrateLocalDevs(localDeviceModelList);
                        isShowMigrateDialog = false;
                    }
                })
                .setCancelable(false)
                .show();

        isShowMigrateDialog = true;
    }

    private void doMigrateLocalDevs(List<DeviceModel> localDeviceModelList) {
        // Migration runs only while the database is open. Otherwise the request is dropped with no
        // message to the user.
        if (DbHelper.INSTANCE.isOpen()) {
            Logger.infoFormat(TAG, "doMigrateLocalDevs localDeviceModelList.size: %d", localDeviceModelList.size());
            DeviceRepostiory.INSTANCE.migrateDeviceModelList2Cloud(localDeviceModelList, getApplicationContext());
        }
    }

    /**
     * Sticky, so the last ActionEvent posted is delivered when this subscriber registers, even if
     * it was posted earlier. It runs on the main thread because it may show a dialog.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(ActionEvent event) {
        if (ActionEventType.ProcessDevicePush.equals(event.getEventType())) {
            Logger.debug(TAG, "onEvent ProcessDevicePush");
            Object obj = event.getObject();
            if (obj instanceof Bundle) {
                Bundle bundle = (Bundle) obj;
                // Device push events are forwarded unchanged to PushRegisterIntentService, with
                // their Bundle as extras.
                Intent service = new Intent(getApplicationContext(), PushRegisterIntentService.class);
                service.setAction(ActionEventType.ProcessDevicePush.getValue());
                service.putExtras(bundle);
                startService(service);
            }
        } else if (ActionEventType.MigrateLocalDevList.equals(event.getEventType())) {
            // The object of a MigrateLocalDevList event is cast to a list of DeviceModel.
            showMigrateDialog((List<DeviceModel>) event.getObject());
        }
    }

    private SpannableString getUserPlanClickableSpan() {
        // The text is the description plus a newline, followed by the privacy title. The
        // underline, click and blue colour cover only the title. With no privacy URL configured
        // the title is empty, so all three spans cover a zero-length range at the end.
        String join = getString(R.string.SE_APP_JOIN_USER_PLAN_DESCRIPTION) + "\n";
        String updatePrivacyPolicy = TextUtils.isEmpty(ProductConfigs.currentConfig.getPrivacyPolicyUrl()) ? "" : getString(R.string.ABOUT_PRIVACY_TITLE);
        SpannableString ss = new SpannableString(join + updatePrivacyPolicy);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        ss.setSpan(underlineSpan, join.length(), join.length() + updatePrivacyPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(MainActivity.this, PrivacyPolicyActivity.class));
            }
        };
        ss.setSpan(clickableSpan, join.length(), join.length() + updatePrivacyPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.BLUE), join.length(), join.length() + updatePrivacyPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    private void showPrivacyPolicy() {
        // The privacy screen opens only until the user has agreed, and only for the product config
        // checked by isRXCamViewApp.
        if (PrefsHelper.getBoolean(this, "agreePrivacy", false)) {
            return;
        }
        if (!ProductConfigs.isRXCamViewApp()) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, PrivacyPolicyActivity.class);
        intent.putExtra("isShowAgreeLayout", true);
        intent.putExtra("isFromMainActivity", true);
        startActivity(intent);
    }

    private void joinUserExperiencePlan() {
        // Shown only when the product config enables the user plan and the prompt hasn't been
        // shown before.
        if (!ProductConfigs.currentConfig.isShowUserPlan()) {
            return;
        }
        if (PrefsHelper.getBoolean(this, "showuserplan", false)) {
            return;
        }
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(this);
        builder.setMessage(getUserPlanClickableSpan())
                .setCancelable(false)
                .addAction(0, R.string.FACE_DATA_POLICY_ALLOW, 0,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int index) {
                                // Allow and Deny pass true or false to BuglyUtils.enableBugly and
                                // then close the dialog.
                                BuglyUtils.enableBugly(MainActivity.this, true);
                                dialog.dismiss();
                            }
                        })
                .setLeftAction(R.string.FACE_DATA_POLICY_DENY, 2, new CustomDialogAction.ActionListener() {
                                   @Override
                                   public void onClick(CustomDialog dialog, int index) {
                                       BuglyUtils.enableBugly(MainActivity.this, false);
                                       dialog.dismiss();
                                   }
                               }
                );
        builder.show();
        // Stored as soon as the dialog is shown, so it appears at most once, even when the app is
        // closed before the user picks an option.
        PrefsHelper.setBoolean(this, "showuserplan", true);
    }

    private void validateProcess() {
        // A check is needed only when a password is set, no account is logged in, and the account
        // wasn't logged out. The fingerprint screen is used when it is enabled and biometrics are
        // available; otherwise the password screen opens. Request code 0 ties the result to
        // onActivityResult.
        boolean isSetPassword = PrefsHelper.getBoolean(getApplicationContext(), "isSetPassword", false);
        boolean isSetFinger = PrefsHelper.getBoolean(getApplicationContext(), "isSetFinger", false);
        Logger.error(TAG, "validateProcess setPassword: " + isSetPassword);
        if (isSetPassword && !DallaTiaApplication.getInstance().getLogined()
                && !DallaTiaApplication.getInstance().isLogoutAccount()) {
            mValidatePassWord = true;
            Intent intent = new Intent();
            if (isSetFinger && BiometricUtils.isBiometricAvailable(this)) {
                intent.setClass(this, FingerPasswdActivity.class);
            } else {
                intent.setClass(this, PassWordChangeActivity.class);
            }
            intent.putExtra("isClose", false);
            intent.putExtra("isFromMainActivity", true);
            startActivityForResult(intent, 0);
        } else {
            showPrivacyPolicy();
            joinUserExperiencePlan();
        }
    }

    private void updateRSAlarmInfoDelay(RSAlarmInfo info) {
        // The content view's handler runs the update 30 ms later on the main thread, after the
        // current work has finished.
        mContentLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                AlarmInfoRepostiory.INSTANCE.updateRSAlarmInfo(info);
            }
        }, 30);
    }

    private void insertRSAlarmInfoDelay(RSAlarmInfo info) {
        mContentLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                AlarmInfoRepostiory.INSTANCE.insertRSAlarmInfo(info);
            }
        }, 30);
    }

    @Override
    public FrameLayout getSnapShotLayout() {
        return mSnapShotLayout;
    }

    @Override
    public void addSnapShotLayout() {
        // The layer is added only when it has no parent, so repeated calls don't try to attach it
        // twice. Attaching a view that already has a parent would throw.
        if (mSnapShotLayout.getParent() == null) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                    , ViewGroup.LayoutParams.MATCH_PARENT);
            mContentLayout.addView(mSnapShotLayout, params);
        }
    }

    @Override
    public void removeSnapShotLayout() {
        // Detaches the layer and clears its children. The FrameLayout itself is kept for the next
        // addSnapShotLayout.
        mContentLayout.removeView(mSnapShotLayout);
        mSnapShotLayout.removeAllViews();
    }

    private void observeNetworkState() {

        Logger.error(TAG, "networkType: " + NetworkUtils.getNetworkType());

        // Bound to this activity's lifecycle, so updates stop when it is destroyed. The unmetered
        // state is only logged.
        NetworkStateUtil.INSTANCE.getNotMeteredState().observe(this, new Observer<Boolean>() {

            @Override
            public void onChanged(@Nullable Boolean notMetered) {
                Logger.info(TAG, "onChanged notMetered: " + notMetered);
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Volume keys reach AudioHelper for both the press and the release event of a key, and
        // default handling still runs because super is always called.
        if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN) {
            AudioHelper.getManager().lowerVolume();
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP) {
            AudioHelper.getManager().raiseVolume();
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mCurrentFragment != null) {
            // The x position on touch down, and the x and y on touch up, reach Live or
            // RemotePlayBackFragment before normal dispatch. The event is never consumed here.
            if (mCurrentFragment instanceof LiveFragment
                    || mCurrentFragment instanceof RemotePlayBackFragment) {
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (mCurrentFragment instanceof LiveFragment) {
                            ((LiveFragment) mCurrentFragment).setTouchDown(ev.getX());
                        } else {
                            ((RemotePlayBackFragment) mCurrentFragment).setTouchDown(ev.getX());
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                        if (mCurrentFragment instanceof LiveFragment) {
                            ((LiveFragment) mCurrentFragment).setTouchUp(ev.getX(), ev.getY());
                        } else {
                            ((RemotePlayBackFragment) mCurrentFragment).setTouchUp(ev.getX(), ev.getY());
                        }
                        break;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
