/*
 * Reacts to LiveData changes for CreateReportFragment, with the constructor's kind choosing the
 * reaction. Some kinds only rerun input validation or submit-state refresh. Kinds 2 and 3 check a
 * name and a project code and write a result into an error LiveData. Kind 4 rewrites the project
 * field hint from a card's display name. Each error LiveData holds a string resource id, 0 for a
 * cleared error, or -1 as a one-shot skip marker.
 */
package app.listeners

import androidx.lifecycle.Observer
import com.ellavia.domain.R
import com.ellavia.domain.model.expense.Card
import com.ellavia.essentials.databinding.TextBindingAdapter
import com.ellavia.essentials.ext.isValidName
import com.ellavia.expense.databinding.FragmentCreateReportBinding
import com.ellavia.expense.expense.report.CreateReportFragment

class CreateReportObserver(
    private val fragment: CreateReportFragment,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                fragment.validateInputs()
            }
            1 -> {
                fragment.validateInputs()
            }
            2 -> {
                // A valid name writes nothing, so an earlier error value stays until another
                // branch changes it. Worked case: the holder is -1 and the name is "", so it
                // becomes 0. A second "" then sets errorEmptyField.
                val name = value as String?
                if (name.isNullOrBlank()) {
                    // -1 skips the empty check once and clears the error
                    fragment.createViewModel().nameErrorLiveData.value =
                        if (fragment.createViewModel().nameErrorLiveData.value == -1) {
                            0
                        } else {
                            R.string.errorEmptyField
                        }
                } else if (!isValidName(name)) {
                    fragment.createViewModel().nameErrorLiveData.value = R.string.valid_string
                }
                // Submit state is refreshed on every path after any error has been written,
                // including when nothing changed.
                fragment.createViewModel().updateSubmitState()
            }
            3 -> {
                // Follows the same rules as the name branch, applied to projectErrorLiveData.
                val projectCode = value as String?
                if (projectCode.isNullOrBlank()) {
                    fragment.createViewModel().projectErrorLiveData.value =
                        if (fragment.createViewModel().projectErrorLiveData.value == -1) {
                            0
                        } else {
                            R.string.errorEmptyField
                        }
                } else if (!isValidName(projectCode)) {
                    fragment.createViewModel().projectErrorLiveData.value = R.string.valid_string
                }

                fragment.createViewModel().updateSubmitState()
            }
            4 -> {
                // The hint is the display name followed by " *". For example, "Fuel" gives "Fuel
                // *", and a null card leaves just " *".
                val card = value as Card?
                TextBindingAdapter.bindInputHint(
                    (fragment.binding as FragmentCreateReportBinding).etProject,
                    "${card?.displayName ?: ""} *"
                )
            }
            else -> {
                fragment.createViewModel().updateSubmitState()
            }

        }
    }
}
