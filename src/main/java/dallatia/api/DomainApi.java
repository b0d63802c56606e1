/*
 * Fetches DomainData from a full URL given at call time; @Url overrides the Retrofit base URL for
 * that request.
 */
package dallatia.api;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Url;

import com.dallatia.camviewplus.usermanager.register.http.entity.DomainData;

import io.reactivex.Observable;

public interface DomainApi {
    @NotNull
    @GET
    Observable<DomainData> getDomain(@NotNull @Url String url);
}
