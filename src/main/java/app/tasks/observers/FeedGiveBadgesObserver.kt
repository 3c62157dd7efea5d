/*
 * Handles LiveData emissions for a badge-giving dialog, with caseId choosing the branch each
 * instance runs. Cases 0 to 4 ignore the emitted value and read view-model state instead, while
 * case 5 and the media branch use it. Validation results are written as string resource ids, with
 * 0 meaning no error. Cases 3 and 4 both build a recipient label from the employee name, four
 * spaces, '#', and the code. A recipient is found and accepted only when the search text equals
 * that label exactly.
 */
package app.tasks.observers

import androidx.lifecycle.Observer
import com.ellavia.android.R
import com.ellavia.domain.media.Compress
import com.ellavia.essentials.ext.isValidName
import com.ellavia.essentials.ext.isValidTxt
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.tasks.post.FeedGiveBadgesDialog

class FeedGiveBadgesObserver(
    private val feedGiveBadgesDialog: FeedGiveBadgesDialog,
    private val caseId: Int,
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (caseId) {
            0 -> {
                feedGiveBadgesDialog.createViewModel().run {
                    // The message is read from the view model, and null counts as empty.
                    message.value.orEmpty().let {
                        rewardIndex.value = if (it.isEmpty() || it.isValidName()) {
                            // Empty text yields 0 only while rewardIndex is still -1. Any other
                            // prior value, including 0 from an earlier pass, turns it into
                            // invalid_field.
                            if (it.isEmpty()) {
                                val index = rewardIndex.value
                                if (index == -1) {
                                    0
                                } else {
                                    R.string.invalid_field
                                }
                            } else {
                                0
                            }
                        } else {
                            // Non-empty text that fails isValidName maps to special_invalid_field.
                            R.string.special_invalid_field
                        }
                    }
                }
            }
            1 -> {
                feedGiveBadgesDialog.createViewModel().run {
                    description.value.orEmpty().let {
                        // This follows the same rule as case 0, applied to description, with
                        // selectedIndex as both the prior state and the result.
                        selectedIndex.value = if (it.isEmpty() || it.isValidName()) {
                            if (it.isEmpty()) {
                                val index = selectedIndex.value
                                if (index == -1) {
                                    0
                                } else {
                                    R.string.invalid_field
                                }
                            } else {
                                0
                            }
                        } else {
                            R.string.special_invalid_field
                        }
                    }
                }
            }
            2 -> { // Dismiss
                feedGiveBadgesDialog.dismiss()
            }
            3 -> { // Validate the recipient
                feedGiveBadgesDialog.createViewModel().run {
                    // Text that fails isValidTxt gives invalid_field. Valid text must also equal
                    // the current employee's label, for example name X and code 42 giving 'X
                    // #42', or it gives invalid_employee. With no current employee, interpolation
                    // produces 'null    #null'.
                    errorResId.value = if (!searchQuery.value.orEmpty().isValidTxt()) {
                        R.string.invalid_field
                    } else {
                        if (searchQuery.value == "${currentEmployee?.employeeName}    #${currentEmployee?.employeeCode}") {
                            0
                        } else com.ellavia.domain.R.string.invalid_employee
                    }

                }
                // The drop-down collapses to zero height on a match or on invalid_field, and keeps
                // its height for invalid_employee.
                if (feedGiveBadgesDialog.createViewModel().errorResId.value == 0
                    || feedGiveBadgesDialog.createViewModel().errorResId.value == R.string.invalid_field) {
                    feedGiveBadgesDialog.binding!!.recipientInput.setHeightDropDown(0)
                }
            }
            4 -> { // Select the employee matching the search text
                feedGiveBadgesDialog.createViewModel().run {
                    // The first employee whose label matches becomes current and sets
                    // employeeValid. With no match, both are left untouched, so an earlier
                    // selection remains.
                    val data = employees.filter {
                        "${it.employeeName}    #${it.employeeCode}" == searchQuery.value
                    }
                    if (data.isNotEmpty()) {
                        currentEmployee = data[0]
                        employeeValid.value = true
                    }
                }
            }
            5 -> { // Size the recipient drop-down to the results
                // The emission must be a non-null list or this cast throws. One result sets a
                // height of 100 and two or more set 300, while an empty list leaves the drop-down
                // alone.
                val employeeData = it as List<*>
                if (employeeData.isNotEmpty()) {
                    feedGiveBadgesDialog.binding!!.recipientInput.showDropDown()

                   feedGiveBadgesDialog.binding!!.recipientInput.setHeightDropDown(
                       if (employeeData.size == 1)
                           100 else 300
                   )
                }

            }
            else -> { // Pick media for the chosen image option
                // Camera (code 1) and gallery (code 0) pass Compress.NONE and a null last
                // argument. The document choice (code 2) uses the two-argument call. Any other
                // value does nothing.
                when (it as? ImageOption) {
                    ImageOption.Camera -> {
                        feedGiveBadgesDialog.run {
                            mediaViewModelLazy.value.pickImage(
                                1,
                                feedGiveBadgesDialog,
                                Compress.NONE,
                                null
                            )
                        }

                    }
                    ImageOption.Gallery -> {
                        feedGiveBadgesDialog.run {
                            mediaViewModelLazy.value.pickImage(
                                0,
                                feedGiveBadgesDialog,
                                Compress.NONE,
                                null
                            )
                        }
                    }
                    ImageOption.Document -> {
                        feedGiveBadgesDialog.run {
                            mediaViewModelLazy.value.pickImage(2, feedGiveBadgesDialog)
                        }
                    }
                    else -> {
                        Unit
                    }
                }

            }

        }
    }
}
