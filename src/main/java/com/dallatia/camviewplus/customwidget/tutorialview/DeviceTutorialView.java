/*
 * Shows one-time tutorial overlays for the device list and server list screens. Each method checks
 * a flag in TutorialViewStateStore and builds a TutorialView from TutorialViewTarget entries. It
 * hands the view to the BaseActivity with setTutorialView, then stores the flag so the overlay is
 * not shown again.
 */
package com.dallatia.camviewplus.customwidget.tutorialview;

import android.view.View;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 引导页输出类
 */
public class DeviceTutorialView {

    //设备列表页面引导页
    public static void showDeviceListTutorialView(BaseActivity context, View rl_bottom) {
        if (!TutorialViewStateStore.hasShowDeviceList(context)) {
            // The six targets are built against rl_bottom rather than the activity, and they keep
            // the order in which they are added.
            List<TutorialViewTarget> targetList = new ArrayList<>();
            targetList.add(new TutorialViewTarget(AppResources.id.iv_delete, rl_bottom, AppResources.string.GUIDEPAGE_DEVICELIST_DELETE, 1, 40, false));
            targetList.add(new TutorialViewTarget(AppResources.id.iv_edit, rl_bottom, AppResources.string.GUIDEPAGE_DEVICELIST_EDIT, 1, 80, false));
            targetList.add(new TutorialViewTarget(AppResources.id.iv_Sticky, rl_bottom, AppResources.string.GUIDEPAGE_DEVICELIST_STICKY, 1, 100, false));
            targetList.add(new TutorialViewTarget(AppResources.id.iv_device_qr_code, rl_bottom, AppResources.string.GUIDEPAGE_DEVICELIST_QRCODE, 2, 60, true));
            targetList.add(new TutorialViewTarget(AppResources.id.iv_preview, rl_bottom, AppResources.string.GUIDEPAGE_DEVICELIST_PLAY, 1, 60, false));
            targetList.add(new TutorialViewTarget(AppResources.id.iv_google_home, rl_bottom, AppResources.string.GUIDEPAGE_DEVICELIST_GHOME, 1, 100, false));

            context.setTutorialView(new TutorialView.Builder(context)
                    .setViewTargets(targetList)
                    .build());
            // Storing the device edit flag as well means a later showServerListTutorialView call
            // does nothing once the device list tutorial has been shown.
            TutorialViewStateStore.storeShowDeviceList(context);
            TutorialViewStateStore.storeShowDeviceEdit(context);
        }
    }

    //设备添加页面引导页
    public static void showServerListTutorialView(BaseActivity context) {
        // Only the device edit flag is checked here, and showDeviceListTutorialView also sets that
        // flag.
        if (!TutorialViewStateStore.hasShowDeviceEdit(context)) {
            TutorialView tutorialView = new TutorialView.Builder(context)
                    .setViewTargets(new TutorialViewTarget(AppResources.id.iv_export_device, context, AppResources.string.HELP_DEVICE_FIRST_TEN, 1, 60, false),
                            new TutorialViewTarget(AppResources.id.iv_title_next, context, AppResources.string.GUIDEPAGE_DEVICELIST_ADDNEWDEVICE, 1, 80, false))
                    .build();
            context.setTutorialView(tutorialView);
            TutorialViewStateStore.storeShowDeviceEdit(context);
        }
    }
}
