/*
 * Observes LiveData for a travel request approval fragment. Kind 0 dismisses the fragment on any
 * emission, and every other kind veils or unveils veilList from a Boolean value.
 */
package zalbenia

import androidx.lifecycle.Observer
import com.ellavia.travel.approval.TravelRequestApprovalFragment
import com.ellavia.travel.databinding.ZalbeNiaFragmentBinding

class TravelRequestApprovalObserver(
    val fragment: TravelRequestApprovalFragment,
    val kind: Int
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (this.kind) {
            0 -> {
                val c = fragment
                c.dismiss()
            }
            else -> {
                val c = fragment
                // A null or non-Boolean t throws here.
                val it = t as Boolean
                val binding = c.binding
                // b() shows the loading placeholder, a() hides it
                when (it) {
                    true -> binding.veilList.veil()
                    else -> binding.veilList.unVeil()
                }
            }
        }
    }
}
