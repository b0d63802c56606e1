package com.dallatia.camviewplus.live;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.C0_2;
import com.blankj.utilcode.util.H0_2;
import com.blankj.utilcode.util.x_2;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.customwidget.GroupChannelView;
import com.dallatia.camviewplus.customwidget.PanoramaView;
import com.dallatia.camviewplus.customwidget.SetAllStreamTypeView;
import com.dallatia.camviewplus.customwidget.SetAllStreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.StreamTypeView;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceView;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.LoadInterface;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeView;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolView;
import com.dallatia.camviewplus.customwidget.split.SplitView;
import com.dallatia.camviewplus.customwidget.talk.TalkView;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;
import com.dallatia.camviewplus.databinding.LiveFragBinding;
import com.dallatia.camviewplus.functions.FtpUpgrade;
import com.dallatia.camviewplus.live.cast.CastChannelListener;
import com.dallatia.camviewplus.live.fling.FlingDeviceView;
import com.dallatia.camviewplus.live.fling.FlingListener;
import com.dallatia.camviewplus.live.ipspeaker.IpSpeakerView;
import com.dallatia.camviewplus.live.voiceprompts.VoicePromptsView;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.TimerUtils;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import java.util.List;
import n2.a_2;

/**
 * A simple {@link Fragment} subclass.
 */
public class LiveFragment extends BaseFragment implements TimerUtils.TimerCallback, CastChannelListener, FlingListener, LoadInterface {

    private LiveFragBinding mBindingView;

    @a_2
    LiveViewModel mLiveViewModel;
    @a_2
    StreamTypeViewModel mStreamTypeViewModel;
    @a_2
    SetAllStreamTypeViewModel mSetAllStreamTypeViewModel;
    @a_2
    FishEyeViewModel mFishEyeViewModel;
    @a_2
    TalkViewModel mTalkViewModel;
    ConstraintLayout mConstraintLayout;


    private MainActivity mainActivity;
    private RelativeLayout mSplitContainerLayout;
    private SplitView splitView;

    /**
     * This is reset to false whenever closeView runs.
     */
    private boolean isShowSplit = false;

    private RelativeLayout mPtzToolContainerLayout;
    private PtzToolView ptzToolView;

    private RelativeLayout mVoicePromptsContainerLayout;
    private VoicePromptsView voicePromptsView;

    private RelativeLayout mPanoramaLayout;
    private PanoramaView panoramaView;
    private FaceIntelligenceView faceIntelligenceView;


    GroupChannelView groupChannelView;
    private RelativeLayout mGroupContainerLayout;


    private RelativeLayout mStreamTypeContainerLayout;
    private StreamTypeView streamTypeView;

    private RelativeLayout mSetAllStreamTypeContainerLayout;
    private SetAllStreamTypeView setAllStreamTypeView;

    private RelativeLayout mFishEyeContainerLayout;
    private FishEyeView fishEyeView;

    private RelativeLayout mTalkContainerLayout;
    private TalkView talkView;

    private RelativeLayout mFaceContainerLayout;
    private RelativeLayout mIpSpeakerListLayout;
    private IpSpeakerView speakerView;

    /**
     * These device and channel items get their property callbacks registered and unregistered
     * together in addCallbacks and clearCallbacks.
     */
    private List<MultiItemEntity> mLiveDeviceItems;

    /**
     * This is the IP speaker device whose alarm list is observed while tab 10 is open. It is
     * cleared when that tab closes.
     */
    private RSDevice curIpSpeakerDevice;
    /**
     * This is created lazily by checkDeviceFtpUpgrade and reused on later calls.
     */
    private FtpUpgrade rsDeviceFtpGrade;


    private FlingDeviceView mFlingDeviceView;


    /**
     * These static helpers let code outside an instance method call the fragment's private show
     * methods.
     */
    static void accessShowProgressDialog(LiveFragment fragment) {
        fragment.showProgressDialog();
    }

