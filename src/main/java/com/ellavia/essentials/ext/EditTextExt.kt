/*
 * Sets an edit text's input type so the keyboard offers digits only, or digits with a decimal
 * point.
 */
package com.ellavia.essentials.ext

import android.text.InputType
import androidx.appcompat.widget.AppCompatEditText

fun AppCompatEditText.allowNumbersOnly() {
    inputType = InputType.TYPE_CLASS_NUMBER
}

fun AppCompatEditText.allowDecimal() {
    inputType = InputType.TYPE_CLASS_NUMBER or
            InputType.TYPE_NUMBER_FLAG_DECIMAL
}
