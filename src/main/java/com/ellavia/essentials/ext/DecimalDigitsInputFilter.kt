package com.ellavia.essentials.ext

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

/**
 * Lets a field hold a decimal number of at most digitsBeforeDecimal digits before the point and
 * digitsAfterDecimal after it: with (5, 2) "12345.67" can be typed, "123456" and "1.234" cannot. An
 * edit that would break this is dropped whole.
 */
class DecimalDigitsInputFilter(digitsBeforeDecimal: Int, digitsAfterDecimal: Int) : InputFilter {

    private val pattern: Pattern =
        Pattern.compile("\\d{0,$digitsBeforeDecimal}(\\.\\d{0,$digitsAfterDecimal})?")

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())
        return if (pattern.matcher(result).matches()) null else ""
    }
}
