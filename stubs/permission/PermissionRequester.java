package permission;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.PermissionX;

/** Stand-in: PermissionX's entry point under the shortened name the app uses; it forwards to the served PermissionX. */
public final class PermissionRequester {
    private PermissionRequester() {
    }

    public static PermissionMediator init(FragmentActivity activity) {
        return PermissionX.init(activity);
    }

    public static PermissionMediator init(Fragment fragment) {
        return PermissionX.init(fragment);
    }
}
