/*
 * Draws a QR code bitmap for a text string inside the view's padding. The text, the dark and light
 * colours and the error correction level come from XML, with field defaults when unset. The bitmap
 * is built from the padded content size, on the first draw or whenever setContentText runs, then
 * kept in mBmpImage and reused on later draws.
 */
package com.dallatia.camviewplus.customwidget;

import AppLog.Logger;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.device.yearclass.YearClass;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.QrCodeUtils;

public class QRCodeView extends View {
	private static final String TAG = "QRCodeView";

	private String mContentText = "Hello, QRCode";
	private int mColorBlack = 0xff000000;
	private int mColorWhite = 0xffffffff;
	private String mErrorCorrectionLevel = "M";

	/**
	 * Indexed by the errorCorrection attribute value: 0 gives M, 1 L, 2 H and 3 Q.
	 */
	private static final String[] S_ERROR_CORRECTION_LEVELS = {
			"M", "L", "H", "Q"
	};

	private int mPaddingTop;
	private int mPaddingBottom;
	private int mPaddingLeft;
	private int mPaddingRight;
	private int mContentWidth;
	private int mContentHeight;

	private Bitmap mBmpImage;
	private Paint mPaint;


	public QRCodeView(Context context) {
		super(context);
		init(null, 0);
	}

	public QRCodeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs, 0);
	}

	public QRCodeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs, defStyle);
	}

	/**
	 * Returns null when either size is zero or negative, or when the generator throws; the
	 * exception is only printed.
	 */
	private Bitmap genQRCode(String content, int width, int height, String level) {
		Logger.logFormat(TAG, "genQRCode, text: %s, width: %d, height: %d", content, width, height);
		Bitmap bmpImage = null;
		if ((width > 0) && (height > 0)) {
			try {
				// The bitmap is made at exactly width by height from UTF-8 text in the current
				// dark and light colours.
				bmpImage = QrCodeUtils.createQRCodeBitmap(content, width, height, "UTF-8", level, null, mColorBlack, mColorWhite, YearClass.get(getContext().getApplicationContext()));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return bmpImage;
	}

	private void init(AttributeSet attrs, int defStyle) {
		// Load attributes
		final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.QRCodeView, defStyle, 0);

		// The field default is kept when the attribute is not set.
		String contentText = a.getString(R.styleable.QRCodeView_contentText);
		if (contentText != null) {
			mContentText = contentText;
		}
		mColorBlack = a.getColor(R.styleable.QRCodeView_colorBlack, mColorBlack);
		mColorWhite = a.getColor(R.styleable.QRCodeView_colorWhite, mColorWhite);
		// Without the attribute M stays; an index outside the table is ignored.
		if (a.hasValue(R.styleable.QRCodeView_errorCorrection)) {
			int eidx = a.getInt(R.styleable.QRCodeView_errorCorrection, 0);
			if (eidx >= 0 && eidx < S_ERROR_CORRECTION_LEVELS.length) {
				mErrorCorrectionLevel = S_ERROR_CORRECTION_LEVELS[eidx];
			}
		}
        a.recycle();

		// Set up a default Paint object
		mPaint = new Paint();

		// Update padding and content measurements
		invalidatePaintAndMeasurements();
	}

	private void invalidatePaintAndMeasurements() {
		mPaddingLeft = getPaddingLeft();
		mPaddingTop = getPaddingTop();
		mPaddingRight = getPaddingRight();
		mPaddingBottom = getPaddingBottom();

		// Content size is view size minus padding, e.g. 200 wide with 10 each side gives 180;
		// before layout the view size is 0, so this is zero or negative.
		mContentWidth = getWidth() - mPaddingLeft - mPaddingRight;
		mContentHeight = getHeight() - mPaddingTop - mPaddingBottom;
	}

	public String getContentText() {
		return mContentText;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// A missing bitmap is built here once the view has a size; a failed build leaves the field
		// null, so it is retried on each draw.
		if (mBmpImage == null) {
			invalidatePaintAndMeasurements();
			mBmpImage = genQRCode(getContentText(), mContentWidth, mContentHeight, mErrorCorrectionLevel);
		}
		if (mBmpImage != null) {
			// Drawn at the left and top padding offset, so the code fills the content area.
			canvas.drawBitmap(mBmpImage, mPaddingLeft, mPaddingTop, mPaint);
		}
	}

	public void setContentText(String contentText) {
		this.mContentText = contentText;
		invalidatePaintAndMeasurements();
		// The code is regenerated at once and a redraw is requested. Before layout this yields
		// null and onDraw builds it later.
		mBmpImage = genQRCode(getContentText(), mContentWidth, mContentHeight, mErrorCorrectionLevel);
		invalidate();
	}
}
