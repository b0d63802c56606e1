/*
 * Span that opens TermsPrivacyActivity from the held activity when tapped and draws its text in
 * the theme color, underlined.
 */
package com.dallatia.camviewplus.usermanager.register.callback

import android.app.Activity
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.usermanager.register.activity.TermsPrivacyActivity

class AgreementClickableSpan(
    private var text: String?,
    private var activity: Activity?
) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        val intent = Intent(
            activity,
            TermsPrivacyActivity::class.java
        )
        // With a null activity the intent is still built, but nothing is started.
        activity?.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Throws if activity is null, so a span must be given a non-null activity before it is
        // drawn.
        ds.color = ContextCompat.getColor(activity!!, R.color.theme_color)
        ds.isUnderlineText = true
    }
}
