/*
 * Turns a sentence containing the privacy-policy and terms labels into a SpannableString. Each
 * label's text range becomes a coloured, underlined, bold clickable span that calls its own
 * callback. Both labels are found with indexOf and spanned over their full length.
 */
package com.cysalor.user_management.signin.social.extensions

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.cysalor.core.extension.getResColor
import com.cysalor.user_management.R

fun String.buildPrivacyAndPolicyString(
    context: Context,
    onPrivacyPolicyClickListener: () -> Unit,
    onTermsAndConditionsClickListener: () -> Unit,
): SpannableString {
    val ss = SpannableString(this)

    val termAndServices = context.getString(R.string.label_terms_of_service)
    val privacyPolicyText = context.getString(R.string.label_privacy_policy_txt)

    // The receiver must contain both labels, because indexOf returns -1 otherwise and the span
    // range would start before the text. Example: in "Read Privacy Policy" the label starts at
    // index 5, so the span covers 5 to 19.
    val privacyPolicyStartIndex: Int = ss.indexOf(privacyPolicyText)
    val termAndServiceStartIndex: Int = ss.indexOf(termAndServices)

    val privacyPolicyClick: ClickableSpan = object : ClickableSpan() {
        // This is applied whenever the span is drawn, taking the link colour from resources.
        override fun updateDrawState(ds: TextPaint) {
            ds.color = context.getResColor(R.color.colorPrivacyPolicy)
            ds.isUnderlineText = true
            ds.isFakeBoldText = true
        }

        override fun onClick(view: View) {
            onPrivacyPolicyClickListener.invoke()
        }
    }
    // With EXCLUSIVE_INCLUSIVE, text inserted right after the label joins the span. Clicks reach
    // onClick only if the TextView has a link movement method.
    ss.setSpan(
        privacyPolicyClick,
        privacyPolicyStartIndex,
        privacyPolicyStartIndex + privacyPolicyText.length,
        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
    )

    val termsAndServicesClick: ClickableSpan = object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = context.getResColor(R.color.colorTermsAndConditions)
            ds.isUnderlineText = true
            ds.isFakeBoldText = true
        }

        override fun onClick(view: View) {
            onTermsAndConditionsClickListener.invoke()
        }
    }
    ss.setSpan(
        termsAndServicesClick,
        termAndServiceStartIndex,
        termAndServiceStartIndex + termAndServices.length,
        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
    )
    return ss
}
