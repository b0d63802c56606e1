package com.dallatia.camviewplus.usermanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dallatia.accountserver.AccountServerStandIn;
import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.LiveFragBinding;
import com.dallatia.camviewplus.usermanager.register.activity.LoginActivity;
import com.dallatia.camviewplus.usermanager.register.http.ApiConstants;
import com.dallatia.camviewplus.usermanager.register.http.RetrofitClient;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.AuthPwdData;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.AuthPwdParam;
import com.dallatia.camviewplus.usermanager.register.util.AccountProcessor;
import com.dallatia.camviewplus.utils.ClickUtils;
import com.dallatia.camviewplus.utils.configapp.AppConfigBase;
import com.dallatia.camviewplus.utils.configapp.CloudAccountConfig;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.module.config.ConfigProvider;
import com.module.config.ConfigStore;
import com.obrora.uikit.edittext.CustomEditLayout;

import dallatia.api.AccountApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * The account job against the loopback account stand-in that the setting "account.server.url"
 * names. The client alone: a wrong password is refused with e_pwd, the right one gets a token.
 * From MainActivity, in a product with user accounts: Live's account button opens the login
 * screen, whose password login the server accepts and whose account the app stores.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {

    /** The app's repeat-tap guard keeps the last launch's uptime in a static, and uptime restarts with each test. */
    @Before
    public void forgetLastLaunch() throws Exception {
        Field last = ClickUtils.class.getDeclaredField("sLastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        AccountServerStandIn.get().addAccount("owner@loopback.test", "Right-pass1");
        AccountApi api = new RetrofitClient.Builder()
                .host(System.getProperty(AccountServerStandIn.SETTING))
                .build()
                .create(AccountApi.class);

        AuthPwdData refused = api.authPwdLogin(new AuthPwdParam("owner@loopback.test", "Wrong-pass1",
                "phone", "", null, null)).blockingFirst();
        assertEquals(ApiConstants.ErrorCodes.pwd, refused.getRet());
        assertEquals(Integer.valueOf(1), refused.getEPwdCount());

        AuthPwdData accepted = api.authPwdLogin(new AuthPwdParam("owner@loopback.test", "Right-pass1",
                "phone", "", null, null)).blockingFirst();
        assertEquals(ApiConstants.ErrorCodes.ok, accepted.getRet());
        assertNotNull(accepted.getAuthToken());
    }

    private static void login(View screen, String password) {
        ((CustomEditLayout) screen.findViewById(R.id.il_login_email)).setText("user@loopback.test");
        ((CustomEditLayout) screen.findViewById(R.id.il_login_password)).setText(password);
        screen.findViewById(R.id.btn_login).performClick();
        AppTestSupport.waitFor(() -> false);
    }

    @Test
    public void loginFromTheLiveScreen() throws Exception {
        AccountServerStandIn.get().addAccount("user@loopback.test", "Right-pass1");
        AppConfigBase product = ProductConfigs.currentConfig;
        ProductConfigs.currentConfig = new CloudAccountConfig(); // a product with user accounts
        // The account settings store is set up by the app's config provider at process start.
        Robolectric.setupContentProvider(ConfigProvider.class, "com.dallatia.camviewplus.config");
        try {
            MainActivity main = AppTestSupport.startMain();
            View live = main.getSupportFragmentManager().findFragmentByTag("Live").getView();
            LiveFragBinding liveBinding = DataBindingUtil.findBinding(live.findViewById(R.id.account_text));
            liveBinding.accountLayout.performClick();
            AppTestSupport.waitFor(main::isFinishing);
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
            AppTestSupport.waitFor(() -> login.findViewById(R.id.btn_login) != null);
            View screen = login.getWindow().getDecorView();

            // The fifth wrong password in a row is refused with a message dialog showing its two buttons.
            for (int tries = 0; tries < 5; tries++) {
                int toasts = ShadowToast.shownToastCount();
                ((CustomEditLayout) screen.findViewById(R.id.il_login_email)).setText("user@loopback.test");
                ((CustomEditLayout) screen.findViewById(R.id.il_login_password)).setText("Wrong-pass1");
                screen.findViewById(R.id.btn_login).performClick();
                AppTestSupport.waitFor(() -> ShadowToast.shownToastCount() > toasts);
            }
            AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
            Dialog refused = ShadowDialog.getLatestDialog();
            assertTrue(refused.isShowing());
            assertTrue(refused.findViewById(R.id.positive_button).getWidth() > 0);
            assertTrue(refused.findViewById(R.id.negative_button).getWidth() > 0);
            refused.dismiss();

            // The password login is accepted and the screen keeps the account: its token, email
            // and terminal are stored for the next start.
            login(screen, "Right-pass1");
            AppTestSupport.waitFor(() -> !ConfigStore.Companion.getUserConfig().getToken().isEmpty());
            assertFalse(ConfigStore.Companion.getUserConfig().getToken().isEmpty());
            assertEquals("user@loopback.test", ConfigStore.Companion.getUserConfig().getLatestEmail());
            assertFalse(ConfigStore.Companion.getUserConfig().getTerminalUuid().isEmpty());
            // The account's own database opens and the app counts as logged in.
            AppTestSupport.waitFor(() -> DallaTiaApplication.getInstance().getLogined());
            assertTrue(DallaTiaApplication.getInstance().getLogined());
        } finally {
            ProductConfigs.currentConfig = product;
            AccountProcessor.INSTANCE.onLoadDefaultDb(); // back on the device database, as leaving login does
            AppTestSupport.waitFor(() -> true);
        }
    }
}
