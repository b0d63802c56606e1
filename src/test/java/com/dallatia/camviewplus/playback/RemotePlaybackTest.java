package com.dallatia.camviewplus.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.ThumbnailsListAdapter;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;
import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.customwidget.wheelview.WheelView;
import com.dallatia.camviewplus.databinding.ActivityDownloadRecordBinding;
import com.dallatia.camviewplus.file.LocalFilesTest;
import com.dallatia.camviewplus.functions.SyncPlaybackManager;
import com.dallatia.camviewplus.model.data.FileItemData;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.playback.downloadrecord.DownloadRecordActivity;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailActivity;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailItem;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.PrefsHelper;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Remote playback opened from live view (a sticky channel event, then RemotePlayActivity) for a
 * recorder on the device stand-in, whose recordings are listed in its device-state.json: month
 * search, day search, play, seek and download of a record; a day without records; the event-type
 * filter; thumbnails; sync playback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestSupport.SurfaceViewWithSurface.class)
public class RemotePlaybackTest {

    /** Runs the main looper's clock forward while the device stand-in reports on its own thread. */
    private static void idle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Sets the picker's hour and minute wheels and confirms, as the user does. */
    private static void pickTime(int hour, int minute) {
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((WheelView) picker.getContentView().findViewById(R.id.popupwindow_date_picker_hour_wv)).setCurrentItem(hour);
        ((WheelView) picker.getContentView().findViewById(R.id.popupwindow_date_picker_minute_wv)).setCurrentItem(minute);
        picker.getContentView().findViewById(R.id.popupwindow_date_picker_sure_tv).performClick();
        idle(200);
    }

    /** The playback screen last opened, to pause and resume it as Android does. */
    private static ActivityController<RemotePlayActivity> player;

