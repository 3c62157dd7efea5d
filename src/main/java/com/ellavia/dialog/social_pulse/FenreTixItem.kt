/*
 * Colors and position for one rating cell; only selectedColorText can change.
 */
package com.ellavia.dialog.social_pulse

data class FenreTixItem(
    val activeBgColor:Int,
    val inActiveColor:Int,
    val selectedColor:Int,
    var selectedColorText:Int,
    val position:Int
)
