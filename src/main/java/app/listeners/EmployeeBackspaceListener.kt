package app.listeners

import android.view.KeyEvent
import android.view.View
import android.widget.AutoCompleteTextView
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.essentials.ui.dialog.BaseFullScreenDialog
import com.ellavia.expense.expense.report.AmountFragment
import com.ellavia.expense.expense.report.MileageFragment

/**
 * Backspace-key listener for a participant AutoCompleteTextView.
 *
 * When the backspace key is pressed and the view text is empty, the listener removes
 * the last participant ([EmployeeInfo]) from the associated list in the dialog's
 * view-model.
 *
 * [kind] selects the usage site:
 *  - 0 – operates on [AmountFragment] + `employees` list
 *  - any other value – operates on [MileageFragment] + `participantsLiveData` list
 */
class EmployeeBackspaceListener(
    val view: AutoCompleteTextView,
    val dialog: BaseFullScreenDialog,
    val kind: Int,
) : View.OnKeyListener {

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        when (kind) {
            0 -> {
                val fragment  = dialog as AmountFragment

                // Acts only on key-down, so one press removes one participant and not two.
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    // Deletes a participant only when there is no typed text left to erase.
                    val onUserInput = view.text.isEmpty()
                    if (onUserInput) {
                        fragment.createViewModel().apply {
                            // This guard keeps removeLast from running on an empty list.
                            if (employees.value.isNullOrEmpty()) return@apply
                            employees.value?.let { current ->
                                arrayListOf<EmployeeInfo>().let {
                                    it.addAll(current)
                                    it.removeLast()
                                    employees.value = it
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                val fragment    = dialog as MileageFragment

                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    val onUserInput = view.text.isEmpty()
                    if (onUserInput) {
                        fragment.createViewModel().apply {
                            if (participantsLiveData.value.isNullOrEmpty()) return@apply
                            participantsLiveData.value?.let { current ->
                                arrayListOf<EmployeeInfo>().let {
                                    it.addAll(current)
                                    it.removeLast()
                                    participantsLiveData.value = it
                                }
                            }
                        }
                    }
                }
            }
        }
        // Returning false lets the view still handle the key normally.
        return false
    }
}
