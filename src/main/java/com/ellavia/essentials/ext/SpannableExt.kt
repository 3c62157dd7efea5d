/*
 * Sets the text as spannable and highlights the first occurrence of spanInput with three spans
 * over the same range: dark green color, the Montserrat bold typeface and an underline. For "Call
 * help desk now" with spanInput "help desk", i is 5 and the spans cover 5 to 14.
 */
package com.ellavia.essentials.ext

import android.graphics.Typeface
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.ellavia.android.R
import com.ellavia.essentials.widget.CustomTypefaceSpan

fun AppCompatTextView.setSpannableHelpDeskText(fulltext: String?, spanInput: String?) {
    val spanInputText = spanInput ?: ""
    setText(fulltext, TextView.BufferType.SPANNABLE)

    // The cast holds because BufferType.SPANNABLE makes getText return a Spannable.
    val str = text as Spannable
    // A null fulltext gives index 0, and a null spanInput becomes "", which also starts at 0.
    val i = fulltext?.indexOf(spanInputText) ?: 0
    val boldSpan = StyleSpan(Typeface.BOLD)
    val typeface = ResourcesCompat.getFont(context, R.font.montserrat_bold)

    str.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.green_dark)), i,
        spanInputText.length + i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    // The typeface span is applied only when the font resource loads.
    str.setSpan(
        typeface?.let { typeface ->
            CustomTypefaceSpan("", typeface)
        },
        i,
        spanInputText.length + i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    str.setSpan(UnderlineSpan(), i, spanInputText.length + i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}
