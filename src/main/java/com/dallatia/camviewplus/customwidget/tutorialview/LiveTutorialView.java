/*
 * Shows one-time tutorial overlays on the live view screen for basic controls, the device list,
 * PTZ controls and fisheye controls. Each show method checks its flag in TutorialViewStateStore,
 * builds a TutorialView from TutorialViewTarget entries tied to view ids in the activity, passes
 * it to setTutorialView and stores the flag. The targets that appear depend on ProductConfigs. The
 * basic and device list methods set each other's flags, so only the first one called ever shows.
 * isShowPTZTutorialView reports whether any PTZ panel is on screen.
 */
package com.dallatia.camviewplus.customwidget.tutorialview;

import android.view.View;
import android.widget.FrameLayout;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;

public class LiveTutorialView {

    //基本显示引导页
    public static void showBasicTutorialView(BaseActivity context) {
        if (!TutorialViewStateStore.hasShowLiveBasic(context)) {
            // With favorite groups on, iv_title_next is added as the third target, giving four;
            // otherwise there are three.
            if(ProductConfigs.currentConfig.isUseFavoriteGroup()) {
                TutorialView tutorialView = new TutorialView.Builder(context)
                        .setViewTargets(new TutorialViewTarget(AppResources.id.btn_playback, context, AppResources.string.GUIDEPAGE_LIVE_PLAYBACK_BUTTON, 2, 40, false),
                                new TutorialViewTarget(AppResources.id.iv_title_menu, context, AppResources.string.GUIDEPAGE_LIVE_MENU_BUTTON, 1, 60, false),
                                new TutorialViewTarget(AppResources.id.iv_title_next, context, AppResources.string.GUIDEPAGE_LIVE_FAVORITE_BUTTON, 1, 40, false),
                                new TutorialViewTarget(AppResources.id.iv_proportion, context, AppResources.string.LIVE_VIDEO_RAY_RATIO, 1, 25, false)
                        ).build();
                context.setTutorialView(tutorialView);
            } else {
                TutorialView tutorialView = new TutorialView.Builder(context)
                        .setViewTargets(new TutorialViewTarget(AppResources.id.btn_playback, context, AppResources.string.GUIDEPAGE_LIVE_PLAYBACK_BUTTON, 2, 40, false),
                                new TutorialViewTarget(AppResources.id.iv_title_menu, context, AppResources.string.GUIDEPAGE_LIVE_MENU_BUTTON, 1, 60, false),
                                new TutorialViewTarget(AppResources.id.iv_proportion, context, AppResources.string.LIVE_VIDEO_RAY_RATIO, 1, 25, false)
                        ).build();
                context.setTutorialView(tutorialView);
            }
            // Both flags are stored, so a later showLiveDeviceTutorialView call finds its flag set
            // and shows nothing.
            TutorialViewStateStore.storeShowLiveBasicState(context);
            TutorialViewStateStore.storeShowLiveDeviceState(context);
        }
    }

    //设备列表(底部)引导页
    public static void showLiveDeviceTutorialView(BaseActivity context) {
        if (!TutorialViewStateStore.hasShowLiveDevice(context)) {
            if(ProductConfigs.currentConfig.isUseFavoriteGroup()) {
                // These are the same targets as the basic tutorial, in the same order, with
                // rl_device added last, so this overlay also covers the basic steps.
                TutorialView tutorialView = new TutorialView.Builder(context)
                        .setViewTargets(new TutorialViewTarget(AppResources.id.btn_playback, context, AppResources.string.GUIDEPAGE_LIVE_PLAYBACK_BUTTON, 2, 40, false),
                                new TutorialViewTarget(AppResources.id.iv_title_menu, context, AppResources.string.GUIDEPAGE_LIVE_MENU_BUTTON, 1, 60, false),
                                new TutorialViewTarget(AppResources.id.iv_title_next, context, AppResources.string.GUIDEPAGE_LIVE_FAVORITE_BUTTON, 1, 40, false),
                                new TutorialViewTarget(AppResources.id.iv_proportion, context, AppResources.string.LIVE_VIDEO_RAY_RATIO, 1, 25, false),
                                new TutorialViewTarget(AppResources.id.rl_device, context, AppResources.string.GUIDEPAGE_LIVE_DEVICE_LIST_BUTTON, 1, 60, true)
                        ).build();
                context.setTutorialView(tutorialView);
            }else {
                TutorialView tutorialView = new TutorialView.Builder(context)
                        .setViewTargets(new TutorialViewTarget(AppResources.id.btn_playback, context, AppResources.string.GUIDEPAGE_LIVE_PLAYBACK_BUTTON, 2, 40, false),
                                new TutorialViewTarget(AppResources.id.iv_title_menu, context, AppResources.string.GUIDEPAGE_LIVE_MENU_BUTTON, 1, 60, false),
                                new TutorialViewTarget(AppResources.id.iv_proportion, context, AppResources.string.LIVE_VIDEO_RAY_RATIO, 1, 25, false),
                                new TutorialViewTarget(AppResources.id.rl_device, context, AppResources.string.GUIDEPAGE_LIVE_DEVICE_LIST_BUTTON, 1, 60, true)
                        ).build();
                context.setTutorialView(tutorialView);
            }
            // Storing the basic flag as well keeps showBasicTutorialView from repeating the first
            // steps.
            TutorialViewStateStore.storeShowLiveDeviceState(context);
            TutorialViewStateStore.storeShowLiveBasicState(context);
        }
    }

