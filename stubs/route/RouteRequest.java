package route;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;

/** Stand-in: ARouter's Postcard as the app's route callbacks see it (under the shortened name they use): path and extras. */
public class RouteRequest {
    private final Postcard postcard;

    public RouteRequest(Postcard postcard) {
        this.postcard = postcard;
    }

    public String getPath() {
        return postcard.getPath();
    }

    public Bundle getExtras() {
        return postcard.getExtras();
    }

    public Postcard getPostcard() {
        return postcard;
    }
}
