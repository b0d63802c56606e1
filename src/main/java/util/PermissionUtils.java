package util;

import android.content.pm.PackageManager;

/**
 * Reads the result of a runtime permission request.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * Whether the given permission was asked for and every answer for it is a grant.
     */
    public static boolean isAllGranted(String permission, String[] permissions, int[] grantResults) {
        boolean asked = false;
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (permission.equals(permissions[i])) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
                asked = true;
            }
        }
        return asked;
    }
}
