// Stand-in for the multi-autocomplete library (com.teamwork:android-multiautocomplete, not served).
// Member names are those its callers use.
package com.teamwork.autocomplete.util

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

object SpannableUtils {
    /** The text with the first match of filterText, ignoring case, in bold. */
    @JvmStatic
    fun a(text: String, filterText: CharSequence): CharSequence {
        val start = text.indexOf(filterText.toString(), ignoreCase = true)
        if (start < 0 || filterText.isEmpty()) return text
        return SpannableString(text).apply {
            setSpan(StyleSpan(Typeface.BOLD), start, start + filterText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
