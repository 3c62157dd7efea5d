/*
 * Applies a text appearance style resource through the single-argument setTextAppearance.
 */
package com.ellavia.essentials.ext

import android.widget.TextView
import androidx.annotation.StyleRes

fun TextView.textAppearance(@StyleRes textId: Int) {
    setTextAppearance(textId)
}
