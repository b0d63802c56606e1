/*
 * Checks that PushHelper.getFirebaseToken, called with no saved token, returns a non-empty token
 * with the expected prefix, stores it under the "firebase_token" preference, and returns that same
 * token on a second call.
 */
package com.dallatia.camviewplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.notification.PushHelper;
import com.dallatia.camviewplus.utils.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The outside services as the app calls them: push registration through PushHelper gets its token
 * from the Firebase messaging stand-in and keeps it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OutsideServicesTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Registers the application with the blankj utility library before each test, since its
        // helpers need an application to work with.
        Utils.init(app);
    }

    @Test
    public void pushRegistrationReportsTheStandInToken() {
        // Clearing the saved token first makes the first call fetch a token rather than return one
        // kept by an earlier test.
        PrefsHelper.removeString(app, "firebase_token");

        String token = PushHelper.getFirebaseToken();

        assertFalse(token.isEmpty());
        assertTrue(token.startsWith("standin-fcm-"));
        assertEquals(token, PrefsHelper.getString(app, "firebase_token", ""));
        // The second call must give back the same token, so a token saved by the first call is
        // reused rather than replaced.
        assertEquals(token, PushHelper.getFirebaseToken());
    }
}
