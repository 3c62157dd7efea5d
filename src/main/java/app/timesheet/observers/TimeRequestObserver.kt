/*
 * Relays a Unit event to the fragment: index 0 opens the add-time-request screen with true, and
 * any other index dismisses the fragment.
 */
package app.timesheet.observers

import androidx.lifecycle.Observer
import com.ellavia.timesheet.timeRequest.TimeRequestFragment

class TimeRequestObserver(
    private val fragment: TimeRequestFragment,
    private val i: Int
) : Observer<Unit> {
    override fun onChanged(it: Unit) {
        when (i) {
            0 -> {
                fragment.navigateToAddTimeRequest(true)
            }
            else -> {
                fragment.dismiss()
            }
        }
    }
}
