/*
 * Mode 0 reports success and closes the request-feedback dialog, and other modes update editing
 * from the emitted answer.
 */
package pip

import androidx.lifecycle.Observer
import com.ellavia.essentials.ext.asMutable
import com.ellavia.pipApproval.evaluation.RequestFeedBackPipDialog

class RequestFeedBackPipObserver(val dialog: RequestFeedBackPipDialog, val mode: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when(mode){
            0 -> {
                dialog.createViewModel().successEvent.asMutable().value = Unit
                dialog.dismiss()
            }
            else -> with(dialog.createViewModel()){
                // Only the exact string "Yes" enables editing; anything else, null included,
                // disables it and clears the remarks.
                isEditable2.value = t=="Yes"
                if (t!="Yes") remarks.value = ""
            }
        }
    }
}
