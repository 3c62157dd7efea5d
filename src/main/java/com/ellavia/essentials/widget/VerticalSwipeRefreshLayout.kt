/*
 * Stops the refresh gesture from taking a touch stream once the finger moves sideways past the
 * touch slop, letting horizontally scrolling children handle it. State is reset on each
 * ACTION_DOWN, so it applies per gesture.
 */
package com.ellavia.essentials.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import kotlin.math.abs

class VerticalSwipeRefreshLayout(context: Context, attrs: AttributeSet?) :
    SwipeRefreshLayout(context, attrs) {

    /**
     * Minimum movement in pixels that counts as a drag on this device.
     */
    private var touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var slopExceeded = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // A new gesture starts the measurement from its own x and clears the flag.
            MotionEvent.ACTION_DOWN -> {
                initialX = MotionEvent.obtain(event).x
                slopExceeded = false
            }
            MotionEvent.ACTION_MOVE -> {
                val xDiff = abs(event.x - initialX)
                // Only horizontal distance is measured. Once past the slop, for example 10 px
                // against a slop of 8, the rest of the gesture is never intercepted, even if the
                // finger drifts back.
                if (slopExceeded || xDiff > touchSlop) {
                    slopExceeded = true
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }
}
