/*
 * Stand-in for AndroidX AppCompat (androidx.appcompat:appcompat), written for this project: a
 * FragmentActivity with the support action bar (a Toolbar can stand in as the action bar) and
 * the night mode set through AppCompatDelegate.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
  public AppCompatActivity() {
  }

  public AppCompatActivity(int contentLayoutId) {
    mContentLayoutId = contentLayoutId;
  }

  private int mContentLayoutId;

  @Override
  protected void attachBaseContext(Context newBase) {
    super.attachBaseContext(newBase);
    int mode = AppCompatDelegate.getDefaultNightMode();
    if (mode == AppCompatDelegate.MODE_NIGHT_NO || mode == AppCompatDelegate.MODE_NIGHT_YES) {
      Configuration override = new Configuration();
      override.uiMode = (newBase.getResources().getConfiguration().uiMode
          & ~Configuration.UI_MODE_NIGHT_MASK)
          | (mode == AppCompatDelegate.MODE_NIGHT_YES ? Configuration.UI_MODE_NIGHT_YES
              : Configuration.UI_MODE_NIGHT_NO);
      applyOverrideConfiguration(override);
    }
  }

  @Override
  protected void onCreate(android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (mContentLayoutId != 0) {
      setContentView(mContentLayoutId);
    }
  }

  /** The action bar of this activity, or null when its theme has none and no Toolbar was set. */
  public ActionBar getSupportActionBar() {
    android.app.ActionBar bar = getActionBar();
    return bar == null ? null : ActionBar.wrap(bar);
  }

  /** Makes the Toolbar this activity's action bar: its title, up button and menu show on it. */
  public void setSupportActionBar(Toolbar toolbar) {
    setActionBar(toolbar);
  }

  public boolean supportRequestWindowFeature(int featureId) {
    return requestWindowFeature(featureId);
  }
}
