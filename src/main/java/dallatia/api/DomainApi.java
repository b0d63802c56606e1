package dallatia.api;

import X3.l_2;

import retrofit2.http.GET;
import retrofit2.http.Url;

import com.dallatia.camviewplus.usermanager.register.http.entity.DomainData;

import io.reactivex.Observable;

public interface DomainApi {
    @l_2
    @GET
    Observable<DomainData> getDomain(@l_2 @Url String url);
}
