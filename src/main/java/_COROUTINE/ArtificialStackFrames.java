/*
 * Each method passes a fresh Exception and a marker class's simple name to a helper, returning a
 * StackTraceElement.
 */
package _COROUTINE;

import app.nullness.NonNull2;

public final class ArtificialStackFrames {
  @NonNull2
  public final StackTraceElement coroutineBoundary() {
    return b_2.a(new Exception(), c_2.class.getSimpleName());
  }

  @NonNull2
  public final StackTraceElement coroutineCreation() {
    return b_2.a(new Exception(), d_2.class.getSimpleName());
  }
}
