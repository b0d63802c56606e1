/*
 * Builds its three children in code, in order: previous button, page text, next button. Clicks fan
 * out to every registered PdfOperateListener. The page text and button labels are set from outside
 * through the setters, and subclasses reach the views through the protected fields.
 */
package com.module.pdfloader.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import callback.PdfOperateListener;

/**
 * The controller bar of PdfView: a previous button, the page number and a next button. A custom
 * bar given to PdfView.setPDFController extends it.
 */
public class AbsControllerBar extends LinearLayout {

    private final List<PdfOperateListener> operateListeners = new ArrayList<>();
    protected final Button previousButton;
    protected final TextView pageNumberText;
    protected final Button nextButton;

    public AbsControllerBar(@NonNull Context context) {
        this(context, null);
    }

    public AbsControllerBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        previousButton = new Button(context);
        previousButton.setOnClickListener(v -> {
            // Iterating over a copy lets a listener register another listener during the callback
            // without a ConcurrentModificationException.
            for (PdfOperateListener listener : new ArrayList<>(operateListeners)) {
                listener.previousPage();
            }
        });
        pageNumberText = new TextView(context);
        pageNumberText.setGravity(Gravity.CENTER);
        nextButton = new Button(context);
        nextButton.setOnClickListener(v -> {
            for (PdfOperateListener listener : new ArrayList<>(operateListeners)) {
                listener.nextPage();
            }
        });
        addView(previousButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Zero width with weight 1 gives the page text all the space the two buttons leave over.
        addView(pageNumberText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(nextButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void addPdfOperateListener(PdfOperateListener listener) {
        // Null and duplicate listeners are ignored, so each listener runs once per click, in the
        // order it was added.
        if (listener != null && !operateListeners.contains(listener)) {
            operateListeners.add(listener);
        }
    }

    public void setThePageNumber(String pageNumber) {
        // The text is shown exactly as given; any page formatting is the caller's job.
        pageNumberText.setText(pageNumber);
    }

    public void setPreviousText(String text) {
        previousButton.setText(text);
    }

    public void setNextText(String text) {
        nextButton.setText(text);
    }
}
