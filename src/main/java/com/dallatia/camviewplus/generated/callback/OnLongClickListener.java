/*
 * Forwards a view long click to one shared Callback together with the fixed sourceId given at
 * construction, so one callback can serve many views. Listener and OnLongClickCallback add no
 * methods to Callback.
 */
package com.dallatia.camviewplus.generated.callback;

public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    final OnLongClickListener.Callback mListener;
    final int mSourceId;

    public OnLongClickListener(OnLongClickListener.Callback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(android.view.View callerView) {
        // The callback's result goes back to the view, so true marks the long click as consumed.
        return mListener._internalCallbackOnLongClick(mSourceId ,callerView);
    }

    public interface Callback {
        boolean _internalCallbackOnLongClick(int sourceId, android.view.View callerView);
    }

    // The generated bindings implement the callback under these two names as well.
    public interface Listener extends Callback {
    }

    public interface OnLongClickCallback extends Callback {
    }
}
