/*
 * Re-runs the validation of AddExemptionDialog's view model when a LiveData value changes, and
 * type picks the branch for the whole life of the instance. Types 0 to 3 only call checkFields.
 * Any other type sets dateTypeIndex from the description text that it reads back from the view
 * model.
 */
package investment.propose

import androidx.lifecycle.Observer
import com.ellavia.android.R
import com.ellavia.investment.propose.AddExemptionDialog

class AddExemptionObserver(
    private val dialog: AddExemptionDialog,
    private val type: Int
) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (type) {
            0 -> {
                // The cast only checks the emitted type and throws ClassCastException for a
                // non-String. The value itself is never read.
                data as String?
                dialog.createViewModel().checkFields()
            }
            1 -> {
                data as String?
                dialog.createViewModel().checkFields()
            }
            2 -> {
                data as String?
                dialog.createViewModel().checkFields()
            }
            3 -> {
                data as String?
                dialog.createViewModel().checkFields()
            }
            else -> {
                data as String?
                val viewModel = dialog.createViewModel()
                // A null description counts as empty because of orEmpty.
                val description = viewModel.description.value.orEmpty()
                if (description.isNotEmpty()) {
                    viewModel.dateTypeIndex.value = 0
                } else {
                    val dateTypeIndex = viewModel.dateTypeIndex.value
                    // With an empty description, a dateTypeIndex that already holds -1 is left as
                    // it is. A null or any other value is replaced by R.string.error_blank_field,
                    // so 0 becomes that resource id.
                    if (dateTypeIndex != null && dateTypeIndex == -1) return
                    viewModel.dateTypeIndex.value = R.string.error_blank_field
                }
            }
        }
    }
}
