/*
 * Drives the location approval dialog from LiveData changes, with kind picking the reaction:
 * loading state, duration type, a Boolean toggle, dismissal, and the days input. Kind 2 writes the
 * same specific or forever strings that kind 1 compares against, and the days branch and kind 1
 * both set canSubmit, so whichever runs last decides it.
 */
package inbox.observers2

import android.view.View
import androidx.lifecycle.Observer
import com.ellavia.domain.R
import com.ellavia.essentials.ext.hideLoading
import com.ellavia.essentials.ext.showLoading
import com.ellavia.inbox.databinding.FragmentLocationApprovalBinding
import com.ellavia.inbox.details.location_approval.InboxLocationApprovalFragmentDialog

class LocationApprovalObserver (private val dialog:InboxLocationApprovalFragmentDialog, private val kind: Int):Observer<Any?>{

    override fun onChanged(it: Any?) {
        when (kind){
            0->{
                with(dialog){
                    if (it as Boolean) {
                        (binding!! as FragmentLocationApprovalBinding).recyclerFrame.showLoading()
                    } else {
                        (binding!! as FragmentLocationApprovalBinding).recyclerFrame.hideLoading()
                    }
                }
            }
            1->{
                with(dialog){
                    // A null or any non-specific string takes the else path, hiding remarks and
                    // allowing submit; the specific path allows submit only when daysText is
                    // non-empty.
                    if ((it as String?) == getString(R.string.specific)) {
                        createViewModel().isSpecificDuration = true
                        (binding!! as FragmentLocationApprovalBinding).remarksField.setVisibility(View.VISIBLE)
                        createViewModel().canSubmit.value = !createViewModel().daysText.value.isNullOrEmpty()
                    } else {
                        createViewModel().isSpecificDuration = false
                        (binding!! as FragmentLocationApprovalBinding).remarksField.setVisibility(View.GONE)
                        createViewModel().canSubmit.value = true
                    }
                }
            }
            2->{
                with(dialog){
                    if (it as Boolean) {
                        createViewModel().durationType.value = getString(R.string.specific)
                    } else {
                        createViewModel().durationType.value = getString(R.string.forever)
                    }
                }
            }
            3->{
                with(dialog){
                    dismiss()
                }
            }
            else->{
                with(dialog) {
                    val input = it as String
                    // The blank-days error is only shown once the first value has been seen
                    if ((input.isEmpty() || input == "0" || input == "00" || input == "000") && isExpanded) {
                        createViewModel().daysError.value = R.string.days_error_blank_field
                        createViewModel().canSubmit.value = createViewModel().specificSelected.value == false
                    } else {
                        createViewModel().daysError.value = 0
                        createViewModel().canSubmit.value = true
                    }
                    // Set after every call, so the very first value never raises the error.
                    isExpanded = true
                }
            }
        }
    }

}
