/*
 * Supplies sticky header views for a RecyclerView, building each view once per header id and
 * caching it. On a miss it creates and binds a holder for the given position, then measures the
 * view against the RecyclerView with the scroll axis unconstrained. It lays the view out at the
 * origin and stores it. Later positions with the same header id reuse the cached view without
 * rebinding, so invalidate() must be called whenever header content or size changes.
 */
package app.sticky;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;

import com.obrora.uikit.stickyheadersrecycler.StickyHeadersAdapter;

import app.util.OrientationProvider;

public class StickyHeaderViewCache implements StickyHeaderViewProvider {
    private final StickyHeadersAdapter headerAdapter;
    private final OrientationProvider orientation;
    /**
     * Keyed by header id, not adapter position; entries stay until invalidate() clears them all.
     */
    private final LongSparseArray<View> headerCache = new LongSparseArray<>();


    public StickyHeaderViewCache(StickyHeadersAdapter headerAdapter, OrientationProvider orientation) {
        this.headerAdapter = headerAdapter;
        this.orientation = orientation;
    }

    @Override
    public View getHeaderView(RecyclerView recyclerView, int topChildPosition) {

        // first translate adapter position to the position relevant to headers only
        final long headerId = headerAdapter.getHeaderId(topChildPosition);


        // next, check for cached header
        View headerView = headerCache.get(headerId);

        // if not found in cache, we'll just create one and cache for later
        if (headerView == null) {
            final RecyclerView.ViewHolder holder = headerAdapter.onCreateHeaderViewHolder(recyclerView);

            // The view is bound with the first position that requested this header id; positions
            // sharing that id later receive this same bound view.
            headerAdapter.onBindHeaderViewHolder(holder, topChildPosition);

            headerView = holder.itemView;
            // ensure measured height
            if (headerView.getLayoutParams() == null) {
                // getChildMeasureSpec below reads width and height from the layout params, so they
                // must exist. WRAP_CONTENT lets the header size to its content.
                headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // measure header dimensions so that its height is properly calculated
            int widthSpec;
            int heightSpec;
            // Vertical lists fix the width to the RecyclerView and leave the height free;
            // horizontal lists do the reverse, so the header can grow along the scroll axis.
            if (orientation.getOrientation(recyclerView) == LinearLayout.VERTICAL) {
                widthSpec = View.MeasureSpec.makeMeasureSpec(
                        recyclerView.getWidth(),
                        View.MeasureSpec.EXACTLY);
                heightSpec = View.MeasureSpec.makeMeasureSpec(
                        recyclerView.getHeight(),
                        View.MeasureSpec.UNSPECIFIED);
            } else {
                widthSpec = View.MeasureSpec.makeMeasureSpec(
                        recyclerView.getWidth(),
                        View.MeasureSpec.UNSPECIFIED);
                heightSpec = View.MeasureSpec.makeMeasureSpec(
                        recyclerView.getHeight(),
                        View.MeasureSpec.EXACTLY);
            }

            // Padding is taken off the parent spec: a 1080px-wide list with 16px padding on each
            // side and a MATCH_PARENT header gives an exact width of 1080 - 32 = 1048px.
            final int childWidth = ViewGroup.getChildMeasureSpec(
                    widthSpec,
                    recyclerView.getPaddingLeft() + recyclerView.getPaddingRight(),
                    headerView.getLayoutParams().width);
            final int childHeight = ViewGroup.getChildMeasureSpec(
                    heightSpec,
                    recyclerView.getPaddingTop() + recyclerView.getPaddingBottom(),
                    headerView.getLayoutParams().height);

            headerView.measure(childWidth, childHeight);

            // Gives the view bounds of its measured size at 0,0, since it is never added to a
            // parent that would lay it out.
            headerView.layout(
                    0,
                    0,
                    headerView.getMeasuredWidth(),
                    headerView.getMeasuredHeight()
            );

            headerCache.put(headerId, headerView);
        }

        return headerView;
    }

    @Override
    public void invalidate() {
        headerCache.clear();
    }
}
