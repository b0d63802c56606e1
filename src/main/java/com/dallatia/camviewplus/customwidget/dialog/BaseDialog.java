/*
 * Fans out the platform's single show callback and single dismiss callback. The constructor claims
 * both slots on Dialog once, and each callback walks a list filled by the add methods, passing
 * this dialog rather than the plain DialogInterface.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.app.Dialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog that tells any number of listeners when it shows and when it is dismissed.
 */
public class BaseDialog extends Dialog {

    public interface OnShowListener {
        void onShow(BaseDialog dialog);
    }

    public interface OnDismissListener {
        void onDismiss(BaseDialog dialog);
    }

    private final List<OnShowListener> mShowListeners = new ArrayList<>();
    private final List<OnDismissListener> mDismissListeners = new ArrayList<>();

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        // This loop walks a copy, so a listener that adds another listener during the callback
        // does not disturb the loop. The newly added listener runs from the next show.
        super.setOnShowListener(dialog -> {
            for (OnShowListener listener : new ArrayList<>(mShowListeners)) {
                listener.onShow(BaseDialog.this);
            }
        });
        super.setOnDismissListener(dialog -> {
            for (OnDismissListener listener : new ArrayList<>(mDismissListeners)) {
                listener.onDismiss(BaseDialog.this);
            }
        });
    }

    public void addOnShowListener(OnShowListener listener) {
        // Null is ignored, so the loops never call through a null entry.
        if (listener != null) {
            mShowListeners.add(listener);
        }
    }

    public void addOnDismissListener(OnDismissListener listener) {
        if (listener != null) {
            mDismissListeners.add(listener);
        }
    }
}
