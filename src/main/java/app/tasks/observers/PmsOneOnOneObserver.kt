/*
 * Forwards LiveData emissions from a one-on-one dialog to its view model according to caseId. Id 0
 * stores the employee, 1 stores the remarks text, 2 and 3 both run validateFields, and any other
 * id dismisses the dialog.
 */
package app.tasks.observers

import androidx.lifecycle.Observer
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.tasks.post.PmsOneOnOneDialog

class PmsOneOnOneObserver(
    private val dialog: PmsOneOnOneDialog,
    private val caseId: Int
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (caseId) {
            0 -> {
                // The nullable cast lets a null emission clear the stored employee.
                val employee = it as Employee?
                dialog.run {
                    createViewModel().employee = employee
                }
            }
            1 -> {
                val text = it as String?
                dialog.run {
                    createViewModel().remarks.value = text
                }
            }
            2 -> {
                dialog.run {
                    createViewModel().validateFields()
                }
            }
            3 -> {
                dialog.run {
                    createViewModel().validateFields()
                }
            }
            else -> { // Dismiss
                dialog.run {
                    dismiss()
                }
            }
        }
    }
}