    static void accessShowPtzToolView(LiveFragment fragment, List list, List list1) {
        fragment.showPtzToolView(list, list1);
    }

    /**
     * Every callback registered here on device and channel items must be unregistered in
     * clearCallbacks, which walks the same list in the same way.
     */
    private void addCallbacks() {
        if (x_2.t(mLiveDeviceItems)) {
            for (int i = 0; i < mLiveDeviceItems.size(); i++) {
                MultiItemEntity item = mLiveDeviceItems.get(i);
                if (item instanceof DeviceItem) {
                    DeviceItem deviceItem = (DeviceItem) item;
                    deviceItem.registerPropertyCallback();

                    List<ChannelItemViewModel> mChannelItems = deviceItem.getSubItems();
                    if (x_2.t(mChannelItems)) {
                        for (ChannelItemViewModel channelItem : mChannelItems) {
                            channelItem.registerPropertyCallback();
                        }
                    }
                }
            }
        }

        DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
        // firstDeviceCallback is attached only when exactly one device exists. clearCallbacks
        // detaches it under the same condition.
        if (x_2.t(deviceRepostiory.getList()) && deviceRepostiory.getList().size() == 1) {
            deviceRepostiory.getList().get(0).isConnected.addOnPropertyChangedCallback(firstDeviceCallback);
        }
    }

    private void addLiveVideoInterface() {
        // The same view model instances are handed to mLiveViewModel, so the live view and the
        // side panels share state.
        mLiveViewModel.setFishEyeViewModel(mFishEyeViewModel);
        mLiveViewModel.setStreamTypeViewModel(mStreamTypeViewModel);
        mLiveViewModel.setTalkViewModel(mTalkViewModel);
    }

    private void addPropertyChangedCallback() {
        // The toolbar title follows pageText through mTitleChangedCallback.
        mLiveViewModel.pageText.addOnPropertyChangedCallback(mTitleChangedCallback);
    }

    static void accessShowSetAllStreamTypeView(LiveFragment fragment) {
        fragment.showSetAllStreamTypeView();
    }

    static void accessShowTalkView(LiveFragment fragment) {
        fragment.showTalkView();
    }

    /**
     * A resource id of 0 or less hides the matching toolbar icon. On the Bascom product the right
     * icon is always hidden, whatever resId1 is.
     */
    private void changeToolbar(String titleText, int resId, int resId1) {
        mBindingView.toolbarLayout.titleTextView.setText(titleText);

        if (resId > 0) {
            mBindingView.toolbarLayout.leftImageView.setImageDrawable(getResources().getDrawable(resId, mainActivity.getTheme()));
            mBindingView.toolbarLayout.leftImageView.setVisibility(View.VISIBLE);
        } else {
            mBindingView.toolbarLayout.leftImageView.setVisibility(View.GONE);
        }

        if (ProductConfigs.isBascomApp()) {
            mBindingView.toolbarLayout.rightImageView.setVisibility(View.GONE);
        } else {
            if (resId1 > 0) {
                mBindingView.toolbarLayout.rightImageView.setImageDrawable(getResources().getDrawable(resId1, mainActivity.getTheme()));
                mBindingView.toolbarLayout.rightImageView.setVisibility(View.VISIBLE);
            } else {
                mBindingView.toolbarLayout.rightImageView.setVisibility(View.GONE);
            }
        }

    }

    private void checkAccountState() {
        if (DallaTiaApplication.getInstance().getLogined()) {
            String username = DallaTiaApplication.getInstance().getEmail();
            // A logged-in account shows the email passed through emailHide. Otherwise the not
            // logged in string is shown.
            mLiveViewModel.accountStatusText.set(emailHide(username));
        } else {
            mLiveViewModel.accountStatusText.set(H0_2.d(AppResources.string.account_not_Logged_In));
        }
    }

