/*
 * Stand-in for AndroidX AppCompat (androidx.appcompat:appcompat), written for this project: the
 * support action bar, here a view onto the activity's framework action bar (the window's own, or
 * the Toolbar set with setSupportActionBar).
 */
package androidx.appcompat.app;

public abstract class ActionBar {
  public abstract void setDisplayHomeAsUpEnabled(boolean showHomeAsUp);

  public abstract void setDisplayShowTitleEnabled(boolean showTitle);

  public abstract void setHomeButtonEnabled(boolean enabled);

  static ActionBar wrap(final android.app.ActionBar bar) {
    return new ActionBar() {
      @Override
      public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
      }

      @Override
      public void setDisplayShowTitleEnabled(boolean showTitle) {
        bar.setDisplayShowTitleEnabled(showTitle);
      }

      @Override
      public void setHomeButtonEnabled(boolean enabled) {
        bar.setHomeButtonEnabled(enabled);
      }
    };
  }
}
