package com.ellavia.essentials.ext

import android.view.View
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView

/**
 * Adds up the top offsets. For example, a view at top 40 inside a layout at top 100 scrolls to
 * 140. The walk stops at the root or after 10 levels.
 */
fun ScrollView.smoothScrollTo(view: View) {
    var totalHeight = view.top
    var root = view.parent
    // Adds the offsets of the ancestors up to this scroll view, at most 10 levels up
    var loopCounter = 10
    while (loopCounter != 0 && root != null && root as View? != this) {
        val parentView = root as View
        totalHeight += parentView.top
        root = parentView.parent
        --loopCounter
    }

    this.smoothScrollTo(0, totalHeight)
}

fun NestedScrollView.smoothScrollTo(view: View) {
    var totalHeight = view.top
    var root = view.parent

    // Adds the offsets of the ancestors up to this scroll view, at most 10 levels up
    var loopCounter = 10
    while (loopCounter != 0 && root != null && root as View? != this) {
        val parentView = root as View
        totalHeight += parentView.top
        root = parentView.parent
        --loopCounter
    }

    // Turns the absolute target into a delta from the current scroll position. It also resets
    // horizontal scroll to 0.
    val dx = 0 - this.scrollX
    val dy = totalHeight - this.scrollY
    this.smoothScrollBy(dx, dy)
}
