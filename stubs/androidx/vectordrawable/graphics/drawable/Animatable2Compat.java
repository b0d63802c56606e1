/*
 * Stand-in for AndroidX VectorDrawable's animated part (androidx.vectordrawable:vectordrawable-animated),
 * written for this project: the animation-callback interface that an animated drawable (Glide's
 * GifDrawable) implements; the drawable itself tells the callbacks when it starts and ends.
 */
package androidx.vectordrawable.graphics.drawable;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public interface Animatable2Compat extends Animatable {

  void registerAnimationCallback(AnimationCallback callback);

  boolean unregisterAnimationCallback(AnimationCallback callback);

  void clearAnimationCallbacks();

  abstract class AnimationCallback {
    public void onAnimationStart(Drawable drawable) {
    }

    public void onAnimationEnd(Drawable drawable) {
    }
  }
}
