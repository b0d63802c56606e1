/*
 * Stand-in for AndroidX Activity (androidx.activity:activity), written for this project: the
 * contracts the app uses.
 */
package androidx.activity.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResult;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityResultContracts {
  private ActivityResultContracts() {
  }

  /** Starts the given Intent; the result is its code and data as they came. */
  public static final class StartActivityForResult extends ActivityResultContract<Intent, ActivityResult> {
    @Override
    public Intent createIntent(Context context, Intent input) {
      return input;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
      return new ActivityResult(resultCode, intent);
    }
  }

  /** Asks for permissions (the activity's requestPermissions); the result maps each to granted. */
  public static final class RequestMultiplePermissions
      extends ActivityResultContract<String[], Map<String, Boolean>> {
    public static final String ACTION_REQUEST_PERMISSIONS =
        "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS =
        "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS =
        "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    /**
     * Unlike AndroidX, no contract here has getSynchronousResult, so a launch always goes through
     * the activity even when every permission is already held.
     */
    @Override
    public Intent createIntent(Context context, String[] input) {
      return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, input);
    }

    @Override
    public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
      Map<String, Boolean> result = new LinkedHashMap<>();
      if (resultCode != Activity.RESULT_OK || intent == null) {
        return result;
      }
      String[] permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS);
      int[] grants = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
      for (int i = 0; permissions != null && grants != null && i < permissions.length && i < grants.length; i++) {
        result.put(permissions[i], grants[i] == PackageManager.PERMISSION_GRANTED);
      }
      return result;
    }
  }

  /** Asks for one permission; the result is whether it was granted. */
  public static final class RequestPermission extends ActivityResultContract<String, Boolean> {
    @Override
    public Intent createIntent(Context context, String input) {
      return new RequestMultiplePermissions().createIntent(context, new String[] {input});
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
      int[] grants = intent == null ? null
          : intent.getIntArrayExtra(RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS);
      return resultCode == Activity.RESULT_OK && grants != null && grants.length > 0
          && grants[0] == PackageManager.PERMISSION_GRANTED;
    }
  }
}
