/*
 * Reacts to LiveData changes in the action request dialog, branching on the kind fixed at
 * construction. Kinds 0 and 1 both re-run the dialog's input check, and kind 2 switches the
 * comment field's hint. Kind 3 forwards a comment change to the view model, and every other kind
 * starts media picking for the chosen image option.
 */
package app.inbox

import androidx.lifecycle.Observer
import com.ellavia.domain.R
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.essentials.widget.EllaViaInputTextField2
import com.ellavia.inbox.databinding.DialogActionRequestBinding
import com.ellavia.inbox.details.ActionRequestDialog

/**
 * Observer for the action request dialog; [kind] selects which LiveData it handles.
 */
class ActionRequestObserver(
    val dialog: ActionRequestDialog,
    val kind: Int
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> dialog.onInputChanged()
            1 -> dialog.onInputChanged()
            2 -> {
                val required = t as Boolean
                val commentInput: EllaViaInputTextField2
                val hint: String
                // True selects the comment_format hint and false the plain comments hint; both
                // branches target the same field.
                if (required) {
                    commentInput = (dialog.binding!! as DialogActionRequestBinding).commentInput
                    hint = dialog.getString(R.string.comment_format)
                } else {
                    commentInput = (dialog.binding!! as DialogActionRequestBinding).commentInput
                    hint = dialog.getString(R.string.comments)
                }
                commentInput.setHint(hint)
            }
            3 -> dialog.createViewModel().onCommentChanged()
            else -> {
                // Camera, gallery and document pass 1, 0 and 2 as the first argument; null or any
                // other option returns without picking.
                when (t as ImageOption?) {
                    ImageOption.CAMERA -> dialog.mediaVm.pickMedia(1, dialog, null)
                    ImageOption.GALLERY -> dialog.mediaVm.pickMedia(0, dialog, null)
                    ImageOption.DOCUMENT -> dialog.mediaVm.pickMedia(2, dialog)
                    else -> return
                }
            }
        }
    }
}
