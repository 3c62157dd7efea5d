/*
 * Handles values observed by the assign-recruiter fragment. Type 0 dismisses the fragment, and
 * type 1 shows or hides the progress view. Any other type passes the view model's loadInbox result
 * to the inbox view model's removeItem.
 */
package inbox.callbacks

import androidx.lifecycle.Observer
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.show
import com.ellavia.inbox.databinding.AssignRequirterBinding
import com.ellavia.inbox.details.assign_recruiter.AssignRequiterFragment

// type selects which of the fragment's observed values this instance handles
class AssignRecruiterObserver(val fragment: AssignRequiterFragment, val type: Int) :
    Observer<Any?> {
    override fun onChanged(o: Any?) {
        // Types other than 0 and 1 ignore the emitted value entirely.
        when (type) {
            0 -> fragment.dismiss()

            1 -> {
                // A null emission makes this cast throw, so type 1 must observe a non-null boolean
                // source.
                val show = o as Boolean
                if (show) {
                    (fragment.binding!! as AssignRequirterBinding).progressView.show()
                } else {
                    (fragment.binding!! as AssignRequirterBinding).progressView.hide()
                }
            }

            else -> fragment.inboxVm.removeItem(fragment.createViewModel().loadInbox())
        }
    }
}
