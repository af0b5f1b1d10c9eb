/*
 * Builds the terms-and-conditions and privacy-policy texts as clickable spans that open their URLs
 * in an app chooser. getTermsConditionsSpanLink returns the pair, and each span's click calls
 * openUrlPage with the URL read from TermsConditionsUrls.
 */
package com.evtatia.ecommerce.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View

import com.evtatia.ecommerce.R
import com.evtatia.ecommerce.constants.TermsConditionsUrls

class EcomUtil(val context: Context) {

    fun getTermsConditionsSpanLink(): Pair<SpannableString, SpannableString> {
        val spannableTermString = SpannableString(context.getString(R.string.terms_and_conditions));
        val spannablePolicyString = SpannableString(context.getString(R.string.privacy_policies));
        // The span covers the whole string. Its onClick fires only when the hosting TextView has a
        // movement method such as LinkMovementMethod.
        spannableTermString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // TermsConditionsUrls is created at click time, so the URL is read when tapped
                // rather than when the span is built.
                openUrlPage(TermsConditionsUrls(context).TERMS_CONDITIONS_ECOM)
            }
        }, 0, spannableTermString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannablePolicyString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openUrlPage(TermsConditionsUrls(context).PRIVACY_POLICY_ECOM)
            }
        }, 0, spannablePolicyString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return Pair(spannableTermString, spannablePolicyString)
    }

    fun openUrlPage(link: String) {
        // The chooser title comes from a string resource, and the chooser lets the user pick which
        // app opens the link.
        val builder = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        val title: String = context.resources.getString(R.string.choose_option)
        try {
            context.startActivity(Intent.createChooser(builder, title))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
