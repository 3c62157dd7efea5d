/*
 * Small View helpers for unit conversion, drawables, click handling and visibility.
 */
package com.ellavia.essentials.widget

import android.content.Context
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat

import com.ellavia.essentials.databinding.OnClickListenerThrottled

/**
 * Truncates toward zero, so 3 dp at density 2.625 gives 7.875 and returns 7.
 */
fun dpToPixel(context: Context, value: Int) =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics).toInt()

/**
 * The drawable is nullable, because ContextCompat.getDrawable can return null.
 */
fun View.getDrawableFromResources(id: Int) = ContextCompat.getDrawable(context, id)

fun View.setOnClickListenerThrottled(block: () -> Unit) {
    // Replaces any click listener already set on the view.
    setOnClickListener(OnClickListenerThrottled(block))
}

/**
 * INVISIBLE keeps the view's space in the layout, unlike GONE.
 */
fun View.setVisibleInvisible(shouldBeVisible: Boolean) {
    if (shouldBeVisible) {
        visibility = View.VISIBLE
    } else {
        visibility = View.INVISIBLE
    }
}
