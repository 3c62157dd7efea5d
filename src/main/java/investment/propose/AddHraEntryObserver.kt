/*
 * Passes LiveData changes from AddHRAEntryDialog's view model on to form checks, and type fixes
 * one branch for each instance. Most String branches just call validateForm. Branches 4 and 5 call
 * additionalLandLordViewStatus before they validate. Branch 0 also recomputes isConfirmEnabled,
 * branch 1 can reset adapterPosShowLayout, and any other type shows or hides the otherCity view.
 */
package investment.propose

import android.view.View
import androidx.lifecycle.Observer
import com.ellavia.investment.propose.AddHRAEntryDialog

class AddHraEntryObserver(
    private val dialog: AddHRAEntryDialog,
    private val type: Int
) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (type) {
            0 -> {
                data as String?
                dialog.createViewModel().validateForm()
                // validateForm has already run, so isInputValid below sees the current form.
                val confirmEnabled = dialog.createViewModel().isConfirmEnabled
                // Confirm is false whenever the input state is inactive. Otherwise it needs
                // non-empty emitted text, a true isInputValid() and an input that is not yet
                // confirmed. The !! throws NullPointerException if null arrives while the state is
                // active.
                val enabled = if (!dialog.inputState().isActive()) {
                    false
                } else {
                    data!!.isNotEmpty() && dialog.createViewModel().isInputValid() && !dialog.inputState().isConfirmed()
                }
                confirmEnabled.value = enabled
            }
            1 -> {
                data as Boolean
                // Only false writes 0 to adapterPosShowLayout, and true leaves it unchanged.
                if (!data) {
                    dialog.createViewModel().adapterPosShowLayout.value = 0
                }
            }
            2 -> {
                data as String?
                dialog.createViewModel().validateForm()
            }
            3 -> {
                data as String?
                dialog.createViewModel().validateForm()
            }
            4 -> {
                data as String?
                dialog.additionalLandLordViewStatus()
                dialog.createViewModel().validateForm()
            }
            5 -> {
                data as String?
                dialog.additionalLandLordViewStatus()
                dialog.createViewModel().validateForm()
            }
            6 -> {
                data as String?
                dialog.createViewModel().validateForm()
            }
            7 -> {
                data as String?
                dialog.createViewModel().validateForm()
            }
            8 -> {
                data as String?
                dialog.createViewModel().validateForm()
            }
            else -> {
                data as Boolean
                // false uses GONE, so otherCity also gives up its layout space. true makes it
                // visible.
                dialog.binding.otherCity.visibility = if (!data) View.GONE else View.VISIBLE
            }
        }
    }
}
