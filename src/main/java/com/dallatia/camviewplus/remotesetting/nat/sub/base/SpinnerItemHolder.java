/*
 * Holds one row view for an adapter: get either returns the holder stored in a recycled row's tag,
 * with its position updated, or inflates a new row and tags it with a new holder. Child views are
 * looked up by id and cached in a SparseArray, so findViewById runs once per id for each row. The
 * setters return the holder, so several of them can be chained.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

/**
 * Holder of one spinner row: inflates the row once, keeps it as the view's tag, caches its child
 * views, and sets them up with chained calls.
 */
public class SpinnerItemHolder {
    /**
     * Child views by id, filled lazily by getView; the cache lives as long as the row view.
     */
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    private final Context mContext;
    private int mPosition;

    private SpinnerItemHolder(ViewGroup parent, @LayoutRes int layoutId, int position) {
        mContext = parent.getContext();
        mConvertView = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        // The tag links the row back to this holder, which is what lets get reuse it.
        mConvertView.setTag(this);
        mPosition = position;
    }

    /**
     * Reuses the holder of convertView when it has one, else inflates the layout.
     */
    public static SpinnerItemHolder get(View convertView, ViewGroup parent, @LayoutRes int layoutId, int position) {
        // A convertView without a holder tag is not reused, and a new row is inflated. layoutId is
        // only used when inflating, so a reused row keeps the layout it was made with.
        if (convertView != null && convertView.getTag() instanceof SpinnerItemHolder) {
            SpinnerItemHolder holder = (SpinnerItemHolder) convertView.getTag();
            // A recycled row may now show another item, so its position is refreshed.
            holder.mPosition = position;
            return holder;
        }
        return new SpinnerItemHolder(parent, layoutId, position);
    }

    public View getConvertView() {
        return mConvertView;
    }

    public int getPosition() {
        return mPosition;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        // The first lookup of an id searches the row's view tree; later lookups come from the
        // cache.
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked, so if the caller's type doesn't match the view, a
        // ClassCastException is thrown where the result is assigned.
        return (T) view;
    }

    public SpinnerItemHolder setText(@IdRes int viewId, CharSequence text) {
        // The id must name a TextView here.
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public SpinnerItemHolder setTextColor(@IdRes int viewId, @ColorRes int colorRes) {
        TextView view = getView(viewId);
        view.setTextColor(ContextCompat.getColor(mContext, colorRes));
        return this;
    }

    public SpinnerItemHolder setBackgroundRes(@IdRes int viewId, @DrawableRes int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public SpinnerItemHolder setVisible(@IdRes int viewId, boolean visible) {
        // GONE is used for hidden, so the view takes no space in the row.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public SpinnerItemHolder setOnClickListener(@IdRes int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
