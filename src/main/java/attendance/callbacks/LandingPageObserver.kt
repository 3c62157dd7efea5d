/*
 * Handles values observed by the attendance landing dialog, choosing its behaviour from the type
 * given at construction. With type 0 it formats a string resource with the emitted text and stores
 * the result as the view model's dialogTitle. With any other type it navigates only when the
 * emitted value is true.
 */
package attendance.callbacks

import androidx.lifecycle.Observer
import com.ellavia.attendance.MarkAttendanceLandingPageDialog
import com.ellavia.domain.R
import app.helpers.AppHelpers

// type selects which of the dialog's observed values this instance handles
class LandingPageObserver(val dialog: MarkAttendanceLandingPageDialog, val type: Int) :
    Observer<Any?> {
    /**
     * Each branch casts the emitted value to its own type, so an instance must observe a source of
     * the matching type or the cast throws.
     */
    override fun onChanged(o: Any?) {
        when (type) {
            0 -> {
                val vm = dialog.createViewModel()
                val format = dialog.getString(R.string.you_have_to_complete_following_task)
                vm.dialogTitle = String.format(format, o as String?)
            }

            else -> if (o as Boolean) AppHelpers.navigateSafely(
                com.ellavia.android.R.id.action_to_request_mark_attendance_fragment,
                dialog.navController
            )
        }
    }
}
