/*
 * With type 0, any Unit emission dismisses the fragment. With any other type, a Boolean shows or
 * hides the fragment's progress view, and binding!! throws if the view binding is gone.
 */
package approval.ui

import androidx.lifecycle.Observer
import com.ellavia.timesheet.timeRequest.timeRequestApproval.TimeRequestApprovalFragment

class TimeRequestApprovalObserver(val fragment: TimeRequestApprovalFragment, val type: Int) :
    Observer<Any> {

    override fun onChanged(it: Any?) {
        when (type) {
            0 -> {
                it as Unit
                fragment.dismiss()
            }
            else -> {
                it as Boolean
                if (it) fragment.binding!!.progressView.show()
                else fragment.binding!!.progressView.hide()
            }
        }
    }
}
