/*
 * Runs the account screens of the app end to end, each test against accounts added on the loopback
 * server from AccountServerStandIn.get() and read back through its lastCode. Each test swaps in a
 * product with accounts before it starts and signs out afterwards, because the session lives in
 * statics that the next test would otherwise inherit. The helpers chain: accountButton taps Live's
 * account entry and hands the new screen to started, login fills a screen and waits for its
 * outcome, and confirm answers the message dialogs that finish sign-up and password changes. Each
 * call to started takes one intent from the application's queue of started activities, so it must
 * follow the click that starts a screen, one call per screen.
 */
package com.dallatia.camviewplus.usermanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import callback.OpenPdfCallback;

import com.dallatia.accountserver.AccountServerStandIn;
import com.dallatia.camviewplus.AppTestSupport;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.LiveFragBinding;
import com.dallatia.camviewplus.usermanager.base.PDFLoaderActivity;
import com.dallatia.camviewplus.usermanager.register.activity.LoginActivity;
import com.dallatia.camviewplus.usermanager.register.activity.RegisterActivity;
import com.dallatia.camviewplus.usermanager.register.activity.VerificationCodeLoginActivity;
import com.dallatia.camviewplus.usermanager.register.adapter.AccountSettingListAdapter;
import com.dallatia.camviewplus.usermanager.register.data.RequestStatus;
import com.dallatia.camviewplus.usermanager.register.data.RequestType;
import com.dallatia.camviewplus.usermanager.register.model.AuthenticationViewModel;
import com.dallatia.camviewplus.usermanager.register.util.AccountProcessor;
import com.dallatia.camviewplus.usermanager.worker.LoginManager;
import com.dallatia.camviewplus.utils.configapp.AppConfigBase;
import com.dallatia.camviewplus.utils.configapp.CloudAccountConfig;
import com.dallatia.camviewplus.utils.configapp.ProductConfigs;
import com.module.config.ConfigStore;
import com.module.pdfloader.PdfView;
import com.obrora.uikit.edittext.CustomEditLayout;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The account job from MainActivity, in a product with user accounts, against the loopback account
 * stand-in that the setting "account.server.url" names: Live's account button opens the login
 * screen, whose logins the server answers and whose account the app stores.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {

    /**
     * The product config that was current before the test, kept so the teardown can put it back.
     */
    private AppConfigBase product;

    @Before
    public void productWithAccounts() throws Exception {
        // Saved before the swap below; reading it afterwards would keep the account product for
        // every later test in the JVM.
        product = ProductConfigs.currentConfig;
        ProductConfigs.currentConfig = new CloudAccountConfig(); // a product with user accounts
        // The start of a product with user accounts registers its login manager.
        LoginManager.init(RuntimeEnvironment.getApplication());
    }

    /** The account's session lives in statics: signed out as the login screen's close does. */
    @After
    public void signedOutOnTheDeviceDatabase() {
        // Sign-out runs while the account product is still current. The default database is loaded
        // only after the original config is back.
        AccountProcessor.INSTANCE.onLogout();
        // Pairs with the LoginManager.init of each @Before. Greenrobot's EventBus throws when a
        // subscriber that is already registered registers again, so the next test's init needs
        // this.
        EventBus.getDefault().unregister(LoginManager.INSTANCE);
        ProductConfigs.currentConfig = product;
        AccountProcessor.INSTANCE.onLoadDefaultDb();
        AppTestSupport.waitFor(() -> true);
    }

    /** Live's account button; the screen it starts. */
    private static Activity accountButton(MainActivity main) {
        // "Live" is the tag MainActivity gives the Live fragment; its view holds the account
        // entry.
        View live = main.getSupportFragmentManager().findFragmentByTag("Live").getView();
        // DataBindingUtil.findBinding walks up from the given view to the root of its bound
        // layout, so any view inside Live yields the binding of the whole layout.
        LiveFragBinding liveBinding = DataBindingUtil.findBinding(live.findViewById(R.id.account_text));
        liveBinding.accountLayout.performClick();
        // peek leaves the intent in the queue; started() below is the call that takes it.
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return started();
    }

    /** The screen the app started last, started as Android does. */
    @SuppressWarnings("unchecked")
    private static Activity started() {
        // getNextStartedActivity removes the intent it returns, so the next call gets the screen
        // started after this one. With nothing queued it returns null, and the getComponent call
        // below then throws a NullPointerException.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            // The class is loaded by name from the intent's component. Robolectric's setup()
            // drives it through create, start, postCreate, resume and visible, as a launch would.
            Activity screen = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
            // a screen opened within 300 ms of the last one is dropped
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
            return screen;
        } catch (ClassNotFoundException e) {
            // A component naming a class missing from the test classpath fails the test as an
            // assertion, so callers need no checked exception.
            throw new AssertionError(e);
        }
    }

    /**
     * Fills the login form on the given screen and taps login. It returns on the first of three
     * outcomes, so the caller must still check which one happened.
     */
    private static void login(Activity login, String email, String password) {
        // The button may not exist yet when the screen is built, so the fields are only touched
        // once it does.
        AppTestSupport.waitFor(() -> login.findViewById(R.id.btn_login) != null);
        View screen = login.getWindow().getDecorView();
        ((CustomEditLayout) screen.findViewById(R.id.il_login_email)).setText(email);
        ((CustomEditLayout) screen.findViewById(R.id.il_login_password)).setText(password);
        // The count is taken before the click so that toasts from earlier steps can't end the
        // wait. For example, with 3 toasts already shown the wait ends only at the 4th.
        int toasts = ShadowToast.shownToastCount();
        screen.findViewById(R.id.btn_login).performClick();
        // until the screen tells an error, signs in or opens the code screen
        AppTestSupport.waitFor(() -> ShadowToast.shownToastCount() > toasts || DallaTiaApplication.getInstance().getLogined()
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    /**
     * The text of the latest toast, found in its view; null when no toast was shown.
     */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // A null view falls through text(), which then returns null as well.
        return toast == null ? null : text(toast.getView());
    }

    /**
     * Depth-first, in child order: the first TextView met wins, even one whose text is empty. A
     * view that is neither a TextView nor a group gives null.
     */
    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String found = text(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Types into the input of one of the screen's edit fields. */
    private static void type(View screen, int field, int input, String text) {
        ((EditText) screen.findViewById(field).findViewById(input)).setText(text);
    }

    /** Waits for the screen's message dialog and taps its positive button; the dialog's message. */
    private static String confirm() {
        // All three checks are needed: a dialog that is closed, or one without a message_text
        // (such as a progress dialog), must not be answered in place of the message dialog.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.message_text) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(R.id.message_text)).getText().toString();
        // Tapping the positive button is what lets the screen go on, after sign-up or a password
        // change.
        dialog.findViewById(R.id.positive_button).performClick();
        return message;
    }

    /** The account signed in on the login screen that Live's account button opens; the MainActivity it goes back to. */
    private static MainActivity signedIn(String email, String password) {
        // A fresh MainActivity is started, its account entry tapped, and the login screen filled
        // in.
        login(accountButton(AppTestSupport.startMain()), email, password);
        // login() also returns on an error toast, so this waits for the sign-in itself.
        AppTestSupport.waitFor(() -> DallaTiaApplication.getInstance().getLogined());
        return (MainActivity) started(); // the login screen goes back to MainActivity
    }

    @Test
    public void passwordLoginRefusesAWrongPasswordAndKeepsTheAccount() throws Exception {
        // The account exists on the server before the app starts; the password given here is the
        // one the server accepts.
        AccountServerStandIn.get().addAccount("user@loopback.test", "Right-pass1");
        MainActivity main = AppTestSupport.startMain();
        Activity login = accountButton(main);
        assertTrue(login instanceof LoginActivity);

        // This is the first wrong try of the five that the dialog below needs.
        login(login, "user@loopback.test", "Wrong-pass1");
        assertEquals(login.getString(R.string.toast_error_password_incorrect), toast());
        assertFalse(DallaTiaApplication.getInstance().getLogined());
        // The fifth wrong password in a row is refused with a message dialog showing its two buttons.
        View screen = login.getWindow().getDecorView();
        // The fields still hold the wrong password typed by login(), so each click is another
        // wrong try. tries 1 to 4 give tries 2 to 5, and each waits for its own new toast.
        for (int tries = 1; tries < 5; tries++) {
            int toasts = ShadowToast.shownToastCount();
            screen.findViewById(R.id.btn_login).performClick();
            AppTestSupport.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        }
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(refused.isShowing());
        // A width above 0 shows the button was laid out with a size, not just inflated.
        assertTrue(refused.findViewById(R.id.positive_button).getWidth() > 0);
        assertTrue(refused.findViewById(R.id.negative_button).getWidth() > 0);
        // Dismissed so the next login on this screen doesn't meet the refusal dialog.
        refused.dismiss();

        // The right password is accepted and the screen keeps the account: its token, email and
        // terminal are stored for the next start, and the account's own database opens.
        login(login, "user@loopback.test", "Right-pass1");
        // The stored values are read as soon as login() returns; only the logined flag is then
        // waited for.
        assertFalse(ConfigStore.Companion.getUserConfig().getToken().isEmpty());
        assertEquals("user@loopback.test", ConfigStore.Companion.getUserConfig().getLatestEmail());
        assertFalse(ConfigStore.Companion.getUserConfig().getTerminalUuid().isEmpty());
        AppTestSupport.waitFor(() -> DallaTiaApplication.getInstance().getLogined());
        assertTrue(DallaTiaApplication.getInstance().getLogined());
    }

    /**
     * With two-factor login turned on (the account's authentication settings, confirmed by an
     * emailed code), a password login asks for a code, and the code screen signs in with the one
     * the server emails.
     */
    @Test
    public void anAccountThatAsksForACodeSignsInWithTheEmailedCode() throws Exception {
        AccountServerStandIn server = AccountServerStandIn.get();
        server.addAccount("guarded@loopback.test", "Right-pass1");
        MainActivity main = AppTestSupport.startMain();
        Activity login = accountButton(main);
        // The login screen's intent is kept, so that the same screen can be built again after
        // sign-out with the same extras.
        Intent again = login.getIntent();
        login(login, "guarded@loopback.test", "Right-pass1");
        AppTestSupport.waitFor(() -> DallaTiaApplication.getInstance().getLogined());
        // The view model is driven directly, outside any screen, to turn two-factor login on for
        // the signed-in account.
        AuthenticationViewModel authentication = new AuthenticationViewModel();
        // Asks the server to email the code that confirms the change; the wait below ends once the
        // server holds a code for this email.
        authentication.twoFactor();
        AppTestSupport.waitFor(() -> server.lastCode("guarded@loopback.test") != null);
        // A one-element array so the Kotlin callback can set the result; a local boolean could not
        // be assigned from the lambda.
        boolean[] on = {false};
        authentication.setMfa(server.lastCode("guarded@loopback.test"), true, ok -> {
            on[0] = ok;
            // The callback is a Kotlin function type, so it must return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        AppTestSupport.waitFor(() -> on[0]);
        assertTrue(on[0]);
        // The app signs out and the started-activity queue is emptied, so started() below returns
        // the code screen rather than the MainActivity from the first sign-in.
        AccountProcessor.INSTANCE.onLogout();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        login(Robolectric.buildActivity(LoginActivity.class, again).setup().get(), "guarded@loopback.test", "Right-pass1");
        // With two-factor on, the right password alone no longer signs in.
        assertFalse(DallaTiaApplication.getInstance().getLogined());
        Activity code = started();
        assertTrue(code instanceof VerificationCodeLoginActivity);
        View screen = code.getWindow().getDecorView();
        // Asks for a new code on the code screen; the field is then filled with whatever lastCode
        // holds for the email at that moment.
        screen.findViewById(R.id.login_get_verification_code).performClick();
        AppTestSupport.waitFor(() -> server.lastCode("guarded@loopback.test") != null);
        ((CustomEditLayout) screen.findViewById(R.id.login_verification_code_input)).setText(server.lastCode("guarded@loopback.test"));
        screen.findViewById(R.id.btn_ok).performClick();
        AppTestSupport.waitFor(() -> DallaTiaApplication.getInstance().getLogined());
        assertTrue(DallaTiaApplication.getInstance().getLogined());
        // The code screen finishes once it has signed in.
        assertTrue(code.isFinishing());
    }

    /** The signed-in terminals, fetched again (as after a delete), still come in their two groups, once. */
    @Test
    public void terminalsFetchedAgainKeepTheirTwoGroups() throws Exception {
        AccountServerStandIn.get().addAccount("terminals@loopback.test", "Right-pass1");
        // signedIn returns a MainActivity; it isn't needed here, only the signed-in session.
        signedIn("terminals@loopback.test", "Right-pass1");
        AuthenticationViewModel authentication = new AuthenticationViewModel();
        // Two fetches in a row, each awaited; the second stands in the place of the fetch that
        // follows a delete.
        for (int fetch = 0; fetch < 2; fetch++) {
            authentication.getTerminals();
            AppTestSupport.waitFor(() -> authentication.getStatus().getValue() instanceof RequestStatus.Success);
        }
        RequestStatus.Success terminals = (RequestStatus.Success) authentication.getStatus().getValue();
        // The Success value of the last fetch must hold exactly 2 entries, one per group, not 4
        // from the groups of both fetches.
        assertEquals(2, ((RequestType.GetTerminals) terminals.getType()).getList().size());
    }

    /** The sign-up screen registers the account with the emailed code; it then signs in. */
    @Test
    public void registerFromTheLoginScreen() throws Exception {
        // No account is added: the sign-up below creates it on the server.
        AccountServerStandIn server = AccountServerStandIn.get();
        Activity login = accountButton(AppTestSupport.startMain());
        AppTestSupport.waitFor(() -> login.findViewById(R.id.tv_login_sign_up) != null);
        login.findViewById(R.id.tv_login_sign_up).performClick();
        Activity register = started();
        View screen = register.getWindow().getDecorView();
        // type() reaches the EditText inside each wrapper: et_input for plain fields,
        // et_password_input for password fields.
        type(screen, R.id.register_email_address_et, R.id.et_input, "new@loopback.test");
        screen.findViewById(R.id.register_get_verification_code_cb).performClick();
        AppTestSupport.waitFor(() -> server.lastCode("new@loopback.test") != null);
        type(screen, R.id.register_enter_code_et, R.id.et_input, server.lastCode("new@loopback.test"));
        type(screen, R.id.register_password_et, R.id.et_password_input, "Fresh-pass1");
        type(screen, R.id.register_confirm_password_et, R.id.et_password_input, "Fresh-pass1");
        // The privacy checkbox is ticked before sign-up is tapped.
        screen.findViewById(R.id.register_agree_privacy_cb).performClick();
        screen.findViewById(R.id.register_sign_up_tv).performClick();
        assertEquals(register.getString(R.string.register_sign_up_success_message_dialog_content), confirm());
        assertTrue(register.isFinishing());
        // The sign-up screen returns the new email to the login screen as its result, under
        // "email_address".
        assertEquals("new@loopback.test", shadowOf(register).getResultIntent().getStringExtra("email_address"));

        // The login screen that opened sign-up is reused; it is still the one in the test's hands.
        login(login, "new@loopback.test", "Fresh-pass1");
        AppTestSupport.waitFor(() -> DallaTiaApplication.getInstance().getLogined());
        assertTrue(DallaTiaApplication.getInstance().getLogined());
    }

    /**
     * A code requested on the sign-up screen counts down; when the screen is paused and resumed
     * without being stopped (a dialog of the system over it), the countdown goes on and ends.
     */
    @Test
    public void signUpCodeCountdownGoesOnAfterAPause() throws Exception {
        AccountServerStandIn server = AccountServerStandIn.get();
        Activity login = accountButton(AppTestSupport.startMain());
        AppTestSupport.waitFor(() -> login.findViewById(R.id.tv_login_sign_up) != null);
        login.findViewById(R.id.tv_login_sign_up).performClick();
        // The controller is kept, unlike in started(), so the test can drive the screen's
        // lifecycle below.
        ActivityController<RegisterActivity> register = Robolectric.buildActivity(RegisterActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        View screen = register.get().getWindow().getDecorView();
        type(screen, R.id.register_email_address_et, R.id.et_input, "counter@loopback.test");
        View getCode = screen.findViewById(R.id.register_get_verification_code_cb);
        getCode.performClick();
        // Both conditions are awaited: the code reaching the server, and the button turned off
        // while its countdown runs.
        AppTestSupport.waitFor(() -> server.lastCode("counter@loopback.test") != null && !getCode.isEnabled());
        assertFalse(getCode.isEnabled());
        // Pause and resume without stop, as when a system dialog covers the screen.
        register.pause().resume();
        // 61 s of main-looper time pass; the button must be back on by then, so the countdown kept
        // running through the pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(getCode.isEnabled());
    }

    /** The forgotten-password screen sets a new password with the emailed code; the old one is then refused. */
    @Test
    public void forgottenPasswordIsReplaced() throws Exception {
        AccountServerStandIn server = AccountServerStandIn.get();
        server.addAccount("forgetful@loopback.test", "Lost-pass1");
        Activity login = accountButton(AppTestSupport.startMain());
        // The forgot link appears only once the login screen has inflated.
        AppTestSupport.waitFor(() -> login.findViewById(R.id.tv_login_forgot) != null);
        login.findViewById(R.id.tv_login_forgot).performClick();
        Activity forget = started();
        View screen = forget.getWindow().getDecorView();
        type(screen, R.id.ed_account, R.id.et_input, "forgetful@loopback.test");
        screen.findViewById(R.id.send_msg_btn).performClick();
        AppTestSupport.waitFor(() -> server.lastCode("forgetful@loopback.test") != null);
        type(screen, R.id.verification_code_ed, R.id.et_input, server.lastCode("forgetful@loopback.test"));
        type(screen, R.id.ed_new_password, R.id.et_password_input, "Found-pass1");
        type(screen, R.id.ed_confirm_password, R.id.et_password_input, "Found-pass1");
        screen.findViewById(R.id.btn_save).performClick();
        // The screen reports success with the same message string that the password-change screen
        // uses.
        assertEquals(forget.getString(R.string.register_forget_password_tip), confirm());
        assertTrue(forget.isFinishing());

        // The old password must now fail. login() returns on the error toast, and the flag is
        // still false.
        login(login, "forgetful@loopback.test", "Lost-pass1");
        assertFalse(DallaTiaApplication.getInstance().getLogined());
        login(login, "forgetful@loopback.test", "Found-pass1");
        AppTestSupport.waitFor(() -> DallaTiaApplication.getInstance().getLogined());
        assertTrue(DallaTiaApplication.getInstance().getLogined());
    }

    /** Account settings change the password: the app then signs out to the login screen, where the new one signs in. */
    @Test
    public void changedPasswordSignsOutToTheLoginScreen() throws Exception {
        AccountServerStandIn.get().addAccount("changer@loopback.test", "Old-pass12");
        // Once signed in, the account entry on MainActivity opens the account settings, not the
        // login screen.
        Activity settings = accountButton(signedIn("changer@loopback.test", "Old-pass12"));
        RecyclerView items = settings.findViewById(R.id.account_setting_list_view);
        AccountSettingListAdapter adapter = (AccountSettingListAdapter) items.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            // The row is found by its shown name, so the row order in the adapter doesn't matter.
            if (settings.getString(R.string.SERVERLIST_BUTTON_MODIFYPSW).equals(adapter.getData().get(i).getItemName())) {
                // measure(0, 0) is an UNSPECIFIED spec of size 0. The 1080 x 1920 px layout then
                // makes the RecyclerView bind rows, because findViewHolderForAdapterPosition gives
                // null for rows that are not laid out.
                items.measure(0, 0);
                items.layout(0, 0, 1080, 1920);
                items.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        Activity change = started();
        View screen = change.getWindow().getDecorView();
        type(screen, R.id.ed_curr_password, R.id.et_password_input, "Old-pass12");
        type(screen, R.id.ed_new_password, R.id.et_password_input, "New-pass12");
        type(screen, R.id.ed_confirm_password, R.id.et_password_input, "New-pass12");
        screen.findViewById(R.id.btn_save).performClick();
        assertEquals(change.getString(R.string.register_forget_password_tip), confirm());
        // A password change signs the app out; the sign-out is awaited here.
        AppTestSupport.waitFor(() -> !DallaTiaApplication.getInstance().getLogined());
        assertFalse(DallaTiaApplication.getInstance().getLogined());

        // The app goes to the login screen after signing out, and started() takes it.
        Activity login = started();
        assertTrue(login instanceof LoginActivity);
        login(login, "changer@loopback.test", "New-pass12");
        AppTestSupport.waitFor(() -> DallaTiaApplication.getInstance().getLogined());
        assertTrue(DallaTiaApplication.getInstance().getLogined());
    }

    /** Account settings' sign-out, confirmed, signs the account out and leaves the settings. */
    @Test
    public void signOutFromTheAccountSettings() throws Exception {
        AccountServerStandIn.get().addAccount("leaver@loopback.test", "Right-pass1");
        Activity settings = accountButton(signedIn("leaver@loopback.test", "Right-pass1"));
        // The sign-out button appears only once the settings screen has loaded.
        AppTestSupport.waitFor(() -> settings.findViewById(R.id.btn_sign_out) != null);
        settings.findViewById(R.id.btn_sign_out).performClick();
        assertEquals(settings.getString(R.string.account_setting_logout_account_msg), confirm());
        AppTestSupport.waitFor(() -> !DallaTiaApplication.getInstance().getLogined());
        assertFalse(DallaTiaApplication.getInstance().getLogined());
        assertTrue(settings.isFinishing());
    }

    /** Biometrics left on where the phone can no longer use them: account settings open and turn them off. */
    @Test
    public void accountSettingsOpenWithBiometricsOnThatThePhoneCannotUse() throws Exception {
        AccountServerStandIn.get().addAccount("finger@loopback.test", "Right-pass1");
        MainActivity main = signedIn("finger@loopback.test", "Right-pass1");
        // Biometrics are turned on in the stored config while the phone is told, next line, that
        // it can't authenticate.
        ConfigStore.Companion.getUserConfig().setFingerOn(true);
        ((ShadowBiometricManager) Shadow.extract(main.getSystemService(BiometricManager.class))).setCanAuthenticate(false);
        Activity settings = accountButton(main);
        AppTestSupport.waitFor(() -> settings.findViewById(R.id.btn_sign_out) != null);
        // Opening the settings found the mismatch and turned the stored flag off.
        assertFalse(ConfigStore.Companion.getUserConfig().isFingerOn());
    }

    /** The nickname screen's field shows its delete icon only while it has focus and text. */
    @Test
    public void nicknameFieldShowsItsDeleteIconOnlyWithText() throws Exception {
        AccountServerStandIn.get().addAccount("named@loopback.test", "Right-pass1");
        Activity settings = accountButton(signedIn("named@loopback.test", "Right-pass1"));
        RecyclerView items = settings.findViewById(R.id.account_setting_list_view);
        AccountSettingListAdapter adapter = (AccountSettingListAdapter) items.getAdapter();
        // Laid out before the search, as in the password-change test, so the row's view holder
        // exists.
        items.measure(0, 0);
        items.layout(0, 0, 1080, 1920);
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (settings.getString(R.string.person_center_nickname).equals(adapter.getData().get(i).getItemName())) {
                items.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        AppTestSupport.waitFor(() -> settings.findViewById(R.id.nickname_edit) != null);
        EditText nickname = settings.findViewById(R.id.nickname_edit);
        // The field is emptied first, so the check below starts from no text.
        nickname.setText("");
        nickname.requestFocus();
        assertTrue(nickname.hasFocus());
        // getCompoundDrawables returns left, top, right, bottom; index 2 is the right-hand delete
        // icon.
        assertNull(nickname.getCompoundDrawables()[2]);
        nickname.setText("Bob");
        assertNotNull(nickname.getCompoundDrawables()[2]);
    }

    /** Account settings show each row's name, content, arrow and switch side by side, and Sign out with its word below them. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void accountSettingsRowsDontOverlapAndSignOutHasItsWord() throws Exception {
        AccountServerStandIn.get().addAccount("viewer@loopback.test", "Right-pass1");
        Activity settings = accountButton(signedIn("viewer@loopback.test", "Right-pass1"));
        AppTestSupport.waitFor(() -> settings.findViewById(R.id.btn_sign_out) != null);
        // The settings screen is laid out at the size given by the qualifiers, so that widths and
        // positions are real.
        AppTestSupport.layOut(settings);
        RecyclerView items = settings.findViewById(R.id.account_setting_list_view);
        assertTrue(items.getChildCount() > 0);
        // Four parts give 6 pairs per row (a, b with a < b). A part that is hidden or has no size
        // gives null and is left out of its pairs.
        int[] parts = {R.id.item_tv, R.id.item_content_tv, R.id.go_to_iv, R.id.finger_print_switch};
        for (int row = 0; row < items.getChildCount(); row++) {
            for (int a = 0; a < parts.length; a++) {
                for (int b = a + 1; b < parts.length; b++) {
                    Rect first = shownRect(items.getChildAt(row).findViewById(parts[a]));
                    Rect second = shownRect(items.getChildAt(row).findViewById(parts[b]));
                    // Rect.intersects uses strict comparisons, so two parts that only share an
                    // edge pass.
                    assertFalse("row " + row, first != null && second != null && Rect.intersects(first, second));
                }
            }
        }
        TextView signOut = settings.findViewById(R.id.btn_sign_out);
        assertEquals(settings.getString(R.string.account_setting_sign_out), signOut.getText().toString());
        assertTrue(AppTestSupport.inWindow(signOut));
        // Sign out must lie clear of the list's shown area, not over any row.
        assertFalse(Rect.intersects(shownRect(signOut), shownRect(items)));
    }

    /** The PDF screen on a PDF that isn't there keeps its page slider where it is when it's dragged. */
    @Test
    public void pdfSliderDraggedWithoutPagesStaysPut() {
        // The path points into the app's files directory at a file the test never writes.
        Intent pdf = new Intent(RuntimeEnvironment.getApplication(), PDFLoaderActivity.class)
                .putExtra("pdf_url", new File(RuntimeEnvironment.getApplication().getFilesDir(), "terms.pdf").getPath());
        Activity screen = Robolectric.buildActivity(PDFLoaderActivity.class, pdf).setup().get();
        AppTestSupport.waitFor(() -> screen.findViewById(R.id.btn_retry) != null); // the failure page
        View slider = screen.findViewById(R.id.slide_block);
        // The drag goes down at (0, 0), then moves 250 px down 10 ms later; with no pages there is
        // nothing to slide to.
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 0, 250, 0));
        assertEquals(0f, slider.getTranslationY(), 0f);
    }

    /** The PDF screen's view, asked to open a PDF that isn't there, tells its listener so once, on the main thread. */
    @Test
    public void pdfThatIsNotThereIsToldOnceOnTheMainThread() {
        // Built without extras; the PDF is given to the view directly below.
        Activity screen = Robolectric.buildActivity(PDFLoaderActivity.class).setup().get();
        PdfView view = screen.findViewById(R.id.pdf_view);
        // A thread-safe list, because the callback may run on another thread while the test reads
        // the list.
        List<Thread> told = new CopyOnWriteArrayList<>();
        view.setIOpenPdfCallback(new OpenPdfCallback() {
            @Override public void openPdfSuccess() { }
            @Override public void openPdfFailed() { told.add(Thread.currentThread()); }
            @Override public void openPdfProgress(int progress) { }
            @Override public void downloadPdfFileProgress(int progress) { }
            @Override public void writePdfFileProgress(int progress) { }
        });
        view.loadPdf(new File(RuntimeEnvironment.getApplication().getFilesDir(), "terms.pdf").getPath());
        // Waits until the test's own thread is recorded; Robolectric runs the test on the main
        // thread.
        AppTestSupport.waitFor(() -> told.contains(Thread.currentThread()));
        // Equal to a one-entry list: told exactly once, and on no other thread.
        assertEquals(Collections.singletonList(Thread.currentThread()), told);
    }

    /** Where a shown view with a size lies in its window; else null. */
    private static Rect shownRect(View view) {
        // Null for a view that is hidden or has a side of 0, so callers can skip it.
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) return null;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Right and bottom are exclusive. A view at (40, 100) of 200 x 50 px gives Rect(40, 100,
        // 240, 150), and a view starting at x = 240 doesn't intersect it.
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }
}
