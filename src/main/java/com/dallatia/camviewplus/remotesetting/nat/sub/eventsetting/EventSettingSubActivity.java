/*
 * Hosts one AI event ability's settings menu: it reads the ability description, device key,
 * channel, type and state from the launching intent and asks EventSettingViewSubModel to turn the
 * ability's pages into subtitle rows. An observer renders those rows in the recycler view, and
 * tapping a row opens the matching sub-screen with an EventSettingData built from the current
 * channel and type. The isRequireLoad flag is shared state: a successful save or a "smart
 * settings" child that reports changes sets it, and leaving the screen hands it back to the caller
 * as the activity result. The type string also picks the title shown in the bar.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.EventSettingSubActivityBinding;
import com.dallatia.camviewplus.remotesetting.nat.menu.adapter.BaseSettingSubContentsAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.NatSettingPage;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.detectiontype.DetectionSubSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.subView.AiPageTypes;
import com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.subView.EventAlarmLinkageActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.subView.EventAreaSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.subView.SubSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.RemoteSettingDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedtime.SchedTimeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedtime.SchedTimePage;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingData;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingRequest;

import app.settings.SubtitleItem;
import app.statusbar.StatusBarUtil;

import java.util.List;

public class EventSettingSubActivity extends BaseRemoteSettingActivity<EventSettingSubActivityBinding, EventSettingViewSubModel>
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    private static final int REQ_CODE_COPY = 17;
    long deviceKey;

    /**
     * Set when a save succeeds or a child screen reports changes; onBack returns it so the caller
     * knows to reload.
     */
    private boolean isRequireLoad = false;

    private String curChannel;

    /**
     * Ability type from the intent; it picks the bar title and, for the smart-settings row, which
     * sub-activity to open.
     */
    private String type;
    private String state;

    protected BaseSettingSubContentsAdapter mSettingAdapter;
    private RemoteSettingMultiAdapter adapter;

    /**
     * Title-bar model bound in bindViewModel; its callbacks serve the bar's buttons and, through
     * onBackPressed, the system back key.
     */
    private final NatSettingPage title = new NatSettingPage() {

        @Override
        public LiveData<Boolean> getSaveEnable() {
            return mViewModel.getSaveEnable();
        }

        @Override
        public int getTitleName() {
            return R.string.IDS_EVENT_SETTINGS;
        }

        @Override
        public void onBack() {
            // A result is set only when something changed; otherwise the caller gets the default
            // cancelled result with no extras.
            if (isRequireLoad) {
                Intent intent = new Intent();
                intent.putExtra("isRequireLoad", isRequireLoad);
                setResult(RESULT_OK, intent);
            }
            finish();
        }

        @Override
        public void onRefresh() {
            mViewModel.loadData();
        }

        @Override
        public void onSave() {

        }
    };

    /**
     * Two observers: rebuilding the list whenever the view model posts rows, and mapping save
     * progress to a progress dialog and a toast.
     */
    private void addObserver() {
        mViewModel.getSettingList().observe(this, list -> {
            Log.e("TAG", "addObserver: ");
            initRecyclerView(list);
        });

        mViewModel.getSaveLiveData().observe(this, result -> {
            // An unfinished result means the save is still running, so the dialog is shown; a
            // finished one closes it before the outcome toast.
            if (result.isFinished()) {
                dismissProgressDialog();
                if (result.isSucceeded()) {
                    // Only a successful save marks the caller for reload; a failure leaves the
                    // flag as it was.
                    isRequireLoad = true;
                    ToastUtils.showShort(R.string.LIVE_SAVE_SUCCESS);
                } else {
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                }
            } else {
                showProgressDialog();
            }
        });

    }

    private void initView() {
        // Placeholder adapter with no data so the recycler view has an adapter before the first
        // list arrives; initRecyclerView replaces it.
        adapter = new RemoteSettingMultiAdapter(null);
        mDataBinding.recyclerView.setAdapter(adapter);
        title.refreshEnable.set(false);
        title.backEnable.set(false);
    }

    /**
     * Callback copies the child's isRequireLoad extra when the child returns RESULT_OK with data;
     * other results leave the flag untouched.
     */
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            // The child's value replaces the current flag instead of being
                            // combined with it, so a child reporting false clears an earlier true.
                            isRequireLoad = data.getBooleanExtra("isRequireLoad", false);
                        }
                    }
                }
            });

    @Override
    public int getLayoutResId() {
        return R.layout.event_setting_sub_activity;
    }

    @Override
    protected Class<EventSettingViewSubModel> getModelClass() {
        return EventSettingViewSubModel.class;
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setTitle(title);
        mDataBinding.setLifecycleOwner(this);
    }

    /**
     * Builds a fresh adapter for every list the view model posts; a null list is ignored and the
     * current adapter stays.
     */
    protected void initRecyclerView(List<MultiItemEntity> list) {
        if (list == null) return;
        mSettingAdapter = new BaseSettingSubContentsAdapter(list);
        // Opens every expandable group so all rows are visible without tapping headers.
        mSettingAdapter.expandAll();
        mSettingAdapter.setOnItemClickListener(this);
        mSettingAdapter.setOnItemChildClickListener(this);
        // The divider is added once; without this check each new list would stack another
        // decoration and thicken the lines.
        if (mDataBinding.recyclerView.getItemDecorationCount() == 0) {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            mDataBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        }
        mDataBinding.recyclerView.setAdapter(mSettingAdapter);
    }

    /**
     * Choosing not to save closes the screen; choosing save leaves it open because that callback
     * has no body.
     */
    private void showTipsDialog() {
        RemoteSettingDialogs.showSaveTipsDialog(this, new RemoteSettingDialogs.SaveCallback() {
            @Override
            public void onSave() {

            }

            @Override
            public void onUnSave() {
                finish();
            }
        });
    }

    /**
     * Maps the ability type string to its title resource; any type not listed keeps the generic
     * event-settings title, e.g. "PIR" gives REMOTESETTING_DEVICE_PIR and an unknown "Foo" gives
     * IDS_EVENT_SETTINGS.
     */
    public int getAbilityTitleName() {
        int name = R.string.IDS_EVENT_SETTINGS;
        switch (type) {
            case "MotionDetection":
                name = R.string.NOTIFICATIONS_PUSH_MOTION;
                break;//移动侦测;
            case "PIR":
                name = R.string.REMOTESETTING_DEVICE_PIR;
                break;//人体红外;
            case "Vehicle Intelligence":
                name = R.string.IDS_VEHICLE_INTELLIGENCE;
                break;//车辆智能;
            case "HumanVehicle":
                name = (R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE);
                break;//人车智能;
            case "MultiTypeRecognition":
                name = (R.string.IDS_MULTI_TARGET_RECONGNITION);
                break;//多目标识别;
            case "Statistics Analysis":
                name = (R.string.IDS_STATISTICS_ANALYSIS);
                break;//统计分析;
            case "ParcelDetection":
                name = (R.string.IDS_PACKAGE_DETECTION);
                break;//遗留物检测;
            case "TemperatureMeasurement":
                name = (R.string.IDS_MEASUREMENT);
                break;//体温测量;
            case "HeatMap":
                name = (R.string.IDS_AI_HM);
                break;//热度图;
            case "CrossCounting":
                name = (R.string.NOTIFICATIONS_PUSH_CC);
                break;//客流量统计;
            case "HumanDetection":
                name = (R.string.IDS_PEDESTRIAN_DETECTION);
                break;//行人检测;
            case "FaceDetection":
                name = (R.string.NOTIFICATIONS_PUSH_FD);
                break;//人脸检测;
            case "VideoTampering":
                name = (R.string.NOTIFICATIONS_PUSH_VT);
                break;//视频篡改;
            case "LineCrossing":
                name = (R.string.IDS_AI_LCD);
                break;//越线检测;
            case "Intrusion":
                name = (R.string.IDS_INTRUSION);
                break;//区域入侵;
            case "LicensePlate":
                name = (R.string.IDS_AI_LPD);
                break;//车牌检测;
            case "FireDetection":
                name = (R.string.IDS_FIRE_DETECTION);
                break;//火点检测;
            case "EnterRegion":
                name = (R.string.IDS_REGIONENTRANCE);
                break;//进入区域;
            case "ExitRegion":
                name = (R.string.IDS_REGIONEXITING);
                break;//离开区域;
            case "SoundDetection":
                name = (R.string.IDS_SOUND_DETECTION);
                break;//声音检测;
            case "WanderDetection":
                name = (R.string.IDS_LOITERING_DETECTION);
                break;//徘徊检测;
            case "FlameDetection":
                name = (R.string.REMOTESETTING_EVENT_FLAME);
                break;//火焰检测;
            case "CrowdDensity":
                name = (R.string.ai_setting_crowd_density);
                break;//人群密度;
            case "RareSound":
                name = (R.string.ai_setting_rare_sound);
                break;//异常声音;
            case "QueueLength":
                name = (R.string.ai_setting_queue_length);
                break;//排队长度;
            case "ObjectDetection":
                name = (R.string.IDS_AI_SOD);
                break;//物品异常移动;
        }
        return name;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 4 is the one used when the smart-settings row is opened, so only that child
        // can update the flag here.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 4) {
            isRequireLoad = data.getBooleanExtra("isRequireLoad", false);
        }
    }

    @Override
    public void onBackPressed() {
        // Routes the system back key through the title bar's onBack so the reload flag is returned
        // the same way in both cases.
        title.onBack();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                // Pads the content's bottom by the navigation-bar inset so the last rows are not
                // drawn under the navigation bar; the insets are returned unconsumed.
                v.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom);
                return insets;
            }
        });
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()));
        initView();
        // May be null when the extra is absent; initData then posts an empty list.
        EventSettingRequest.ChannelInfoBean.AbilitiesBean.AbilityInfoBean abilityInfo = (EventSettingRequest.ChannelInfoBean.AbilitiesBean.AbilityInfoBean) getIntent().getSerializableExtra("abilityInfo");
        // Defaults to -1 when the caller passed no device key.
        deviceKey = getIntent().getLongExtra("DevicePrimaryKey", -1);
        curChannel = getIntent().getStringExtra("curChannel");
        type = getIntent().getStringExtra("type");
        state = getIntent().getStringExtra("state");
        // The list is posted here, before the observer exists; LiveData delivers the latest value
        // once the observer added below becomes active, so the rows still appear.
        mViewModel.initData(abilityInfo);
        // Must follow reading type from the intent, because getAbilityTitleName switches on it.
        title.titleResId.set(getAbilityTitleName());
        addObserver();
    }

    /**
     * This two-argument overload only delegates; all setup happens in the one-argument onCreate.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Object t = adapter.getItem(position);
    }

    /**
     * Only SubtitleItem rows react; their ids come from SettingItemRegistry in the view model and
     * choose the target screen. Every target receives an EventSettingData holding the current
     * channel and type, but the device-key extra name differs: "device_primary_key" for the
     * smart-settings and schedule screens, "DevicePrimaryKey" for alarm linkage and area.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object t = adapter.getItem(position);
        if (t instanceof SubtitleItem) {
            SubtitleItem subtitleItem = (SubtitleItem) t;
            EventSettingData data = new EventSettingData(curChannel, type);
            Intent intent;
            int subTitle = subtitleItem.getId();
            if (subTitle == R.id.setting_event_smart_setting) {//智能设置
                Log.e("", "onItemClick: ");
                // License-plate and cross-counting abilities use the detection-specific screen;
                // every other type uses the generic sub-setting screen.
                if (AiPageTypes.isLicensePlatePage(type) || AiPageTypes.isCrossCountingPage(type)) {
                    intent = new Intent(this, DetectionSubSettingActivity.class);
                } else {
                    intent = new Intent(this, SubSettingActivity.class);
                }
                intent.putExtra("data", data);
                intent.putExtra("curChannel", curChannel);
                intent.putExtra("state", state);
                intent.putExtra("device_primary_key", deviceKey);
                // Started for a result with code 4 so onActivityResult can pick up the child's
                // isRequireLoad; the other three targets are started without a result.
                startActivityForResult(intent, 4);
            } else if (subTitle == R.id.setting_event_schedule) {//布防时间
                intent = new Intent(this, SchedTimeActivity.class);
                intent.putExtra("data", data);
                intent.putExtra("device_primary_key", deviceKey);
                // Tells the schedule screen it is editing an event schedule rather than another
                // kind.
                intent.putExtra("what_page", SchedTimePage.EVENT);
                startActivity(intent);
            } else if (subTitle == R.id.setting_event_smart_alarm_linkage) {//报警联动
                intent = new Intent(this, EventAlarmLinkageActivity.class);
                intent.putExtra("data", data);
                intent.putExtra("DevicePrimaryKey", deviceKey);
                startActivity(intent);
            } else if (subTitle == R.id.setting_event_area) {//区域设置
                intent = new Intent(this, EventAreaSettingActivity.class);
                intent.putExtra("DevicePrimaryKey", deviceKey);
                intent.putExtra("data", data);
                startActivity(intent);
            }
        }
    }
}
