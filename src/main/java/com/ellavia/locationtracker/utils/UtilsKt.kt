/*
 * Snackbar helpers: snack builds a snackbar on a view, runs the caller's configuration block on
 * it, then shows it. action attaches a click handler and can tint the bar and its action text.
 */
package com.ellavia.locationtracker.utils

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout

fun Snackbar.action(action: String, color: Int? = null, textColor :Int = 0,   listener: (View) -> Unit) {
    val onClickListener = View.OnClickListener { view ->
        listener.invoke(view)
    }
    setAction(action, onClickListener)
    // Tinting happens only when color is given; textColor is then resolved as a color resource
    // too, so it must be a real resource id rather than the default 0.
    color?.let {
        view.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, it))
        val snackbarActionTextColor: Int? = ContextCompat.getColor(context, textColor)
        // Assumes the first child of the snackbar view is a SnackbarContentLayout; the cast throws
        // otherwise.
        val snackbarView = view as ViewGroup
        (snackbarView.getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(snackbarActionTextColor!!)
    }
}

/**
 * length defaults to LENGTH_INDEFINITE, so the bar stays until it is dismissed or replaced.
 */
fun View.snack(message: String, length: Int = Snackbar.LENGTH_INDEFINITE, f: Snackbar.() -> Unit) {
    val snack = Snackbar.make(this, message, length)
    snack.f()
    snack.show()
}
