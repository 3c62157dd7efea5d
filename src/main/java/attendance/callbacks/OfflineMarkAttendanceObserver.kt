/*
 * Reacts to unit events from the offline mark-attendance fragment: type 0 dismisses the fragment,
 * and any other type shows the no-location view.
 */
package attendance.callbacks

import android.view.View
import androidx.lifecycle.Observer
import com.ellavia.attendance.OfflineMarkAttendanceFragment
import com.ellavia.attendance.databinding.FragmentOfflineMarkAttendanceBinding

// type selects which of the fragment's observed events this instance handles
class OfflineMarkAttendanceObserver(val fragment: OfflineMarkAttendanceFragment, val type: Int) :
    Observer<Unit?> {
    override fun onChanged(result: Unit?) {
        when (type) {
            0 -> fragment.dismiss()

            else -> {
                (fragment.binding!! as FragmentOfflineMarkAttendanceBinding).noLocation.visibility =
                    View.VISIBLE
                // contentReady is set only after noLocation is made visible. The binding!! access
                // throws if the fragment's binding is already null.
                fragment.createViewModel().contentReady.value = true
            }
        }
    }
}
