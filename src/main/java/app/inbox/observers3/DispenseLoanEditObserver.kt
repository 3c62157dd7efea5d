/*
 * For i from 0 through 4, any change reruns validateInputs on the DispenseLoanEditDialog. Any
 * other i writes the observed value, which must be a String or null, into the first input field's
 * text.
 */
package app.inbox.observers3

import androidx.lifecycle.Observer
import com.ellavia.inbox.databinding.DispenseLoanEditDialogBinding
import com.ellavia.inbox.details.dispanseloan.DispenseLoanEditDialog

class DispenseLoanEditObserver(
    val dispenseLoanEditDialog: DispenseLoanEditDialog,
    val i: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (i) {
            // These five cases ignore the value entirely, so each observed source can carry any
            // type; only the change itself triggers revalidation.
            0 -> dispenseLoanEditDialog.validateInputs()
            1 -> dispenseLoanEditDialog.validateInputs()
            2 -> dispenseLoanEditDialog.validateInputs()
            3 -> dispenseLoanEditDialog.validateInputs()
            4 -> dispenseLoanEditDialog.validateInputs()
            else -> {
                (dispenseLoanEditDialog.binding as DispenseLoanEditDialogBinding).firstInputField.editText.setText(
                    value as String?
                )
                (dispenseLoanEditDialog.binding as DispenseLoanEditDialogBinding).firstInputField.editText.setText(
                    value
                )
            }
        }
    }
}