    //云台控制引导页
    public static void showPTZTutorialView(BaseActivity context) {
        if (!TutorialViewStateStore.hasShowPTZ(context)) {
            // When this config check is true, no overlay is built, yet the flag below is still
            // stored, so later calls skip the PTZ tutorial.
            if (!ProductConfigs.currentConfig.isOnlyShowPtzAdjust()) {
                // Here the view is built first and its targets are set afterwards, with the target
                // list chosen by the product branch below.
                TutorialView tutorialView = new TutorialView.Builder(context).build();
                // When this check is true, the overlay gets six targets. The other branch adds
                // iv_automatic_calibration as the third target, which makes seven.
                if(ProductConfigs.isEneoInsightMobileApp()) {
                    tutorialView.setViewTargets(new TutorialViewTarget(AppResources.id.iv_direct, context, AppResources.string.GUIDEPAGE_PTZ_CONTROL, 0, 40, false),
                            new TutorialViewTarget(AppResources.id.iv_auto_focus, context, AppResources.string.HELP_LIVE_FIFTH_SEVEN, 1, 40, false),
                            new TutorialViewTarget(AppResources.id.iv_cruise, context, AppResources.string.GUIDEPAGE_PTZ_CURISE, 1, 40, false),
                            new TutorialViewTarget(AppResources.id.iv_preset, context, AppResources.string.GUIDEPAGE_PTZ_PRESET_POINT, 0, 60, false),
                            new TutorialViewTarget(AppResources.id.iv_adjustment, context, AppResources.string.GUIDEPAGE_PTZ_ADJUST, 1, 60, false),
                            new TutorialViewTarget(AppResources.id.iv_speedup, context, AppResources.string.GUIDEPAGE_PTZ_SPEED, 0, 40, false));
                }else{
                    tutorialView.setViewTargets(new TutorialViewTarget(AppResources.id.iv_direct, context, AppResources.string.GUIDEPAGE_PTZ_CONTROL, 0, 40, false),
                            new TutorialViewTarget(AppResources.id.iv_auto_focus, context, AppResources.string.HELP_LIVE_FIFTH_SEVEN, 1, 40, false),
                            new TutorialViewTarget(AppResources.id.iv_automatic_calibration, context, AppResources.string.IDS_AUTO_CALIBRATION, 1, 40, false),
                            new TutorialViewTarget(AppResources.id.iv_cruise, context, AppResources.string.GUIDEPAGE_PTZ_CURISE, 1, 40, false),
                            new TutorialViewTarget(AppResources.id.iv_preset, context, AppResources.string.GUIDEPAGE_PTZ_PRESET_POINT, 0, 60, false),
                            new TutorialViewTarget(AppResources.id.iv_adjustment, context, AppResources.string.GUIDEPAGE_PTZ_ADJUST, 1, 60, false),
                            new TutorialViewTarget(AppResources.id.iv_speedup, context, AppResources.string.GUIDEPAGE_PTZ_SPEED, 0, 40, false));
                }
                context.setTutorialView(tutorialView);
            }
            TutorialViewStateStore.storeShowPTZ(context);
        }
    }

    /**
     * Returns true if any of the six PTZ FrameLayouts is VISIBLE, and false if all six are
     * INVISIBLE or GONE. All six ids must exist in the activity's current layout, because a
     * missing one gives null and its getVisibility call throws.
     */
    public static boolean isShowPTZTutorialView(BaseActivity context) {
        FrameLayout flDirect = (FrameLayout) context.findViewById(AppResources.id.fl_direct);
        FrameLayout flAutoFocus = (FrameLayout) context.findViewById(AppResources.id.fl_auto_focus);
        FrameLayout flCruise = (FrameLayout) context.findViewById(AppResources.id.fl_cruise);
        FrameLayout flPreset = (FrameLayout) context.findViewById(AppResources.id.fl_preset);
        FrameLayout flAdjustMent = (FrameLayout) context.findViewById(AppResources.id.fl_adjustment);
        FrameLayout flSpeedUp = (FrameLayout) context.findViewById(AppResources.id.fl_speedup);

        // The || stops at the first visible panel, but the six lookups above have already run by
        // then.
        return flDirect.getVisibility() == View.VISIBLE || flAutoFocus.getVisibility() == View.VISIBLE ||
                flCruise.getVisibility() == View.VISIBLE || flPreset.getVisibility() == View.VISIBLE ||
                flAdjustMent.getVisibility() == View.VISIBLE || flSpeedUp.getVisibility() == View.VISIBLE;
    }

    public static void showFishEyesTutorialView(BaseActivity context) {
        // Shows two targets, iv_fish and then iv_initial, and stores the flag right after
        // setTutorialView, as the other methods do.
        if (!TutorialViewStateStore.hasShowLiveFishEye(context)) {
            TutorialView tutorialView = new TutorialView.Builder(context)
                    .setViewTargets(new TutorialViewTarget(AppResources.id.iv_fish, context, AppResources.string.GUIDEPAGE_FISH_INSTALLATION, 1, 60, false),
                            new TutorialViewTarget(AppResources.id.iv_initial, context, AppResources.string.GUIDEPAGE_FISH_RREVIEW, 0, 60, false))
                    .build();
            context.setTutorialView(tutorialView);
            TutorialViewStateStore.storeShowLiveFishEye(context);
        }

    }
}
