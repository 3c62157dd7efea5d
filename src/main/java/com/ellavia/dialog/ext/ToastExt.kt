package com.ellavia.dialog.ext

import android.graphics.Typeface
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.ellavia.android.R
import com.ellavia.essentials.widget.CustomTypefaceSpan

/**
 * The SPANNABLE buffer type lets spans be added to the text later without it being replaced.
 */
fun AppCompatTextView.setToastText(fulltext: String) {
    setText(fulltext, TextView.BufferType.SPANNABLE)
}

fun AppCompatTextView.setToastText(fulltext: String, spanInput: String?) {
    val span: String = spanInput ?: ""
    // A null span becomes an empty string, so the text still ends with the separating space.
    val finalText = "$fulltext $span"
    setText(finalText, TextView.BufferType.SPANNABLE)
    // Colour the appended span text white and give it the bold font
    val spannable = text as Spannable
    // The span text starts right after fulltext and the separating space, so the styling covers
    // only the appended span.
    val start = fulltext.length + 1
    val fontBold = StyleSpan(Typeface.BOLD)
    val typeface : Typeface? =  ResourcesCompat.getFont(context, R.font.montserrat_bold)
    val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.white))
    spannable.setSpan(colorSpan, start, start + span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(if (typeface != null ) CustomTypefaceSpan("", typeface) else null, start, start + span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}
