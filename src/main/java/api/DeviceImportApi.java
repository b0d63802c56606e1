package api;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The import host's calls (the host named by the import QR code): the phone says it is ready,
 * then sends the chosen devices; both carry the host's token.
 */
public interface DeviceImportApi {

    @FormUrlEncoded
    @POST("client_ready")
    Observable<ResponseBody> sendClientReady(@Field("token") String serverToken);

    @FormUrlEncoded
    @POST("device_data")
    Observable<ResponseBody> sendDeviceData(@Field("token") String serverToken, @Field("data") String data);
}
