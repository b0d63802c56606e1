/*
 * Shows a landscape live preview of one device channel with a polygon editor laid over it, and
 * returns the edited polygons to the caller. onCreate builds the views first. getIntentData then
 * reads a bundle stored under KEY_RULE_DATA. From it, it finds the device and channel to preview
 * and reads the side count, rule number and drawing limits. It builds default line and zone points
 * from a DrawAddBtnData extra and loads the existing polygons into the editor. Playback starts
 * shortly after each resume and stops on stop. Leaving by either back path returns RESULT_OK with
 * the polygon list.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.component.polygons;

import applog.Logger;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PointF;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.BarUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingAiVideoViewBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingVideoViewViewModel;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.DrawAddBtnData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PolygonsSetActivity extends DialogBaseActivity {
    public static final String TAG = "RuleLog";

    /**
     * Input data key word
     */
    public static final String KEY_RULE_NUM = "ruleNum";
    public static final String KEY_RULE_DATA = "zone_data";
    public static final String KEY_RULE_DATA_TYPE = "key_rule_data_type";
    public static final String KEY_EVENT_PAGE_TYPE = "key_event_page_type";
    public static final String KEY_ALARM_INPUT = "key_alarm_input";
    public static final String KEY_MAX_W = "maxWidth";
    public static final String KEY_MAX_H = "maxHeight";
    public static final String KEY_POLYGONS = "polygons";
    public static final String KEY_TRIGGER_MODE = "key_trigger_mode";
    public static final String KEY_IS_INTERSECT = "support intersect";

    public static final String KEY_SIDE_COUNT = "side_count";
    public static final String KEY_CURRENT_CHANNEL = "current_channel";
    public static final String KEY_DEVICE_PRIMARY = "device_primary";
    public static final String KEY_DEFAULT_POLYGON = "default_polygon";

    private RemoteSettingVideoViewViewModel videoViewViewModel;
    private ActivityRemoteSettingAiVideoViewBinding mBindingView;

    private int mSideCount;
    private int mRuleNumber = 0;
    private String mEventPageType = "";
    private String mTriggerMode = "";

    /**
     * Posted from onResume and removed in onStop, so a pending start cannot run after the screen
     * stops.
     */
    private final Runnable mStartPlayRunnable = new Runnable() {
        @Override
        public void run() {
            videoViewViewModel.startPlay();
        }
    };


    /**
     * Default points parsed from DrawAddBtnData. Both lists are cleared and refilled on each
     * parse, and each is passed to the editor only when it is non-empty.
     */
    private final List<PointF> mDefaultZonePoint = new ArrayList<>();
    private final List<PointF> mDefaultLinePoint = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must come first, because getIntentData writes to mBindingView and
        // videoViewViewModel, which initView creates.
        initView();

        getIntentData();
        BarUtils.setStatusBarVisibility(this, false);
    }

    private void initView() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mBindingView = DataBindingUtil.setContentView(this, getLayoutResId());
        // The view model comes from the preview view; getIntentData later gives it the channel to
        // play.
        videoViewViewModel = mBindingView.vvPreview.getVideoViewModel();
        mBindingView.ivBack.setOnClickListener(v -> processOnBack());
        mBindingView.ivAdd.setOnClickListener(v -> {
            // New polygons use mSideCount as read from the intent.
            mBindingView.polygonView.addPolygonView(mSideCount);
            updateAddIconStatus();
        });
        mBindingView.ivDelete.setOnClickListener(v -> {
            mBindingView.polygonView.deletePolygonView();
            updateAddIconStatus();
        });
    }

    private void getIntentData() {

        Bundle bundle = getIntent().getBundleExtra(KEY_RULE_DATA);
        if (bundle != null) {
            String channel = bundle.getString(KEY_CURRENT_CHANNEL);
            // A missing key reads as 0.
            long devicePrimaryKey = bundle.getLong(KEY_DEVICE_PRIMARY);
            RSDevice rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devicePrimaryKey);

            if (channel != null && rsDevice != null) {
                // Scans the device's channels for the one whose API channel string equals the
                // passed channel. The first match becomes the preview channel and supplies the
                // title. If nothing matches, no channel is set and nothing is logged.
                for (int i = 0; i < rsDevice.getChannelList().size(); i++) {
                    if (channel.equals(rsDevice.getChannelList().get(i).getChannelApiInfo().getChannel())) {
                        RSChannel rsChannel = rsDevice.getChannelList().get(i);
                        videoViewViewModel.setRsChannel(rsChannel);
                        mBindingView.tvTitle.setText(rsChannel.channelNameObservable.get());
                        break;
                    }
                }
            } else {
                Logger.e(TAG, "device is " + rsDevice + ", channel is " + channel);
            }
            // Missing numeric keys read as 0. A side count of 0 makes parseDefaultPolygon add no
            // zone points, and rule number 0 picks the first rect.
            mSideCount = bundle.getInt(KEY_SIDE_COUNT);
            mEventPageType = bundle.getString(KEY_EVENT_PAGE_TYPE);
            mTriggerMode = bundle.getString(KEY_TRIGGER_MODE, "");
            mRuleNumber = bundle.getInt(KEY_RULE_NUM);
            // Defaults to 3 when absent; here it is only forwarded to the editor.
            int ruleMode = bundle.getInt(KEY_RULE_DATA_TYPE, 3);
            boolean isAlarmInput = bundle.getBoolean(KEY_ALARM_INPUT, false);
            Logger.e(TAG, "mEventPageType is : " + mEventPageType + ", ruleMode is: " + ruleMode + ", mRuleNumber is: " + mRuleNumber);
            boolean isIntersect = bundle.getBoolean(KEY_IS_INTERSECT, false);
            int maxWidth = bundle.getInt(KEY_MAX_W);
            int maxHeight = bundle.getInt(KEY_MAX_H);
            ArrayList polygons = bundle.getParcelableArrayList(KEY_POLYGONS);
            // Read from the intent itself, not from the bundle. The parse must follow the reads of
            // mSideCount and mRuleNumber above, because parseDefaultPolygon uses both.
            DrawAddBtnData drawAddBtnData = (DrawAddBtnData) getIntent().getSerializableExtra(KEY_DEFAULT_POLYGON);
            if (drawAddBtnData != null) {
                parseDefaultPolygon(drawAddBtnData);
            }

            mBindingView.polygonView.setIntersect(isIntersect);
            mBindingView.polygonView.setRuleNum(mRuleNumber);
            // Without polygons the editor gets no data and the default points are not applied,
            // though the add icon is still refreshed below.
            if (polygons != null) {
                mBindingView.polygonView.initData(polygons, maxWidth, maxHeight, ruleMode, isAlarmInput);
                // Default points are applied after initData has loaded the existing polygons.
                if (!mDefaultLinePoint.isEmpty()) {
                    mBindingView.polygonView.setDefaultLinePoint(mDefaultLinePoint);
                }
                if (!mDefaultZonePoint.isEmpty()) {
                    mBindingView.polygonView.setDefaultZonePoint(mDefaultZonePoint);
                }
            } else {
                Logger.e(TAG, "Get intent data --> rule data is null!!!");
            }
            updateAddIconStatus();
        } else {
            Logger.e(TAG, "Get rule intent data is null!!!");
        }
    }

    /**
     * Fills the two default point lists from drawAddBtnData. The first rule line gives two points,
     * and the rule rect at mRuleNumber gives up to mSideCount corner points.
     */
    private void parseDefaultPolygon(DrawAddBtnData drawAddBtnData) {
        mDefaultLinePoint.clear();
        mDefaultZonePoint.clear();
        List<DrawAddBtnData.RuleLineBean> ruleLine = drawAddBtnData.getRuleLine();
        List<DrawAddBtnData.RuleRectBean> ruleRect = drawAddBtnData.getRuleRect();
        // Only the first rule line is used; any further lines are ignored.
        if (ruleLine != null && !ruleLine.isEmpty()) {
            DrawAddBtnData.RuleLineBean ruleLineBean = ruleLine.get(0);
            if (ruleLineBean != null) {
                PointF point1 = new PointF();
                point1.x = ruleLineBean.getX1();
                point1.y = ruleLineBean.getY1();
                mDefaultLinePoint.add(point1);

                PointF point2 = new PointF();
                point2.x = ruleLineBean.getX2();
                point2.y = ruleLineBean.getY2();
                mDefaultLinePoint.add(point2);
            }
        }
        if (ruleRect != null && !ruleRect.isEmpty()) {
            // mRuleNumber must be a valid index into ruleRect.
            DrawAddBtnData.RuleRectBean ruleRectBean = ruleRect.get(mRuleNumber);
            if (ruleRectBean != null) {
                int index = 1;
                // Reads corners 1 to mSideCount by calling getters named getX<n> and getY<n>
                // through reflection. With mSideCount 4 it calls getX1/getY1 through getX4/getY4.
                while (index <= mSideCount) {
                    String methodNameX = "getX" + index;
                    String methodNameY = "getY" + index;
                    Method methodX = null;
                    Method methodY = null;
                    Integer valueX = null;
                    Integer valueY = null;
                    try {
                        methodX = DrawAddBtnData.RuleRectBean.class.getMethod(methodNameX);
                        methodY = DrawAddBtnData.RuleRectBean.class.getMethod(methodNameY);

                        valueX = (Integer) methodX.invoke(ruleRectBean);
                        valueY = (Integer) methodY.invoke(ruleRectBean);
                    } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                        // A missing or failing getter leaves valueX or valueY null, so that corner
                        // is skipped and the loop goes on to the next index.
                        e.printStackTrace();
                    }

                    if (valueX != null && valueY != null) {
                        PointF point1 = new PointF();
                        point1.x = valueX;
                        point1.y = valueY;
                        // 防止两个相邻的点重合
                        if (!mDefaultZonePoint.isEmpty()) {
                            // Only the previous point is compared. Corners (10,20), (10,20),
                            // (30,40) yield two points, while (10,20), (30,40), (10,20) keep all
                            // three.
                            PointF lastPoint = mDefaultZonePoint.get(mDefaultZonePoint.size() - 1);
                            if (lastPoint.x != valueX || lastPoint.y != valueY) {
                                mDefaultZonePoint.add(point1);
                            }
                        } else {
                            mDefaultZonePoint.add(point1);
                        }
                    }
                    index++;
                }
            }
        }

        Logger.e("PolygonsSetActivity", "defaultLinePoint size=" + mDefaultLinePoint.size() + ", defaultZonePoint size=" +
                mDefaultZonePoint.size());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_ai_video_view;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback starts 100 ms after resume, through a runnable posted on the preview view.
        mBindingView.vvPreview.postDelayed(mStartPlayRunnable, 100);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The pending start is removed before stopPlay, so a resume followed quickly by a stop
        // does not start playback afterwards.
        mBindingView.vvPreview.removeCallbacks(mStartPlayRunnable);
        videoViewViewModel.stopPlay();
    }

    @Override
    public void onBackPressed() {
        processOnBack();
    }

    /**
     * Returns RESULT_OK whether or not anything was edited. The cast expects getPolygonList to
     * return an ArrayList.
     */
    private void processOnBack() {
        Intent intent = new Intent();
        List polygonList = mBindingView.polygonView.getPolygonList();
        intent.putParcelableArrayListExtra(KEY_POLYGONS, (ArrayList) polygonList);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void updateAddIconStatus() {
        // Called after every add, delete and data load, so the icon follows whether the editor can
        // take another polygon.
        if (mBindingView.polygonView.isCanAdd()) {
            mBindingView.ivAdd.setImageResource(R.drawable.ic_add);
        } else {
            mBindingView.ivAdd.setImageResource(R.drawable.ic_add_invalid);
        }
    }
}
