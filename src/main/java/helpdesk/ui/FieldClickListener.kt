package helpdesk.ui

import android.view.View
import com.ellavia.helpdesk.detail.DialogRequestHelpdeskTicket
import com.ellavia.helpdesk.detail.FieldCode
import com.ellavia.helpdesk.detail.RequestHelpdeskVm

/**
 * Click listener for the category fields of [DialogRequestHelpdeskTicket];
 * [x] selects the category (0) or the sub category field.
 */
class FieldClickListener(val dialog: DialogRequestHelpdeskTicket, val x:Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(x){
            // Any x other than 0 clears the sub category, not just 1.
            0 -> {
                // The clicked view is ignored; only x picks the field.
                RequestHelpdeskVm.clearField(dialog.createViewModel(), FieldCode.CATEGORY)
            }
            else ->{
                RequestHelpdeskVm.clearField(dialog.createViewModel(), FieldCode.SUB_CATEGORY)
            }
        }
    }
}
