/*
 * Serves the two mark-attendance buttons. Each click passes a fixed boolean and the state of one
 * checkbox to the view model's updateTripStatus.
 */
package attendance.callbacks

import android.view.View
import com.ellavia.attendance.MarkAttendanceFragment
import com.ellavia.attendance.databinding.FragmentMarkAttendanceBinding

// type selects which of the two buttons this listener serves
class MarkAttendanceClickListener(val fragment: MarkAttendanceFragment, val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val vm = fragment.createViewModel()
                val binding = fragment.binding!! as FragmentMarkAttendanceBinding
                // Type 0 sends true together with whether the terms checkbox is ticked.
                vm.updateTripStatus(true, binding.termsCheck.isChecked)
            }

            else -> {
                val vm = fragment.createViewModel()
                val binding = fragment.binding!! as FragmentMarkAttendanceBinding
                // Every other type sends false, and reads the consent checkbox instead of the
                // terms checkbox.
                vm.updateTripStatus(false, binding.consentCheck.isChecked)
            }
        }
    }
}
