/*
 * Stand-in for AndroidX Tracing (androidx.tracing:tracing), written for this project: trace sections
 * handed on to the framework's android.os.Trace.
 */
package androidx.tracing;

public final class Trace {
  private Trace() {
  }

  public static void beginSection(String label) {
    android.os.Trace.beginSection(label);
  }

  public static void endSection() {
    android.os.Trace.endSection();
  }
}
