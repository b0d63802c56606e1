/*
 * Stand-in for the AndroidX data binding runtime (androidx.databinding:databinding-runtime), written
 * for this project. The app declares no instance binding adapters, so the component has no getters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
