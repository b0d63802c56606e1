/*
 * Stand-in for AndroidX MediaRouter (androidx.mediarouter:mediarouter), written for this project: the
 * cast button, which shows its remote indicator. Casting is a host service: with no cast
 * device on this machine there is no route to pick, so a press opens nothing.
 */
package androidx.mediarouter.app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

import androidx.mediarouter.media.MediaRouteSelector;

public class MediaRouteButton extends ImageButton {
  private MediaRouteSelector mSelector;

  public MediaRouteButton(Context context) {
    this(context, null);
  }

  /** Like the library's button, it shows just its indicator, with no button frame around it. */
  public MediaRouteButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    setBackground(null);
    setPadding(0, 0, 0, 0);
  }

  public void setRouteSelector(MediaRouteSelector selector) {
    mSelector = selector;
  }

  public MediaRouteSelector getRouteSelector() {
    return mSelector;
  }

  public void setRemoteIndicatorDrawable(Drawable remoteIndicatorDrawable) {
    setImageDrawable(remoteIndicatorDrawable);
  }
}
