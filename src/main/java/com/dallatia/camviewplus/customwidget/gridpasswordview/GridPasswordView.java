/*
 * The view draws four rounded boxes itself in onDraw, plus a dot in each box up to the input's
 * text length. The inflated input lies on top with transparent text, no cursor and no background,
 * so only the drawing is seen. afterTextChanged drives both the redraw and the listener calls. The
 * delete key goes to the input's delete listener, which trims the last digit, and a click anywhere
 * on the view focuses the input and raises the keyboard.
 */
package com.dallatia.camviewplus.customwidget.gridpasswordview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.dallatia.camviewplus.customwidget.gridpasswordview.imebugfixer.ImeDelBugFixedEditText;
import com.dallatia.camviewplus.databinding.GridpasswordviewBinding;

/**
 * A password entry of a fixed number of boxes, one digit each, shown as dots. The digits are typed
 * into the hidden input of the gridpasswordview layout; every change is reported to the listener,
 * and so is the whole password once all boxes are filled.
 */
public class GridPasswordView extends LinearLayout {

    public interface OnPasswordChangedListener {
        void onTextChanged(String psw);

        void onInputFinish(String psw);
    }

    private static final int PASSWORD_LENGTH = 4;

    private final ImeDelBugFixedEditText inputView;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final float density;
    private OnPasswordChangedListener listener;

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // LinearLayout skips onDraw by default; without this line no boxes or dots are drawn.
        setWillNotDraw(false);
        density = getResources().getDisplayMetrics().density;
        // Room for the boxes of 48dp with 8dp between them, whatever the layout's wrap_content gives.
        setMinimumWidth((int) ((PASSWORD_LENGTH * 48 + (PASSWORD_LENGTH - 1) * 8) * density));
        // Together with the width above, the minimum is 216dp by 48dp, which is 432 by 96 px at
        // density 2.
        setMinimumHeight((int) (48 * density));
        borderPaint.setStyle(Paint.Style.STROKE);
        // Borders are 1dp wide; onDraw subtracts this width from the height so the stroke stays
        // inside the view.
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.GRAY);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.BLACK);

        inputView = GridpasswordviewBinding.inflate(LayoutInflater.from(context), this, true).inputView;
        inputView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // TextView applies its filters in setText as well, so setPassword("123456") keeps only
        // "1234".
        inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        // With the text transparent, the cursor hidden and the background removed, the input still
        // takes the keys but shows nothing.
        inputView.setTextColor(Color.TRANSPARENT);
        inputView.setCursorVisible(false);
        inputView.setBackground(null);
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Redraws so that onDraw counts the new text length.
                invalidate();
                String psw = s.toString();
                if (listener != null) {
                    listener.onTextChanged(psw);
                    // Fires every time the text reaches four digits, including through
                    // setPassword, and always after onTextChanged.
                    if (psw.length() == PASSWORD_LENGTH) {
                        listener.onInputFinish(psw);
                    }
                }
            }
        });
        inputView.setDelKeyEventListener(new ImeDelBugFixedEditText.OnDelKeyEventListener() {
            @Override
            public void onDeleteClick() {
                // The input consumes its own delete key once this listener is set, so this is the
                // only place a digit is removed; on empty text nothing happens.
                Editable text = inputView.getText();
                if (text.length() > 0) {
                    text.delete(text.length() - 1, text.length());
                }
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                forceInputViewGetFocus();
            }
        });
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }

    public void setPassword(String password) {
        inputView.setText(password);
    }

    /**
     * Focuses the hidden input and opens the soft keyboard for it.
     */
    public void forceInputViewGetFocus() {
        // The input may not be focusable by default, so focus is enabled before it is requested;
        // the keyboard then opens for the input.
        inputView.setFocusable(true);
        inputView.setFocusableInTouchMode(true);
        inputView.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float gap = 8 * density;
        // The box side is the smaller of the height minus the stroke and one quarter of the width
        // left after the gaps. Example: 432 by 96 px at density 2 gives gap 16 and min(94, (432 -
        // 48) / 4 = 96) = 94.
        float size = Math.min(getHeight() - borderPaint.getStrokeWidth(),
                (getWidth() - gap * (PASSWORD_LENGTH - 1)) / PASSWORD_LENGTH);
        // Before layout the size can be zero or less, and nothing is drawn.
        if (size <= 0) {
            return;
        }
        // Centres the row. In the example, left = (432 - 376 - 48) / 2 = 4 and top = 1, so the
        // boxes start at x 4, 114, 224 and 334.
        float left = (getWidth() - size * PASSWORD_LENGTH - gap * (PASSWORD_LENGTH - 1)) / 2;
        float top = (getHeight() - size) / 2;
        int entered = inputView.getText().length();
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            float x = left + i * (size + gap);
            box.set(x, top, x + size, top + size);
            canvas.drawRoundRect(box, 4 * density, 4 * density, borderPaint);
            // One dot for each digit entered, filling the boxes from the left; a dot's radius is
            // one eighth of the box, which is 11.75 px in the example.
            if (i < entered) {
                canvas.drawCircle(box.centerX(), box.centerY(), size / 8, dotPaint);
            }
        }
    }
}
