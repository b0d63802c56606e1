/*
 * Wraps the platform AlertDialog.Builder behind a chain of setters that take string resource ids.
 * builder() creates the underlying builder and must run first, since every setter and show use it.
 * show then builds the dialog and displays it.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * A message dialog with a title, a message and up to two buttons, set up in a chain after
 * {@link #builder()}. Each button runs its listener and closes the dialog.
 */
public class AlertDialog {

    private final Context context;
    private android.app.AlertDialog.Builder builder;
    private android.app.AlertDialog dialog;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        builder = new android.app.AlertDialog.Builder(context);
        return this;
    }

    public AlertDialog setTitle(int titleRes) {
        builder.setTitle(titleRes);
        return this;
    }

    public AlertDialog setMsg(int msgRes) {
        builder.setMessage(msgRes);
        return this;
    }

    public AlertDialog setPositiveButton(int textRes, final View.OnClickListener listener) {
        // The platform closes the dialog after a button click, and the listener receives that
        // button's view.
        builder.setPositiveButton(textRes, (d, which) -> onButton(DialogInterface.BUTTON_POSITIVE, listener));
        return this;
    }

    public AlertDialog setNegativeButton(int textRes, final View.OnClickListener listener) {
        builder.setNegativeButton(textRes, (d, which) -> onButton(DialogInterface.BUTTON_NEGATIVE, listener));
        return this;
    }

    public AlertDialog setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public void show() {
        // Each call creates a new dialog from the same builder, and onButton uses the latest one.
        dialog = builder.create();
        dialog.show();
    }

    private void onButton(int which, View.OnClickListener listener) {
        if (listener != null) {
            // Passes null when no dialog has been created yet.
            listener.onClick(dialog != null ? dialog.getButton(which) : null);
        }
    }
}
