package com.dallatia.camviewplus.faceintelligence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ActivityAiaddfacesBinding;
import com.dallatia.camviewplus.databinding.ActivitySearchsnapedfacesBinding;
import com.dallatia.camviewplus.db.room.DbHelper;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.AIAddFacesActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupsActivity;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceListActivity;
import com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesActivity;
import com.dallatia.camviewplus.faceintelligence.statistics.StatisticsActivity;
import com.dallatia.camviewplus.faceintelligence.statistics.StatisticsViewModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/**
 * Face intelligence on a recorder logged in on the device stand-in: the screens the live view's
 * face panel opens (with the panel's Intents), answered by the stand-in's face AI /API state.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceIntelligenceTest {

    @Before
    public void faceSessionOnFirstChannel() {
        AppTestSupport.startMain();
        // the start opens the device database in the background; the device is stored there
        AppTestSupport.waitFor(DbHelper.INSTANCE::isOpen);
        RSDevice device = AppTestSupport.addDevice("admin123");
        // the face panel of the live view opens the session on the selected channel
        FaceIntelligenceUtil.INSTANCE.startHumanFaceParam(device.getChannelList().get(0), null);
    }

    @After
    public void closeFacePanel() {
        // as the face panel does when it closes: the session and what it kept are released
        FaceIntelligenceUtil.INSTANCE.stopHumanFaceParam();
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** Runs the app until the condition holds, for at most about twenty seconds (the device answers on its own threads). */
    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 10 && !condition.getAsBoolean(); i++) AppTestSupport.waitFor(condition);
    }

    private static int rows(Activity screen, int recyclerId, int expected) {
        RecyclerView list = screen.findViewById(recyclerId);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= expected);
        return list.getAdapter().getItemCount();
    }

    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void groupsMembersSearchAndStatisticsComeFromTheDevice() throws Exception {
        // search: the snapped faces the device finds are listed on the result screen
        FaceSearchSnapedFacesActivity search = start(FaceSearchSnapedFacesActivity.class,
                new Intent().putExtra("requestCode", 1286).putExtra("mTitle", "all"));
        ActivitySearchsnapedfacesBinding binding = DataBindingUtil.findBinding(search.findViewById(R.id.container));
        binding.startSearchButton.performClick();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        await(() -> app.peekNextStartedActivity() != null);
        Intent shown = app.getNextStartedActivity();
        assertNotNull(shown);
        Activity results = start((Class<Activity>) Class.forName(shown.getComponent().getClassName()), shown);
        assertEquals(3, rows(results, R.id.showgetsnapedfaces_recycler, 3));

        // statistics: the people counts of the channel
        StatisticsActivity statistics = start(StatisticsActivity.class, new Intent().putExtra("requestCode", 1288));
        StatisticsViewModel counts = new ViewModelProvider(statistics).get(StatisticsViewModel.class);
        await(() -> counts.observeData.get() != null);
        assertEquals(Arrays.asList(0, 2, 5, 1), counts.observeData.get().subList(0, 4));

        // groups and members
        FaceGroupsActivity groups = start(FaceGroupsActivity.class, new Intent());
        assertEquals(2, rows(groups, R.id.recycler_view, 2));
        // the second group ("Block list", Id 2) is opened: its screens work on that group
        RecyclerView list = groups.findViewById(R.id.recycler_view);
        list.getChildAt(1).findViewById(R.id.contentview).performClick();

        // the face camera hands its picture and the group on to the add-member screen
        File picture = File.createTempFile("face", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Activity add = start(AIAddFacesActivity.class, new Intent().putExtra("imagePath", picture.getPath()).putExtra("Group id", 2L));
        rows(add, R.id.aiaddfaces_recycler, 1);
        first(((RecyclerView) add.findViewById(R.id.aiaddfaces_recycler)).getChildAt(0), EditText.class).setText("Alice");
        ((ActivityAiaddfacesBinding) DataBindingUtil.findBinding(add.findViewById(R.id.aiaddfaces_recycler))).startSearch.performClick();
        await(add::isFinishing);
        assertTrue(add.isFinishing());

        Activity members = start(FaceListActivity.class, new Intent());
        RecyclerView faces = members.findViewById(R.id.facelist_recycler);
        await(() -> shows(faces, "Alice"));
        assertTrue(shows(faces, "Alice"));
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
