package com.dallatia.camviewplus.notification.pushutil;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * The push servers' token calls that PushSubscriptionManager makes when it deletes a device's
 * token: devauth trades the device's access token for a server token, and the push server (ps)
 * deletes this phone's token with it. The URL holds the server's address, so the host name goes in
 * the Host header; each call names the phone by its unique id.
 */
public final class DevAuthApi {

    private DevAuthApi() {
    }

    public interface TokenApi {
        @GET("token")
        Observable<ServerAccessToken> getServerToken(@Header("Host") String host,
                                                     @Header("Authorization") String auth,
                                                     @Query("mobile_id") String mobileId);
    }

    public interface DelTokenApi {
        @DELETE("token")
        Observable<ResponseBody> delServerToken(@Header("Host") String host,
                                                @Header("Authorization") String auth,
                                                @Query("mobile_id") String mobileId);
    }

    /**
     * The server token that devauth answers with.
     */
    public static class ServerAccessToken {
        public String token;
    }
}
