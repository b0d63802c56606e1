/*
 * Shows one-time tutorial overlays on the remote playback screen, one for the playback controls
 * and one for the opened calendar. Each method checks its own flag in TutorialViewStateStore,
 * builds a TutorialView, passes it to setTutorialView and stores the flag. Unlike the live view
 * helpers, neither method sets the other's flag.
 */
package com.dallatia.camviewplus.customwidget.tutorialview;

import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.base.BaseActivity;

public class RemotePlayBackTutorialView {

    //基本操作引导页
    public static void showBasicTutorialView(BaseActivity context) {
        if (!TutorialViewStateStore.hasShowRemotePlayBackBasic(context)) {
            // The six targets run in this order: next frame, slow, fast, play or pause, stop all,
            // then the thumbnails title button.
            TutorialView tutorialView = new TutorialView.Builder(context)
                    .setViewTargets(new TutorialViewTarget(AppResources.id.next_frame, context, AppResources.string.GUIDEPAGE_PLAYBACK_SIGNAL, 1, 40, false),
                            new TutorialViewTarget(AppResources.id.slow, context, AppResources.string.GUIDEPAGE_PLAYBACK_SLOW, 1, 60, false),
                            new TutorialViewTarget(AppResources.id.fast, context, AppResources.string.GUIDEPAGE_PLAYBACK_FAST, 1, 40, false),
                            new TutorialViewTarget(AppResources.id.play_or_pause, context, AppResources.string.GUIDEPAGE_PLAYBACK_STARTORSTOP, 0, 40, false),
                            new TutorialViewTarget(AppResources.id.stop_all, context, AppResources.string.GUIDEPAGE_PLAYBACK_STOPALL, 0, 70, false),
                            new TutorialViewTarget(AppResources.id.iv_title_thumbnails_view, context, AppResources.string.PLAYBACK_THUMBNAIL_TITLE_THUMBNAIL, 1, 40, false)).build();
            context.setTutorialView(tutorialView);
            TutorialViewStateStore.storeShowRemotePlayBackBasic(context);
        }
    }

    //日历操作引导页
    public static void showCalendarTutorialView(BaseActivity context) {
        if (!TutorialViewStateStore.hasShowRemotePlayBackCalendar(context)) {
            // Shows a single target on the opened calendar. This is the only builder in this class
            // that also calls setButtonPosition, here with 10.
            TutorialView tutorialView = new TutorialView.Builder(context)
                    .setViewTargets(new TutorialViewTarget(AppResources.id.lll_opened_canlendar, context, AppResources.string.GUIDEPAGE_PLAYBACK_CALENDAR, 0, 60, true))
                    .setButtonPosition(10)
                    .build();
            context.setTutorialView(tutorialView);
            TutorialViewStateStore.storeShowRemotePlayBackCalendar(context);
        }
    }
}
