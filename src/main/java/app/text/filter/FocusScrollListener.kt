/*
 * When the field gains focus, schedules a scroll-into-view runnable on it after 100 ms; losing
 * focus does nothing.
 */
package app.text.filter

import android.view.View
import com.ellavia.essentials.widget.EllaViaInputTextField2

class FocusScrollListener(
    private val field: EllaViaInputTextField2
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            field.postDelayed(ScrollIntoViewRunnable(field), 100L)
        }
    }
}