    /** Opens remote playback of the device's channels the way live view does. */
    private static RemotePlayBackFragment openPlayback(RSDevice device) {
        PlaybackEvent<List<RSChannel>> event = new PlaybackEvent<>(16);
        event.setData(new ArrayList<>(device.getChannelList()));
        EventBus.getDefault().postSticky(event);
        player = Robolectric.buildActivity(RemotePlayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RemotePlayActivity.class)).setup();
        idle(3000);
        return (RemotePlayBackFragment) player.get().getSupportFragmentManager().getFragments().get(0);
    }

    /** Turns the calendar to June 2025, picks the 3rd and gives the selected window its surface. */
    private static RemotePlaybackVideoViewViewModel playJune3(RemotePlayBackFragment fragment) {
        fragment.mRemotePlayBackViewModel.showCalendarPanel();
        fragment.onMonthChanged(2025, 5);
        idle(1000);
        fragment.onDayClick(2025, 5, 3, true);
        idle(1000);
        return withSurface(fragment.mRemotePlayBackViewModel.mVideoViewModel.get());
    }

    /** Gives the window its surface, as the window system does; its playback then opens. */
    private static RemotePlaybackVideoViewViewModel withSurface(RemotePlaybackVideoViewViewModel video) {
        SurfaceHolder holder = video.getVideoView().getSurfaceView().getHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(((ShadowSurfaceView.FakeSurfaceHolder) holder).getCallbacks())) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, 0, 320, 180);
        }
        idle(500);
        return video;
    }

    @Test
    public void searchPlaySeekAndDownload() {
        MainActivity main = AppTestSupport.startMain();
        RemotePlayBackFragment fragment = openPlayback(AppTestSupport.addDevice("admin123"));
        RemotePlayBackViewModel model = fragment.mRemotePlayBackViewModel;
        RemotePlaybackVideoViewViewModel video = playJune3(fragment);

        // Month search: June 2025 marks the days the shown channels recorded.
        assertEquals("days 3, 5, 17 and 18", (1 << 2) | (1 << 4) | (1 << 16) | (1 << 17), model.getMonthSearchResult());
        // Day search: the 3rd lists the selected channel's two records on the time bar.
        assertEquals(0, video.getRsChannel().getModel().getChannelNO());
        assertEquals(2, video.getmRemotePlaybackInfo().getmDaySearchResult().getVideoHourOfDayInfoList().size());
        // Play: with its surface the window's playback session opens and frames arrive.
        assertNotEquals(0, video.getRsPlayback().getSessionId());
        assertTrue(video.getRsChannel().isPlaybackPlaying.get());
        assertFalse("frames arrived", video.progressVisible.get());

        // Seek: dragging the time bar to 12:05 moves the playback there.
        long seekTo = TimeUtils.string2Millis("2025-06-03 12:05:00");
        model.onBarMove(seekTo);
        model.onBarMoveFinish(seekTo);
        assertEquals("2025-06-03 12:05:00", video.getCurrentTime());

        // Download: 08:00 to 08:10, inside the first record, is saved as a video file.
        video.downloadRecord();
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DownloadRecordActivity downloadActivity = Robolectric.buildActivity(DownloadRecordActivity.class, download).setup().get();
        ActivityDownloadRecordBinding screen = DataBindingUtil.findBinding(
                ((ViewGroup) downloadActivity.findViewById(android.R.id.content)).getChildAt(0));
        screen.startTimeTv.performClick();
        pickTime(8, 0);
        screen.endTimeTv.performClick();
        pickTime(8, 10);
        screen.downloadBtn.performClick();
        idle(1000);
        String[] videos = new File(AppUtil.videoDir).list((dir, name) -> name.endsWith(".mp4") && name.contains("Camera 1"));
        assertEquals(1, videos.length);
        // The finished download gets its cover picture beside it (the transfer ends a moment later).
        AppTestSupport.waitFor(() -> new File(AppUtil.coverDir).list().length == 1);
        assertEquals(1, new File(AppUtil.coverDir).list().length);
        // It holds the recording's stream, so the file section lists it.
        List<FileItemData> files = LocalFilesTest.listedFiles(main);
        assertEquals(1, files.size());
        assertEquals(new File(AppUtil.videoDir, videos[0]).getPath(), files.get(0).filePath.get());
    }

    /** The recorder plays back its main stream only: a day picked plays the main stream, whatever stream its channel shows live. */
    @Test
    public void aRecorderWithoutSubStreamPlaybackPlaysItsMainStream() {
        AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        assertFalse(device.isSupportDoubleStreamPlayback());
        RemotePlaybackVideoViewViewModel video = playJune3(openPlayback(device));
        assertEquals(RSDefine.StreamType.MainStream, video.getmRemotePlaybackInfo().getmStreamType());
    }

    @Test
    public void turningThePhoneKeepsTheCalendarsMonth() {
        AppTestSupport.startMain();
        RemotePlayBackFragment fragment = openPlayback(AppTestSupport.addDevice("admin123"));
        fragment.mRemotePlayBackViewModel.showCalendarPanel();
        fragment.onMonthChanged(2025, 5);
        idle(1000);

        // Turned to landscape, the calendar still shows June 2025: its next-month arrow goes to July.
        RuntimeEnvironment.setQualifiers("+land");
        player.configurationChange();
        idle(1000);
        AppTestSupport.layOut(player.get());
        View calendar = player.get().findViewById(R.id.calendar);
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, calendar.getWidth() - 1, 1, 0));
        assertEquals("2025-07", fragment.mRemotePlayBackViewModel.calendarDateOfMonth.get());
    }

    @Test
    public void dayWithoutRecordsPlaysNothing() {
        AppTestSupport.startMain();
        RemotePlayBackFragment fragment = openPlayback(AppTestSupport.addDevice("admin123"));
        RemotePlayBackViewModel model = fragment.mRemotePlayBackViewModel;
        RemotePlaybackVideoViewViewModel video = model.mVideoViewModel.get();

        // Today has no records on the device: the window says so and no playback is left open.
        assertEquals(fragment.getString(R.string.PLAYBACK_SEARCH_RECORD_MSG_NOVIDEO), video.currentStatusText.get());
        assertEquals(null, video.getRsPlayback());

        // A day the calendar left unmarked starts no search.
        String begin = video.getmRemotePlaybackInfo().getmBeginTime();
        fragment.onDayClick(2025, 5, 4, false);
        idle(500);
        assertEquals(begin, video.getmRemotePlaybackInfo().getmBeginTime());
    }

    @Test
    public void eventTypeFilterListsTheRecordersTypesAndSearchesAgain() {
        AppTestSupport.startMain();
        RemotePlayBackFragment fragment = openPlayback(AppTestSupport.addDevice("admin123"));
        RemotePlaybackVideoViewViewModel video = playJune3(fragment);
        assertEquals(2, video.getmRemotePlaybackInfo().getmDaySearchResult().getVideoHourOfDayInfoList().size());

        // The filter offers the recorder's common types, all checked; unchecking motion searches again.
        fragment.mRemotePlayBackViewModel.showRecordTypePanel();
        RecyclerView types = fragment.getView().findViewById(R.id.recordtype_list);
        AppTestSupport.waitFor(() -> types.getChildCount() > 0);
        types.getChildAt(0).findViewById(R.id.iv_item_expand_image).performClick();
        AppTestSupport.waitFor(() -> types.getChildCount() > 3);
        List<String> labels = new ArrayList<>();
        for (int i = 1; i < types.getChildCount(); i++) {
            labels.add(((TextView) types.getChildAt(i).findViewById(R.id.tv_setting_item_label)).getText().toString());
            assertTrue(((CheckBox) types.getChildAt(i).findViewById(R.id.cb_select)).isChecked());
        }
        assertEquals(Arrays.asList(fragment.getString(R.string.PLAYBACK_TOOLBAR_RECORD_IO),
                fragment.getString(R.string.PLAYBACK_TOOLBAR_RECORD_MOTION),
                fragment.getString(R.string.PLAYBACK_TOOLBAR_RECORD_NORMAL)), labels);
        types.getChildAt(2).findViewById(R.id.cb_select).performClick();
        idle(1000);
        // The day's list holds the new search's one recording, the normal one, and no longer the motion one.
        List<VideoHourOfDayInfo> day = video.getmRemotePlaybackInfo().getmDaySearchResult().getVideoHourOfDayInfoList();
        assertEquals(1, day.size());
        assertEquals(1, day.get(0).getType());
    }

    /** The colour that the view shows at the middle of the picture, which lies inside it. */
    private static int shownAt(View view, View picture) {
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        int x = picture.getWidth() / 2, y = picture.getHeight() / 2;
        return view == picture ? drawn.getPixel(x, y) : drawn.getPixel(picture.getLeft() + x, picture.getTop() + y);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thumbnailsListTheDaysRecordingsAndOneOpensItsTime() {
        AppTestSupport.startMain();
        RemotePlayBackFragment fragment = openPlayback(AppTestSupport.addDevice("admin123"));
        playJune3(fragment);

        fragment.getView().findViewById(R.id.fl_title_next).performClick();
        Intent open = shadowOf(player.get()).getNextStartedActivity();
        player.pause().stop();
        ThumbnailActivity thumbnails = (ThumbnailActivity) AppTestSupport.start(open).get();
        RecyclerView list = thumbnails.findViewById(R.id.thumbnail_list);
        AppTestSupport.waitFor(() -> list.getChildCount() >= 2);
        // June 3's two recordings, newest first, each with its picture; the earlier one is picked.
        List<ThumbnailItem> items = ((ThumbnailsListAdapter) list.getAdapter()).getData();
        assertEquals(Arrays.asList("12:00:00", "08:00:00"), Arrays.asList(items.get(0).startTime.get(), items.get(1).startTime.get()));
        for (int i = 0; i < 2; i++) {
            ImageView picture = list.getChildAt(i).findViewById(R.id.iv_thumbnail);
            AppTestSupport.waitFor(() -> picture.getDrawable() != null);
            AppTestSupport.layOut(thumbnails);
            assertEquals("nothing covers the picture", shownAt(picture, picture), shownAt(list.getChildAt(i), picture));
        }
        list.getChildAt(1).findViewById(R.id.iv_thumbnail).performClick();
        assertTrue(thumbnails.isFinishing());

        shadowOf(player.get()).receiveResult(open, Activity.RESULT_OK, shadowOf(thumbnails).getResultIntent());
        player.restart().start().resume();
        idle(3000);
        RemotePlaybackVideoViewViewModel video = withSurface(fragment.mRemotePlayBackViewModel.mVideoViewModel.get());
        assertEquals("2025-06-03 08:00:00", video.getCurrentTime());
    }

    @Test
    public void syncPlaybackSeeksTheSyncSession() {
        AppTestSupport.startMain();
        PrefsHelper.setBoolean(RuntimeEnvironment.getApplication(), "configSyncPlay", true);
        RemotePlayBackFragment fragment = openPlayback(AppTestSupport.addDevice("admin123"));
        RemotePlaybackVideoViewViewModel video = playJune3(fragment);

        // With sync playback set, the window's session joins one sync playback, which the seek moves.
        assertTrue(fragment.mRemotePlayBackViewModel.isSyncPlayObservable.get());
        // Its time bar follows the sync playback, on the recording's day.
        ScalableTimebarView bar = fragment.getView().findViewById(R.id.timebar);
        AppTestSupport.waitFor(() -> TimeUtils.millis2String(bar.getCurrentTimeInMillisecond()).startsWith("2025-06-03"));
        assertTrue(TimeUtils.millis2String(bar.getCurrentTimeInMillisecond()).startsWith("2025-06-03"));
        long seekTo = TimeUtils.string2Millis("2025-06-03 08:20:00");
        fragment.mRemotePlayBackViewModel.onBarMove(seekTo);
        fragment.mRemotePlayBackViewModel.onBarMoveFinish(seekTo);
        assertEquals("2025-06-03 08:20:00", SyncPlaybackManager.getInstance().getCurrentPlayTime());
        assertEquals("2025-06-03 08:20:00", video.getCurrentTime());
    }

    /**
     * A USB backup started on the recorder, its screen left and opened again while the backup runs
     * (as playback's backup button does then): its cancel shows there that the backup is cancelled.
     */
    @Test
    public void usbBackupScreenOpenedAgainShowsItsCancel() {
        AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice("admin123");
        Intent settings = new Intent(RuntimeEnvironment.getApplication(), USBBackUpActivity.class)
                .putExtra("devicekey", device.getModel().getPrimaryKey().longValue());
        Activity backup = Robolectric.buildActivity(USBBackUpActivity.class, settings).setup().get();
        AppTestSupport.waitFor(() -> ((RecyclerView) backup.findViewById(R.id.usb_backup_recycer)).getAdapter() != null
                && ((RecyclerView) backup.findViewById(R.id.usb_backup_recycer)).getAdapter().getItemCount() > 0);
        backup.findViewById(R.id.tv_title_save).performClick();
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent running = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Robolectric.buildActivity(USBBackUpUpdateActivity.class, running).setup().pause().stop().destroy();
        Activity again = Robolectric.buildActivity(USBBackUpUpdateActivity.class, running).setup().get();
        ViewGroup screen = (ViewGroup) ((ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0);
        View[] cancel = new View[1];
        for (int i = 0; i < screen.getChildCount(); i++) if (screen.getChildAt(i) instanceof Button) cancel[0] = screen.getChildAt(i);
        AppTestSupport.waitFor(() -> cancel[0].isShown()); // the backup runs
        assertTrue(cancel[0].isShown());
        cancel[0].performClick();
        String cancelled = again.getString(R.string.USB_BACKUP_STATUS_CANCEL);
        TextView status = (TextView) screen.getChildAt(1);
        AppTestSupport.waitFor(() -> cancelled.equals(status.getText().toString()));
        assertEquals(cancelled, status.getText().toString());
    }
}
