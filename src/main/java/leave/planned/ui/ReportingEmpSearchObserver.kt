/*
 * Drives the reporting-employee search dialog. Type 0 reacts to String emissions, and any other
 * type takes Booleans that show or hide the employee list.
 */
package leave.planned.ui

import androidx.lifecycle.Observer
import com.ellavia.leave.planned.ReportingEmpSearchDialog
import kotlin.text.StringsKt

class ReportingEmpSearchObserver(val dialog: ReportingEmpSearchDialog, val type: Int) :
    Observer<Any> {

    override fun onChanged(it: Any?) {
        when (type) {
            0 -> {
                it as String
                // This runs only when exactly one chip is present. That chip's text and the view
                // model's leaveList value go through StringsKt.i into errorMessage.k, and the
                // emitted string itself is not used.
                if (dialog.createViewModel().paginationDelegate.value?.size == 1) {
                    val selectedText =
                        dialog.createViewModel().paginationDelegate.value.orEmpty()[0].chipText
                    dialog.createViewModel().errorMessage.k(
                        StringsKt.i(selectedText, dialog.createViewModel().leaveList.value)
                    )
                }
            }
            else -> {
                it as Boolean
                if (it) {
                    dialog.binding!!.employeeList.show()
                } else {
                    dialog.binding!!.employeeList.hide()
                }
            }
        }
    }
}
