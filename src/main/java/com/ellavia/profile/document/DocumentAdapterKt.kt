/*
 * Sets a text view's text to a hint and colors the hint's last character red when the hint
 * contains an asterisk anywhere.
 */
@file:JvmName("DocumentAdapterKt")

package com.ellavia.profile.document

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.ellavia.android.R

fun setHint(hint: String, context: Context, tilView: AppCompatTextView) {
    val span = SpannableString(hint)

    if (hint.contains("*")) {
        val color = ForegroundColorSpan(ContextCompat.getColor(context, R.color.red))
        // The span covers only the final character, whichever character sits there; for
        // "Passport*" (length 9) it spans indices 8 to 9.
        span.setSpan(
            color,
            hint.length - 1,
            hint.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tilView.text = span
    } else {
        tilView.text = hint
    }
}
