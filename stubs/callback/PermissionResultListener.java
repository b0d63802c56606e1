package callback;

import com.permissionx.guolindev.callback.RequestCallback;

/** Stand-in: PermissionX's RequestCallback under the shortened name the app uses; it is the served RequestCallback. */
public interface PermissionResultListener extends RequestCallback {
}
