package callback;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;

import route.RouteRequest;

/**
 * Stand-in: ARouter's NavigationCallback under the shortened name the app implements; ARouter's
 * calls are handed on with the Postcard wrapped as a RouteRequest.
 */
public interface RouteCallback extends NavigationCallback {
    void onFound(RouteRequest postcard);

    void onLost(RouteRequest postcard);

    void onArrival(RouteRequest postcard);

    void onInterrupt(RouteRequest postcard);

    @Override
    default void onFound(Postcard postcard) {
        onFound(postcard == null ? null : new RouteRequest(postcard));
    }

    @Override
    default void onLost(Postcard postcard) {
        onLost(postcard == null ? null : new RouteRequest(postcard));
    }

    @Override
    default void onArrival(Postcard postcard) {
        onArrival(postcard == null ? null : new RouteRequest(postcard));
    }

    @Override
    default void onInterrupt(Postcard postcard) {
        onInterrupt(postcard == null ? null : new RouteRequest(postcard));
    }
}
