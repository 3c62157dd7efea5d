/*
 * Applies a given Typeface to spanned text for both drawing and measuring. Any bold or italic
 * style the paint's old typeface had, and the new one lacks, is faked so that size and rendering
 * agree.
 */
package com.ellavia.essentials.widget

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(
    family: String?,
    private val newType: Typeface
) : TypefaceSpan(family) {
    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint, newType)
    }

    companion object {
        private fun applyTypeface(paint: Paint, typeface: Typeface) {
            // A paint with no typeface counts as style 0, so nothing is faked.
            val oldStyle = paint.typeface?.style ?: 0
            // Style bits of the old typeface that the new one lacks are simulated
            val fake = oldStyle and typeface.style.inv()

            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }

            if (fake and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }

            paint.typeface = typeface
        }
    }
}
