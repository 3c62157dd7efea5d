/*
 * Reacts to Unit events from the on-duty request screen. kind 0 navigates to the add-request
 * screen with the employee id from the fragment's arguments and a true flag. Any other kind
 * dismisses the fragment.
 */
package app.ui.observers

import androidx.lifecycle.Observer
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.onduty.RequestOnDutyFragment
import com.ellavia.onduty.RequestOnDutyFragmentDirections

class RequestOnDutyObserver(
    private val fragment: RequestOnDutyFragment,
    private val kind: Int,
) : Observer<Unit> {
    override fun onChanged(value: Unit) {
        when (kind) {
            0 -> {
                fragment.navController.safeNavigate(
                    RequestOnDutyFragmentDirections.actionToAddRequestFragment(
                        fragment.argsDelegate.value.empId,
                        true
                    )
                )
            }
            else -> {
                fragment.dismiss()
            }
        }
    }
}
