package permission;

import androidx.fragment.app.Fragment;

import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.PermissionX;

/** Stand-in: PermissionX's entry point under another shortened name the app uses; it forwards to the served PermissionX. */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static PermissionMediator init(Fragment fragment) {
        return PermissionX.init(fragment);
    }
}
