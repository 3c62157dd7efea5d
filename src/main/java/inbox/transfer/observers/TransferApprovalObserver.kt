package inbox.transfer.observers

import androidx.lifecycle.Observer
import com.ellavia.inbox.databinding.FragmentTransferApprovalBinding
import com.ellavia.inbox.details.transferApproval.TransferApprovalFragment

/**
 * index 0 expects a Boolean that veils the details while they load; any other index is the success
 * signal and dismisses the screen.
 */
class TransferApprovalObserver(
    val fragment: TransferApprovalFragment,
    val index: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (index) {
            0 -> {
                val details = (fragment.binding as FragmentTransferApprovalBinding).details
                if (value as Boolean) details.veil() else details.unVeil()
            }
            else -> fragment.dismiss()
        }
    }
}
