/*
 * Routes updates from several LiveData of the dialog by mode: modes 0 through 3 each rerun the
 * amount validation, and every other mode dismisses the dialog.
 */
package calsabex.observers

import androidx.lifecycle.Observer
import com.ellavia.more.leave.CalsaBexDialog

/** Observer shared by several LiveData of [CalsaBexDialog]; [mode] selects the handler. */
class CalsaBexObserver(val dialog: CalsaBexDialog, val mode : Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(mode) {
            0, 1, 2, 3 -> {
                // The value is never read, and the cast only checks its type, so a non-null value
                // of another type fails here.
                value as String?
                with(dialog) {
                    validateAmount()
                }
            }
            else -> {
                value as Unit?
                with(dialog) {
                    dismiss()
                }
            }
        }
    }
}
