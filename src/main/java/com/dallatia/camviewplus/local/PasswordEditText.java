/*
 * Draws a row of passcode slots over an EditText: onDraw paints one thin filled bar per slot along
 * the bottom edge and one filled dot per counted character. Colours, sizes and slot count come
 * from the PasswordInputView styled attributes, falling back to resource defaults and to four
 * slots when unset. The number of dots comes from textLength, which only isClear sets, not from
 * the edited text itself.
 */
package com.dallatia.camviewplus.local;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.blankj.utilcode.util.ColorUtils;
import com.dallatia.camviewplus.AppResources;

@Deprecated
public class PasswordEditText extends AppCompatEditText {

    private Paint borderPaint;
    private Paint passwordPaint;

    private int borderColor;
    private float borderWidth;
    private float borderRadius;

    private int passwordLength;
    private int passwordColor;
    private float passwordWidth;
    private float passwordRadius;

    private int textLength;

    private final int defaultSplitLineWidth = 1;

    private  int isClear = 0;

    /**
     * Sets how many dots onDraw paints and returns the same count; it does not call invalidate, so
     * the new count appears on the next redraw.
     */
    public int isClear(int length){
        textLength = length;
        return length;
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        passwordPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Resources res = getResources();
        setLayoutDirection(3);

        int defaultBorderColor = ColorUtils.getColor(AppResources.color.textColor);
        float defaultBorderWidth = res.getDimension(AppResources.dimen.dp_4);
        float defaultBorderRadius = res.getDimension(AppResources.dimen.dp_4);

        int defaultPasswordColor = ColorUtils.getColor(AppResources.color.textColor);
        float defaultPasswordWidth = res.getDimension(AppResources.dimen.password_width);
        float defaultPasswordRadius = res.getDimension(AppResources.dimen.dp_4);

        // The try/finally recycles the TypedArray even if reading an attribute throws.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, AppResources.styleable.PasswordInputView, 0, 0);
        try {
            borderColor = typedArray.getColor(AppResources.styleable.PasswordInputView_borderColor, defaultBorderColor);
            borderWidth = typedArray.getDimension(AppResources.styleable.PasswordInputView_borderWidth, defaultBorderWidth);
            borderRadius = typedArray.getDimension(AppResources.styleable.PasswordInputView_borderRadius, defaultBorderRadius);

            passwordLength = typedArray.getInt(AppResources.styleable.PasswordInputView_passwordLength, 4);

            passwordColor = typedArray.getColor(AppResources.styleable.PasswordInputView_passwordColor, defaultPasswordColor);
            passwordWidth = typedArray.getDimension(AppResources.styleable.PasswordInputView_passwordWidth, defaultPasswordWidth);
            passwordRadius = typedArray.getDimension(AppResources.styleable.PasswordInputView_passwordRadius, defaultPasswordRadius);
        } finally {
            typedArray.recycle();
        }

        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.FILL);
        borderPaint.setStrokeWidth(1f);

        // passwordWidth is also the radius passed to drawCircle for each dot in onDraw.
        passwordPaint.setStrokeWidth(passwordWidth);
        passwordPaint.setStyle(Paint.Style.FILL);
        passwordPaint.setColor(passwordColor);
        setLayoutDirection(3);
        setSingleLine(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Each bar runs from its slot's left edge plus 16 px to the slot's right edge and is 5 px
        // tall at the bottom. For example, width 400 with 4 slots gives bars at 16 to 100, 116 to
        // 200, and so on.
        for (int i = 0; i < passwordLength; i++) {
            RectF rectF = new RectF((float)(width*i)/(float)passwordLength + defaultSplitLineWidth*16,
                    height - defaultSplitLineWidth*5,
                    (float)(width * (i + 1)) / (float) passwordLength,
                    height);
            canvas.drawRect(rectF, borderPaint);
        }
        // Dots are centred vertically. splitLineWidth is half a slot plus 8 px, so with width 400
        // and 4 slots dot i sits at x = 100·i + 58, the centre of its bar.
        float commonRadius = height / 2f;
        float splitLineWidth = ((float) width / passwordLength)/(float)2 + (float)defaultSplitLineWidth*8;

        for (int i = 0; i < textLength; i++) {
            canvas.drawCircle((float) (width * i)/(float)passwordLength + splitLineWidth,
                    commonRadius,
                    passwordWidth,
                    passwordPaint);
        }
    }
}
