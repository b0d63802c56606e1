/*
 * Hosts the remote playback screen. onCreate places a RemotePlayBackFragment in contentFrame, and
 * a sticky channel event then fills RemotePlayViewModel with the channels, the play type and the
 * start time. The activity also supplies a full-screen FrameLayout overlay for snapshots,
 * recreated on every resume. It passes each touch-down and touch-up position to the fragment
 * before normal dispatch.
 */
package com.dallatia.camviewplus.playback;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseLifecycleActivity;
import com.dallatia.camviewplus.databinding.ActivityRemotePlayBinding;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.DateFormatUtil;
import com.dallatia.camviewplus.utils.SnapShotLayoutProvider;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.statusbar.StatusBarUtil;

public class RemotePlayActivity extends BaseLifecycleActivity<ActivityRemotePlayBinding, RemotePlayViewModel> implements SnapShotLayoutProvider {

    private static final String TAG = "RemotePlayActivity";
    public static final String KEY_SINGE_LIVE = "is_single_live";
    public static final String KEY_CUR_INDEX = "cur_index_live";
    private RemotePlayBackFragment mActiveFragment;
    private FrameLayout mSnapShotLayout;

    @Override
    protected boolean shouldApplyWindowInsets() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_play;
    }

    @Override
    protected Class<RemotePlayViewModel> getModelClass() {
        return RemotePlayViewModel.class;
    }

    @Override
    protected void bindViewModel() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setBottomPadding(findViewById(R.id.contentFrame));
        registerEvent();
        showRemotePlayFragment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any previous overlay is detached and emptied before a new empty one replaces it, so
        // snapshot views never carry over from an earlier visit.
        if (mSnapShotLayout != null) removeSnapShotLayout();
        mSnapShotLayout = new FrameLayout(this);
    }

    private void showRemotePlayFragment() {
        mActiveFragment = RemotePlayBackFragment.newInstance();
        FragmentUtils.replace(getSupportFragmentManager(), mActiveFragment, R.id.contentFrame);

    }

    /**
     * Because the subscription is sticky, the latest event of this type posted before subscribing
     * still reaches this method. Type 16 plays from the start of the current day and takes the
     * channel index and the single-live flag from the launching intent, with defaults 0 and false.
     * Type 17 uses the event's own start time and alarm type, and any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onChannel(PlaybackEvent<List<RSChannel>> event) {

        List<RSChannel> channelList = event.getData();
        if (16 == event.getEventType()) {
            DateTimeParts dateTimeValue = DateTimeParts.dataTimeFromString(DateTimeParts.beginTimeStringFromDateTimeString(DateFormatUtil.getNowDayStart()));
            mViewModel.setPlayData(channelList, 16, dateTimeValue);
            mViewModel.setCurPosition(getIntent().getIntExtra(KEY_CUR_INDEX, 0));
            mViewModel.setSingleLive(getIntent().getBooleanExtra(KEY_SINGE_LIVE, false));
        } else if (17 == event.getEventType()) {
            DateTimeParts dateTimeValue = DateTimeParts.dataTimeFromString(event.getStartTime());
            mViewModel.setmAlarmType(event.getAlarmType());
            mViewModel.setPlayData(channelList, 17, dateTimeValue);
        }
    }

    /**
     * Depends on onResume having created mSnapShotLayout. The parent check stops a second call
     * from adding the same overlay twice, which addView would reject with an exception.
     */
    @Override
    public void addSnapShotLayout() {
        if (mSnapShotLayout.getParent() == null) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mDataBinding.contentFrame.addView(mSnapShotLayout, layoutParams);
        }
    }

    @Override
    public void removeSnapShotLayout() {
        // Detaches the overlay and drops its children; the same FrameLayout can be attached again
        // later by addSnapShotLayout.
        mDataBinding.contentFrame.removeView(mSnapShotLayout);
        mSnapShotLayout.removeAllViews();
    }

    @Override
    public FrameLayout getSnapShotLayout() {
        return mSnapShotLayout;
    }

    /**
     * Raw getAction values are compared, so only ACTION_DOWN and ACTION_UP are forwarded, and move
     * and cancel are not. The event is then always passed to super, so the views still receive it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mActiveFragment != null) {
            float x = ev.getX();
            float y = ev.getY();
            int action = ev.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN: {
                    mActiveFragment.setTouchDown(x);
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    mActiveFragment.setTouchUp(x, y);
                    break;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
