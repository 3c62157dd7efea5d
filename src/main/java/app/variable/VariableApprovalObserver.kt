/*
 * Casts each value to Boolean and the fragment's binding to FragmentVariableApprovalBinding, then
 * shows or hides views. Which views are affected is fixed by the index given at construction.
 */
package app.variable

import androidx.lifecycle.Observer
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.show
import com.ellavia.variable.databinding.FragmentVariableApprovalBinding
import com.ellavia.variable.inbox.VariableApprovalFragment

/**
 * Observers of the variable approval dialog, chosen by [index]:
 * 0 veils or unveils the details, any other index toggles the error message.
 */
class VariableApprovalObserver(val fragment: VariableApprovalFragment, val index: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (index) {
            0 -> {
                val show = value as Boolean
                val binding = fragment.binding as FragmentVariableApprovalBinding
                if (show) binding.details.veil() else binding.details.unVeil()
            }
            else -> {
                val binding = fragment.binding as FragmentVariableApprovalBinding
                // True shows the error message and hides the card, and false does the reverse, so
                // exactly one of the two is visible after each change.
                if (value as Boolean) {
                    binding.errorMsg.show()
                    binding.cardView.hide()
                } else {
                    binding.errorMsg.hide()
                    binding.cardView.show()
                }
            }
        }
    }
}