    private void checkDeviceFtpUpgrade() {
        List<RSDevice> mDeviceList = DeviceRepostiory.INSTANCE.getList();
        // With a null or empty device list there is nothing to check, and no FtpUpgrade is
        // created.
        if (mDeviceList == null || mDeviceList.size() == 0) {
            return;
        }

        // 每次打开检查一台支持FTP升级的设备
        for (int i = 0; i < mDeviceList.size(); i++) {
            RSDevice device = mDeviceList.get(i);
            if (device != null && device.isSupportFTPUpdate()) {
                // FtpUpgrade is created once and then reused, so it stays bound to the device
                // found on the first call even if the list changes later.
                if (rsDeviceFtpGrade == null) {
                    rsDeviceFtpGrade = new FtpUpgrade(device, ftpCallback);
                }

                rsDeviceFtpGrade.checkDeviceFtpNewVersion();
                break;
            }
        }
    }

    private void clearCallbacks() {

        if (x_2.t(mLiveDeviceItems)) {
            for (int i = 0; i < mLiveDeviceItems.size(); i++) {
                MultiItemEntity item = mLiveDeviceItems.get(i);
                if (item instanceof DeviceItem) {
                    DeviceItem deviceItem = (DeviceItem) item;
                    deviceItem.unRegisterPropertyCallback();
                    List<ChannelItemViewModel> mChannelItems = deviceItem.getSubItems();

                    if (x_2.t(mChannelItems)) {
                        for (ChannelItemViewModel m : mChannelItems) {
                            m.unRegisterPropertyCallback();
                        }
                    }
                }
            }
        }

        DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
        // This condition matches the one in addCallbacks, so the callback is removed from the same
        // single device it was added to. Removal happens only if the list still holds exactly one
        // device.
        if (x_2.t(deviceRepostiory.getList()) && deviceRepostiory.getList().size() == 1) {
            deviceRepostiory.getList().get(0).isConnected.removeOnPropertyChangedCallback(firstDeviceCallback);
        }
    }

