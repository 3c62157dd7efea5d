/*
 * Lists direct children that are RadioButtons, in child order; nested buttons are skipped.
 */
package com.ellavia.essentials.ext

import android.widget.RadioButton
import android.widget.RadioGroup

val RadioGroup.radioButtons: List<RadioButton> get() {
    return List(this.childCount) { this.getChildAt(it) }.filterIsInstance<RadioButton>()
}
