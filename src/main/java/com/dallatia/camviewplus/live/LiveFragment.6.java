package com.dallatia.camviewplus.live;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.C0_2;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.i_2;
import com.blankj.utilcode.util.s0;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.adapter.MenuAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.customwidget.GroupChannelView;
import com.dallatia.camviewplus.customwidget.PanoramaView;
import com.dallatia.camviewplus.customwidget.PanoramaViewModel;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.RSGridView.RSGridView;
import com.dallatia.camviewplus.customwidget.SetAllStreamTypeView;
import com.dallatia.camviewplus.customwidget.SetAllStreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceView;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.LoadInterface;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeView;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolView;
import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;
import com.dallatia.camviewplus.databinding.LiveFragBinding;
import com.dallatia.camviewplus.databinding.LiveFragLandBinding;
import com.dallatia.camviewplus.live.cast.CastChannelListener;
import com.dallatia.camviewplus.live.fling.FlingDeviceView;
import com.dallatia.camviewplus.live.fling.FlingListener;
import com.dallatia.camviewplus.model.MenuItem;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.AppStoreUtils;
import com.dallatia.camviewplus.utils.TimerUtils;
import com.dallatia.camviewplus.utils.PrefsHelper;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.dallatia.network.dallatia.bean.PtzNewBallHeadCameraGetParameterResponseBean;
import com.scwang.smart.refresh.header.ClassicsHeader;
import inject.ViewModelBinding;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Live preview screen. Each tool panel sits in a lazily created container; a container attached to
 * a parent counts as open. Tab codes: 1 PTZ, 2 fisheye, 3 group, 4 stream type, 5/11 talk, 6
 * split, 9 set all streams, 10 speaker, 13 panorama.
 */
