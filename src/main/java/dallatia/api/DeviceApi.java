/*
 * Declares the device's AP network setup endpoints as Retrofit POST calls. Every request body is a
 * BaseRequest wrapper and every reply is a BaseResponse wrapper, with kotlin Unit standing for an
 * empty payload.
 */
package dallatia.api;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.dallatia.camviewplus.usermanager.register.http.entity.device.BaseRequest;
import com.dallatia.camviewplus.usermanager.register.http.entity.device.BaseResponse;
import com.dallatia.camviewplus.usermanager.register.http.entity.device.DeviceInfoData;
import com.dallatia.camviewplus.usermanager.register.http.entity.device.KeyData;
import com.dallatia.camviewplus.usermanager.register.http.entity.device.SystemTime;
import com.dallatia.camviewplus.usermanager.register.http.entity.device.WifiParam;

import io.reactivex.Observable;

import kotlin.Unit;

public interface DeviceApi {

    /**
     * Fetches a KeyData payload; the request wraps Unit, so it carries no payload of its own.
     */
    @NotNull
    @POST("/API/APNetworkCfg/TransKey/Get")
    Observable<BaseResponse<KeyData>> getTransKey(@NotNull @Body BaseRequest<Unit> getKeyReq);

    /**
     * Sends a WifiParam; the reply wraps Unit, so only the BaseResponse wrapper fields report the
     * outcome.
     */
    @NotNull
    @POST("/API/APNetworkCfg/rxcamviewWifi/Set")
    Observable<BaseResponse<Unit>> setAPNetworkCfg(@NotNull @Body BaseRequest<WifiParam> request);

    @NotNull
    @POST("/API/APNetworkCfg/DateTime/Set")
    Observable<BaseResponse<Unit>> initSystemTime(@NotNull @Body BaseRequest<SystemTime> request);  //初始化系统时间

    @NotNull
    @POST("/API/APNetworkCfg/DeviceInfo/Get")
    Observable<BaseResponse<DeviceInfoData>> getDeviceInfo(@NotNull @Body BaseRequest<Unit> bean);
}
