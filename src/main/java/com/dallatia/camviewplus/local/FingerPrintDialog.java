/*
 * Fingerprint dialog with message texts, cancel and password-login buttons, and a divider. These
 * are exposed as public fields, so the caller sets text, visibility and listeners after
 * construction. Back presses and outside touches do not close it; only a dismiss call from code
 * does.
 */
package com.dallatia.camviewplus.local;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dallatia.camviewplus.R;

public class FingerPrintDialog extends Dialog {
	public TextView messageText, messageText1;
	public Button   cancelBtn,passwordLoginBtn;
	public View dividerLine;
	public FingerPrintDialog(Context context) {
		super(context, com.google.android.material.R.style.Theme_AppCompat_Dialog);
		this.setContentView(R.layout.fingerprint_dialog);
		messageText = (TextView) this.findViewById(R.id.message);
		messageText1 = (TextView) this.findViewById(R.id.message1);
		cancelBtn  = (Button) this.findViewById(R.id.cancelBtn);
		passwordLoginBtn = (Button) this.findViewById(R.id.passwordloginBtn);
		dividerLine = (View)this.findViewById(R.id.dividerline);
		this.setCancelable(false);
		this.setCanceledOnTouchOutside(false);
    }

	@Override
	public void show() {
		super.show();
	}
}