    private void clearChildView() {
        // A null root means no panel views were ever attached, so there is nothing to detach.
        if (mConstraintLayout == null) {
            return;
        }
        // Each panel view is removed from its container before the container is removed from the
        // root. The split, group, stream type, set-all, fish eye, talk and speaker views keep
        // their references for reuse.
        if (splitView != null && splitView.getParent() != null) {
            mSplitContainerLayout.removeView(splitView);
        }

        if (mSplitContainerLayout != null && mSplitContainerLayout.getParent() != null) {
            mConstraintLayout.removeView(mSplitContainerLayout);
        }


        // The PTZ, voice prompts, face intelligence and panorama views are nulled after removal,
        // so they are rebuilt on the next open.
        if (ptzToolView != null && ptzToolView.getParent() != null) {
            mPtzToolContainerLayout.removeView(ptzToolView);
            ptzToolView = null;
        }

        if (mPtzToolContainerLayout != null && mPtzToolContainerLayout.getParent() != null) {
            mPtzToolContainerLayout = null;
        }


        if (voicePromptsView != null && voicePromptsView.getParent() != null) {
            // 解注册事件
            voicePromptsView.unRegisterEventBus();
            mVoicePromptsContainerLayout.removeView(voicePromptsView);
            voicePromptsView = null;
        }
        if (mVoicePromptsContainerLayout != null && mVoicePromptsContainerLayout.getParent() != null) {
            mVoicePromptsContainerLayout = null;
        }


        if (groupChannelView != null && groupChannelView.getParent() != null) {
            mGroupContainerLayout.removeView(groupChannelView);
        }

        if (mGroupContainerLayout != null && mGroupContainerLayout.getParent() != null) {
            mConstraintLayout.removeView(mGroupContainerLayout);
        }


        if (streamTypeView != null && streamTypeView.getParent() != null) {
            mStreamTypeContainerLayout.removeView(streamTypeView);
        }
        if (mStreamTypeContainerLayout != null && mStreamTypeContainerLayout.getParent() != null) {
            mConstraintLayout.removeView(mStreamTypeContainerLayout);
        }


        if (setAllStreamTypeView != null && setAllStreamTypeView.getParent() != null) {
            mSetAllStreamTypeContainerLayout.removeView(setAllStreamTypeView);
        }
        if (mSetAllStreamTypeContainerLayout != null && mSetAllStreamTypeContainerLayout.getParent() != null) {
            mConstraintLayout.removeView(mSetAllStreamTypeContainerLayout);
        }


        if (fishEyeView != null && fishEyeView.getParent() != null) {
            mFishEyeContainerLayout.removeView(fishEyeView);
        }
        if (mFishEyeContainerLayout != null && mFishEyeContainerLayout.getParent() != null) {
            mConstraintLayout.removeView(mFishEyeContainerLayout);
        }


        if (talkView != null && talkView.getParent() != null) {
            mTalkContainerLayout.removeView(talkView);
        }
        if (mTalkContainerLayout != null && mTalkContainerLayout.getParent() != null) {
            mConstraintLayout.removeView(mTalkContainerLayout);
        }
        if (mFlingDeviceView != null && mFlingDeviceView.getParent() != null) {
            mConstraintLayout.removeView(mFlingDeviceView);
        }

        // The face container and face view are removed from whatever parent they currently have,
        // not from a fixed container.
        if (mFaceContainerLayout != null && mFaceContainerLayout.getParent() != null) {
            ((ViewGroup) mFaceContainerLayout.getParent()).removeView(mFaceContainerLayout);
        }

        if (faceIntelligenceView != null && faceIntelligenceView.getParent() != null) {
            ((ViewGroup) faceIntelligenceView.getParent()).removeView(faceIntelligenceView);
            faceIntelligenceView = null;
        }

        if (speakerView != null && speakerView.getParent() != null) {
            mIpSpeakerListLayout.removeView(speakerView);
        }

        if (mIpSpeakerListLayout != null && mIpSpeakerListLayout.getParent() != null) {
            mConstraintLayout.removeView(mIpSpeakerListLayout);
        }


        if (panoramaView != null && panoramaView.getParent() != null) {
            mPanoramaLayout.removeView(panoramaView);
            panoramaView = null;
        }

        if (mPanoramaLayout != null && mPanoramaLayout.getParent() != null) {
            mConstraintLayout.removeView(mPanoramaLayout);
        }


    }

    /**
     * This drops the references to panel views and containers. It is separate from clearChildView,
     * which only detaches them.
     */
    private void clearViews() {

        if (splitView != null) {
            splitView = null;
        }
        if (mSplitContainerLayout != null) {
            mSplitContainerLayout = null;
        }

        if (ptzToolView != null) {
            ptzToolView = null;
        }
        if (mPtzToolContainerLayout != null) {
            mPtzToolContainerLayout = null;
        }

        if (mVoicePromptsContainerLayout != null) {
            mVoicePromptsContainerLayout = null;
        }

        if (groupChannelView != null) {
            groupChannelView = null;
        }
        if (mGroupContainerLayout != null) {
            mGroupContainerLayout = null;
        }


        if (streamTypeView != null) {
            streamTypeView = null;
        }
        if (mStreamTypeContainerLayout != null) {
            mStreamTypeContainerLayout = null;
        }

        if (setAllStreamTypeView != null) {
            setAllStreamTypeView = null;
        }
        if (mSetAllStreamTypeContainerLayout != null) {
            mSetAllStreamTypeContainerLayout = null;
        }


        if (fishEyeView != null) {
            // The fish eye view unregisters its events before its reference is dropped.
            fishEyeView.unRegisterEvent();
            fishEyeView = null;
        }
        if (mFishEyeContainerLayout != null) {
            mFishEyeContainerLayout = null;
        }

        if (talkView != null) {
            talkView = null;
        }
        if (mTalkContainerLayout != null) {
            mTalkContainerLayout = null;
        }

        if (mFaceContainerLayout != null) {
            mFaceContainerLayout = null;
        }

        if (faceIntelligenceView != null) {
            faceIntelligenceView = null;
        }

        if (mPanoramaLayout != null) {
            mPanoramaLayout = null;
        }

        if (panoramaView != null) {
            panoramaView = null;
        }
    }

