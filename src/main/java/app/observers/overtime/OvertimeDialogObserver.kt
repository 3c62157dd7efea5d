/*
 * Reacts to values from the overtime dialog. Kind 0 shows or hides the veil list on a Boolean, and
 * any other kind closes the dialog on a Unit event.
 */
package app.observers.overtime

import androidx.lifecycle.Observer
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.show
import com.ellavia.inbox.databinding.FragmentOvertimeBinding
import com.ellavia.inbox.details.overtime.OvertimeFragmentDialog

class OvertimeDialogObserver(
    val dialog: OvertimeFragmentDialog,
    val kind: Int
) : Observer<Any> {
    override fun onChanged(t: Any) {
        // kind picks which observed value this instance handles
        when (kind) {
            0 -> {
                val it = t as Boolean
                if (it) {
                    (dialog.binding as FragmentOvertimeBinding).veilRecyclerView.show()
                } else {
                    (dialog.binding as FragmentOvertimeBinding).veilRecyclerView.hide()
                }
            }
            else -> {
                // The Unit cast fails on any other value, so this kind must only observe a Unit
                // event.
                val it = t as Unit
                dialog.dismiss()
            }
        }
    }
}
