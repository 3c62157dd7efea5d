/*
 * Observer for the location approval action dialog: kind 0 sets the remarks field hint to the
 * comments string whatever the value, and any other kind ignores the value and calls validateInput
 * on the dialog's view model.
 */
package inbox.observers2

import androidx.lifecycle.Observer
import com.ellavia.domain.R
import com.ellavia.inbox.databinding.DialogActionRequestBinding
import com.ellavia.inbox.details.location_approval.ActionRequestLocationApprovalDialog

class ActionRequestLocationObserver (private val dialog:ActionRequestLocationApprovalDialog, private val kind: Int):Observer<Any?>{

    override fun onChanged(it: Any?) {
        when (kind){
            0->{
                with(dialog){
                    with(binding!! as DialogActionRequestBinding){
                        remarksField.setHint(getString(R.string.comments))
                    }
                }
            }
            else->{
                with(dialog.createViewModel()) {
                    validateInput()
                }
            }
        }
    }

}