    private void closeView() {
        if (mLiveViewModel.currentTab.get() == 6) {
            if (splitView != null) {
                splitView.fadeOutAnim();
            }
        }

        if (mLiveViewModel.currentTab.get() == 10) {
            if (curIpSpeakerDevice != null) {
                // getViewLifecycleOwner() throws if the fragment has no view, so closeView must
                // only run while the view exists. Observers are removed for this owner only, and
                // the device is dropped so the next open starts clean.
                curIpSpeakerDevice.speakerAlarmListLive.removeObservers(getViewLifecycleOwner());
                curIpSpeakerDevice = null;
            }
        }

        Animation close;
        // When C0_2.p() is true the land out animation is used, otherwise the channel group out
        // animation.
        if (C0_2.p()) {
            close = AnimationUtils.loadAnimation(getActivity(), AppResources.anim.anim_ptz_land_out);
        } else {
            close = AnimationUtils.loadAnimation(getActivity(), AppResources.anim.anim_channel_group_out);
        }


        close.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                if (mLiveViewModel.currentTab.get() == 6) {
                    if (accessSplitView(LiveFragment.this) != null) {
                        // The split view fades out again 100 ms after the close animation starts.
                        // The field is re-read inside the runnable because clearViews may have
                        // nulled it by then.
                        accessSplitView(LiveFragment.this).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (accessSplitView(LiveFragment.this) != null) {
                                    accessSplitView(LiveFragment.this).fadeOutAnim();
                                }
                            }
                        }, 100);
                    }
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Posting defers removal of the child views until after the animation callback
                // returns, so no view is detached while its own animation is still being
                // dispatched.
                mConstraintLayout.post(new Runnable() {
                    @Override
                    public void run() {
                            // Child views are detached before the per-tab cleanup below, and the
                            // switch still reads the tab that was open, because currentTab is
                            // reset only by the show mode change at the end.
                            accessClearChildView(LiveFragment.this);

                            // Tabs 1, 2, 3, 8, 12 and 13 only need the grid layout restored when
                            // C0_2.p() is true. Tab 4 also detaches the live video view model from
                            // the stream type panel. Tabs 5 and 11 close talk first.
                            switch (mLiveViewModel.currentTab.get()) {
                                case 1:
                                case 2:
                                case 3:
                                case 8:
                                case 12:
                                case 13:
                                    if (C0_2.p()) {
                                        accessSetLandRSGridViewLayoutParam(LiveFragment.this, true);
                                    }
                                    break;

                                case 4:
                                    mStreamTypeViewModel.setLiveVideoViewViewModel(null);
                                    if (C0_2.p()) {
                                        accessSetLandRSGridViewLayoutParam(LiveFragment.this, true);
                                    }
                                    break;

                                case 5:
                                case 11:

                                    accessCloseTalk(LiveFragment.this);
                                    if (C0_2.p()) {
                                        accessSetLandRSGridViewLayoutParam(LiveFragment.this, true);
                                    }
                                    break;

                                case 6:
                                    mLiveViewModel.liveToolsViewModel.splitIconRes.set(AppResources.drawable.ic_split);
                                    break;

                                case 9:
                                    mSetAllStreamTypeViewModel.clearStreamTypeStatus();
                                    break;

                                default:
                                    break;
                            }
                            // Show mode returns to 0 after every close, whatever tab was open, so
                            // this must stay after the switch.
                            accessSetShowMode(LiveFragment.this, 0);

                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // The flag is cleared before the animation starts, so anything checking it during the
        // close animation already sees the split panel as closed.
        isShowSplit = false;

        startOutAnim(close);

    }

}
