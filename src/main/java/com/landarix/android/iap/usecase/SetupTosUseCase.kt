/*
 * Builds the terms-of-service disclaimer from a string resource and makes its underlined phrases
 * clickable. Each underlined phrase reading Terms of Service or Privacy Policy gets a
 * TosClickableSpan for the matching config URL; other underlined text stays plain.
 */
package com.landarix.android.iap.usecase

import android.content.Context
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.UnderlineSpan
import com.landarix.android.R
import com.landarix.android.appcommon.app.Config
import com.landarix.android.appcommon.app.HoundApplication
import com.miderio.dogpark.vet.devtools.log.DevLog

internal class SetupTosUseCase(
    private val devLog: DevLog,
    private val config: Config = HoundApplication.graph.config,
) {
    private fun buildDisclaimerSpannable(context: Context): SpannableStringBuilder {
        // getText keeps the resource's styling, so the underline markup survives into the builder.
        val original: CharSequence? = context.getText(R.string.iap_tos_disclaimer)
        val spannable = SpannableStringBuilder(original)
        try {
            val underlineSpanArray = spannable.getSpans(0, spannable.length, UnderlineSpan::class.java)
            underlineSpanArray?.forEach { span ->
                with(spannable) {
                    val start = getSpanStart(span)
                    val end = getSpanEnd(span)

                    // get the text within
                    val spanText = subSequence(start, end).toString().lowercase()
                    var uri: Uri? = null

                    // Matching is case-insensitive because both sides are lowercased, so PRIVACY
                    // POLICY also maps to privacyPageURL.
                    when {
                        spanText == "Terms of Service".lowercase() -> {
                            uri = Uri.parse(config.termsPageURL)
                        }

                        spanText == "Privacy Policy".lowercase() -> {
                            uri = Uri.parse(config.privacyPageURL)
                        }
                    }

                    // The link span reuses the underline's range; exclusive flags keep text
                    // inserted at either edge outside the link.
                    uri?.let { nonNullUri ->
                        setSpan(
                            TosClickableSpan(context, nonNullUri),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // A failure part way leaves earlier spans in place and returns the partly decorated
            // text.
            devLog.logE("Failed to decorate disclaimer spannable; might not be styled.")
        }
        return spannable
    }
}
