/*
 * Observer that routes each emitted value to a PipApprovalFragment action chosen by the fixed
 * requestCode: toggling the veil container from a Boolean, dismissing, or revealing the actions
 * view.
 */
package evrezo

import android.view.View
import androidx.lifecycle.Observer
import com.ellavia.pip.databinding.PipApprovalBinding
import com.ellavia.pipApproval.PipApprovalFragment

class PipApprovalObserver(
    private val receiver: PipApprovalFragment,
    private val requestCode : Int
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when(requestCode) {
            1 -> {
                if (it as Boolean) (receiver.binding as PipApprovalBinding).veilContainer.veil()
                else (receiver.binding  as PipApprovalBinding).veilContainer.unVeil()
            }
            // Code 0 dismisses without reading the emitted value.
            0 -> receiver.dismiss()
            else -> {
                // Only true changes visibility; false leaves the actions view as it was, and a
                // null or non-Boolean value throws at the cast.
                if (it as Boolean) receiver.actionsView().visibility = View.VISIBLE
            }
        }
    }
}
