package com.dallatia.camviewplus.usermanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.dallatia.accountserver.AccountServerStandIn;
import com.dallatia.camviewplus.usermanager.register.http.ApiConstants;
import com.dallatia.camviewplus.usermanager.register.http.RetrofitClient;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.AuthPwdData;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.AuthPwdParam;

import dallatia.api.AccountApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A password login as the account client sends it (RetrofitClient with the app's AccountApi),
 * against the loopback account stand-in that the setting "account.server.url" names: a wrong
 * password is refused with e_pwd, the right one gets a token.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountLoginTest {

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
}
