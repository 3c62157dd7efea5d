package touch

import android.view.MotionEvent
import android.view.View

/**
 * Keeps a gesture in a scrolling view that sits inside another scrolling view: while a finger is
 * down, the parents may not take the gesture over. Type 1 is a multi-line input field, which keeps
 * the gesture only when its text can scroll; any other type (2, a table) always keeps it.
 */
class TouchInterceptor(private val type: Int) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val keep = type != 1 || view.canScrollVertically(1) || view.canScrollVertically(-1)
        if (keep) {
            val released = event.actionMasked == MotionEvent.ACTION_UP ||
                event.actionMasked == MotionEvent.ACTION_CANCEL
            view.parent?.requestDisallowInterceptTouchEvent(!released)
        }
        // The view still handles the event itself.
        return false
    }
}
