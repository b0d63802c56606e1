/*
 * Stand-in for AndroidX Core (androidx.core:core), written for this project: builds a notification with the framework Notification.Builder.
 */
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Setters pass straight through to a framework Notification.Builder; a style is held until build,
 * which turns a BigTextStyle into the framework style and ignores any other.
 */
public class NotificationCompat {
  protected NotificationCompat() {
  }

  public static class Builder {
    private final Notification.Builder mBuilder;

    public Builder(Context context, String channelId) {
      mBuilder = new Notification.Builder(context, channelId);
    }

    public Builder(Context context) {
      this(context, null);
    }

    public Builder setSmallIcon(int icon) {
      mBuilder.setSmallIcon(icon);
      return this;
    }

    public Builder setColor(int argb) {
      mBuilder.setColor(argb);
      return this;
    }

    public Builder setContentTitle(CharSequence title) {
      mBuilder.setContentTitle(title);
      return this;
    }

    public Builder setContentText(CharSequence text) {
      mBuilder.setContentText(text);
      return this;
    }

    public Builder setContentIntent(PendingIntent intent) {
      mBuilder.setContentIntent(intent);
      return this;
    }

    /** The style is applied with the builder's own content text as the big text. */
    public Builder setStyle(Style style) {
      mStyle = style;
      return this;
    }

    private Style mStyle;

    public Notification build() {
      if (mStyle instanceof BigTextStyle) {
        Notification.BigTextStyle big = new Notification.BigTextStyle();
        CharSequence text = mBuilder.build().extras.getCharSequence(Notification.EXTRA_TEXT);
        big.bigText(text);
        mBuilder.setStyle(big);
      }
      return mBuilder.build();
    }
  }

  public abstract static class Style {
  }

  public static class BigTextStyle extends Style {
    public BigTextStyle() {
    }
  }
}
