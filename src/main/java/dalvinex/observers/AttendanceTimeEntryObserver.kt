/*
 * Handles four kinds of updates for the attendance time entry dialog, chosen by mode: comment
 * validation, regularization type selection, the request limit notice and image picking. Each
 * branch casts the incoming value to the type it expects, then works through the dialog's view
 * model, its binding or mediaVm.
 */
package dalvinex.observers

import androidx.lifecycle.Observer
import com.ellavia.android.R
import com.ellavia.domain.model.request.LimitBalance
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.request.AttendanceRegularizationType
import com.ellavia.request.attendance.AttendanceTimeEntryBottomDialog

/** Observer shared by several LiveData of [AttendanceTimeEntryBottomDialog]; [mode] selects the handler. */
class AttendanceTimeEntryObserver(
    val dialog: AttendanceTimeEntryBottomDialog,
    val mode: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                value as String?
                with(dialog) {
                    (createViewModel()).apply {
                        // The value passed in is not used, and the comment is read from
                        // commentLiveData, with null treated as empty. Non-empty invalid text sets
                        // the invalid field error, non-empty valid text sets the error id to 0,
                        // and empty text sets the blank field error.
                        val comment = commentLiveData.value.orEmpty()
                        if (comment.isNotEmpty() && !comment.isValidComment()) {
                            commentsErrorId.value = R.string.special_invalid_field
                        } else if (comment.isNotEmpty()) {
                            commentsErrorId.value = 0
                        } else {
                            // A current value of -1 is left untouched
                            if (commentsErrorId.value == -1) return
                            // This line is reached only when the comment is empty and the stored
                            // error id is not -1. The return above leaves onChanged itself,
                            // because with and apply are inline.
                            commentsErrorId.value = R.string.error_blank_field
                        }
                    }
                }
            }
            1 -> {
                value as String?
                with(dialog) {
                    // Compares the value with the localized label of each
                    // AttendanceRegularizationType and takes the first match. If no label matches,
                    // nothing is updated.
                    val curSelectedItem =
                        AttendanceRegularizationType.values().firstOrNull { getString(it.stringRes) == value }
                    curSelectedItem?.let {
                        // The type is stored before updateTimeFields is called with the same
                        // entry.
                        createViewModel().regularizationTypeLiveData.value = it
                        createViewModel().updateTimeFields(it)
                    }
                }
            }
            2 -> {
                value as LimitBalance?
                with(dialog) {
                    val value = value
                    if (value != null) binding.let {
                        // The notice is hidden first, so it stays hidden when requestApplicability
                        // is empty. A null value leaves the notice as it was.
                        it.noticeText.hide()
                        if (value.requestApplicability.isNotEmpty()) {
                            it.noticeText.show()
                            // Joins availableRequestLimit and requestApplicability with a slash,
                            // so 3 and 5 give 3/5.
                            it.noticeText.text =
                                "${value.availableRequestLimit}/${value.requestApplicability}"
                        }
                    }
                }
            }
            else -> {
                value as ImageOption?
                with(dialog) {
                    when (value) {
                        // Document, Gallery and Camera map to pickImage codes 1, 0 and 2. A null
                        // option returns without picking.
                        ImageOption.Document -> mediaVm.pickImage(1, this)
                        ImageOption.Gallery -> mediaVm.pickImage(0, this)
                        ImageOption.Camera -> mediaVm.pickImage(2, this)
                        else -> return
                    }
                }
            }
        }
    }
}
