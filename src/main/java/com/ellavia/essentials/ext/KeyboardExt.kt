/*
 * Hides or shows the soft keyboard from a fragment through the activity's InputMethodManager.
 */
package com.ellavia.essentials.ext

import android.annotation.SuppressLint
import android.content.Context
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

fun Fragment.hideKeyboard() {
    // The fragment's view supplies the window token; with no view or no activity this does
    // nothing.
    view?.let {
        val imm: InputMethodManager? =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

@SuppressLint("WrongConstant")
fun Fragment.showKeyboard() {
    // toggleSoftInput flips the keyboard's state, so calling this while it is already shown can
    // hide it.
    activity?.apply {
        val imm: InputMethodManager? =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT)
    }
}
