package app.listeners

import android.view.KeyEvent
import android.view.View
import android.widget.AutoCompleteTextView
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.essentials.ui.dialog.BaseFullScreenDialog
import com.ellavia.expense.expense.report.MileageFragment

/**
 * Backspace-key listener for a participant AutoCompleteTextView.
 *
 * When the backspace key is pressed and the view text is empty, the listener removes
 * the last participant ([EmployeeInfo]) from the associated list in the dialog's
 * view-model.
 *
 * [kind] selects the usage site: [MileageFragment] + `participantsLiveData` list (the amount form's own
 * key listener, on `employees`, is in AmountFragment).
 */
class EmployeeBackspaceListener(
    val view: AutoCompleteTextView,
    val dialog: BaseFullScreenDialog<*, *>,
    val kind: Int,
) : View.OnKeyListener {

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        when (kind) {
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
