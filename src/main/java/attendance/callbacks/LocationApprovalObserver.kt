/*
 * Handles values observed by the location approval dialog, choosing one of four behaviours from
 * the type given at construction. Every branch except dismissal works through the dialog's view
 * model, and the first branch also reaches into its view binding. The days and comment branches
 * write a string resource id into an error LiveData, with 0 meaning no error.
 */
package attendance.callbacks

import android.view.View
import androidx.lifecycle.Observer
import com.ellavia.attendance.LocationApprovalDialog
import com.ellavia.attendance.databinding.DialogLocationApprovalBinding
import com.ellavia.domain.R
import com.ellavia.essentials.ext.isValidComment

// type selects which of the dialog's observed values this instance handles
class LocationApprovalObserver(val dialog: LocationApprovalDialog, val type: Int) :
    Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (type) {
            0 -> {
                // The selection is compared with the localized "specific" string, so matching
                // follows the current locale; the flag and the section visibility always change
                // together.
                val selection = o as String?
                if (selection == dialog.getString(R.string.specific)) {
                    dialog.createViewModel().isSpecificLocation = true
                    (dialog.binding!! as DialogLocationApprovalBinding).specificSection.visibility =
                        View.VISIBLE
                } else {
                    dialog.createViewModel().isSpecificLocation = false
                    (dialog.binding!! as DialogLocationApprovalBinding).specificSection.visibility =
                        View.GONE
                }
            }

            1 -> {
                val days = o as String
                val daysError = dialog.createViewModel().daysError
                // Only empty text and the strings "0", "00" and "000" are rejected; for example
                // "05" clears the error, and so does "0000".
                if (days.isNotEmpty() && days != "0" && days != "00" && days != "000") {
                    daysError.value = 0
                } else {
                    daysError.value = R.string.days_error_blank_field
                }
            }

            // Type 2 closes the dialog whatever value arrives.
            2 -> dialog.dismiss()

            else -> {
                val vm = dialog.createViewModel()
                // A null isCommentRequired counts as required, so only an explicit false skips the
                // comment checks.
                if (vm.isCommentRequired.value != false) {
                    val comment = vm.comment.value ?: ""
                    // A non-empty comment that fails the validity check gets the
                    // invalid-characters error, and the return keeps that error from being
                    // cleared.
                    if (comment.isNotEmpty() && !comment.isValidComment()) {
                        vm.commentError.value = com.ellavia.android.R.string.special_invalid_field
                        return
                    }
                    if (comment.isEmpty()) {
                        val currentError = vm.commentError.value
                        // -1 marks an error state that must not be replaced by the blank-field error
                        if (currentError == null || currentError != -1) {
                            vm.commentError.value = com.ellavia.android.R.string.error_blank_field
                            return
                        }
                    }
                }
                // Reached when no comment is required, when the comment is non-empty and valid, or
                // when it is empty and the current error is -1, which this line then resets to 0.
                vm.commentError.value = 0
            }
        }
    }
}
