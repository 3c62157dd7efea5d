/*
 * Handles two LiveData streams for the overtime action request dialog, chosen by the kind passed
 * in. Kind 0 sets the comment field's hint from a Boolean, and every other kind tells the dialog's
 * view model that the comment changed.
 */
package app.inbox

import androidx.lifecycle.Observer
import com.ellavia.domain.R
import com.ellavia.essentials.widget.EllaViaInputTextField2
import com.ellavia.inbox.databinding.DialogActionRequestBinding
import com.ellavia.inbox.details.ActionRequestOvertimeDialog

/**
 * Observer for the overtime action request dialog; [kind] selects which LiveData it handles.
 */
class ActionRequestOvertimeObserver(
    val dialog: ActionRequestOvertimeDialog,
    val kind: Int
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val required = t as Boolean
                val commentInput: EllaViaInputTextField2
                val hint: String
                // A required comment gets the comment_format hint and an optional one the comments
                // hint; the dialog binding must be set, or the assertion throws.
                if (required) {
                    commentInput = (dialog.binding!! as DialogActionRequestBinding).commentInput
                    hint = dialog.getString(R.string.comment_format)
                } else {
                    commentInput = (dialog.binding!! as DialogActionRequestBinding).commentInput
                    hint = dialog.getString(R.string.comments)
                }
                commentInput.setHint(hint)
            }
            else -> dialog.createViewModel().onCommentChanged()
        }
    }
}
