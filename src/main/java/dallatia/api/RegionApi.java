package dallatia.api;

import X3.l_2;

import retrofit2.http.GET;
import retrofit2.http.Path;

import com.dallatia.camviewplus.usermanager.register.http.entity.RegionData;

import io.reactivex.Observable;

/**
 * Retrofit URL-encodes customId before putting it into the path.
 */
public interface RegionApi {
    @l_2
    @GET("/platform/{customId}/regions.json")
    Observable<RegionData> getRegion(@l_2 @Path("customId") String customId);
}
