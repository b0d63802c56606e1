package com.dallatia.camviewplus.serverlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.StartupActivity;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.AppUtil;

import org.bouncycastle.x509.X509V1CertificateGenerator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.security.auth.x500.X500Principal;

/**
 * Export and import of the device list as the app runs them: the server list's export button, the
 * device picker's select-all and confirm, the export password, the file DeviceList.json, shared;
 * then that file, and the link it was shared as, opened with the app (StartupActivity, which gives
 * its text to the running MainActivity): a wrong password imports nothing, the same password brings
 * the devices back. The import page that an import code opens tells the code's host that it is
 * ready, and sends nothing to a host whose certificate the platform does not trust.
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

    /** Answers each request on the server with 200 in a thread of its own; the request lines it got. */
    private static List<String> answer(ServerSocket server) {
        List<String> got = new CopyOnWriteArrayList<>();
        Thread thread = new Thread(() -> {
            while (!server.isClosed()) {
                try (Socket socket = server.accept()) {
                    got.add(new BufferedReader(new InputStreamReader(socket.getInputStream())).readLine());
                    socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 0\r\n\r\n".getBytes());
                } catch (IOException ignored) {
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
        return got;
    }

    /** Opens the import page as the scanner does for an import code naming the server's port. */
    private static void openImportPage(String scheme, ServerSocket server) {
        MainActivity main = AppTestSupport.startMain();
        AppTestSupport.start(new Intent(main, ImportDeviceActivity.class).putExtra("token", "t").putExtra("host",
                scheme + "://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getLocalPort()));
    }

    @Test
    public void importPageTellsTheHostOfItsCodeThatItIsReady() throws Exception {
        ServerSocket server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        List<String> got = answer(server);
        openImportPage("http", server);
        AppTestSupport.waitFor(() -> !got.isEmpty());
        assertEquals("POST /client_ready HTTP/1.1", got.get(0));
        server.close();
    }

    @Test
    public void importPageSendsNothingToAHostWithASelfSignedCertificate() throws Exception {
        // The host's certificate is its own, signed by itself.
        KeyPair pair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        X509V1CertificateGenerator certificate = new X509V1CertificateGenerator();
        X500Principal name = new X500Principal("CN=" + InetAddress.getLoopbackAddress().getHostAddress());
        certificate.setSerialNumber(BigInteger.ONE);
        certificate.setIssuerDN(name);
        certificate.setSubjectDN(name);
        certificate.setNotBefore(new Date(System.currentTimeMillis() - 86400000L));
        certificate.setNotAfter(new Date(System.currentTimeMillis() + 86400000L));
        certificate.setPublicKey(pair.getPublic());
        certificate.setSignatureAlgorithm("SHA256withRSA");
        KeyStore keys = KeyStore.getInstance("PKCS12");
        keys.load(null);
        keys.setKeyEntry("host", pair.getPrivate(), new char[0], new Certificate[]{certificate.generate(pair.getPrivate())});
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, new char[0]);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        ServerSocket server = tls.getServerSocketFactory().createServerSocket(0, 5, InetAddress.getLoopbackAddress());
        List<String> got = answer(server);
        openImportPage("https", server);
        // The page waits with its progress dialog until the host has answered or the call failed.
        AppTestSupport.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        assertTrue(got.isEmpty());
        server.close();
    }

    @Test
    public void exportedListImportsBackWithItsPasswordOnly() throws Exception {
        ActivityController<MainActivity> app = AppTestSupport.launchMain();
        MainActivity main = app.get();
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
        String text = new String(Files.readAllBytes(exported.toPath()), StandardCharsets.UTF_8);
        assertTrue(text.startsWith("{\"auth\":{\"version\":\"v1.0\"},\"data\":\""));
        assertTrue(!text.contains("admin123"));
        // The file is shared as a link of the app's file provider; a file manager opens the file
        // itself with the app that takes its type.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/json", share.getType());
        Uri link = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", link.getScheme());
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(exported), "application/json");
        assertEquals(StartupActivity.class.getName(), main.getPackageManager().resolveActivity(view, 0).activityInfo.name);

        // The list is emptied; the running app gets the text of the file (by its path), then of
        // the shared link, from StartupActivity.
        DeviceRepostiory.INSTANCE.deleteDevice(device);
        for (String password : new String[]{"wrong-one", "20261215"}) {
            if (!password.startsWith("wrong")) view.setDataAndType(link, "application/json");
            Intent open = AppTestSupport.handOn(Robolectric.buildActivity(StartupActivity.class, view).setup());
            app.pause().newIntent(open).resume();
            typePasswordAndConfirm(password);
            assertEquals(password.startsWith("wrong") ? 0 : 1, DeviceRepostiory.INSTANCE.getList().size());
        }
        RSDevice imported = DeviceRepostiory.INSTANCE.getList().get(0);
        assertEquals("127.0.0.1", imported.getModel().getAddress());
        assertEquals("admin", imported.getModel().getUserName());
        assertEquals("admin123", imported.getPassword());
    }

    @Test
    public void exportAfterACancelledPickerBringsBackAPasswordWithQuotes() throws Exception {
        ActivityController<MainActivity> app = AppTestSupport.launchMain();
        MainActivity main = app.get();
        RSDevice device = AppTestSupport.addDevice("my\"pass\"1");
        main.changeFragmentCallback("server_list", null);
        AppTestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("server_list") != null);
        View list = main.getSupportFragmentManager().findFragmentByTag("server_list").getView();

        // Select-all in a picker that is then cancelled; the next picker's select-all still selects.
        File exported = new File(AppUtil.shareDir, "DeviceList.json");
        exported.delete();
        list.findViewById(R.id.iv_export_device).performClick();
        Dialog cancelled = dialogWith(R.id.cb_all_select);
        cancelled.findViewById(R.id.cb_all_select).performClick();
        cancelled.findViewById(R.id.iv_cancel).performClick();
        list.findViewById(R.id.iv_export_device).performClick();
        Dialog picker = dialogWith(R.id.cb_all_select);
        picker.findViewById(R.id.cb_all_select).performClick();
        picker.findViewById(R.id.btn_sharp).performClick();
        typePasswordAndConfirm("20261215");
        AppTestSupport.waitFor(exported::exists);

        DeviceRepostiory.INSTANCE.deleteDevice(device);
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(exported), "application/json");
        app.pause().newIntent(AppTestSupport.handOn(Robolectric.buildActivity(StartupActivity.class, view).setup())).resume();
        typePasswordAndConfirm("20261215");
        RSDevice imported = null;
        for (RSDevice each : DeviceRepostiory.INSTANCE.getList()) {
            if ("my\"pass\"1".equals(each.getPassword())) imported = each;
        }
        assertNotNull(imported);
        // The other case of this JVM looks for its device alone in the list.
        DeviceRepostiory.INSTANCE.deleteDevice(imported);
    }
}
