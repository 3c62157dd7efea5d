/*
 * Forwards a click to onSafeCLick only when defaultInterval milliseconds (3000 by default) have
 * passed since the last forwarded click, timed with wall-clock time.
 */
package com.ellavia.essentials.databinding

import android.view.View

class SafeClickListener(private val defaultInterval: Int = 3000,private val onSafeCLick: (View) -> Unit) : View.OnClickListener {
    private var lastClickTime: Long = 0
    override fun onClick(v: View) {
        if ((System.currentTimeMillis() - lastClickTime) < defaultInterval) return
        lastClickTime = System.currentTimeMillis()
        onSafeCLick(v)
    }
}
