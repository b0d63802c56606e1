package com.dallatia.camviewplus.live;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import binding.ViewModelBinding;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.customwidget.GroupChannelView;
import com.dallatia.camviewplus.customwidget.PanoramaView;
import com.dallatia.camviewplus.customwidget.PanoramaViewModel;
import com.dallatia.camviewplus.customwidget.SetAllStreamTypeView;
import com.dallatia.camviewplus.customwidget.SetAllStreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.StreamTypeView;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceView;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.LoadInterface;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeView;
import com.dallatia.camviewplus.customwidget.fisheye.LiveFishEyeViewModelEvent;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolView;
import com.dallatia.camviewplus.customwidget.split.SplitView;
import com.dallatia.camviewplus.customwidget.talk.TalkType;
import com.dallatia.camviewplus.customwidget.talk.TalkView;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;
import com.dallatia.camviewplus.customwidget.tutorialview.LiveTutorialView;
import com.dallatia.camviewplus.databinding.LiveFragBinding;
import com.dallatia.camviewplus.live.cast.CastChannelListener;
import com.dallatia.camviewplus.live.fling.FlingDeviceView;
import com.dallatia.camviewplus.live.fling.FlingListener;
import com.dallatia.camviewplus.live.ipspeaker.IpSpeakerView;
import com.dallatia.camviewplus.live.voiceprompts.VoicePromptsView;
import com.dallatia.camviewplus.live.voiceprompts.VoicePromptsViewModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.FloodLightUtils;
import com.dallatia.camviewplus.utils.TimerUtils;
import com.dallatia.network.dallatia.api.SpeakerAlarm;
import org.greenrobot.eventbus.EventBus;
import app.statusbar.StatusBarUtil;
import java.util.Collections;
import java.util.List;

/**
 * Live view screen. Side panels slide in over it, each keyed by an integer show mode, and open one
 * at a time.
 */
