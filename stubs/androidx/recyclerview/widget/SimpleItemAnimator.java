/*
 * Stand-in for androidx.recyclerview's SimpleItemAnimator (not served by Maven Central): the item
 * animator that works in add, remove, move and change steps, as its subclasses expect.
 */
package androidx.recyclerview.widget;

public abstract class SimpleItemAnimator extends RecyclerView.ItemAnimator {
    boolean mSupportsChangeAnimations = true;

    public boolean getSupportsChangeAnimations() {
        return mSupportsChangeAnimations;
    }

    public void setSupportsChangeAnimations(boolean supportsChangeAnimations) {
        mSupportsChangeAnimations = supportsChangeAnimations;
    }

    @Override
    public boolean animateDisappearance(RecyclerView.ViewHolder viewHolder, ItemHolderInfo preLayoutInfo,
                                        ItemHolderInfo postLayoutInfo) {
        // Always a remove here; the library moves a holder that was not removed but changed
        // position.
        return animateRemove(viewHolder);
    }

    @Override
    public boolean animateAppearance(RecyclerView.ViewHolder viewHolder, ItemHolderInfo preLayoutInfo,
                                     ItemHolderInfo postLayoutInfo) {
        // Always an add here; the library moves a holder whose pre-layout position differs.
        return animateAdd(viewHolder);
    }

    @Override
    public boolean animatePersistence(RecyclerView.ViewHolder viewHolder, ItemHolderInfo preInfo,
                                      ItemHolderInfo postInfo) {
        if (preInfo.left != postInfo.left || preInfo.top != postInfo.top) {
            return animateMove(viewHolder, preInfo.left, preInfo.top, postInfo.left, postInfo.top);
        }
        dispatchMoveFinished(viewHolder);
        return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 ItemHolderInfo preInfo, ItemHolderInfo postInfo) {
        return animateChange(oldHolder, newHolder, preInfo.left, preInfo.top, postInfo.left, postInfo.top);
    }

    public abstract boolean animateRemove(RecyclerView.ViewHolder holder);

    public abstract boolean animateAdd(RecyclerView.ViewHolder holder);

    public abstract boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY);

    public abstract boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                          int fromLeft, int fromTop, int toLeft, int toTop);

    /**
     * Unlike the library, these dispatch methods call no onRemoveFinished-like hooks, and the
     * starting ones below are empty.
     */
    public final void dispatchRemoveFinished(RecyclerView.ViewHolder item) {
        dispatchAnimationFinished(item);
    }

    public final void dispatchMoveFinished(RecyclerView.ViewHolder item) {
        dispatchAnimationFinished(item);
    }

    public final void dispatchAddFinished(RecyclerView.ViewHolder item) {
        dispatchAnimationFinished(item);
    }

    public final void dispatchChangeFinished(RecyclerView.ViewHolder item, boolean oldItem) {
        dispatchAnimationFinished(item);
    }

    public final void dispatchRemoveStarting(RecyclerView.ViewHolder item) {
    }

    public final void dispatchMoveStarting(RecyclerView.ViewHolder item) {
    }

    public final void dispatchAddStarting(RecyclerView.ViewHolder item) {
    }

    public final void dispatchChangeStarting(RecyclerView.ViewHolder item, boolean oldItem) {
    }
}
