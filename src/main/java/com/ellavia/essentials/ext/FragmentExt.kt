/*
 * Fragment helpers that read a string array resource as a list and inflate a layout without a
 * parent.
 */
package com.ellavia.essentials.ext

import android.annotation.SuppressLint
import android.view.View

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

fun Fragment.getArray(resId: Int): List<String> {
    return resources.getStringArray(resId).toList()
}

@SuppressLint("Recycle")
fun Fragment.inflate(@LayoutRes layoutRes: Int): View? {
    return activity?.let { View.inflate(it, layoutRes, null) }
}
