package com.dallatia.camviewplus.serverlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.db.room.DbHelper;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Export and import of the device list as the app runs them: the server list's export button, the
 * device picker's select-all and confirm, the export password, the file DeviceList.json; then
 * the running MainActivity given that file's text as "importDeviceData", the same password, and
 * the devices back in the repository.
 */
@RunWith(RobolectricTestRunner.class)
public class ImportExportTest {

    /** The shown dialog that holds this view, once the main looper has shown it. */
    private static Dialog dialogWith(int viewId) {
        Dialog[] found = {null};
        AppTestSupport.waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        });
        assertNotNull(found[0]);
        return found[0];
    }

    private static void typePasswordAndConfirm(String password) {
        Dialog dialog = dialogWith(R.id.et_pwd);
        ((EditText) dialog.findViewById(R.id.et_pwd)).setText(password);
        dialog.findViewById(R.id.btn_pos).performClick();
        AppTestSupport.waitFor(() -> false);
    }

    @Test
    public void exportedListImportsBackWithItsPassword() throws Exception {
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = app.get();
        AppTestSupport.waitFor(DbHelper.INSTANCE::isOpen);
        RSDevice device = AppTestSupport.addDevice("admin123");
        main.changeFragmentCallback("server_list", null);
        AppTestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("server_list") != null);
        Fragment list = main.getSupportFragmentManager().findFragmentByTag("server_list");

        File exported = new File(AppUtil.shareDir, "DeviceList.json");
        exported.delete();
        list.getView().findViewById(R.id.iv_export_device).performClick();
        Dialog picker = dialogWith(R.id.cb_all_select);
        picker.findViewById(R.id.cb_all_select).performClick();
        picker.findViewById(R.id.btn_sharp).performClick();
        typePasswordAndConfirm("20261215");
        AppTestSupport.waitFor(exported::exists);
        assertTrue(exported.exists());
        String text = new String(Files.readAllBytes(exported.toPath()), StandardCharsets.UTF_8);
        assertTrue(text.startsWith("{\"auth\":{\"version\":\"v1.0\"},\"data\":\""));
        assertTrue(!text.contains("admin123"));

        // The list is emptied, then the file is opened with the app.
        DeviceRepostiory.INSTANCE.deleteDevice(device);
        assertEquals(0, DeviceRepostiory.INSTANCE.getList().size());
        Intent open = new Intent(main, MainActivity.class);
        open.putExtra("importDeviceData", text);
        // The running app gets the file's text as a new intent, handled on its next resume.
        app.pause().newIntent(open).resume();
        typePasswordAndConfirm("20261215");
        AppTestSupport.waitFor(() -> DeviceRepostiory.INSTANCE.getList().size() == 1);
        assertEquals(1, DeviceRepostiory.INSTANCE.getList().size());
        RSDevice imported = DeviceRepostiory.INSTANCE.getList().get(0);
        assertEquals("127.0.0.1", imported.getModel().getAddress());
        assertEquals("admin", imported.getModel().getUserName());
        assertEquals("admin123", imported.getPassword());
    }
}
