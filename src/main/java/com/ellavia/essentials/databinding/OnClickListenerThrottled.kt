/*
 * Runs the wrapped block only when at least duration milliseconds (1000 by default) have passed
 * since the last accepted click, timed with the elapsed-realtime clock.
 */
package com.ellavia.essentials.databinding

import android.os.SystemClock
import android.view.View

class OnClickListenerThrottled(private val block: () -> Unit, private val duration: Int = 1000) : View.OnClickListener
{
    private var lastClickTime = 0L

    override fun onClick(view: View) {
        val diff = SystemClock.elapsedRealtime() - lastClickTime
        if (diff<duration) return
        lastClickTime = SystemClock.elapsedRealtime()
        block()
    }

}
