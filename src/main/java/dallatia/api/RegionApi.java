/*
 * Fetches RegionData with a GET whose customId path segment is filled in per call; Retrofit
 * URL-encodes that value by default.
 */
package dallatia.api;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Path;

import com.dallatia.camviewplus.usermanager.register.http.entity.RegionData;

import io.reactivex.Observable;

public interface RegionApi {
    @NotNull
    @GET("/platform/{customId}/regions.json")
    Observable<RegionData> getRegion(@NotNull @Path("customId") String customId);
}
