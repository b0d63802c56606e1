package com.dallatia.camviewplus.deviceedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.tutorialview.TutorialView;
import com.dallatia.camviewplus.databinding.ActivitySmarthomeContentBinding;
import com.dallatia.camviewplus.db.room.DbHelper;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.SettingPages;
import com.dallatia.camviewplus.serverlist.googlehome.SetUpGoogleHomeActivity;
import com.dallatia.smarthomeserver.SmartHomeServerStandIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.common.hash.Hashing;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * The device list job as a user runs it from MainActivity: the server list, a device added by hand
 * on the add-device screen (address, port, user, password) that logs in on the device stand-in and
 * lists its channels, edited there, deleted from its row, and kept in the database across a reload;
 * one added with a wrong password shows the login error in its row of the list that the running
 * MainActivity shows when the add screen starts it again, one at an empty address the failed
 * connection; a second device at the same address, port and user is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class DevicesTest {

    private static DeviceAddActivity openAddScreen(MainActivity main, Intent intent) {
        DeviceAddActivity screen = Robolectric.buildActivity(DeviceAddActivity.class, intent).setup().get();
        AppTestSupport.waitFor(() -> true);
        return screen;
    }

    private static RSDevice addByHand(MainActivity main, int port, String password) {
        return addByHand(main, "127.0.0.1", port, password);
    }

    /** Added by hand, as the scan screen's "add device" button opens the screen: no extras. */
    private static RSDevice addByHand(MainActivity main, String address, int port, String password) {
        DeviceAddActivity add = openAddScreen(main, new Intent(main, DeviceAddActivity.class));
        add.mBinding.ipOrIdEdit.setText(address);
        add.mBinding.portEdit.setText(String.valueOf(port));
        add.mBinding.userEdit.setText("admin");
        add.mBinding.passwordView.setText(password);
        add.mBinding.saveDeviceView.performClick();
        AppTestSupport.waitFor(() -> find(address, port) != null);
        RSDevice device = find(address, port);
        assertNotNull(device);
        assertTrue(add.isFinishing());
        return device;
    }

    private static RSDevice find(String address, int port) {
        for (RSDevice device : DeviceRepostiory.INSTANCE.getList()) {
            if (address.equals(device.getModel().getAddress()) && device.getModel().getPort() == port) {
                return device;
            }
        }
        return null;
    }

    /** Whether the app's database holds a device at this port (the DAO's writes run off the main thread). */
    private static boolean stored(int port) {
        for (DeviceModel model : DbHelper.INSTANCE.getRoomDatabase$camviewplus().deviceModelDao().loadAll()) {
            if (model.getPort() == port) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void addByHandEditDeleteAndReload() {
        MainActivity main = AppTestSupport.startMain();
        main.changeFragmentCallback("server_list", null);
        AppTestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("server_list") != null);
        Fragment list = main.getSupportFragmentManager().findFragmentByTag("server_list");
        assertNotNull(list);

        RSDevice device = addByHand(main, 9100, "admin123");
        AppTestSupport.waitFor(() -> "success".equals(device.mConnectState.get()));
        assertEquals("success", device.mConnectState.get());
        assertEquals(4, device.getChannelList().size());

        // Edited as the row's edit button opens it: the repository position.
        Intent edit = new Intent(main, DeviceAddActivity.class);
        edit.putExtra("position", DeviceRepostiory.INSTANCE.getList().indexOf(device));
        edit.putExtra("fromServerListEdit", true);
        DeviceAddActivity editScreen = openAddScreen(main, edit);
        assertEquals("127.0.0.1", editScreen.mBinding.ipOrIdEdit.getText().toString());
        editScreen.mBinding.portEdit.setText("9101");
        editScreen.mBinding.saveDeviceView.performClick();
        AppTestSupport.waitFor(() -> true);
        assertEquals(9101, device.getModel().getPort());

        // Kept across a reload from the database.
        AppTestSupport.waitFor(() -> stored(9101));
        DeviceRepostiory.INSTANCE.close();
        DeviceRepostiory.INSTANCE.reloadAllDevice(false);
        AppTestSupport.waitFor(() -> find("127.0.0.1", 9101) != null);
        RSDevice reloaded = find("127.0.0.1", 9101);
        assertNotNull(reloaded);
        assertEquals("admin123", reloaded.getPassword());

        // Deleted from its row in the list: the delete icon, then the dialog's confirm button.
        main.changeFragmentCallback("Live", null);
        AppTestSupport.waitFor(() -> true);
        main.changeFragmentCallback("server_list", null);
        AppTestSupport.waitFor(() -> true);
        list = main.getSupportFragmentManager().findFragmentByTag("server_list");
        RecyclerView recycler = list.getView().findViewById(R.id.recycler);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        View row = recycler.getChildAt(DeviceRepostiory.INSTANCE.getList().indexOf(reloaded));
        assertNotNull(row);
        row.findViewById(R.id.iv_delete).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<View> buttons = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(buttons,
                main.getString(R.string.SERVERLIST_DELETE_CONFORM), View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        AppTestSupport.waitFor(() -> find("127.0.0.1", 9101) == null);
        assertEquals(null, find("127.0.0.1", 9101));
        AppTestSupport.waitFor(() -> !stored(9101));
        assertFalse(stored(9101));
        DeviceRepostiory.INSTANCE.close();
        DeviceRepostiory.INSTANCE.reloadAllDevice(false);
        AppTestSupport.waitFor(() -> false);
        assertFalse(DeviceRepostiory.INSTANCE.getList().contains(reloaded));
        assertEquals(null, find("127.0.0.1", 9101));
    }

    /**
     * The Device section opened for the first time, past Live's own guide, with a device added:
     * its first-use guide shades the list but for the row's delete picture that its delete hint names.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void firstUseGuideShowsTheDeleteHintAtTheRowsDeletePicture() {
        MainActivity main = AppTestSupport.startMain();
        AppTestSupport.addDevice("admin123");
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        SettingPages.touch(main.getTutorialView().getEndBtn());
        main.changeFragmentCallback("server_list", null);
        AppTestSupport.waitFor(() -> main.getTutorialView() != null);
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        AppTestSupport.layOut(main);
        View delete = ((RecyclerView) main.findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.iv_delete);
        assertTrue(AppTestSupport.inWindow(delete));
        TutorialView guide = main.getTutorialView();
        Bitmap shade = Bitmap.createBitmap(guide.getWidth(), guide.getHeight(), Bitmap.Config.ARGB_8888);
        guide.draw(new Canvas(shade));
        int[] at = new int[2];
        delete.getLocationInWindow(at);
        int x = at[0] + delete.getWidth() / 2;
        int y = at[1] + delete.getHeight() / 2;
        assertNotEquals(0, Color.alpha(shade.getPixel(x, y - 2 * delete.getHeight())));
        assertEquals(0, Color.alpha(shade.getPixel(x, y)));
    }

    /** The Device section opened empty shows its Empty note; once a device is added, its row lies over the note. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void theEmptyNoteIsCoveredOnceTheListHasARow() {
        MainActivity main = AppTestSupport.startMain();
        // The devices that the other cases of this JVM added are gone, as on a new install.
        new ArrayList<>(DeviceRepostiory.INSTANCE.getList()).forEach(DeviceRepostiory.INSTANCE::deleteDevice);
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        SettingPages.touch(main.getTutorialView().getEndBtn());
        main.changeFragmentCallback("server_list", null);
        AppTestSupport.waitFor(() -> true);
        int picture = atNote(main);
        addByHand(main, 9500, "admin123");
        assertNotEquals(picture, atNote(main));
    }

    /** The colour that the window shows at the centre of the Empty note's picture. */
    private static int atNote(MainActivity main) {
        AppTestSupport.layOut(main);
        View decor = main.getWindow().getDecorView();
        Bitmap shown = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(shown));
        View note = main.findViewById(R.id.iv_empty);
        int[] at = new int[2];
        note.getLocationInWindow(at);
        return shown.getPixel(at[0] + note.getWidth() / 2, at[1] + note.getHeight() / 2);
    }

    /**
     * A device that offers Google smart home (the media AI camera) shows its smart-home picture in its
     * row; the picture leads through the options' "google home" row to the Google Home setup, which
     * asks the smart-home server; the test does its page's part through the activity's JavaScript
     * interface as the page would: links the device to a Google account under a name, then unlinks it.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void smartHomePictureOpensTheGoogleHomeSetupThatLinksAndUnlinksTheDevice() throws Exception {
        SmartHomeServerStandIn server = SmartHomeServerStandIn.get();
        Activity options = smartHomeOptions("127.0.0.5");
        RSDevice device = DeviceRepostiory.INSTANCE.getList().get(DeviceRepostiory.INSTANCE.getList().size() - 1);
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        row(options, R.string.SMARTHOME_TITLE_GOOGLE_HOME).performClick();
        Activity setup = AppTestSupport.start(shadowOf(options).getNextStartedActivity()).get();
        assertTrue(setup instanceof SetUpGoogleHomeActivity);
        assertFalse(setup.isFinishing());

        // The page that the setup loads ships; Robolectric's WebView loads none, so the test gives
        // the load's callbacks as a WebView does, and does the page's part.
        WebView web = findWebView(setup.getWindow().getDecorView());
        ShadowWebView page = shadowOf(web);
        String url = page.getLastLoadedUrl();
        setup.getAssets().open(url.substring("file:///android_asset/".length(), url.indexOf('?'))).close();
        page.getWebViewClient().onPageStarted(web, url, null);
        page.getWebViewClient().onPageFinished(web, url);
        AppTestSupport.waitFor(() -> page.getLastEvaluatedJavascript().contains("checkDeviceStatus"));
        assertEquals("GooglePairStatus", toPage(page).getString("Type"));
        assertEquals(0, toPage(page).getJSONObject("Data").getInt("status"));
        SetUpGoogleHomeActivity android = (SetUpGoogleHomeActivity) page.getJavascriptInterface("Android");

        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        android.JSSendMessageToApp("{\"Type\":\"PairGoogle\",\"Pair\":true}");
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult signIn = shadowOf(setup).getNextStartedActivityForResult();
        assertEquals(GoogleSignInClient.ACTION_SIGN_IN, signIn.intent.getAction());
        shadowOf(setup).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent().putExtra("email", "owner@loopback.test"));
        assertEquals("SetAlias", toPage(page).getString("Type"));
        android.JSSendMessageToApp("{\"Type\":\"SetAlias\",\"Alias\":\"Porch\"}");
        AppTestSupport.waitFor(() -> page.getLastEvaluatedJavascript().contains("createRegisterDevice"));
        assertEquals("owner@loopback.test", toPage(page).getJSONObject("Data").getJSONObject("data").getString("email"));
        String mac = Hashing.md5().hashString(device.getmLoginRsp().getString("MacAddr").toUpperCase(), StandardCharsets.UTF_8).toString();
        SmartHomeServerStandIn.Registration registration = server.registration(mac);
        assertEquals("owner@loopback.test", registration.email);
        assertEquals("Porch", registration.deviceAlias);
        JSONObject activated = (JSONObject) SettingPages.standIn("127.0.0.5", "actions", "activateGoogleDevice");
        assertEquals(registration.privateKey, activated.getString("privateKey"));
        assertEquals("device_owner_loopback.test_device", activated.getString("deviceId"));

        android.JSSendMessageToApp("{\"Type\":\"PairGoogle\",\"Pair\":false}");
        AppTestSupport.waitFor(() -> page.getLastEvaluatedJavascript().contains("unbindDevice"));
        assertEquals(1, toPage(page).getJSONObject("Data").getInt("status"));
        assertNull(server.registration(mac));
    }

    /**
     * Google smart home on the media AI camera: its page reads the device's binding, Bind asks for an
     * e-mail and binds it on the device, and the page then shows the bound e-mail.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void googleSmartHomeBindsAnEmailOnTheMediaCamera() {
        Activity options = smartHomeOptions("127.0.0.5");
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        row(options, R.string.SMARTHOME_TITLE_GOOGLE_SMART_HOME).performClick();
        Activity page = AppTestSupport.start(shadowOf(options).getNextStartedActivity()).get();
        AppTestSupport.waitFor(() -> false);
        AppTestSupport.layOut(page);
        ActivitySmarthomeContentBinding shown = DataBindingUtil.findBinding(page.findViewById(R.id.tv_smarthome_content));
        assertTrue(AppTestSupport.inWindow(shown.bindView));
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        shown.bindView.performClick();
        Intent asked = shadowOf(page).getNextStartedActivity();
        Activity email = AppTestSupport.start(asked).get();
        ((TextView) email.findViewById(R.id.et_email)).setText("user@example.com");
        email.findViewById(R.id.btn_next).performClick();
        shadowOf(page).receiveResult(asked, shadowOf(email).getResultCode(), shadowOf(email).getResultIntent());
        AppTestSupport.waitFor(() -> false);
        AppTestSupport.layOut(page);
        assertEquals("user@example.com", shown.emailTextView.getText().toString());
        assertTrue(AppTestSupport.inWindow(shown.emailTextView));
    }

    /** A device added at the address, its smart-home picture tapped in the device list: the options screen. */
    private static Activity smartHomeOptions(String address) {
        MainActivity main = AppTestSupport.startMain();
        RSDevice device = AppTestSupport.addDevice(address, "admin123");
        AppTestSupport.waitFor(device::isSupportSmartHome);
        main.changeFragmentCallback("server_list", null);
        AppTestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("server_list") != null);
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        AppTestSupport.layOut(main);
        View picture = ((RecyclerView) main.findViewById(R.id.recycler)).getChildAt(DeviceRepostiory.INSTANCE.getList().indexOf(device)).findViewById(R.id.iv_google_home);
        assertTrue(AppTestSupport.inWindow(picture));
        picture.performClick();
        Activity options = AppTestSupport.start(shadowOf(main).getNextStartedActivity()).get();
        AppTestSupport.layOut(options);
        return options;
    }

    /** The options screen's row that reads the string. */
    private static View row(Activity options, int title) {
        ArrayList<View> found = new ArrayList<>();
        options.findViewById(R.id.rv_smarthome).findViewsWithText(found, options.getString(title), View.FIND_VIEWS_WITH_TEXT);
        return (View) found.get(0).getParent();
    }

    /** The message that the setup last sent its page, as the page's JSSendMessageToWeb takes it. */
    private static JSONObject toPage(ShadowWebView page) throws JSONException {
        String js = page.getLastEvaluatedJavascript();
        return new JSONObject(new JSONArray("[" + js.substring(js.indexOf('(') + 1, js.lastIndexOf(')')) + "]").getString(0));
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = findWebView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void wrongPasswordShowsTheErrorStateInTheList() throws Exception {
        ActivityController<MainActivity> app = AppTestSupport.launchMain();
        MainActivity main = app.get();
        RSDevice device = addByHand(main, 9200, "wrong");
        AppTestSupport.waitFor(() -> !"connecting".equals(device.mConnectState.get()));
        assertEquals("user or password error", device.mConnectState.get());

        // Saved, the add screen starts MainActivity for its list; MainActivity is the task's one
        // (single task), so Android hands that start to the running one, which shows the list.
        Intent back = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK,
                main.getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("server_list"));
        app.pause().newIntent(back).resume();
        assertEquals(main.getString(R.string.SERVERLIST_CONNECT_USER_ERROR), status(main, device));
    }

    /** No device answers at an empty address: the login fails as for an unreachable device. */
    @Test
    public void anEmptyAddressFailsToConnect() {
        MainActivity main = AppTestSupport.startMain();
        RSDevice device = addByHand(main, "", 9400, "admin123");
        AppTestSupport.waitFor(() -> !"connecting".equals(device.mConnectState.get()));
        assertFalse(device.isConnected.get());
        assertEquals(0, device.getChannelList().size());
        main.changeFragmentCallback("server_list", null);
        assertEquals(main.getString(R.string.SERVERLIST_CONNECT_FAILED), status(main, device));
    }

    /** The connection status that the device's row in the server list shows. */
    private static String status(MainActivity main, RSDevice device) {
        AppTestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("server_list") != null);
        RecyclerView recycler = main.getSupportFragmentManager().findFragmentByTag("server_list")
                .getView().findViewById(R.id.recycler);
        int row = DeviceRepostiory.INSTANCE.getList().indexOf(device);
        assertTrue(recycler.getChildAt(row).getHeight() > 0); // the list shows, laid out by its screen
        TextView status = recycler.getChildAt(row).findViewById(R.id.tv_dev_connection_status);
        return status.getText().toString();
    }

    @Test
    public void theSameAddressPortAndUserIsRefusedAsExisting() {
        MainActivity main = AppTestSupport.startMain();
        RSDevice first = addByHand(main, 9300, "admin123");
        int count = DeviceRepostiory.INSTANCE.getList().size();

        DeviceAddActivity again = openAddScreen(main, new Intent(main, DeviceAddActivity.class));
        again.mBinding.ipOrIdEdit.setText("127.0.0.1");
        again.mBinding.portEdit.setText("9300");
        again.mBinding.userEdit.setText("admin");
        again.mBinding.passwordView.setText("other");
        again.mBinding.saveDeviceView.performClick();
        AppTestSupport.waitFor(() -> false);

        assertFalse(again.isFinishing());
        assertEquals(count, DeviceRepostiory.INSTANCE.getList().size());
        assertEquals("admin123", first.getPassword());
        ArrayList<View> shown = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(shown,
                main.getString(R.string.add_device_device_already_exist_title), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
    }

    /** A device edited to another's address, port and user is refused, and keeps its own port and password. */
    @Test
    public void anEditRefusedAsExistingLeavesTheDeviceAsItWas() {
        MainActivity main = AppTestSupport.startMain();
        addByHand(main, 9310, "admin123");
        RSDevice second = addByHand(main, 9311, "admin123");
        Intent edit = new Intent(main, DeviceAddActivity.class);
        edit.putExtra("position", DeviceRepostiory.INSTANCE.getList().indexOf(second));
        edit.putExtra("fromServerListEdit", true);
        DeviceAddActivity editScreen = openAddScreen(main, edit);
        editScreen.mBinding.portEdit.setText("9310");
        editScreen.mBinding.passwordView.setText("other");
        editScreen.mBinding.saveDeviceView.performClick();
        AppTestSupport.waitFor(() -> false);

        assertFalse(editScreen.isFinishing());
        assertEquals(9311, second.getModel().getPort());
        assertEquals("admin123", second.getPassword());
    }
}
