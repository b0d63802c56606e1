/*
 * Stand-in for AndroidX MediaRouter (androidx.mediarouter:mediarouter), written for this project: the
 * route category names. Casting is a host service the app only hands its button to.
 */
package androidx.mediarouter.media;

public final class MediaControlIntent {
  public static final String CATEGORY_LIVE_VIDEO = "android.media.intent.category.LIVE_VIDEO";

  private MediaControlIntent() {
  }
}
