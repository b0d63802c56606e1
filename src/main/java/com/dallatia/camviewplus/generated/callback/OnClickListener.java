/*
 * Forwards a view click to one shared Callback together with the fixed sourceId given at
 * construction, so a single callback implementation can tell many views apart by that id. Listener
 * and OnClickCallback add no methods to Callback.
 */
package com.dallatia.camviewplus.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final OnClickListener.Callback mListener;
    final int mSourceId;

    public OnClickListener(OnClickListener.Callback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callerView) {
        mListener._internalCallbackOnClick(mSourceId ,callerView);
    }

    public interface Callback {
        void _internalCallbackOnClick(int sourceId, android.view.View callerView);
    }

    // The generated bindings implement the callback under these two names as well.
    public interface Listener extends Callback {
    }

    public interface OnClickCallback extends Callback {
    }
}
