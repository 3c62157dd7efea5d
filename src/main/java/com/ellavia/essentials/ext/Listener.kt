package com.ellavia.essentials.ext

import android.view.View

import com.ellavia.essentials.databinding.SafeClickListener

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

/** [View.setSafeOnClickListener] in the form the recruiter sheets call it, the view first. */
@JvmName("setSafeOnClickListenerOn")
fun setSafeOnClickListener(view: View, onSafeClick: (View) -> Unit) = view.setSafeOnClickListener(onSafeClick)
