/*
 * Stand-in for androidx.recyclerview's OrientationHelper (not served by Maven Central): the app
 * reads only its orientation constants.
 */
package androidx.recyclerview.widget;

public abstract class OrientationHelper {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private OrientationHelper() {
    }
}
