package api;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The TUTK push server's calls (TuTkPushManager's base URL): register this phone's push token,
 * bind a device's push id to the phone, unbind it, and send the whole bound list at once. Every
 * call names the app (its package) and the phone (its unique id).
 */
public interface TuTkPushService {

    @GET("tpns?cmd=client&os=android")
    Observable<ResponseBody> registerTuTkPush(@Query("appid") String appId, @Query("udid") String udid,
                                              @Query("token") String token);

    @GET("tpns?cmd=mapping&os=android")
    Observable<ResponseBody> bindingTuTkPush(@Query("appid") String appId, @Query("uid") String uid,
                                             @Query("udid") String udid);

    @GET("tpns?cmd=rm_mapping&os=android")
    Call<ResponseBody> unBindingTuTkPush(@Query("appid") String appId, @Query("uid") String uid,
                                         @Query("udid") String udid);

    @GET("tpns?cmd=mapsync&os=android")
    Call<ResponseBody> syncTuTkPush(@Query("appid") String appId, @Query("udid") String udid,
                                    @Query("map") String map);
}
