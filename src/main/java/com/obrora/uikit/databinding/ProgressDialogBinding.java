/*
 * Binds layout progress_dialog: a FrameLayout root and eight id'd descendants, including a
 * SeparatedEditText and a CircleProgress from com.obrora.uikit. The inflate overloads build the
 * tree and hand it to bind. bind checks every id before the private constructor runs, so any
 * instance has all eight fields non-null.
 */
package com.obrora.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;

/**
 * The view binding of layout progress_dialog: its root and each view with an id.
 */
public final class ProgressDialogBinding {

    private final android.widget.FrameLayout rootView;

    public final android.widget.TextView btnCancel;

    public final android.widget.TextView btnConfirm;

    public final android.view.View dialogLine;

    /**
     * The assignment in bind casts to SeparatedEditText, so the layout must hold that class or a
     * subclass at edit_text; anything else throws ClassCastException. The same applies to progress
     * and CircleProgress.
     */
    public final com.obrora.uikit.edittext.SeparatedEditText editText;

    public final android.view.View ivClose;

    public final android.widget.LinearLayout llButtons;

    public final com.obrora.uikit.progress.CircleProgress progress;

    public final android.widget.TextView tvMessage;

    private ProgressDialogBinding(android.widget.FrameLayout rootView, android.widget.TextView btnCancel, android.widget.TextView btnConfirm, android.view.View dialogLine, com.obrora.uikit.edittext.SeparatedEditText editText, android.view.View ivClose, android.widget.LinearLayout llButtons, com.obrora.uikit.progress.CircleProgress progress, android.widget.TextView tvMessage) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.dialogLine = dialogLine;
        this.editText = editText;
        this.ivClose = ivClose;
        this.llButtons = llButtons;
        this.progress = progress;
        this.tvMessage = tvMessage;
    }

    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static ProgressDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies only layout parameters during inflation; the root is attached once by
     * addView when requested. attachToParent true with a null parent throws NullPointerException.
     */
    public static ProgressDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.progress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts the root to FrameLayout before any lookup, so another root type throws
     * ClassCastException. Ids are checked in alphabetical order, and the first absent one throws
     * NullPointerException naming it: with dialog_line and tv_message both missing, the message
     * names dialog_line and tv_message is never looked up.
     */
    public static ProgressDialogBinding bind(View view) {
        android.widget.FrameLayout rootView = (android.widget.FrameLayout) view;
        // btn_cancel and btn_confirm are typed TextView here, while TimePickerDialogBinding types
        // the same R.id constants as Button; each lookup stays within its own root.
        android.widget.TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
        if (btnCancel == null) {
            throw new NullPointerException("Missing required view with ID: btn_cancel");
        }
        android.widget.TextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
        if (btnConfirm == null) {
            throw new NullPointerException("Missing required view with ID: btn_confirm");
        }
        android.view.View dialogLine = rootView.findViewById(R.id.dialog_line);
        if (dialogLine == null) {
            throw new NullPointerException("Missing required view with ID: dialog_line");
        }
        com.obrora.uikit.edittext.SeparatedEditText editText = rootView.findViewById(R.id.edit_text);
        if (editText == null) {
            throw new NullPointerException("Missing required view with ID: edit_text");
        }
        android.view.View ivClose = rootView.findViewById(R.id.iv_close);
        if (ivClose == null) {
            throw new NullPointerException("Missing required view with ID: iv_close");
        }
        android.widget.LinearLayout llButtons = rootView.findViewById(R.id.ll_buttons);
        if (llButtons == null) {
            throw new NullPointerException("Missing required view with ID: ll_buttons");
        }
        com.obrora.uikit.progress.CircleProgress progress = rootView.findViewById(R.id.progress);
        if (progress == null) {
            throw new NullPointerException("Missing required view with ID: progress");
        }
        android.widget.TextView tvMessage = rootView.findViewById(R.id.tv_message);
        if (tvMessage == null) {
            throw new NullPointerException("Missing required view with ID: tv_message");
        }
        return new ProgressDialogBinding(rootView, btnCancel, btnConfirm, dialogLine, editText, ivClose, llButtons, progress, tvMessage);
    }
}
