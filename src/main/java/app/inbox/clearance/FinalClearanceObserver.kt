/*
 * Reacts to LiveData values for a FinalClearanceFragment, with the type fixed at construction
 * choosing the handling. Type 0 takes a Boolean and calls b on the binding's recyclerFrame when
 * true and a when false. Type 1 dismisses the fragment. Other types remove the fragment's
 * requested item from the inbox view model.
 */
package app.inbox.clearance

import androidx.lifecycle.Observer
import com.ellavia.essentials.ext.a
import com.ellavia.essentials.ext.b
import com.ellavia.inbox.details.finalcClearance.FinalClearanceFragment

class FinalClearanceObserver (
    val studentDescrFragment: FinalClearanceFragment,
    val type: Int
):Observer<Any> {
    override fun onChanged(value: Any) {
        when (type) {
            0 -> {
                val showVeil = value as Boolean
                studentDescrFragment.run {
                    if (showVeil) {
                        (binding!!).recyclerFrame.b()
                    } else {
                        (binding!!).recyclerFrame.a()
                    }
                }

            }
            1 -> {
                // The cast only checks the value; any non-Unit emission throws ClassCastException.
                value as Unit
                studentDescrFragment.run { dismiss() }
            }
            else -> {
                value as Unit
                studentDescrFragment.run {
                    inboxViewModel.removeItem(createViewModel().requestItem())
                }
            }
        }
    }
}
