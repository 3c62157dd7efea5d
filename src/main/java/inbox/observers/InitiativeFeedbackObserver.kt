/*
 * Observes LiveData for the initiate-feedback fragment, with the type fixed at construction
 * picking the event handled. A Boolean loading flag shows or hides the recycler view, and a Unit
 * event dismisses the fragment. A String or Int change re-runs code validation, and any other type
 * removes the fragment's task item from the inbox view model. Each value is cast before use, so a
 * value of the wrong type throws.
 */
package inbox.observers

import androidx.lifecycle.Observer
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.show
import com.ellavia.inbox.InboxVm
import com.ellavia.inbox.databinding.FragmentInitiateFeedbackBinding
import com.ellavia.inbox.details.initiateFeedback.InitiativeFeedbackFragment

class InitiativeFeedbackObserver(
    private val fragment: InitiativeFeedbackFragment,
    private val type: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val loading = value as Boolean
                // The !! throws if the fragment's binding is null when the event arrives.
                val binding = fragment.binding!! as FragmentInitiateFeedbackBinding
                if (loading) {
                    binding.recyclerView.show()
                } else {
                    binding.recyclerView.hide()
                }
            }
            1 -> {
                val dismiss = value as Unit
                fragment.dismiss()
            }
            2 -> {
                val text = value as String
                fragment.validateCode()
            }
            3 -> {
                val number = value as Int
                fragment.validateCode()
            }
            else -> {
                val save = value as Unit
                (fragment.inboxVmLazy.value as InboxVm).removeItem(fragment.createViewModel().taskItem)
            }
        }
    }
}
