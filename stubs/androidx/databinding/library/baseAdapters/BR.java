/*
 * Stand-in for the BR class of the data binding adapters library (androidx.databinding:
 * databinding-adapters), written for this project: the library binds no variables of its own, so
 * it holds only _all, the id meaning that every property changed.
 */
package androidx.databinding.library.baseAdapters;

public class BR {
  public static final int _all = 0;
}
