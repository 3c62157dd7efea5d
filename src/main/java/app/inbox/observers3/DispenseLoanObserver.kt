/*
 * Observes values for a DispenseLoanFragment, with i choosing the action: toggle the veil
 * recycler's loading state from a Boolean, dismiss the fragment on any change, or remove an inbox
 * item.
 */
package app.inbox.observers3

import androidx.lifecycle.Observer
import com.ellavia.essentials.ext.hideLoading
import com.ellavia.essentials.ext.showLoading
import com.ellavia.inbox.InboxVm
import com.ellavia.inbox.databinding.FragmentDispenseLoanBinding
import com.ellavia.inbox.details.dispanseloan.DispenseLoanFragment

class DispenseLoanObserver(
    val fragment: DispenseLoanFragment,
    val i: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (i) {
            0 -> {
                when (value as Boolean) {
                    true -> (fragment.binding as FragmentDispenseLoanBinding).veilRecycler.showLoading()
                    else -> (fragment.binding as FragmentDispenseLoanBinding).veilRecycler.hideLoading()
                }
            }
            1 -> {
                fragment.dismiss()
            }
            else -> {
                // The value is ignored; the item passed to inboxVm.removeItem is whatever
                // loadInbox returns on the view model from createViewModel.
                fragment.inboxVm.removeItem(fragment.createViewModel().loadInbox())
            }
        }
    }
}
