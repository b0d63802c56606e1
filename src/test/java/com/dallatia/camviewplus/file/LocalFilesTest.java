/*
 * Robolectric tests that drive MainActivity's file section, the file viewer and the record player
 * the way a user taps through them. Files are written into AppUtil's image, video and cover
 * folders, and the file fragment's list is laid out by hand so that its rows exist and can be
 * clicked. Each activity the app tries to start is taken from its shadow and built by the test.
 * The tests share those folders on disk, so each one deletes what it saved and the list counts
 * stay exact.
 */
package com.dallatia.camviewplus.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveViewTest;
import com.dallatia.camviewplus.model.data.FileItemData;
import com.dallatia.camviewplus.utils.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The file job as a user runs it from MainActivity's "file" section: a snapshot and a recording
 * saved under the app's folders are listed newest first with their thumbnails, the recording
 * opens in the viewer and plays in the record player to its end, and the snapshot is deleted from
 * the viewer, from disk and from the list.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalFilesTest {

    /**
     * Writes a 64x36 JPEG at quality 90 to the path, making any missing parent folders first;
     * tests also give it names ending in .mp4.
     */
    private static File picture(String path) throws Exception {
        File file = new File(path);
        // The result of mkdirs is ignored because the folders may already exist from an earlier
        // test.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * Switches MainActivity to the "file" section and waits until the fragment with that tag
     * exists. It then measures and lays out the list at 1080x1920, because a RecyclerView makes no
     * child rows until it is laid out, and getChildAt(0) would otherwise be null.
     */
    private static RecyclerView fileList(MainActivity main) {
        main.changeFragmentCallback("file", null);
        AppTestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("file") != null);
        RecyclerView list = main.getSupportFragmentManager().findFragmentByTag("file").getView().findViewById(R.id.file_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The files that MainActivity's "file" section lists, newest first. */
    @SuppressWarnings("unchecked")
    public static List<FileItemData> listedFiles(MainActivity main) {
        // getAdapter returns the plain RecyclerView type, so it is cast to the quick adapter to
        // reach its backing data list; calling this also switches the app to the file section.
        return ((BaseQuickAdapter<FileItemData, ?>) fileList(main).getAdapter()).getData();
    }

    /** Lets time pass before a screen is opened: the app drops a launch within 300 ms of the last. */
    private static void later() {
        // idleFor advances the main looper's clock by one second and runs every task that falls
        // due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A recording made on Live, opened from Files with the viewer's play button, plays from its start time. */
    @Test
    @Config(shadows = AppTestSupport.SurfaceViewWithSurface.class)
    public void aRecordingMadeOnLivePlaysFromItsStartTime() throws Exception {
        MainActivity main = AppTestSupport.startMain();
        LiveViewTest.recordOnLive(main, 3000);
        // The list is newest first, so index 0 is the recording just made on Live.
        FileItemData recording = listedFiles(main).get(0);
        try {
            RecyclerView list = fileList(main);
            assertTrue(recording.isVideoFile());
            later();
            list.getChildAt(0).findViewById(R.id.iv_cover).performClick();
            SnapShotDisPlayActivity viewer = Robolectric.buildActivity(SnapShotDisPlayActivity.class,
                    shadowOf(main).getNextStartedActivity()).setup().get();
            AppTestSupport.layOut(viewer);
            // The first pager page holds the recording, whose play button must be within the
            // window to take a click.
            View play = ((ViewGroup) viewer.findViewById(R.id.snapshot_viewpager)).getChildAt(0).findViewById(R.id.video_play);
            assertTrue(AppTestSupport.inWindow(play));
            later();
            play.performClick();
            RecordPlayActivity player = Robolectric.buildActivity(RecordPlayActivity.class,
                    shadowOf(viewer).getNextStartedActivity()).setup().get();
            // 200 ms of looper time lets the player start and fill in its time text.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // The player shows, to the second, the time that the recording was started and named at.
            long shown = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(player.viewModel.timeText.get()).getTime();
            // The shown text has no milliseconds, so up to a second can be lost: a stamp ending in
            // 100500 shows as 100000, which is 500 ms off and within the 1000 ms tolerance.
            assertEquals(recording.stamp.get(), shown, 1000);
        } finally {
            // The other test counts the files that it saves.
            new File(recording.filePath.get()).delete();
            new File(recording.coverPath.get()).delete();
        }
    }

    /** A seek in the portrait player, whose controls are locked on screen, leaves them shown past the auto-hide time. */
    @Test
    public void aSeekLeavesThePortraitPlayersLockedControlsShown() throws Exception {
        // The name has fields split by "%^%" and ends in a millisecond stamp, in the same form as
        // names the app lists.
        File recording = picture(AppUtil.videoDir + "7%^%recorder%^%3%^%CH1%^%1700000200000.mp4");
        try {
            // The path goes straight in as the "filePath" extra, skipping the list and the viewer.
            RecordPlayActivity player = Robolectric.buildActivity(RecordPlayActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    RecordPlayActivity.class).putExtra("filePath", recording.getPath())).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertTrue(player.viewModel.videoViewModel.playing.get() && player.viewModel.layoutLocked.get());
            // The seek bar is taken as the playbar's second child, so this cast breaks if that
            // layout's children change.
            SeekBar bar = (SeekBar) ((ViewGroup) player.findViewById(R.id.localplayback_playbar)).getChildAt(1);
            // The listener's touch start and stop callbacks are called directly, as a drag on the
            // bar would call them.
            shadowOf(bar).getOnSeekBarChangeListener().onStartTrackingTouch(bar);
            shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
            // A real sleep is used rather than looper time, so any timer measured by the wall
            // clock passes the auto-hide time; idle then runs whatever was posted meanwhile.
            Thread.sleep(5500);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(player.viewModel.layoutVisible.get());
        } finally {
            recording.delete();
        }
    }

    @Test
    public void listViewPlayAndDelete() throws Exception {
        // The recording and its cover share this base name; its stamp is later than the
        // snapshot's, so the recording lists first.
        String video = "7%^%recorder%^%3%^%CH1%^%1700000100000";
        File snapshot = picture(AppUtil.imageDir + "7%^%recorder%^%3%^%CH1%^%1700000000000.jpg");
        File recording = picture(AppUtil.videoDir + video + ".mp4");
        picture(AppUtil.coverDir + video + ".jpg");

        MainActivity main = AppTestSupport.startMain();
        RecyclerView list = fileList(main);
        // Exactly two items are expected, which holds only if the folders contain nothing else.
        assertEquals(2, list.getAdapter().getItemCount());
        View newest = list.getChildAt(0);
        ImageView cover = newest.findViewById(R.id.iv_cover);
        // Fires pre-draw listeners by hand, since nothing draws under Robolectric, so that cover
        // loading waiting on them can go on.
        list.getViewTreeObserver().dispatchOnPreDraw();
        AppTestSupport.waitFor(() -> cover.getDrawable() instanceof BitmapDrawable);
        assertTrue(cover.getDrawable() instanceof BitmapDrawable);

        // The row opens the viewer on the recording; its play button opens the record player.
        later();
        cover.performClick();
        Intent viewerIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(SnapShotDisPlayActivity.class.getName(), viewerIntent.getComponent().getClassName());
        SnapShotDisPlayActivity viewer = Robolectric.buildActivity(SnapShotDisPlayActivity.class, viewerIntent).setup().get();
        // The share button shows a picture.
        assertTrue(((ImageView) viewer.findViewById(R.id.iv_share)).getDrawable().getIntrinsicWidth() > 0);
        ViewGroup pager = viewer.findViewById(R.id.snapshot_viewpager);
        View play = null;
        // Looks through every pager page built so far and keeps the last one whose play icon is
        // visible, that is, a video page.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View icon = pager.getChildAt(i).findViewById(R.id.video_play);
            if (icon.getVisibility() == View.VISIBLE) play = icon;
        }
        assertNotNull(play);
        later();
        play.performClick();
        Intent playIntent = shadowOf(viewer).getNextStartedActivity();
        assertEquals(recording.getPath(), playIntent.getStringExtra("filePath"));
        RecordPlayActivity player = Robolectric.buildActivity(RecordPlayActivity.class, playIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        RecordPlayVideoViewViewModel video1 = player.viewModel.videoViewModel;
        assertTrue(video1.playing.get());
        // The video view's surface holder is Robolectric's fake holder, so surface events must be
        // sent by the test.
        ShadowSurfaceView.FakeSurfaceHolder holder =
                (ShadowSurfaceView.FakeSurfaceHolder) video1.getVideoView().getSurfaceView().getHolder();
        // The callbacks are copied first so that a callback which adds or removes callbacks while
        // it runs cannot break the loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        // Once playback ends, playing turns false and the video view releases its surface view.
        AppTestSupport.waitFor(() -> !video1.playing.get());
        assertFalse(video1.playing.get());
        assertEquals(null, video1.getVideoView().getSurfaceView());
        player.finish();

        // The snapshot, the viewer's second page, is deleted with the toolbar's delete button.
        ((androidx.viewpager.widget.ViewPager) pager).setCurrentItem(1);
        viewer.findViewById(R.id.iv_title_next).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<View> buttons = new ArrayList<>();
        // The dialog's confirm button is found by its text string.
        dialog.getWindow().getDecorView().findViewsWithText(buttons,
                viewer.getString(R.string.FILE_ALERTOR_CONFORM), View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        AppTestSupport.waitFor(() -> !snapshot.exists());
        assertFalse(snapshot.exists());
        // Deleting from the viewer removes only the file on the current page.
        assertTrue(recording.exists());

        // Switching to Live removes the file fragment, so the next fileList call builds a new one
        // that reads the folders again and lists only the recording.
        main.changeFragmentCallback("Live", null);
        AppTestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("file") == null);
        assertEquals(1, fileList(main).getAdapter().getItemCount());
    }
}