public class LiveFragment extends BaseFragment implements TimerUtils.TimerCallback,
        CastChannelListener, FlingListener, LoadInterface {

    @ViewModelBinding
    LiveViewModel mLiveViewModel;
    @ViewModelBinding
    FishEyeViewModel mFishEyeViewModel;
    @ViewModelBinding
    PtzToolViewModel mPtzToolViewModel;
    @ViewModelBinding
    SetAllStreamTypeViewModel mSetAllStreamTypeViewModel;

    PanoramaViewModel mPanoramaViewModel;

    private MainActivity mainActivity;

    private LiveFragBinding mBindingView;
    private LiveFragLandBinding mLandBindView;

    private LiveGridAdapter mLiveGridAdapter;
    private List<MultiItemEntity> mLiveDeviceItems;

    RSGridView mRSGridView;
    ConstraintLayout mConstraintLayout;

    private ClassicsHeader mClassicsHeader;

    private PtzToolView ptzToolView;
    private FishEyeView fishEyeView;
    private FlingDeviceView mFlingDeviceView;
    private SetAllStreamTypeView setAllStreamTypeView;
    private PanoramaView panoramaView;
    GroupChannelView groupChannelView;
    private RelativeLayout mGroupContainerLayout;
    private RelativeLayout mPtzToolContainerLayout;
    private RelativeLayout mFishEyeContainerLayout;
    private RelativeLayout mFaceContainerLayout;
    private RelativeLayout mSetAllStreamTypeContainerLayout;

    private RelativeLayout mPanoramaLayout ;

    private boolean isShowSplit = false;
    private MenuItem mRemoteSettingItem;
    private final List<MenuItem> mMenuItems = new ArrayList<>();
    private ProgressDialog mProgressDialog;
    private boolean isShowRelayLimitDialog = false;
    private boolean flagIsCanSaveState = true;
    private final Map<Integer, RSChannel> restoreChannelMap = new HashMap<>();
    private RSDevice curIpSpeakerDevice;

    /**
     * Restores the saved grid layout. Defaults when nothing was saved: split mode 1, previous view
     * 1, page 0, selection 0. Nothing is scheduled when no channels were restored, and the save
     * flag is left as it was.
     */
    private void restorePlayerData() {
        final int splitMode = PrefsHelper.getInt(mainActivity, "splitMode", 1);
        final int previousShowView = PrefsHelper.getInt(mainActivity, "previousShowView", 1);
        final int currentPage = PrefsHelper.getInt(mainActivity, "currentPage", 0);
        final int currentIndex = PrefsHelper.getInt(mainActivity, "currentIndex", 0);
        String channelNos = PrefsHelper.getString(mainActivity, "channelNos", "");

        getRestoreChannels(channelNos);

        if (restoreChannelMap.size() > 0) {
            // Saving is blocked until the delayed restore has run. Otherwise saveLiveData could
            // overwrite the stored values with the adapter's state from before the restore. The
            // flag is set back to true only at the end of the runnable.
            flagIsCanSaveState = false;
            // The restore is applied 100 ms later, posted to the grid view, rather than at once.
            mRSGridView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mLiveGridAdapter.replaceMapData(restoreChannelMap);
                    mLiveGridAdapter.setCurrentPageIndex(currentPage);
                    mLiveGridAdapter.setSelectedPosition(currentIndex);
                    mLiveGridAdapter.setShowView(splitMode, true, false);
                    mLiveGridAdapter.setPreShowView(previousShowView);
                    flagIsCanSaveState = true;
                }
            }, 100);
        }
    }

    private void restoreShowMode() {
        // A null tab leaves the child views and the toolbar mode untouched.
        if (mLiveViewModel.currentTab.get() == null) {
            return;
        }

        clearChildView();

        int currentTab = mLiveViewModel.currentTab.get();
        if (currentTab == 6) {
            isShowSplit = false;
            showSplitView();
        } else if (currentTab == 1) {
            createPtzToolView();
        } else if (currentTab == 2) {
            showFishEyeView();
        } else if (currentTab == 3) {
            showGroupView();
        } else if (currentTab == 4) {
            showStreamTypeView();
        } else if (currentTab == 5 || currentTab == 11) {
            showTalkView();
        } else if (currentTab == 9) {
            showSetAllStreamTypeView();
        } else if (currentTab == 10){
            // Tab 10 needs a speaker device. Without one the tab falls back to 0, so the toolbar
            // below returns to normal mode.
            if (null != curIpSpeakerDevice) {
                showSpeakerView(curIpSpeakerDevice);
            } else {
                mLiveViewModel.currentTab.set(0);
            }
        } else if (currentTab == 13){
            showPanoramaView();
        }
        // currentTab is read again here because the tab 10 branch can reset it to 0. Normal
        // toolbar mode holds only when the final tab is 0.
        if (mLiveViewModel.currentTab.get() != 0) {
            mLiveViewModel.bottomToolbarState.isNormalMode.set(false);
        } else {
            mLiveViewModel.bottomToolbarState.isNormalMode.set(true);
        }
    }

    private void restoreToolButton() {
        if (mLiveViewModel == null) {
            return;
        }
        mLiveViewModel.showFaceView();
    }

    /**
     * Does nothing while a restore from restorePlayerData is still pending, so the saved values
     * are kept until the restore has been applied.
     */
    private void saveLiveData() {
        if (flagIsCanSaveState) {
            PrefsHelper.setInt(mainActivity, "splitMode", mLiveGridAdapter.getShowView());
            PrefsHelper.setInt(mainActivity, "previousShowView", mLiveGridAdapter.getPreShowView());
            PrefsHelper.setString(mainActivity, "channelNos", mLiveGridAdapter.getStopChannels());
            PrefsHelper.setInt(mainActivity, "currentPage", mLiveGridAdapter.getCurPageIndex());
            PrefsHelper.setInt(mainActivity, "currentIndex", mLiveGridAdapter.getCurrentPosition());
        }
    }

    private void setBottomToolbarHeight() {
        // The hide timer is started, and the land binding's toolbar is used, only when C0_2.p() is
        // true.
        if (C0_2.p()) {
            startTimerToHideLandTool();
        }
        LinearLayout bottomLayout;
        if (C0_2.p()) {
            bottomLayout = mLandBindView.bottomToolbar.toolbarLayout;
        } else {
            bottomLayout = mBindingView.bottomToolbar;
        }
        if (bottomLayout != null) {
            final LinearLayout toolbarLayout = bottomLayout;
            // getY is read in a posted runnable so the value comes after layout. Before layout it
            // would still be 0.
            bottomLayout.post(new Runnable() {
                @Override
                public void run() {
                    if (toolbarLayout != null) {
                        mLiveViewModel.setBottomToolbarTop((int) toolbarLayout.getY());
                    } else {
                        AppLog.Logger.log("LiveFragment", "bottomLayout is null");
                    }
                }
            });
        }
    }

    private void setDefaultSplitSrc() {
        mLiveViewModel.bottomToolbarState.splitIconRes.set(AppResources.drawable.ic_split);
    }

    private void setHWDecodeStatus() {
        if (mLiveGridAdapter == null) {
            return;
        }
        boolean isUseHardwareConfig = PrefsHelper.getBoolean(getActivity(), "configHardwareDecode", false);
        mLiveGridAdapter.setUseHWDecode(isUseHardwareConfig);
    }

    private void setLandRSGridViewLayoutParam(boolean isFullScreen) {
        ViewGroup.LayoutParams layoutParams = null;
        if (!isFullScreen) {
            // The grid takes 55% of the container width when not full screen, e.g. 2000 px wide
            // gives 1100 px. getWidth is 0 before the first layout pass, which would give a
            // zero-width grid.
            int width = (int) (mConstraintLayout.getWidth() * 0.55);
            layoutParams = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        mRSGridView.setLayoutParams(layoutParams);
    }

    private void setOpenGLSurfaceShowMode(int splitMode) {
        if (mLiveViewModel.currentVideoView.get() == null
                || mLiveViewModel.currentVideoView.get().getVideoView() == null
                || mLiveViewModel.currentVideoView.get().getVideoView().getOpenGLSurfaceView() == null) {
            return;
        }
        // Only reached when the whole chain from current video view down to the OpenGL surface is
        // non-null.
        mLiveViewModel.currentVideoView.get().getVideoView().getOpenGLSurfaceView().setShowMode(splitMode);
    }

    private void setRefreshHeader() {
        if (mClassicsHeader == null) {
            return;
        }
        // The label is wrapped in single quotes so SimpleDateFormat prints it literally instead of
        // reading its letters as pattern fields. The date part gives text like "3-7 09:05".
        String timeFormatString = "'" + getString(AppResources.string.srl_header_last_updated) + "' M-d HH:mm";
        SimpleDateFormat dateFormat = new SimpleDateFormat(timeFormatString, Locale.getDefault());
        mClassicsHeader.setTimeFormat(dateFormat);
    }

    private void setShowMode(int showMode) {
        // The same code sets both the tab and the OpenGL surface's show mode.
        mLiveViewModel.currentTab.set(showMode);
        setOpenGLSurfaceShowMode(showMode);
    }

    private void setUpMenu() {
        // Cleared first so repeated calls do not add duplicate items.
        mMenuItems.clear();

        MenuItem remoteSettingItem = mRemoteSettingItem = new MenuItem(AppResources.drawable.ic_remotesetting,
                getString(AppResources.string.MENU_REMOTE_SETTING));
        addUpgradeDevicesCallback();
        mMenuItems.add(remoteSettingItem);
        // Every item after remote setting moves up one position when local setting is not
        // supported.
        if (ProductConfigs.currentConfig.isSupportLocalSetting()) {
            mMenuItems.add(new MenuItem(AppResources.drawable.ic_localsetting,
                    getString(AppResources.string.MENU_LOCAL_SETTING)));
        }

        mMenuItems.add(new MenuItem(AppResources.drawable.ic_file,
                getString(AppResources.string.MENU_FILE)));
        mMenuItems.add(new MenuItem(AppResources.drawable.ic_serverlist,
                getString(AppResources.string.MENU_DEVICE)));

        if (ProductConfigs.currentConfig.showNotification()) {
            mMenuItems.add(new MenuItem(AppResources.drawable.ic_notifications, getString(AppResources.string.MENU_NOTIFICATIONS), AlarmInfoRepostiory.INSTANCE.obserUnselectedCount));
        } else {
            mMenuItems.add(new MenuItem(AppResources.drawable.ic_notifications, getString(AppResources.string.MENU_NOTIFICATIONS)));
        }

        mMenuItems.add(new MenuItem(AppResources.drawable.ic_help,
                getString(AppResources.string.MENU_HELP)));
        mMenuItems.add(new MenuItem(AppResources.drawable.ic_about,
                getString(AppResources.string.MENU_ABOUT)));

        if (ProductConfigs.isBaeViewApp()) {
            int resId = s0.g("ic_support");
            // The support item is added only when s0.g does not return -1.
            if (resId != -1) {
                mMenuItems.add(new MenuItem(resId, getString(AppResources.string.IDS_SUPPORT_BAE)));
            }
        }

        MenuAdapter adapter = new MenuAdapter(requireContext());
        adapter.setItemList(mMenuItems);
        mBindingView.navList.setAdapter(adapter);
        mBindingView.navList.setOnItemClickListener(navClickListener);
    }

    private void setUpToolBar(View view) {
        initGoogleCastBtn(view);

        ImageView ivForcePreview = view.findViewById(AppResources.id.iv_force_preview);
        if (ProductConfigs.isBascomApp()) {
            ivForcePreview.setVisibility(View.GONE);
        } else {
            boolean isPreview = PrefsHelper.getBoolean(mainActivity, "force_preview", false);
            ivForcePreview.setVisibility(View.VISIBLE);
            int nLaunchType = PrefsHelper.getInt(mainActivity, "configLaunch", ProductConfigs.currentConfig.getDefaultLaunchType());
            // With launch type 0 the button always shows unselected, whatever force_preview holds.
            if (nLaunchType == 0) {
                ivForcePreview.setSelected(false);
            } else {
                ivForcePreview.setSelected(isPreview);
            }
        }

        changeToolbar(mLiveViewModel.pageText.get(), AppResources.drawable.ic_menu, AppResources.drawable.ic_more);
    }

    private void showEvaluateDialog(final int evaluateVersion) {
        // Not cancelable, so the dialog closes only through one of its two actions.
        new CustomDialog.MessageDialogBuilder(mainActivity, 1).setTitle("")
                .setMessage(getString(AppResources.string.LIVE_EVALUATE_LIKE)).setCancelable(false)
                .addAction(0, AppResources.string.LIVE_EVALUATE_LATER, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        long currentTime = System.currentTimeMillis();
                        // "Later" stores the current time as installDate and records no version.
                        PrefsHelper.setLong(mainActivity, "installDate", currentTime);
                        dialog.dismiss();
                    }
                })
                .setLeftAction(AppResources.string.LIVE_EVALUATE_YES, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        // The version is stored before the store page opens.
                        PrefsHelper.setInt(mainActivity, "evaluateVersionCode", evaluateVersion);
                        dialog.dismiss();
                        AppStoreUtils.openAppStore(getContext(), i_2.n());
                    }
                }).show();
    }

    private void showFaceIntelligenceView() {
        if (null == mLiveViewModel) {
            return;
        }
        if (null == mLiveViewModel.currentVideoView) {
            return;
        }
        if (null == faceIntelligenceView) {
            faceIntelligenceView = new FaceIntelligenceView(getContext());
        }
        if (null == mFaceContainerLayout) {
            mFaceContainerLayout = new RelativeLayout(mainActivity);
            mFaceContainerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap outside stops the face parameter request before the panel closes.
                    faceIntelligenceView.getFaceIntelligenceViewModel().stopHumanFaceParam();
                    callCloseView();
                }
            });
        }
        // Works as a toggle: a container with no parent opens panel 7, otherwise the open panel is
        // closed. Opening needs a channel whose device is connected.
        if (null == mFaceContainerLayout.getParent()) {
            LiveVideoViewViewModel videoViewViewModel = mLiveViewModel.currentVideoView.get();
            if (null == videoViewViewModel || null == videoViewViewModel.getRsChannel()
                    || null == videoViewViewModel.getRsChannel().getmDevice()) {
                return;
            }
            if (!videoViewViewModel.getRsChannel().getmDevice().isConnected.get()) {
                ToastUtils.T(AppResources.string.LIVE_ALERT_NEWDEVICE_DEVICE_OFFLINE);
                return;
            }

            // The load callback and the current video view are attached on every open, so the
            // panel follows the video view that is current at that moment.
            faceIntelligenceView.attachLoadInterface(this);
            faceIntelligenceView.attachToLiveVideoView(mLiveViewModel.currentVideoView.get());
            faceIntelligenceView.getFaceIntelligenceViewModel().startHumanFaceParam();
            showView(7);
        } else {
            closeView();
        }
    }

    private void showFaceView() {
        if (mLiveViewModel != null) {
            mLiveViewModel.showFaceView();
        }
    }

    private void showFishEyeView() {
        if (fishEyeView == null) {
            fishEyeView = new FishEyeView(mainActivity, mFishEyeViewModel);
        }
        if (null == mFishEyeContainerLayout) {
            mFishEyeContainerLayout = new RelativeLayout(mainActivity);
        }
        // Same toggle pattern as the other panels: open panel 2 if the container is detached,
        // otherwise close.
        if (null == mFishEyeContainerLayout.getParent()) {
            showView(2);
        } else {
            closeView();
        }
    }

    private void showFlingView(){
        if (null == mFlingDeviceView) {
            mFlingDeviceView = new FlingDeviceView(mainActivity);
        }
        // Panel 8 has no container of its own; the view's own parent decides between open and
        // close.
        if (null == mFlingDeviceView.getParent()) {
            showView(8);
        } else {
            closeView();
        }
    }

    private void showGroupView() {
        // Does nothing unless favorite groups are enabled in the product config.
        if (!ProductConfigs.currentConfig.isUseFavoriteGroup()) {
            return;
        }
        if (groupChannelView == null) {
            groupChannelView = new GroupChannelView(mainActivity, mLiveViewModel);
            groupChannelView.setLiveViewModel(mLiveViewModel);
            // Registered only when the view is first created, so repeated opens do not register it
            // again.
            mLiveViewModel.addLiveVideoInterface(groupChannelView);
        }
        if (null == mGroupContainerLayout) {
            mGroupContainerLayout = new RelativeLayout(mainActivity);
            mGroupContainerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callCloseView();
                }
            });
        }
        if (null == mGroupContainerLayout.getParent()) {
            showView(3);
        } else {
            closeView();
        }
    }

    private void showPanoramaView(){
        if (panoramaView == null) {
            // The channel is captured only on first creation. Later opens reuse this view model
            // even if the current video view has changed. currentVideoView must hold a value on
            // that first call.
            RSChannel channel = mLiveViewModel.currentVideoView.get().getRsChannel();
            mPanoramaViewModel = new PanoramaViewModel(mainActivity, channel);
            panoramaView = new PanoramaView(mainActivity, mPanoramaViewModel, getViewLifecycleOwner());
        }
        if (mPanoramaLayout == null) {
            mPanoramaLayout = new RelativeLayout(mainActivity);
            mPanoramaLayout.setBackgroundColor(Color.TRANSPARENT);
            mPanoramaLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callCloseView();
                }
            });
        }
        if(mPanoramaLayout.getParent() == null){
            showView(13);
        }else {
            closeView();
        }
    }

    private void showProgressDialog() {
        // No-op when the dialog was never created or is already showing.
        if (null != mProgressDialog && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    private void showPtzToolView(List<Integer> presets,
            List<PtzNewBallHeadCameraGetParameterResponseBean.PresetPointObj> panTiltPatterns) {
        if (ptzToolView == null) {
            // Presets, patterns and channel are used only when the view is first created. Later
            // calls reuse the existing view and do not apply new lists.
            mPtzToolViewModel.setRSChannel(mLiveViewModel.currentVideoView.get().getRsChannel());
            ptzToolView = new PtzToolView(mainActivity, mPtzToolViewModel, presets, panTiltPatterns);
        }
        if (null == mPtzToolContainerLayout) {
            mPtzToolContainerLayout = new RelativeLayout(mainActivity);
        }
        if (null == mPtzToolContainerLayout.getParent()) {
            showView(1);
        } else {
            closeView();
        }
    }

    private void showRelayLimitDialogTip() {
        // Keeps more than one tip from stacking. The flag is cleared only by the confirm action.
        if (isShowRelayLimitDialog) {
            return;
        }
        int relayLimitTime = 10;
        // The limit value 10 is formatted into the tip string.
        String tips = String.format(com.blankj.utilcode.util.H0_2.d(AppResources.string.video_player_relay_mode_time_out_tip), relayLimitTime);
        new CustomDialog.MessageDialogBuilder(requireContext(), 1).setCancelable(false)
                .setTitle(AppResources.string.AUTHORITY_NOTICE_TITLE)
                .setMessage(tips)
                .addAction(0, getString(AppResources.string.IDS_CONFIRM), 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        dialog.dismiss();
                        isShowRelayLimitDialog = false;
                    }
                }).show();
        isShowRelayLimitDialog = true;
    }

    private void showSetAllStreamTypeView(){
        if (null == setAllStreamTypeView) {
            setAllStreamTypeView = new SetAllStreamTypeView(mainActivity, mSetAllStreamTypeViewModel);
        }
        if (null == mSetAllStreamTypeContainerLayout) {
            mSetAllStreamTypeContainerLayout = new RelativeLayout(mainActivity);
            mSetAllStreamTypeContainerLayout.setBackgroundColor(Color.TRANSPARENT);
            mSetAllStreamTypeContainerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callCloseView();
                }
            });
        }
        if (null == mSetAllStreamTypeContainerLayout.getParent()) {
            // The live view model is passed on every open, before the panel is shown as panel 9.
            mSetAllStreamTypeViewModel.setLiveViewModel(mLiveViewModel);
            showView(9);
        } else {
            closeView();
        }
    }

}
