/*
 * Supplies a header view for the top child position and can discard cached headers.
 */
package app.sticky;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyHeaderViewProvider {
    void invalidate();

    View getHeaderView(RecyclerView recyclerView, int topChildPosition);
}