public class LiveFragment extends BaseFragment implements TimerUtils.TimerCallback, CastChannelListener, FlingListener,
        LoadInterface {
    @ViewModelBinding()
    LiveViewModel mLiveViewModel;
    FrameLayout mLiveVideoViewLayout;
    ConstraintLayout mConstraintLayout;
    GroupChannelView groupChannelView;

    private LiveFragBinding mBindingView;
    private PtzToolView ptzToolView;
    private FishEyeView fishEyeView;
    private SplitView splitView;
    private LiveGridAdapter mLiveGridAdapter;
    private List<MultiItemEntity> mLiveDeviceItems;

    private FlingDeviceView mFlingDeviceView;
    private TalkView talkView;
    /**
     * Starts as CHANNEL. IP_SPEAKER makes showTalkView use mode 11 instead of 5.
     */
    private TalkType talkType = TalkType.CHANNEL;

    private MainActivity mainActivity;
    /**
     * True only while the split menu is shown through startInAnim case 6.
     */
    private boolean isShowSplit = false;
    private RelativeLayout mPtzToolContainerLayout, mFishEyeContainerLayout,
            mGroupContainerLayout, mTalkContainerLayout, mSplitContainerLayout, mFaceContainerLayout, mIpSpeakerListLayout
    , mVoicePromptsContainerLayout, mPanoramaLayout;

    @ViewModelBinding()
    StreamTypeViewModel mStreamTypeViewModel;
    private StreamTypeView streamTypeView;
    private RelativeLayout mStreamTypeContainerLayout;

    @ViewModelBinding()
    TalkViewModel mTalkViewModel;

    @ViewModelBinding()
    VoicePromptsViewModel mVoicePromptsViewModel;

    private VoicePromptsView voicePromptsView;

    private RelativeLayout mSetAllStreamTypeContainerLayout;
    @ViewModelBinding()
    SetAllStreamTypeViewModel mSetAllStreamTypeViewModel;
    private SetAllStreamTypeView setAllStreamTypeView;
    private IpSpeakerView speakerView;
    private FaceIntelligenceView faceIntelligenceView;
    private RSDevice curIpSpeakerDevice;
    PanoramaViewModel mPanoramaViewModel;
    private PanoramaView panoramaView;

    private void showSpeakerView(RSDevice device){

        if(speakerView == null){
            speakerView = new IpSpeakerView(requireContext());
        }

        // The device is recorded even when this call ends up closing the panel.
        curIpSpeakerDevice = device;

        // Observers from this fragment's view are cleared before adding a new one, so repeated
        // calls for the same device do not stack observers. The new observer is tied to the view
        // lifecycle.
        curIpSpeakerDevice.speakerAlarmListLive.removeObservers(getViewLifecycleOwner());

        curIpSpeakerDevice.speakerAlarmListLive.observe(getViewLifecycleOwner(), new Observer<List<SpeakerAlarm>>() {
            @Override
            public void onChanged(List<SpeakerAlarm> speakerAlarms) {

                    if (speakerView!=null) {
                        speakerView.setUpData(speakerAlarms);
                    }

            }
        });

        if(mIpSpeakerListLayout == null){
            mIpSpeakerListLayout = new RelativeLayout(requireContext());
        }

        // Acts as a toggle: shows the list if its container is detached, otherwise closes the open
        // panel.
        if(mIpSpeakerListLayout.getParent() == null){
            showView(10);
        }else{
            closeView();
        }

    }

    private void showSplitView() {
        if (mainActivity == null) return;
        if (splitView == null) {
            splitView = new SplitView(mainActivity);
        }
        if (mSplitContainerLayout == null) {
            mSplitContainerLayout = new RelativeLayout(mainActivity);
            mSplitContainerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeView();
                }
            });
        }
        // The menu opens only when it is neither flagged as shown nor attached. Any other state
        // closes the open panel.
        if (!isShowSplit && mSplitContainerLayout.getParent() == null) {
            //拉起分屏菜单
            clearChildView();
            mSplitContainerLayout.setBackgroundColor(Color.TRANSPARENT);
            showView(6);
        } else {
            closeView();
        }
    }

    private void showStreamTypeView() {
        if (streamTypeView == null) {
            streamTypeView = new StreamTypeView(mainActivity, mStreamTypeViewModel);
        }
        if (mStreamTypeContainerLayout == null) {
            mStreamTypeContainerLayout = new RelativeLayout(mainActivity);
            mStreamTypeContainerLayout.setBackgroundColor(Color.TRANSPARENT);
            mStreamTypeContainerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeView();
                }
            });
        }
        if (mStreamTypeContainerLayout.getParent() == null) {
            // The selected video view is handed to the view model before showing, so the panel
            // acts on the current video.
            mStreamTypeViewModel.setLiveVideoViewViewModel(mLiveViewModel.currentVideoView.get());
            showView(4);
        } else {
            closeView();
        }
    }


    private void showTalkView() {
        if (talkView == null) {
            talkView = new TalkView(mainActivity, mTalkViewModel);
        }
        if (mTalkContainerLayout == null) {
            mTalkContainerLayout = new RelativeLayout(mainActivity);
        }
        if (mTalkContainerLayout.getParent() == null) {
            // Both talk modes share one view and container. Only the mode number differs, chosen
            // by talkType.
            if (talkType == TalkType.IP_SPEAKER) {
                showView(11);
            } else {
                showView(5);
            }
        } else {
            closeView();
        }
    }

    /**
     * Shows one slide-in panel for showMode. Existing panels are cleared first. Modes: 1 PTZ, 2
     * fish-eye, 3 channel group, 4 stream type, 5 and 11 talk, 6 split menu, 7 face, 8 fling, 9
     * set-all stream type, 10 IP speaker, 12 voice prompts, 13 panorama. In landscape the panel is
     * pinned to the end edge at 45% of the layout width, so a 2000 px wide layout gives a 900 px
     * panel.
     */
    private void showView(final int showMode) {
        clearChildView();
        ConstraintLayout.LayoutParams clParams;
        RelativeLayout.LayoutParams rlParams;
        if (ScreenUtils.isLandscape()) {
            // The split menu gets the current grid layout and orientation before it is attached.
            if (showMode == 6) {
                splitView.setSplitType(mLiveGridAdapter.getShowView());
                splitView.setLand(true);
            }
            clParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            rlParams = new RelativeLayout.LayoutParams((int) (mConstraintLayout.getWidth() * 0.45), ConstraintLayout.LayoutParams.MATCH_PARENT);
            rlParams.addRule(RelativeLayout.ALIGN_PARENT_END);

        } else {
            if (showMode == 6) {
                splitView.setSplitType(mLiveGridAdapter.getShowView());
                splitView.setLand(false);
            }
            // The container spans from the top of the video area to the top of the bottom toolbar.
            // For example, toolbar top 1800 minus video top 200 gives a 1600 px container.
            int height = mBindingView.bottomToolbar.getTop() - mLiveVideoViewLayout.getTop();
            // The fling view (mode 8) spans from the top toolbar, offset by the status bar height,
            // down to the bottom of the bottom toolbar. All other modes end at the top of the
            // bottom toolbar.
            if (showMode == 8) {
                clParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
                clParams.topToTop = R.id.toolbar_layout;
                clParams.topMargin = StatusBarUtil.getStatusBarHeight(requireContext());
                clParams.bottomToBottom = R.id.bottom_toolbar;
            } else {
                clParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height);
                clParams.bottomToTop = R.id.bottom_toolbar;
            }

            // The panel fills only the strip between the video's bottom and the toolbar's top,
            // pinned to the container bottom. For example, 1800 - 900 gives a 900 px panel.
            int bottom = mBindingView.bottomToolbar.getTop() - mLiveVideoViewLayout.getBottom();
            rlParams = new RelativeLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, bottom);
            rlParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        }

        Animation anim;
        if (ScreenUtils.isLandscape()) {
            // In landscape, PTZ and fish-eye shrink the grid here, before the animation is set up.
            // Modes 3, 4, 5, 11 and 13 do this inside startInAnim instead.
            if (showMode == 2 || showMode == 1) {
                setLandRSGridViewLayoutParam(false);
            }
            anim = AnimationUtils.loadAnimation(mainActivity, R.anim.anim_ptz_land_in);
        } else {
            anim = AnimationUtils.loadAnimation(mainActivity, R.anim.anim_channel_group_in);
        }
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (showMode == 6) {
                     // The split fade-in starts 100 ms after the slide-in begins. splitView is
                     // read again when the task runs.
                     splitView.postDelayed(new Runnable() {
                         @Override
                         public void run() {
                             if (splitView != null) {
                                 splitView.fadeInAnim();
                             }
                         }
                     },100);

                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (showMode == 1) {
                    // The PTZ tutorial is shown only when isShowPTZTutorialView allows it. The
                    // fish-eye tutorial call below has no such check.
                    if (LiveTutorialView.isShowPTZTutorialView(mainActivity)) {
                        LiveTutorialView.showPTZTutorialView(mainActivity);
                    }
                } else if (showMode == 2) {
                    LiveTutorialView.showFishEyesTutorialView(mainActivity);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startInAnim(showMode, anim, clParams, rlParams);

    }

    private void sortLiveDeviceItem() {
        if (!mLiveDeviceItems.isEmpty()) {
            // Sorts the shared list in place by deviceNameSortComparator.
            Collections.sort(mLiveDeviceItems,deviceNameSortComparator);
        }
    }

    private void showVoicePromptsView(RSDevice rsDevice, RSChannel rsChannel) {
        // The device and channel are set on the view model every time, even when this call closes
        // the panel.
        mVoicePromptsViewModel.setInfo(rsDevice, rsChannel);
        if (voicePromptsView == null) {
            voicePromptsView = new VoicePromptsView(mainActivity, mVoicePromptsViewModel);
        }
        if (mVoicePromptsContainerLayout == null) {
            mVoicePromptsContainerLayout = new RelativeLayout(mainActivity);
        }
        if (mVoicePromptsContainerLayout.getParent() == null) {
            showView(12);
        } else {
            closeView();
        }
    }

    private void startInAnim(int showMode, Animation anim, ConstraintLayout.LayoutParams clParams, RelativeLayout.LayoutParams rlParams) {
        // Each case puts the view into its container and then the container into
        // mConstraintLayout. Android's addView throws if the child already has a parent, which is
        // why the show methods only get here when the container is detached.
        switch (showMode) {
            case 1:
                mPtzToolContainerLayout.addView(ptzToolView, rlParams);
                mConstraintLayout.addView(mPtzToolContainerLayout, clParams);
                setShowMode(1);
                setDefaultSplitSrc();
                isShowSplit = false;
                ptzToolView.startAnimation(anim);
                break;
            case 2:
                mFishEyeContainerLayout.addView(fishEyeView, rlParams);
                mConstraintLayout.addView(mFishEyeContainerLayout, clParams);
                setShowMode(2);
                setDefaultSplitSrc();
                isShowSplit = false;
                // Posts mode 2 to the default EventBus once the fish-eye panel is attached.
                EventBus.getDefault().post(new LiveFishEyeViewModelEvent(2));
                fishEyeView.startAnimation(anim);
                break;
            case 3:

                mGroupContainerLayout.addView(groupChannelView, rlParams);
                mConstraintLayout.addView(mGroupContainerLayout, clParams);
                groupChannelView.refreshGroupChannels();
                setDefaultSplitSrc();
                isShowSplit = false;
                setShowMode(3);
                if (ScreenUtils.isLandscape()) {
                    setLandRSGridViewLayoutParam(false);
                    // Channel status is shown in the group list only in landscape.
                    groupChannelView.setChannelStatusVisible(true);
                } else {
                    groupChannelView.setChannelStatusVisible(false);
                }
                groupChannelView.startAnimation(anim);
                break;
            case 6:

                mSplitContainerLayout.addView(splitView, rlParams);
                mConstraintLayout.addView(mSplitContainerLayout, clParams);
                setShowMode(6);
                // Only the split menu sets isShowSplit to true. Modes 1, 2, 3, 7, 9 and 12 reset
                // it, and the other modes leave it as it was.
                isShowSplit = true;
                splitView.startAnimation(anim);
                break;
            case 5:
            case 11:
                mTalkContainerLayout.addView(talkView, rlParams);
                mConstraintLayout.addView(mTalkContainerLayout, clParams);
                setShowMode(showMode);
                if (ScreenUtils.isLandscape()) {
                    setLandRSGridViewLayoutParam(false);
                }

                talkView.startAnimation(anim);
                break;
            case 4:
                // These views are created on demand here, so this mode also works when the show
                // method did not create them.
                if (streamTypeView == null) {
                    streamTypeView = new StreamTypeView(mainActivity, mStreamTypeViewModel);
                }
                mStreamTypeContainerLayout.addView(streamTypeView, rlParams);
                mConstraintLayout.addView(mStreamTypeContainerLayout, clParams);
                setShowMode(4);
                setDefaultSplitSrc();

                if (ScreenUtils.isLandscape()) {
                    setLandRSGridViewLayoutParam(false);
                }
                streamTypeView.startAnimation(anim);
                break;
            case 8:
                // The fling view is added directly with clParams and no container, so rlParams is
                // not used for this mode.
                mConstraintLayout.addView(mFlingDeviceView, clParams);
                setShowMode(8);
                mFlingDeviceView.startAnimation(anim);
                break;
            case 7:
                mFaceContainerLayout.addView(faceIntelligenceView, rlParams);
                mConstraintLayout.addView(mFaceContainerLayout, clParams);
                isShowSplit = false;
                setShowMode(7);
                setDefaultSplitSrc();
                faceIntelligenceView.startAnimation(anim);
                break;
            case 10:
                mIpSpeakerListLayout.addView(speakerView, rlParams);
                mConstraintLayout.addView(mIpSpeakerListLayout, clParams);
                setShowMode(10);
                speakerView.startAnimation(anim);
                break;
            case 12:
                mVoicePromptsContainerLayout.addView(voicePromptsView, rlParams);
                mConstraintLayout.addView(mVoicePromptsContainerLayout, clParams);
                setShowMode(12);
                setDefaultSplitSrc();
                isShowSplit = false;
                voicePromptsView.startAnimation(anim);
                break;
            case 9:

                if (setAllStreamTypeView == null) {
                    setAllStreamTypeView = new SetAllStreamTypeView(mainActivity, mSetAllStreamTypeViewModel);
                }
                mSetAllStreamTypeContainerLayout.addView(setAllStreamTypeView, rlParams);
                mConstraintLayout.addView(mSetAllStreamTypeContainerLayout, clParams);
                isShowSplit = false;
                setShowMode(9);
                setDefaultSplitSrc();

                setAllStreamTypeView.startAnimation(anim);
                break;
            case 13:
                if (panoramaView == null) {
                    panoramaView = new PanoramaView(mainActivity,mPanoramaViewModel,getViewLifecycleOwner());
                }
                mPanoramaLayout.addView(panoramaView, rlParams);
                mConstraintLayout.addView(mPanoramaLayout, clParams);
                setShowMode(13);
                setDefaultSplitSrc();
                if (ScreenUtils.isLandscape()) {
                    setLandRSGridViewLayoutParam(false);
                }
                panoramaView.startAnimation(anim);
                break;
        }

    }

    /**
     * Plays the out animation for the panel keyed by currentTab, using the same numbers as
     * startInAnim. A panel that is no longer attached is skipped.
     */
    private void startOutAnim(Animation anim) {
        switch (mLiveViewModel.currentTab.get()) {
            case 1:
                if (ptzToolView != null && ptzToolView.getParent() != null) {
                    ptzToolView.startAnimation(anim);
                }
                break;
            case 2:
                if (fishEyeView != null && fishEyeView.getParent() != null) {
                    fishEyeView.startAnimation(anim);
                }
                break;
            case 3:
                if (groupChannelView != null && groupChannelView.getParent() != null) {
                    groupChannelView.startAnimation(anim);
                }
                break;
            case 4:
                if (streamTypeView != null && streamTypeView.getParent() != null) {
                    streamTypeView.startAnimation(anim);
                }
                break;
            case 6:

                // The split menu runs its own fade-out as well as the slide-out animation.
                if (splitView != null && splitView.getParent() != null) {
                    splitView.fadeOutAnim();
                    splitView.startAnimation(anim);
                }
                break;
            case 5:
            case 11:
                if (talkView != null && talkView.getParent() != null) {
                    talkView.startAnimation(anim);
                }
                break;
            case 8:
                if (mFlingDeviceView != null && mFlingDeviceView.getParent() != null) {
                    mFlingDeviceView.startAnimation(anim);
                }
                break;
            case 12:
                if (voicePromptsView != null && voicePromptsView.getParent() != null) {
                    voicePromptsView.startAnimation(anim);
                }
                break;
            case 9:
                if (setAllStreamTypeView != null && setAllStreamTypeView.getParent() != null) {
                    setAllStreamTypeView.startAnimation(anim);
                }
                break;
            case 10:
                if (speakerView != null && speakerView.getParent() != null) {
                    speakerView.startAnimation(anim);
                }
                break;
            case 7:
                // The face panel only animates out once its view model reports the session closed.
                // Otherwise it gets no out animation here.
                if (faceIntelligenceView != null && faceIntelligenceView.getParent() != null && faceIntelligenceView.getFaceIntelligenceViewModel().isSessionClose()) {
                    faceIntelligenceView.startAnimation(anim);
                }
                break;
            case 13:
                if (panoramaView != null && panoramaView.getParent() != null) {
                    panoramaView.startAnimation(anim);
                }
                break;
            default:
                break;
        }
    }

    private void tryClosePreview(RSDevice rsDevice) {
        // The channel count is read once, before the loop starts.
        int size = mLiveGridAdapter.getPlayChannels().size();
        for (int i = 0; i < size; i++) {
            RSChannel channel = mLiveGridAdapter.getChannel(i);
            // Devices are matched by reference (==), not equals.
            if (channel.getmDevice() == rsDevice){
                mLiveGridAdapter.removeChannel(channel);
            }
        }
    }

    /**
     * Shows the bottom toolbar, then starts a 5000 ms (5 s) timer whose callback goes to this
     * fragment.
     */
    private void startTimerToHideLandTool() {
        mLiveViewModel.bottomToolbarState.isShow.set(true);
        TimerUtils.timer(5000,this);
    }

    private void startDeviceAlert(View v, RSDevice rsDevice) {
        // setCancelable(false): the dialog closes only through one of its three actions. Open,
        // Close and Cancel pass indexes 0, 1 and 2 to their handlers.
        new CustomDialog.MessageDialogBuilder(requireContext(), 1)
                .setCancelable(false)
                .setTitle(R.string.AUTHORITY_NOTICE_TITLE)
                .setMessage(R.string.LIVE_ALERT_DEVICE_TURNON_LIGHT_SIREN)
                .addAction(0, R.string.IDS_OPEN, 0, (dialog, index) -> onDeviceAlertOpen(rsDevice, dialog, index))
                .addAction(0, R.string.IDS_CLOSE, 1, (dialog, index) -> onDeviceAlertClose(rsDevice, dialog, index))
                .setLeftAction(R.string.IDS_CANCEL, 2, (dialog, index) -> onDeviceAlertCancel(dialog, index))
                .show();
    }
    private void startMulChAllAlert(RSDevice rsDevice, boolean isAlarmOpen){
        // The loading indicator is shown before the request. Results and errors each go to their
        // own handler.
        showLoading();
        FloodLightUtils.startMulChAllAlert(requireContext(),rsDevice, isAlarmOpen)
                .subscribe(result -> onMulChAllAlertResult(result),
                        e -> onMulChAllAlertError(e));
    }

}
